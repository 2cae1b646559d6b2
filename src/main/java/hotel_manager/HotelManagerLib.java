/*
 * Wraps a hotel manager's login, registration, menu, table-block and order lookups as methods that
 * each run one operation and report the outcome through a boolean and log.error_code. Callers
 * place inputs in the shared glbObj, tlvObj.setTlv turns them into glbObj.tlvStr and req_type, and
 * then either do_all_network or the login object carries the request out. Reply columns are then
 * copied back into glbObj fields and lists. Most data methods check startup credentials, hold
 * log's AppLock while asking the local database through dblib or the server, and pass the result
 * to PostDBExec before unlocking. Id lookups come in chains: one method fills a list, and the next
 * walks that list to build a '~'-joined request, so callers must run them in order.
 */
package hotel_manager;

import android.content.Context;
import android.content.ContextWrapper;

import solvonix.SolvoNix;

import hotelerrorlib.HotelErrorLib;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import sqliteDB.sqliteDB_2;

import jalvetro.JalveTro;

import selmevio.SelmeVio;
import selmevio.SelmeVioUtility;

/**
 * Hotel manager front end over login, local database and server requests. Operations report
 * success as a boolean and through log.error_code. It wraps the Context it is built with.
 */
public class HotelManagerLib extends ContextWrapper
{
    /**
     * Shared state for every call. It holds the inputs that setTlv reads, the built tlvStr and
     * req_type, and every value and list copied out of replies. Each successful call overwrites
     * the fields it fills, so a later call of the same kind replaces earlier results rather than
     * adding to them.
     */
    public HotelManagerGlobal glbObj=new HotelManagerGlobal();
    /**
     * tlvObj is given this same glbObj. The methods below set glbObj fields before setTlv and read
     * glbObj.tlvStr and glbObj.req_type after it.
     */
    public HotelManagerTlv tlvObj=new HotelManagerTlv(glbObj);
    /**
     * log carries error_code and rcv_buff for every call. Each method checks log.error_code right
     * after its own request, so the value describes the last operation.
     */
    public JalveTro log=new JalveTro();
    /**
     * The constructor creates this over the same log. Every login step it runs therefore reports
     * through log.error_code, which the wrapper methods below read to decide their boolean result.
     */
    public SelmeVio loginobj=null;
    public SelmeVioUtility util=new SelmeVioUtility(log);
    /**
     * Created last in the constructor, after the hotel schema exists, with the same log as the
     * other helpers.
     */
    public HotelErrorLib error;

    public int  teacher_lib_errcode=0;
    public int error_code  = 0;
    public String version="0";
    public String[] feature = new String[]{"", ""};

    private Date timestamp;

    /**
     * Set once in the constructor to the handler SolvoNix holds at that moment. A later change to
     * dblib.dbhand would not change this reference.
     */
    public sqliteDB_2 db=null;
    /**
     * Local database helper. Read methods ask its get_from_db before the network, write methods
     * set its skip_db_exec flag, and most successful calls finish with its PostDBExec while the
     * lock is still held.
     */
    public SolvoNix dblib=null;

    /**
     * Sets the server host and port, builds the login object and the database helper from base,
     * prepares the parser and hotel schema, and finally creates the error library. Every method
     * below assumes that all of these already exist when it is called.
     */
    public HotelManagerLib(Context base)
    {
        // Must be the first statement. It makes base the Context that this wrapper delegates to
        // before anything else uses the instance.
        super(base);
        // Host and port are static on JalveTro. They apply to every instance, including
        // log, which the field initializers create before this body runs.
        JalveTro.Hostname = "192.168.1.100";
        JalveTro.portNum = 1111;

        // For login operation.
        loginobj=new SelmeVio(log);
        // Gives the login object a database handler from the same context before any of its login
        // methods can run.
        loginobj.InitDbHandler(base);

        //For db related to hotelusers dblib
        dblib=new SolvoNix(base,log);
        // db only aliases dblib.dbhand, so it can be read only after SolvoNix is constructed.
        db=dblib.dbhand;

        // initParser receives the same log as every other helper and runs before
        // CreateHotelSchema. Both run once, at construction, before any method below can call
        // get_from_db or PostDBExec.
        dblib.initParser(log);
        dblib.CreateHotelSchema();
        //This is to initialize the errorlib file.
        error = new HotelErrorLib(log);
    }

    /**
     * Returns true unconditionally and never reads log.error_code, so the value does not show
     * whether the save worked.
     */
    public boolean save_login_details()
    {
        loginobj.save_login_details();
        return true;
    }

    // This function is used for auto-login
    public boolean isAutoLogin()
    {
        // Passes the login object's answer straight through without changing glbObj or log.
        return loginobj.isAutoLogin();
    }
    /**
     * Writes fixed module, role and version values into log, then hands the same three values to
     * the login object, so that log and loginobj hold matching values after the call.
     */
    public void  Set_ModuleIDAndRoleID()
    {
        // Module ID and Role ID is assigned here.
        log.Module_ID="hotel";
        log.Role_id="hm";

        // version is written to this field and to log.version before SetttingModuleAndRole reads
        // log's values.
        version = "1.0.0.0";
        log.version = version;
        loginobj.SetttingModuleAndRole(log.Module_ID, log.Role_id,
                log.version);

        System.out.println("log.Module_ID="+log.Module_ID);

    }

