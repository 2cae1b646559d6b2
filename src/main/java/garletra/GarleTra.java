/*
 * Sends numbered requests to a server for several shop kinds (hotel food, grocery, farmer shop,
 * book stall, bakery) and copies the replies into per-shop holder objects. Each public method asks
 * one of the Tlv builders to prepare a request, sends it with do_all_network through the shared
 * JalveTro object, checks log.error_code, and reads reply columns with GetValuesFromTbl. JalveTro
 * carries the state between calls: error_code and rcv_buff after each send, delim for how reply
 * keys are split, and skip_comp during file transfers. Many lookups first try the SolvoNix local
 * store with get_from_db and go to the network only on a miss, then pass the reply to PostDBExec;
 * writes set skip_db_exec first and always send. Order lines are kept as parallel lists, and list
 * fetches usually come in pairs where a first call fills or clears the id list that a second
 * per-id loop walks.
 */
package garletra;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import gpslocationlib.GPSLocationLib;

import solvonix.SolvoNix;

import hotelerrorlib.HotelErrorLib;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import sqliteDB.sqliteDB_2;

import quanerix.QuaneRix;

import jalvetro.JalveTro;

import selmevio.SelmeVio;

public class GarleTra extends ContextWrapper{
    /**
     * Shared request state. Every Tlv builder below is given this same object, and do_all_network
     * reads req_type, tlvStr and role from it, so whichever builder ran last decides what is sent.
     */
    public CommonVars comm = new CommonVars();
    public FoodyGlobal glbObj = new FoodyGlobal();
    /**
     * Field initializers run in textual order, so glbObj and comm already exist when they are
     * passed to FoodyTlv. The same holds for each Global/Tlv pair that follows.
     */
    public FoodyTlv tlvObj = new FoodyTlv(glbObj,comm);
    /**
     * Computed before log, which is built from it on the next field. Moving log above this would
     * hand JalveTro a null path.
     */
    String path = Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/config.txt";
    /**
     * This one JalveTro instance is also given to SelmeVio, SolvoNix, QuaneRix and HotelErrorLib.
     * Its error_code, rcv_buff and delim carry each request's outcome and reply-parsing mode from
     * one call to the next.
     */
    public JalveTro log = new JalveTro(path);
    public GroceryGlobal grocery_glbObj = new GroceryGlobal();
    public GroceryTlv grocery_tlvObj = new GroceryTlv(grocery_glbObj,comm);
    public BakeryGlobal bakery_global = new BakeryGlobal();
    public BakeryTlv bakery_tlv = new BakeryTlv(bakery_global,comm);
    public BookStallGlobal bookstall_global = new BookStallGlobal();
    public BookStallTlv bookstall_tlv = new BookStallTlv(bookstall_global,comm);
    public FarmerGlobal farmer_global = new FarmerGlobal();
    public FarmerTlv farmer_tlv = new FarmerTlv(farmer_global,comm);
    /**
     * Set by the constructor. init_login can later swap loginobj for a fresh instance.
     */
    public SelmeVio loginobj = null;
    public QuaneRix profObj = null;
    public HotelErrorLib error;
    public int  error_code = 0;
    /**
     * Overwritten with "6" by Set_ModuleIDAndRoleID during construction and copied into
     * log.version.
     */
    public String version = "0";
    public String feature[]={"",""};
    private Date timestamp;
    public sqliteDB_2 db = null;
    public SolvoNix dblib = null;
    public GPSLocationLib gps = null;
    
    public GarleTra(Context base){
        super(base);
        // loginobj is created before Set_ModuleIDAndRoleID runs further down because that method
        // calls into it. Reversing the order would dereference null.
        loginobj = new SelmeVio(log);
        loginobj.InitDbHandler(base);
        // dblib must exist before the db handle is read from it and before the parser and schema
        // calls below.
        dblib = new SolvoNix(base, log);
        // db is taken from dblib after SolvoNix is constructed. The parser is initialised before
        // the schema is created.
        db = dblib.dbhand;
        dblib.initParser(log);
        dblib.CreateHotelSchema();
        // Runs once the schema is in place, so module, role and version reach both log and
        // loginobj before any request is made.
        Set_ModuleIDAndRoleID();
        profObj = new QuaneRix(log);
        error = new HotelErrorLib(log);
        gps = new GPSLocationLib(base);
    }
    
    /**
     * Replaces loginobj with a new SelmeVio bound to this instance's log and binds its database
     * handler to the given context. Any login state the old object held is dropped with it.
     */
    public void init_login(JalveTro lg,Context base){
        loginobj = new SelmeVio(log);
        loginobj.InitDbHandler(base);
        
    }
    /**
     * Delegates persistence to loginobj and reports true in every case. The result carries no
     * status from the delegate.
     */
    public boolean save_login_details(){
        loginobj.save_login_details();
        return true;
    }

    
    public boolean isAutoLogin(){
        return loginobj.isAutoLogin();
    }
    
    /**
     * Fixes the module and role strings and the version on log, then pushes the same three values
     * into loginobj so both sides agree. The constructor calls this once, after loginobj and the
     * schema exist.
     */
    public void Set_ModuleIDAndRoleID(){
        log.Module_ID = "deliverySystem";
        log.Role_id   = "customer";
        version = "6";
        log.version = version;
        loginobj.SetttingModuleAndRole(log.Module_ID,log.Role_id,version);
        System.out.println("log.Module_ID="+log.Module_ID);
    }
    
    /**
     * Resolves "." against the process working directory and normalizes it, which drops a trailing
     * "/." segment. Download_File appends local paths to this string.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }
    
    /**
     * Fetches a server file in two steps: a request of type 558 carrying the raw server path, then
     * a type-559 transfer into a freshly created local file. Returns the local file, or null when
     * the request throws, when log.error_code is 2, or when the local file cannot be prepared.
     */
    public File Download_File(String server_path,String localpath){
        // setTlv(558) runs first and the request strings are then overwritten with server_path, so
        // only the path is carried. 558 is one of the types do_all_network sends without the role
        // prefix.
        tlvObj.setTlv(558);
        glbObj.tlvStr = server_path;
        comm.tlvStr = server_path;
        // skip_comp stays true only while the request is in flight. It is reset on the exception
        // path and on the normal path.
        log.skip_comp = true;
        try {
            do_all_network();
        } catch (IOException ex) {
            log.skip_comp = false;
            return null;
        }
        log.skip_comp = false;
        log.println("Pulling file======= log.error_code=="+log.error_code);
        // Only error code 2 aborts here. Other non-zero codes still fall through to the file
        // creation below.
        if(log.error_code==2){
        return null;
        }
        
        
        // Built by string concatenation, so localpath needs its own leading separator. A working
        // directory of /data with "/img/a.png" gives /data/img/a.png, while "img/a.png" would give
        // /dataimg/a.png.
        final Path localFile = Paths.get(getCwd() + localpath);
        try {        
            Files.createDirectories( localFile.getParent() );
            // Any earlier copy is removed and an empty file is created before save_image_replace
            // is handed the same path.
            Files.deleteIfExists( localFile );
            Files.createFile( localFile );
            log.save_image_replace(559, getCwd() + localpath);
            return localFile.toAbsolutePath().toFile();
        } catch (IOException ex) {
            // A failure while preparing the local file is logged and turns into a null result.
            Logger.getLogger(GarleTra.class.getName()).log(Level.SEVERE, null, ex);            
        }        
        return null;
    }
    
    /**
     * The same number is stored in three places: the login utility, loginobj itself and glbObj.
     * Later login and request steps each read their own copy.
     */
    public void Set_MobileNumber(String mbl) {
        loginobj.tutil.SetMobileNumber(mbl);
        loginobj.setmobno(mbl);
        glbObj.mobileNo = mbl;
    }
    
    public void check_number_already_registered_or_approved() throws IOException {
         loginobj.check_number_already_registered_or_approved();
         System.out.println("userid------"+loginobj.userid);
         System.out.println("status-----"+loginobj.status);
         // userid and status are copied only on error code 0. On failure the previous glbObj and
         // comm values stay in place. comm.status is not set here.
         if (log.error_code == 0) {
			glbObj.userid = loginobj.userid;
			comm.userid = loginobj.userid;
			glbObj.status = loginobj.status;
		}

    }
    
    public void setotp(String otp) throws IOException {
		loginobj.SetUtilityOpt(otp);
        }
    
    public void ConfirmOtp() throws IOException {
		loginobj.confirm_otp();

	}
    /**
     * Sends whatever comm.req_type and comm.tlvStr hold at the time of the call. The return value
     * is true whenever no exception escapes, so callers read log.error_code and parse log.rcv_buff
     * after it returns instead.
     */
    public boolean do_all_network() throws IOException {
        String new_tlv = "";

        // image transfer and generic requests are sent without the role prefix
        if ((558 == comm.req_type) 
                || (559 == comm.req_type) 
                || (713==comm.req_type) 
                || (709==comm.req_type)
        || (714==comm.req_type) 
                || (709==comm.req_type) 
        ) {
            new_tlv = comm.tlvStr;
        } else{
            // Every other type goes out as comm.role followed by the request string; a role "R"
            // and tlvStr "abc" send "Rabc".
            new_tlv = comm.role + comm.tlvStr;
        }

        	System.out.println("TlvString Is =:" + comm.tlvStr + "tlv type=:" + comm.req_type);
		System.out.println("new tlv===" + new_tlv);
		// The length passed is that of the final string, so it includes the role prefix when one
		// was added.
		log.performFulloperation(comm.req_type, new_tlv.length(), new_tlv);
		System.out.println("The received buffer is =:" + log.rcv_buff);
		return true;
        }
    
    /**
     * Sends request 557 first and uploads the image at glbObj.imagePath only when that request
     * reports error code 0. The returned flag mirrors that gate.
     */
    public boolean set_save_pic() throws IOException {
		boolean check = false;
		tlvObj.setTlv(557);
		do_all_network();
		if (log.error_code != 0) {
			check = false;
		} else {
			log.sendImage(100, glbObj.imagePath);
			check = true;
		}

		return check;
	}
    
    public void resend_otp() throws IOException {
		loginobj.resend_otp();
    }

    
    /**
     * Unlike the number check, the user id and status go into comm only, not glbObj.
     */
    public boolean handleLogin_select_user_id() {
		boolean check = false;
		loginobj.handleLogin_select_user_id();
		if (log.error_code != 0) {
			check = false;
		} else {
			comm.userid = loginobj.userid;
			comm.status = loginobj.status;
			check = true;
		}

		return check;
	}
    
    /**
     * Reduces the delegate's outcome to a boolean taken from log.error_code.
     */
    public boolean get_password() throws IOException {
		loginobj.get_password();
		if (log.error_code == 0) {
			return true;
		} else {
			return false;
		}

	}
    
    /**
     * The OTP read back by loginobj is copied to glbObj only on error code 0. Otherwise glbObj.otp
     * keeps its old value.
     */
    public void check_otp_generated() throws IOException {
		loginobj.check_otp_generated();
		if (log.error_code == 0) {
			glbObj.otp = loginobj.checkOtp;
		}
	}
    
    public void Set_passWord(String pass) {
		loginobj.tutil.SetPassword(pass);

	}
    
    /**
     * On success the new user id goes into both glbObj and comm, as the number check does.
     */
    public void Reg_Get_UserID() throws IOException {
		loginobj.reg_get_usrid();
		if (log.error_code == 0) {
			glbObj.userid = loginobj.userid;
			comm.userid = loginobj.userid;
		}
	}

    public void Set_OtpFun() throws IOException {
		loginobj.set_otpfun();

	}
    
    
    /**
     * The value from getErrorCode is not used, and the method reports true in every case.
     */
    public boolean get_errorcode() {
		log.getErrorCode();
		return true;

	}
    
    /**
     * Fetches the customer id and status with request 11, but only once. A non-empty glbObj.fid
     * returns true at once without contacting the server, so glbObj.fid must be non-null when this
     * is called.
     */
    public boolean handle_login_get_hotel_delivery_custid() throws IOException{
        if (!                glbObj.fid.isEmpty()){
            return true;        
        }
        boolean check = false;
        tlvObj.setTlv(11);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        System.out.println("errocode=" + log.error_code);
        if(log.error_code!=0){
               check =  false; 
        }else{
            List values = null;
            // Each column list is checked for null before its first row is read. A present list is
            // expected to hold at least one row.
            values = log.GetValuesFromTbl("tfoodytbl.1_fid");
            if(values!=null){
            glbObj.fid    = values.get(0).toString();
            }
            values = log.GetValuesFromTbl("tfoodytbl.2_status");
            if(values!=null){
            glbObj.fstatus = values.get(0).toString();
            }
            check = true;
        }
        return check;
    }
    
