package com.garberia.selfdiagnosis.dao;

import java.util.Scanner;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garberia.selfdiagnosis.R;

/**
 * Opens the app's database; on first use it is filled from the SQL script R.raw.android_selfdiagnosis.
 */
public class DBHelper extends SQLiteOpenHelper {
	private Context context;

	public DBHelper(Context context) {
		// The version stays 1 because onUpgrade does nothing. Raising the number would keep the
		// old tables and rows unchanged.
		super(context, "selfdiagnosis.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// One statement a line, each ending in ";".
		Scanner sql = new Scanner(context.getResources().openRawResource(R.raw.android_selfdiagnosis), "UTF-8")
				.useDelimiter(";\\s*\n");
		// This runs only when selfdiagnosis.db does not yet exist, inside the helper's
		// transaction. A statement that fails throws and aborts the whole creation.
		while (sql.hasNext())
			db.execSQL(sql.next());
		sql.close();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Every row of table, with the given columns. */
	public Cursor find(String table, String[] columns) {
		return getReadableDatabase().query(table, columns, null, null, null, null, null);
	}

	/** The row of table whose _id is id. */
	public Cursor find(String table, String[] columns, int id) {
		return getReadableDatabase().query(table, columns, "_id=?", new String[] { String.valueOf(id) }, null, null, null);
	}
}
