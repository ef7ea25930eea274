/*
 * Shows the bundled info.htm page from the app's assets in a WebView, with JavaScript enabled so
 * the page's scripts can run.
 */
package com.garberia.selfdiagnosis;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebAbout extends Activity {
	/**
	 * WebView 设置加载html page 布局
	 */
    private WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webabout);
		webView=(WebView)this.findViewById(R.id.wbabout);
		WebSettings set=webView.getSettings();
		// Settings are applied before localHtml loads the page, so they are in effect when it
		// loads.
		set.setJavaScriptEnabled(true);
		localHtml();
	}
	/**
	 * webAbout 页面 装载本地html resource page
	 */
	private void localHtml() {
		try {
			webView.loadUrl("file:///android_asset/info.htm"); 
		} catch (Exception e) {
			e.printStackTrace();
	}

	}
}
