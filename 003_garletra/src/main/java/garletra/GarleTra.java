package garletra;

import android.content.Context;
import android.content.ContextWrapper;

import solvonix.SolvoNix;

import hotelerrorlib.HotelErrorLib;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import sqliteDB.sqliteDB_2;

import jalvetro.JalveTro;

import selmevio.SelmeVio;

public class GarleTra extends ContextWrapper {
    
	public FoodyGlobal glbObj = new FoodyGlobal();
    public FoodyTlv tlvObj = new FoodyTlv(glbObj);
    public  JalveTro log = new JalveTro();
    public  SelmeVio loginobj = null;
    public HotelErrorLib error ;
    public int error_code = 0;
    public String version = "0";
    public String feature[] = {"","" };
    @SuppressWarnings("unused")
	private Date timestamp;
    public sqliteDB_2 db = null;
    public SolvoNix dblib = null;

    public GarleTra(Context base) {
        super(base);
        // Hostname and portNum are static, so they apply to every JalveTro in the process.
        // They are set before the login and database objects receive log.
        JalveTro.Hostname = "192.168.1.100";
        JalveTro.portNum = 1111;
        loginobj = new  SelmeVio(log);
        loginobj.InitDbHandler(base);
        dblib = new SolvoNix(base, log);
        // db is taken from dblib after SolvoNix is constructed. The parser is initialised before
        // the schema is created.
        db = dblib.dbhand;
        dblib.initParser(log);
        dblib.CreateHotelSchema();
        error = new HotelErrorLib(log);
    }
    
    public boolean save_login_details() {
    	loginobj.save_login_details();
    	return true;
    }
    
    public boolean isAutoLogin() {
    	boolean islogin = loginobj.isAutoLogin();
    	return islogin;
    }
    
    public void Set_ModuleIDAndRoleID() {
        log.Module_ID = "hotel";
        log.Role_id = "foody";
        version = "1.0.0.0";
        loginobj.SetttingModuleAndRole(log.Module_ID, log.Role_id, version);
        System.out.println("log.Module_ID=" + log.Module_ID);
    }
    
    /**
     * The number is kept both in the login utility and in glbObj.mobileNo.
     */
    public void Set_MobileNumber(String mbl) {
    	loginobj.tutil.SetMobileNumber(mbl);
        glbObj.mobileNo = mbl;
    }
    
