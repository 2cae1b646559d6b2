/*
 * Manages one SQLite file, Login.db under TrueGuide/Databases on external storage, whose
 * LoginDetails table holds mobile number and password rows. isDBFileExits creates the file and
 * table on first use. The Insert, Update and Send methods write through the helper's writable
 * database, and ShutDownDB closes it. Callers share the emptyDB flag: it is 0 by default and when
 * the file is found, and callers set it to 1 once a row has been read. relogin_db and
 * DeleteLoginDB remove the file.
 */
package logindb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;

public class LoginDB extends SQLiteOpenHelper {

	public final Context context;
	public final String DB_NAME_PATH_LOGIN;
	public String DBURL = Environment.getExternalStorageDirectory()
			+ "/TrueGuide/Databases/";
	private SQLiteDatabase Logindb;
	public static final int DATABASE_VERSION = 1;
	public static final String DataBase_Name = "Login.db";
	public int emptyDB;

	/**
	 * The helper is given the same directory and name that DB_NAME_PATH_LOGIN is built from, so
	 * getWritableDatabase and the plain File checks refer to one file.
	 */
	public LoginDB(Context ctx) {
		super(ctx, Environment.getExternalStorageDirectory()
				+ "/TrueGuide/Databases/" + DataBase_Name, null,
				DATABASE_VERSION);
		this.context = ctx;
		DB_NAME_PATH_LOGIN = DBURL + DataBase_Name;
		System.out.println("login DB path->" + DB_NAME_PATH_LOGIN);
	}

	/**
	 * Reports whether LoginDetails holds any row, reading no further than the first one.
	 */
	public boolean isDataExits() {
		boolean datacheck = false;
		String sql = "select * from LoginDetails";
		Cursor cs = GetLoginConnection().rawQuery(sql, null);
		if (cs.moveToNext()) {
			datacheck = true;
		}
		cs.close();
		return datacheck;
	}

	public boolean isDBFileExits() {
		boolean exits = false;
		File dbFile = new File(DB_NAME_PATH_LOGIN);
		// A directory at the path takes neither branch, so the method returns false; only a
		// missing file gets created.
		if (dbFile.exists() && !dbFile.isDirectory()) {
			emptyDB = 0;
			exits = true;
			System.out.println("Db File Exists!!!");
		}

		if (!dbFile.exists()) {
			exits = true;
			System.out.println("Db File Not Exits, Creating new DB...");
			dbFile.getParentFile().mkdirs();
			SQLiteDatabase database = SQLiteDatabase
					.openOrCreateDatabase(DB_NAME_PATH_LOGIN, null);

			if (database == null)
				return false;
			System.out.println("created Db file,Now creating table...");

			String tblQuery1 = "CREATE TABLE LoginDetails(mobileno text,"
					+ "password text)";
			SendQuery(tblQuery1);
			System.out.println("Tables Created..!!!");

			System.out.println("----created DB===" + DB_NAME_PATH_LOGIN);

		}
		return exits;
	}

	public void relogin_db() {
		File f = new File(DB_NAME_PATH_LOGIN);
		System.out.println("Deleting " + DB_NAME_PATH_LOGIN);
		System.out.println("exists=" + f.exists());
		if (f.exists()) {
			f.delete();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void ShutDownDB() {
		super.close();
		if (Logindb != null) {
			Logindb.close();
			System.out.println("Closed DB Successfully!!!");
		}
	}

	public void SendQuery(String Query) {
		Logindb = getWritableDatabase();
		Logindb.execSQL(Query);
	}

	public void UpdateQuery(ContentValues newval, String tblname,
			String whereclause) {
		Logindb = getWritableDatabase();
		Logindb.update(tblname, newval, whereclause, null);
		System.out.println("Updated Successfully");
	}

	public void InsertQuery(ContentValues val, String tblname) {
		Logindb = getWritableDatabase();
		Logindb.insert(tblname, null, val);
		System.out.println("Inserted Into Db");
	}

	public SQLiteDatabase GetLoginConnection() {
		System.out.println(" connecting.." + DB_NAME_PATH_LOGIN);
		Logindb = SQLiteDatabase.openDatabase(DB_NAME_PATH_LOGIN, null,
				SQLiteDatabase.OPEN_READONLY);
		Logindb = getWritableDatabase();
		return Logindb;
	}

	public void DeleteLoginDB() {

		// deleteDatabase is given the full path, and the File check below removes the file if it
		// is still present afterwards.
		context.deleteDatabase(DB_NAME_PATH_LOGIN);
		System.out.println("DB_NAME_PATH:" + DB_NAME_PATH_LOGIN);
		File dbFile = new File(DB_NAME_PATH_LOGIN);
		if (dbFile.exists()) {
			dbFile.delete();
			System.out.println("Deleted the file");
		}
		System.out.println("Deleted DB");

	}
}
