/*
 * Wraps one SQLite file kept in a Databases folder on external storage, and answers text requests
 * of the form key#value&key#value, with segments joined by '~'. get_from_db gives each segment to
 * the shared static parser pme, then getReplyBuff runs pme.sql_query and writes select rows as
 * "record#n&table.key#value" text into pme.Reply_Buff. makePowerTlv and getInsertToSelectSegment
 * turn replies or pending inserts back into request strings, and PostDBExec chooses between them
 * from the parsed operation. Most database calls go through the static dbhand instance, so dbhand,
 * pme and, for schema creation, schema must be set before any query runs.
 */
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

public class sqliteDB_2 extends SQLiteOpenHelper{

	private static final int DATABASE_VERSION = 1;
	private String DB_NAME_PATH_LOGIN;
	public String[] schema=null;
	/**
	 * Static and reassigned by every constructor, so the most recently constructed instance
	 * decides the file that all instances open, check and delete.
	 */
	public static String DB_NAME_PATH;
	public String DBURL= Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/";
	public static sqliteDB_2 dbhand;
	public  static parseMakeExecute pme=null;	
	public static String newTlv="";	
	public static String keyStr="";
	public Context context;
	public SQLiteDatabase db;
	private SQLiteDatabase Logindb;
	public int DB=0;
	public static boolean count_query=false;
	public int emptyDB=1;
	public boolean skip_db_exec=false;
	public int tblCreated=0;
	
