/*
 * Walks a yes/no decision tree stored in the Android_MyDoctor_YesNo table, starting at the row
 * whose id arrives as startId from the list screen. Each node's title fades into the TextSwitcher,
 * and the Yes and No buttons re-run init with that node's yesCode or noCode. A node with a missing
 * or zero code is a leaf, so its text is handed to ShowAdvise and this screen closes. The yesCode
 * and noCode fields are the state shared between init and the click listeners, so a click always
 * follows the codes loaded by the most recent init.
 */
package com.garberia.selfdiagnosis;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.garberia.selfdiagnosis.dao.DBHelper;

public class DoDecision extends Activity  implements ViewSwitcher.ViewFactory,View.OnTouchListener
{

	private TextSwitcher tSwitcher;
	private Button btnYes;
	private Button btnNo;
	/**
	 * Child row ids of the node on screen, overwritten by every init that reaches a non-leaf row.
	 */
	private Integer yesCode,noCode;
	private DBHelper dbHelper;
	private  String title;
	private int screenWidth,screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog);
		WindowManager wm=this.getWindowManager();
		Display display=wm.getDefaultDisplay();
		screenWidth=display.getWidth();
		screenHeight=display.getHeight();
		Bundle bd=this.getIntent().getExtras();
		if(bd!=null)
		{
			tSwitcher=(TextSwitcher)this.findViewById(R.id.switcher);
			tSwitcher.setFactory(this);
			Animation fadeIn=AnimationUtils.loadAnimation(this,
					android.R.anim.fade_in);
			Animation fadeOut=AnimationUtils.loadAnimation(this,
					android.R.anim.fade_out);
			tSwitcher.setInAnimation(fadeIn);
			tSwitcher.setOutAnimation(fadeOut);
			btnYes=(Button)this.findViewById(R.id.btnYes); 
			btnNo=(Button)this.findViewById(R.id.btnNo);
			
			//得到listactivity带来的数据信息
			TextView txtDes=(TextView)this.findViewById(R.id.txtDes);
			title=bd.getString("title");
			int startId=bd.getInt("startId");
			String des=bd.getString("des");
			//设置heat title
			setTitle(title);
				//处理des 字符串中的空格键；
			String[] txt=des.split("  　　");
			des="";
			int len=txt.length;
			for(int i=0;i<len;i++)
			{
				if(i!=len-1)
				des=des+"\t"+txt[i]+"\n";
				else
				des+="\t"+txt[i];
			}
				txtDes.setText(des);
			dbHelper=new DBHelper(this);
			//初始化 dialog的内容；
			init(startId);
			
			btnYes.setOnTouchListener(this);
			btnYes.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					init(yesCode);
				}
			});
			btnNo.setOnTouchListener(this);
			btnNo.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					init(noCode);
				}
			});
		
		}
	
	}
	
	/**
	 * Loads one tree node by id and either shows it as a question or, for a leaf, forwards it to
	 * ShowAdvise.
	 */
	protected void init(int id)
	{
		Cursor cursor = dbHelper.find("Android_MyDoctor_YesNo", new String[]{
				"title","yescode","nocode","_id"},id);
		startManagingCursor(cursor);
		cursor.moveToFirst();
		String advise=cursor.getString(cursor.getColumnIndexOrThrow("title"));
		int yesCol=cursor.getColumnIndex("yescode");
		int noCol=cursor.getColumnIndex("nocode");
		// getColumnIndex gives -1 for an absent column, and the query puts the codes at indexes 1
		// and 2, so this branch fires only if a code column is missing.
		if(noCol<=0||yesCol<=0)
		{
			doResponse(advise);
			return;
		}
		yesCode=cursor.getInt(yesCol);
		noCode=cursor.getInt(noCol);
	
		// A zero code means the node has no child on that branch, so either zero makes it a leaf.
		// For example, yescode 5 with nocode 0 ends here.
		if(yesCode==0||noCode==0)
		{
			doResponse(advise);
		}
		else
		{
			//这里加个处理 advide 的方法，使其显示美观切分段落；
			//处理advise 字符串中的空格键；
		String[] txt=advise.split("  　　");
		advise="";
		int len=txt.length;
		for(int i=0;i<len;i++)
		{
			if(i==len-1)
			advise=advise+txt[i]+"";
			else
			advise=advise+txt[i]+"\n";	
		}
			tSwitcher.setText(advise);
		}
		
	}
	
	/**
	 * The title passed on is the list entry's title set in onCreate, not the node's own title.
	 */
	protected void doResponse(String advise)
	{
		Intent itt=new Intent(DoDecision.this,ShowAdvise.class);
		itt.putExtra("title", title);
		itt.putExtra("advise", advise);
		startActivity(itt);
		dbHelper.close();
		finish();
	}
	//implements  ViewFactory
	public View makeView() {
		TextView eText=new TextView(this);
		eText.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
		eText.setBackgroundResource(R.drawable.style);
		eText.setTextColor(Color.BLACK);
		if(screenWidth==240 && screenHeight==320)
		eText.setTextSize(17);
		else
			eText.setTextSize(20);
		return eText;
	}

	//implements OnTouchListener 为Button 添加触摸效果
	public boolean onTouch(View v, MotionEvent event) {
		// The pressed image shows on ACTION_DOWN, and ACTION_UP restores the normal image.
		if(event.getAction()==MotionEvent.ACTION_DOWN) 
		{
			v.setBackgroundResource(R.drawable.button38080a65);
		}
		if(event.getAction()==MotionEvent.ACTION_UP) 
		{
			v.setBackgroundResource(R.drawable.button38080b65);
		}
		//这里返回false，onClick也会执行，要不然不走onclick，直接return true 
		return false; 
	}
	
	@Override 
  public boolean onKeyDown(int keyCode,KeyEvent event) {
      // Back closes the database helper before the default handling finishes the activity.
      if(keyCode==KeyEvent.KEYCODE_BACK){  
          dbHelper.close();
      }
      return super.onKeyDown(keyCode, event);
  }
	@Override
		public void onConfigurationChanged(Configuration newConfig) {
			super.onConfigurationChanged(newConfig);
		}
}
