/*
 * Links a local SQLite database to the JalveTro network client, so requests can be answered
 * locally or, after a server fetch, copied into the local file. The constructor creates the
 * directory, picks the file name and registers its sqliteDB_2 as the static sqliteDB_2.dbhand that
 * the other methods call. initParser must then supply dbhand.pme before get_from_db reads its
 * reply. get_from_db answers a request locally and feeds the reply to the client's parser, while
 * PostDBExec replays the client's last sent request locally once the server has answered.
 */
package solvonix;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import sqliteDB.parseMakeExecute;
import sqliteDB.sqliteDB_2;

import jalvetro.JalveTro;

public class SolvoNix
{
     
     String DBfile,DB_NAME_PATH;
     public sqliteDB_2 dbhand;
     public boolean skip_db_exec=false;
     /**
      * Static, so the last constructed SolvoNix sets the client used by all instances and by
      * initCompressionTable.
      */
     static JalveTro log;
     
      static void initCompressionTable()
      {
         // Clears the client's symbols; the constructor calls this only when a client was passed,
         // since a null log would fail here.
         log.symbols = null;
      }
      
      public SolvoNix(Context c,JalveTro obj)//constructor
     {
         CreateDirectory();
         //initialize the object reference of TrueGuideLibray
         //for accessing the networks functions
          log=obj;
          
          //here assigning the file name to access the database
          if(JalveTro.DBfile.isEmpty())
          {
             // An empty JalveTro.DBfile selects hotel.db; otherwise that name is used as given.
             DBfile="hotel"+".db";
          }
          else
          {
             DBfile=JalveTro.DBfile;
          }
          
          DB_NAME_PATH = Environment.getExternalStorageDirectory()+ "/TrueGuide/Databases/"+DBfile;
          
          //dbhand object of sqlitedDB_2.java class
          dbhand = new sqliteDB_2(c,DBfile,log);
          System.out.println("Object in academci-->"+dbhand);
          // The handler becomes the static sqliteDB_2.dbhand, through which CreateHotelSchema,
          // get_from_db and PostDBExec reach it.
          dbhand.dbhand = dbhand;
          
          if(log!=null)
              initCompressionTable();
      }
      
      public void CreateDirectory()
      {
          final File fl_Obj = new File(Environment.getExternalStorageDirectory()+"/TrueGuide/Databases");
          if(!fl_Obj.exists())
          {
              fl_Obj.mkdirs();
              System.out.println("Created Directory");
          }
          else
          {
              System.out.println("Already Directory exits");
          }  
      }
      
      public boolean CreateHotelSchema()
     {
         //send the database schema by using preloadedscheme
         sqliteDB_2.dbhand.schema =DBTables.HotelSchema;
         System.out.println("Creating Hotel Schema="+sqliteDB_2.dbhand.schema);
         //behaves like a predefined database file
         return sqliteDB_2.dbhand.CreateDBAcademicSchema(DB_NAME_PATH);
     }
      
      //iniparser object after that premaking
      public void initParser(JalveTro log){
          
          // get_from_db and PostDBExec read pme from dbhand, so this must run before them.
          dbhand.pme = new parseMakeExecute();
          dbhand.pme=dbhand.pme;
      }
     
     
     
     
     //getting local db access
     public boolean get_from_db(String tlvStrv)
     {
         log.error_code=0;
         boolean ret = false;
         sqliteDB_2.dbhand.skip_db_exec = skip_db_exec ;
         
         System.out.println("get_from_db--> tlvStrv="+tlvStrv+" skip_db_exec="+sqliteDB_2.dbhand.skip_db_exec);
         
       
         ret = sqliteDB_2.dbhand.get_from_db(tlvStrv);
          
         System.out.println("Academic Lib recv buff-->"+dbhand.pme.Reply_Buff+" boolean check-->"+ret+" error code-->"+log.error_code);         
        
         if(skip_db_exec)//if true skip db excution 
         {
             // When skipping was requested the local result is not used: both flags are reset and
             // false is returned whatever ret was.
             skip_db_exec = sqliteDB_2.dbhand.skip_db_exec = false;
             return false;
         }
        
         //check is true get from the local(or) fetch from the server
         if(ret)
         {
             // A local hit marks the result as not fetched from the network and loads the local
             // reply into rcv_buff, so GetValuesFromTbl then reads it like a server reply.
             log.iSNetWorkFetch=false;
             //successfully fetched from local database(sqlite)
             log.rcv_buff="";
             log.rcv_buff=dbhand.pme.Reply_Buff;
             
             try
             {
                 log.parseRcvBuff();
             }
             catch (UnsupportedEncodingException ex)
             {
                 Logger.getLogger(SolvoNix.class.getName()).log(Level.SEVERE, null, ex);
             }
             
            if(dbhand.count_query)
            {
                 // For a count query the first value of <table>.1_count(*) decides the result: a
                 // count of "0", for example, turns it to false, so the caller treats the data as
                 // absent locally.
                 String sz = log.GetValuesFromTbl(dbhand.pme.tablename+".1_count(*)").get(0).toString();
                 System.out.println("table in count -->"+dbhand.pme.tablename);
                 
                 if(sz.equals("0"))
                     ret = false;
                 
                 // count_query is a one-shot flag set by SetcountQuery; it is cleared only on this
                 // path, so a failed local query leaves it set for the next call.
                 dbhand.count_query = false;
             }
          }
           
          
           sqliteDB_2.dbhand.skip_db_exec = skip_db_exec = false;
         
         return ret;
      }
     