    /**
     * Stores one number in three places: the login utility, the login object and glbObj.mobileNo.
     * All three hold the same value once this returns.
     */
    public void Set_MobileNumber(String mbl)
    {
        // SetMobileNumber is used for accepting the mobile number of user.
        loginobj.tutil.SetMobileNumber(mbl);
        loginobj.setmobno(mbl);
        glbObj.mobileNo=mbl;
    }

    /**
     * Returns nothing, unlike most methods here. Callers must read log.error_code themselves and,
     * on success, glbObj.userid and glbObj.status.
     */
    public void check_number_already_registered_or_approved() throws IOException
    {
        // This function should be called to check whether mobile number is already registered or approved.

        loginobj.check_number_already_registered_or_approved();


        // These prints run before the error test, so they also show loginobj's values after a
        // failed lookup.
        System.out.println("userid------"+loginobj.userid);
        System.out.println("status-----"+loginobj.status);

        // glbObj.userid and glbObj.status are copied only on success. After a failed check they
        // keep their previous values.
        if(log.error_code == 0)
        {
            glbObj.userid = loginobj.userid;
            glbObj.status = loginobj.status;
        }
    }

    /**
     * Forwards the entered code to the login object. It sends nothing here itself and does not
     * look at log.error_code.
     */
    public void setotp(String otp)throws IOException
    {
        loginobj.SetUtilityOpt(otp);
    }

    /**
     * Returns nothing. After confirm_otp, the outcome is found only in log.error_code.
     */
    public void ConfirmOtp()throws IOException
    {
        loginobj.confirm_otp();
    }

    /**
     * Returns true in every case, even when the request fails. The real outcome is log.error_code,
     * which each caller checks right after this call. It reads req_type and tlvStr through
     * tlvObj.glbObj, which is the same object as glbObj.
     */
    public boolean do_all_network() throws IOException
    {
        System.out.println("TlvString Is =:"+tlvObj.glbObj.tlvStr+"tlv type=:"+tlvObj.glbObj.req_type);
        // The length passed is tlvStr.length(), so tlvStr must be set before this call. The reply
        // is then read from log.rcv_buff.
        log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
        System.out.println("The received buffer is =:"+log.rcv_buff);
        return true;
    }

