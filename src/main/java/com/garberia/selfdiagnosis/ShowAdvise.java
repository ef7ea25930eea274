/*
 * Shows the advice text received from DoDecision and lets a horizontal fling change its font size.
 * The size is stored under txtSize in the private TXTStatus preferences, so every later opening
 * reuses it. A right-to-left fling shrinks the text by 1 down to 12, and a left-to-right fling
 * grows it by 1 up to 40.
 */
package com.garberia.selfdiagnosis;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class ShowAdvise extends Activity {
	private TextView textView;
	private ScrollView scrollView;
	/**
	 * Current font size in sp, kept in step with the stored preference after each change.
	 */
	private float txtSize;
	private SharedPreferences setting;
	private GestureDetector mGestureDetector; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showadvise);
	
		textView=(TextView)this.findViewById(R.id.advise);
		scrollView=(ScrollView)this.findViewById(R.id.openandsmail);
		
		setting = this.getSharedPreferences("TXTStatus", MODE_PRIVATE);
		// The size chosen by the last swipe is applied as the screen opens.
		txtSize=setting.getFloat("txtSize", 20);
		textView.setTextSize(txtSize);
		// Making the view long-clickable lets it claim the touch sequence, so later move and up
		// events still reach the listener and the detector can see a fling.
		textView.setLongClickable(true);
		mGestureDetector= new GestureDetector(new MyGestureListener());  
    textView.setOnTouchListener(new View.OnTouchListener(){  
      public boolean onTouch(View v, MotionEvent event) {  
           return mGestureDetector.onTouchEvent(event);  
      }  
});
		Toast.makeText(this, "左右滑动屏幕可以改变字体的大小", Toast.LENGTH_SHORT).show();
	
		Bundle bd=this.getIntent().getExtras();
		if(bd!=null)
		{
			String title=bd.getString("title");
			//设置heat title
			setTitle(title);
			String advise=bd.getString("advise");
			//处理advise 字符串中的空格键；
			String[] txt=advise.split("  　　");
			advise="";
			int len=txt.length;
			// Each piece gets two leading tabs and a trailing newline, including the last one.
			for(int i=0;i<len;i++)
			advise=advise+"\t\t"+txt[i]+"\n";
			textView.setText(advise);
		}
		else
		{
			setTitle("没有内容");
			textView.setText("没有内容！");
		}
	}
	//new class extends SimpleOnGestureListener#onFling 方法
	 class MyGestureListener extends GestureDetector.SimpleOnGestureListener {  
     public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {  
    	 //velocityX 水平滑动的速度；velocityY 竖直滑动的速度；//负的 left right
    	 if ((e1.getX() - e2.getX() > 100)
 				&&Math.abs(velocityX)>200) {
    		if (txtSize > 12) {
    			txtSize--;
 				textView.setTextSize(txtSize);
 				setting.edit().putFloat("txtSize", txtSize).commit();
 			}
 		} 
 		else if ((e2.getX() - e1.getX() > 100)
 				&& Math.abs(velocityX)>200) {
 			if (txtSize < 40) {
 				txtSize++;
 				textView.setTextSize(txtSize);
 				setting.edit().putFloat("txtSize", txtSize).commit();
 				Log.v("txtSize", "txtSize:" + txtSize);
 			}
 		}
         // Returning false leaves the event unconsumed by this detector callback.
         return false;  
     }  
 }//class MyGestureListener 

}
