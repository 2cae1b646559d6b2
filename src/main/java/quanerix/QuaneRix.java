/*
 * Holds one user's profile as plain string fields and moves it to and from the tusertbl table
 * through a shared JalveTro instance. Each read method builds an "&"-separated request in which
 * every "tusertbl.column#?" segment names a wanted column and the final
 * "tusertbl.1_usrid_?#='...'" picks the row by log.userid. It sends that request with code 3 and
 * copies the first value of each column into the fields only when error_code is 0. Each write
 * method sends one "column#='value'" pair for the same row with code 7. Free-text values pass
 * through replaceSpecial on the way out and restoreValues on the way back, so the two must stay
 * exact inverses.
 */
package quanerix;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import jalvetro.JalveTro;

public class QuaneRix {
    /**
     * Static, so every QuaneRix shares one JalveTro, and each constructor call replaces it for all
     * existing instances too; every method dereferences it, so an instance must be built with a
     * non-null argument before any call.
     */
    public static JalveTro log=null;
    /**
     * Fields start as empty strings and keep their previous value when a read fails or a column
     * comes back empty, so callers can use them without null checks.
     */
    public String usrname="";public String mobno="";public String gender="";public String livesin="";public String pnative="";
    public String we="";public String books="";public String movies="";public String sports="";public String mail="";
    public String languages=""; public String dob="";public String age="";
    public String music="";
    public String favlocation="";public String dreamloc="";public String statusquote="";public String rolemodel="";public String favsong="";
    public String favmovie="";public String favacter="";public String favactres="";public String todayrolemodel="";public String todayfavsong="";
    public String todayfavmovie="";public String todayfavacter="";public String studyingtoday="";
    public String userid="";
    public String serverimagepath="";
    /**
     * Stays null until get_local_and_server_image_path runs.
     */
    public File localimagePath;
    public QuaneRix(JalveTro log_)
    {
        log=log_;
    }
    
