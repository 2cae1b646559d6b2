/*
 * Holds shared mutable state as public fields with no methods, so any code holding an instance
 * reads and writes it directly, with no validation or synchronization. Most list fields start null
 * and must be assigned before use. verticles_lst_all, ver_type_lst_all, cheff_username and
 * cheff_mblno start as empty lists. Many fields pair a List with a String ending in _cur. The
 * class never links the two, so callers must keep each current value consistent with its list.
 */
package delivery_boy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryBoyGLB {

    public int req_type;
    public String tlvStr;
    /**
     * bgAct is the only boolean that starts true; otp_for_password starts false.
     */
    public boolean bgAct = true;
    public String imagepath;
    public String contactno = "";
    public String feature = "";
    /**
     * All five counters start at zero. Nothing here keeps from_row, to_row, req_count or tot_rec
     * in any order or relation to each other.
     */
    public int from_row = 0, req_count = 0, to_row = 0, tot_rec = 0, Recs = 0;
    /**
     * The values are raw ArrayList, so any element type can be stored. Readers must cast elements,
     * and a wrong cast fails only at run time.
     */
    public Map<String,ArrayList> genMap = new HashMap<String, ArrayList>();
    public String selected_fid = "";
    public String del_charge = "";
    public String selected_fusrid = "";
    public String my_lat = "";
    public String my_long = "";
    public String my_postal_code = "";
    public String sel_doid = "";
    public String selected_doid = "", selected_docost = "";
    public String fcost_lst_cur = "", fsts_lst_cur = "", fusrname_lst_cur = "", fmobno_lst_cur = "", fstreet_lst_cur = "",
            flmarkk_lst_cur = "", farea1_lst_cur = "", do_city_lst_cur = "", do_lat_lst_cur= "", do_lg_lst_cur ="";
    public String assigned_cheff = "", assigned_dboy = "";

    /**
     * Fields with no initializer, such as mobileno, password and the location codes, start null
     * rather than "". Calling a method like equals on them before assignment throws
     * NullPointerException.
     */
    public String mobileno;
    public String country_code, state_code, dist_code, city_code, check_username = "", check_city = "",
            check_area = "", check_street = "", check_landmark = "";

    /**
     * Each of these raw lists is null until assigned. Adding to or reading one first throws
     * NullPointerException, unlike the lists created empty further down.
     */
    public List do_del_charge_lst = null, do_total_order_items_lst = null, description = null, do_vtype_lst = null,do_hname_lst = null,
         doid_lst = null, do_hid_lst = null, do_fid_lst = null, docost_lst = null, dodate_lst = null, status_lst = null,
         usrid_lst = null, name_lst = null, contact_lst = null, dstreet_lst = null, dlandmark_lst = null, darea_lst = null,
         dhno_lst = null, do_city_lst = null, do_lat_lst = null, do_lg_lst = null, ado_cheff_lst = null, ado_db_lst = null;

    /**
     * password is null by default while the other fields in this declaration start as "". Code
     * reading it must handle both states.
     */
    public String password, username ="", usage ="",city ="",
            area ="", street = "", landmark ="";
    public String tlvStr2 = "", hname = "";

    public List  verid_lst = null,dbid_lst = null, dbstatus_lst = null, hid_lst = null;

    public String verid_lst_cur = "";
    /**
     * vertype starts at -1 rather than Java's default 0. This keeps its unset state apart from a
     * zero assigned later.
     */
    public int vertype = -1;

    public String gcid = "", gcstatus = "", bcid = "", bcstatus = "", fcid = "", fcstatus = "",
            farmercuststatus = "", bakerycustid = "", bakerycuststatus = "";
    public List usrid = null;

    public String sys_date_year_ahead;
    /**
     * These lists are created empty, so elements can be added at once without a null check.
     */
    public List verticles_lst_all = new ArrayList();
    public List ver_type_lst_all = new ArrayList();
    public String usrid_cur;

    public String deliveryboy_username_cur;
    /**
     * hname_lst has no initializer, so it is also null, the same as deliveryboy_username.
     */
    public List deliveryboy_username = null, hname_lst;

    public String deliveryboy_city_cur;
    public List deliveryboy_city = null;

    public String deliveryboy_area_cur;
    public List deliveryboy_area = null;

    public String deliveryboy_street_cur;
    public List deliveryboy_street = null;

    public String deliveryboy_landmark_cur;
    public List deliveryboy_landmark = null;

    /**
     * pos has no initializer and so starts at 0.
     */
    public int pos;

    public String cheff_username_cur;
    /**
     * Unlike most lists here, cheff_username and cheff_mblno are typed as List<String> and start
     * empty.
     */
    public List<String> cheff_username = new ArrayList<String>();

    public String wstat = "";
    public List<String> cheff_mblno = new ArrayList<String>();

    public String deliverboyid_cur = "";
    public List deliverboyid = null;

    public String status_cur = "";
    public List status = null;

    public String hotelid_cur;
    public List hotelid = null;

    public String hotelname_cur;
    public List hotelname = null;

    public String dbcity_cur;
    public List dbcity = null;

    public String dbarea_cur;
    public List dbarea = null;

    public String assign_delivery_oreder_id_cur;
    public List assign_delivery_oreder_id = null;

    public String foody_id_cur;
    public List foody_id = null;

    public String cheff_id_cur;
    public List cheff_id = null;

    public String hotelmanager_id_cur;
    public List hotelmanager_id = null;

    public String delivered_ordered_id_cur;
    public List delivered_ordered_id = null;

    public String assign_order_dboy_status_cur;
    public List assign_order_dboy_status = null;

    /**
     * today_date_cur has no matching list. cheff_userid_cur pairs with cheff_userid below.
     */
    public String today_date_cur, cheff_userid_cur;
    public List cheff_userid = null;

    public String foody_usrid_cur;
    public List foody_usrid = null;
    public String foody_usrname_cur;
    public List foody_usrname = null;

    public String foody_mobileno_cur;
    public List foody_mobileno = null;

    public String foody_city_cur;
    public List foody_city = null;

    public String foody_area_cur;
    public List foody_area = null;

    public String foody_street_cur;
    public List foody_street = null;

    public String foody_landmark_cur;
    public List foody_landmark = null;

    public String deliveryboy_usrid_cur;
    public List deliveryboy_usrid = null;
    public String deliveryboy_usrname_cur;
    public List deliveryboy_usrname = null;

    public String deliveryboy_mobieno_cur;
    public List deliveryboy_mobieno = null;

    public String hotelmgr_id_cur;
    public List hotelmgr_id = null;

    public String hotelmgr_usrid_cur;
    public List hotelmgr_usrid = null;
    public String hotelmgr_usrname_cur;
    public List hotelmgr_usrname = null;

    public String hotelmgr_mobileno_cur;
    public List hotelmgr_mobileno = null;

    public String item_id_cur;
    public List item_id = null;

    public String category_id_cur;
    public List category_id = null;

    public String quantity_cur;
    public List quantity = null;

    public String item_cost_cur;
    public List item_cost = null;

    public List o_status = null, item_name = null;
    public String item_name_cur;

    public String check_otp;
    /**
     * Starts false, so by default check_otp is not tied to a password flow.
     */
    public boolean otp_for_password = false;

}
