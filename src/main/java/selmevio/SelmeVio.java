/*
 * Drives login, registration, OTP and profile requests through a shared JalveTro client, and
 * remembers credentials in the LoginDB file. Each request method builds an &-joined request string
 * and sends it, with its length and an operation code, through performFulloperation. It then tests
 * log.error_code and, on 0, reads reply columns with GetValuesFromTbl, using the same table.column
 * keys that ended in #? in the request. Values pass between methods through instance fields such
 * as mobno, cnfrmpass, userid and otp, through the SelmeVioUtility in tutil, and through static
 * fields that every instance shares, including log and the location lists. The constructor must
 * run before any request, and InitDbHandler before the saved-login methods.
 */
package selmevio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import logindb.LoginDB;

import jalvetro.JalveTro;

public class SelmeVio {

    /**
     * Static, so every SelmeVio shares the client that the last constructor received.
     */
    public static JalveTro log = null;

    /**
     * A second store for mobile number, password, OTP, user id and status; several methods fall
     * back to it when the matching field is empty.
     */
    public SelmeVioUtility tutil = new SelmeVioUtility();
    /**
     * Holds the userid
     */
    public String userid = "";
    /**
     * Holds the status of user
     */
    public String status = "";
    /**
     * Holds the phint
     */
    public String phint = "";
    /**
     * Holds the mobno
     */
    public String mobno = null;
    /**
     * Holds the otp
     */
    public String otp = null;
    /**
     * Holds the password
     */
    public String cnfrmpass = null;
    /**
     * Holds the check_otp
     */
    public String checkOtp = null;
    /**
     * Holds the rcv_passwd
     */
    public String rcv_passwd = null;
    /**
     * Structure for all_countries
     */
    public static List all_countries = null;
    /**
     * Structure for all_country_ids
     */
    public static List all_country_ids = null;
    /**
     * Structure for all_types
     */
    public static List all_types = null;
    /**
     * Structure for all_type_desc
     */
    public static List all_type_desc = null;
    /**
     * Structure for all_states
     */
    public static List all_states = null;
    /**
     * Structure for all_state_ids
     */
    public static List all_state_ids = null;
    /**
     * Structure for all_districsts
     */
    public static List all_districsts = null;
    /**
     * Structure for all_districst_ids
     */
    public static List all_districst_ids = null;
    /**
     * Structure for all_taluks
     */
    public static List all_taluks = null;
    /**
     * Structure for all_taluk_ids
     */
    public static List all_taluk_ids = null;
    /**
     * Structure for all_cities
     */
    public static List all_cities = null;
    /**
     * Structure for all_city_ids
     */
    public static List all_city_ids = null;
    /**
     * Structure for all_city_pin_codes
     */
    public static List all_city_pin_codes = null;
    /**
     * Holds the cur_country
     */
    public static String cur_country = "";
    /**
     * Holds the cur_state
     */
    public static String cur_state = "";
    /**
     * Holds the cur_district
     */
    public static String cur_district = "";
    /**
     * Holds the cur_city
     */
    public static String cur_city = "";
    /**
     * Holds the cur_country_id
     */
    public static String cur_country_id = "";
    /**
     * Holds the cur_state_id
     */
    public static String cur_state_id = "";
    /**
     * Holds the cur_district_id
     */
    public static String cur_district_id = "";
    /**
     * Holds the cur_city_id
     */
    public static String cur_city_id = "";
    /**
     * Holds the svr_passwd
     */
    public static String svr_passwd = "";
    /**
     * Holds the cur_taluk_id
     */
    public static String cur_taluk_id = "";
    /**
     * Holds the username
     */
    public static String username = "";
    /**
     * Holds the dob
     */
    public static String dob = "";
    /**
     * Holds the area
     */
    public static String area = "";
    /**
     * Holds the street
     */
    public static String street = "";
    /**
     * Holds the landmark
     */
    public static String landmark = "";
    /**
     * Holds the statusquote
     */
    public static String statusquote = "";

    /**
     * Null until InitDbHandler runs; save_login_details and handleLogin_select_user_id check for
     * null, but get_login_detailsFromDB does not.
     */
    public LoginDB dbhand;

    /**
     * this.log writes the static field, so a new instance replaces the client for all existing
     * ones; connect is called once here.
     */
    public SelmeVio(JalveTro log) {

        this.log = log;
        this.log.connect();
        System.out.println("Connected !!");

    }

