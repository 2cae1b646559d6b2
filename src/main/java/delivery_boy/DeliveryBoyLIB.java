/*
 * Wraps an Android Context and drives the delivery-boy side of a hotel ordering service through
 * request/reply exchanges held in the shared log (JalveTro) object. Login, registration and OTP
 * calls go to loginObj (SelmeVio). Most other methods follow one path: tlvObj.setTlv(n) builds a
 * request from fields of glbObj, log.check_startup_credentials gates it, do_all_network sends it,
 * and if log.error_code is 0, columns of the reply are copied into glbObj. Some methods hold
 * log.AppLock and go through dblib's local database first. Many methods read lists that an earlier
 * call filled, so call order matters: for example, view_today_assigned_order_dboy supplies the ids
 * that the foody, cheff and hotel-manager lookups loop over.
 */
package delivery_boy;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import gpslocationlib.GPSLocationLib;

import solvonix.SolvoNix;

import hotelerrorlib.HotelErrorLib;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import sqliteDB.sqliteDB_2;

import jalvetro.JalveTro;

import selmevio.SelmeVio;

/**
 * Most fields are public and are read or set directly by callers. glbObj holds both the inputs
 * that setTlv reads (the *_cur fields and id lists) and the results that each method stores.
 */
public class DeliveryBoyLIB extends ContextWrapper{
                public DeliveryBoyGLB glbObj = new DeliveryBoyGLB();
                /**
                 * Methods write glbObj.tlvStr directly and then call do_all_network, which reads
                 * tlvObj.glbObj. The code therefore relies on tlvObj holding this same glbObj
                 * instance.
                 */
                public DeliveryBoyTLV tlvObj = new DeliveryBoyTLV(glbObj);
                /**
                 * Built from the external storage root when the object is created. The config path
                 * is handed only to the JalveTro below.
                 */
                String path = Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/config.txt";
                /**
                 * log carries the state every request shares: error_code (0 means success),
                 * rcv_buff (the raw reply), delim, and the lock used by AppLock/AppUnLock. Field
                 * initialisers run before the constructor body, so log already exists when
                 * loginObj is built from it.
                 */
                public JalveTro log = new JalveTro(path);
                
                /**
                 * Stays null until the constructor runs. init_login replaces it later.
                 */
                public SelmeVio loginObj = null; 
                public int error_code = 0;
                /**
                 * Overwritten with "3" by SetttingModuleAndRole during construction.
                 */
                public String version = "0";
                public String[] feature = {"",""};
                private Date timestamp;
                /**
                 * The constructor sets dblib, db, gps and error. Until then they are null.
                 */
                public SolvoNix dblib = null;
                public sqliteDB_2 db= null;
                public GPSLocationLib gps=null;
                public HotelErrorLib error;
                

                /**
                 * The order matters here. loginObj must exist and have its db handler before
                 * SetttingModuleAndRole passes module, role and version to it. dblib must be built
                 * before db, the parser and the schema can come from it.
                 */
                public DeliveryBoyLIB(Context base){
                    super(base);
                    loginObj = new SelmeVio(log);
                    loginObj.InitDbHandler(base);
                    dblib = new SolvoNix(base,log);
                    // db is taken from the SolvoNix just built, so it shares that library's handler.
                    db = dblib.dbhand;
                    // The parser is initialised before the schema is created, in the order shown.
                    dblib.initParser(log);
                    dblib.CreateHotelSchema();
                    
                    // Runs after loginObj is initialised because it calls
                    // loginObj.SetttingModuleAndRole. Its boolean result is ignored here.
                    SetttingModuleAndRole();
                     gps = new GPSLocationLib(base);
                     error = new HotelErrorLib(log);
                     
                }

   

              
                /**
                 * Returns true whatever loginObj.save_login_details did. Callers get no failure
                 * signal from it.
                 */
                public boolean save_login_details(){
                    
                    loginObj.save_login_details();
                    return true;
                }
                public boolean isAutoLogin(){
                return loginObj.isAutoLogin();
    
                 }
     
                
                /**
                 * Writes module "hotel", role "deliveryboy" and version "3" into log and into
                 * this.version, then forwards them to loginObj. The local check is never set to
                 * true, so the returned value is false in every case.
                 */
                public boolean SetttingModuleAndRole(){
                    boolean check = false;
                    log.Module_ID = "hotel";
                    log.Role_id = "deliveryboy";
                    version = "3";
                    log.version = version;
                    loginObj.SetttingModuleAndRole(log.Module_ID, log.Role_id, log.version);
                    return check;
                    
                    
                }
                
                /**
                 * Hands the number to both loginObj.tutil and loginObj itself, so each one holds
                 * the same value.
                 */
                public void Set_MobileNumber(String mbl){
                      loginObj.tutil.SetMobileNumber(mbl);
                      loginObj.setmobno(mbl);
                      
                      
                    
                }
                
                /**
                 * The result depends only on log.error_code after SetPassword. It is true only
                 * when that code is 0.
                 */
                public boolean Set_passWord(String pass){
                    boolean check = false;
                    loginObj.tutil.SetPassword(pass);
                    
                    if (log.error_code != 0){
                        check = false;
                    }
                    else
                        check = true;
               
                    return check;
                   
                }
                
                /**
                 * On success, the SelmeVio user id is copied into glbObj.usrid_cur. Later requests
                 * read it, such as the picture path built in save_set_pic.
                 */
                public boolean Reg_Get_UserID()throws IOException{
                    boolean check = false;
                    
                     loginObj.reg_get_usrid();
                     if (log.error_code != 0){
                       
                        check = false;
                    }
                    
                     else
                    {
                         glbObj.usrid_cur = loginObj.userid;
                       
                        check = true;
                    }
                    
                    return check;
                    
                }
                
                /**
                 * Builds a new SelmeVio on this.log and the given Context. Any later read of
                 * loginObj.userid, status or tutil then comes from the new object.
                 */
                public void init_login(JalveTro lg, Context base){
                   
                
                    loginObj = new SelmeVio(log);
                       loginObj.InitDbHandler(base);
                }

