/*
 * Makes sure the TrueGuide/Databases folder exists on external storage and fixes the database path
 * when the object is built, choosing academic.db when JalveTro.DBfile is empty.
 * CreateAcademicSchema relies on that path and creates and fills the file only when it is missing
 * or empty.
 */
package academicdblibdesktop;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

import jalvetro.JalveTro;

/**
 * Local database library of the clerk client: solvonix.SolvoNix's twin without a Context. It keeps
 * the academic tables in <external storage>/TrueGuide/Databases/<JalveTro.DBfile or academic.db>.
 */
public class AcademicDBLibDesktop
{
     
     String DBfile,DB_NAME_PATH;
     static JalveTro log;
     
      public AcademicDBLibDesktop(JalveTro obj)//constructor
     {
          File f=new File(Environment.getExternalStorageDirectory()+"/TrueGuide/Databases");
          if(!f.exists())
          {
              f.mkdirs();
              System.out.println("Created Directory");
          }
          else
          {
              System.out.println("Already Directory exits");
          }
          
          // log is static, so every new instance replaces the JalveTro that all instances share.
          log=obj;
          
          //here assigning the file name to access the database
          if(JalveTro.DBfile.isEmpty())
          {
             DBfile="academic"+".db";
          }
          else
          {
             DBfile=JalveTro.DBfile;
          }
          
          DB_NAME_PATH = Environment.getExternalStorageDirectory()+ "/TrueGuide/Databases/"+DBfile;
      }
      
      //returns true when the schema was already there, false when it has just been created
      public boolean CreateAcademicSchema()
     {
         File f = new File(DB_NAME_PATH);
         // A file that exists but has zero length counts as missing, so the schema statements are
         // run into it.
         if(f.exists() && f.length()>0)
         {
             return true;
         }
         
         System.out.println("Creating Academic Schema="+DB_NAME_PATH);
         SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_NAME_PATH, null);
         
         for(String str:AcademicTables.AcademicSchema )
             db.execSQL(str);
         
         // The handle is local to this method and nothing else keeps it, so it is closed before
         // returning.
         db.close();
         return false;
     }
}
