/*
 * Lists every row of Android_MyDoctor_Class by title. A tap reads that row's startId and des from
 * the same cursor and opens DoDecision with the title, startId and des. The cursor stays open for
 * the whole activity because the click handler reads from it after the list is built.
 */
package com.garberia.selfdiagnosis;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.garberia.selfdiagnosis.dao.DBHelper;

public class ShowList extends ListActivity {

	private Cursor tbcursor;
	private DBHelper dbhelper;
	/**
	 * Columns queried; _id is required by SimpleCursorAdapter, and startId and des are read back
	 * on click.
	 */
	private String[] keys = { "_id", 
			"title","des","startId" };
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setTheme(android.R.style.Theme_Panel);
      this.setContentView(R.layout.main); 
      dbhelper = new DBHelper(this);
      ShowLists(); 
    }
    /**
     * Binds the title column to the stock one-line list item. If the adapter constructor throws, a
     * null adapter is set.
     */
    public void ShowLists() {
  	  
    	tbcursor = dbhelper.find("Android_MyDoctor_Class", keys);
    	startManagingCursor(tbcursor);
    	SimpleCursorAdapter sAdapter=null;
  		try {
  			sAdapter=new SimpleCursorAdapter(this, 
  					android.R.layout.simple_list_item_1,//布置文件应该是一个TextView的id的文档 见frameWork.res定义文件
  					tbcursor,new String[]{"title"},
  					new int[] {android.R.id.text1});
  		} catch (Exception e) {
  			e.printStackTrace();
  		}
  	        setListAdapter(sAdapter);
      }
 
    @Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The title comes from the row's TextView, which works because simple_list_item_1 is a
		// single TextView.
		String title=((TextView)v).getText().toString();
		//点击时得到 startId,InternalTree 并得到第一级的标题 Title
		int startId;
		String des;
		// The list position doubles as the cursor position, which holds because the adapter shows
		// the cursor's rows in order.
		tbcursor.moveToPosition(position);
		startId=tbcursor.getInt(tbcursor.getColumnIndexOrThrow("startId"));
		des=tbcursor.getString(tbcursor.getColumnIndexOrThrow("des"));
		setTitle(title);
		Bundle bd=new Bundle();
		bd.putString("title",title);
		bd.putInt("startId",startId );
		bd.putString("des",des);
		Intent itt=new Intent(ShowList.this,DoDecision.class);
		itt.putExtras(bd);
		startActivity(itt);		
	}
	@Override 
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        // Back closes the helper before the default handling finishes the list.
        if(keyCode==KeyEvent.KEYCODE_BACK){  
            dbhelper.close();
        }
        
        return super.onKeyDown(keyCode, event);
    }
}