    public void InitDbHandler(Context con) {

        dbhand = new LoginDB(con);

    }

    public boolean save_login_details() {
        
         // emptyDB is 0 by default and becomes 1 after a row was read, so a login loaded from the
         // file is not inserted again. With no handler nothing is saved, yet true is returned
         // either way.
         if(dbhand!=null && dbhand.emptyDB==0)
        {
             // Creates the file and the LoginDetails table first when the file is missing, so the
             // insert below has a table to write to.
             dbhand.isDBFileExits();
             ContentValues cv=new ContentValues();
             cv.put("mobileno",mobno );
             // a one-way digest of the typed password, never the password itself
             try {
                 // Example: cnfrmpass "abc" is encoded as UTF-8, hashed with SHA-256 into 32 bytes
                 // and turned into text by JalveTro.bytesToHex; a null password is stored as null.
                 cv.put("password", cnfrmpass == null ? null : JalveTro.bytesToHex(
                         MessageDigest.getInstance("SHA-256").digest(cnfrmpass.getBytes(StandardCharsets.UTF_8))));
             } catch (NoSuchAlgorithmException ex) {
                 // A missing SHA-256 provider ends the call with an unchecked exception, so no row
                 // is written without its password.
                 throw new IllegalStateException(ex);
             }
 // Each successful call adds a new row and nothing here removes earlier ones;
 // get_login_detailsFromDB reads only the first row.
 dbhand.InsertQuery(cv, "LoginDetails");
 System.out.println("saved data successfully..");
              System.out.println("Num--->"+mobno);
         // Closes the helper and the handle that InsertQuery opened.
         dbhand.ShutDownDB();
        }
          return true;
    }
    
    public boolean get_login_detailsFromDB()
    {
         
        // Rebuilds the same path LoginDB uses, so the query runs only when the file already
        // exists, and a missing file is never created here.
        String dbpath=Environment.getExternalStorageDirectory().toString() ;
        dbpath +="/TrueGuide/Databases/Login.db";
        File f=new File(dbpath);
        if(f.exists())
        {
        // Requires InitDbHandler to have been called, since dbhand is used here without a null
        // check.
        Cursor cursor=this.dbhand.GetLoginConnection().rawQuery("select * from LoginDetails", null);
        while(cursor.moveToNext())
        {
            mobno     = cursor.getString(cursor.getColumnIndex("mobileno"));
            // The column holds what save_login_details wrote, the SHA-256 text, so cnfrmpass and
            // the copies below receive that digest rather than the typed password.
            cnfrmpass     = cursor.getString(cursor.getColumnIndex("password"));
            System.out.println("Mobile No----->"+mobno);
            tutil.SetMobileNumber(mobno);
            tutil.SetPassword(cnfrmpass);
            log.MobileNumber=mobno;
            log.Password=cnfrmpass;
            // Returns from inside the loop, so only the first row is used; setting emptyDB to 1
            // stops save_login_details from inserting the same login again.
            cursor.close();
            this.dbhand.emptyDB=1;
            this.dbhand.ShutDownDB();
            return true;
        }
       
        
        }
        // Reached when the file is missing or LoginDetails has no row.
        return false;
    }
    public boolean isAutoLogin()
    {
        // Automatic login is allowed exactly when a saved row could be loaded.
        return get_login_detailsFromDB();
    }
    public void setmobno(String mobno)
     {
         this.mobno=mobno;
     }
    /**
     * Only stores the state; RestoreContextState both stores and sends it.
     */
    public boolean setRestoreContextState(String contextState) {
        log.ContextRestoreTLV = contextState;
        return true;
    }

