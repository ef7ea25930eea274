package com.garberia.selfdiagnosis;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bg2=0x7f020002;
        public static final int button38080a65=0x7f020003;
        public static final int button38080b65=0x7f020004;
        public static final int cover=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int list_divider=0x7f020007;
        public static final int style=0x7f020008;
        public static final int style2=0x7f020009;
    }
    public static final class id {
        public static final int IbtnAbout=0x7f060006;
        public static final int IbtnEnter=0x7f060005;
        public static final int admogo_layout=0x7f060004;
        public static final int advise=0x7f060008;
        public static final int btnNo=0x7f060003;
        public static final int btnYes=0x7f060002;
        public static final int openandsmail=0x7f060007;
        public static final int switcher=0x7f060001;
        public static final int txtDes=0x7f060000;
        public static final int wbabout=0x7f060009;
    }
    public static final class layout {
        public static final int dialog=0x7f030000;
        public static final int first=0x7f030001;
        public static final int main=0x7f030002;
        public static final int showadvise=0x7f030003;
        public static final int webabout=0x7f030004;
    }
    public static final class raw {
        public static final int android_selfdiagnosis=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
