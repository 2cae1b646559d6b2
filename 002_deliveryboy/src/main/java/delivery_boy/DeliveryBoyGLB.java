package delivery_boy;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder of public mutable fields with no methods, so any code holding an instance can read
 * or overwrite any field; no rule between fields is enforced here.
 */
public class DeliveryBoyGLB 
{
	/**
	 * Defaults to 0 when never assigned.
	 */
	public int req_type;
	public String tlvStr;
	public String imagepath;
	public String mobileno;
	public String country_code;
	public String state_code;
	public String dist_code;
	public String city_code;
	/**
	 * These start as empty strings rather than null, so methods such as equals can be called on
	 * them before they are set.
	 */
	public String check_username="";
	public String check_city="";
	public String check_area="";
	public String check_street="";
	public String check_landmark="";
	public String password;
	public String username="";
	public String city="";
	public String area="";
	public String street="";
	public String landmark="";
	/**
	 * Raw List: elements come back as Object and need a cast. Left null until assigned, so calling
	 * size or get first throws NullPointerException.
	 */
	public List usrid=null;
	public String usrid_cur;
	public List deliveryboy_username=null;
	public String deliveryboy_username_cur;
	public List deliveryboy_city=null;
	public String deliveryboy_city_cur;
	public List deliveryboy_area=null;
	public String deliveryboy_area_cur;
	public List deliveryboy_street=null;
	public String deliveryboy_street_cur;
	public List deliveryboy_landmark=null;
	public String deliveryboy_landmark_cur;
	/**
	 * Defaults to 0 when never set.
	 */
	public int pos;
	/**
	 * Unlike the null lists, these two start empty and typed, so items can be added without
	 * creating the list first.
	 */
	public List<String> cheff_username=new ArrayList<String>();
	public String cheff_username_cur;
	public String wstat="";
	public List<String> cheff_mblno=new ArrayList<String>();
	public List deliverboyid=null;
	public String deliverboyid_cur;
	public List status=null;
	public String status_cur;
	
	public List hotelid=null;
	public String hotelid_cur;
	public List hotelname=null;
	public String hotelname_cur;
	public List dbcity=null;
	public String dbcity_cur;
	public List dbarea=null;
	public String dbarea_cur;
	public List assign_delivery_oreder_id=null;
	public String assign_delivery_oreder_id_cur;
	public List foody_id=null;
	public String foody_id_cur;
	public List cheff_id=null;
	public String cheff_id_cur;
	public List hotelmanager_id=null;
	public String hotelmanager_id_cur;
	public List delivered_ordered_id=null;
	public String delivered_ordered_id_cur;
	public List assign_order_dboy_status=null;
	public String assign_order_dboy_status_cur;
	public String today_date_cur;
	public List cheff_userid=null;
	public String cheff_userid_cur;
	public List foody_usrid =null;
	public String foody_usrid_cur;
	public List foody_usrname =null;
	public String foody_usrname_cur;
	public List foody_mobileno =null;
	public String foody_mobileno_cur;
	public List foody_city =null;
	public String foody_city_cur;
	public List foody_area =null;
	public String foody_area_cur;
	public List foody_street =null;
	public String foody_street_cur;
	public List foody_landmark =null;
	public String foody_landmark_cur;
	public List deliveryboy_usrid =null;
	public String deliveryboy_usrid_cur;
	public List deliveryboy_usrname =null;
	public String deliveryboy_usrname_cur;
	public List deliveryboy_mobieno =null;
	public String deliveryboy_mobieno_cur;
	public List hotelmgr_id=null;
	public String hotelmgr_id_cur;
	public List hotelmgr_usrid=null;
	public String hotelmgr_usrid_cur;
	public List hotelmgr_usrname=null;
	public String hotelmgr_usrname_cur;
	public List hotelmgr_mobileno=null;
	public String hotelmgr_mobileno_cur;
	public List item_id=null;
	public String item_id_cur;
	public List category_id=null;
	public String category_id_cur;
	public List quantity=null;
	public String quantity_cur;
	public List item_cost =null;
	public String item_cost_cur;
	public List o_status=null;
	public List item_name=null;
	public String item_name_cur;
	public String check_otp;
	
	
}
