package delivery_boy;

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

public class DeliveryBoyLIB 
extends ContextWrapper
{

	public DeliveryBoyGLB glbObj = new DeliveryBoyGLB();

	/**
	 * glbObj must be initialised above this line, because field initialisers run in order and
	 * DeliveryBoyTLV keeps a reference to this same object; the requests it builds read the *_cur
	 * fields set here.
	 */
	public DeliveryBoyTLV tlvObj = new DeliveryBoyTLV(glbObj);

	public JalveTro log = new JalveTro();
	//****create login obj******//
	public SelmeVio loginObj = null;

	public int error_code = 0;

	public String version = "0";

	public String[] feature = {"",""};

	private Date timestamp;

	public SolvoNix dblib = null;

	public sqliteDB_2 db = null;
	
	public HotelErrorLib error;

	/**
	 * Sets the static server host and port before the login object is created, so every
	 * JalveTro user in the process sees them.
	 */
	public DeliveryBoyLIB(Context _cnxt) {
		super(_cnxt);
		JalveTro.Hostname = "192.168.1.100";
		JalveTro.portNum = 1111;

		loginObj = new SelmeVio(log);
		loginObj.InitDbHandler(_cnxt);
			
		dblib = new SolvoNix(_cnxt,log);
		
		// db is taken from the SolvoNix just built, so it shares that library's handler.
		db = dblib.dbhand;
		
		// The parser is initialised before the schema is created, in the order shown.
		dblib.initParser(log);
		
		dblib.CreateHotelSchema();
		
		error = new HotelErrorLib(log);
		
		
	}
	

	public boolean save_login_details()
	{
        loginObj.save_login_details();
		return true;
	}

	public boolean isAutoLogin() {
		boolean islogin=false;
		islogin = loginObj.isAutoLogin();
		return islogin;
	}


	public boolean SetttingModuleAndRole() {
		boolean check= false;
		// The log fields are set first, then the same values are passed to the login object.
		log.Module_ID ="hotel";
		log.Role_id="deliveryboy";
		log.version="1.0.0.0";
		loginObj.SetttingModuleAndRole(log.Module_ID, log.Role_id,log.version);
		return check;		
	}


	public void Set_MobileNumber(String mbl) {
		loginObj.tutil.SetMobileNumber(mbl);
}


	public boolean Set_passWord(String pass) {
		boolean check= false;
        loginObj.tutil.SetPassword(pass);
       if (log.error_code!=0){
    		check= false;
    }
		return check;
	}


	public boolean Reg_Get_UserID() throws IOException {
		boolean check= false;
		loginObj.reg_get_usrid();
        if(log.error_code != 0)
       	 check=false;
     else 
     {
      	 // usrid_cur is copied only when the lookup reports no error.
      	 glbObj.usrid_cur = loginObj.userid;
      	 check=true;
     }	
       
		return check;
	}


	public boolean Set_OtpFun() throws IOException {
		boolean check= false;
		loginObj.set_otpfun();
		if (log.error_code!=0){
			check= false;
		}
		return check;
	}


	public boolean get_errorcode() {
		boolean check=false;
		log.getErrorCode();
		if (log.error_code!=0){
			check= false;
		}
		return check;
	}


	/**
	 * Unlike reg_insert_user_details, this also copies the mobile number and confirmed password
	 * into glbObj.
	 */
	public void Reg_InsertDetails() throws IOException {
		loginObj.reg_insert_user_details();
		glbObj.mobileno=loginObj.mobno;
		glbObj.password=loginObj.cnfrmpass;
		
	}


	public void reg_insert_user_details() throws IOException {
		loginObj.reg_insert_user_details();
	}


	public void ConfirmOtp() throws IOException {
		loginObj.confirm_otp();
	}


	public boolean handleLogin_select_user_id() throws IOException {
		boolean check= false;
		loginObj.handleLogin_select_user_id();
		if (log.error_code!=0){
			check= false;}
		else{
			    // User id and status are copied only on success, so after a failure glbObj keeps
			    // the earlier values.
			    glbObj.usrid_cur = loginObj.userid;
			    glbObj.status_cur = loginObj.status;
		check=true;
		}
		return check;
	}


	public void resend_otp() throws IOException {
		loginObj.resend_otp();
		
	}


	public boolean check_otp_generated() throws IOException {
		boolean check= false;
		loginObj.check_otp_generated();
		if (log.error_code!=0){
			    check= false;}
		else{
			    // check_otp is copied only when log.error_code is zero.
			    glbObj.check_otp = loginObj.checkOtp;
		    	check=true;
		}
		return check;
	}


	/**
	 * OTP and mobile number are set on tutil before the resend, and the result from loginObj is
	 * returned unchanged.
	 */
	public boolean resend_otp(String otp, String mbl) throws IOException {
		
		loginObj.tutil.SetOTP(otp);
		loginObj.tutil.SetMobileNumber(mbl);
		boolean check= loginObj.resend_otp();
		return check;
	
	}


	/**
	 * User id and status are copied from tutil whatever the call's error code.
	 */
	public void check_number_already_registered_or_approved() throws IOException {
		loginObj.check_number_already_registered_or_approved();
        glbObj.usrid_cur = loginObj.tutil.GetUserID();
        glbObj.status_cur = loginObj.tutil.GetStatus();
        System.out.println("Useri ID-----"+ glbObj.usrid_cur);
      
   }
	
	/**
	 * Returns true every time, so callers judge the outcome by log.error_code. The length sent is
	 * the character count of tlvStr.
	 */
	public boolean do_all_network() throws IOException
	{
		System. out.println("TlvString Is =:"+tlvObj.glbObj.tlvStr+"tlv type=:"+tlvObj.glbObj.req_type);
		
		log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
	
		System. out.println("The received buffer is =:"+log.rcv_buff);
			
		return true;
	}


	/**
	 * Every path after AppLock reaches AppUnLock; a failed credential check returns before
	 * locking, so it has nothing to release.
	 */
	public boolean handle_login_get_dbid() throws IOException {
		boolean check= false;
		tlvObj.setTlv(11);
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
		do_all_network();
		
		
		if (log.error_code!=0){
			check= false;}
		else{
			// Only the first row of each column is kept, so the reply is expected to hold one row
			// for this delivery boy.
			glbObj.deliverboyid_cur=log.GetValuesFromTbl("tdboytbl.1_dbid").get(0).toString();
			glbObj.status_cur=log.GetValuesFromTbl("tdboytbl.2_status").get(0).toString();
			glbObj.hotelid_cur = log.GetValuesFromTbl("tdboytbl.3_hid").get(0).toString();
		
			dblib.PostDBExec(log.rcv_buff);
			
		    
			check=true;
		}
		
		log.AppUnLock();
		return check;
	}
	
	public boolean reg_get_all_appr_hotel_names() throws IOException {
		boolean check= false;
		tlvObj.setTlv(12);
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
		boolean ca =db.get_from_db(glbObj.tlvStr);
		
		if(!ca){
			do_all_network();
		}
		
		if (log.error_code!=0){
			check= false;}
		else{
			// The four lists come from the same reply, read as columns of one table.
			glbObj.hotelid=log.GetValuesFromTbl("photeltbl.1_hid");
			glbObj.hotelname=log.GetValuesFromTbl("photeltbl.2_hname");
			glbObj.dbcity=log.GetValuesFromTbl("photeltbl.3_city");
			glbObj.dbarea=log.GetValuesFromTbl("photeltbl.4_area");
			dblib.PostDBExec(log.rcv_buff);
		    
			check=true;
		}
		
		log.AppUnLock();
		return check;
	}


	public boolean check_whether_user_details_already_exist() throws IOException
	{
		loginObj.check_user_profile_details();
		
		return true;
	}


	public boolean insert_basic_user_details() throws IOException
	{
		// Sent straight to the server without the credential check, the lock or the local lookup.
		tlvObj.setTlv(2);
		
    	do_all_network();
    	
        if(log.error_code != 0)
        	 return false;
        	 
          return true;
	}


	public boolean reg_insert_db() throws IOException {
		boolean check= false;
		tlvObj.setTlv(13);
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
		dblib.skip_db_exec=true;
		
		dblib.get_from_db(glbObj.tlvStr);
		
		do_all_network();
		
		if (log.error_code!=0){
			check= false;}
		else{
			// Passes a column key rather than the received buffer.
			dblib.PostDBExec("tdboytbl.1_dbid");
			check=true;
		}
		
		log.AppUnLock();
		
		return check;
	}


	public boolean save_set_pic() throws IOException {
		boolean check= false;
		tlvObj.setTlv(557);
		// Replaces the string setTlv(557) built, so the request carries the picture path for the
		// current user id.
		glbObj.tlvStr="/var/trueguide/pic/"+glbObj.usrid_cur;

		do_all_network();
		
		if (log.error_code!=0){
			check= false;}
		else{
			// The image is sent only after the first request succeeds.
			log.sendImage(100, glbObj.imagepath);
			check=true;
			
		}
		return check;
	
	}


	public boolean view_today_assigned_order_dboy() throws IOException {
		boolean check= false;
		// today_date_cur is refreshed before setTlv(15) builds the request.
		set_system_date_and_time();
		
		tlvObj.setTlv(15);
		
		do_all_network();
		if (log.error_code!=0){
			check= false;}
		else{
			// These lists are columns of the same reply; later lookups iterate foody_id, cheff_id,
			// hotelmanager_id and delivered_ordered_id from here.
			glbObj.assign_delivery_oreder_id = log.GetValuesFromTbl("tassigndotbl.1_adoid");
			glbObj.foody_id = log.GetValuesFromTbl("tassigndotbl.2_fid");
			glbObj.cheff_id = log.GetValuesFromTbl("tassigndotbl.3_chid");
			glbObj.hotelmanager_id = log.GetValuesFromTbl("tassigndotbl.4_hmid");
			glbObj.delivered_ordered_id = log.GetValuesFromTbl("tassigndotbl.5_doid");
			glbObj.o_status = log.GetValuesFromTbl("tassigndotbl.6_status");
			
		    
			check=true;
		}
		return check;
	
	}


	/**
	 * Keeps the date part only, e.g. a formatted "yyyy-MM-dd#HH:mm" value split on "#" gives
	 * "yyyy-MM-dd".
	 */
	public void set_system_date_and_time() {
	
	   // format as year-month-day#hour:minute and keep only the date part
	   DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm");
	   
	  Date date = new Date();
	 
	  String today_date = dateFormat.format(date);
	  String[] dt = today_date.split("#");
	  glbObj.today_date_cur = dt[0];
	}


	public boolean get_foody_usrid_from_fid() throws IOException {
		boolean check= false;
		String tlvstr="";
		int i = 0;
		// Builds one batched request: for each id, setTlv rebuilds glbObj.tlvStr for that one id,
		// and the parts are joined with "~", e.g. ids [5, 9] give "<request for 5>~<request for
		// 9>". On an empty list tlvStr becomes "" and req_type keeps whatever an earlier setTlv
		// left.
		for(i=0;i<glbObj.foody_id.size();i++){
			 glbObj.foody_id_cur = glbObj.foody_id.get(i).toString(); 
				tlvObj.setTlv(16);
				if(i>0){
					tlvstr = tlvstr + "~" + glbObj.tlvStr;
				}
				else{
					tlvstr = tlvstr + glbObj.tlvStr;
				}
		}
		
		glbObj.tlvStr="";
		glbObj.tlvStr=tlvstr;
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
        // Only a false result from the local lookup sends the batch to the server; otherwise the
        // values below come from what the lookup left in log.
        boolean ca =db.get_from_db(glbObj.tlvStr);
		
		if(!ca){
			do_all_network();
		}
		
		
		if (log.error_code!=0){
			check= false;
		}
		else{
			glbObj.foody_usrid=log.GetValuesFromTbl("tfoodytbl.1_usrid");
			dblib.PostDBExec(log.rcv_buff);
			
			
		    
			check=true;
		}
		
		log.AppUnLock();
		return check;
	}
	
		/**
		 * Depends on foody_usrid filled by get_foody_usrid_from_fid, so that method must succeed
		 * first.
		 */
		public boolean get_foody_details_from_usrid() throws IOException {
			boolean check= false;
			String tlvstr="";
			int i = 0;
			for(i=0;i<glbObj.foody_usrid.size();i++){
				 glbObj.foody_usrid_cur = glbObj.foody_usrid.get(i).toString(); 
					tlvObj.setTlv(17);
					if(i>0){
						tlvstr = tlvstr + "~" + glbObj.tlvStr;
					}
					else{
						tlvstr = tlvstr + glbObj.tlvStr;
					}
			}
			
			glbObj.tlvStr="";
			glbObj.tlvStr=tlvstr;
			
			boolean c =log.check_startup_credentials(glbObj.req_type);                                  
			if(!c){
				return false;
			}
			
			log.AppLock();
			
	        boolean ca =db.get_from_db(glbObj.tlvStr);
			
			if(!ca){
				do_all_network();
			}
			if (log.error_code!=0){
				check= false;}
			else{
				glbObj.foody_usrname=log.GetValuesFromTbl("tusertbl.1_usrname");
				glbObj.foody_mobileno=log.GetValuesFromTbl("tusertbl.2_mobno");
				glbObj.foody_city = log.GetValuesFromTbl("tusertbl.3_cityid");
				glbObj.foody_area = log.GetValuesFromTbl("tusertbl.4_area");
				glbObj.foody_street = log.GetValuesFromTbl("tusertbl.5_street");
				glbObj.foody_landmark = log.GetValuesFromTbl("tusertbl.6_landmark");
				

				dblib.PostDBExec(log.rcv_buff);
				
			
			    
				check=true;
			}
			
			log.AppUnLock();
			return check;
		}

		public boolean get_ch_usrid_from_chid() throws IOException {
			boolean check= false;
			String tlvstr="";
			int i = 0;
			for(i=0;i<glbObj.cheff_id.size();i++){
				 glbObj.cheff_id_cur = glbObj.cheff_id.get(i).toString(); 
					tlvObj.setTlv(18);
					if(i>0){
						tlvstr = tlvstr + "~" + glbObj.tlvStr;
					}
					else{
						tlvstr = tlvstr + glbObj.tlvStr;
					}
			}
			
			glbObj.tlvStr="";
			glbObj.tlvStr=tlvstr;
			
			boolean c =log.check_startup_credentials(glbObj.req_type);                                  
			
			if(!c){
				return false;
			}
			
			log.AppLock();
			
	        boolean ca =db.get_from_db(glbObj.tlvStr);
			
			if(!ca){
				do_all_network();
			}
			
			if (log.error_code!=0){
				check= false;}
			else{
				glbObj.cheff_userid=log.GetValuesFromTbl("tchefftbl.1_usrid");
				
				dblib.PostDBExec(log.rcv_buff);
				
			
			    
				check=true;
			}
			
			log.AppUnLock();
			return check;
		}
		
	/**
	 * Depends on cheff_userid filled by get_ch_usrid_from_chid.
	 */
	public boolean get_cheff_details_from_usrid() throws IOException {
			boolean check= false;
			String tlvstr="";
			int i = 0;
			for(i=0;i<glbObj.cheff_userid.size();i++){
				 glbObj.cheff_userid_cur = glbObj.cheff_userid.get(i).toString(); 
					tlvObj.setTlv(19);
					if(i>0){
						tlvstr = tlvstr + "~" + glbObj.tlvStr;
					}
					else{
						tlvstr = tlvstr + glbObj.tlvStr;
					}
			}
			
			glbObj.tlvStr="";
			glbObj.tlvStr=tlvstr;
			
			boolean c =log.check_startup_credentials(glbObj.req_type);                                  
			
			if(!c){
				return false;
			}
			
			log.AppLock();
			
	        boolean ca =db.get_from_db(glbObj.tlvStr);
			
			if(!ca){
				do_all_network();
			}
			
			if (log.error_code!=0){
				check= false;}
			else{
				glbObj.cheff_username=log.GetValuesFromTbl("tusertbl.1_usrname");
				glbObj.cheff_mblno=log.GetValuesFromTbl("tusertbl.2_mobno");
			
				dblib.PostDBExec(log.rcv_buff);
				
			
			    
				check=true;
			}
			
			log.AppUnLock();
			return check;
		}

	public boolean get_dboy_wstat() throws IOException {
			boolean check= false;
			tlvObj.setTlv(31);
			
			boolean c =log.check_startup_credentials(glbObj.req_type);                                  
			
			if(!c){
				return false;
			}
			
			log.AppLock();
			
	        boolean ca =db.get_from_db(glbObj.tlvStr);
			
			if(!ca){
				do_all_network();
			}
			if (log.error_code!=0){
				check= false;}
			else{
				// Only the first row's work status is kept.
				glbObj.wstat=log.GetValuesFromTbl("tdboytbl.1_wstat").get(0).toString();
				
				
				dblib.PostDBExec(log.rcv_buff);
				
			
			    
				check=true;
			}
			
			log.AppUnLock();
			
			return check;
		}
	
		public boolean get_hm_usrid_details_from_hmid() throws IOException {
			boolean check= false;
			String tlvstr="";
			int i = 0;
			for(i=0;i<glbObj.hotelmanager_id.size();i++){
				 glbObj.hotelmanager_id_cur = glbObj.hotelmanager_id.get(i).toString(); 
					tlvObj.setTlv(20);
					if(i>0){
						tlvstr = tlvstr + "~" + glbObj.tlvStr;
					}
					else{
						tlvstr = tlvstr + glbObj.tlvStr;
					}
			}
			
			glbObj.tlvStr="";
			glbObj.tlvStr=tlvstr;
			
			boolean c =log.check_startup_credentials(glbObj.req_type);                                  
			
			if(!c){
				return false;
			}
			
			log.AppLock();
			
	        boolean ca =db.get_from_db(glbObj.tlvStr);
			
			if(!ca){
				do_all_network();
			}
			if (log.error_code!=0){
				check= false;}
			else{
				glbObj.hotelmgr_usrid=log.GetValuesFromTbl("thmtbl.1_usrid");
				
				dblib.PostDBExec(log.rcv_buff);
				
			
			    
				check=true;
			}
			
			log.AppUnLock();
			
			return check;
		}
		
			/**
			 * Depends on hotelmgr_usrid filled by get_hm_usrid_details_from_hmid.
			 */
			public boolean get_hm_details_from_usrid() throws IOException {
				boolean check= false;
				String tlvstr="";
				int i = 0;
				System.out.println("hotelmgr list========="+glbObj.hotelmgr_usrid.size());
				for(i=0;i<glbObj.hotelmgr_usrid.size();i++){
					 glbObj.hotelmgr_usrid_cur = glbObj.hotelmgr_usrid.get(i).toString();
					 System.out.println("hotel cur="+ glbObj.hotelmgr_usrid_cur); 
						tlvObj.setTlv(21);
						if(i>0){
							tlvstr = tlvstr + "~" + glbObj.tlvStr;
						}
						else{
							tlvstr = tlvstr + glbObj.tlvStr;
						}
				}
				
				glbObj.tlvStr="";
				glbObj.tlvStr=tlvstr;
				
				boolean c =log.check_startup_credentials(glbObj.req_type);                                  
				
				if(!c){
					return false;
				}
				
				log.AppLock();
				
		        boolean ca =db.get_from_db(glbObj.tlvStr);
				
				if(!ca){
					do_all_network();
				}
				if (log.error_code!=0){
					check= false;}
				else{
					glbObj.hotelmgr_usrname=log.GetValuesFromTbl("tusertbl.1_usrname");
					glbObj.hotelmgr_mobileno=log.GetValuesFromTbl("tusertbl.2_mobno");
				
					dblib.PostDBExec(log.rcv_buff);
					
				
				    
					check=true;
				}
				
				log.AppUnLock();
				return check;
			}
	
	
	/**
	 * Unlike the lookups above, this skips the credential check, the lock and the local store, and
	 * always goes to the server.
	 */
	public boolean view_ordered_items_to_deliver() throws IOException {
		boolean check= false;
		tlvObj.setTlv(22);
		
		do_all_network();
		if (log.error_code!=0){
			check= false;}
		else{
			glbObj.item_id = log.GetValuesFromTbl("tdoitemtbl.1_itemid");
			glbObj.category_id = log.GetValuesFromTbl("tdoitemtbl.2_categoryid");
			glbObj.quantity = log.GetValuesFromTbl("tdoitemtbl.3_quantity");
			glbObj.item_cost = log.GetValuesFromTbl("tdoitemtbl.4_itemcost");
			check=true;
		}
		return check;
	}
	
	
	/**
	 * Depends on item_id filled by view_ordered_items_to_deliver.
	 */
	public boolean get_item_details() throws IOException {
		boolean check= false;
		String tlvstr="";
		int i = 0;
		for(i=0;i<glbObj.item_id.size();i++){
			 glbObj.item_id_cur = glbObj.item_id.get(i).toString(); 
				tlvObj.setTlv(23);
				if(i>0){
					tlvstr = tlvstr + "~" + glbObj.tlvStr;
				}
				else{
					tlvstr = tlvstr + glbObj.tlvStr;
				}
		}
		
		glbObj.tlvStr="";
		glbObj.tlvStr=tlvstr;
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
        boolean ca =db.get_from_db(glbObj.tlvStr);
		
		if(!ca){
			do_all_network();
		}
		
		if (log.error_code!=0){
			check= false;}
		else{
			glbObj.item_name=log.GetValuesFromTbl("titemtbl.1_itemname");
			
			
			dblib.PostDBExec(log.rcv_buff);
			
		
		    
			check=true;
		}
		
		log.AppUnLock();
		
		return check;
	}
	
	public boolean get_item_pic() throws IOException {
		boolean check= false;
		tlvObj.setTlv(24);
		
		// Replaces the string setTlv(24) built with a path that includes item_id.
		glbObj.tlvStr = "/var/trueguide/hotel/hid/itemid/"+glbObj.item_id;
        do_all_network();
		return check;
	}
	
	
	
	public boolean set_status_in_on_the_way_assigned_order() throws IOException {
		boolean check= false;
		tlvObj.setTlv(26);
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
		// The local lookup runs with skip_db_exec set, and the server request is sent afterwards
		// whatever that lookup returns.
		dblib.skip_db_exec=true;
		
		dblib.get_from_db(glbObj.tlvStr);
		
		do_all_network();
		
		if (log.error_code!=0){
			check= false;
		}
		else{
			    
			dblib.PostDBExec("");
			check=true;
		}
		
		log.AppUnLock();
		
		return check;
	}
	
	
	public boolean set_status_on_the_way_dotbl() throws IOException {
		boolean check= false;
		tlvObj.setTlv(27);
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
		dblib.skip_db_exec=true;
		
		dblib.get_from_db(glbObj.tlvStr);
		
		do_all_network();
		
		if (log.error_code!=0){
			check= false;
			}
		else{
			    
			dblib.PostDBExec("");
			check=true;
		}
		
		log.AppUnLock();
		return check;
	}
	
	
	public boolean set_status_delivered_assigned_order() throws IOException {
		boolean check= false;
		tlvObj.setTlv(28);
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
		dblib.skip_db_exec=true;
		
		dblib.get_from_db(glbObj.tlvStr);
		
		do_all_network();
		
		if (log.error_code!=0){
			check= false;}
		else{
			    
			dblib.PostDBExec("");
			check=true;
		}
		
		log.AppUnLock();
		return check;
	}
	
	
	/**
	 * No setTlv call here, so req_type and tlvStr must already hold this request when the method
	 * is entered.
	 */
	public boolean set_status_delivered_dotbl() throws IOException {
		boolean check= false;
				
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
		dblib.skip_db_exec=true;
		
		dblib.get_from_db(glbObj.tlvStr);
		
		do_all_network();
		
		if (log.error_code!=0){
			check= false;}
		else{
			    
			dblib.PostDBExec("");
			check=true;
		}
		log.AppUnLock();
		return check;
	}
	
	
	public boolean set_my_wstat_dboy() throws IOException {
		boolean check= false;
		tlvObj.setTlv(30);
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		log.AppLock();
		
		dblib.skip_db_exec=true;
		
		dblib.get_from_db(glbObj.tlvStr);
		
		do_all_network();
		
		
		if (log.error_code!=0){
			check= false;}
		else{
			    
			dblib.PostDBExec("");
			check=true;
		}
		
		log.AppUnLock();
		return check;
	}
	
	
	public boolean get_password() throws IOException {
		loginObj.get_password();
		
		if (log.error_code == 0)
		{
		 return true;
	    }
	 return false;

		
	}
	
	public boolean get_profile_details() throws IOException {
		boolean check= false;
		tlvObj.setTlv(40);
		
		do_all_network();
		
		if (log.error_code!=0){
			check= false;}
		else{
			// Only the first row of each column is kept.
			glbObj.deliveryboy_usrname_cur = log.GetValuesFromTbl("tusertbl.1_username").get(0).toString();
			glbObj.deliveryboy_city_cur = log.GetValuesFromTbl("tusertbl.2_city").get(0).toString();
			glbObj.deliveryboy_area_cur = log.GetValuesFromTbl("tusertbl.3_area").get(0).toString();
			glbObj.deliveryboy_street_cur = log.GetValuesFromTbl("tusertbl.4_street").get(0).toString();
			glbObj.deliveryboy_landmark_cur = log.GetValuesFromTbl("tusertbl.5_landmark").get(0).toString();
		    
			check=true;
		}
		return check;
	}
	
	/**
	 * glbObj.pos must be a valid index into delivered_ordered_id as filled by
	 * view_today_assigned_order_dboy.
	 */
	public void set_cur_delivery_orderid() {
		glbObj.delivered_ordered_id_cur = glbObj.delivered_ordered_id.get(glbObj.pos).toString();
	}


	/**
	 * Delegates to log and returns its code, unlike get_errorcode, which returns a boolean.
	 */
	public int getErrorCode() {
		return log.getErrorCode();
	}
	
}
