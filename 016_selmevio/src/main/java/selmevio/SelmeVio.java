package selmevio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import logindb.LoginDB;

import jalvetro.JalveTro;

public class SelmeVio {

    public static JalveTro log = null;
    public SelmeVioUtility tutil = new SelmeVioUtility();
    public String userid = "", status = "";
    public String phint = "", mobno = null, otp = null, cnfrmpass = null, checkOtp = null, rcv_passwd = null;
    public LoginDB dbhand;
    public static List all_countries = null, all_country_ids = null, all_states = null, all_state_ids = null,
            all_districsts = null, all_districst_ids = null, all_cities = null, all_city_ids = null, all_city_pin_codes = null;
    public static String cur_country = "", cur_state = "", cur_district = "", cur_city = "",
            cur_country_id = "", cur_state_id = "", cur_district_id = "", cur_city_id = "",svr_passwd="",username="",dob="",area="",street="",
            landmark="",statusquote="";

    public SelmeVio(JalveTro tlib) {
        log = tlib;
        log.connect();
        System.out.println("Connected !!");
    }

    public void InitDbHandler(Context context) {
        dbhand = new LoginDB(context);
    }

    public boolean save_login_details() {
        int id = 0;
        if (dbhand.emptyDB == 0) {
            dbhand.isDBFileExits();
            ContentValues cv = new ContentValues();
            cv.put("mobileno", mobno);
            cv.put("password", cnfrmpass);
            dbhand.InsertQuery(cv, "LoginDetails");
            System.out.println("saved data successfully..");
            System.out.println("Num--->" + mobno);
            dbhand.ShutDownDB();
        }
        return true;
    }

    public boolean get_login_detailsFromDB() {
        String dpath = Environment.getExternalStorageDirectory() + "/TrueGuide/Databases/Login.db";
        File dbPath = new File(dpath);
        if (dbPath.exists()) {
            Cursor res = dbhand.GetLoginConnection().rawQuery("select * from LoginDetails", null);
            if (res.moveToNext()) {
                mobno = res.getString(res.getColumnIndex("mobileno"));
                cnfrmpass = res.getString(res.getColumnIndex("password"));
                System.out.println("Mobile No----->" + mobno);
                tutil.SetMobileNumber(mobno);
                tutil.SetPassword(cnfrmpass);
                log.MobileNumber=mobno;
                log.Password=cnfrmpass;
                res.close();
                dbhand.emptyDB = 1;
                dbhand.ShutDownDB();
                return true;
            }
            return false;
        }
        return false;

    }

    public boolean isAutoLogin() {
        return get_login_detailsFromDB();
    }

    public void setmobno(String mnum) {
        mobno = mnum;
    }

    public boolean setRestoreContextState(String rcs) {
        boolean ret = true;
        log.ContextRestoreTLV = rcs;
        return ret;
    }