    /**
     * Unlike the data methods below, it skips the credential check, the lock and the local
     * database and sends its request straight to the server. The caller must fill glbObj.imagePath
     * and any fields setTlv(557) reads before calling.
     */
    public boolean set_save_pic()throws IOException
    {
        boolean check =false;
        tlvObj.setTlv(557);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // The image goes out only after the request succeeds. If the request fails, nothing is
            // uploaded and false is returned.
            log.sendImage(100,glbObj.imagePath);
            check = true;
        }
        return check;
    }

    /**
     * Returns nothing. Callers read log.error_code after resend_otp to learn whether it worked.
     */
    public void resend_otp()throws IOException
    {
        loginobj.resend_otp();
    }

    /**
     * On success it copies both userid and status from loginobj into glbObj, the same two fields
     * that check_number_already_registered_or_approved sets.
     */
    public boolean handleLogin_select_user_id()
    {
        boolean check =false;
        loginobj.handleLogin_select_user_id();
        if(log.error_code != 0)
        {
            {
                check =false;
            }

        }
        else
        {
            // On failure glbObj keeps the previous userid and status.
            glbObj.userid = loginobj.userid;
            glbObj.status = loginobj.status;
            check = true;
        }
        return check;
    }

    /**
     * Reports only success. Nothing that get_password stores is copied into glbObj here, so it
     * stays inside loginobj.
     */
    public boolean get_password()throws IOException
    {
        boolean check =false;
        loginobj.get_password();
        if(log.error_code != 0)
        {
            check =false;

        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Returns true only when check_otp_generated leaves log.error_code at zero, and only then
     * takes loginobj.checkOtp into glbObj.otp.
     */
    public boolean check_otp_generated()throws IOException
    {
        boolean check =false;
        loginobj.check_otp_generated();
        if(log.error_code != 0)
        {
            check =false;

        }
        else
        {
            // glbObj.otp changes only on success. A failed check leaves the earlier value in
            // place.
            glbObj.otp= loginobj.checkOtp;
            check = true;
        }
        return check;
    }

    public boolean Set_passWord(String pass)
    {
        boolean check =false;
        loginobj.tutil.SetPassword(pass);
        // SetPassword sends no request: log.error_code is the one the last request left
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * On success only the user id reaches glbObj. handleLogin_select_user_id, by contrast, copies
     * status as well.
     */
    public boolean Reg_Get_UserID()throws IOException
    {
        boolean check =false;
        loginobj.reg_get_usrid();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Only userid is copied here. glbObj.status is left as it was.
            glbObj.userid = loginobj.userid;

            check = true;
        }
        return check;
    }

    /**
     * Uses the same success test as the other login wrappers: it returns true only when set_otpfun
     * leaves log.error_code at zero.
     */
    public boolean Set_OtpFun()throws IOException
    {
        boolean check =false;
        loginobj.set_otpfun();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Builds no request of its own. It calls log.getErrorCode and returns true when log.error_code
     * is zero afterward.
     */
    public boolean get_errorcode()
    {
        boolean check =false;
        log.getErrorCode();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * After the credential check it sends request 11 under the lock and copies the first row's
     * hmid, status and hid into glbObj. Unlike the lookups below, it calls no PostDBExec.
     */
    public boolean handle_login_get_hmid()throws IOException
    {

        boolean check =false;
        // setTlv must come first, because check_startup_credentials reads the req_type that setTlv
        // leaves in glbObj.
        tlvObj.setTlv(11);
        // This login lookup never consults the local database. When credentials pass, it always
        // goes to the server.
        boolean c =log.check_startup_credentials(glbObj.req_type);
        // A failed credential check returns before AppLock, so nothing is sent and the lock is
        // never taken.
        if(!c)
        {
            return false;
        }
        log.AppLock();
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Only the first row of each column is kept, since get(0) is taken. The reply must
            // hold at least one row.
            glbObj.hmid =log.GetValuesFromTbl("thmtbl.1_hmid").get(0).toString();
            glbObj.hmstatus = log.GetValuesFromTbl("thmtbl.2_status").get(0).toString();
            glbObj.hid =log.GetValuesFromTbl("thmtbl.3_hid").get(0).toString();
            check = true;
        }
        // Both branches reach this unlock, so a request that returned a nonzero error code still
        // releases the lock.
        log.AppUnLock();
        return check;
    }

    /**
     * On success it copies the profile into glbObj from static SelmeVio fields rather than from
     * loginobj: the user name, the country, state, district and city codes, and the area, street
     * and landmark.
     */
    public boolean check_whether_user_details_already_exist()throws IOException
    {

        boolean check =false;
        loginobj.check_user_profile_details();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // These static fields are shared by every SelmeVio instance. The method copies
            // whatever they hold once check_user_profile_details returns.
            glbObj.check_username = SelmeVio.username;
            glbObj.country_code = SelmeVio.cur_country_id;
            glbObj.state_code = SelmeVio.cur_state_id;
            glbObj.dist_code = SelmeVio.cur_district_id;
            glbObj.city_code = SelmeVio.cur_city_id;
            glbObj.check_area = SelmeVio.area;
            glbObj.check_street = SelmeVio.street;
            glbObj.check_landmark = SelmeVio.landmark;
            check = true;
        }
        return check;
    }

    /**
     * Sends straight to the server, with no credential check, no lock, no local lookup and no
     * PostDBExec. setTlv(2) builds the request from the glbObj fields the caller filled.
     */
    public boolean insert_basic_user_details()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(2);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * A read. Request 12 is answered from the local database when possible, and the hotel ids,
     * names, city ids and areas are then copied into four glbObj lists.
     */
    public boolean reg_get_all_appr_hotel_names()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(12);
        // check_startup_credentials runs before AppLock, so this early return needs no AppUnLock.
        // Every path that gets past it and returns normally reaches AppUnLock at the end.
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        // The lock covers the lookup, the request, the reading of the reply tables and PostDBExec,
        // and is released only after all of them.
        log.AppLock();
        // The local database is tried first. The network request runs only when get_from_db
        // returns false, so an answer already held locally is read without contacting the server.
        // The other read methods below follow the same order.
        boolean from_local_db = dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        // When get_from_db answered, no request ran in this call, so this test sees log.error_code
        // as get_from_db left it.
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // None of these four columns goes through unescapeValues, unlike the names and
            // addresses in the item and user lookups.
            glbObj.app_hid =log.GetValuesFromTbl("photeltbl.4_hid");
            System.out.println("approved hotel ids"+glbObj.app_hid);
            glbObj.app_hname =log.GetValuesFromTbl("photeltbl.1_hname");
            System.out.println("approved hotel names"+glbObj.app_hname);
            glbObj.app_hcity =log.GetValuesFromTbl("photeltbl.9_cityid");
            System.out.println("approved hcity"+glbObj.app_hcity);
            glbObj.app_harea =log.GetValuesFromTbl("photeltbl.2_area");
            System.out.println("Approved h area"+glbObj.app_harea);
            // PostDBExec runs only when the request succeeded, and it runs while the lock is still
            // held, so it is given the buffer of this request.
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Fills glbObj.sysDate and sysTime from the device clock. For a time of 14:05 the formatted
     * text ends in '#14:05', so sysTime becomes 14:05 and sysDate takes the part before '#'.
     * Nothing else in this class writes these two fields.
     */
    public void set_system_date_and_time()
    {
        // '#' separates date and time because neither pattern part produces it, so split gives
        // exactly two parts. dt[0] is yyyy-MM-dd and dt[1] is 24-hour HH:mm, in the device's
        // default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm");
        // A single Date is formatted once, so the date and the time come from the same instant and
        // cannot fall on opposite sides of midnight.
        java.util.Date date = new java.util.Date();
        String today_date = dateFormat.format(date);
        String dt[] =today_date.split("#");
        glbObj.sysDate=dt[0];
        glbObj.sysTime=dt[1];
    }

    /**
     * A write. After the credential check it always sends request 13 to the server under the lock.
     * On success it passes PostDBExec the name of the thmtbl hmid column.
     */
    public boolean reg_insert_hm()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(13);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        // Write requests set skip_db_exec and ignore the result of get_from_db. Unlike the read
        // methods, the request is always sent to the server.
        dblib.skip_db_exec=true;
        // The return value is discarded. With skip_db_exec set, this call runs before the send
        // rather than in place of it.
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Inserts give PostDBExec a column name, not the reply buffer. The update and delete
            // methods below pass an empty string.
            dblib.PostDBExec("thmtbl.1_hmid");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Delegates the insert to the login object and turns log.error_code into the return value.
     * glbObj is not changed.
     */
    public boolean reg_insert_user_details()throws IOException
    {

        boolean check =false;
        loginobj.reg_insert_user_details();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Reads category ids and names into two glbObj lists, asking the local database first and the
     * server only when it has no answer.
     */
    public boolean get_food_categories()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(15);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Category names are stored as received, without unescapeValues.
            glbObj.categoryids =log.GetValuesFromTbl("pfoodcategorytbl.1_categoryid");
            glbObj.categorys =log.GetValuesFromTbl("pfoodcategorytbl.2_category");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * A write that always reaches the server. On success PostDBExec gets titemtbl.1_itemid, the
     * same column that get_all_items_for_category reads item ids from.
     */
    public boolean add_menu_item()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(16);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("titemtbl.1_itemid");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Reads item ids, names, costs and the stime and etime columns into five glbObj lists, asking
     * the local database first.
     */
    public boolean get_all_items_for_category()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(18);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.mng_itemid =log.GetValuesFromTbl("titemtbl.1_itemid");
            // Only item names pass through unescapeValues. The cost and time columns are kept
            // exactly as received.
            glbObj.mng_itemname =JalveTro.unescapeValues(log.GetValuesFromTbl("titemtbl.2_itemname"));
            glbObj.mng_itemcost =log.GetValuesFromTbl("titemtbl.3_itemcost");
            glbObj.mng_stime =log.GetValuesFromTbl("titemtbl.4_stime");
            glbObj.mng_etime =log.GetValuesFromTbl("titemtbl.5_etime");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * A write. It sends the delete to the server under the lock and, on success, calls PostDBExec
     * with an empty string.
     */
    public boolean delete_item_mng_menu()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(19);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Reads delivery order ids, fids and costs. The do_fid_lst filled here is the input of
     * get_foody_usrid, so this call must succeed first.
     */
    public boolean get_today_delivery_orders()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(21);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.doid_lst =log.GetValuesFromTbl("tdotbl.1_doid");
            glbObj.do_fid_lst =log.GetValuesFromTbl("tdotbl.2_fid");
            glbObj.docost_lst =log.GetValuesFromTbl("tdotbl.3_docost");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_today_delivery_orders, which fills do_fid_lst. The user ids collected here, in
     * fusrid_lst, drive get_foody_details.
     */
    public boolean get_foody_usrid()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // With an empty do_fid_lst, setTlv never runs. tlvStr is then sent as "" and req_type
        // keeps the value from the last request built.
        for(i=0;i<glbObj.do_fid_lst.size();i++)
        {
            // setTlv builds from itr_do_fid, so it must be set before each call. glbObj.tlvStr is
            // overwritten on every pass and copied into tlvstr right after.
            glbObj.itr_do_fid =glbObj.do_fid_lst.get(i).toString();
            tlvObj.setTlv(22);
            // For fids [5, 8], tlvstr ends as the request for 5, then "~", then the request for 8.
            // The first entry gets no leading '~'.
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        // The joined string replaces the single request that setTlv left, so get_from_db and
        // do_all_network both receive every fid in one string.
        glbObj.tlvStr=tlvstr;
        // req_type here is the value set by the last setTlv(22) in the loop, so the check uses
        // that request type for the whole joined string.
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // One list of user ids comes back for the whole joined request. get_foody_details
            // walks this list next.
            glbObj.fusrid_lst =log.GetValuesFromTbl("tfoodytbl.1_usrid");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_foody_usrid. It sends one joined request per entry in fusrid_lst. The six
     * address lists come from the same tusertbl reply.
     */
    public boolean get_foody_details()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // Each pass sets sel_fusrid before setTlv(23), so every '~' segment carries one user id,
        // in the same order as fusrid_lst.
        for(i=0;i<glbObj.fusrid_lst.size();i++)
        {
            glbObj.sel_fusrid =glbObj.fusrid_lst.get(i).toString();
            tlvObj.setTlv(23);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        // With three user ids the sent string is r1~r2~r3, where each r is the request that
        // setTlv(23) built for that id.
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Name, area, street and landmark pass through unescapeValues. Mobile numbers and city
            // ids are kept as received.
            glbObj.fusrname_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            glbObj.fmobno_lst =log.GetValuesFromTbl("tusertbl.2_mobno");
            glbObj.fcity_lst =log.GetValuesFromTbl("tusertbl.3_cityid");
            glbObj.farea_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.4_area"));
            glbObj.fstreet_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.5_street"));
            glbObj.flandmark_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.6_landmark"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Reads item ids, category ids, quantities and item costs into four lists. do_itemid is the
     * list that get_item_details walks next, so this call must run before it.
     */
    public  boolean get_delivery_ordered_items()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(24);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.do_itemid =log.GetValuesFromTbl("tdoitemtbl.1_itemid");
            glbObj.do_categoryid =log.GetValuesFromTbl("tdoitemtbl.2_categoryid");
            glbObj.do_quantity =log.GetValuesFromTbl("tdoitemtbl.3_quantity");
            glbObj.do_itemcost  =log.GetValuesFromTbl("tdoitemtbl.4_itemcost");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_delivery_ordered_items, which fills do_itemid. The names are collected into
     * do_itemname.
     */
    public boolean get_item_details()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_do_itemid is set before each setTlv(25), so segment i of the joined string is built
        // for entry i of do_itemid.
        for(i=0;i<glbObj.do_itemid.size();i++)
        {
            glbObj.itr_do_itemid =glbObj.do_itemid.get(i).toString();
            tlvObj.setTlv(25);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        // All item lookups go out together as one '~'-joined string under a single credential
        // check and a single lock.
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Only names come back here. The ids, quantities and costs from
            // get_delivery_ordered_items stay in their own lists.
            glbObj.do_itemname =JalveTro.unescapeValues(log.GetValuesFromTbl("titemtbl.2_itemname"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Reads chef user ids, chef ids and the wstat column. ch_usrid_lst is the input of
     * get_cheff_details_from_usrid.
     */
    public boolean get_cheffs()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(42);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.ch_usrid_lst =log.GetValuesFromTbl("tchefftbl.1_usrid");
            glbObj.chid_lst =log.GetValuesFromTbl("tchefftbl.2_chid");
            glbObj.ch_wstat_lst =log.GetValuesFromTbl("tchefftbl.3_wstat");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_cheffs, which fills ch_usrid_lst. One request is joined per chef user id.
     */
    public boolean get_cheff_details_from_usrid()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // sel_ch_usrid is set before each setTlv(43), so each segment names one chef user id, in
        // list order.
        for(i=0;i<glbObj.ch_usrid_lst.size();i++)
        {
            glbObj.sel_ch_usrid =glbObj.ch_usrid_lst.get(i).toString();
            tlvObj.setTlv(43);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        // The joined string becomes the single tlvStr that both get_from_db and do_all_network
        // receive.
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Only the name column is read, unescaped, into ch_username. The other tusertbl
            // columns are not read here.
            glbObj.ch_username =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Reads delivery boy user ids, ids and the wstat column. db_usrid_lst is the input of
     * get_db_details_from_usrid.
     */
    public boolean get_dboys()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(44);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.db_usrid_lst =log.GetValuesFromTbl("tdboytbl.1_usrid");
            glbObj.dbid_lst =log.GetValuesFromTbl("tdboytbl.2_dbid");
            glbObj.db_wstat_lst =log.GetValuesFromTbl("tdboytbl.3_wstat");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_dboys, which fills db_usrid_lst. One request is joined per delivery boy user
     * id.
     */
    public boolean get_db_details_from_usrid()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        for(i=0;i<glbObj.db_usrid_lst.size();i++)
        {
            // sel_db_usrid must be set before setTlv(45) reads it. The segment built on that pass
            // is then appended to tlvstr.
            glbObj.sel_db_usrid =glbObj.db_usrid_lst.get(i).toString();
            tlvObj.setTlv(45);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Only the name column is read, and it goes through unescapeValues like the other user
            // names.
            glbObj.db_username =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * A write that is always sent to the server. On success PostDBExec receives
     * tassigndotbl.1_adoid, the column that view_todays_assigned_delivery_order_status reads into
     * adoid_lst under a different key.
     */
    public boolean insert_into_assigned_delivery_order()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(28);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("tassigndotbl.1_adoid");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Follows the write path with request 29: server always, lock held throughout, and PostDBExec
     * with an empty string on success.
     */
    public boolean update_delivery_order_table()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(29);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Follows the write path with request 46. The inputs come from whichever glbObj fields
     * setTlv(46) reads, so the caller must set them first.
     */
    public boolean update_cheff_wstat()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(46);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Follows the write path with request 47. On success PostDBExec is called with an empty string
     * before the lock is released.
     */
    public boolean update_dboy_wstat()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(47);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Follows the write path with request 30. A credential failure returns false before anything
     * is sent.
     */
    public boolean reject_today_delivery_order()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(30);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Fills the eight ado lists that the four follow-up chains below walk. No PostDBExec runs, so
     * dblib never receives this reply.
     */
    public boolean view_todays_assigned_delivery_order_status()throws IOException
    {

        boolean check =false;
        // Always goes to the server. There is no credential check, no AppLock and no local lookup.
        // All eight lists come from the same tassigndotbl reply.
        tlvObj.setTlv(31);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // These lists drive the follow-up lookups: ado_fid_lst for foodies, ado_chid_lst for
            // chefs, ado_dbid_lst for delivery boys and ado_hmid_lst for hotel managers.
            glbObj.ado_fid_lst  =log.GetValuesFromTbl("tassigndotbl.1_fid");
            glbObj.ado_chid_lst =log.GetValuesFromTbl("tassigndotbl.2_chid");
            glbObj.ado_dbid_lst  =log.GetValuesFromTbl("tassigndotbl.3_dbid");
            glbObj.ado_hmid_lst =log.GetValuesFromTbl("tassigndotbl.4_hmid");
            glbObj.ado_status_lst =log.GetValuesFromTbl("tassigndotbl.5_status");
            glbObj.ado_doid_lst =log.GetValuesFromTbl("tassigndotbl.6_doid");
            glbObj.adoid_lst  =log.GetValuesFromTbl("tassigndotbl.7_adoid");
            glbObj.ado_cost_lst =log.GetValuesFromTbl("tassigndotbl.8_adocost");
            check = true;
        }
        return check;
    }

    /**
     * Run after view_todays_assigned_delivery_order_status, which fills ado_fid_lst. The results
     * in ado_fusrid drive get_foody_details_todays_assigned_orders.
     */
    public boolean get_foody_usrid_todays_assigned_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_ado_fid is set before each setTlv(32), which keeps the segment order the same as
        // ado_fid_lst.
        for(i=0;i<glbObj.ado_fid_lst.size();i++)
        {
            glbObj.itr_ado_fid =glbObj.ado_fid_lst.get(i).toString();
            tlvObj.setTlv(32);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        // For fids [a, b] the sent string is ra~rb, where each part is built by setTlv(32) for one
        // fid.
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // User ids and ratings both come from the foody reply. ado_fusrid is the input of
            // get_foody_details_todays_assigned_orders.
            glbObj.ado_fusrid =log.GetValuesFromTbl("tfoodytbl.1_usrid");
            glbObj.ado_frating =log.GetValuesFromTbl("tfoodytbl.2_rating");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_foody_usrid_todays_assigned_orders, which fills ado_fusrid.
     */
    public boolean get_foody_details_todays_assigned_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // Walks ado_fusrid. itr_ado_fusrid must be set before setTlv(33) so that each segment
        // names its own user.
        for(i=0;i<glbObj.ado_fusrid.size();i++)
        {
            glbObj.itr_ado_fusrid  =glbObj.ado_fusrid.get(i).toString();
            tlvObj.setTlv(33);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Text columns pass through unescapeValues. Mobile numbers and city ids do not.
            glbObj.ado_fusrname_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            glbObj.ado_fmobno_lst =log.GetValuesFromTbl("tusertbl.2_mobno");
            glbObj.ado_fcity_lst =log.GetValuesFromTbl("tusertbl.3_cityid");
            glbObj.ado_farea_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.4_area"));
            glbObj.ado_fstreet_lst  =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.5_street"));
            glbObj.ado_flandmark_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.6_landmark"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after view_todays_assigned_delivery_order_status, which fills ado_chid_lst. The results
     * in ado_chusrid drive get_cheff_details_todays_assigned_orders.
     */
    public boolean get_cheff_usrid_todays_assigned_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_ado_chid is set before each setTlv(34), so segment i belongs to entry i of
        // ado_chid_lst.
        for(i=0;i<glbObj.ado_chid_lst.size();i++)
        {
            glbObj.itr_ado_chid =glbObj.ado_chid_lst.get(i).toString();
            tlvObj.setTlv(34);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // ado_chusrid is the list that get_cheff_details_todays_assigned_orders walks next.
            glbObj.ado_chusrid =log.GetValuesFromTbl("tchefftbl.1_usrid");
            glbObj.ado_chrating =log.GetValuesFromTbl("tchefftbl.6_rating");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_cheff_usrid_todays_assigned_orders, which fills ado_chusrid.
     */
    public boolean get_cheff_details_todays_assigned_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_ado_chusrid is set before each setTlv(35), so one segment is built per chef user id,
        // in list order.
        for(i=0;i<glbObj.ado_chusrid.size();i++)
        {
            glbObj.itr_ado_chusrid =glbObj.ado_chusrid.get(i).toString();
            tlvObj.setTlv(35);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Only chef names are read, unescaped, into ado_chusrname_lst.
            glbObj.ado_chusrname_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after view_todays_assigned_delivery_order_status, which fills ado_dbid_lst. The results
     * in ado_dbusrid drive the delivery boy details lookup.
     */
    public boolean get_delivery_boy_usrid_todays_assigned_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_ado_dbid is set before each setTlv(36), so each segment carries one delivery boy id
        // from ado_dbid_lst.
        for(i=0;i<glbObj.ado_dbid_lst.size();i++)
        {
            glbObj.itr_ado_dbid =glbObj.ado_dbid_lst.get(i).toString();
            tlvObj.setTlv(36);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // ado_dbusrid is the list that get_delivery_boy_details_todays_assigned_orders walks
            // next.
            glbObj.ado_dbusrid =log.GetValuesFromTbl("tdboytbl.1_usrid");
            glbObj.ado_dbrating =log.GetValuesFromTbl("tdboytbl.6_rating");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_delivery_boy_usrid_todays_assigned_orders, which fills ado_dbusrid.
     */
    public boolean get_delivery_boy_details_todays_assigned_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_ado_dbusrid is set before each setTlv(37), giving one segment per delivery boy user
        // id.
        for(i=0;i<glbObj.ado_dbusrid.size();i++)
        {
            glbObj.itr_ado_dbusrid =glbObj.ado_dbusrid.get(i).toString();
            tlvObj.setTlv(37);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.ado_dbusrname_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after view_todays_assigned_delivery_order_status, which fills ado_hmid_lst. The results
     * in ado_hmusrid drive get_hm_details_todays_assigned_orders.
     */
    public boolean get_hm_usrid_todays_assigned_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_ado_hmid is set before each setTlv(38), giving one segment per hotel manager id from
        // ado_hmid_lst.
        for(i=0;i<glbObj.ado_hmid_lst.size();i++)
        {
            glbObj.itr_ado_hmid  =glbObj.ado_hmid_lst.get(i).toString();
            tlvObj.setTlv(38);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // ado_hmusrid is the list that get_hm_details_todays_assigned_orders walks next.
            glbObj.ado_hmusrid =log.GetValuesFromTbl("thmtbl.1_usrid");
            glbObj.ado_hmrating =log.GetValuesFromTbl("thmtbl.2_rating");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_hm_usrid_todays_assigned_orders, which fills ado_hmusrid.
     */
    public boolean get_hm_details_todays_assigned_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_ado_hmusrid is set before each setTlv(39), giving one segment per hotel manager user
        // id.
        for(i=0;i<glbObj.ado_hmusrid.size();i++)
        {
            glbObj.itr_ado_hmusrid =glbObj.ado_hmusrid.get(i).toString();
            tlvObj.setTlv(39);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.ado_hmusrname_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Fills the six aro lists. Like the delivery-order view, it calls no PostDBExec, and each of
     * the chains that follow walks one of these lists.
     */
    public boolean view_todays_assigned_regular_orders()throws IOException
    {

        boolean check =false;
        // Always goes to the server, with no credential check, lock or local lookup. All six lists
        // come from one tassignrotbl reply.
        tlvObj.setTlv(48);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // aro_roid_lst, aro_chid_lst, aro_wid_lst and aro_hmid_lst drive the regular-order
            // lookups that follow.
            glbObj.aroid_lst  =log.GetValuesFromTbl("tassignrotbl.1_aroid");
            glbObj.aro_chid_lst =log.GetValuesFromTbl("tassignrotbl.2_chid");
            glbObj.aro_wid_lst =log.GetValuesFromTbl("tassignrotbl.3_wid");
            glbObj.aro_hmid_lst =log.GetValuesFromTbl("tassignrotbl.4_hmid");
            glbObj.aro_roid_lst =log.GetValuesFromTbl("tassignrotbl.5_roid");
            glbObj.aro_status_lst  =log.GetValuesFromTbl("tassignrotbl.6_status");
            check = true;
        }
        return check;
    }

    /**
     * Run after view_todays_assigned_regular_orders, which fills aro_roid_lst. The five lists come
     * from the same trotbl reply.
     */
    public boolean get_block_table_token_from_roid()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_aro_roid is set before each setTlv(49), so one segment is built per regular order
        // id.
        for(i=0;i<glbObj.aro_roid_lst.size();i++)
        {
            glbObj.itr_aro_roid =glbObj.aro_roid_lst.get(i).toString();
            tlvObj.setTlv(49);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        // For roids [a, b, c] the sent string is ra~rb~rc.
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Blocks, table numbers, tokens and costs come back as received. Only the block
            // description is unescaped.
            glbObj.aro_blocks_lst =log.GetValuesFromTbl("trotbl.1_blocks");
            glbObj.aro_blockdesc_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("trotbl.2_blockdesc"));
            glbObj.aro_tableno_lst  =log.GetValuesFromTbl("trotbl.3_tableno");
            glbObj.aro_token_lst =log.GetValuesFromTbl("trotbl.4_token");
            glbObj.aro_rocost_lst =log.GetValuesFromTbl("trotbl.5_rocost");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after view_todays_assigned_regular_orders, which fills aro_chid_lst. The results in
     * aro_chusrid drive the chef details lookup.
     */
    public boolean get_cheff_usrid_todays_assigned_reg_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_aro_chid is set before each setTlv(50), giving one segment per chef id from
        // aro_chid_lst.
        for(i=0;i<glbObj.aro_chid_lst.size();i++)
        {
            glbObj.itr_aro_chid =glbObj.aro_chid_lst.get(i).toString();
            tlvObj.setTlv(50);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // aro_chusrid is the list that get_cheff_details_todays_assigned_reg_orders walks
            // next.
            glbObj.aro_chusrid =log.GetValuesFromTbl("tchefftbl.1_usrid");
            glbObj.aro_chrating =log.GetValuesFromTbl("tchefftbl.6_rating");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_cheff_usrid_todays_assigned_reg_orders, which fills aro_chusrid.
     */
    public boolean get_cheff_details_todays_assigned_reg_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_aro_chusrid is set before each setTlv(51), so segment i belongs to entry i of
        // aro_chusrid.
        for(i=0;i<glbObj.aro_chusrid.size();i++)
        {
            glbObj.itr_aro_chusrid =glbObj.aro_chusrid.get(i).toString();
            tlvObj.setTlv(51);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.aro_chusrname_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after view_todays_assigned_regular_orders, which fills aro_wid_lst. The results in
     * aro_wusrid drive the waiter details lookup.
     */
    public boolean get_waiter_usrid_todays_assigned_reg_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_aro_wid is set before each setTlv(52), giving one segment per waiter id from
        // aro_wid_lst.
        for(i=0;i<glbObj.aro_wid_lst.size();i++)
        {
            glbObj.itr_aro_wid =glbObj.aro_wid_lst.get(i).toString();
            tlvObj.setTlv(52);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // aro_wusrid is the list that get_waiter_details_todays_assigned_reg_orders walks
            // next.
            glbObj.aro_wusrid =log.GetValuesFromTbl("twaitertbl.1_usrid");
            glbObj.aro_wrating =log.GetValuesFromTbl("twaitertbl.2_rating");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_waiter_usrid_todays_assigned_reg_orders, which fills aro_wusrid.
     */
    public boolean get_waiter_details_todays_assigned_reg_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_aro_wusrid is set before each setTlv(53), giving one segment per waiter user id.
        for(i=0;i<glbObj.aro_wusrid.size();i++)
        {
            glbObj.itr_aro_wusrid =glbObj.aro_wusrid.get(i).toString();
            tlvObj.setTlv(53);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Waiter names are unescaped like every other tusertbl name column.
            glbObj.aro_wusrname_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after view_todays_assigned_regular_orders, which fills aro_hmid_lst. The results in
     * aro_hmusrid drive the hotel manager details lookup.
     */
    public boolean get_hm_usrid_todays_assigned_reg_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_aro_hmid is set before each setTlv(54), giving one segment per hotel manager id from
        // aro_hmid_lst.
        for(i=0;i<glbObj.aro_hmid_lst.size();i++)
        {
            glbObj.itr_aro_hmid =glbObj.aro_hmid_lst.get(i).toString();
            tlvObj.setTlv(54);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // aro_hmusrid is the list that get_hm_details_todays_assigned_reg_orders walks next.
            glbObj.aro_hmusrid =log.GetValuesFromTbl("thmtbl.1_usrid");
            glbObj.aro_hmrating =log.GetValuesFromTbl("thmtbl.2_rating");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Run after get_hm_usrid_todays_assigned_reg_orders, which fills aro_hmusrid.
     */
    public boolean get_hm_details_todays_assigned_reg_orders()throws IOException
    {

        boolean check =false;
        String tlvstr="";
        int i=0;
        // itr_aro_hmusrid is set before each setTlv(55), giving one segment per hotel manager user
        // id.
        for(i=0;i<glbObj.aro_hmusrid.size();i++)
        {
            glbObj.itr_aro_hmusrid  =glbObj.aro_hmusrid.get(i).toString();
            tlvObj.setTlv(55);
            if(i>0)
            {
                tlvstr +="~"+glbObj.tlvStr;
            }
            else
            {
                tlvstr+=glbObj.tlvStr;
            }
        }
        // The per-item requests are sent as one string joined by '~'.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.aro_hmusrname_lst =JalveTro.unescapeValues(log.GetValuesFromTbl("tusertbl.1_usrname"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Reads block descriptions, unescaped, into glbObj.hotel_blocks, asking the local database
     * first.
     */
    public boolean get_existing_hotel_blocks()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(57);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.hotel_blocks =JalveTro.unescapeValues(log.GetValuesFromTbl("thblocks.1_blockdesc"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Reads table numbers from the ptable reply into p_hotel_tables, asking the local database
     * first.
     */
    public boolean get_tables()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(58);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.p_hotel_tables =log.GetValuesFromTbl("ptable.1_tableno");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    public boolean add_table_to_block()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(59);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        // Like the other writes, this request always reaches the server, whatever get_from_db
        // returns.
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
           dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Reads the same block-description column as get_existing_hotel_blocks, but with request 60
     * and into mng_hblockdesc. The two lists are filled independently.
     */
    public boolean get_hotel_blocks()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(60);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.mng_hblockdesc =JalveTro.unescapeValues(log.GetValuesFromTbl("thblocks.1_blockdesc"));
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Table numbers from the thotelview reply go to mng_htables. The caller must set the fields
     * setTlv(61) reads first.
     */
    public boolean get_hotel_tables_from_block()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(61);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            glbObj.mng_htables =log.GetValuesFromTbl("thotelview.1_tableno");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    public boolean delete_hotel_table_manage()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(62);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        // The delete always reaches the server. PostDBExec runs only after it succeeds.
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Follows the write path with request 63: server always, and PostDBExec with an empty string
     * on success.
     */
    public boolean delete_hotel_block_manage()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(63);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }

    /**
     * Follows the write path with request 64. A credential failure returns false before the lock
     * or the send.
     */
    public boolean add_block_to_hotel()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(64);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    /**
     * On success check_block_hid holds the first row's hid. On failure it keeps its previous
     * value.
     */
    public boolean check_for_duplicate_blocks()throws IOException
    {

        boolean check =false;
        // Always goes to the server, with no credential check, lock or local lookup.
        tlvObj.setTlv(65);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Only the hid of the first row is kept, so the reply must hold at least one row.
            glbObj.check_block_hid =log.GetValuesFromTbl("thblocks.1_hid").get(0).toString();
            check = true;
        }
        return check;
    }
    /**
     * Follows the write path with request 66, holding the lock from before get_from_db until after
     * PostDBExec.
     */
    public boolean delete_tables_from_block()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(66);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    /**
     * Follows the write path with request 67. Success depends only on log.error_code after the
     * send.
     */
    public boolean delete_from_block_table()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(67);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            dblib.PostDBExec("");
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    /**
     * A read that keeps only the first tableno, as a String, in glbObj.tables.
     */
    public boolean get_block_tables_create_hview()throws IOException
    {

        boolean check =false;
        tlvObj.setTlv(69);
        boolean c =log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        log.AppLock();
        boolean from_local_db =dblib.get_from_db(glbObj.tlvStr);
        if(!from_local_db)
        {
            do_all_network();
        }
        if(log.error_code != 0)
        {
            check =false;
        }
        else
        {
            // Only the tableno of the first row is kept, as a String. The reply must hold at least
            // one row.
            glbObj.tables =log.GetValuesFromTbl("thblocks.1_tableno").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        // Printed after the lock is released, on both paths, so after a failure it shows the value
        // left by an earlier call.
        System.out.println("No of tables"+glbObj.tables);
        return check;
    }
}