                /**
                 * Success is judged only by log.error_code being 0 after set_otpfun.
                 */
                public boolean Set_OtpFun()throws IOException{
                    
                    boolean check = false;
                    loginObj.set_otpfun();
                    if (log.error_code != 0){
                       
                        check = false;
                    }
                    else
                        check = true;
               
                    
                    return check;  
                    
                    
                    
                }
                
                /**
                 * The value from log.getErrorCode() is not used. The result is read again from
                 * log.error_code, and true means the code is 0.
                 */
                public boolean get_errorcode(){
                    boolean check = false;
                    log.getErrorCode();
                    if (log.error_code != 0){
                        
                        check = false;
                    }
                    else
                        check = true;
                    
                    
                    return check;
                }
                
                 /**
                  * mobno and cnfrmpass are copied from loginObj without checking log.error_code,
                  * so they are copied even if the insert failed.
                  */
                 public void Reg_InsertDetails()throws IOException{
                   
                   loginObj.reg_insert_user_details();
                    glbObj.mobileno = loginObj.mobno;
                    glbObj.password = loginObj.cnfrmpass;
                    
                    
                 }
                 
                 /**
                  * Sends one batched request for every id in glbObj.hotelid, for example as filled
                  * by reg_get_all_appr_hotel_names. With ids [5, 9], setTlv(70) runs twice and the
                  * two request strings are joined as "first~second". With an empty list, an empty
                  * string is sent. The reply's hotel-name column lands in glbObj.hname_lst.
                  */
                 public boolean get_hotelname_frm_dbid()throws IOException{
                      boolean check = false;
                      String tlvstr = "";
                   int i=0;
                   // one request per hotel id, joined with '~'
                   for(i=0;i<glbObj.hotelid.size();i++){
                   // setTlv(70) builds each piece from glbObj.hotelid_cur, so the current id must
                   // be set before each call.
                   glbObj.hotelid_cur=glbObj.hotelid.get(i).toString();
                   tlvObj.setTlv(70); 
                   
                   
                   // The first piece gets no leading '~', so n ids give n-1 separators.
                   if(i>0)
                    tlvstr = tlvstr +"~"+ glbObj.tlvStr;
                   else
                       tlvstr = tlvstr + glbObj.tlvStr;
                   }
                   glbObj.tlvStr="";
                   
                   // The joined string replaces the single piece that setTlv left in
                   // glbObj.tlvStr, which is the text do_all_network sends.
                   glbObj.tlvStr=tlvstr;
                   // glbObj.req_type is whatever the last setTlv call left. With an empty id list,
                   // that is the type from an earlier request. A failed check returns false before
                   // anything is sent.
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                    this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                        glbObj.hname_lst =  log.GetValuesFromTbl("photeltbl.1_hname");
                       check=true;
                       
                   }
                }
                  return check;
                   
                 }
                 
                 
              
                
                
                
                
                 
            /**
             * Makes the same loginObj call as Reg_InsertDetails, but copies nothing into glbObj.
             */
            public void reg_insert_user_details()throws IOException{
                    
                    loginObj.reg_insert_user_details();
                }   
            
            public void ConfirmOtp()throws IOException{
              
                loginObj.confirm_otp();
                
                
           }
            
            
            /**
             * On success, stores both the user id and the status from loginObj in glbObj.
             */
            public boolean handleLogin_select_user_id()throws IOException{
                boolean check = false;
                loginObj.handleLogin_select_user_id();
                if (log.error_code != 0){
                       
                        check = false;
                    }
               
                    
                    else
                    {
                        glbObj.usrid_cur = loginObj.userid;
                        glbObj.status_cur = loginObj.status;
                      
                        check = true;
                    }
                
                return check;
                
                
            }
            
               /**
                * The result of loginObj.resend_otp is dropped. The overload below returns it.
                */
               public void resend_otp()throws IOException{
                loginObj.resend_otp();
                
                
            }
               
                /**
                 * On success, glbObj.check_otp takes loginObj.checkOtp. On failure,
                 * glbObj.check_otp keeps its old value.
                 */
                public boolean check_otp_generated()throws IOException
                {
                    boolean check = false;
                    loginObj.check_otp_generated();
                    
                     if (log.error_code != 0){
                        
                        check = false;
                    }
                     else
                    {
                            glbObj.check_otp = loginObj.checkOtp;
                         check = true;
                    }
                    
                    return check;
                }  
                
                /**
                 * The OTP and mobile number are placed in loginObj.tutil before resending, so the
                 * resend uses these values and not earlier ones.
                 */
                public boolean resend_otp(String otp,String mbl)throws IOException
                {
                    loginObj.tutil.SetOTP(otp);
                    loginObj.tutil.SetMobileNumber(mbl);
                    
                    
                 
                    return loginObj.resend_otp();
                    
                    
                }
                
                 /**
                  * Copies the user id and status from loginObj.tutil without checking
                  * log.error_code. A failed check still overwrites glbObj.usrid_cur and
                  * status_cur.
                  */
                 public void  check_number_already_registered_or_approved()throws IOException
                    
                {
                       
                    
                loginObj.check_number_already_registered_or_approved();
                        
                         glbObj.usrid_cur = loginObj.tutil.GetUserID();
                        glbObj.status_cur = loginObj.tutil.GetStatus();
                        System.out.println("Useri ID-----"+glbObj.usrid_cur);
                        
                }
                 
                  /**
                   * Sends the request type, the character count of the request string and the
                   * string itself through log.performFulloperation. The reply lands in
                   * log.rcv_buff and the outcome in log.error_code. This method returns true in
                   * every case, so callers check log.error_code.
                   */
                  public boolean do_all_network()throws IOException{
                    
                       System.out.println("TlvString Is =:"  + tlvObj.glbObj.tlvStr + "tlv type=:"  +tlvObj.glbObj.req_type);
                       log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
                       
                       System.out.println("The received buffer is =:" + log.rcv_buff);
                       return true;
                    
                    }
                  
                   /**
                    * Sends the same request 11 as handle_login_get_dbid, but takes no AppLock and
                    * does not use dblib. It stores the first row of three reply columns.
                    */
                   public boolean handle_login_get_delivery_custid()throws IOException{
                       boolean check = false;
                     tlvObj.setTlv(11);
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                   if(log.error_code==0){
                         // Each get(0) assumes the reply holds at least one row for these columns.
                         glbObj.deliverboyid_cur = log.GetValuesFromTbl("tdboytbl.1_dbid").get(0).toString();
                        glbObj.status_cur = log.GetValuesFromTbl("tdboytbl.2_status").get(0).toString();
                        glbObj.hotelid_cur = log.GetValuesFromTbl("tdboytbl.3_hid").get(0).toString();
                        check=true;
                   }
                }
                  return check;
            }
	/**
	 * Every path after AppLock reaches AppUnLock; a failed credential check returns before
	 * locking, so it has nothing to release.
	 */
	public boolean handle_login_get_dbid() throws IOException {
		// If the credential check returns false, nothing is sent and glbObj is left unchanged.
		boolean check= false;
		tlvObj.setTlv(11);
		
		boolean c =log.check_startup_credentials(glbObj.req_type);                                  
		
		if(!c){
			return false;
		}
		
		// Held across the local db call, the network call and PostDBExec, so the work under the
		// lock is not interleaved with other locked calls on the same log.
		log.AppLock();
		// Set before get_from_db so that call sees it. The return value of get_from_db is ignored,
		// and the network request is always sent.
		dblib.skip_db_exec=true;
		dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		
		
		if (log.error_code!=0){
			check= false;}
		else{
			// Only the first row of each column is kept, so the reply is expected to hold one row
			// for this delivery boy.
			glbObj.deliverboyid_cur=log.GetValuesFromTbl("tdboytbl.1_dbid").get(0).toString();
			glbObj.status_cur=log.GetValuesFromTbl("tdboytbl.2_status").get(0).toString();
			glbObj.hotelid_cur = log.GetValuesFromTbl("tdboytbl.3_hid").get(0).toString();
		
			// The raw reply goes to PostDBExec only after a successful reply. A failed request
			// leaves the local db untouched.
			dblib.PostDBExec(log.rcv_buff);
			
		    
			check=true;
		}
		
		log.AppUnLock();
		return check;
	}
                 /**
                  * Request 14. Only log.error_code is looked at; nothing from the reply is stored.
                  */
                 public boolean reg_insert_delivery_cust() throws IOException{
                     boolean check = false;
                     tlvObj.setTlv(14);
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                       check=true;
                       
                   }
                }
                  return check;
                 }
                 /**
                  * Fills glbObj.today_date_cur and glbObj.sys_date_year_ahead before setTlv(41)
                  * builds the request. Unlike most requests here, this one skips the credential
                  * check.
                  */
                 public boolean insert_into_user_paymemnt_table() throws IOException{
                     boolean check=false;
                             set_system_date_and_time();
                            set_system_date_one_year_ahead_since_today();
                     tlvObj.setTlv(41);
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                       check=true;
                       
                   }
                   
                   return check;
                 }
                   /**
                    * Adds one year to the current date with Calendar and formats it as yyyy-MM-dd
                    * in the default time zone. A start on February 29 moves to February 28,
                    * because Calendar.add clamps the day to the month's length.
                    */
                   public void set_system_date_one_year_ahead_since_today() {
                  Calendar c = Calendar.getInstance();
                  DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		  Date date = new Date();
                  c.setTime(date);
                  c.add(Calendar.YEAR, 1);
	          Date newDate = c.getTime();
                  glbObj.sys_date_year_ahead= dateFormat.format(newDate);
	  }
                   /**
                    * Request 12. dblib is tried first under AppLock, and the server is used only
                    * when get_from_db returns false. Either way, the columns are then read through
                    * log, so get_from_db is expected to leave its answer where GetValuesFromTbl
                    * reads it. glbObj.hotelid filled here is the list that get_hotelname_frm_dbid
                    * loops over.
                    */
                   public boolean reg_get_all_appr_hotel_names()throws IOException{
                       boolean check = false;
                       tlvObj.setTlv(12);
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                       log.AppLock();
                    
                     boolean from_local_db = dblib.get_from_db(glbObj.tlvStr);

                     // fall back to the server when the local db has no answer
                     if(from_local_db==false)
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                         glbObj.hotelid = log.GetValuesFromTbl("photeltbl.4_hid");
                         glbObj.hotelname = log.GetValuesFromTbl("photeltbl.1_hname");
                         glbObj.dbcity = log.GetValuesFromTbl("photeltbl.9_cityid");
                         glbObj  .dbarea = log.GetValuesFromTbl("photeltbl.2_area");
                       // The reply buffer goes to the local db on success, including when the data
                       // came from the local db itself.
                       dblib.PostDBExec(log.rcv_buff);
                       check=true;
                       
                   }
                   log.AppUnLock();
                }
                  return check;
                   }
                   /**
                    * Reads static SelmeVio fields, which belong to the class and not to loginObj.
                    * So it sees whatever check_user_profile_details or any other SelmeVio left
                    * there.
                    */
                   public boolean check_whether_user_details_already_exist() throws IOException {
                
                boolean check = false;
                loginObj.check_user_profile_details();
              
                if(log.error_code!=0) 
                   {check=false;} 
                else {
                         glbObj.check_username = SelmeVio.username;
                         glbObj.country_code = SelmeVio.cur_country_id; 
                         glbObj.state_code = SelmeVio.cur_state_id; 
                         glbObj.dist_code = SelmeVio.cur_district_id; 
                         glbObj.city_code = SelmeVio.cur_city_id; 
                         glbObj.check_area=SelmeVio.area;
                         glbObj.check_street = SelmeVio.street;
                         glbObj.check_landmark = SelmeVio.landmark;
                              check=true;

                   }
                 return check;         
    }
                   /**
                    * Request 2 is sent without the credential check. The result is true only when
                    * log.error_code is 0.
                    */
                   public boolean insert_basic_user_details()throws IOException{
                tlvObj.setTlv(2);   
                this.do_all_network();
                if(log.error_code!=0) 
                   return false;
              return true;
    }
                 /**
                  * Follows the same locked sequence as handle_login_get_dbid, but on success
                  * passes a column name to PostDBExec instead of the reply buffer.
                  */
                 public boolean reg_insert_db() throws IOException{
                  boolean check=false;
                  tlvObj.setTlv(13);
                    boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                       {   
                           log.AppLock();
                           dblib.skip_db_exec=true;
                           dblib.get_from_db(glbObj.tlvStr);
                           this.do_all_network();
                           
                              if(log.error_code!=0)
                                  check = false;
                              else
                              {
                               dblib.PostDBExec("tdboytbl.1_dbid");
                               check = true;
                              }
                                   log.AppUnLock();
                      }
                return check;
                
                  }
                 /**
                  * Needs glbObj.usrid_cur to be set first, for example by Reg_Get_UserID or
                  * handleLogin_select_user_id.
                  */
                 public boolean save_set_pic() throws IOException{
                     boolean check = false;
                  tlvObj.setTlv(557);
                  // Replaces whatever setTlv(557) put in glbObj.tlvStr, so the request carries
                  // only this path built from the user id.
                  glbObj.tlvStr = "/var/trueguide/pic/"+glbObj.usrid_cur;
                  this.do_all_network();
                   
                  if(log.error_code!=0)
                      check= false;
                  else
                      
                  {
                       // The image at glbObj.imagepath is sent only after the path request
                       // succeeds. check becomes true without looking at anything sendImage
                       // reports.
                       log.sendImage(100, glbObj.imagepath);
                      check=true;}
                 
                 
               
                  return check;
                     
                 }
                  
                 
                 /**
                  * Sets today's date before request 15, then fills six lists from the reply.
                  * foody_id, cheff_id and hotelmanager_id feed the lookup methods below.
                  * delivered_ordered_id and assign_delivery_oreder_id feed
                  * set_cur_delivery_orderid. A failed reply leaves all six lists as they were.
                  */
                 public boolean view_today_assigned_order_dboy()throws IOException{
                     boolean check = false;
                      set_system_date_and_time();
                     tlvObj.setTlv(15);
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                      
                         glbObj.assign_delivery_oreder_id = log.GetValuesFromTbl("tassigndotbl.7_adoid");
                         // Foody ID.
                         
                         glbObj.foody_id = log.GetValuesFromTbl("tassigndotbl.1_fid");
                         // cheff ID
                         
                         glbObj.cheff_id = log.GetValuesFromTbl("tassigndotbl.2_chid");
                         //Hotel Manager ID
                         glbObj.hotelmanager_id = log.GetValuesFromTbl("tassigndotbl.4_hmid");
                          glbObj.delivered_ordered_id = log.GetValuesFromTbl("tassigndotbl.6_doid");
                           glbObj.o_status = log.GetValuesFromTbl("tassigndotbl.5_status");
                           
                            check=true;
                       
                  }
                  return check;
                 }
               
                      /**
                       * Formats the time as yyyy-MM-dd#HH:mm and splits it on '#'. Only the date
                       * part is kept in glbObj.today_date_cur; the time after '#' is thrown away.
                       */
                      public void set_system_date_and_time()
               {
              
		  DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm");
		  Date date = new Date();
                  String today_date= dateFormat.format(date);
                  String[] dt = today_date.split("#");
                  glbObj.today_date_cur = dt[0];
              
               }
                      
                      /**
                       * Joins one request 16 per foody id with '~', in the same way as
                       * get_hotelname_frm_dbid. The reply is read under AppLock. The result column
                       * fills glbObj.foody_usrid, which get_foody_details_from_usrid loops over
                       * next.
                       */
                      public boolean get_foody_usrid_from_fid() throws IOException{
                           boolean check = false;
                      String tlvstr = "";
                   int i=0;
                   for(i=0;i<glbObj.foody_id.size();i++){
                   glbObj.foody_id_cur=glbObj.foody_id.get(i).toString();
                   tlvObj.setTlv(16); 
                   
                   
                   if(i>0)
                    tlvstr = tlvstr +"~"+ glbObj.tlvStr;
                   else
                       tlvstr = tlvstr + glbObj.tlvStr;
                   }
                   glbObj.tlvStr="";
                   
                   glbObj.tlvStr=tlvstr;
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                       log.AppLock();
                    this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                        glbObj.foody_usrid = log.GetValuesFromTbl("tfoodytbl.3_usrid");
                       
                                                       
                       check=true;
                       
                   }
                   log.AppUnLock();
                }
                  return check;
                      }
                        /**
                         * Request 17 for each entry of glbObj.foody_usrid, sent as one joined
                         * string. It fills six user lists: name, mobile, city id, area, street and
                         * landmark. It does not call unescapeValue, unlike get_profile_details.
                         */
                        public boolean get_foody_details_from_usrid() throws IOException{
                           boolean check = false;
                      String tlvstr = "";
                   int i=0;
                   for(i=0;i<glbObj.foody_usrid.size();i++){
                   glbObj.foody_usrid_cur=glbObj.foody_usrid.get(i).toString();
                   tlvObj.setTlv(17); 
                   
                   
                   if(i>0)
                    tlvstr = tlvstr +"~"+ glbObj.tlvStr;
                   else
                       tlvstr = tlvstr + glbObj.tlvStr;
                   }
                   glbObj.tlvStr="";
                   
                   glbObj.tlvStr=tlvstr;
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                       log.AppLock();
                    this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                        glbObj.foody_usrname = log.GetValuesFromTbl("tusertbl.1_usrname");
                         glbObj.foody_mobileno = log.GetValuesFromTbl("tusertbl.2_mobno");
                          glbObj.foody_city = log.GetValuesFromTbl("tusertbl.3_cityid");
                           glbObj.foody_area = log.GetValuesFromTbl("tusertbl.4_area");
                            glbObj.foody_street = log.GetValuesFromTbl("tusertbl.5_street");
                             glbObj.foody_landmark = log.GetValuesFromTbl("tusertbl.6_landmark");
                                                       
                       check=true;
                       
                   }
                   log.AppUnLock();
                }
                  return check;
                      }
                      /**
                       * Same batching over glbObj.cheff_id with request 18, but without AppLock.
                       * The result fills glbObj.cheff_userid for get_cheff_details_from_usrid.
                       */
                      public boolean get_ch_usrid_from_chid() throws IOException{
                            boolean check = false;
                      String tlvstr = "";
                   int i=0;
                   for(i=0;i<glbObj.cheff_id.size();i++){
                   glbObj.cheff_id_cur=glbObj.cheff_id.get(i).toString();
                   tlvObj.setTlv(18); 
                   
                   
                   if(i>0)
                    tlvstr = tlvstr +"~"+ glbObj.tlvStr;
                   else
                       tlvstr = tlvstr + glbObj.tlvStr;
                   }
                   glbObj.tlvStr="";
                   
                   glbObj.tlvStr=tlvstr;
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                        glbObj.cheff_userid = log.GetValuesFromTbl("tchefftbl.1_usrid");
                       
                                                       
                       check=true;
                       
                   }
                }
                  return check;
                      
                      }
                       /**
                        * Request 19 for each cheff user id. It stores only the name and mobile
                        * columns.
                        */
                       public boolean get_cheff_details_from_usrid() throws IOException{
                           boolean check = false;
                      String tlvstr = "";
                   int i=0;
                   for(i=0;i<glbObj.cheff_userid.size();i++){
                   glbObj.cheff_userid_cur=glbObj.cheff_userid.get(i).toString();
                   tlvObj.setTlv(19); 
                   
                   
                   if(i>0)
                    tlvstr = tlvstr +"~"+ glbObj.tlvStr;
                   else
                       tlvstr = tlvstr + glbObj.tlvStr;
                   }
                   glbObj.tlvStr="";
                   
                   glbObj.tlvStr=tlvstr;
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                        glbObj.cheff_username = log.GetValuesFromTbl("tusertbl.1_usrname");
                          glbObj.cheff_mblno = log.GetValuesFromTbl("tusertbl.2_mobno");
                                                       
                       check=true;
                       
                   }
                }
                  return check;
                       }
                       
                        /**
                         * Request 31 carries no list. Only the first row of the wstat column is
                         * kept, and get(0) assumes that row exists.
                         */
                        public boolean get_dboy_wstat() throws IOException{
                            boolean check = false;
                
                    tlvObj.setTlv(31); 
                   
                   
                   
                   
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                        glbObj.wstat = log.GetValuesFromTbl("tdboytbl.3_wstat").get(0).toString();
                                                       
                       check=true;
                       
                   }
                }
                  return check;
                            
                        }
                        /**
                         * Batches request 20 over glbObj.hotelmanager_id. The result fills
                         * glbObj.hotelmgr_usrid, which get_hm_details_from_usrid loops over.
                         */
                        public boolean get_hm_usrid_details_from_hmid() throws IOException{
                           boolean check = false;
                      String tlvstr = "";
                   int i=0;
                   for(i=0;i<glbObj.hotelmanager_id.size();i++){
                   glbObj.hotelmanager_id_cur=glbObj.hotelmanager_id.get(i).toString();
                   tlvObj.setTlv(20); 
                   
                   
                   if(i>0)
                    tlvstr = tlvstr +"~"+ glbObj.tlvStr;
                   else
                       tlvstr = tlvstr + glbObj.tlvStr;
                   }
                   glbObj.tlvStr="";
                   
                   glbObj.tlvStr=tlvstr;
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                        glbObj.hotelmgr_usrid = log.GetValuesFromTbl("thmtbl.4_usrid");
                       
                                                       
                       check=true;
                       
                   }
                }

                  return check;
                      
                        }
                        /**
                         * Request 21 for each hotel manager user id. It stores the name and mobile
                         * lists.
                         */
                        public boolean get_hm_details_from_usrid() throws IOException{
                          boolean check = false;
                      String tlvstr = "";
                   int i=0;
                   System.out.println("hotelmgr list========="+glbObj.hotelmgr_usrid.size());
                   for(i=0;i<glbObj.hotelmgr_usrid.size();i++){
                   glbObj.hotelmgr_usrid_cur=glbObj.hotelmgr_usrid.get(i).toString();
                   
                   System.out.println("hotel cur="+glbObj.hotelmgr_usrid_cur);
                   tlvObj.setTlv(21); 
                   
                   
                   if(i>0)
                    tlvstr = tlvstr +"~"+ glbObj.tlvStr;
                   else
                       tlvstr = tlvstr + glbObj.tlvStr;
                   }
                   glbObj.tlvStr="";
                   
                   glbObj.tlvStr=tlvstr;
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                      
                        glbObj.hotelmgr_usrname = log.GetValuesFromTbl("tusertbl.1_usrname");
                        glbObj.hotelmgr_mobileno = log.GetValuesFromTbl("tusertbl.2_mobno");
                                                       
                       check=true;
                       
                   }
                }
                  return check;
                        }
                        /**
                         * Request 22 is sent without the credential check.
                         */
                        public boolean view_ordered_items_to_deliver()throws IOException{
                             boolean check = false;
                   
                    tlvObj.setTlv(22); 
                   
                  
                      
                   this.do_all_network();
                   // On failure, the four item lists are reset to empty lists. Callers and
                   // get_item_details then see no items rather than those from an earlier order.
                   if(log.error_code!=0) 
                   {check=false; glbObj.item_id=new ArrayList(); glbObj.category_id=new ArrayList(); glbObj.quantity=new ArrayList(); glbObj.item_cost=new ArrayList();} else
                 {
                     glbObj.item_id = log.GetValuesFromTbl("tdoitemtbl.1_itemid");
                     glbObj.category_id = log.GetValuesFromTbl("tdoitemtbl.2_categoryid");
                     glbObj.quantity = log.GetValuesFromTbl("tdoitemtbl.3_quantity");
                     glbObj.item_cost = log.GetValuesFromTbl("tdoitemtbl.4_itemcost");
                 

                       check=true;
                   }
                  return check;
               
                        }
                             /**
                              * Request 23 for each glbObj.item_id, tried against the local db
                              * before the network, as in reg_get_all_appr_hotel_names. After the
                              * loop, glbObj.item_id_cur is left at the last id in the list.
                              */
                             public boolean get_item_details() throws IOException{
                                  boolean check = false;
                      String tlvstr = "";
                   int i=0;
                   for(i=0;i<glbObj.item_id.size();i++){
                   glbObj.item_id_cur=glbObj.item_id.get(i).toString();
                   tlvObj.setTlv(23); 
                   
                   
                   if(i>0)
                    tlvstr = tlvstr +"~"+ glbObj.tlvStr;
                   else
                       tlvstr = tlvstr + glbObj.tlvStr;
                   }
                   glbObj.tlvStr="";
                   
                   glbObj.tlvStr=tlvstr;
                   boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                       log.AppLock();
                       
                 boolean from_local_db = dblib.get_from_db(glbObj.tlvStr);

                     if(from_local_db==false)
                    this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                 {
                        glbObj.item_name = log.GetValuesFromTbl("titemtbl.4_itemname");
                       
                            dblib.PostDBExec(log.rcv_buff);  
                       
                                                       
                       check=true;
                       
                   }
                
                }
                  // Only reached after AppLock, because a failed credential check returns earlier.
                  // So the lock taken inside the else branch is always released here.
                  log.AppUnLock();
                  return check;
                        }
                        /**
                         * The path uses glbObj.hotelid_cur, set by the login lookups, and
                         * glbObj.item_id_cur, which the caller or the get_item_details loop left.
                         * On a non-zero error code it returns false without saving. Otherwise it
                         * returns what save_image_replace reports.
                         */
                        public boolean get_item_pic()throws IOException{
                            boolean check = false;
                  tlvObj.setTlv(558); 
                   
                  glbObj.tlvStr = "/var/trueguide/hotel/"+glbObj.hotelid_cur+"/"+glbObj.item_id_cur;
                  this.do_all_network();
                  if(log.error_code==0)
                      check = log.save_image_replace(559, glbObj.imagepath);
                  return check;
                        }
                      /**
                       * Request 26 follows the same locked write sequence as
                       * handle_login_get_dbid: credential check, AppLock, skip_db_exec,
                       * get_from_db, network. On success it calls PostDBExec with an empty string,
                       * and it releases the lock on both outcomes.
                       */
                      public boolean set_status_in_on_the_way_assigned_order() throws IOException{
                          boolean check = false;
                  
                    tlvObj.setTlv(26); 
                    boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                     log.AppLock();
                           dblib.skip_db_exec=true;
                           dblib.get_from_db(glbObj.tlvStr);
                           this.do_all_network();
                           
                              if(log.error_code!=0)
                                  check = false;
                              else
                              {
                               dblib.PostDBExec("");
                               check = true;
                              }
                                   log.AppUnLock();
                   }
                  return check;
                            
                        }
                        /**
                         * Same locked write sequence as set_status_in_on_the_way_assigned_order,
                         * with request 27.
                         */
                        public boolean set_status_on_the_way_dotbl() throws IOException{
                             boolean check = false;
                  
                    tlvObj.setTlv(27); 
                    boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                     log.AppLock();
                           dblib.skip_db_exec=true;
                           dblib.get_from_db(glbObj.tlvStr);
                           this.do_all_network();
                           
                              if(log.error_code!=0)
                                  check = false;
                              else
                              {
                               dblib.PostDBExec("");
                               check = true;
                              }
                                   log.AppUnLock();
                   }
                  return check;
                            
                        }
                          /**
                           * Same locked write sequence, with request 28.
                           */
                          public boolean set_status_delivered_assigned_order() throws IOException{
                            boolean check = false;
                  
                    tlvObj.setTlv(28); 
                    boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                     log.AppLock();
                           dblib.skip_db_exec=true;
                           dblib.get_from_db(glbObj.tlvStr);
                           this.do_all_network();
                           
                              if(log.error_code!=0)
                                  check = false;
                              else
                              {
                               dblib.PostDBExec("");
                               check = true;
                              }
                                   log.AppUnLock();
                   }
                  return check;
                            
                        }
                          /**
                           * Same locked write sequence, with request 29.
                           */
                          public boolean set_status_delivered_dotbl() throws IOException{
                          boolean check = false;
                  
                    tlvObj.setTlv(29); 
                    boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                     log.AppLock();
                           dblib.skip_db_exec=true;
                           dblib.get_from_db(glbObj.tlvStr);
                           this.do_all_network();
                           
                              if(log.error_code!=0)
                                  check = false;
                              else
                              {
                               dblib.PostDBExec("");
                               check = true;
                              }
                                   log.AppUnLock();
                   }
                  return check;
                            
                        }
                            /**
                             * Same locked write sequence, with request 30.
                             */
                            public boolean  set_my_wstat_dboy()throws IOException{
                                 boolean check = false;
                  
                    tlvObj.setTlv(30); 
                    boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                     log.AppLock();
                           dblib.skip_db_exec=true;
                           dblib.get_from_db(glbObj.tlvStr);
                           this.do_all_network();
                           
                              if(log.error_code!=0)
                                  check = false;
                              else
                              {
                               dblib.PostDBExec("");
                               check = true;
                              }
                                   log.AppUnLock();
                   }
                  return check;
                  
                            }
                            /**
                             * Request 32. On success, the ids fill glbObj.verid_lst, which
                             * get_all_verticle_names_by_id loops over.
                             */
                            public boolean get_delivery_system_verticle_ids() throws IOException{
                               boolean check = false;
                  
                    tlvObj.setTlv(32); 
                    boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                           this.do_all_network();
                           
                              if(log.error_code!=0)
                                  check = false;
                              else
                              {
                                    glbObj.verid_lst = log.GetValuesFromTbl("pdeliveryverticles.1_verid");
                               check = true;
                              }
                                   log.AppUnLock();
                   }
                  return check;
                            }
                            /**
                             * Unlike the joined batches, this sends one full request 33 for each
                             * id. Each success appends the first row of two columns, so the name
                             * and type lists stay index-aligned with verid_lst. A failed
                             * credential check mid-loop returns false but keeps the entries
                             * already appended. The result reflects only the last id, and an empty
                             * verid_lst gives false.
                             */
                            public boolean get_all_verticle_names_by_id()throws IOException{
                 
                boolean check = false;
                    // Cleared first so the results do not pile up across calls.
                    glbObj.verticles_lst_all.clear();
                    glbObj.ver_type_lst_all.clear();
                   int i=0;
                   for(i=0;i<glbObj.verid_lst.size();i++){
                   glbObj.verid_lst_cur=glbObj.verid_lst.get(i).toString();
                   tlvObj.setTlv(33); 
                    boolean c= log.check_startup_credentials(glbObj.req_type);
                   if(c==false)
                       return false;
                   else
                   {
                                 this.do_all_network();
                           
                              if(log.error_code!=0)
                                  check = false;
                              else
                              {
                               glbObj.verticles_lst_all.add(log.GetValuesFromTbl("pdeliveryverticles.1_verticle").get(0).toString());
                               glbObj.ver_type_lst_all.add(log.GetValuesFromTbl("pdeliveryverticles.2_type").get(0).toString());
                               check = true;
                              }
                   }
                  
               }
                            return check;
                        }
                           /**
                            * Delegates to loginObj and maps log.error_code 0 to true.
                            */
                           public boolean get_password() throws IOException{
                               loginObj.get_password();
                                  if (log.error_code == 0) {
                                       
                                        return true;
                                }
                                        return false;
                           }
                         /**
                          * Request 40 is sent without the credential check. It takes the first row
                          * of five columns. Name, area, street and landmark pass through
                          * JalveTro.unescapeValue; the city id is stored as is.
                          */
                         public boolean get_profile_details()throws IOException{
                            boolean check = false;
                  
                    tlvObj.setTlv(40); 
                    
                   this.do_all_network();
                   if(log.error_code!=0) 
                   {check=false;} else
                   {
                        glbObj.deliveryboy_usrname_cur = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString());

                          glbObj.deliveryboy_city_cur = log.GetValuesFromTbl("tusertbl.2_cityid").get(0).toString();

                          glbObj.deliveryboy_area_cur = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.3_area").get(0).toString());

                              glbObj.deliveryboy_street_cur = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.4_street").get(0).toString());

                          glbObj.deliveryboy_landmark_cur = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.5_landmark").get(0).toString());

                     
                       check=true;
                       
                   }
                  return check;
                        } 
                         /**
                          * glbObj.pos must be a valid index into both lists filled by
                          * view_today_assigned_order_dboy. Both current ids come from that same
                          * position.
                          */
                         public void set_cur_delivery_orderid(){
                          glbObj.delivered_ordered_id_cur=glbObj.delivered_ordered_id.get(glbObj.pos).toString(); 
                          glbObj.assign_delivery_oreder_id_cur=glbObj.assign_delivery_oreder_id.get(glbObj.pos).toString();
                         }
                       
                         /**
                          * Returns log's code itself, not the boolean that get_errorcode gives.
                          */
                         public int getErrorCode(){
                              
                          return log.getErrorCode();
                         
                         }
                         /**
                          * Pages through the query in glbObj.tlvStr2, 300 rows at a time. Only an
                          * empty loadType builds the query and fills genMap in
                          * get_generic_data_ex. genMap maps each column number ("1", "2", …) to a
                          * list that grows page after page.
                          */
                         public boolean get_generic_ex(String loadType){
                               glbObj.from_row = 0;
	int i = 0,ret=0;
	glbObj.req_count = 300;
	glbObj.from_row = 0;
	glbObj.to_row = 0;
         
         // genMap is cleared only for an empty loadType, so a new load starts empty before the
         // pages append to it.
         if(loadType.isEmpty())
         glbObj.genMap.clear();
        // The first page covers rows 0 to 300. The query itself uses from_row as its offset;
        // to_row only becomes the next from_row.
        glbObj.to_row = glbObj.from_row + glbObj.req_count;
        
        boolean rem = true;
       // fetch page by page until a page comes back short
       while(true){
            get_generic_data_ex(rem,loadType);
            rem = false;
            // Advances the window by 300: after the first page, from_row is 300 and to_row is 600.
            glbObj.from_row = glbObj.to_row;
            glbObj.to_row = glbObj.from_row + glbObj.req_count;
            /* As Records count is retrief to 'count' each time.. just adding count with each time
	 * This will give total records as retrieved..
            */
           
           
            
            glbObj.Recs = ret=log.error_code != 0 ? 0 : getRecordCount(log.rcv_buff);
            // Grows by 300 per page whatever the page held, and is reset to 0 before returning.
            glbObj.tot_rec+=glbObj.req_count;
          
        System.out.println("ret=="+ret+" this.glbObj.req_count="+glbObj.req_count);
            // ret is the last record number in the reply, or 0 on an error. With 650 rows, the
            // pages give 300, 300 and 50, so the loop stops after the third. An error also gives 0
            // and ends the loop, and the method still returns true, so the outcome must be judged
            // from log.error_code or genMap.
            if(ret<glbObj.req_count)
            {
                glbObj.tot_rec=0;
                
               System.out.println("this.glbObj.Recs="+glbObj.Recs);
               
                return true;
            }
            else
                System.out.println(">>this.glbObj.count==="+glbObj.req_count+"this.glbObj.from_row==="+glbObj.from_row+"this.glbObj.to_row==="+glbObj.to_row);
                        
        }

                         }
        /**
         * Sends q unchanged as request 714 and returns the first value of the reply's first
         * column, or "-1". On each path that returns, log.delim is put back to "\\." after having
         * been "\\^" during the call.
         */
        public String non_select(String q){
        		
	glbObj.req_type = 714;
				tlvObj.glbObj.tlvStr = q;
				 tlvObj.glbObj.req_type = glbObj.req_type;
                                // The key X^1_1 read below is written with '^', which matches the
                                // delimiter set here.
                                log.delim = "\\^";
				try {
                                    do_all_network();
                                    System.out.println(" this.glbObj.inc_value="+log.rcv_buff);
				} catch (IOException ex) {
					// The exception is only logged. The method goes on and decides from
					// log.error_code and the reply.
					Logger.getLogger(DeliveryBoyLIB.class.getName()).log(Level.SEVERE, null, ex);
				}  if(log.error_code == 2)
                    {
                                            log.delim = "\\.";
                                            return "-1";
                    }
		List values = log.GetValuesFromTbl("X^1_1");
		System.out.println("l1=>"+values);
                log.delim = "\\.";
		if (values != null && values.size()>0) {
                     return values.get(0).toString();
		}
		else 
                    return "-1";
        
	}
          /**
           * Builds the query as glbObj.tlvStr2 followed by limit and offset. The first page reads
           * "… limit 300 offset 0". For a non-empty loadType the query string stays empty and no
           * data is stored. The results are appended to glbObj.genMap column by column.
           */
          private void get_generic_data_ex(boolean rem,String loadType)
        {
        	String tlvStr="";
        	 glbObj.req_type = 709;
                if(loadType.isEmpty())
                {
                    
                    tlvStr = glbObj.tlvStr2 + "  limit  " + glbObj.req_count + " offset " + glbObj.from_row;
                    System.out.println("Generic tlvStr="+tlvStr);
                    
                }
                 System.out.println(">>>>tlvStr="+tlvStr);
                tlvObj.glbObj.tlvStr = tlvStr;
		tlvObj.glbObj.req_type = glbObj.req_type;
                 log.delim = "\\^";
		try {
                    do_all_network();
                    System.out.println("rcv="+log.rcv_buff);
		} catch (IOException ex) { log.error_code = 101; }
                if(log.error_code != 0)
                {
                    log.delim = "\\.";
                    return;
                }
                int rec_len = 0,z=1;
		List first_col = log.GetValuesFromTbl("X^1_1");
                int i=0;
		// A reply whose first column is missing or empty adds nothing to genMap.
		if (first_col != null && first_col.size()>0) {
                    if(loadType.isEmpty())
                    {
                        // The column count comes from the first record of the raw reply, through
                        // getRecLen.
                        rec_len = getRecLen(log.rcv_buff);
                        if(loadType.isEmpty())
                        {
                            System.out.println("RecLen="+rec_len+" GEN_LOAD");
                            String col_key="";
                            ArrayList lst = null;
                            List col_values = null;
                            // column z of the result goes into genMap under key "z"
                            for(z=1;z<=rec_len;z++)
                            {
                                // Column z is read with the key X^z_z and stored under the map key
                                // "z". With three columns, the keys X^1_1, X^2_2 and X^3_3 fill
                                // "1", "2" and "3".
                                col_key = "X^"+z+"_"+z;
                                col_values = log.GetValuesFromTbl(col_key);
                                // A missing column stops the page at this point. Columns before it
                                // have already had this page's values appended, while later ones
                                // have not.
                                if(col_values == null)
                                {
                                    log.delim = "\\.";
                                    return;
                                }
                                lst = glbObj.genMap.get(z+"");
                                if(lst == null)
                                {
                                    // The list for a column is created the first time that column
                                    // appears. Later pages append to the same list.
                                    lst = new ArrayList();
                                    glbObj.genMap.put(z+"",lst);
                                    lst = glbObj.genMap.get(z+"");
                                    
                                }
                                for(i=0;(col_values!= null && i<col_values.size());i++)
                                {
                                    lst.add(col_values.get(i).toString());
                                }
                                glbObj.genMap.put(z+"",lst);
                            }
                            log.delim = "\\.";
                            return;
                        } 
                    }
		}
                log.delim = "\\.";	
        }
          // number of columns, read from the last field of the first record
          private int getRecLen(String buff) {
            // Everything before "&record#2" is taken as the first record. If the reply has one
            // record, that is the whole buffer.
            String split[] = buff.split("&record#2");
            String first_record = split[0];
            String fields[] = first_record.split("&");
            String last = fields[fields.length-1];
            // Takes the text before '#' in the last field and the part after '_'. For a field
            // shaped like X^5_5#v, this gives 5 columns.
            String col_count = last.split("#")[0].split("_")[1];
            return Integer.parseInt(col_count);
        }
            // number of the last record in the buffer, 0 on an error reply
            public static int getRecordCount(String buff){
        // Any reply containing "ErrorCode" counts as 0 records, which ends the get_generic_ex
        // loop.
        if(buff.contains("ErrorCode"))
            return 0;
	// The text from the last "record" onward is split on '&' and then '#'. For "record#57&…", the
	// number read is 57, which is used as the record count.
	int pos = buff.lastIndexOf("record");
	String last_record = buff.substring(pos);
	System.out.println("r="+pos+" y="+last_record);
	String split[] = last_record.split("&");
	String record_tag[] = split[0].split("#");
	int rec_no = Integer.parseInt(record_tag[1]);
             System.out.println("REC_NO="+rec_no);
	return rec_no;
    }
         
                               
                                                                           
                     
                                }