    public boolean RestoreContextState(String rcs) {
        boolean ret = false;
        log.ContextRestoreTLV = rcs;
        try {
            ret = log.RestoreContext(15);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ret;
    }

    public boolean SetttingModuleAndRole(String Mid, String RId, String ver) {
        boolean retVal = false;
        log.Module_ID = Mid;
        log.Role_id = RId;
        log.version = ver;
        try {
            retVal = log.setModule(25);

        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        return retVal;
    }

    public boolean getOTP() {
        return true;
    }

    public boolean resend_otp() throws IOException {
        boolean sts = false;
        String tlvse = "";
        checkOtp = tutil.GetOTP();
        mobno = tutil.GetMobileNumber();
        tlvse += checkOtp + "&" + mobno;
        log.performFulloperation(5, tlvse.length(), tlvse);
        if (log.error_code == 0) {
            sts = true;
        }
        return sts;
    }

    public List get_all_institution_Ids() {
        return log.GetValuesFromTbl("pinsttbl.1_instid");
    }

    public List get_all_institution_names() {
        return log.GetValuesFromTbl("pinsttbl.2_instname");
    }

    public boolean reg_get_usrid() throws IOException {
        boolean sts = false;
        String tlvse = "";
        tlvse = "tusertbl.1_usrid#?&tusertbl.1_mobno_?#='" + mobno + "'&tusertbl.2_password_?$#='" + cnfrmpass + "'&tusertbl.3_status_?$#='0'";
        log.performFulloperation(8, tlvse.length(), tlvse);
        if (log.error_code == 0) {
            System.out.println("Recv buff in login--->" + log.rcv_buff);
            userid = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
            tutil.SetUserid(userid);
            sts = true;
        }

        return sts;
    }

    public void reg_insert_teacher(String UserId, String Instituteid) throws IOException {
        String tlvse = "";
        tlvse = "tteachertbl.usrid#'" + UserId + "'&tteachertbl.instid#'" + Instituteid + "'&tteachertbl.level#'1'&tteachertbl.status#'0'";
        log.performFulloperation(30, tlvse.length(), tlvse);
    }

    public boolean confirm_otp() throws IOException {
        boolean sts = false;
        String tlvse = "";
        if (mobno==null || mobno.isEmpty())
            mobno = tutil.GetMobileNumber();
        if (otp==null || otp.isEmpty())
            otp = tutil.GetOTP();
        tlvse = "otptabel.1_usrid#?&otptabel.1_otp_?#='" + otp + "'&otptabel.2_mobno_?$#='" + mobno + "' ";
        System.out.println("performing tlv 6...");
        log.performFulloperation(6, tlvse.length(), tlvse);
        if (log.error_code == 0) {
            sts = true;
            save_login_details();
        }

        return sts;
    }

    public boolean check_number_already_registered_or_approved() throws IOException {
        boolean sts = false;
        String tlvse = "";
        if (mobno==null || mobno.isEmpty())
            mobno = tutil.GetMobileNumber();
        tlvse = "tusertbl.1_usrid#?&tusertbl.2_status#?&tusertbl.1_mobno_?#='" + mobno + "'";
        log.performFulloperation(3, tlvse.length(), tlvse);
        System.out.println("error_code="+log.error_code);
        if (log.error_code == 0) {
            userid = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
            status = log.GetValuesFromTbl("tusertbl.2_status").get(0).toString();
            tutil.SetUserid(userid);
            tutil.SetStatus(status);
            sts = true;
        }
        return sts;
    }

    public boolean get_password() throws IOException {
        boolean sts = false;
        String tlvse = "";
        tlvse = "tusertbl.1_password#?&tusertbl.1_usrid_?#='" + userid + "'";
        log.performFulloperation(4, tlvse.length(), tlvse);
        if (log.error_code == 0) {
            rcv_passwd = log.GetValuesFromTbl("tusertbl.1_password").get(0).toString();
            sts = true;
        }
        return sts;
    }

    public boolean check_otp_generated() throws IOException {
        boolean stst = false;
        String tlvse = "";
        tlvse = "otptabel.1_otp#?&otptabel.1_usrid_?#='" + userid + "'&otptabel.mobno_?$#='" + mobno + "' ";
        log.performFulloperation(4, tlvse.length(), tlvse);
        if (log.error_code == 0) {
            checkOtp = log.GetValuesFromTbl("otptabel.1_otp").get(0).toString();
            tutil.SetOTP(checkOtp);
            stst = true;
        }
        return stst;
    }

    public boolean handleLogin_select_user_id() {
        boolean ret = false;
        if (mobno==null || mobno.isEmpty())
            mobno = tutil.GetMobileNumber();
        if (cnfrmpass==null || cnfrmpass.isEmpty())
            cnfrmpass = tutil.GetPassword();
        String str = "tusertbl.1_usrid#?&tusertbl.2_status#?&tusertbl.1_mobno_?#='" + mobno + "'";
        try {
            log.performFulloperation(10, str.length(), str);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code == 0) {
            userid = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
            log.userid=userid;
            status = log.GetValuesFromTbl("tusertbl.2_status").get(0).toString();
            save_login_details();
            tutil.SetUserid(userid);
            tutil.SetStatus(status);
            if (Integer.parseInt(status) == 1) {
                log.collect_startup_info();
            }
            log.OfflineAsync();
            ret = true;
            log.error_code=0;
        } else {
            dbhand.DeleteLoginDB();
        }
        return ret;
    }

    public boolean reg_insert_user_details() throws IOException {
        String str = "";
        if (mobno==null || mobno.isEmpty())
            mobno = tutil.GetMobileNumber();
        if (cnfrmpass==null || cnfrmpass.isEmpty())
            cnfrmpass = tutil.GetPassword();
        System.out.println("mbl=" + mobno);
        str = "tusertbl.mobno#'" + mobno + "'&tusertbl.password#'" + cnfrmpass + "'&tusertbl.phint#'" + phint + "'&tusertbl.status#'0'";
        log.performFulloperation(7, str.length(), str);
        return true;
    }

    public void SetUtilityOpt(String otp) {
        tutil.SetOTP(this.otp);
    }

    public boolean set_otpfun() throws IOException {
        boolean ret = false;
        String str = "otptabel.usrid#'" + userid + "'&otptabel.mobno#'" + mobno + "'";
        log.performFulloperation(9, str.length(), str);
        if (log.error_code == 0) {
            ret = true;
        }
        return ret;
    }

    public void handleLogin_confirm_otp(String otpa) throws IOException {
        String str = "otptabel.1_usrid#?&otptabel.1_otp_?#='" + otpa + "'&otptabel.2_mobno_?$#='" + mobno + "'";
        log.performFulloperation(43, str.length(), str);
    }
    public boolean get_all_cities(){
        boolean ret=false;
        if(cur_country_id.isEmpty() || cur_state_id.isEmpty() || cur_district_id.isEmpty())
            return ret;
        String str="pcityTbl.1_cityId#?&pcityTbl.2_cityName#?&pcityTbl.3_pinCode#?&pcityTbl.1_countryId_?#='"+cur_country_id+"'"
                + "&pcityTbl.2_stateId_?$#='"+cur_state_id+"'"+"&pcityTbl.3_distId_?$#='"+cur_district_id+"'";
        try {
            log.performFulloperation(8, str.length(), str);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(log.error_code == 0){
            ret = true;
        all_cities=log.GetValuesFromTbl("pcityTbl.2_cityName");
        all_city_ids=log.GetValuesFromTbl("pcityTbl.1_cityId");
        all_city_pin_codes = log.GetValuesFromTbl("pcityTbl.3_pinCode");
        }
        return ret;
    }
    public boolean get_all_districsts(){
        boolean ret=false;
        if(cur_country_id.isEmpty() || cur_state_id.isEmpty())
            return ret;
        String str="pdistTbl.1_distId#?&pdistTbl.2_distName#?&pdistTbl.1_countryId_?#='"+cur_country_id
                + "'"+"&pdistTbl.2_stateId_?$#='"+cur_state_id+"'";
        try {
            log.performFulloperation(8, str.length(), str);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(log.error_code == 0){
            ret = true;
        all_districst_ids=log.GetValuesFromTbl("pdistTbl.1_distId");
        all_districsts=log.GetValuesFromTbl("pdistTbl.2_distName");
        }
        return ret;
    }
    public boolean get_all_states(){
        boolean ret=false;
        if(cur_country_id.isEmpty())
            return ret;
        String str="pstateTbl.1_stateId#?&pstateTbl.2_stateName#?&pstateTbl.1_countryId_?#='"+cur_country_id+"'";
        try {
            log.performFulloperation(8, str.length(), str);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(log.error_code == 0){
           ret = true;
        all_state_ids=log.GetValuesFromTbl("pstateTbl.1_stateId");
        all_states=log.GetValuesFromTbl("pstateTbl.2_stateName");
        }
        return ret;
    }
    public boolean get_all_countries(){
        boolean ret=false;
        String str="pcountryTbl.1_countryId#?&pcountryTbl.2_countryName#?";
        try {
            log.performFulloperation(8, str.length(), str);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(log.error_code == 0){
            ret = true;
        all_countries=log.GetValuesFromTbl("pcountryTbl.2_countryName");
        all_country_ids=log.GetValuesFromTbl("pcountryTbl.1_countryId");
        System.out.println("all_countries="+all_countries+" all_country_ids="+all_country_ids);
        }
        return ret;
    }
    public boolean check_user_profile_details(){
        boolean ret=false;
        String str="tusertbl.1_usrname#?&tusertbl.2_dob#?&tusertbl.3_countryid#?&tusertbl.4_stateid#?"
                + "&tusertbl.5_distid#?&tusertbl.6_cityid#?&tusertbl.7_area#?&tusertbl.8_street#?&tusertbl.9_landmark#?"
                + "&tusertbl.1_usrid_?#='"+userid+"'";
        try {
            log.performFulloperation(556, str.length(), str);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(log.error_code == 0){
            ret = true;
        username = log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString();
        dob = log.GetValuesFromTbl("tusertbl.2_dob").get(0).toString();
        cur_country_id = log.GetValuesFromTbl("tusertbl.3_countryid").get(0).toString();
        cur_state_id = log.GetValuesFromTbl("tusertbl.4_stateid").get(0).toString();
        cur_district_id = log.GetValuesFromTbl("tusertbl.5_distid").get(0).toString();
        cur_city_id = log.GetValuesFromTbl("tusertbl.6_cityid").get(0).toString();
        area = log.GetValuesFromTbl("tusertbl.7_area").get(0).toString();
        street = log.GetValuesFromTbl("tusertbl.8_street").get(0).toString();
        landmark = log.GetValuesFromTbl("tusertbl.9_landmark").get(0).toString();
        }
        return ret;
    }
    
    public boolean update_user_profile_details(){
        boolean ret = false;
        String str="tusertbl.usrname#='"+username+"'&tusertbl.dob=#'"+dob+"'"
                 + "&tusertbl.3_countryid#='"+cur_country_id+"'&tusertbl.4_stateid=#'"+cur_state_id
                + "'&tusertbl.5_distid#='"+cur_district_id+"'&tusertbl.6_cityid#='"+cur_city_id
                + "'&tusertbl.7_area#='"+area+"'&tusertbl.8_street#='"+street+"'&tusertbl.9_landmark#='"+landmark
                + "'&tusertbl.1_usrid_?#='"+userid+"'";
       
        try {
            log.performFulloperation(555, str.length(), str);
        } catch (IOException ex) {
            Logger.getLogger(SelmeVio.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (log.error_code == 0)
            ret = true;
        return ret;
    }
    
    public int getErrorCode() {
        return log.getErrorCode();
    }
}