    public void check_number_already_registered_or_approved() throws IOException {
        loginobj.check_number_already_registered_or_approved();
        System.out.println("userid------" + loginobj.userid);
        System.out.println("status-----" + loginobj.status);
        // userid and status are copied only on success. After a failure, glbObj keeps its previous
        // values.
        if (log.error_code == 0) {
            glbObj.userid = loginobj.userid;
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
     * Sends req_type and tlvStr with its length, which String.length() counts in UTF-16 chars. The
     * method always returns true, so callers judge success by log.error_code.
     */
    public boolean do_all_network() throws IOException {
        System.out.println("TlvString Is =:" + tlvObj.glbObj.tlvStr + "tlv type=:" + tlvObj.glbObj.req_type);
        log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
        System.out.println("The received buffer is =:" + log.rcv_buff);
        return true;
    }
    
    public boolean set_save_pic() throws IOException {
        boolean check = false;
        // The image is sent only after request 557 finishes with error_code 0.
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
    
    public boolean handleLogin_select_user_id() {
        boolean check = false;
            // Success is judged by log.error_code, not by a return value from the login object.
            loginobj.handleLogin_select_user_id();
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.userid = loginobj.userid;
            glbObj.status = loginobj.status;
            check = true;
        }
        return check;
    }
    public boolean get_password() throws IOException {
    	loginobj.get_password();
        if (log.error_code == 0) {
            return true;
        }
        return false;
    }
    
    public void check_otp_generated() throws IOException {
    	loginobj.check_otp_generated();
        if (log.error_code == 0) {
            glbObj.otp = loginobj.checkOtp;
        }
    }
    
    public void Set_passWord(String pass) {
    	loginobj.tutil.SetPassword(pass);
    }
    
    public void Reg_Get_UserID() throws IOException {
    	loginobj.reg_get_usrid();
        if (log.error_code == 0) {
            glbObj.userid = loginobj.userid;
        }
    }
    
    public void Set_OtpFun() {
        // An IOException here is logged at SEVERE and not rethrown, so the caller cannot see the
        // failure.
        try {
        	loginobj.set_otpfun();
        } catch (IOException ex) {
            Logger.getLogger(GarleTra.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public boolean get_errorcode() {
        log.getErrorCode();
        return true;
    }
    
    public boolean get_approved_hotels_foody() throws IOException {
        boolean check = false;
        tlvObj.setTlv(16);
        // The credential check runs before AppLock, so returning false here needs no unlock.
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        // The network round trip happens only when get_from_db returns false. error_code is
        // checked on both paths before the result tables are read.
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (ca == false) {
            do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.app_hid = log.GetValuesFromTbl("photeltbl.1_hid");
            glbObj.app_hname = log.GetValuesFromTbl("photeltbl.2_hname");
            glbObj.app_harea = log.GetValuesFromTbl("photeltbl.3_area");
            glbObj.app_hstreet = log.GetValuesFromTbl("photeltbl.4_street");
            glbObj.app_hlandmark = log.GetValuesFromTbl("photeltbl.5_landmark");
            glbObj.app_hcontact = log.GetValuesFromTbl("photeltbl.7_contact");
            glbObj.app_hstime = log.GetValuesFromTbl("photeltbl.9_stime");
            glbObj.app_hetime = log.GetValuesFromTbl("photeltbl.9a_etime");
            glbObj.app_htypeid = log.GetValuesFromTbl("photeltbl.6_typeid");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    public boolean get_city_from_cityid() throws IOException {
        boolean check = false;
        tlvObj.setTlv(34);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (ca == false) {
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
    
    public void set_system_date_and_time() {
        // '#' is not a pattern letter, so it appears literally and serves as the split point
        // between date and time. The date is yyyy-MM-dd and the time is 24-hour HH:mm in the
        // default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm");
        Date date = new Date();
        String today_date = dateFormat.format(date);
        String dt[] = today_date.split("#");
        glbObj.sysDate = dt[0];
        glbObj.sysTime = dt[1];
    }
    
    public boolean reg_insert_hm() throws IOException {
        boolean check = false;
        tlvObj.setTlv(13);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        // For writes, skip_db_exec is set before get_from_db, and the request always goes over the
        // network.
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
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
    
    public void reg_insert_user_details() throws IOException {
    	loginobj.reg_insert_user_details();
    }
    
    public boolean handle_login_get_fid() throws IOException {
        boolean check = false;
        tlvObj.setTlv(11);
        boolean c = log.check_startup_credentials(glbObj.req_type);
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
    
    public boolean reg_insert_foody() throws IOException {
        boolean check = false;
        tlvObj.setTlv(14);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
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
    
    public boolean check_whether_user_details_already_exist() throws IOException {
        boolean check = false;
        loginobj.check_user_profile_details();
        if (log.error_code != 0) {
            check = false;
        } else {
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
    
    public boolean insert_basic_user_details() throws IOException {
        boolean check = false;
        tlvObj.setTlv(2);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        }
        return check;
    }
    
    public boolean get_type_from_typeid() throws IOException {
        boolean check = false;
        String tlvstr = "";
        int i = 0;
        System.out.println("size of typeid list" + glbObj.app_htypeid.size());
        // one request per type id, joined with '~'
        for (i = 0; i < glbObj.app_htypeid.size(); i++) {
            glbObj.itr_app_htypeid = glbObj.app_htypeid.get(i).toString();
            tlvObj.setTlv(17);
            if (i > 0) {
                tlvstr += "~" + glbObj.tlvStr;
            } else {
                tlvstr += glbObj.tlvStr;
            }
        }
        // req_type is whatever the last setTlv call left. With an empty id list, no setTlv runs in
        // the loop, so it keeps the value from an earlier request.
        glbObj.tlvStr = "";
        glbObj.tlvStr = tlvstr;
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (ca == false) {
            do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.app_htype_lst = log.GetValuesFromTbl("photeltypetbl.1_type");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    public boolean get_hotel_food_categories() throws IOException {
        boolean check = false;
        tlvObj.setTlv(18);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (ca == false) {
            do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            // A LinkedHashSet drops repeated category ids and keeps their first-seen order, so
            // [3,1,3,2] becomes [3,1,2]. The list is cleared and refilled in place rather than
            // replaced.
            LinkedHashSet<String> cat = new LinkedHashSet<String>();
            glbObj.hcategoryid_lst = log.GetValuesFromTbl("titemtbl.1_categoryid");
            cat.addAll(glbObj.hcategoryid_lst);
            glbObj.hcategoryid_lst.clear();
            glbObj.hcategoryid_lst.addAll(cat);
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    public boolean get_hotel_category_from_categoryid() throws IOException {
        boolean check = false;
        String tlvstr = "";
        int i = 0;
        // Same joining as for type ids. Each category id becomes one '~'-separated request built
        // by setTlv(32).
        for (i = 0; i < glbObj.hcategoryid_lst.size(); i++) {
            glbObj.itr_hcategoryid = glbObj.hcategoryid_lst.get(i).toString();
            tlvObj.setTlv(32);
            if (i > 0) {
                tlvstr += "~" + glbObj.tlvStr;
            } else {
                tlvstr += glbObj.tlvStr;
            }
        }
        glbObj.tlvStr = "";
        glbObj.tlvStr = tlvstr;
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (ca == false) {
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
    
    public void set_selected_catgoryod(int indx) {
        glbObj.selected_categoryid = glbObj.hcategoryid_lst.get(indx).toString();
    }
    
    public boolean get_hotel_foods_by_categoryid() throws IOException {
        boolean check = false;
        tlvObj.setTlv(19);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (ca == false) {
            do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.cat_itemid_lst = log.GetValuesFromTbl("titemtbl.1_itemid");
            glbObj.cat_itemname_lst = log.GetValuesFromTbl("titemtbl.2_itemname");
            glbObj.cat_itemcost_lst = log.GetValuesFromTbl("titemtbl.3_itemcost");
            glbObj.cat_itemrating_lst = log.GetValuesFromTbl("titemtbl.4_rating");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    public boolean add_into_order_table_foody() throws IOException {
        boolean check = false;
        tlvObj.setTlv(24);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            dblib.PostDBExec("tdotbl.1_doid");
            check = true;
        }
        log.AppUnLock();
        return true;
    }
    
    public boolean select_doid_foody() throws IOException {
        boolean check = false;
        tlvObj.setTlv(25);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (ca == false) {
            do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.doid = log.GetValuesFromTbl("tdotbl.1_doid").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return true;
    }
    
    public boolean add_into_delivery_order_item_tbl() throws IOException {
        boolean check = false;
        String tlvstr = "";
        int i = 0;
        // o_itemids, o_itemcost and o_quantitity are read at the same index, so they must have
        // equal lengths.
        for (i = 0; i < glbObj.o_itemids.size(); i++) {
            glbObj.itr_itemid = glbObj.o_itemids.get(i).toString();
            glbObj.itr_cost = glbObj.o_itemcost.get(i).toString();
            glbObj.itr_quantity = glbObj.o_quantitity.get(i).toString();
            tlvObj.setTlv(26);
            if (i > 0) {
                tlvstr += "~" + glbObj.tlvStr;
            } else {
                tlvstr += glbObj.tlvStr;
            }
        }
        glbObj.tlvStr = "";
        glbObj.tlvStr = tlvstr;
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            dblib.PostDBExec("tdoitemtbl.1_doitemid");
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    public boolean view_my_order_status_foody() throws IOException {
        boolean check = false;
        tlvObj.setTlv(27);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            // The vos lists are parallel, so one index refers to the same order in each. This
            // request skips the credential check and the lock.
            glbObj.vos_doid_lst = log.GetValuesFromTbl("tdotbl.1_doid");
            glbObj.vos_hid_lst = log.GetValuesFromTbl("tdotbl.2_hid");
            glbObj.vos_dodate_lst = log.GetValuesFromTbl("tdotbl.3_dodate");
            glbObj.vos_dotime_lst = log.GetValuesFromTbl("tdotbl.4_dotime");
            glbObj.vos_status_lst = log.GetValuesFromTbl("tdotbl.5_status");
            glbObj.vos_docost_lst = log.GetValuesFromTbl("tdotbl.6_docost");
            check = true;
        }
        return check;
    }
    
    public boolean get_hotel_name_from_hotel_id_order_status() throws IOException {
        boolean check = false;
        String tlvstr = "";
        int i = 0;
        // One request goes out per entry in vos_hid_lst, repeats included, so the returned hotel
        // lists line up with the order-status lists.
        for (i = 0; i < glbObj.vos_hid_lst.size(); i++) {
            glbObj.itr_vos_hid = glbObj.vos_hid_lst.get(i).toString();
            tlvObj.setTlv(28);
            if (i > 0) {
                tlvstr += "~" + glbObj.tlvStr;
            } else {
                tlvstr += glbObj.tlvStr;
            }
        }
        glbObj.tlvStr = "";
        glbObj.tlvStr = tlvstr;
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c==false)
        	return false;
        log.AppLock();
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if (ca == false) {
            do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.vos_hname_lst = log.GetValuesFromTbl("photeltbl.1_hname");
            glbObj.vos_harea_lst = log.GetValuesFromTbl("photeltbl.2_area");
            glbObj.vos_hcontact_lst = log.GetValuesFromTbl("photeltbl.3_contact");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    public void set_selected_hotelid(int indx) {
        // indx indexes app_hid and app_hname together, as both come from the same approved-hotels
        // result.
        glbObj.selected_hid = glbObj.app_hid.get(indx).toString();
        glbObj.selected_hname = glbObj.app_hname.get(indx).toString();
    }
    
    /**
     * Appends one menu item to the parallel order lists at the same position. nq must parse as an
     * integer. The line total is quantity times unit cost, so "3" and "40" add 120 to o_itotcost.
     */
    public void add_item_into_order(int indx, String nq) {
        System.out.println("selected item index" + indx);
        System.out.println("Menu itemids list size" + glbObj.cat_itemid_lst.size());
        System.out.println("Menu itemid" + glbObj.cat_itemid_lst.get(indx));
        glbObj.o_itemids.add(glbObj.cat_itemid_lst.get(indx));
        System.out.println("Item successfully inserted");
        glbObj.tot_items = glbObj.o_itemids.size();
        System.out.println("Total number of items" + glbObj.tot_items);
        System.out.println("menu item name------" + glbObj.cat_itemname_lst.get(indx));
        glbObj.o_itemname.add(glbObj.cat_itemname_lst.get(indx));
        glbObj.o_itemcost.add(glbObj.cat_itemcost_lst.get(indx));
        glbObj.o_quantitity.add(nq);
        glbObj.o_stat.add("Added");
        int index = glbObj.o_quantitity.size() - 1;
        String lastQuantity = glbObj.o_quantitity.get(index).toString();
        System.out.println("lastQuantity=" + lastQuantity + " glbObj.o_itemcost size=" + glbObj.o_itemcost.size());
        index = glbObj.o_itemcost.size() - 1;
        String lastCost = glbObj.o_itemcost.get(index).toString();
        System.out.println(" lastCost=" + lastCost);
        int i_cost = Integer.parseInt(lastQuantity) * Integer.parseInt(lastCost);
        glbObj.o_itotcost.add(i_cost);
    }
    
    /**
     * Prices against the menu list cat_itemcost_lst, not the order list, so indx is a menu
     * position. Example: mul 2 at a unit cost of 30 adds 60.
     */
    public void get_total_cost(int mul, int indx) {
        glbObj.tot_cost += mul * Integer.parseInt(glbObj.cat_itemcost_lst.get(indx).toString());
    }
    
    /**
     * Removes one order line by index. The order lists are parallel, so each must lose the same
     * position.
     */
    public void delete_item_from_order(int indx) {
        glbObj.tot_items--;
        glbObj.o_itemname.remove(indx);
        glbObj.o_itemids.remove(indx);
        // Cost and quantity are read before their removals, since indx no longer points at this
        // line afterwards. Example: cost 40 and quantity 2 take 80 off tot_cost.
        int cost = Integer.parseInt(glbObj.o_itemcost.get(indx).toString());
        glbObj.o_itemcost.remove(indx);
        int quant = Integer.parseInt(glbObj.o_quantitity.get(indx).toString());
        glbObj.o_quantitity.remove(indx);
        glbObj.tot_cost -= (cost * quant);
    }
    
    /**
     * Recomputes the line total and running total after a quantity change. Example: unit cost 50,
     * old quantity 3, new quantity 5 gives oldcost 150, cdiff 100, upcost 250, and tot_cost rises
     * by 100. Equal quantities set glbObj.err to 1, return 0 and change nothing.
     */
    public int get_old_quantity_and_add_new_quantity(int indx, String new_quant) {
        
        System.out.println("Recieved index" + indx);
        System.out.println("New quantity:" + new_quant);
        System.out.println("Old quantity list:" + glbObj.o_quantitity);
        // The old quantity must be read here, before the entry at indx is replaced, because both
        // branches below price the old quantity.
        int old_quant = Integer.parseInt(glbObj.o_quantitity.get(indx).toString());
        glbObj.err = 0;
        System.out.println("selected old quantity" + old_quant);
        int nq = Integer.parseInt(new_quant);
        if (nq == old_quant) {
            glbObj.err = 1;
            System.out.println("Old quantity equals new quantity");
            return 0;
        }
        if ((old_quant) > (nq)) {
            int qdiff = old_quant - nq;
            int oldcost = (Integer.parseInt(glbObj.o_itemcost.get(indx).toString()) * Integer.parseInt(glbObj.o_quantitity.get(indx).toString()));
            int cdiff = qdiff * Integer.parseInt(glbObj.o_itemcost.get(indx).toString());
            glbObj.upcost = oldcost - cdiff;
        } else if ((nq) > (old_quant)) {
            int qdiff = nq - old_quant;
            int oldcost = (Integer.parseInt(glbObj.o_itemcost.get(indx).toString()) * Integer.parseInt(glbObj.o_quantitity.get(indx).toString()));
            int cdiff = qdiff * Integer.parseInt(glbObj.o_itemcost.get(indx).toString());
            glbObj.upcost = oldcost + cdiff;
        }
        // Replacing at the same index keeps o_quantitity aligned with o_itemids, o_itemname and
        // o_itemcost. The new value is stored as an Integer, while add_item_into_order stores
        // Strings, so readers go through toString().
        glbObj.o_quantitity.remove(indx);
        glbObj.o_quantitity.add(indx, nq);
        int unit_item_cost = 0;
        unit_item_cost = Integer.parseInt(glbObj.o_itemcost.get(indx).toString());
        if (old_quant > nq) {
            glbObj.tot_cost -= (old_quant - nq) * unit_item_cost;
        } else if (nq > old_quant) {
            glbObj.tot_cost += (nq - old_quant) * unit_item_cost;
        }
        return 1;
    }
    
    /**
     * Resets the order lists and totals together, so tot_items and tot_cost start from zero for
     * the next order.
     */
    public void clear_order() {
        glbObj.o_itemids.clear();
        glbObj.o_itemname.clear();
        glbObj.o_quantitity.clear();
        glbObj.o_itemcost.clear();
        glbObj.selecteditems.clear();
        glbObj.tot_cost = 0;
        glbObj.tot_items = 0;
    }
}
