/*
 * Gathers many values in one mutable object that other code reads and writes directly through
 * public fields: request fields, flags, row counters, and lists and current-value strings grouped
 * by name prefix, such as hotel, farmer, book stall and bakery. It has no constructor, methods or
 * checks, so each default comes only from its field initializer. Strings mostly start empty, some
 * start null or "-", and lists start either null or as new empty ArrayLists, which decides whether
 * a reader must null-check first.
 */
package garletra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoodyGlobal {

	/**
	 * Package-private, unlike the public fields below, so only classes in package garletra can
	 * read or set tlvStr and req_type; req_type starts at 0 here.
	 */
	String tlvStr = "";
	int req_type;

	/**
	 * Both flags start false, and nothing in this class changes them; they hold whatever value
	 * other code last assigned.
	 */
	public boolean app_busy = false;
	public boolean serivce_busy = false;
	
	public int instances = 0; 
	/**
	 * These lists start null, not empty, so a reader must null-check or assign a list before
	 * calling size(), get() or add(). They are raw Lists, so elements come back as Object and need
	 * a cast, and nothing here keeps their lengths equal.
	 */
	public List do_itemid = null;
	public List do_quantity = null;
	public List do_itemcost = null;
	public List do_itemname = null;
	public List doid_lst = null;
	public List do_hid_lst = null;
	public List docost_lst = null;
	public List status_lst = null;
	public List do_lat_lst = null;
	public List do_lg_lst = null;
	public List ado_cheff_lst = null;
	public List ado_db_lst = null;
	public List do_hotel_names_lst = null;

	/**
	 * Unlike the null lists above, these strings start empty, so they can be concatenated or
	 * compared with equals before any assignment without a null check.
	 */
	public String usage = "";
	public String selected_doid = "";
	public String selected_fid = "";
	public String selected_fusrid = "";
	public String sel_doid = "";
	public String selected_docost = "";
	public String fcost_lst_cur = "";
	public String fsts_lst_cur = "";
	public String fusrname_lst_cur = "";
	public String fmobno_lst_cur = "";
	public String fstreet_lst_cur = "";
	public String flmarkk_lst_cur = "";
	public String farea1_lst_cur = "";
	public String do_city_lst_cur = "";
	public String do_lat_lst_cur = "";
	public String do_lg_lst_cur = "";
	public String assigned_cheff = "";
	public String assigned_dboy = "";
	public String do_hname_cur = "";
	/**
	 * Counters start at 0; nothing in this class keeps from_row at or below to_row or relates
	 * either to tot_rec.
	 */
	public int from_row = 0;
	public int req_count = 0;
	public int to_row = 0;
	public int tot_rec = 0;
	public int Recs = 0;

	/**
	 * Created eagerly, so it is never null after construction; HashMap.get returns null for a key
	 * never put, and its values are raw ArrayLists whose elements need casts.
	 */
	public Map<String, ArrayList> genMap = new HashMap<String, ArrayList>();

	public String userid = "";
	public String status = "";
	public String tlvStr2 = "";
	public String rcv_passwd = "";
	public String mobileNo = "";
	public String imagePath = "";
	public String otp = "";
	public String lat = "";
	public String lg = "";
	public String contactno_cur = "";
	public String fid = "";
	public String fstatus = "";
	public String username = "";
	public String city = "";
	public String rvc = "";
	public String area = "";
	public String street = "";
	public String landmark = "";
	public String check_username = "";
	public String check_city = "";
	public String check_area = "";
	public String check_street = "";
	public String check_landmark = "";
	public String homeno = "";
	public String gcid = "";
	public String gcstatus = "";
	public String bcid = "";
	public String bcstatus = "";
	public String fcid = "";
	public String fcstatus = "";
	public String farmercuststatus = "";
	public String bakerycustid = "";
	public String bakerycuststatus = "";
	/**
	 * Declared without an initializer, so it starts null rather than empty, as do sysDate,
	 * sys_date_year_ahead, country_code and the other uninitialized String fields.
	 */
	public String sysTime;
	public String profilepicname = "";
	public String sysDate;
	public String vos_farmername_lst_cur = "";
	public String selected_bookstallid = "";
	public String bookstallitemid_cur = "";
	public String bookstallcustid = "";
	public String sys_date_year_ahead;
	public String itr_vos_bookstallid = "";
	public String bookstallcatid_cur = "";
	public String selected_cityid = "";
	public String my_lat = "";
	public String my_long = "";
	public String my_postal_code = "";
	/**
	 * hlat and hlong start null explicitly; the app_ lists below have no initializer, which for a
	 * field has the same effect.
	 */
	public List hlat = null;
	public List hlong = null;
	public List app_hid;
	public List app_hname;
	public List  app_harea;
	public List app_hoarea;
	public List app_hcity;
	public List app_hstreet;
	public List app_hlandmark;
	public List app_htypeid;
	public List app_hcontact;
	public List app_hrating;
	public List app_hstime;
	public List app_hetime;
	public List app_hcityid;
	public String itr_app_htypeid;

	public List app_htype_lst = null;
	public String selected_hid;
	public String selected_hname;
	public List hcategoryid_lst;
	public String catid_cur = "";
	/**
	 * position and item_position both default to 0, so the field alone cannot show whether it was
	 * ever set.
	 */
	public int position;
	public String itr_hcategoryid;
	public List hcategory_lst = null;
	public String selected_categoryid;
	/**
	 * The only generically typed list in this class; it starts empty, so add can be called before
	 * any assignment.
	 */
	public List<String> selecteditems = new ArrayList<String>();
	public List o_pkgids_bind_itmid = new ArrayList();
	public List cat_itemid_lst = null;
	public List cat_gitemid_lst = null;
	public List cat_itemname_lst = null;
	public List cat_gitemname_lst = null;
	public List cat_itemcost_lst = null;
	public List cat_itemrating_lst = null;
	/**
	 * The _all lists start as empty ArrayLists while their counterparts without _all start null,
	 * so code may append to the former directly but must assign the latter first.
	 */
	public List cat_itemid_lst_all = new ArrayList();
	public List cat_itemname_lst_all = new ArrayList();
	public List cat_itemcost_lst_all = new ArrayList();
	public List cat_itemrating_lst_all = new ArrayList();
	public List hcategory_lst_all = new ArrayList();
	public List cat_gitemcost_lst_all = new ArrayList();
	public List itemid_lst = null;
	public List cat_gitemcost_lst = null;
	public List cat_gitemrating_lst = null;
	public String itemid_cur = "";
	public List over_itemid_lst = null;
	public String itr_cat_itemid = "";
	public String new_o_pkgid_lst_cur = "";
	/**
	 * These lists start empty; as with the do_ lists, nothing here ties their sizes or indices
	 * together.
	 */
	public List o_itemname = new ArrayList();
	public List o_itemcost = new ArrayList();
	public List o_quantitity = new ArrayList();
	public List o_itemids = new ArrayList();
	public List o_itotcost = new ArrayList();
	public List o_cat_item_pos = new ArrayList();
	/**
	 * A float keeps only about seven significant digits, so sums of many prices can round;
	 * tot_items is a separate counter not derived from any list here.
	 */
	public float tot_cost = 0;
	public int tot_items = 0;
	public List gcategory_lst_all = new ArrayList();
	public List farmercategory_lst_all = new ArrayList();
	/**
	 * doid and these itr_ strings have no initializer and start null, unlike the same-named fields
	 * in BakeryGlobal and BookStallGlobal, which start empty.
	 */
	public String doid;
	public String itr_itemid;
	public String itr_cost;
	public String itr_quantity;
	public String cat_gitemcost_lst_cur = "";
	public String cat_gitemname_lst_cur = "";
	public String cat_gitemid_lst_cur = "";
	public String cat_gitemrating_lst_cur = "";
	public List vos_doid_lst;
	public List vos_hid_lst;
	public List vos_dodate_lst;
	public List vos_dotime_lst;
	public List vos_status_lst;
	public List vos_hotel_name_lst;
	public List vapp_area_lst;
	public List vapp_city_lst;
	public List app_hcontactno_lst;
	public List vos_docost_lst;

	public String itr_vos_hid;

	public String selected_farmername = "";
	public List vos_hname_lst = null;
	public List vos_harea_lst = null;
	public List vos_hcontact_lst = null;

	public List o_stat = new ArrayList();
	public String country_code;
	public String vos_gname_lst_cur = "";
	public String selected_farmerid = "";
	public String farmeritemid_cur = "";
	public String farmercustid = "";
	public String itr_vos_farmerid = "";
	public String state_code;
	public String dist_code;

	public String selected_farmercategoryid = "";
	public String farmercatid_cur = "";
	public String city_code;
	public String cat_itemid_lst_cur = "";
	public String cat_itemname_lst_cur = "";
	public String cat_itemcost_lst_cur = "";
	public String cat_itemrating_lst_cur = "";
	public int item_position;
	/**
	 * These three start as "-" rather than empty, so a check for the empty string will not treat
	 * them as unset.
	 */
	public String o_quantitity_cur = "-";
	public String o_itotcost_cur = "-";
	public String item_stat = "-";
	public String vos_doid_lst_cur = "";
	public String vos_status_lst_cur = "";
	public String vos_dotime_lst_cur = "";
	public String vos_docost_lst_cur = "";
	public String vos_hname_lst_cur = "";
	public String selected_gcid = "";
	public String gitemid_cur = "";
	public String selected_gid = "";
	public String itr_vos_gid = "";
	public String itr_gitemid = "";
	public String gcatid_cur = "";
	public String selected_gname = "";
	public String selected_gcategoryid = "";
	/**
	 * None of these lists has an initializer, so each starts null and must be assigned before use.
	 */
	public List app_gid;
	public List app_gname;
	public List glat;
	public List glong;
	public List app_gcontact;
	public List app_gstime;
	public List app_getime;
	public List gcategoryid_lst;
	public List gitemid_lst;
	public List cat_gitemid_lst_all;
	public List o_gitemids;
	public List cat_gitemname_lst_all;
	public List vos_gid_lst;
	public List vos_gname_lst;
	public List over_gitemid_lst;
	public List vos_garea_lst;
	public List vos_gcontact_lst;
	public List vos_farmerid_lst;
	public List vos_farmername_lst;
	public List vos_farmerarea_lst;
	public List vos_farmercontact_lst;
	public List over_farmeritemid_lst;

	/**
	 * err starts at 0 and upcost at 0.0; no range is enforced for either.
	 */
	public int err;

	public float upcost;
	public String cityname;

	/**
	 * Starts at -1, as in BakeryGlobal and BookStallGlobal, so a distance of 0 stays distinct from
	 * one never set.
	 */
	public int req_dist = -1;
	public String verid_lst_cur = "";
	public String vos_bookstallname_lst_cur = "";

	/**
	 * verid_lst starts null while verticles_lst_all and ver_type_lst_all start empty.
	 */
	public List verid_lst = null;
	public List verticles_lst_all = new ArrayList();
	public List ver_type_lst_all = new ArrayList();

	/**
	 * Starts at -1, matching CommonVars, while req_type above starts at 0.
	 */
	public int vertype = -1;
	public List app_farmerid;
	public List app_farmername;
	public List farmerlat;
	public List farmerlong;
	public List app_farmercontact;
	public List app_farmerstime;
	public List app_farmeretime;
	public List farmercategoryid_lst;
	public List farmeritemid_lst;
	public List cat_farmeritemid_lst_all;
	public List o_farmeritemids;
	public List cat_farmeritemname_lst_all;
	public List app_bookstalid;
	public List app_bookstalname;
	public List app_bookstallat;
	public List app_bookstallong;
	public List app_bookstalcontact;
	public List app_bookstalstime;
	public List app_bookstaletime;
	public List bookstalcategoryid_lst;
	/**
	 * Both bookstal and bookstall spellings exist as separate fields, such as
	 * bookstalcategoryid_lst and bookstallcategoryid_lst, so writing one never updates the other.
	 */
	public List bookstalitemid_lst = null;
	public String bookstalitemid_cur = "";
	public String itr_vos_bookstalid = "";
	public String selected_bookstallname = "";
	/**
	 * No initializer, so it starts null, unlike selected_bakerycategoryid below, which starts
	 * empty.
	 */
	public String selected_bookstallcategoryid;
	public List vos_bookstalid_lst;
	public List vos_bookstalname_lst;
	public List vos_bookstalarea_lst;
	public List vos_bookstalcontact_lst;
	public List over_bookstallitemid_lst;
	public List bookstallcategoryid_lst;
	public List bookstalcategory_lst_all = new ArrayList();
	// for bakery
	public String selected_bakeryid = "";
	public String selected_bakerycategoryid = "";
	public String itr_vos_bakeryid = "";
	public String bakeryitemid_cur = "";
	public String bakerycatid_cur = "";
	public String selected_bakeryname = "";
	/**
	 * The bakery lists start null, while bakerycategory_lst_all below starts as an empty
	 * ArrayList.
	 */
	public List app_bakeryid;
	public List app_bakeryname;
	public List app_bakerylat;
	public List app_bakerylong;
	public List app_bakerycontact;
	public List app_bakerystime;
	public List app_bakeryetime;
	public List bakerycategoryid_lst;
	public List bakeryitemid_lst;
	public List vos_bakeryid_lst;
	public List vos_bakeryname_lst;
	public List vos_bakeryarea_lst;
	public List vos_bakerycontact_lst;
	public List over_bakeryitemid_lst;
	public List bakerycategory_lst_all = new ArrayList();
	public String vos_bakeryname_lst_cur = "";

	/**
	 * All of these strings start empty; the capitalized names are ordinary instance fields, not
	 * constants.
	 */
	public String Hotel_name = "";
	public String Temp_Order_Cost = "";
	public String Temp_Order_Time = "";
	public String name = "";
	public String dlandmark = "";
	public String contactno = "";
	public String daddress = "";
	public String dstreet = "";
	public String darea = "";
	public String adhar = "";
	public String pstreet = "";
	public String plandmark = "";
	public String parea = "";
	public String itr_itemname = "";

	public String del_charge = "";
	public String vos_hotel_name = "";
	public String app_hot_area = "";
	public String app_hot_landmark = "";
	public String app_hot_contact = "";
	public String vos_hid = "";
	public String app_area = "";
	public String min_distance_for_order = "";
	public String miminum_cost_for_order = "";
	public String current_distance = "";
	public String app_hcontactno = "";
	public String slctd_hcntct = "";
	public String slctd_hcity = "";
	public String slctd_harea = "";
	public String rcv_passwd_hint = "";
	public String plantype = "";
	public String offer = "";
	/**
	 * avic and update_user_info start false.
	 */
	public boolean avic = false;

	public boolean update_user_info = false;

	public String avc = "";
	public String del_chrg_cur = "";
	public String cityid = "";
	public String hmusrid_cur = "";
	public String hmid_cur = "";
	public String feature = "";

	public String cate_pkgid_lst_cur = "";
	/**
	 * del_chrg, pkgid_lst and the pkg_ lists start null, while o_pkg_desc, o_pkgids and hip1 start
	 * empty.
	 */
	public List del_chrg = null;
	public List pkgid_lst = null;
	public List o_pkg_desc = new ArrayList();
	public List o_pkgids = new ArrayList();
	public List pkg_itmcost_lst = null;
	public List pkg_desc_lst = null;
	public List pkg_stat_lst = null;
	public List hip1 = new ArrayList();
	public List do_vtype_lst = null;
	public List do_del_charge_lst = null;
	public List do_total_order_items_lst = null;

	/**
	 * hmin_dist, hmin_cost, categoryids_count and cat_count start null, but hname starts as an
	 * empty ArrayList.
	 */
	public List hmin_dist = null;
	public List hmin_cost = null; // minimum_cost_for_order
	public List hname = new ArrayList();
	public List categoryids_count = null;
	public List cat_count = null;

	/**
	 * do_description starts null while the other lists in this group start empty.
	 */
	public List dodate = new ArrayList();
	public List do_description = null;
	public List dotime = new ArrayList();
	public List docost = new ArrayList();
	public List rqvc = new ArrayList();
	public List hotelid = new ArrayList();

	/**
	 * The ho_ lists start empty; dist_h starts null.
	 */
	public List ho_amt = new ArrayList();
	public List ho_offer = new ArrayList();
	public List ho_pduration = new ArrayList();
	public List ho_plantype = new ArrayList();
	public List dist_h = null;

	/**
	 * hmusrid and hmid start null.
	 */
	public List hmusrid = null;
	public List hmid = null;
	/**
	 * display_all is the only boolean in this class that starts true; otp_for_password starts
	 * false.
	 */
	public boolean display_all = true;
	public boolean otp_for_password = false;
}