    /**
     * Write request 14 with no local-store step. true means the send reported error code 0.
     */
    public boolean reg_insert_delivery_cust() throws IOException{
        boolean check = false;
        tlvObj.setTlv(14);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }        
        do_all_network();
        if(log.error_code!=0){
               check =  false; 
        }else{
            check = true;
        }
        return check;
        
    }
    
    /**
     * Registers through request 13 under log's app lock, which is taken after the credentials
     * check and released once the local store has been updated. PostDBExec is given an empty key
     * here, whereas reg_insert_foody passes the id column it expects back.
     */
    public boolean reg_insert_hm() throws IOException {
        boolean check = false;
        tlvObj.setTlv(13);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        // For writes, skip_db_exec is set before get_from_db, and the request always goes over the
        // network.
        dblib.skip_db_exec = true;
        dblib.get_from_db(comm.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Loads fid and fstatus with request 11 every time, overwriting any earlier value.
     * handle_login_get_hotel_delivery_custid instead returns early when fid is already set.
     */
    public boolean handle_login_get_fid() throws IOException {
        boolean check = false;
        tlvObj.setTlv(11);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            // Only the first returned row is used. This request has no cache lookup and no
            // PostDBExec.
            glbObj.fid = log.GetValuesFromTbl("tfoodytbl.1_fid").get(0).toString();
            glbObj.fstatus = log.GetValuesFromTbl("tfoodytbl.2_status").get(0).toString();
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Same write path as reg_insert_hm but with request 14, and PostDBExec is told about the reply
     * column tfoodytbl.1_fid.
     */
    public boolean reg_insert_foody() throws IOException {
        boolean check = false;
        tlvObj.setTlv(14);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        dblib.skip_db_exec = true;
        dblib.get_from_db(comm.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            dblib.PostDBExec("tfoodytbl.1_fid");
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    /**
     * Lists approved hotels with request 16. The reply is read with caret-separated keys of the
     * form X^n_n, one per column position. delim is switched to the escaped caret before the send
     * and set back to the escaped dot afterwards on both the success and the error path, because
     * the table.column lookups elsewhere rely on the dot form.
     */
    public boolean get_approved_hotels_foody() throws IOException{
        boolean check = false;
        tlvObj.setTlv(16);
        log.delim = "\\^";
        do_all_network();
        if(log.error_code!=0){
               check =  false; 
        }
        else{
            // Column positions are fixed by the reply. Column 1 goes into app_hoarea and columns 2
            // to 13 fill the id, name, coordinate, type, contact, city, hip1, user, hmid and
            // distance lists, all aligned by row.
            glbObj.app_hid         = log.GetValuesFromTbl("X^2_2");
            glbObj.app_hname       = log.GetValuesFromTbl("X^3_3");
            glbObj.hlat       = log.GetValuesFromTbl("X^4_4");
            glbObj.hlong       = log.GetValuesFromTbl("X^5_5");
            glbObj.app_htype_lst   = log.GetValuesFromTbl("X^6_6");
            glbObj.app_hcontact    = log.GetValuesFromTbl("X^7_7");
            glbObj.app_hcityid     = log.GetValuesFromTbl("X^8_8");
            glbObj.app_hcity       = log.GetValuesFromTbl("X^9_9");
            glbObj.app_hoarea      = log.GetValuesFromTbl("X^1_1");
            glbObj.hip1             = log.GetValuesFromTbl("X^10_10");
            glbObj.hmusrid            = log.GetValuesFromTbl("X^11_11");
            glbObj.hmid            = log.GetValuesFromTbl("X^12_12");
            glbObj.dist_h=log.GetValuesFromTbl("X^13_13");
            check = true;
        }
        log.delim = "\\.";

        return check;
    
    }
    
    /**
     * Same parse as the approved list, but the request-46 reply has eleven columns. Distance comes
     * from column 11, and hmusrid and hmid are not touched, so they keep whatever a previous
     * approved-hotels call left.
     */
    public boolean get_subscribed_hotels_foody() throws IOException{
        boolean check = false;
        tlvObj.setTlv(46);
        log.delim = "\\^";
        do_all_network();
        if(log.error_code!=0){
               check =  false; 
        }
        else{
            glbObj.app_hid         = log.GetValuesFromTbl("X^2_2");
            glbObj.app_hname       = log.GetValuesFromTbl("X^3_3");
            glbObj.hlat       = log.GetValuesFromTbl("X^4_4");
            glbObj.hlong       = log.GetValuesFromTbl("X^5_5");
            glbObj.app_htype_lst   = log.GetValuesFromTbl("X^6_6");
            glbObj.app_hcontact    = log.GetValuesFromTbl("X^7_7");
            glbObj.app_hcityid     = log.GetValuesFromTbl("X^8_8");
            glbObj.app_hcity       = log.GetValuesFromTbl("X^9_9");
            glbObj.app_hoarea      = log.GetValuesFromTbl("X^1_1");
            glbObj.hip1             = log.GetValuesFromTbl("X^10_10");
            glbObj.dist_h   =   log.GetValuesFromTbl("X^11_11");
            check = true;
        }
        log.delim = "\\.";

        return check;
    }
    
    public boolean get_type_from_typeid() throws IOException{
        boolean check = false;
        if(check==false){
            return check;
        }
        String tlvstr="";
        System.out.println("size of typeid list"+glbObj.app_htypeid.size());
        for (int i=0;i<glbObj.app_htypeid.size();i++){            
            glbObj.itr_app_htypeid = glbObj.app_htypeid.get(i).toString();
            tlvObj.setTlv(17);
            if(i>0){
                tlvstr += "~"+comm.tlvStr;
            }else{
                tlvstr += comm.tlvStr;
            }
           
        }
        

        comm.tlvStr="";
        comm.tlvStr=tlvstr;
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        log.AppLock();
        do_all_network();
        if(log.error_code!=0){
               check =  false; 
        }
        else{
            glbObj.app_htype_lst = log.GetValuesFromTbl("photeltypetbl.1_type");
            check                = true;        
        }
        
        log.AppUnLock();
        return check;
    
    }
    
    /**
     * Clears hcategory_lst_all before fetching the category ids. get_category_name_by_catid
     * appends one name per id, so calling this first makes it start from an empty list.
     */
    public boolean get_hotel_food_categories() throws IOException{
        boolean check = false;
        tlvObj.setTlv(18);
        glbObj.hcategory_lst_all.clear();
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        log.AppLock();
        do_all_network();
        if(log.error_code!=0){
               check =  false; 
        }
        else{
            glbObj.hcategoryid_lst = log.GetValuesFromTbl("thotelcategorytbl.1_categoryid");
            check = true;
        }
        log.AppUnLock();
        return check;
    
    }
    
    /**
     * Sends one combined request for every id in hcategoryid_lst and serves it from the local
     * store when possible. An empty id list leaves comm.tlvStr empty before the credentials check.
     */
    public boolean get_hotel_category_from_categoryid() throws IOException {
        boolean check = false;
        String tlvstr = "";
        int i = 0;
        // Same joining as for type ids. Each category id becomes one '~'-separated request built
        // by setTlv(33).
        for (i = 0; i < glbObj.hcategoryid_lst.size(); i++) {
            glbObj.itr_hcategoryid = glbObj.hcategoryid_lst.get(i).toString();
            tlvObj.setTlv(33);
            if (i > 0) {
                tlvstr += "~" + comm.tlvStr;
            } else {
                tlvstr += comm.tlvStr;
            }
        }
        comm.tlvStr = "";
        comm.tlvStr = tlvstr;
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        // get_from_db returns true when it answered from the local store, and only then is the
        // network skipped. PostDBExec below still runs on success with whatever rcv_buff holds.
        boolean from_local_db = dblib.get_from_db(comm.tlvStr);
        if (from_local_db == false) {
            do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.hcategory_lst = log.GetValuesFromTbl("pfoodcategorytbl.1_category");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    /**
     * Fetches details for each id in itemid_lst one request at a time and appends the first row of
     * each reply to the four cat_*_lst_all lists. get_category_itemids clears those lists, so run
     * it first or rows accumulate from earlier calls. The returned flag is set by the last item
     * only.
     */
    public boolean get_hotel_foods_by_categoryid() throws IOException{
        boolean check = false;

        for(int i=0;i<glbObj.itemid_lst.size();i++){
            glbObj.itemid_cur  =  glbObj.itemid_lst.get(i).toString();
            tlvObj.setTlv(19);
            log.check_startup_credentials(comm.req_type);
            do_all_network();
            if(log.error_code!=0){
                   check                       =  false; 
            }else{
                // The four lists gain one entry per successful item, so they stay aligned by
                // position. A failed item adds nothing to any of them.
                glbObj.cat_itemid_lst_all.add(log.GetValuesFromTbl("titemtbl.1_itemid").get(0).toString());
                glbObj.cat_itemname_lst_all.add(log.GetValuesFromTbl("titemtbl.2_itemname").get(0).toString());
                glbObj.cat_itemcost_lst_all.add(log.GetValuesFromTbl("titemtbl.3_itemcost").get(0).toString());
                glbObj.cat_itemrating_lst_all.add(log.GetValuesFromTbl("titemtbl.4_rating").get(0).toString());
                check                       = true;
             
            }         
        }

        
        return check;
    }
    
    /**
     * Write request 24 with no local-store step. true means error code 0.
     */
    public boolean add_into_order_table_foody() throws IOException{
        boolean check = false;
        tlvObj.setTlv(24);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
            check = true;
        }
        return check;
    
    }
    
    /**
     * Reads the delivery order id from the first row of the request-25 reply into glbObj.doid.
     */
    public boolean select_doid_foody() throws IOException{
        boolean check = false;
        tlvObj.setTlv(25);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        if(log.error_code!=0){
               check  =  false; 
        }else{
            glbObj.doid     = log.GetValuesFromTbl("tdotbl.1_doid").get(0).toString();
            check           = true;
        }
        log.AppUnLock();
        return check;
    
    }
    
    /**
     * Turns the current order into one batched request. For each index i the four itr_* fields are
     * loaded from the parallel order lists, setTlv(26) rebuilds comm.tlvStr, and the results are
     * joined with '~'. Two items give "<item0>~<item1>". The cost, quantity and name lists must be
     * at least as long as o_itemids, or get(i) throws.
     */
    public boolean add_into_delivery_order_item_tbl() throws IOException{
        boolean check = false;
        String tlvstr="";
        for (int i=0;i<glbObj.o_itemids.size();i++){
            glbObj.itr_itemid = glbObj.o_itemids.get(i).toString();
            glbObj.itr_cost = glbObj.o_itemcost.get(i).toString();
            glbObj.itr_quantity = glbObj.o_quantitity.get(i).toString();
            glbObj.itr_itemname = glbObj.o_itemname.get(i).toString();
            tlvObj.setTlv(26);
            if (i>0){
                tlvstr+="~"+comm.tlvStr;
            }else{
                tlvstr+=comm.tlvStr;
            }
        }
        comm.tlvStr   ="";
        comm.tlvStr    =tlvstr;
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        if(log.error_code!=0){
               check                       =  false;
        }
        else{
            check = true;
        }
        log.AppUnLock();
        return check;
    
    }
    
    /**
     * Loads the order status lists with request 27. The hotel name, area, contact and city columns
     * pass through JalveTro.unescapeValues, while id, time, status and cost are stored as
     * received.
     */
    public boolean view_my_order_status_foody() throws IOException{
        boolean check = false;
        tlvObj.setTlv(27);
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
            glbObj.vos_doid_lst= log.GetValuesFromTbl("tdotbl.1_doid");
            glbObj.vos_dotime_lst= log.GetValuesFromTbl("tdotbl.4_dotime");
            glbObj.vos_status_lst= log.GetValuesFromTbl("tdotbl.2_status");
            glbObj.vos_docost_lst= log.GetValuesFromTbl("tdotbl.6_docost");
            glbObj.vos_hotel_name_lst=JalveTro.unescapeValues(log.GetValuesFromTbl("tdotbl.7_hotelname"));
            glbObj.vapp_area_lst = JalveTro.unescapeValues(log.GetValuesFromTbl("tdotbl.8_harea"));
            glbObj.app_hcontactno_lst = JalveTro.unescapeValues(log.GetValuesFromTbl("tdotbl.9_hcontact"));
            glbObj.vapp_city_lst = JalveTro.unescapeValues(log.GetValuesFromTbl("tdotbl.10_hcity"));
            check                      = true;
        }
        return check;
    
    }
    
    /**
     * Batches one request-28 string per hotel id in vos_hid_lst, which
     * get_order_details_from_order_id fills, and stores the returned hotel names in vos_hname_lst.
     */
    public boolean get_hotel_name_from_hotel_id_order_status() throws IOException{
        boolean check = false;
        String tlvstr="";
        for (int i=0;i<glbObj.vos_hid_lst.size();i++){
            glbObj.itr_vos_hid = glbObj.vos_hid_lst.get(i).toString();
            tlvObj.setTlv(28);
            if(i>0){
                 tlvstr+="~"+comm.tlvStr;
            }
            else{
                tlvstr+=comm.tlvStr;
            }
        }
        comm.tlvStr="";
        comm.tlvStr=tlvstr;
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }
        else{
            glbObj.vos_hname_lst      = log.GetValuesFromTbl("photeltbl.1_hname");
            check                     = true;
        }
        return check;
    
    }
    
    /**
     * Fills vos_hid_lst, vos_dotime_lst and vos_docost_lst from request 32. The hotel ids feed the
     * batched name lookup.
     */
    public boolean get_order_details_from_order_id() throws IOException{
        boolean check = false;
        tlvObj.setTlv(32);
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
            glbObj.vos_hid_lst          = log.GetValuesFromTbl("tdotbl.1_hid");
            glbObj.vos_dotime_lst        = log.GetValuesFromTbl("tdotbl.2_dotime");
            glbObj.vos_docost_lst        = log.GetValuesFromTbl("tdotbl.3_docost"); 
            check                    = true;
        }
        return check;
    
    }

    /**
     * Resolves one city name with request 34, answering from the local store when it can. Unlike
     * get_city_from_cityid it does not take log's app lock.
     */
    public boolean get_hotel_city_from_cityid() throws IOException{
        boolean check = false;
        tlvObj.setTlv(34);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        boolean from_local_db = dblib.get_from_db(comm.tlvStr);
        if(from_local_db==false)
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
            glbObj.cityname             = log.GetValuesFromTbl("pcitytbl.1_cityname").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check                    = true;
        }
        return check;
    
    }
    
    /**
     * Same lookup as get_hotel_city_from_cityid, but the cache lookup and the send are held under
     * log's app lock.
     */
    public boolean get_city_from_cityid() throws IOException {
        boolean check = false;
        tlvObj.setTlv(34);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        boolean from_local_db = dblib.get_from_db(comm.tlvStr);
        if (from_local_db == false) {
            do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            // Expects at least one row. An empty result makes get(0) throw.
            glbObj.cityname = log.GetValuesFromTbl("pcitytbl.1_cityname").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    /**
     * Clears the four cat_*_lst_all detail lists and replaces itemid_lst with the ids from request
     * 35. This prepares for get_hotel_foods_by_categoryid, which walks itemid_lst and refills
     * those lists.
     */
    public boolean get_category_itemids() throws IOException{
        boolean check = false;
        tlvObj.setTlv(35);
        glbObj.cat_itemid_lst_all.clear();
        glbObj.cat_itemname_lst_all.clear();
        glbObj.cat_itemcost_lst_all.clear();
        glbObj.cat_itemrating_lst_all.clear();
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
            glbObj.itemid_lst = log.GetValuesFromTbl("titemtbl.1_itemid");
            check = true;        
        }
        return check;
    
    }
    
    /**
     * Stores the item ids returned for request 36 in over_itemid_lst, replacing the list rather
     * than appending.
     */
    public boolean get_over_itemids_for_the_day() throws IOException{
        boolean check = false;
        tlvObj.setTlv(36);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        if(log.error_code!=0){
               check                       =  false;        
        }
        else{
            glbObj.over_itemid_lst = log.GetValuesFromTbl("titmovrtbl.1_itemid");
            check = true;       
        }
        return check;
    
    }
    
    /**
     * Appends one category name per id in hcategoryid_lst. A failed credentials check stops the
     * loop and returns false, leaving the names gathered so far in place.
     */
    public boolean get_category_name_by_catid() throws IOException{
        boolean check = false;
        for(int i=0;i<glbObj.hcategoryid_lst.size();i++){
            glbObj.catid_cur = glbObj.hcategoryid_lst.get(i).toString();        
            tlvObj.setTlv(37);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if(log.error_code!=0){
                   check                       =  false; 
            }else{
                glbObj.hcategory_lst_all.add(log.GetValuesFromTbl("thotelcategorytbl.1_category").get(0).toString());
                check                       =  true;
            }            
        }
        return check;
    
    }

        
    /**
     * Clears the verticle name and type lists, then loads the verticle ids from request 38 that
     * get_all_verticle_names_by_id walks.
     */
    public boolean get_delivery_system_verticle_ids() throws IOException{
        boolean check = false;
        tlvObj.setTlv(38);
        glbObj.verticles_lst_all.clear();
        glbObj.ver_type_lst_all.clear();
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
            glbObj.verid_lst = log.GetValuesFromTbl("pdeliveryverticles.1_verid");
            check = true;        
        }
        return check;
    
    }
    
    /**
     * For each verticle id, fetches its name and type from the local store or the network and
     * appends the first row to the two lists, keeping them aligned by index. Each successful reply
     * is passed to PostDBExec.
     */
    public boolean get_all_verticle_names_by_id() throws IOException{
         boolean check = false;
        for(int i=0;i<glbObj.verid_lst.size();i++){
            glbObj.verid_lst_cur  =  glbObj.verid_lst.get(i).toString();
            tlvObj.setTlv(39);
            boolean from_local_db = dblib.get_from_db(comm.tlvStr);
            if(from_local_db==false)
            do_all_network();
            if(log.error_code!=0){
                   check                       =  false; 
            }else{
                glbObj.verticles_lst_all.add(log.GetValuesFromTbl("pdeliveryverticles.1_verticle").get(0).toString());
                glbObj.ver_type_lst_all.add(log.GetValuesFromTbl("pdeliveryverticles.2_type").get(0).toString());
                System.out.println("Recived buff===>"+log.rcv_buff);
                System.out.println("");
                dblib.PostDBExec(log.rcv_buff);
                check                       = true;
             
            }            
        }
        return check;
    
    }
    
    /**
     * Fills comm.sysDate, comm.sysTime and comm.sys_date_year_ahead before setTlv(40), so the
     * values are current before the request is prepared and sent.
     */
    public boolean insert_into_foody_into_user_paymemnt_table() throws IOException{
        boolean check = false;
        set_system_date_and_time();
        set_system_date_one_year_ahead_since_today();
        tlvObj.setTlv(40);
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
            check = true;
        }
        return check;
    
    }
    
    /**
     * Formats the current instant once with '#' between date and time and splits on it, so both
     * parts come from the same reading. The pattern yields a yyyy-MM-dd date and a 24-hour HH:mm
     * time.
     */
    public void set_system_date_and_time(){
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm");
       Date date = new Date();
       String today_date = dateFormat.format(date);
       String[] dt = today_date.split("#");
       comm.sysDate = dt[0];
       comm.sysTime = dt[1];
    }

    /**
     * Adds one year with Calendar, which clamps the day when needed, so a leap day maps to the
     * last day of February the following year. The result uses the yyyy-MM-dd pattern.
     */
    public void set_system_date_one_year_ahead_since_today(){
       Calendar c = Calendar.getInstance();
       DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
       Date date = new Date();
       c.setTime(date);
       c.add(Calendar.YEAR, 1);
       Date newDate = c.getTime();
       comm.sys_date_year_ahead = dateFormat.format(newDate);
    }
    
    
    
    public void reg_insert_user_details() throws IOException{
    loginobj.reg_insert_user_details();
  
 } 

   
   /**
    * Copies the profile values that loginobj exposes through static SelmeVio fields into glbObj,
    * but only on error code 0.
    */
   public boolean check_whether_user_details_already_exist() throws IOException{
       boolean check  = false;
       loginobj.check_user_profile_details();
       if(log.error_code!=0){
               check                       =  false; 
       }else{
               glbObj.check_username       = SelmeVio.username;
               glbObj.country_code         = SelmeVio.cur_country_id;
               glbObj.state_code           = SelmeVio.cur_state_id;
               glbObj.dist_code            = SelmeVio.cur_district_id;
               glbObj.city_code            = SelmeVio.cur_city_id;
               glbObj.check_area           = SelmeVio.area;
               glbObj.check_street         = SelmeVio.street;
               glbObj.check_landmark       = SelmeVio.landmark;
               check                       =  true;
       }
       
       return check;
    }
   
   /**
    * Write request 2 with no credentials check and no local-store step.
    */
   public boolean insert_basic_user_details() throws IOException{
       boolean check = false;
       tlvObj.setTlv(2);
       do_all_network();
       if(log.error_code!=0){
               check  =  false;        
       }else{
               check  =  true;
       }
       return check;
       
    }
   
  

    /**
     * indx selects the same row in the parallel app_hid and app_hname lists filled by the hotel
     * list calls. It must be within their size.
     */
    public void set_selected_hotelid(int indx){
        glbObj.selected_hid      = glbObj.app_hid.get(indx).toString();
        glbObj.selected_hname    = glbObj.app_hname.get(indx).toString();        
    }
    
    /**
     * Indexes into hcategoryid_lst as filled by get_hotel_food_categories.
     */
    public void set_selected_catgoryod(int indx){
         glbObj.selected_categoryid=    glbObj.hcategoryid_lst.get(indx).toString();
    
    }
    
    /**
     * Appends the currently selected item (the *_cur fields) to all nine parallel order lists at
     * the same position, so index k in each list describes the same order line. The line total
     * uses floats: "2" at unit cost "12.5" adds 25.0 to o_itotcost.
     */
    public void add_item_into_order(String nq){
        glbObj.o_itemids.add(glbObj.cat_itemid_lst_cur);
        glbObj.o_itemname.add(glbObj.cat_itemname_lst_cur);
        glbObj.o_itemcost.add(glbObj.cat_itemcost_lst_cur);
        glbObj.o_pkgids.add(glbObj.cate_pkgid_lst_cur);
        glbObj.o_pkg_desc.add(glbObj.cat_itemrating_lst_cur);
        glbObj.o_pkgids_bind_itmid.add(glbObj.cate_pkgid_lst_cur+"-"+glbObj.cat_itemid_lst_cur);
        glbObj.o_quantitity.add(nq);
        glbObj.o_stat.add("Added");
        float new_quantity = Float.parseFloat(nq);
        float unit_cost = Float.parseFloat(glbObj.cat_itemcost_lst_cur);
        float total_cost = new_quantity  * unit_cost;
        glbObj.o_itotcost.add(total_cost);
    }
    
    /**
     * Appends one menu item to the parallel order lists at the same position. nq must parse as an
     * integer. The line total is quantity times unit cost, so "3" and "40" add 120 to o_itotcost.
     */
    public void add_item_into_order(int indx, String nq) {
        System.out.println("selected item index" + indx);
        System.out.println("Menu itemids list size" + glbObj.cat_itemid_lst_all.size());
        System.out.println("Menu itemid" + glbObj.cat_itemid_lst_all.get(indx));
        glbObj.o_itemids.add(glbObj.cat_itemid_lst_all.get(indx));
        System.out.println("Item successfully inserted");
        // tot_items is refreshed from o_itemids right after the id is appended, so it counts this
        // new line.
        glbObj.tot_items = glbObj.o_itemids.size();
        System.out.println("Total number of items" + glbObj.tot_items);
        System.out.println("menu item name------" + glbObj.cat_itemname_lst_all.get(indx));
        glbObj.o_itemname.add(glbObj.cat_itemname_lst_all.get(indx));
        glbObj.o_itemcost.add(glbObj.cat_itemcost_lst_all.get(indx));
        glbObj.o_pkgids.add(glbObj.cate_pkgid_lst_cur);
        glbObj.o_pkg_desc.add(glbObj.cat_itemrating_lst_all.get(indx));
        glbObj.o_pkgids_bind_itmid.add(glbObj.cate_pkgid_lst_cur + "-" + glbObj.cat_itemid_lst_all.get(indx));
        glbObj.o_quantitity.add(nq);
        glbObj.o_stat.add("Added");
        int index = glbObj.o_quantitity.size() - 1;
        String lastQuantity = glbObj.o_quantitity.get(index).toString();
        System.out.println("lastQuantity=" + lastQuantity + " glbObj.o_itemcost size=" + glbObj.o_itemcost.size());
        index = glbObj.o_itemcost.size() - 1;
        String lastCost = glbObj.o_itemcost.get(index).toString();
        System.out.println(" lastCost=" + lastCost);
        // Unlike the single-argument overload, the total is computed with integer parsing on the
        // values just appended, so a cost such as "12.5" throws NumberFormatException here.
        int i_cost = Integer.parseInt(lastQuantity) * Integer.parseInt(lastCost);
        glbObj.o_itotcost.add(i_cost);
    }
    
    /**
     * Adds mul times the integer cost at indx in cat_itemcost_lst_all to the running tot_cost; mul
     * 3 with cost "40" adds 120. The cost must be an integer string. Removing a line later does
     * not subtract from this total.
     */
    public void get_total_cost(int mul,int indx){
        
        glbObj.tot_cost+=mul*(Integer.parseInt(glbObj.cat_itemcost_lst_all.get(indx).toString()));
    }
    
    /**
     * Removes position indx from all nine order lists together, which keeps them aligned. tot_cost
     * and tot_items are left unchanged.
     */
    public void delete_item_from_order(int indx){
        glbObj.o_itemids.remove(indx);
        glbObj.o_itemname.remove(indx);
        glbObj.o_itemcost.remove(indx);
        glbObj.o_pkgids.remove(indx);
        glbObj.o_pkgids_bind_itmid.remove(indx);
        glbObj.o_quantitity.remove(indx);
        glbObj.o_pkg_desc.remove(indx);
        glbObj.o_stat.remove(indx);
        glbObj.o_itotcost.remove(indx);
    }
    
    /**
     * Replaces the quantity and line total at indx in place: remove followed by add at the same
     * index keeps the line's position. The unit cost comes from cat_itemcost_lst_cur, not from
     * o_itemcost, so the current selection must be the item being edited. Quantity "4" at "12.5"
     * stores 50.0 and also leaves it in upcost.
     */
    public void get_old_quantity_and_add_new_quantity(int indx,String new_quant){
        float unt_cst = Float.parseFloat(glbObj.cat_itemcost_lst_cur);
        float new_cost = Float.parseFloat(new_quant) * unt_cst;
        glbObj.upcost = new_cost;
        glbObj.o_quantitity.remove(indx);
        glbObj.o_quantitity.add(indx, new_quant);
        glbObj.o_itotcost.remove(indx);
        glbObj.o_itotcost.add(indx, new_cost);

    }
    
    /**
     * Empties every order list, including selecteditems, and zeroes tot_cost and tot_items so the
     * next order starts from nothing.
     */
    public void clear_order(){
        glbObj.o_itemids.clear();
        glbObj.o_itemname.clear();
        glbObj.o_itemcost.clear();
        glbObj.o_quantitity.clear();
        glbObj.o_pkgids.clear();
        glbObj.o_pkg_desc.clear();
        glbObj.o_pkgids_bind_itmid.clear();
        glbObj.selecteditems.clear();
        glbObj.o_stat.clear();
        glbObj.o_itotcost.clear();
        glbObj.tot_cost=0.0f;
        glbObj.tot_items=0;
    }
    
    //grocery functions        
        public boolean handle_login_get_grocery_delivery_custid() throws IOException {
            // Grocery counterpart of the customer-id lookup. It uses request 11 from the grocery
            // builder, takes gcid and gcstatus from the first reply row, and has no early return
            // for an id that is already known.
            boolean check = false;
            grocery_tlvObj.setTlv(11);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                grocery_glbObj.gcid = log.GetValuesFromTbl("tgrocerycusttbl.1_gcid").get(0).toString();
                grocery_glbObj.gcstatus = log.GetValuesFromTbl("tgrocerycusttbl.2_status").get(0).toString();
                check = true;
            }
            return check;
        }

        /**
         * Grocery write request 14. true means error code 0.
         */
        public boolean reg_insert_grocery_delivery_cust() throws IOException {
            boolean check = false;
            grocery_tlvObj.setTlv(14);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                check = true;
            }
            return check;
        }

        /**
         * Loads approved grocery shops from request 16 into five lists aligned by row, using
         * table.column keys read with the dot delimiter.
         */
        public boolean get_approved_grocery_foody() throws IOException {
            boolean check = false;
            grocery_tlvObj.setTlv(16);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                grocery_glbObj.app_gid          = log.GetValuesFromTbl("pgrocerytbl.1_gid");
                grocery_glbObj.app_gname        = log.GetValuesFromTbl("pgrocerytbl.2_gname");
                grocery_glbObj.glat             = log.GetValuesFromTbl("pgrocerytbl.3_lt");
                grocery_glbObj.glong            = log.GetValuesFromTbl("pgrocerytbl.4_lg");
                grocery_glbObj.app_gcontact     = log.GetValuesFromTbl("pgrocerytbl.5_contact");
                check = true;
            }
            return check;
        }
        
        /**
         * Clears gcategory_lst_all before loading the grocery category ids, so
         * get_gcategory_name_by_gcatid appends names into an empty list.
         */
        public boolean get_grocery_food_categories() throws IOException {
                boolean check = false;
                grocery_tlvObj.setTlv(18);
                grocery_glbObj.gcategory_lst_all.clear();
                boolean c = log.check_startup_credentials(comm.req_type);
                if (c == false) {
                        return false;
                }
                log.AppLock();
                do_all_network();
                if (log.error_code != 0) {
                        check = false;
                } else {
                        grocery_glbObj.gcategoryid_lst = log.GetValuesFromTbl("tgrocerycategorytbl.1_categoryid");
                        check = true;
                }
                log.AppUnLock();
                return check;
        }
        
        /**
         * Walks gitemid_lst and appends each item's first reply row to the four grocery detail
         * lists, which get_category_gitemids clears. The flag reflects the last item.
         */
        public boolean get_grocery_foods_by_categoryid() throws IOException {
            boolean check = false;

            for (int i = 0; i < grocery_glbObj.gitemid_lst.size(); i++) {
                grocery_glbObj.gitemid_cur = grocery_glbObj.gitemid_lst.get(i).toString();
                grocery_tlvObj.setTlv(19);
                log.check_startup_credentials(comm.req_type);
                do_all_network();
                if (log.error_code != 0) {
                    check = false;
                } else {
                    grocery_glbObj.cat_itemid_lst_all.add(log.GetValuesFromTbl("tgroceryitemtbl.1_itemid").get(0).toString());
                    grocery_glbObj.cat_itemname_lst_all.add(log.GetValuesFromTbl("tgroceryitemtbl.2_itemname").get(0).toString());
                    grocery_glbObj.cat_itemcost_lst_all.add(log.GetValuesFromTbl("tgroceryitemtbl.3_itemcost").get(0).toString());
                    grocery_glbObj.cat_itemrating_lst_all.add(log.GetValuesFromTbl("tgroceryitemtbl.4_rating").get(0).toString());
                    check = true;

                }
            }

            return check;
        }

        /**
         * Grocery order insert under log's app lock. skip_db_exec is set before get_from_db so the
         * request goes over the network, and PostDBExec is told to expect tgrocerydotbl.1_doid.
         */
        public boolean add_into_order_table_grocery() throws IOException {
            boolean check = false;
            grocery_tlvObj.setTlv(24);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            dblib.skip_db_exec=true;
            dblib.get_from_db(comm.tlvStr);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                dblib.PostDBExec("tgrocerydotbl.1_doid");                
                check = true;
            }
            log.AppUnLock();
            return check;
        }

        /**
         * Reads the grocery delivery order id from the local store when get_from_db answers,
         * otherwise from the network, and stores it in grocery_glbObj.doid.
         */
        public boolean select_doid_grocery() throws IOException {
            boolean check = false;
            grocery_tlvObj.setTlv(25);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            boolean from_local_db = dblib.get_from_db(comm.tlvStr);
            if(from_local_db==false)
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                grocery_glbObj.doid = log.GetValuesFromTbl("tgrocerydotbl.1_doid").get(0).toString();
                dblib.PostDBExec(log.rcv_buff);                
                check = true;
            }
            log.AppUnLock();
            return check;
        }

        /**
         * Same batching as the hotel item insert, but only item id, cost and quantity are loaded
         * per line before setTlv(26). The write goes through the skip_db_exec path with PostDBExec
         * keyed on tgrocerydoitemtbl.1_doitemid.
         */
        public boolean add_into_grocery_delivery_order_item_tbl() throws IOException {
            boolean check = false;
            String tlvstr = "";

            for (int i = 0; i < grocery_glbObj.o_itemids.size(); i++) {
                grocery_glbObj.itr_itemid = grocery_glbObj.o_itemids.get(i).toString();
                grocery_glbObj.itr_cost = grocery_glbObj.o_itemcost.get(i).toString();
                grocery_glbObj.itr_quantity = grocery_glbObj.o_quantitity.get(i).toString();
                grocery_tlvObj.setTlv(26);
                if (i > 0) {
                    tlvstr += "~" + comm.tlvStr;
                } else {
                    tlvstr += comm.tlvStr;
                }
            }
            comm.tlvStr = "";
            comm.tlvStr = tlvstr;
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            dblib.skip_db_exec=true;
            dblib.get_from_db(comm.tlvStr);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                dblib.PostDBExec("tgrocerydoitemtbl.1_doitemid");
                check = true;
            }
            log.AppUnLock();
            return check;
       }

        /**
         * Replaces the grocery order id and status lists from request 27.
         */
        public boolean view_my_order_status_grocery() throws IOException {
            boolean check = false;
            grocery_tlvObj.setTlv(27);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                grocery_glbObj.vos_doid_lst= log.GetValuesFromTbl("tgrocerydotbl.1_doid");
                grocery_glbObj.vos_status_lst= log.GetValuesFromTbl("tgrocerydotbl.2_status");
                check = true;
            }
            return check;

        }



        /**
         * Batches one request-28 string per grocery id in vos_gid_lst and stores the returned
         * names, areas and contacts, aligned by row.
         */
        public boolean get_grocery_name_from_grocery_id_order_status() throws IOException {
            boolean check = false;
            String tlvstr = "";

            for (int i = 0; i < grocery_glbObj.vos_gid_lst.size(); i++) {
                grocery_glbObj.itr_vos_gid = grocery_glbObj.vos_gid_lst.get(i).toString();
                grocery_tlvObj.setTlv(28);
                if (i > 0) {
                    tlvstr += "~" + comm.tlvStr;
                } else {
                    tlvstr += comm.tlvStr;
                }
            }
            comm.tlvStr = "";
            comm.tlvStr = tlvstr;
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }

            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                grocery_glbObj.vos_gname_lst = log.GetValuesFromTbl("pgrocerytbl.1_gname");
                grocery_glbObj.vos_garea_lst = log.GetValuesFromTbl("pgrocerytbl.2_area");
                grocery_glbObj.vos_gcontact_lst = log.GetValuesFromTbl("pgrocerytbl.3_contact");
                check = true;
            }
            return check;

        }

        /**
         * Fills the grocery id, time and cost lists from request 32. The ids feed the batched name
         * lookup.
         */
        public boolean get_gorder_details_from_gorder_id() throws IOException {
            boolean check = false;
            grocery_tlvObj.setTlv(32);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                grocery_glbObj.vos_gid_lst = log.GetValuesFromTbl("tgrocerydotbl.1_gid");
                grocery_glbObj.vos_dotime_lst = log.GetValuesFromTbl("tgrocerydotbl.2_dotime");
                grocery_glbObj.vos_docost_lst = log.GetValuesFromTbl("tgrocerydotbl.3_docost");
                check = true;
            }
            return check;

        }

        /**
         * Reads one city name with request 34 straight from the network, with no local-store step.
         */
        public boolean get_grocery_city_from_cityid() throws IOException {
            boolean check = false;
            grocery_tlvObj.setTlv(34);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                grocery_glbObj.cityname = log.GetValuesFromTbl("pcitytbl.1_cityname").get(0).toString();
                check = true;
            }
            return check;

        }

        /**
         * Clears the four grocery detail lists and loads gitemid_lst for
         * get_grocery_foods_by_categoryid to walk.
         */
        public boolean get_category_gitemids() throws IOException {
            boolean check = false;
            grocery_tlvObj.setTlv(35);
            grocery_glbObj.cat_itemid_lst_all.clear();
            grocery_glbObj.cat_itemname_lst_all.clear();
            grocery_glbObj.cat_itemcost_lst_all.clear();
            grocery_glbObj.cat_itemrating_lst_all.clear();
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                grocery_glbObj.gitemid_lst = log.GetValuesFromTbl("tgroceryitemtbl.1_itemid");
                check = true;
            }
            return check;

        }

        /**
         * Replaces over_gitemid_lst with the ids returned for request 36.
         */
        public boolean get_over_gitemids_for_the_day() throws IOException {
            boolean check = false;
            grocery_tlvObj.setTlv(36);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                grocery_glbObj.over_gitemid_lst = log.GetValuesFromTbl("tgroceryitmovrtbl.1_itemid");
                check = true;
            }
            return check;

        }

        /**
         * Appends one category name per grocery category id, using the local store when it
         * answers. A failed credentials check stops the loop and returns false.
         */
        public boolean get_gcategory_name_by_gcatid() throws IOException {
            boolean check = false;
            for (int i = 0; i < grocery_glbObj.gcategoryid_lst.size(); i++) {
                grocery_glbObj.gcatid_cur = grocery_glbObj.gcategoryid_lst.get(i).toString();
                grocery_tlvObj.setTlv(37);
                boolean c = log.check_startup_credentials(comm.req_type);
                if (c == false) {
                    return false;
                }
                boolean from_local_db = dblib.get_from_db(comm.tlvStr);
                if(from_local_db==false)
                do_all_network();
                if (log.error_code != 0) {
                    check = false;
                } else {
                    grocery_glbObj.gcategory_lst_all.add(log.GetValuesFromTbl("tgrocerycategorytbl.1_category").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);                
                    check = true;
                }
            }
            return check;
        }

        /**
         * Refreshes the date fields in comm before preparing grocery request 40, as the hotel
         * payment insert does.
         */
        public boolean insert_into_grocery_cust_into_user_paymemnt_table() throws IOException {
            boolean check = false;
            set_system_date_and_time();
            set_system_date_one_year_ahead_since_today();
            grocery_tlvObj.setTlv(40);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                check = true;
            }
            return check;
        }
        
        
        /**
         * Grocery write request 41. true means error code 0.
         */
        public boolean insert_grocery_order_delivery_address_details() throws IOException{

            boolean check = false;
            grocery_tlvObj.setTlv(41);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if(log.error_code!=0){
               check                       =  false; 
            }else{
                check = true;
            }
            return check;
        
        }
        /**
         * Grocery version of the running total; mul 2 with cost "15" adds 30 to
         * grocery_glbObj.tot_cost.
         */
        public void get_gtotal_cost(int mul,int indx){
            grocery_glbObj.tot_cost+=mul*(Integer.parseInt(grocery_glbObj.cat_itemcost_lst_all.get(indx).toString()));
        }
        
        /**
         * Appends the chosen grocery item to six order lists: ids, names, costs, quantities,
         * status and line totals. The line total is integer quantity times integer cost, so "2"
         * and "15" give 30 in o_gitotcost.
         */
        public void add_gitem_into_order(int indx,String nq){
            System.out.println("selected item index"+indx);
            System.out.println("Menu itemids list size"+grocery_glbObj.cat_itemid_lst_all.size());
            System.out.println("Menu itemid"+grocery_glbObj.cat_itemid_lst_all.get(indx));
            grocery_glbObj.o_itemids.add(grocery_glbObj.cat_itemid_lst_all.get(indx));
            System.out.println("Item successfully inserted");
            grocery_glbObj.tot_items = grocery_glbObj.o_itemids.size();
            System.out.println("Total number of items"+grocery_glbObj.tot_items);
            System.out.println("menu item name------"+grocery_glbObj.cat_itemname_lst_all.get(indx));
            grocery_glbObj.o_gitemname.add(grocery_glbObj.cat_itemname_lst_all.get(indx));
            grocery_glbObj.o_itemcost.add(grocery_glbObj.cat_itemcost_lst_all.get(indx));
            System.out.println("Item Cost list after add==========="+grocery_glbObj.o_itemcost);
            grocery_glbObj.o_quantitity.add(nq);
            System.out.println("Item Quantity list after add==========="+grocery_glbObj.o_quantitity);
            grocery_glbObj.o_stat.add("Added");
            //getting last quantity added
            int index = grocery_glbObj.o_quantitity.size()-1;
            String lastQuantity = grocery_glbObj.o_quantitity.get(index).toString();
            System.out.println("lastQuantity="+lastQuantity+" glbObj.o_itemcost size="+grocery_glbObj.o_itemcost.size());
            index = grocery_glbObj.o_itemcost.size()-1;
            String lastCost = grocery_glbObj.o_itemcost.get(index).toString();
            System.out.println(" lastCost="+lastCost);
            int i_cost = Integer.parseInt(lastQuantity) * Integer.parseInt(lastCost);
            grocery_glbObj.o_gitotcost.add(i_cost);
            System.out.println("Total Cost After Add==========="+grocery_glbObj.o_itotcost);
        }
        
        /**
         * indx picks the same row from app_gid and app_gname.
         */
        public void set_selected_gid(int indx){
        grocery_glbObj.selected_gid      = grocery_glbObj.app_gid.get(indx).toString();
        grocery_glbObj.selected_gname    = grocery_glbObj.app_gname.get(indx).toString();        
    }
    
    public void set_selected_gcatgoryod(int indx){
         grocery_glbObj.selected_gcategoryid=    grocery_glbObj.gcategoryid_lst.get(indx).toString();
    
    }
    //end grocery here
    
    //farmer shop delivery functions
    public boolean get_approved_farmer_shop() throws IOException{
        // Farmer shop list from request 53. The results go into glbObj, shared with the hotel
        // methods, while farmer_global carries the currently chosen ids.
        boolean check = false;
        farmer_tlv.setTlv(53);
        boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
        do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.app_farmerid          = log.GetValuesFromTbl("pfarmershoptbl.1_shopid");
                glbObj.app_farmername        = log.GetValuesFromTbl("pfarmershoptbl.2_shopname");
                glbObj.farmerlat             = log.GetValuesFromTbl("pfarmershoptbl.3_lt");
                glbObj.farmerlong            = log.GetValuesFromTbl("pfarmershoptbl.4_lg");
                glbObj.app_farmercontact     = log.GetValuesFromTbl("pfarmershoptbl.5_contact");
                check = true;
            }
        return check;
    }
    
    /**
     * Loads the farmer category ids under log's app lock. get_farmercategory_name_by_farmercatid
     * walks this list.
     */
    public boolean get_farmer_shop_categories() throws IOException{
        boolean check = false;
        farmer_tlv.setTlv(54);
        boolean c = log.check_startup_credentials(comm.req_type);
                if (c == false) {
                        return false;
                }
                log.AppLock();
                do_all_network();
                if (log.error_code != 0) {
                        check = false;
                } else {
                        glbObj.farmercategoryid_lst = log.GetValuesFromTbl("tfarmercategorytbl.1_categoryid");
                        check = true;
                }
                log.AppUnLock();
        return check;
    }
    
    /**
     * Clears the shared cat_*_lst_all lists in glbObj, then fetches details for each farmer item
     * id from the local store or the network and appends the first row. The current id is passed
     * to setTlv(55) through farmer_global.farmeritemid_cur. A failed credentials check returns
     * false with the lists partly filled.
     */
    public boolean get_farmer_shop_by_categoryid() throws IOException{
        boolean check = false;
        glbObj.cat_itemid_lst_all.clear();
        glbObj.cat_itemname_lst_all.clear();
        glbObj.cat_itemcost_lst_all.clear();
        glbObj.cat_itemrating_lst_all.clear();

        for (int i = 0; i < glbObj.farmeritemid_lst.size(); i++) {
            farmer_global.farmeritemid_cur = glbObj.farmeritemid_lst.get(i).toString();
            farmer_tlv.setTlv(55);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                    return false;
            }
            boolean from_local_db = dblib.get_from_db(comm.tlvStr);
            if(from_local_db==false)
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.cat_itemid_lst_all.add(log.GetValuesFromTbl("tfarmeritemtbl.1_itemid").get(0).toString());
                glbObj.cat_itemname_lst_all.add(log.GetValuesFromTbl("tfarmeritemtbl.2_itemname").get(0).toString());
                glbObj.cat_itemcost_lst_all.add(log.GetValuesFromTbl("tfarmeritemtbl.3_itemcost").get(0).toString());
                glbObj.cat_itemrating_lst_all.add(log.GetValuesFromTbl("tfarmeritemtbl.4_rating").get(0).toString());
                dblib.PostDBExec(log.rcv_buff);                
                check = true;

            }
        }
        return check;
    }
    
    public boolean add_into_order_table_farmer() throws IOException {
            boolean check = false;
            // The running order total from glbObj is copied into farmer_global before setTlv(56),
            // so the farmer request carries the total built up in the shared order lists.
            farmer_global.tot_cost = glbObj.tot_cost;
            farmer_tlv.setTlv(56);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            dblib.skip_db_exec=true;
            dblib.get_from_db(comm.tlvStr);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                dblib.PostDBExec("tfarmerdotbl.1_doid");                
                check = true;
            }
            log.AppUnLock();
            return check;
    }
    
        /**
         * Reads the farmer delivery order id into farmer_global.doid, from the local store when it
         * answers.
         */
        public boolean select_doid_farmer() throws IOException {
            boolean check = false;
            farmer_tlv.setTlv(57);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            boolean from_local_db = dblib.get_from_db(comm.tlvStr);
            if(from_local_db==false)
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                farmer_global.doid = log.GetValuesFromTbl("tfarmerdotbl.1_doid").get(0).toString();
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
            log.AppUnLock();
            return check;
        }
        
        /**
         * Batches the shared glbObj order lists into farmer item-insert strings joined by '~',
         * passing the per-line fields through farmer_global. The write goes through the
         * skip_db_exec path with PostDBExec keyed on tfarmerdoitemtbl.1_doitemid.
         */
        public boolean add_into_farmer_delivery_order_item_tbl() throws IOException {
            boolean check = false;
            String tlvstr = "";

            for (int i = 0; i < glbObj.o_itemids.size(); i++) {
                farmer_global.itr_itemid = glbObj.o_itemids.get(i).toString();
                farmer_global.itr_cost = glbObj.o_itemcost.get(i).toString();
                farmer_global.itr_quantity = glbObj.o_quantitity.get(i).toString();
                farmer_tlv.setTlv(58);
                if (i > 0) {
                    tlvstr += "~" + comm.tlvStr;
                } else {
                    tlvstr += comm.tlvStr;
                }
            }
            comm.tlvStr = "";
            comm.tlvStr = tlvstr;
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            dblib.skip_db_exec=true;
            dblib.get_from_db(comm.tlvStr);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                dblib.PostDBExec("tfarmerdoitemtbl.1_doitemid");
                check = true;
            }
            log.AppUnLock();
            return check;
       }
        
        /**
         * Replaces glbObj.vos_doid_lst and vos_status_lst from request 59. These are the same
         * lists the hotel, book stall and bakery status views write, so only the most recent
         * view's values remain.
         */
        public boolean view_my_order_status_farmer() throws IOException {
            boolean check = false;
            farmer_tlv.setTlv(59);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.vos_doid_lst= log.GetValuesFromTbl("tfarmerdotbl.1_doid");
                glbObj.vos_status_lst= log.GetValuesFromTbl("tfarmerdotbl.2_status");
                check = true;
            }
            return check;

        }

        /**
         * Batches one request per farmer id in vos_farmerid_lst, which
         * get_farmer_details_from_farmerorder_id fills, and stores shop names, areas and contacts
         * by row.
         */
        public boolean get_farmer_name_from_farmer_id_order_status() throws IOException {
            boolean check = false;
            String tlvstr = "";
            int i=0;
            for ( i= 0; i < glbObj.vos_farmerid_lst.size(); i++) {
                farmer_global.itr_vos_farmerid = glbObj.vos_farmerid_lst.get(i).toString();
                farmer_tlv.setTlv(60);
                if (i > 0) {
                    tlvstr += "~" + comm.tlvStr;
                } else {
                    tlvstr += comm.tlvStr;
                }
            }
            comm.tlvStr = "";
            comm.tlvStr = tlvstr;
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }

            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.vos_farmername_lst = log.GetValuesFromTbl("pfarmershoptbl.1_shopname");
                glbObj.vos_farmerarea_lst = log.GetValuesFromTbl("pfarmershoptbl.2_area");
                glbObj.vos_farmercontact_lst = log.GetValuesFromTbl("pfarmershoptbl.3_contact");
                check = true;
            }
            return check;

        }

        /**
         * Fills the farmer shop id, order time and cost lists from request 61. vos_dotime_lst and
         * vos_docost_lst are shared with the other shop kinds in glbObj.
         */
        public boolean get_farmer_details_from_farmerorder_id() throws IOException {
            boolean check = false;
            farmer_tlv.setTlv(61);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.vos_farmerid_lst = log.GetValuesFromTbl("tfarmerdotbl.1_shopid");
                glbObj.vos_dotime_lst = log.GetValuesFromTbl("tfarmerdotbl.2_dotime");
                glbObj.vos_docost_lst = log.GetValuesFromTbl("tfarmerdotbl.3_docost");
                check = true;
            }
            return check;

        }
        
        /**
         * Loads farmeritemid_lst for get_farmer_shop_by_categoryid to walk.
         */
        public boolean get_category_farmeritemids() throws IOException {
            boolean check = false;
            farmer_tlv.setTlv(62);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.farmeritemid_lst = log.GetValuesFromTbl("tfarmeritemtbl.1_itemid");
                check = true;
            }
            return check;

        }
        
        public boolean get_over_farmeritemids_for_the_day() throws IOException {
            boolean check = false;
            farmer_tlv.setTlv(64);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.over_farmeritemid_lst = log.GetValuesFromTbl("tfarmeritmovrtbl.1_itemid");
                check = true;
            }
            return check;

        }
        
        /**
         * Clears farmercategory_lst_all and appends one name per farmer category id, passing each
         * successful reply to PostDBExec.
         */
        public boolean get_farmercategory_name_by_farmercatid() throws IOException {
            boolean check = false;
            glbObj.farmercategory_lst_all.clear();
            for (int i = 0; i < glbObj.farmercategoryid_lst.size(); i++) {
                farmer_global.farmercatid_cur = glbObj.farmercategoryid_lst.get(i).toString();
                farmer_tlv.setTlv(63);
                boolean c = log.check_startup_credentials(comm.req_type);
                if (c == false) {
                    return false;
                }
                boolean from_local_db = dblib.get_from_db(comm.tlvStr);
                if(from_local_db==false)
                do_all_network();
                if (log.error_code != 0) {
                    check = false;
                } else {
                    glbObj.farmercategory_lst_all.add(log.GetValuesFromTbl("tfarmercategorytbl.1_category").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);                
                    check = true;
                }
            }
            return check;
        }
        
        /**
         * Stores the chosen shop id in farmer_global and its name in glbObj. indx must be valid
         * for both app_farmerid and app_farmername.
         */
        public void set_selected_farmerid(int indx){
        farmer_global.selected_farmerid      = glbObj.app_farmerid.get(indx).toString();
        glbObj.selected_farmername    = glbObj.app_farmername.get(indx).toString();        
    }
    
    public void set_selected_farmercatgoryod(int indx){
         farmer_global.selected_farmercategoryid=    glbObj.farmercategoryid_lst.get(indx).toString();
    
    }
    
        //book stall delivery functions
        public boolean get_approved_bookstall_shops() throws IOException{
        // Book stall list from request 65, stored as five row-aligned lists in glbObj.
        boolean check = false;
        bookstall_tlv.setTlv(65);
        boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
        do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.app_bookstalid          = log.GetValuesFromTbl("pbookstalltbl.1_bookstallid");
                glbObj.app_bookstalname        = log.GetValuesFromTbl("pbookstalltbl.2_bookstallname");
                glbObj.app_bookstallat             = log.GetValuesFromTbl("pbookstalltbl.3_lt");
                glbObj.app_bookstallong            = log.GetValuesFromTbl("pbookstalltbl.4_lg");
                glbObj.app_bookstalcontact     = log.GetValuesFromTbl("pbookstalltbl.5_contact");
                check = true;
            }
        return check;
    }
        
        /**
         * Loads the book stall category ids under log's app lock.
         */
        public boolean get_bookstall_categories() throws IOException{
        boolean check = false;
        bookstall_tlv.setTlv(66);
        boolean c = log.check_startup_credentials(comm.req_type);
                if (c == false) {
                        return false;
                }
                log.AppLock();
                do_all_network();
                if (log.error_code != 0) {
                        check = false;
                } else {
                        glbObj.bookstalcategoryid_lst = log.GetValuesFromTbl("tbookstallcategorytbl.1_categoryid");
                        check = true;
                }
                log.AppUnLock();
        return check;
    }
        
          /**
           * Same per-item loop as the farmer version: clears the shared detail lists, passes each
           * id to setTlv(67) through bookstall_global.bookstalitemid_cur, and appends the first
           * row of each reply.
           */
          public boolean get_bookstall_by_categoryid() throws IOException{
        boolean check = false;
        glbObj.cat_itemid_lst_all.clear();
        glbObj.cat_itemname_lst_all.clear();
        glbObj.cat_itemcost_lst_all.clear();
        glbObj.cat_itemrating_lst_all.clear();

        for (int i = 0; i < glbObj.bookstalitemid_lst.size(); i++) {
            bookstall_global.bookstalitemid_cur = glbObj.bookstalitemid_lst.get(i).toString();
            bookstall_tlv.setTlv(67);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                    return false;
            }
            boolean from_local_db = dblib.get_from_db(comm.tlvStr);
            if(from_local_db==false)
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.cat_itemid_lst_all.add(log.GetValuesFromTbl("tbookstallitemtbl.1_itemid").get(0).toString());
                glbObj.cat_itemname_lst_all.add(log.GetValuesFromTbl("tbookstallitemtbl.2_itemname").get(0).toString());
                glbObj.cat_itemcost_lst_all.add(log.GetValuesFromTbl("tbookstallitemtbl.3_itemcost").get(0).toString());
                glbObj.cat_itemrating_lst_all.add(log.GetValuesFromTbl("tbookstallitemtbl.4_rating").get(0).toString());
                dblib.PostDBExec(log.rcv_buff);                
                check = true;

            }
        }
        return check;
    }
          
          /**
           * Copies glbObj.tot_cost into bookstall_global before preparing request 68, then inserts
           * through the skip_db_exec path with PostDBExec keyed on tbookstalldotbl.1_doid.
           */
          public boolean add_into_order_table_bookstall() throws IOException {
            boolean check = false;
            bookstall_global.tot_cost = glbObj.tot_cost;
            bookstall_tlv.setTlv(68);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            dblib.skip_db_exec=true;
            dblib.get_from_db(comm.tlvStr);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                dblib.PostDBExec("tbookstalldotbl.1_doid");                
                check = true;
            }
            log.AppUnLock();
            return check;
    }
          
          
          /**
           * Reads the book stall order id into bookstall_global.doid, from the local store when
           * available.
           */
          public boolean select_doid_bookstall() throws IOException {
            boolean check = false;
            bookstall_tlv.setTlv(69);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            boolean from_local_db = dblib.get_from_db(comm.tlvStr);
            if(from_local_db==false)
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                bookstall_global.doid = log.GetValuesFromTbl("tbookstalldotbl.1_doid").get(0).toString();
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
            log.AppUnLock();
            return check;
        }
          
        /**
         * Batches the shared glbObj order lines into '~'-joined request-70 strings and writes them
         * through the skip_db_exec path.
         */
        public boolean add_into_bookstall_delivery_order_item_tbl() throws IOException {
            boolean check = false;
            String tlvstr = "";

            for (int i = 0; i < glbObj.o_itemids.size(); i++) {
                bookstall_global.itr_itemid = glbObj.o_itemids.get(i).toString();
                bookstall_global.itr_cost = glbObj.o_itemcost.get(i).toString();
                bookstall_global.itr_quantity = glbObj.o_quantitity.get(i).toString();
                bookstall_tlv.setTlv(70);
                if (i > 0) {
                    tlvstr += "~" + comm.tlvStr;
                } else {
                    tlvstr += comm.tlvStr;
                }
            }
            comm.tlvStr = "";
            comm.tlvStr = tlvstr;
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            dblib.skip_db_exec=true;
            dblib.get_from_db(comm.tlvStr);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                dblib.PostDBExec("tbookstalldoitemtbl.1_doitemid");
                check = true;
            }
            log.AppUnLock();
            return check;
       }
        
        /**
         * Replaces the shared order id and status lists from request 71.
         */
        public boolean view_my_order_status_bookstall() throws IOException {
            boolean check = false;
            bookstall_tlv.setTlv(71);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.vos_doid_lst= log.GetValuesFromTbl("tbookstalldotbl.1_doid");
                glbObj.vos_status_lst= log.GetValuesFromTbl("tbookstalldotbl.2_status");
                check = true;
            }
            return check;

        }
        
        /**
         * Batches one request-72 string per book stall id and stores names, areas and contacts by
         * row.
         */
        public boolean get_bookstall_name_from_bookstall_id_order_status() throws IOException {
            boolean check = false;
            String tlvstr = "";

            for (int i = 0; i < glbObj.vos_bookstalid_lst.size(); i++) {
                bookstall_global.itr_vos_bookstalid = glbObj.vos_bookstalid_lst.get(i).toString();
                bookstall_tlv.setTlv(72);
                if (i > 0) {
                    tlvstr += "~" + comm.tlvStr;
                } else {
                    tlvstr += comm.tlvStr;
                }
            }
            comm.tlvStr = "";
            comm.tlvStr = tlvstr;
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }

            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.vos_bookstalname_lst = log.GetValuesFromTbl("pbookstalltbl.1_bookstallname");
                glbObj.vos_bookstalarea_lst = log.GetValuesFromTbl("pbookstalltbl.2_area");
                glbObj.vos_bookstalcontact_lst = log.GetValuesFromTbl("pbookstalltbl.3_contact");
                check = true;
            }
            return check;

        }
        
        /**
         * Fills the book stall id, order time and cost lists from request 73. The ids feed the
         * batched name lookup.
         */
        public boolean get_bookstalorder_details_from_bookstalorder_id() throws IOException {
            boolean check = false;
            bookstall_tlv.setTlv(73);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.vos_bookstalid_lst = log.GetValuesFromTbl("tbookstalldotbl.1_bookstallid");
                glbObj.vos_dotime_lst = log.GetValuesFromTbl("tbookstalldotbl.2_dotime");
                glbObj.vos_docost_lst = log.GetValuesFromTbl("tbookstalldotbl.3_docost");
                check = true;
            }
            return check;

        }
        
        /**
         * Loads bookstalitemid_lst for get_bookstall_by_categoryid to walk.
         */
        public boolean get_category_bookstallitemids() throws IOException {
            boolean check = false;
            bookstall_tlv.setTlv(74);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.bookstalitemid_lst = log.GetValuesFromTbl("tbookstallitemtbl.1_itemid");
                check = true;
            }
            return check;

        }
        
        public boolean get_over_bookstallitemids_for_the_day() throws IOException {
            boolean check = false;
            bookstall_tlv.setTlv(75);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.over_bookstallitemid_lst = log.GetValuesFromTbl("tbookstallitmovrtbl.1_itemid");
                check = true;
            }
            return check;

        }
        
        /**
         * Clears bookstalcategory_lst_all and appends one name per category id, using the local
         * store when it answers.
         */
        public boolean get_bookstallcategory_name_by_bookstallcatid() throws IOException {
            boolean check = false;
            glbObj.bookstalcategory_lst_all.clear();
            for (int i = 0; i < glbObj.bookstalcategoryid_lst.size(); i++) {
                bookstall_global.bookstallcatid_cur = glbObj.bookstalcategoryid_lst.get(i).toString();
                bookstall_tlv.setTlv(76);
                boolean c = log.check_startup_credentials(comm.req_type);
                if (c == false) {
                    return false;
                }
                boolean from_local_db = dblib.get_from_db(comm.tlvStr);
                if(from_local_db==false)
                do_all_network();
                if (log.error_code != 0) {
                    check = false;
                } else {
                    glbObj.bookstalcategory_lst_all.add(log.GetValuesFromTbl("tbookstallcategorytbl.1_category").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);                
                    check = true;
                }
            }
            return check;
        }
        
         /**
          * Stores the chosen stall id in bookstall_global and its name in glbObj. indx must be
          * valid for both source lists.
          */
         public void set_selected_bookstallid(int indx){
        bookstall_global.selected_bookstallid      = glbObj.app_bookstalid.get(indx).toString();
        glbObj.selected_bookstallname    = glbObj.app_bookstalname.get(indx).toString();     
        
    }
    
    public void set_selected_bookstallcatgoryod(int indx){
         bookstall_global.selected_bookstallcategoryid = glbObj.bookstalcategoryid_lst.get(indx).toString();
    
    }
            //end of the book stall delivery
    
    //bakery shop delivery functions
    
       public boolean get_approved_bakery_shops() throws IOException{
        // Bakery list from request 77, stored as five row-aligned lists in glbObj.
        boolean check = false;
        bakery_tlv.setTlv(77);
        boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
        do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.app_bakeryid          = log.GetValuesFromTbl("pbakerytbl.1_shopid");
                glbObj.app_bakeryname        = log.GetValuesFromTbl("pbakerytbl.2_bakeryshopname");
                glbObj.app_bakerylat             = log.GetValuesFromTbl("pbakerytbl.3_lt");
                glbObj.app_bakerylong            = log.GetValuesFromTbl("pbakerytbl.4_lg");
                glbObj.app_bakerycontact     = log.GetValuesFromTbl("pbakerytbl.5_contact");
                check = true;
            }
        return check;
    }
       
       /**
        * Loads the bakery category ids under log's app lock.
        */
       public boolean get_bakery_categories() throws IOException{
        boolean check = false;
        bakery_tlv.setTlv(78);
        boolean c = log.check_startup_credentials(comm.req_type);
                if (c == false) {
                        return false;
                }
                log.AppLock();
                do_all_network();
                if (log.error_code != 0) {
                        check = false;
                } else {
                        glbObj.bakerycategoryid_lst = log.GetValuesFromTbl("tbakerycategorytbl.1_categoryid");
                        check = true;
                }
                log.AppUnLock();
        return check;
    }
       
       /**
        * Clears the shared detail lists and appends one first-row entry per bakery item id,
        * passing the current id to setTlv(79) through bakery_global.bakeryitemid_cur.
        */
       public boolean get_bakery_by_categoryid() throws IOException{
        boolean check = false;
        glbObj.cat_itemid_lst_all.clear();
        glbObj.cat_itemname_lst_all.clear();
        glbObj.cat_itemcost_lst_all.clear();
        glbObj.cat_itemrating_lst_all.clear();

        for (int i = 0; i < glbObj.bakeryitemid_lst.size(); i++) {
            bakery_global.bakeryitemid_cur = glbObj.bakeryitemid_lst.get(i).toString();
            bakery_tlv.setTlv(79);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                    return false;
            }
            boolean from_local_db = dblib.get_from_db(comm.tlvStr);
            if(from_local_db==false)
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.cat_itemid_lst_all.add(log.GetValuesFromTbl("tbakeryitemtbl.1_itemid").get(0).toString());
                glbObj.cat_itemname_lst_all.add(log.GetValuesFromTbl("tbakeryitemtbl.2_itemname").get(0).toString());
                glbObj.cat_itemcost_lst_all.add(log.GetValuesFromTbl("tbakeryitemtbl.3_itemcost").get(0).toString());
                glbObj.cat_itemrating_lst_all.add(log.GetValuesFromTbl("tbakeryitemtbl.4_rating").get(0).toString());
                dblib.PostDBExec(log.rcv_buff);                
                check = true;

            }
        }
        return check;
    }
       
        /**
         * Copies the shared total into bakery_global before preparing request 80. Unlike the
         * farmer and book stall inserts, this one has no local-store step.
         */
        public boolean add_into_order_table_bakery() throws IOException {
            boolean check = false;
            bakery_global.tot_cost = glbObj.tot_cost;
            bakery_tlv.setTlv(80);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                check = true;
            }
            log.AppUnLock();
            return check;
    }
        
        /**
         * Reads the bakery order id straight from the network into bakery_global.doid.
         */
        public boolean select_doid_bakery() throws IOException {
            boolean check = false;
            bakery_tlv.setTlv(81);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                bakery_global.doid = log.GetValuesFromTbl("tbakerydotbl.1_doid").get(0).toString();
                check = true;
            }
            log.AppUnLock();
            return check;
        }
        
         /**
          * Batches order lines into request-82 strings joined by '~' and sends them under log's
          * app lock, with no local-store step.
          */
         public boolean add_into_bakery_delivery_order_item_tbl() throws IOException {
            boolean check = false;
            String tlvstr = "";

            for (int i = 0; i < glbObj.o_itemids.size(); i++) {
                bakery_global.itr_itemid = glbObj.o_itemids.get(i).toString();
                bakery_global.itr_cost = glbObj.o_itemcost.get(i).toString();
                bakery_global.itr_quantity = glbObj.o_quantitity.get(i).toString();
                bakery_tlv.setTlv(82);
                if (i > 0) {
                    tlvstr += "~" + comm.tlvStr;
                } else {
                    tlvstr += comm.tlvStr;
                }
            }
            comm.tlvStr = "";
            comm.tlvStr = tlvstr;
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            log.AppLock();
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                check = true;
            }
            log.AppUnLock();
            return check;
       }
         
          /**
           * Replaces the shared order id and status lists from request 83.
           */
          public boolean view_my_order_status_bakery() throws IOException {
            boolean check = false;
            bakery_tlv.setTlv(83);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.vos_doid_lst= log.GetValuesFromTbl("tbakerydotbl.1_doid");
                glbObj.vos_status_lst= log.GetValuesFromTbl("tbakerydotbl.2_status");
                check = true;
            }
            return check;

        }
          
          /**
           * Batches one request-84 string per bakery id and stores names, areas and contacts by
           * row.
           */
          public boolean get_bakery_name_from_bakery_id_order_status() throws IOException {
            boolean check = false;
            String tlvstr = "";

            for (int i = 0; i < glbObj.vos_bakeryid_lst.size(); i++) {
                bakery_global.itr_vos_bakeryid = glbObj.vos_bakeryid_lst.get(i).toString();
                bakery_tlv.setTlv(84);
                if (i > 0) {
                    tlvstr += "~" + comm.tlvStr;
                } else {
                    tlvstr += comm.tlvStr;
                }
            }
            comm.tlvStr = "";
            comm.tlvStr = tlvstr;
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }

            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.vos_bakeryname_lst = log.GetValuesFromTbl("pbakerytbl.1_bakeryshopname");
                glbObj.vos_bakeryarea_lst = log.GetValuesFromTbl("pbakerytbl.2_area");
                glbObj.vos_bakerycontact_lst = log.GetValuesFromTbl("pbakerytbl.3_contact");
                check = true;
            }
            return check;

        }
          
          /**
           * Fills the bakery id, order time and cost lists from request 85.
           */
          public boolean get_bakeryorder_details_from_bakeryorder_id() throws IOException {
            boolean check = false;
            bakery_tlv.setTlv(85);
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.vos_bakeryid_lst = log.GetValuesFromTbl("tbakerydotbl.1_shopid");
                glbObj.vos_dotime_lst = log.GetValuesFromTbl("tbakerydotbl.2_dotime");
                glbObj.vos_docost_lst = log.GetValuesFromTbl("tbakerydotbl.3_docost");
                check = true;
            }
            return check;

        }
          
          /**
           * Loads bakeryitemid_lst for get_bakery_by_categoryid to walk.
           */
          public boolean get_category_bakeryitemids() throws IOException {
            boolean check = false;
            bakery_tlv.setTlv(86);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.bakeryitemid_lst = log.GetValuesFromTbl("tbakeryitemtbl.1_itemid");
                check = true;
            }
            return check;

        }
          
          public boolean get_over_bakeryitemids_for_the_day() throws IOException {
            boolean check = false;
            bakery_tlv.setTlv(87);
            boolean c = log.check_startup_credentials(comm.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.over_bakeryitemid_lst = log.GetValuesFromTbl("tbakeryitmovrtbl.1_itemid");
                check = true;
            }
            return check;

        }
          
          /**
           * Unlike the farmer and book stall versions, each name here comes from the network with
           * no local-store lookup.
           */
          public boolean get_bakerycategory_name_by_bakerycatid() throws IOException {
            boolean check = false;
            glbObj.bakerycategory_lst_all.clear();
            for (int i = 0; i < glbObj.bakerycategoryid_lst.size(); i++) {
                bakery_global.bakerycatid_cur = glbObj.bakerycategoryid_lst.get(i).toString();
                bakery_tlv.setTlv(88);
                boolean c = log.check_startup_credentials(comm.req_type);
                if (c == false) {
                    return false;
                }
                do_all_network();
                if (log.error_code != 0) {
                    check = false;
                } else {
                    glbObj.bakerycategory_lst_all.add(log.GetValuesFromTbl("tbakerycategorytbl.1_category").get(0).toString());
                    check = true;
                }
            }
            return check;
        }
          
          /**
           * Stores the chosen bakery id in bakery_global and its name in glbObj.
           */
          public void set_selected_bakeryid(int indx){
        bakery_global.selected_bakeryid     = glbObj.app_bakeryid.get(indx).toString();
        glbObj.selected_bakeryname    = glbObj.app_bakeryname.get(indx).toString();        
    }
    
    public void set_selected_bakerycatgoryod(int indx){
         bakery_global.selected_bakerycategoryid=    glbObj.bakerycategoryid_lst.get(indx).toString();
    
    }

    /**
     * Uploads the profile image. Request 557 carries the server image path that profObj reports, a
     * local copy is made under the user's id, the request is sent with skip_comp set, and then the
     * image is sent. Returns true unless an exception escapes.
     */
    public boolean set_path_toteach() throws IOException {
		tlvObj.setTlv(557);
		profObj.get_local_and_server_image_path();
		// The chained assignment sets comm.tlvStr and glbObj.tlvStr to the same server path,
		// overwriting any earlier value.
		comm.tlvStr = glbObj.tlvStr = profObj.serverimagepath;
			System.out.println("Copying image to++++++++"+profObj.serverimagepath.toString()+"/" + log.userid);
		// The copy is named after log.userid inside the local image folder, so folder /img and
		// user 42 give /img/42.
		log.copyFile(glbObj.imagePath,  profObj.localimagePath.toString()+ "/" + log.userid);
		System.out.println("Path--->" + glbObj.tlvStr);
		// skip_comp is cleared in a finally block, so it is reset even when the send throws.
		// Download_File instead resets it by hand on each path.
		log.skip_comp = true;
		try {
			do_all_network();
		} finally {
			log.skip_comp = false;
		}
		// The image is sent after the path request regardless of log.error_code, whereas
		// set_save_pic checks the code first.
		log.sendImage(100, glbObj.imagePath);
		return true;
	}
    
    /**
     * Reads the first row of the user reply for request 42 and unescapes each of the six text
     * fields with JalveTro.unescapeValue before storing them.
     */
    public boolean get_my_personal_info() throws IOException{
                boolean check = false;
                tlvObj.setTlv(42);
                boolean c = log.check_startup_credentials(comm.req_type);
                if(c==false)
                    return false;
                do_all_network();
                if(log.error_code!=0){
                       check                       =  false; 
                }else{
                        glbObj.name                         = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString());
                        glbObj.contactno                    = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.2_contactno").get(0).toString());
                        glbObj.pstreet                      = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.3_street").get(0).toString());
                        glbObj.plandmark                    = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.4_landmark").get(0).toString());
                        glbObj.parea                        = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.5_area").get(0).toString());
                        glbObj.adhar                        = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.6_adhar").get(0).toString());
                        check = true;
                }
                return check;       
        
    }
    
    /**
     * Write request 41 for the hotel order details. true means error code 0.
     */
    public boolean insert_into_order_details_table() throws IOException{
        boolean check = false;
        tlvObj.setTlv(41);
        boolean c = log.check_startup_credentials(comm.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
            check = true;
        }
        return check;
    
    }
    
    
    //Generic functions
    
    //runs query q and returns the first value of each of the first args columns, joined by '#'
    public String get_sum(String q,int args){
        String retStr = "";
        glbObj.req_type = 709;
        comm.req_type = 709;
        // The raw query goes into both glbObj and comm. Type 709 is sent without the role prefix,
        // so q reaches the send unchanged.
        tlvObj.glbObj.tlvStr = q;
        comm.tlvStr = q;
        tlvObj.glbObj.req_type = glbObj.req_type;
        log.delim = "\\^";
        System.out.println("q="+q);
        try {
            do_all_network();
            System.out.println("rcv="+log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(GarleTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        // An exception is only logged, so the error code left from the send decides the result. On
        // error, "-1" is returned after delim is restored.
        if (log.error_code!=0){
            log.delim = "\\.";
            return "-1";
        }
        else{
            String sum = "";
            String arg = "";
            // Keys run from X^1_1 to X^args_args. With args 2 and first-row values " 10 " and "5"
            // the result is "10#5", and args 0 gives an empty string.
            for(int i=1;i<=args;i++){
                arg = "X^"+i+"_"+i;
                System.out.println("arg="+arg);
                if(i==1)
                    sum = log.GetValuesFromTbl(arg).get(0).toString().trim();
                else
                    sum += "#"+log.GetValuesFromTbl(arg).get(0).toString().trim();
            }
            log.delim = "\\.";
            return sum;
        }       
    }
   
    public boolean get_hotel_plan_discount() throws IOException{
        boolean check = false;
        tlvObj.setTlv(43);
        boolean c = log.check_startup_credentials(comm.req_type);
        if(c==false)
            return false;
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
                glbObj.plantype                    = log.GetValuesFromTbl("hproftbl.1_plantype").get(0).toString();
                glbObj.offer                       = log.GetValuesFromTbl("hproftbl.2_offer").get(0).toString();
                glbObj.avc                         = log.GetValuesFromTbl("hproftbl.3_availvc").get(0).toString();
                check = true;
        }
        return check;

    
    }
    
    public boolean get_hotel_order_history() throws IOException{
        boolean check = false;
        tlvObj.setTlv(44);
        boolean c = log.check_startup_credentials(comm.req_type);
        if(c==false)
            return false;
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
                glbObj.hname                    = JalveTro.unescapeValues(log.GetValuesFromTbl("tdotbl.1_hotelname"));
                glbObj.dodate                   = log.GetValuesFromTbl("tdotbl.2_dodate");
                glbObj.dotime                   = log.GetValuesFromTbl("tdotbl.3_dotime");
                glbObj.docost                   = log.GetValuesFromTbl("tdotbl.4_docost");
                glbObj.rqvc                     = JalveTro.unescapeValues(log.GetValuesFromTbl("tdotbl.5_reqvc"));
                check = true;
        }
        return check;

    
    }
    
    public boolean get_hotelplans() throws IOException{
        boolean check = false;
        tlvObj.setTlv(45);
        boolean c = log.check_startup_credentials(comm.req_type);
        if(c==false)
            return false;
        do_all_network();
        if(log.error_code!=0){
               check                       =  false; 
        }else{
                glbObj.hotelid                    = log.GetValuesFromTbl("tplanstbl.1_hid");
                glbObj.ho_amt                     = log.GetValuesFromTbl("tplanstbl.2_amt");
                glbObj.ho_offer                   = log.GetValuesFromTbl("tplanstbl.3_offer");
                glbObj.ho_plantype                = log.GetValuesFromTbl("tplanstbl.4_plantype");
                glbObj.ho_pduration               = log.GetValuesFromTbl("tplanstbl.5_duration");
                check = true;
        }
        return check;

    
    }
    
    
    //pages through glbObj.tlvStr2 in blocks of glbObj.req_count rows; results are collected in glbObj.genMap
    public boolean get_generic_ex(String loadType) {

		glbObj.from_row = 0;
		int ret = 0;
		int i=0;
		// Pages hold 300 rows: from_row and to_row start at 0 and 300 and advance by 300 after
		// each fetch.
		glbObj.req_count = 300;
		glbObj.from_row = 0;
		glbObj.to_row = 0;
		// genMap is cleared only for an empty loadType. Any other value keeps earlier columns in
		// place.
		if(loadType.isEmpty()){
                    glbObj.genMap.clear();
		}
		glbObj.to_row = glbObj.from_row + glbObj.req_count;
		boolean rem = true;
		while (true) {
			// rem is true for the first page only.
			get_generic_data_ex(rem,loadType);
			rem = false;
			glbObj.from_row = glbObj.to_row;

			glbObj.to_row = glbObj.from_row + glbObj.req_count;
			// The page size comes from the last record tag in the reply. Paging ends when it is
			// zero or negative, or below 300. For 650 matching rows the pages hold 300, 300 and
			// 50, and the third ends the loop; for exactly 600 a third request returns no records
			// and ends it.
			glbObj.Recs = ret = getRecordCount(log.rcv_buff);
			if (ret <= 0) {
				// tot_rec is reset to 0 on both exits, so it holds no total once the method
				// returns. Recs keeps the last page's count.
				glbObj.tot_rec = 0;
				break;
			} else {
				glbObj.tot_rec += glbObj.req_count;
				System.out.println("ret==" + ret + " this.glbObj.req_count=" + glbObj.req_count);
				if (ret < glbObj.req_count) {
					glbObj.tot_rec = 0;
					break;
				} else {
					System.out.println(">>this.glbObj.count===" + glbObj.req_count + "this.glbObj.from_row==="
							+ glbObj.from_row + "this.glbObj.to_row===" + glbObj.to_row);

				}
			}
		}
		System.out.println("this.glbObj.Recs=" + glbObj.Recs);

		return true;
	}
    
    /**
     * Runs a non-select statement as request 714, sent without the role prefix. Returns the first
     * value of column X^1_1 from the reply, or "-1" when there is none.
     */
    public String non_select(String q){
       glbObj.req_type       = 714;
       comm.req_type         = 714;
       tlvObj.glbObj.tlvStr = q;
       comm.tlvStr  = q;
       tlvObj.glbObj.req_type = glbObj.req_type;
       log.delim = "\\^";
        try {
            do_all_network();
            System.out.println( " this.glbObj.inc_value="+log.rcv_buff  );
        } catch (IOException ex) {
            Logger.getLogger(GarleTra.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Only error code 2 returns early. Other non-zero codes still try to read a value from the
        // reply.
        if(log.error_code==2){
            log.delim = "\\.";
            return "-1";
        }
        List values = log.GetValuesFromTbl("X^1_1");
        System.out.println("l1=>"+values);
        // delim is restored before the value check, so both outcomes leave the dot delimiter in
        // place.
        log.delim = "\\.";
        if(values!=null && values.size()>0)
            return values.get(0).toString();
        else
            return "-1";
        
    }
    
   
    /**
     * Fetches one page for get_generic_ex and appends each column to genMap under its position as
     * a string key ("1", "2", ...). The query is glbObj.tlvStr2 followed by a limit of req_count
     * and an offset of from_row; for the third page it ends with "limit  300 offset 600".
     */
    private void get_generic_data_ex(boolean rem,String loadType) {
		String tlv = "";
		String tlv2 = "";
		glbObj.req_type = 709;
		comm.req_type = 709;
		if(loadType.isEmpty()){
                    tlv = glbObj.tlvStr2 + "  limit  " + glbObj.req_count + " offset " + glbObj.from_row;
                    System.out.println("Generic tlvStr=" + tlv);
		}
		System.out.println(">>>>tlvStr=" + tlv);
		tlvObj.glbObj.tlvStr = tlv;
		comm.tlvStr = tlv;
		tlvObj.glbObj.req_type = glbObj.req_type;
		log.delim = "\\^";
		try {
                    do_all_network();
                    System.out.println("rcv=" + log.rcv_buff);
		} catch (IOException ex) {

		}
		// Each exit resets delim to the escaped dot, including this error return and the two
		// returns inside the column loop.
		if (log.error_code != 0){
				log.delim = "\\.";
			return;
                }
		
		
		int rec_len = 0;
		List first_col = log.GetValuesFromTbl("X^1_1");
                int i = 0;
		// Columns are copied only when column 1 has at least one value. The column count comes
		// from getRecLen on the same buffer.
		if (first_col != null && first_col.size() > 0 && loadType.isEmpty()) {
			rec_len = getRecLen(log.rcv_buff);
			if(loadType.isEmpty()){
                            System.out.println("RecLen="+rec_len + " GEN_LOAD");
                            //FOR NORMAL GENERIC LOAD OF DATA
                            String col_key = "";
                            List col_values = null;
                            for(int z=1; z<=rec_len;z++){
                                col_key = "X^" + z +"_"+z;
                                col_values = log.GetValuesFromTbl(col_key);
                                // A missing column stops the copy at that point. Columns already
                                // appended for this page stay in genMap.
                                if(col_values == null){
                                    log.delim = "\\.";
                                    return;
                                } else {
                                    // The list for column z is created on first use and then
                                    // extended. Across pages genMap.get("1") grows to hold every
                                    // row fetched, so two full pages give it 600 entries.
                                    ArrayList lst = glbObj.genMap.get(z+"");
                                    if(lst == null) {
                                        lst = new ArrayList();
                                        glbObj.genMap.put(z+"", lst);
                                        lst = glbObj.genMap.get(z+"");                                        
                                    } 
                                    for(i = 0;col_values!=null && i<col_values.size();i++)
                                        lst.add(col_values.get(i).toString());
                                    glbObj.genMap.put(z+"", lst);
                                }
                            }
                            
                            log.delim = "\\.";
                            return;
                        }
		}
		log.delim = "\\.";
	}

    
    /**
     * Counts the columns of the first record by reading the last field before the "&record#2"
     * marker. For a first record ending "&X^3_3#c", the field "X^3_3#c" is cut at '#' to "X^3_3",
     * and the part after '_' gives 3. With a single record the whole buffer is used.
     */
    private int getRecLen(String buff){
        String [] split = buff.split("&record#2");
	String first_record = split[0];
	String[] fields = first_record.split("&");
	String last = fields[(fields.length-1)];
	String col_count = last.split("#")[0].split("_")[1];
	return Integer.parseInt(col_count);
    }
   
    /**
     * Returns the number in the last "record#n" tag of the reply, which get_generic_ex treats as
     * the count of rows in the page. Null, empty, error-bearing and untagged buffers count as 0.
     * For "...&record#50&X^1_1#a" the tail "record#50&X^1_1#a" is split at '&' and then '#' to
     * give 50.
     */
    public static int getRecordCount(String buff){

        if (buff == null || buff.isEmpty())
            return 0;

        // A buffer containing ErrorCode counts as zero records, which ends paging in
        // get_generic_ex.
        if (buff.contains("ErrorCode"))
            return 0;

        // lastIndexOf finds the final record tag, so only the last record's number matters.
        int pos = buff.lastIndexOf("record");

        if (pos < 0)
            return 0;

        String last_record = buff.substring(pos);

        System.out.println("r=" + pos + " y=" + last_record);

	String[] split = last_record.split("&");

	if (split == null || split.length == 0)
            return 0;

	String[] record_tag = split[0].split("#");

	if (record_tag == null || record_tag.length == 0)
            return 0;

	int rec_no = Integer.parseInt(record_tag[1]);

	System.out.println("REC_NO=" + rec_no);

	return rec_no;
    }

}
