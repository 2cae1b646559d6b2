package sqliteDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Database opener for sqlite Db
 */
public class sqliteDB_2 extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	public static parseMakeExecute pme=null;
	public boolean skip_db_exec=false;
	public  int emptyDB=1;
	public static boolean count_query=false;
	public Context context=null;
	public  int tblCreated=0;
	public  int rec_index=0;
	public  int DB=0;
	public String[] schema=null;
	public static String DB_NAME_PATH;
	public static String newTlv="";
	 public static String keyStr="";
	public SQLiteDatabase db;
	public String DBURL = Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/";
	public static sqliteDB_2 dbhand;
	private String DB_NAME_PATH_LOGIN;
	private SQLiteDatabase Logindb;

	public sqliteDB_2(Context context, String dbName) {
		super(context, Environment.getExternalStorageDirectory()+"/TrueGuide/"+ "Databases/" + dbName, null, DATABASE_VERSION);
		this.context=context;

		DB_NAME_PATH = DBURL+dbName;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// do nothing - database already created
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// do nothing - database already exist
	}
	
	public boolean get_from_db_async(String tlv){
		System.out.println("   tlv="+tlv);
		return true;
	}


	public boolean get_from_db(String tlv){
		boolean ret=false;

		String Reply_Buff="";
		String[] aryParam2 = tlv.split("~");
		String buff="" ;
		int len=aryParam2.length;

		rec_index=0;
		for (int i=0;i<len;i++){
			buff = aryParam2[i];

			pme.pme(buff);
			if (skip_db_exec){
				skip_db_exec=false;
				return false;
			}
			
			ret=getReplyBuff(pme.sql_query);
			skip_db_exec=false;
			if (!ret){
				pme.sql_query="";
				Reply_Buff="";
				pme.Reply_Buff=Reply_Buff;
				return false;
			}
			pme.sql_query="";
			Reply_Buff+=pme.Reply_Buff;

		}
		pme.Reply_Buff=Reply_Buff;
		return ret;
	}

	public void DeleteDB() {
		context.deleteDatabase(DB_NAME_PATH);
		System.out.println("DB_NAME_PATH:"+DB_NAME_PATH);
		File file= new File(DB_NAME_PATH);
		if(file.exists()){
			file.delete();
			System.out.println("Deleted the file");
		}
		System.out.println("Deleted DB");
		
	}

	public void SendQuery(String query) {
		db = SQLiteDatabase.openDatabase(DB_NAME_PATH,null,SQLiteDatabase.OPEN_READONLY);
		 db = this.getWritableDatabase();
		db.execSQL(query);
	}
	
	public SQLiteDatabase GetConnection() {
		System.out.println(" connecting.." + DB_NAME_PATH);
		db = SQLiteDatabase.openDatabase(DB_NAME_PATH, null, SQLiteDatabase.OPEN_READONLY);
		  db = this.getWritableDatabase();

		System.out.println("Dbb-->"+db);

		return db;
	}

	public   void UpdateQuery(ContentValues cv,String tbl_name,String where_condition)
	{
		db =this.getWritableDatabase();
		db.update(tbl_name, cv, where_condition,null);
		System.out.println("Updated Successfully");
	}