	public sqliteDB_2(Context context,String dbname) 
	{	
		// Builds the same folder path as DBURL, so the helper and DB_NAME_PATH name the same file.
		super(context, Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/"+dbname, null, DATABASE_VERSION);
		this.context = context;
		DB_NAME_PATH = DBURL+dbname;
	}

	public sqliteDB_2(Context context,String dbname,jalvetro.JalveTro log)
	{
		this(context,dbname);
		// Publishes this instance through the static JalveTro.sqlobj.
		jalvetro.JalveTro.sqlobj = this;
	}

	public boolean get_from_db_async(String tlv)
	{
		return true;
	}
	
	public boolean get_from_db(String tlv)
	{

		boolean flag=false;
		int i = 0;
		String resultset="";
		String temp_tlv="";
		// Reset so that record numbering starts at 1 for each request, even when the request has
		// several select segments.
		rec_index=0;
		
		// a leading role.role#<role>& is for the server, which drops it too
		String[] tlv_array= tlv.replaceFirst("^role\\.role#[^&]*&", "").split("~");
		
		for(String tlvref: tlv_array)
		{
			// Parsing comes first; the checks below read the sql_query, operation and Reply_Buff
			// that this call leaves in pme.
			pme.pme(tlvref);
			
				
			// The flag fails the whole request without touching the database, and it is cleared so
			// the next call starts fresh.
			if(skip_db_exec)
			{
				
					skip_db_exec=false;
					return false;
				
			}
			
			
			// An empty query counts as a failure and never reaches getReplyBuff.
			flag=!pme.sql_query.isEmpty() && getReplyBuff(pme.sql_query);	
			
			skip_db_exec=false;
			
			// A failed select ends the request at once and drops the output of earlier segments,
			// because resultset is never copied back. A failed write only empties its own reply
			// and the loop goes on.
			if(((!flag) && (pme.isSelect())))
			{
				pme.sql_query="";
				pme.Reply_Buff="";
				return false;
			}					
			else if(!flag)
			{
				pme.sql_query="";
				pme.Reply_Buff="";
			}
			
			pme.sql_query="";
			
			// a batch of writes is answered once, as the server does
			if(pme.Reply_Buff.startsWith("ErrorCode"))
				resultset=pme.Reply_Buff;
			else
				resultset=resultset+pme.Reply_Buff;
				
			
		}
		// The returned flag comes only from the last segment. For example, with a good select
		// followed by a failed write, the text kept so far is returned along with false.
		pme.Reply_Buff=resultset;
		return flag;
	}

	

	/**
	 * Asks the context to remove the database first, then deletes the file directly if it still
	 * exists at the absolute path.
	 */
	public void DeleteDB()
	{
		context.deleteDatabase(DB_NAME_PATH);
		System.out.println("DB_NAME_PATH:"+DB_NAME_PATH);
		File file = new File(DB_NAME_PATH);
        if (file.exists()) {
           
           file.delete();
           System.out.println("Deleted the file");
           
        }
        System.out.println("Deleted DB");
	}

	public void SendQuery(String sqlQuery)
	{
		// A read-only open throws when the file is missing, so a query never quietly creates an
		// empty database here. The file must already exist, for example from
		// CreateDBAcademicSchema.
		SQLiteDatabase.openDatabase(DB_NAME_PATH, null, SQLiteDatabase.OPEN_READONLY).close();
		db =this.getWritableDatabase();
		db.execSQL(sqlQuery);
	}

	public SQLiteDatabase GetConnection()
	{
		
		SQLiteDatabase.openDatabase(DB_NAME_PATH, null, SQLiteDatabase.OPEN_READONLY).close();
		db =this.getWritableDatabase();
		return db;
	}

	/**
	 * getReplyBuff calls this after every query, so each query opens its connection again through
	 * GetConnection.
	 */
	public void CloseDb()
	{
		super.close(); 
		if(db.isOpen()==false && db==null && dbhand.db.isOpen()==false && dbhand.db==null)
			System.out.println("Db is Open");
		else{
			db.close();
			dbhand.db.close();
			 System.out.println("Closed Academic Db");
		}
	}

	public void UpdateQuery(ContentValues values, String tabname,String where)
	{
		db =this.getWritableDatabase();
		db.update(tabname, values, where, null);
	}

	public void InsertQuery(ContentValues values, String tabname)
	{
		db =this.getWritableDatabase();
		db.insert(tabname, null, values);
	}

	@Override
	public void onCreate(SQLiteDatabase db) 
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	/**
	 * Walks one cursor once per field and rewinds it with requery between fields. With fields a
	 * and b and three rows, the map holds a and b, each with three values taken from the column of
	 * that name.
	 */
	public Map<String, List> FetchValues(String query,String[] fieldNames)
	{
		List<String> values;
		Map<String, List> tableFieldsValue=new HashMap<String, List>();
		Cursor cursor =dbhand.GetConnection().rawQuery(query, null);
		for(String field: fieldNames)
		{
			values = new ArrayList<String>();
			while(cursor.moveToNext())
			{
				String field_value=cursor.getString(cursor.getColumnIndex(field));
				values.add(field_value);
			}
			cursor.deactivate();
		    cursor.requery();
		    tableFieldsValue.put(field, values);
		}
		if (cursor != null) 
		{
		    cursor.close();
		}
		return tableFieldsValue;
	}

	
	/**
	 * Holds the last record number written. A second select segment in the same request goes on
	 * from it: if the first segment gave 2 rows, the next one starts at record#3.
	 */
	public int rec_index=0;
    public boolean  getReplyBuff(String query)
	{ 
		 boolean flag=false;
		 
		 StringBuilder sb = new StringBuilder();
		 Cursor cursor = null;
		 

		 // Writes run through execSQL before the cursor is opened, and flag is set as soon as
		 // execSQL returns.
		 if(pme.isInsert() || pme.isDelete() || pme.isUpdate())
		{
			dbhand.GetConnection().execSQL(query); 
			flag=true;
			
		}
		 
		 cursor =dbhand.GetConnection().rawQuery(query, null);
		
		 if (cursor == null)
		 {
			 pme.Reply_Buff="ErrorCode#2";
			 
		 }
		else if(pme.operation==parseMakeExecute.DB_OP.SELECT || pme.operation==parseMakeExecute.DB_OP.SELECT2)
		{
			
			int cols = 0;
			int rows=0;
			String column;
			String value;
			
			
			
		    // Keys are sorted as strings, so their numeric prefixes set the column order, for
		    // example "1_timetblid" before "2_teacherid".
		    List<String> sorted_list = new ArrayList<String>(pme.getDict.keySet());
			
			Collections.sort(sorted_list);
			
			 cols=sorted_list.size();
			 String [] fieldNameArr=new String[cols];
			
			 rows=rec_index;
			 
			 pme.Reply_Buff="";
	         while (cursor.moveToNext()) 
	         {
	        	
	        	rows++;
	        	sb.setLength(0);
	        	
	        	// A record after the first starts with '&'. This lets the first row of a later
	        	// segment, whose number is above 1, join the text that get_from_db has already
	        	// collected.
	        	if(rows > 1)
	        	{
	        		sb.append("&record#"+rows); 
	        	}
	        	else
	        	{
	        		 sb.append("record#"+rows); 
	        	}

	        	 // keys look like "<n>_<column>"; the part after the last '_' is the cursor column
	        	 for(int fieldNum=0;fieldNum<cols;fieldNum++) 
	        	 {
	        		 
	        		column =sorted_list.get(fieldNum);
	        		fieldNameArr=column.split("_");
	        		value = cursor.getString(cursor.getColumnIndex(fieldNameArr[fieldNameArr.length-1]));
	        		// The output keeps the table name and the full prefixed key, for example
	        		// "&ttimetbl.3_stime#16:09:00".
	        		sb.append("&"+pme.tablename+"."+column+"#"+value);        		
	    		    
	        	}
	        	flag=true;
	  	      
	        	 if( pme.Reply_Buff.isEmpty())
	       		 {
	        		 pme.Reply_Buff =sb.toString();
	       		 }
	       		 else
	       		 {
	       			pme.Reply_Buff =pme.Reply_Buff+"&"+sb.toString();
	       		 }
	        	
		     }
	         rec_index=rows;
		}
		else
		{
			// Writes reach this branch, so a successful insert, update or delete answers
			// ErrorCode#0 while flag stays true. get_from_db then lets that reply stand alone.
			pme.Reply_Buff="ErrorCode#0";
		}
	         
	 	if (cursor != null) 
		{
	 		 System.out.println("transaction ended");
	 		cursor.close();
	 		CloseDb();
		}
	  
     
		// Cleared after every query, whatever the outcome.
		pme.cond_insert_str="";
		if(flag)
		{
			System.out.println("DB SUCESS");
		}
		else
		{
			System.out.println("DB FAILED");
		}
		
		
		
			return flag;		
	}

	static String[] arr=new String[100];
    /**
     * Turns reply text back into a request. "record#1&t.1_a#x&record#2&t.1_a#y" becomes
     * "t.a#'x'&~t.a#'y'". Every record entry closes the previous segment with '~', and the last
     * field of the input gets no trailing '&'.
     */
    static String makePowerTlv( String str)
	{
		String resulset="", fieldname="", fldval="",tblname="";
		int rowIndex_arr = 0,i=0;
		String[] keyName; 
		String[] valueParts;
		
		String[] entries = str.split("&");
		int dataLen = entries.length;
		arr=new String[dataLen];
		for(i=0;i<arr.length;i++)
			arr[i]="";
		rowIndex_arr=-1;
		// each "record" entry starts a new '~'-separated segment of quoted field values
		for(i=0;i<dataLen;i++)
		{
			if(entries[i].contains("record"))
			{			
				rowIndex_arr++;
				arr[rowIndex_arr]+="";
				if(rowIndex_arr!=0)
				{
					arr[rowIndex_arr-1]=  arr[rowIndex_arr-1];
					resulset +=    arr[rowIndex_arr-1] +"~"; 
					
				}		
				continue;
			}
			// The split limit of 2 keeps a '#' inside a value whole, so "5th # Cross" stays one
			// value.
			valueParts = entries[i].split("#",2);
			keyName = valueParts[0].split("\\.",2);
			tblname = keyName[0];
			// Removes the order prefix before the first '_', for example "1_timetblid" becomes
			// "timetblid" and "9b_name" becomes "name".
			fieldname = keyName[keyName.length-1].replaceFirst("^[0-9][0-9a-z]*_", "");
			fldval = valueParts[valueParts.length-1];
			// Doubles single quotes before quoting, so O'Neil becomes 'O''Neil'.
			fldval = fieldname+"#"+"'" +fldval.replace("'", "''")+"'";
			
			if(i< dataLen-1)
					arr[rowIndex_arr]+= tblname+"."+fldval+"&";
			else 
				arr[rowIndex_arr]+= tblname+"."+fldval;
		}
		if(arr[rowIndex_arr]!=null)
			resulset +=   arr[rowIndex_arr];
		return resulset;
	}

	
    /**
     * Appends "#?" to tlv, then one "&table.<prefix>_<key>_?...#=<value>" entry for each
     * insertDict key in sorted order. Only the first entry lacks the '$' marker. With keys a and
     * b, "t.1_id" becomes "t.1_id#?&t.1_a_?#=va&t.2_b_?$#=vb".
     */
    public String getInsertToSelectSegment(String tlv)
    {
        int i =0;
        int cnt=1;
        String insert_str;
        tlv += "#?";
        SortedSet<String> keys = new TreeSet<String>(pme.insertDict.keySet());
        String val;
        insert_str="";
        String post_str="";
        String order_prefix="";
        String maker_str="";
        Iterator itt=keys.iterator();
        for (i = 0; i < keys.size(); i++) 
        { 
        	String key=(String) itt.next();
            val = pme.insertDict.get(key).toString();
            cnt=i+1;
            insert_str="";
            if(cnt==1)
            {
            	insert_str = pme.tablename+"."+cnt+"_"+key+"_?#=" + val;
            }
            else if(cnt>9)
            {
            	 order_prefix="9"+Character.toString((char) (cnt-9 + 97));
            	 insert_str = pme.tablename+"."+order_prefix+"_"+key+"_?$#=" + val;
            }
            else
            {
            	 insert_str = pme.tablename+"."+cnt+"_"+key+"_?$#=" + val;
            }
            
            tlv  += "&" + insert_str;
        }
        return tlv;
    }
    
  
    
    public boolean isSelectOperation()
	{
		return pme.isSelect();
	}
    
    public boolean isInsertOperation()
   	{
   		return pme.isInsert();
   	}
    
    public boolean isUpdateOperation()
   	{
   		return pme.isUpdate();
   	}
    
    public boolean isDeleteOperation()
   	{
   		return pme.isDelete();
   	}
  
    /**
     * For a select, the reply is rewritten into a request and run again through get_from_db. For a
     * write, a request is built from keyStr and only stored in newTlv.
     */
    public boolean PostDBExec(String str)
	{
    	 boolean flag=false;
    	 System.out.println("PostDBExec = operation="+pme.operation);
    	 if(pme.isSelect()) 
		{		
			newTlv=makePowerTlv(str);
			get_from_db(newTlv);
			flag=true;
		}
	
      
		else if(pme.isInsert() || pme.isUpdate() || pme.isDelete())
		{
			newTlv=getInsertToSelectSegment(keyStr);
			flag=true;
		}
		
		return flag;
	
	}
    
    
    public void ShutDownDB()
    {
    	super.close(); 
		if(db!=null)
			db.close(); 
    }
	
	public boolean CreateDBAcademicSchema(String dbpath)
	{	
		boolean db_exist=true;		
		// Any existing file of non-zero length counts as having the schema, and true is returned
		// without running anything.
		if(CheckSchemaExits(dbpath))
		{
			return db_exist;
		}
			
        // Creates the empty file first, because SendQuery's read-only open would fail on a missing
        // file. Every schema statement then runs through dbhand, and false means the database was
        // just created.
        SQLiteDatabase.openOrCreateDatabase(dbpath, null).close();
        
		for(String str:schema )
			dbhand.SendQuery(str);	
        
        return false;
     }
	
	public boolean CheckSchemaExits(String dbfile)
	{ 
		boolean flag=false;
		
        File f = new File(dbfile);
        if(f.exists() && f.length()>0)
        {
        	flag=true;
        }
        return flag;
    } 


	public static void main(String[] args) 
	{
		
		String str2 = "record#1&ttimetbl.1_timetblid#24&ttimetbl.2_teacherid#1&ttimetbl.3_stime#16:09:00&ttimetbl.4_etime#18:09:00&ttimetbl.5_roomno#123"
				+ "&record#2&ttimetbl.1_timetblid#26&ttimetbl.2_teacherid#1&ttimetbl.3_stime#16:19:00&ttimetbl.4_etime#17:19:00&ttimetbl.5_roomno#456"
				+ "&record#3&ttimetbl.1_timetblid#31&ttimetbl.2_teacherid#1&ttimetbl.3_stime#21:34:00&ttimetbl.4_etime#22:34:00&ttimetbl.5_roomno#789"
				+ "&record#4&ttimetbl.1_timetblid#36&ttimetbl.2_teacherid#1&ttimetbl.3_stime#10:22:00&ttimetbl.4_etime#10:22:00&ttimetbl.5_roomno#555"
				+ "&record#5&ttimetbl.1_timetblid#37&ttimetbl.2_teacherid#1&ttimetbl.3_stime#10:59:00&ttimetbl.4_etime#15:59:00&ttimetbl.5_roomno#666"
				+ "&record#6&ttimetbl.1_timetblid#38&ttimetbl.2_teacherid#1&ttimetbl.3_stime#11:02:00&ttimetbl.4_etime#17:02:00&ttimetbl.5_roomno#777";
		String str = "ttimetbl.1_timetblid";
		String where_condition="ttimetbl.secdesc#'11std(a)'&ttimetbl.instid#'1'&ttimetbl.day#'Tue'&ttimetbl.classid#'1'&ttimetbl.teacherid#'1'&ttimetbl.subid#'1'";
		
		// Splits a prefixed key into its table and its plain column, printing "ttimetbl.timetblid"
		// for this input.
		String[] tableAndField = str.split("\\.");
		System.out.println("size="+tableAndField.length);
		System.out.println("split="+tableAndField+"split="+tableAndField.length);
		String[] fieldParts = tableAndField[1].split("_");
		System.out.println("split1="+fieldParts+" split1="+fieldParts.length);
		System.out.println("==>"+tableAndField[0]+"."+fieldParts[fieldParts.length -1]);
	
			
	}
	
	
	
	

}