    public boolean RestoreContextState(String contextState) {
        boolean stat = false;
        log.ContextRestoreTLV = contextState;
        try {
            // An IOException is logged and the method returns false, the same result as a refused
            // restore.
            stat = log.RestoreContext(0xF);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        return stat;
    }

    public boolean SetttingModuleAndRole(String moduleid, String roleid, String Version) {
        boolean stat = false;
        log.Module_ID = moduleid;
        log.Role_id = roleid;
        log.version = Version;
        try {
            // The three fields set above are sent by setModule; a network failure is logged and
            // yields false.
            stat = log.setModule(0x19);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        return stat;
    }

    public boolean getOTP() {
        // Always true; no request is sent.
        return true;
    }

    public boolean resend_otp() throws IOException {
        // Takes the OTP and number from tutil, overwriting checkOtp and mobno, so it resends
        // whatever check_otp_generated or SetUtilityOpt last stored there.
        checkOtp = tutil.GetOTP();
        mobno = tutil.GetMobileNumber();
        boolean stat = false;
        String buff = this.checkOtp + "&" + JalveTro.escapeValue(this.mobno);
        System.out.println("tlv--->" + buff);
        // skip_comp is raised only around this one request and cleared right after a normal
        // return.
        log.skip_comp = true;
        log.performFulloperation(5, buff.length(), buff);
        log.skip_comp = false;
        if (log.error_code == 0) {
            stat = true;
        }
        return stat;
    }

    public List get_all_institution_Ids() {
        return log.GetValuesFromTbl("pinsttbl.1_instid");
    }

    public List get_all_institution_names() {
        return log.GetValuesFromTbl("pinsttbl.2_instname");
    }

    public boolean reg_get_usrid() throws IOException {
        boolean blnstate = false;

        // Asks for the user id of the row matching the escaped mobile number, the password and
        // status '0'; the column ending in #? is the one read back on success.
        String buff = "tusertbl.1_usrid#?&tusertbl.1_mobno_?#='" + JalveTro.escapeValue(this.mobno) + "'&tusertbl.2_password_?$#='"
                + JalveTro.escapeValue(this.cnfrmpass) + "'&tusertbl.3_status_?$#='" + "0'";
        log.performFulloperation(8, buff.length(), buff);
        if (log.error_code == 0) {
            System.out.println("Recv buff in login--->" + log.rcv_buff);
            // Takes the first user id in the reply; a reply with no rows makes get(0) throw.
            userid = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
            tutil.SetUserid(userid);
            blnstate = true;
        }
        return blnstate;

    }

    public void reg_insert_teacher(String usrid, String instid) throws IOException {
        // usrid and instid are inserted as given, without escapeValue, and the outcome is left in
        // log.error_code for the caller to read through getErrorCode.
        String buff = "tteachertbl.usrid#'" + usrid + "'&tteachertbl.instid#'" + instid + "'&tteachertbl.level#'1'&tteachertbl.status#'0'";
        log.performFulloperation(30, buff.length(), buff);
    }

    public boolean confirm_otp() throws IOException {
        boolean stat = false;
        // Empty fields fall back to the values kept in tutil, so a fresh instance can confirm an
        // OTP that was entered through SetUtilityOpt.
        if (mobno == null || mobno.isEmpty()) {
            mobno = tutil.GetMobileNumber();
        }
        if (otp == null || otp.isEmpty()) {
            otp = tutil.GetOTP();
        }
        System.out.println("Enterred otp-->" + otp);
        String buff = "otptabel.1_usrid#?&otptabel.1_otp_?#='" + otp + "'&otptabel.2_mobno_?$#='" + JalveTro.escapeValue(mobno) + "' ";
        System.out.println("performing tlv 6...");
        log.performFulloperation(6, buff.length(), buff);
        if (log.error_code == 0) {

            stat = true;
            // A confirmed OTP also saves the login to the local file when dbhand is set.
            this.save_login_details();

        }
        return stat;
    }

    public boolean check_number_already_registered_or_approved() throws IOException {
        boolean blnstate = false;
        if (mobno == null || mobno.isEmpty()) {
            mobno = tutil.GetMobileNumber();
        }
        // Asks for the user id and status stored for this mobile number; error_code 0 means a row
        // was found, and both values are then copied into the fields and into tutil.
        String buff = "tusertbl.1_usrid#?&tusertbl.2_status#?&tusertbl.1_mobno_?#='" + JalveTro.escapeValue(mobno) + "'";
        log.performFulloperation(3, buff.length(), buff);

        System.out.println("error_code=" + log.error_code);
        if (log.error_code == 0) {
            userid = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
            status = log.GetValuesFromTbl("tusertbl.2_status").get(0).toString();
            tutil.SetUserid(userid);
            tutil.SetStatus(status);


            blnstate = true;
        }

        return blnstate;
    }

    public boolean get_password() throws IOException {
        boolean stat = false;
        // userid must already be set, for example by check_number_already_registered_or_approved
        // or reg_get_usrid; it is inserted without escaping.
        String buff = "tusertbl.1_password#?&tusertbl.1_usrid_?#='" + userid + "'";
        // skip_parsing is cleared before sending and left cleared afterwards.
        log.skip_parsing = false;
        log.performFulloperation(4, buff.length(), buff);
        if (log.error_code == 0) {
            // The stored password is passed through unescapeValue, matching the escapeValue
            // applied when reg_insert_user_details registered it.
            rcv_passwd = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.1_password").get(0).toString());
            System.out.println("receive password in login lib");
            stat = true;
        }
        return stat;
    }

    public boolean check_otp_generated() throws IOException {
        boolean stat = false;
        // Uses the same operation code 4 as get_password, with both userid and mobile number as
        // conditions; the OTP found is kept in checkOtp and in tutil for resend_otp.
        String buff = "otptabel.1_otp#?&otptabel.1_usrid_?#='" + userid + "'&otptabel.2_mobno_?$#='" + JalveTro.escapeValue(mobno) + "' ";
        log.performFulloperation(4, buff.length(), buff);
        if (log.error_code == 0) {

            checkOtp = log.GetValuesFromTbl("otptabel.1_otp").get(0).toString();
            tutil.SetOTP(checkOtp);

            stat = true;
        }
        return stat;
    }

    public boolean handleLogin_select_user_id() {
        boolean blnstate = false;
        // Fills mobile number and password from tutil when they are empty; the password is not
        // part of this request, but save_login_details needs it.
        if (mobno == null || mobno.isEmpty()) {
            mobno = tutil.GetMobileNumber();
        }
        if (cnfrmpass == null || cnfrmpass.isEmpty()) {
            cnfrmpass = tutil.GetPassword();
        }
        String buff = "tusertbl.1_usrid#?&tusertbl.2_status#?&tusertbl.1_mobno_?#='" + JalveTro.escapeValue(mobno) + "'";
        try {

            log.performFulloperation(10, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            // Setting 101 sends a network failure into the else branch like a server error, which
            // deletes the saved login.
            log.error_code = 101;
        }
        System.out.println("Eoor code----------" + log.error_code);
        if (log.error_code == 0) {

            userid = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
            log.userid = userid;
            status = log.GetValuesFromTbl("tusertbl.2_status").get(0).toString();
            // The login is saved before the status is checked, so it is stored whatever the user's
            // status.
            save_login_details();
            tutil.SetUserid(userid);
            tutil.SetStatus(status);
            // status must be numeric or parseInt throws. Only status 1 starts collect_startup_info
            // and OfflineAsync; "0", for example, still returns true without them.
            if (Integer.parseInt(status) == 1) {
                log.collect_startup_info();
                log.OfflineAsync();
            }

            blnstate = true;
            log.error_code = 0;
        } else {

            int exc_err_code = -1;
            // The code is copied before DeleteLoginDB and written back after it, so getErrorCode
            // still reports the failure that caused the deletion.
            exc_err_code = log.error_code;
            System.out.println("Error saved===" + exc_err_code);

            // A refused or failed login removes the saved file, so the next isAutoLogin returns
            // false.
            if (dbhand != null) dbhand.DeleteLoginDB();
            log.error_code = exc_err_code;
            System.out.println("added err into log" + log.error_code);

        }
        return blnstate;
    }

    public boolean reg_insert_user_details() throws IOException {
        if (mobno == null || mobno.isEmpty()) {
            mobno = tutil.GetMobileNumber();
        }
        if (cnfrmpass == null || cnfrmpass.isEmpty()) {
            cnfrmpass = tutil.GetPassword();
        }
        System.out.println("mbl=" + mobno);

        // Registers a new user with status '0'; the mobile number, password and phint are escaped,
        // and success means error_code 0.
        String buff = "tusertbl.mobno#'" + JalveTro.escapeValue(mobno) + "'&tusertbl.password#'" + JalveTro.escapeValue(cnfrmpass)
                + "'&tusertbl.phint#'" + JalveTro.escapeValue(phint) + "'&tusertbl.status#'0'";
        log.performFulloperation(7, buff.length(), buff);
        return log.error_code == 0;
    }

    public void SetUtilityOpt(String enteredOtp) {

        tutil.SetOTP(enteredOtp);
        // Kept in both places, so confirm_otp and resend_otp find the OTP whichever source they
        // read.
        otp = enteredOtp;

    }

    public boolean set_otpfun() throws IOException {
        boolean stat = false;
        // Needs userid and mobno set beforehand; userid is inserted without escaping.
        String buff = "otptabel.usrid#'" + userid + "'&otptabel.mobno#'" + JalveTro.escapeValue(mobno) + "'";
        log.performFulloperation(9, buff.length(), buff);
        if (log.error_code == 0) {
            stat = true;
        }
        return stat;
    }

    public void handleLogin_confirm_otp(String otp) throws IOException {
        // Uses the otp argument, not the field, under operation 43; the outcome is left in
        // log.error_code.
        String buff = "otptabel.1_usrid#?&otptabel.1_otp_?#='" + otp + "'&otptabel.2_mobno_?$#='" + JalveTro.escapeValue(mobno) + "'";
        log.performFulloperation(43, buff.length(), buff);
    }

    public boolean get_all_cities() {
        // Each level needs all the ids above it. With cur_taluk_id empty, for example, no request
        // is sent, false is returned and all_cities keeps its previous value.
        if (cur_country_id.isEmpty() || cur_state_id.isEmpty() || cur_district_id.isEmpty() || cur_taluk_id.isEmpty()) {
            return false;
        }
        boolean stat = false;
        String buff = "pcitytbl.1_cityid#?&pcitytbl.2_cityname#?&pcitytbl.1_countryid_?#='" + cur_country_id + "'" + "&pcitytbl.2_stateid_?$#='"
                + cur_state_id + "'" + "&pcitytbl.3_distid_?$#='" + cur_district_id + "'&pcitytbl.4_talukid_?$#='" + cur_taluk_id + "'&__o__cityname";
        try {

            log.performFulloperation(8, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            // An IOException is logged and turned into error code 101, so the test below fails and
            // the stored lists stay as they were.
            log.error_code = 101;
        }
        if (log.error_code == 0) {
            stat = true;
            // Names and ids come from the same reply and go into static lists that every instance
            // shares, replacing earlier results.
            all_cities = log.GetValuesFromTbl("pcitytbl.2_cityname");
            all_city_ids = log.GetValuesFromTbl("pcitytbl.1_cityid");

        }
        return stat;
    }

    public boolean get_all_districsts() {
        // Needs both a country id and a state id, whether set by the caller or by
        // check_user_profile_details.
        if (cur_country_id.isEmpty() || cur_state_id.isEmpty()) {
            return false;
        }
        boolean stat = false;
        String buff = "pdisttbl.1_distid#?&pdisttbl.2_distname#?&pdisttbl.1_countryid_?#='" + cur_country_id + "'"
                + "&pdisttbl.2_stateid_?$#='" + cur_state_id + "'&__o__distname";
        try {

            log.performFulloperation(8, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            log.error_code = 101;
        }
        if (log.error_code == 0) {
            stat = true;
            all_districst_ids = log.GetValuesFromTbl("pdisttbl.1_distid");
            all_districsts = log.GetValuesFromTbl("pdisttbl.2_distname");
        }
        return stat;
    }

    public boolean get_all_talukas() {
        if (cur_country_id.isEmpty() || cur_state_id.isEmpty() || cur_district_id.isEmpty()) {
            return false;
        }
        boolean stat = false;
        String buff = "ptaluktbl.1_talukid#?&ptaluktbl.2_talukname#?&ptaluktbl.1_countryid_?#='" + cur_country_id + "'"
                + "&ptaluktbl.2_stateid_?$#='" + cur_state_id + "'&ptaluktbl.3_distid_?$#='" + cur_district_id + "'&__o__talukname";
        try {

            log.performFulloperation(8, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            log.error_code = 101;
        }
        if (log.error_code == 0) {
            stat = true;
            all_taluk_ids=log.GetValuesFromTbl("ptaluktbl.1_talukid");
            all_taluks = log.GetValuesFromTbl("ptaluktbl.2_talukname");
        }
        return stat;
    }

    public boolean get_all_states() {
        // Needs only a country id, and get_all_countries needs none, so the lists fill top-down:
        // countries, states, districts, taluks, then cities.
        if (cur_country_id.isEmpty()) {
            return false;
        }
        boolean stat = false;
        String buff = "pstatetbl.1_stateid#?&pstatetbl.2_statename#?&pstatetbl.1_countryid_?#='" + cur_country_id + "'&__o__statename";
        try {

            log.performFulloperation(8, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            log.error_code = 101;
        }
        if (log.error_code == 0) {
            stat = true;
            all_state_ids = log.GetValuesFromTbl("pstatetbl.1_stateid");
            all_states=log.GetValuesFromTbl("pstatetbl.2_statename");
        }
        return stat;
    }

    public boolean get_all_countries() {
        boolean stat = false;
        String buff = "pcountrytbl.1_countryid#?&pcountrytbl.2_countryname#?&__o__countryname";
        try {

            log.performFulloperation(8, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            log.error_code = 101;
        }
        if (log.error_code == 0) {
            stat = true;
            all_countries = log.GetValuesFromTbl("pcountrytbl.2_countryname");
            all_country_ids = log.GetValuesFromTbl("pcountrytbl.1_countryid");
            System.out.println("all_countries=" + all_countries + " all_country_ids=" + all_country_ids);
        }
        return stat;
    }

    public boolean get_all_institution_types() {
        boolean stat = false;
        String buff = "pinsttypetbl.1_description#?&pinsttypetbl.2_type#?";
        try {

            log.performFulloperation(8, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            log.error_code = 101;
        }
        if (log.error_code == 0) {
            stat = true;
            all_type_desc = log.GetValuesFromTbl("pinsttypetbl.1_description");
            all_types = log.GetValuesFromTbl("pinsttypetbl.2_type");
        }
        return stat;
    }

    public boolean get_all_hotel_types() {
        boolean stat = false;
        String buff = "photeltypetbl.1_description#?&photeltypetbl.2_type#?";
        try {

            log.performFulloperation(8, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            log.error_code = 101;
        }
        if (log.error_code == 0) {
            stat = true;
            // Shares all_type_desc and all_types with get_all_institution_types, so whichever of
            // the two ran last decides their contents.
            all_type_desc = log.GetValuesFromTbl("photeltypetbl.1_description");
            all_types = log.GetValuesFromTbl("photeltypetbl.2_type");
        }
        return stat;
    }

    public boolean check_user_profile_details() {
        boolean stat = false;
        String buff = "tusertbl.1_usrname#?&tusertbl.2_dob#?&tusertbl.3_countryid#?&tusertbl.4_stateid#?&tusertbl.5_distid#?&tusertbl.6_cityid#?"
                + "&tusertbl.7_area#?&tusertbl.8_street#?&tusertbl.9_landmark#?&tusertbl.1_usrid_?#='" + userid + "'";
        try {

            log.performFulloperation(556, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            log.error_code = 101;
        }
        if (log.error_code == 0) {
            stat = true;
            // Text fields are unescaped, while ids and dob are taken as sent. Every value replaces
            // a static field, so the cur_ ids afterwards point at the profile's location, and
            // cur_taluk_id is left unchanged.
            username = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString());
            dob = log.GetValuesFromTbl("tusertbl.2_dob").get(0).toString();
            cur_country_id = log.GetValuesFromTbl("tusertbl.3_countryid").get(0).toString();
            cur_state_id = log.GetValuesFromTbl("tusertbl.4_stateid").get(0).toString();
            cur_district_id = log.GetValuesFromTbl("tusertbl.5_distid").get(0).toString();
            cur_city_id = log.GetValuesFromTbl("tusertbl.6_cityid").get(0).toString();
            area = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.7_area").get(0).toString());
            street = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.8_street").get(0).toString());
            landmark = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.9_landmark").get(0).toString());
        }
        return stat;
    }

    public boolean update_user_profile_details() {
        boolean stat = false;
        // Sends the static profile fields back under operation 555; only the name, area, street
        // and landmark are escaped, and the row is chosen by userid.
        String buff = "tusertbl.usrname#='" + JalveTro.escapeValue(username) + "'&tusertbl.dob#='" + dob + "'&tusertbl.3_countryid#='" + cur_country_id + "'"
                + "&tusertbl.4_stateid#='" + cur_state_id + "'&tusertbl.5_distid#='" + cur_district_id + "'&tusertbl.6_cityid#='" + cur_city_id + "'"
                + "&tusertbl.7_area#='" + JalveTro.escapeValue(area) + "'&tusertbl.8_street#='" + JalveTro.escapeValue(street)
                + "'&tusertbl.9_landmark#='" + JalveTro.escapeValue(landmark) + "'&tusertbl.1_usrid_?#='" + userid + "'";
        try {

            log.performFulloperation(555, buff.length(), buff);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
            log.error_code = 101;
        }
        if (log.error_code == 0) {
            stat = true;
        }
        return stat;
    }

    /**
     * Returns the code left by the last request, including 101 set in this class on network
     * failure.
     */
    public int getErrorCode() {
        return log.getErrorCode();
    }
}