     /**
      * Returns true only when error_code is 0 after the request; an IOException is logged and
      * swallowed, so the outcome then rests on whatever error_code JalveTro already holds.
      */
     public boolean select_user_details()
    {
         boolean check=false;
        // Every column listed here needs a matching lookup below with the identical name, and
        // adding a column means adding both the "tusertbl.name#?" segment and its guarded lookup.
        String tlv = "tusertbl.1_usrname#?&tusertbl.2_statusquote#?&tusertbl.3_mobno#?&tusertbl.4_mail#?&tusertbl.5_dob#?&tusertbl.6_languages#?&tusertbl.7_gender#?&tusertbl.8_livesin#?&tusertbl.9_pnative#?&tusertbl.9a_we#?&tusertbl.9b_books#?&tusertbl.9c_music#?&tusertbl.9d_movies#?&tusertbl.9e_sports#?&tusertbl.1_usrid_?#='" + log.userid+"'";
        try { log.performFulloperation(3,tlv.length(), tlv);
        } catch (IOException ex) {
            Logger.getLogger(QuaneRix.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println("Eoor code----------"+log.error_code);
        if(log.error_code==0)
        {
            usrname=restoreValues(log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString());
            List lst=null;
            lst=log.GetValuesFromTbl("tusertbl.2_statusquote");
            if(lst!=null && lst.size()>0) { statusquote=restoreValues(lst.get(0).toString()); }
            lst=log.GetValuesFromTbl("tusertbl.3_mobno");
            // The mobile number is written with escapeValue only (see insert_mobile_no), so it is
            // read back with unescapeValue alone rather than restoreValues.
            if(lst!=null && lst.size()>0) { mobno=JalveTro.unescapeValue(lst.get(0).toString()); }
            lst=log.GetValuesFromTbl("tusertbl.4_mail");
            if(lst!=null && lst.size()>0) { mail=restoreValues(lst.get(0).toString()); }
            lst=log.GetValuesFromTbl("tusertbl.5_dob");
            // dob and gender are written unencoded by their insert methods, so they are taken
            // exactly as returned.
            if(lst!=null && lst.size()>0) { dob=lst.get(0).toString(); }
            lst=log.GetValuesFromTbl("tusertbl.6_languages");
            if(lst!=null && lst.size()>0) { languages=restoreValues(lst.get(0).toString()); }
            lst=log.GetValuesFromTbl("tusertbl.7_gender");
            if(lst!=null && lst.size()>0) { gender=lst.get(0).toString(); }
            lst=log.GetValuesFromTbl("tusertbl.8_livesin");
            if(lst!=null && lst.size()>0) { livesin=restoreValues(lst.get(0).toString()); }
            lst=log.GetValuesFromTbl("tusertbl.9_pnative");
            if(lst!=null && lst.size()>0) { pnative=restoreValues(lst.get(0).toString()); }
            
            lst=log.GetValuesFromTbl("tusertbl.9a_we");
            if(lst!=null && lst.size()>0) { we=restoreValues(lst.get(0).toString()); }
            lst=log.GetValuesFromTbl("tusertbl.9b_books");
            if(lst!=null && lst.size()>0) { books=restoreValues(lst.get(0).toString()); }
            lst=log.GetValuesFromTbl("tusertbl.9c_music");
            if(lst!=null && lst.size()>0) { music=restoreValues(lst.get(0).toString()); }
            lst=log.GetValuesFromTbl("tusertbl.9d_movies");
            if(lst!=null && lst.size()>0) { movies=restoreValues(lst.get(0).toString()); }
            lst=log.GetValuesFromTbl("tusertbl.9e_sports");
            if(lst!=null && lst.size()>0) { sports=restoreValues(lst.get(0).toString()); }
            
            check=true;
        }
        return check;
    }  
    /**
     * Fetches only the name and mobile number for the log.userid row, with the same success rule
     * as select_user_details.
     */
    public boolean select_username_status_details()
    {
         boolean check=false;
        String tlv = "tusertbl.1_usrname#?&tusertbl.2_mobno#?&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        try { log.performFulloperation(3,tlv.length(), tlv);
        } catch (IOException ex) {
            Logger.getLogger(QuaneRix.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println("Eoor code----------"+log.error_code);
        if(log.error_code==0)
        {
            List lst=null;
            // Both lookups call get(0) unguarded, so they depend on a zero error_code meaning both
            // columns came back.
            lst=log.GetValuesFromTbl("tusertbl.1_usrname");
            usrname=restoreValues(lst.get(0).toString());
            System.out.println("usrname+++++"+usrname);
            lst=log.GetValuesFromTbl("tusertbl.2_mobno");
            // Here the mobile number goes through restoreValues, whereas select_user_details
            // decodes it with unescapeValue alone.
            mobno=restoreValues(lst.get(0).toString());
            System.out.println("mbl+++++"+mobno);
            
            check=true;
        }
        return check;
    }   
    /**
     * Updates a single column of the log.userid row; unlike the reads, an IOException propagates
     * to the caller and no error_code is checked.
     */
    public void insert_username(String usrname) throws IOException
    {
         String tlv = "tusertbl.usrname#='" + replaceSpecial(usrname) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }   
    
    public void insert_status(String statusquote) throws IOException
    {
         String tlv = "tusertbl.statusquote#='" + replaceSpecial(statusquote) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }  
    
    public void insert_mobile_no(String mobno) throws IOException
    {
         // The mobile number skips replaceSpecial, so any underscore, dot, "@" or "&" in it is
         // left to escapeValue alone.
         String tlv = "tusertbl.mobno#='" + JalveTro.escapeValue(mobno) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }  
    /**
     * Rewrites "_", "&", "." and "@" as word markers before JalveTro escaping, since "&" and "."
     * also serve as separators in the request strings built above.
     */
    String replaceSpecial(String input)
    {
        // Underscores are replaced first so that the underscores inside the markers added by the
        // next three lines are not rewritten again; for example "a_b.c" becomes "a_underscore_b.c"
        // and then "a_underscore_b_dot_c".
        input=input.replaceAll("_","_underscore_");
        input=input.replaceAll("&","_amp_");
        // replaceAll takes a regular expression, so the dot must be escaped; a bare "." would
        // match and replace every character.
        input=input.replaceAll("\\.","_dot_");
        input=input.replaceAll("@","_at_");
        input=JalveTro.escapeValue(input);
        return input;
    }
    /**
     * Undoes replaceSpecial in reverse order, turning "_underscore_" back last after
     * unescapeValue; "a_underscore_b_dot_c" gives "a_underscore_b.c" and then "a_b.c".
     */
    String restoreValues(String input)
    {
        input=input.replaceAll("_amp_","&");
        input=input.replaceAll("_dot_",".");
        input=input.replaceAll("_at_","@");
        input=JalveTro.unescapeValue(input);
        input=input.replaceAll("_underscore_","_");
        
        return input;
    }
    public void insert_mail(String mail) throws IOException
    {
         String tlv = "tusertbl.mail#='" + replaceSpecial(mail) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }   
    
     public void insert_dob(String dob) throws IOException
    {
         // Sent as given, matching the raw read of dob in select_user_details.
         String tlv = "tusertbl.dob#='" + dob + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }  
      public void insert_languages(String languages) throws IOException
    {
         String tlv = "tusertbl.languages#='" + replaceSpecial(languages)+ "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }    
       public void insert_gender(String gender) throws IOException
    {
         // Sent as given, matching the raw read of gender in select_user_details.
         String tlv = "tusertbl.gender#='" + gender + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }     
        public void insert_livesin(String livesin) throws IOException
    {
         String tlv = "tusertbl.livesin#='" + replaceSpecial(livesin) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }     
        public void insert_pnative(String pnative) throws IOException
    {
         String tlv = "tusertbl.pnative#='" + replaceSpecial(pnative) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }     
        public void insert_we(String we) throws IOException
    {
         String tlv = "tusertbl.we#='" + replaceSpecial(we) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }            
        public void insert_books(String books) throws IOException
    {
         String tlv = "tusertbl.books#='" + replaceSpecial(books) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }      
    
        public void insert_music(String music) throws IOException
    {
         String tlv = "tusertbl.music#='" + replaceSpecial(music) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }  
         public void insert_movies(String movies) throws IOException
    {
         String tlv = "tusertbl.movies#='" + replaceSpecial(movies) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }  
     public void insert_sports(String sports) throws IOException
    {
         String tlv = "tusertbl.sports#='" + replaceSpecial(sports) + "'&"
                + "tusertbl.1_usrid_?#='" + log.userid + "'";
        log.performFulloperation(7,tlv.length(), tlv);
    }
    /**
     * Only computes the two paths, the server one from log.userid and the local one under external
     * storage; it creates no directory and transfers nothing.
     */
    public void get_local_and_server_image_path()
    {
       //server path
      serverimagepath="TRUGUIDE/"+ log.userid;
      //local path
      localimagePath=new File(Environment.getExternalStorageDirectory()+"/TrueGuide");
    }
}
