package logindb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;

public class LoginDB extends SQLiteOpenHelper 
{
	public String DBURL =Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/";
	private SQLiteDatabase Logindb;
	public final Context context;
	public final String DB_NAME_PATH_LOGIN;
	public int emptyDB;
	public LoginDB(Context context) 
	{
		super(context, Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/"+DataBase_Name, null,DATABASE_VERSION);
		this.context = context;
		DB_NAME_PATH_LOGIN =DBURL+ DataBase_Name ;
		System.out.println("login DB path->"+DB_NAME_PATH_LOGIN);
	}
	public static final String DataBase_Name = "Login.db";
	public static final int DATABASE_VERSION = 1;
	
	
	public  boolean isDataExits()
	{	
		boolean exit=false;
		SQLiteDatabase db;
		db = GetLoginConnection();
		Cursor cur = null;
		String CheckQuery = "select * from LoginDetails";

		cur = db.rawQuery(CheckQuery, null);
		if (cur.moveToNext()) 
		{
			exit =true;
		}
		
		return exit;		
	}
	
	public boolean isDBFileExits()
	{
		boolean exit = false;
		File db = new File(DB_NAME_PATH_LOGIN);
		
		if (db.exists() && !db.isDirectory()) 
		{
			emptyDB = 0;
			exit = true;
			System.out.println("Db File Exists!!!");
		}
		if (!db.exists()) 
		{
			exit = true;
			System.out.println("Db File Not Exits, Creating new DB...");
			SQLiteDatabase myDataBase = SQLiteDatabase.openOrCreateDatabase(DB_NAME_PATH_LOGIN, null);
			if (myDataBase != null)
			{
				System.out.println("created Db file,Now creating table...");	
				String CREATE_TABLE1 = "CREATE TABLE LoginDetails(" +
										   "mobileno text,"+
										   "password text)";
			
				SendQuery(CREATE_TABLE1);
				System.out.println("Tables Created..!!!");
				System.out.println("----created DB==="+DB_NAME_PATH_LOGIN);
			} 
			else 
			{
				return false;
			}
		}
		return exit;
	}

	public void ShutDownDB() 
	{
		super.close();
		if (Logindb != null)
		{
			Logindb.close();
			System.out.println("Closed DB Successfully!!!");
		}
	}
	
	public void onCreate(SQLiteDatabase db) 
	{
	
	}

	public void SendQuery(final String Query)
	{			
		Logindb = this.getWritableDatabase();
		Logindb.execSQL(Query);
	}
	
	public void UpdateQuery(ContentValues values, String Table, String Whereclause)
	{
		Logindb = this.getWritableDatabase();
		Logindb.update(Table, values, Whereclause,null);
		System.out.println("Updated Successfully");
	}
	
	public void InsertQuery(ContentValues values, String Table)
	{
		Logindb = this.getWritableDatabase();
		Logindb.insert(Table, null, values);
		System.out.println("Inserted Into Db");
	}
	
	
	public  SQLiteDatabase GetLoginConnection() 
	{
		System.out.println(" connecting.."+DB_NAME_PATH_LOGIN);
		Logindb =SQLiteDatabase.openDatabase(DB_NAME_PATH_LOGIN, null,SQLiteDatabase.OPEN_READONLY);
		Logindb = this.getWritableDatabase();
		return Logindb;
	}
	
	public void DeleteLoginDB()
	{
		context.deleteDatabase(DB_NAME_PATH_LOGIN);
		System.out.println("DB_NAME_PATH:"+DB_NAME_PATH_LOGIN);
		File file=new File(DB_NAME_PATH_LOGIN);
		if(file.exists())
		{
			file.delete();
			System.out.println("Deleted the file");
		}
		
		System.out.println("Deleted DB");
	}
	
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
	}

}