     public void SetcountQuery()
     {
         dbhand.count_query = true;
     }
     public boolean PostDBExec(String tlvstr)
     {
       
         System.out.println("log.sentTlvStr="+log.sentTlvStr+"Operation="+dbhand.pme.operation);
         boolean check = true;
         String value,insertSeg,senttlv;
         
         // the role prefix is for the server only, as in sqliteDB_2.get_from_db
         senttlv = log.sentTlvStr.replaceFirst("^role\\.role#[^&]*&", "");
         log.sentTlvStr = "";
         
         // Every branch needs a network fetch. A select with a reply key goes to the handler in
         // one call. A key column replays each ~-separated segment and writes its new id. An empty
         // key runs the segments directly. Any other case returns false.
         if(sqliteDB_2.dbhand.isSelectOperation() && log.iSNetWorkFetch && !tlvstr.isEmpty())//first mode select operation for multiple splitted tlv
         {
             System.out.println("Select to insert operation rcv buff="+tlvstr);
             check = sqliteDB_2.dbhand.PostDBExec(tlvstr);
         }
         else if(log.iSNetWorkFetch && (tlvstr!=null && !tlvstr.isEmpty()) && !senttlv.isEmpty())
         {
              dbhand.keyStr = tlvstr;
              String splittedTLV[] = senttlv.split("~");
              System.out.println("splitTlv size="+splittedTLV.length);
             
              for(int i=0;i<splittedTLV.length;++i)
              {
                  // skip_db_exec is raised only around this get_from_db call and lowered before
                  // PostDBExec, whose dbhand.newTlv is then sent under operation 507.
                  sqliteDB_2.dbhand.skip_db_exec = true;
                  System.out.println("populating for splitted[:"+i+"]"+splittedTLV[i]);
                  sqliteDB_2.dbhand.get_from_db(splittedTLV[i]);
                  sqliteDB_2.dbhand.skip_db_exec = false;
                  
                  // check is overwritten on each pass, so the return value reflects the last
                  // segment processed.
                  check = sqliteDB_2.dbhand.PostDBExec(splittedTLV[i]);
                  
                  System.out.println("Sending 507 newTLV="+dbhand.newTlv);
                  try
                  {
                      log.performFulloperation(507, dbhand.newTlv.length(), dbhand.newTlv);
                  }
                  catch (IOException ex)
                  {
                      Logger.getLogger(SolvoNix.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  
                  //get local tblrow available now !
                  System.out.println("tlvstr=>"+tlvstr);
                  List tblrow = log.GetValuesFromTbl(tlvstr);
                  
                  if(tblrow == null || tblrow.size() == 0)
                  {
                      System.out.println("value ="+tlvstr+" list"+tblrow);
                      // A reply with no value for the key column stops the whole replay with
                      // false, leaving later segments unprocessed.
                      return false;
                  }
                  
                  value = tblrow.get(0).toString();
                  
                  String compstr[]= tlvstr.split("\\.");
                  String autoincs[] = compstr[1].split("_");
                  // Worked example: tlvstr "ptbl.1_id" with value "42" and segment "ptbl.name#'a'"
                  // gives compstr ["ptbl","1_id"], autoincs ["1","id"] and insertSeg
                  // "ptbl.id#'42'&ptbl.name#'a'", which the next call writes locally; tlvstr must
                  // contain a dot.
                  insertSeg = compstr[0]+"."+autoincs[autoincs.length-1]+""+"#'"+value+"'&"+splittedTLV[i];
                 
                  System.out.println("autoIncr="+value+" insertSeg="+insertSeg);
                  
                  sqliteDB_2.dbhand.get_from_db(insertSeg);
              }//end of for             
         }
         else if(log.iSNetWorkFetch && tlvstr.isEmpty() && !senttlv.isEmpty())
         {
             sqliteDB_2.dbhand.skip_db_exec = false;
             String splittedTLV[] = senttlv.split("~");
             for(int i=0;i<splittedTLV.length;++i)
             {
                 // With no key column, the sent segments run locally as they are, with execution
                 // enabled.
                 sqliteDB_2.dbhand.get_from_db(splittedTLV[i]);
             }
         }
         else
         {
              //error from the servers
             check = false;
         }
         
         sqliteDB_2.dbhand.skip_db_exec = false;
         return check ;
     }

    public static void main(String[] args) 
  {
    // Four requests joined with ~, the separator PostDBExec splits on, used as sample input for a
    // compression round trip.
    String tlvStr="pclasstbl.1_classname#?&pclasstbl.1_classid_?#='1'~pclasstbl.1_classname#?&pclasstbl.1_classid_?#='2'~pclasstbl.1_classname#?&pclasstbl.1_classid_?#='3'~pclasstbl.1_classname#?&pclasstbl.1_classid_?#='3'";
    
    JalveTro log=new JalveTro();
          
    // A null Context is passed; the constructor already calls initCompressionTable, so the
    // explicit call below repeats it.
    new SolvoNix(null,log);
    
    initCompressionTable();
    
    String compressed=log.compressData(tlvStr);
    
    System.out.println("len= "+compressed.length()+""+"compressed="+compressed);
    System.out.println("len= "+tlvStr.length()+""+"tlvStr=    "+tlvStr);
    
    String uncomp=log.uncompressData(compressed);
    
    System.out.println("len= "+uncomp.length()+""+"uncomp    ="+uncomp);
  } 

}
