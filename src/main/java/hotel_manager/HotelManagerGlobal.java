/*
 * Holds one shared bag of mutable state as public fields with no methods, so any code holding the
 * same instance reads and writes values directly and sees the others' changes. Nothing orders
 * these reads and writes, and nothing guards them against concurrent access. Most String fields
 * start as "", but some have no initializer and start as null. Every List except cvblocks starts
 * as null, so callers must assign a list before they call add, size or get on it.
 */
package hotel_manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance carries just the field
 * defaults below.
 */
public class HotelManagerGlobal {

	/**
	 * Starts as "" rather than null, so string methods can be called on it before anything is
	 * assigned.
	 */
	public String tlvStr = "";
	/**
	 * As an int with no initializer it defaults to 0 until a caller sets it.
	 */
	public int req_type;
	public String userid = "";
	public String status = "";
	public String hmid = "";
	public String hmstatus = "";
	public String hid = "";

	public String mobileNo = "";

	public String imagePath = "";
	public String otp = "";

	/**
	 * These Lists are raw types with no element type, so they accept any object and readers must
	 * cast what they get back.
	 */
	public List app_hid;
	public List app_hname;
	public List app_hcity;
	public List app_harea;

	public List categoryids;
	public List categorys;

	public String sel_categoryid = "";

	public String itemname = "";
	public String itemcost = "";
	public String stime = "";
	public String etime = "";

	public List mng_itemid;
	public List mng_itemname;
	public List mng_itemcost;
	public List mng_stime;
	public List mng_etime;

	public String sel_mng_itemid = "";

	public String sysDate = "";
	public String sysTime = "";

	public List doid_lst;
	public List do_fid_lst;
	public List docost_lst;
	/**
	 * This field has no initializer, so it starts as null even though the String fields around it
	 * start as "".
	 */
	public String itr_do_fid;

	/**
	 * Writing null here gives the same result as leaving the field without an initializer; each of
	 * these lists stays null until it is assigned.
	 */
	public List fusrid_lst = null;
	public String sel_fusrid = "";
	public List fusrname_lst = null;
	public List fmobno_lst = null;
	public List fcity_lst = null;
	public List farea_lst = null;
	public List fstreet_lst = null;
	public List flandmark_lst = null;

	public String sel_doid = "";
	public List do_itemid;
	public List do_categoryid;
	public List do_quantity;
	public List do_itemcost;
	public String itr_do_itemid = "";
	public List do_itemname = null;

	public List ch_usrid_lst;
	public List chid_lst;
	public List ch_wstat_lst;
	/**
	 * This field and the other selected and update Strings without initializers start as null, so
	 * comparing or calling methods on them before they are set throws NullPointerException.
	 */
	public String sel_ch_usrid;
	public List ch_username = null;

	public List db_usrid_lst;
	public List dbid_lst;
	public List db_wstat_lst;
	public String tables;
	/**
	 * This is the only List created when the object is built, so add and size work on it at once;
	 * each instance gets its own empty ArrayList.
	 */
	public List cvblocks=new ArrayList() ;
	public String sel_db_usrid;
	public String cselblock;
	public List db_username = null;

	public String selected_fid;
	public String selected_chid;
	public String selected_dbid;
	public String selected_doid;

	public String up_chwstat;

	public String up_dbwstat;

	public String selected_docost;

	public List adoid_lst;
	public List ado_fid_lst;
	public List ado_chid_lst;
	public List ado_dbid_lst;
	public List ado_hmid_lst;
	public List ado_status_lst;
	public List ado_doid_lst;
	public List ado_cost_lst;

	public String itr_ado_fid;
	public String itr_ado_chid;
	public String itr_ado_dbid;
	public String itr_ado_hmid;

	public List ado_fusrid = null;
	public List ado_frating = null;

	public String itr_ado_fusrid = "";
	public List ado_fusrname_lst = null;
	public List ado_fmobno_lst = null;
	public List ado_fcity_lst = null;
	public List ado_farea_lst = null;
	public List ado_fstreet_lst = null;
	public List ado_flandmark_lst = null;

	public List ado_chusrid = null;
	public List ado_chrating = null;

	public String itr_ado_chusrid = "";
	public List ado_chusrname_lst = null;

	public List ado_dbusrid = null;
	public List ado_dbrating = null;

	public String itr_ado_dbusrid = "";
	public List ado_dbusrname_lst = null;

	public List ado_hmusrid = null;
	public List ado_hmrating = null;

	public String itr_ado_hmusrid = "";
	public List ado_hmusrname_lst = null;

	public List aroid_lst;
	public List aro_chid_lst;
	public List aro_wid_lst;
	public List aro_hmid_lst;
	public List aro_roid_lst;
	public List aro_status_lst;

	public String itr_aro_roid = "";
	public List aro_blocks_lst = null;
	public List aro_blockdesc_lst = null;
	public List aro_tableno_lst = null;
	public List aro_token_lst = null;
	public List aro_rocost_lst = null;

	public String itr_aro_chid = "";
	public List aro_chusrid = null;
	public List aro_chrating = null;

	public String itr_aro_chusrid = "";
	public List aro_chusrname_lst = null;

	/**
	 * Defaults to 0, so reading it before it is set gives index 0 rather than an error.
	 */
	public int position;

	public String itr_aro_wid = "";
	public List aro_wusrid = null;
	public List aro_wrating = null;

	public String itr_aro_wusrid = "";
	public List aro_wusrname_lst = null;
	public String itr_aro_hmid = "";
	public List aro_hmusrid = null;
	public List aro_hmrating = null;
	public String itr_aro_hmusrid = "";
	public List aro_hmusrname_lst = null;
	public List hotel_blocks;
	public List p_hotel_tables;
	public String selected_block = "";
	public String blockdesc = "";
	public String selected_table = "";
	public String hblockdesc = "";
	public List mng_hblocks;
	public List mng_hblockdesc;
	public String selected_mng_hblock;
	public List mng_htables;
	public String selected_mng_table;
	public String selected_mng_block;
	public String check_block_hid = "";
	public String check_tbl_hid = "";
	public String check_username = "";
	public String check_city = "";
	public String check_area = "";
	public String check_street = "";
	public String check_landmark = "";

	/**
	 * The code fields start as null, unlike the address Strings below them, which start as "".
	 */
	public String country_code;
	public String state_code;

	public String dist_code;
	public String city_code;
	public String username = "";
	public String city = "";
	public String area = "";
	public String street = "";
	public String landmark = "";
	/**
	 * Both nt and tbl default to 0 until they are assigned.
	 */
	public int nt;
	public int tbl;
	public String sid = "";
	public String vtype_cur = "";
	public String catid_cur = "";
	public String prepop_categoryids_lst_cur = "";
	public String prepop_category_lst_cur = "";
}