public   void InsertQuery(ContentValues cv,String tbl_name)
{
	db =this.getWritableDatabase();
	db.insert(tbl_name, null, cv);
	System.out.println("Inserted Into Db");
}
	public Map<String,List> FetchValues(String query,String[] columns)
	{

		Map<String, List> fetchVal=new HashMap<String, List>();

		Cursor cursor=dbhand.GetConnection().rawQuery(query, null);

			for(String key:columns)
			{

			  List<String> fet = new ArrayList<String>();


				while(cursor.moveToNext()){

                   String val=cursor.getString(cursor.getColumnIndex(key));
					System.out.println("in while-->"+val);

					fet.add(val);


				}
				cursor.deactivate();
				cursor.requery();
				fetchVal.put(key, fet);

			}

		return fetchVal;

	}


	/********************* Runs the query and builds the reply buffer from the result rows *****************/


	public  boolean getReplyBuff(String query){
		
		boolean ret=false;

		System.out.println("query "+query);
		StringBuilder sb = new StringBuilder();
		if (query.contains("insert") || query.contains("delete") || query.contains("update")){
			dbhand.GetConnection().execSQL(query);
			ret=true;
		}
    	    Cursor cursor = dbhand.GetConnection().rawQuery(query, null);
	        if (cursor == null) {
	        	pme.Reply_Buff = "ErrorCode#2";
	        } 
	        else{
	            String k ="";
	            String data="";
	            if (pme.operation==parseMakeExecute.DB_OP.SELECT
	            		||pme.operation==parseMakeExecute.DB_OP.SELECT2){
	            	List mapKeys = new ArrayList(pme.getDict.keySet());
					Collections.sort(mapKeys);
					String fin="";
					int count=rec_index;
	            	int tlen=mapKeys.size();
	            	pme.Reply_Buff="";
	            	while (cursor.moveToNext()) {
	            		count++;
	            		if (count>1)
	            			sb = sb.append("&record#").append(count);
	            		else
	            			sb = sb.append("record#").append(count);
	            		for (int j=0;j<tlen;j++) {
		            		sb = sb.append("&");
		            		k = (String)mapKeys.get(j);
		            		String[] aryParam2 = k.split("_");
		            		int size=aryParam2.length;
		            		data = ( cursor.getString(cursor.getColumnIndex(aryParam2[size-1])));
		            		sb = sb.append(pme.tablename+"."+k+"#"+data);
	            		}
	            		ret=true;
		            	if( pme.Reply_Buff.isEmpty())
		            	{
		            		 pme.Reply_Buff=sb.toString();
		            	}
		            	else
		            	{
		            		pme.Reply_Buff = pme.Reply_Buff+"&"+sb.toString();
		            	}

	            	}
					rec_index=count;
			}
			else {
				//ErrorCode for Other than Select Query
				 pme.Reply_Buff="ErrorCode#0";
			}
	 }
	       
		 
	        if (cursor != null) {
				System.out.println("transaction ended");
	            cursor.close();
	            db.close();
	            dbhand.GetConnection().close();
	        }
	        pme.cond_insert_str="";
	        
	    	if (ret)
	    		System.out.println("DB SUCESS");
	    	else System.out.println("DB FAILED");
	    	return ret;
	}


	
	static String[] arr = new String[100];
	
	static String makePowerTlv(String powerTlv) {
    	String finalTlv ="";
    	int indexForTable=0;
    	String[] AryParam = powerTlv.split("&");
    	int size = AryParam.length;
    	System.out.println("Size -->"+size);
    	int check1=0;int k=0;
    	for(k=0;k<arr.length;k++)
    	{
    	arr[k]="";
    	}
    	int j =-1;
		for(int i =0;i < size;i++){
			if((AryParam[i].contains("record"))){
					 j++;
					 arr[j]="";

					 if(j==0)
					 {
						 System.out.println("Do nothing");
					 }
					 else
					 {
						 finalTlv = finalTlv + arr[j - 1] + "~";
					 }

			}
			else
			{
                String[] Temp = AryParam[i].split("_");
                String[] Temp1 = Temp[0].split("\\.");
                String tableName = Temp1[0];
                String[] Temp3 = Temp[1].split("#");
                String reply = Temp3[0]+"#'"+Temp3[1]+"'";
                if(i!=size-1)
                {
                arr[j] += tableName+"."+reply+"&";
                }
                else
                {
                arr[j] += tableName+"."+reply;
                }

            }
		}
		if(arr[j]!=null) {
			finalTlv += arr[j];
		}
		return finalTlv;
	}
	
	
	
	
	
	
	 public String getInsertToSelectSegment(String keyString) {

	        int count=1;
			String replyStr="";
			String key_insert="";
			String value_insert="";
			String colName="";
			int col=0;
			keyString+="#?";
			String key_param_Sub="";
			SortedSet<String> insert_key_set = new TreeSet<String>(pme.insertDict.keySet());
			String val="";
			Iterator iterator= insert_key_set.iterator();
		for (;col<insert_key_set.size();col++)
		{
			key_insert = (String)iterator.next();


		value_insert =  pme.insertDict.get(key_insert).toString();

		if(count==1)
		{
		key_param_Sub=""+pme.tablename+"."+count+"_"+key_insert+"_"+"?#="+value_insert;
		}
		else {
			key_param_Sub = "" + pme.tablename + "." + count + "_" + key_insert + "_" + "?$#=" + value_insert;
		}
		key_insert = key_param_Sub;
		replyStr+="&"+key_insert;

			count++;
		}
		replyStr = keyString+replyStr;
		return replyStr;
	 }
	 
	 public boolean isSelectOperation() {
		 return pme.isSelect();
	 }
	 
	 public boolean isInsertOperation() {
		 return pme.isInsert();
	 }
	 public boolean isUpdateOperation() {
		 return pme.isUpdate();
	 }
	 public boolean isDeleteOperation() {
		 return pme.isDelete();
	 }
	 
	public boolean PostDBExec(String tlv){
		boolean ret = false;

		System.out.println("PostDBExec = operation="+ pme.operation);
		if (pme.isSelect() ){
			newTlv = makePowerTlv(tlv);
			get_from_db(newTlv);
			ret = true;
	
		}
		else if (pme.isInsert() || pme.isUpdate() || pme.isDelete()){
			newTlv = getInsertToSelectSegment(keyStr);
			ret = true;

		}
		
		return ret;
	}
	 
	
	 public void ShutDownDB() {
	        super.close();
	        if (db!=null){
	        	db.close();
	        	System.out.println("Closed DB Successfully!!!");
	        }
	    }
	public boolean CreateDBAcademicSchema(String dbPath){
		boolean ret=false;
		ret=CheckSchemaExits(dbPath);
		if (ret)
			return ret;
		else {
			SQLiteDatabase.openOrCreateDatabase(dbPath, null);
			for (String Query:schema){
		   			dbhand.SendQuery(Query);
					System.out.println("Created Schema successfull");
			}
		ret=false;
		}
		return ret;
	}

	public boolean CheckSchemaExits(String dbPath){
		boolean ret=false;
		ret=new File(dbPath).exists();
		return ret;
	}
	
	public static void main(String[] a){
		String tlv="record#1&ttimetbl.1_timetblid#24&ttimetbl.2_teacherid#1&ttimetbl.3_stime#16:09:00&ttimetbl.4_etime#18:09:00&ttimetbl.5_roomno#123&record#2&ttimetbl.1_timetblid#26&ttimetbl.2_teacherid#1&ttimetbl.3_stime#16:19:00&ttimetbl.4_etime#17:19:00&ttimetbl.5_roomno#456&record#3&ttimetbl.1_timetblid#31&ttimetbl.2_teacherid#1&ttimetbl.3_stime#21:34:00&ttimetbl.4_etime#22:34:00&ttimetbl.5_roomno#789&record#4&ttimetbl.1_timetblid#36&ttimetbl.2_teacherid#1&ttimetbl.3_stime#10:22:00&ttimetbl.4_etime#10:22:00&ttimetbl.5_roomno#555&record#5&ttimetbl.1_timetblid#37&ttimetbl.2_teacherid#1&ttimetbl.3_stime#10:59:00&ttimetbl.4_etime#15:59:00&ttimetbl.5_roomno#666&record#6&ttimetbl.1_timetblid#38&ttimetbl.2_teacherid#1&ttimetbl.3_stime#11:02:00&ttimetbl.4_etime#17:02:00&ttimetbl.5_roomno#777";
    	String tlv2="ttimetbl.secdesc#'11std(a)'&ttimetbl.instid#'1'&ttimetbl.day#'Tue'&ttimetbl.classid#'1'&ttimetbl.teacherid#'1'&ttimetbl.subid#'1'";
    	

    	String temp[]="ttimetbl.1_timetblid".split("\\.");
    	System.out.println("size="+temp.length);
    	System.out.println("split="+temp+"split="+temp.length);
    	
    	String temp2[]=temp[1].split("_");
    	System.out.println("split1="+temp2+" split1="+temp2.length);
    	System.out.println("==>"+temp[0]+"."+temp2[temp2.length-1]);
    	
    	
	}

}
