// Stand-in for the runtime library's SQL (anywheresoftware.b4a.sql), on Android's SQLite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}
	public Cursor ExecQuery(String query) {
		return ExecQuery2(query, null);
	}
	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}
	public void ExecNonQuery2(String statement, anywheresoftware.b4a.objects.collections.List args) {
		db.execSQL(statement, args.getObject().toArray());
	}
	/** Does nothing when the database was never opened. */
	public void Close() {
		if (db != null)
			db.close();
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}
		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}
		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}
		public void Close() {
			getObject().close();
		}
	}
}
