/*
 * Wraps the clerk desktop client's server requests in boolean-returning methods, all backed by one
 * set of objects built in the constructor and shared with the fee and control panel helpers. Login
 * and registration methods hand off to the SelmeVio helper, then copy values from its tutil object
 * into glbObj. Read methods build a request, pass the credential gate, send it and copy reply
 * columns into glbObj. Insert, add and bind methods send without the gate, and most update methods
 * send between log.AppLock and log.AppUnLock. Requests and replies both pass through glbObj and
 * log, so calls must run one at a time, and each outcome must be read from log.error_code before
 * the next request.
 */
package jalmedor;

import academicdblibdesktop.AcademicDBLibDesktop;

import java.io.IOException;

import jalvetro.JalveTro;

import selmevio.SelmeVio;

/**
 * Facade for the clerk desktop client. Each request method follows the same order:
 * tlvObj.setTlv(n) builds request n, check_startup_credentials gates it, do_all_network sends it,
 * and log.error_code decides whether the reply columns are copied into glbObj. Reply columns are
 * looked up by "table.N_column" keys, which must match the server reply exactly.
 */
public class TGAdminLib {

    /**
     * Holds both directions of traffic. Request inputs such as classid are read from it when a
     * request is built, and reply columns are copied into it on success. The same instance is
     * given to FeesObj and CtrlPanelObj, so a value written by any of them replaces the value the
     * others see.
     */
    public TGAdminGlobal glbObj = null;
    /**
     * setTlv(n) leaves request n in glbObj.req_type and glbObj.tlvStr. Those two fields are what
     * the credential check and do_all_network read, so the same request is still there when the
     * send happens.
     */
    public TGAdminTLV tlvObj = null;
    /**
     * Serves as session, transport and reply store at once. check_startup_credentials gates
     * requests, performFulloperation sends them, error_code carries the outcome, and
     * GetValuesFromTbl returns reply columns by "table.N_column" key.
     */
    public JalveTro log = null;
    /**
     * Runs the registration, OTP and login steps. Its tutil object holds the mobile number,
     * password, user id, status and OTP, which the methods below copy to and from glbObj.
     */
    public SelmeVio loginobj = null;
    public TGFeesLib FeesObj = null;
	/**
	 * Gets no log or state from its own constructor. The constructor sets its four shared fields,
	 * so any code that uses it before then sees nulls.
	 */
	public ControlPanelLib CtrlPanelObj = null;    
    /**
     * Built around the same log as loginobj. The constructor also calls CreateAcademicSchema on it
     * every time a TGAdminLib is created.
     */
    public AcademicDBLibDesktop dblib = null;
	
    public int principlelib_errcode = 0;
    public String version = "0";
    public String[] feature =  {"",""};
            	
    
    
    /**
     * Builds one shared set of state objects: glbObj, tlvObj, log and loginobj. FeesObj and
     * CtrlPanelObj get the same instances, so anything stored in glbObj or log through one of them
     * is seen by all.
     */
    public TGAdminLib() {
        
        glbObj = new TGAdminGlobal();
        // glbObj must exist before this line because TGAdminTLV is constructed from it.
        tlvObj = new TGAdminTLV(glbObj);                
        log = new JalveTro();                                
        // log is created first because both the login helper and the DB library are built around
        // it.
        loginobj = new SelmeVio(log);
        // Created with its no-argument constructor, so it has no log, glbObj, tlvObj or loginobj
        // until the assignments further down.
        FeesObj = new TGFeesLib();
        // Passing the shared log means the DB library and the login helper report through one
        // JalveTro instance.
        dblib = new AcademicDBLibDesktop(log);
        
        // FeesObj is wired by field assignment, not by constructor. It holds nulls until these
        // four lines run.
        FeesObj.log = log;
        FeesObj.glbObj = glbObj;
        FeesObj.tlvObj = tlvObj;
        FeesObj.loginobj=loginobj;
        
        
        // Same wiring as FeesObj, so the control panel works on the same glbObj, tlvObj, log and
        // loginobj as this class.
        CtrlPanelObj = new ControlPanelLib();
        CtrlPanelObj.log = log;
        CtrlPanelObj.glbObj = glbObj;
        CtrlPanelObj.tlvObj = tlvObj;
        CtrlPanelObj.loginobj=loginobj;
        
        // Runs on every construction of TGAdminLib, once dblib has its log.
        dblib.CreateAcademicSchema();
        // This is a static flag, so setting it here affects every JalveTro user in the
        // process, not just this instance.
        JalveTro.isjava = true;
        
    }
    
    	/**
    	 * Stored in the login helper. Later login and registration calls read it from there.
    	 */
    	public void Set_MobileNumber(String mbl)
	{		
		// The number goes into the helper's utility object, which later login and registration
		// steps read.
		this.loginobj.tutil.SetMobileNumber(mbl);
		// Stores the same number a second time on the helper itself. check_otp_generated later
		// overwrites only the utility copy, from glbObj.mobileno.
		this.loginobj.setmobno(mbl);
	}
        
        /**
         * Stored in the login helper. Reg_InsertDetails copies it back into glbObj.password.
         */
        public void Set_passWord(String pass)
        {
            // glbObj.password does not change here. It changes later, in Reg_InsertDetails on
            // success or in GetPassword.
            loginobj.tutil.SetPassword(pass);
        }
        
    	/**
    	 * Registers and then copies the user id from the login helper into glbObj.userid; returns
    	 * what reg_get_usrid returned.
    	 */
    	public boolean Reg_Get_UserID() throws IOException 
	{    
                        boolean got_userid;
			// The registration outcome comes only from this call. The user id copy below runs
			// whether it succeeded or not.
			got_userid = loginobj.reg_get_usrid();
                        System.out.println("Boolean check-->"+got_userid);
                        // Runs on both outcomes, so after a failed registration glbObj.userid
                        // holds whatever the utility object had at the time. Check got_userid
                        // before you trust the id.
                        glbObj.userid =loginobj.tutil.GetUserID();
                    
                    // Console trace of the copied id. It has no effect on the result.
                    System.out.println("error code inside -->"+glbObj.userid);
		
                        return got_userid;
	}
        
        /**
         * Result comes straight from the login helper.
         */
        public boolean resend_otp() throws IOException
        {
                    // The boolean comes straight from the helper, and nothing is copied into
                    // glbObj.
                    return loginobj.resend_otp();
            
        }
        
        /**
         * Result comes straight from the login helper.
         */
        public boolean Set_OtpFun() throws IOException
        {
            // The helper's boolean is returned unchanged. No glbObj field is touched.
            return loginobj.set_otpfun();
        }
         
        /**
         * Passes the user-entered OTP to the login helper. ConfirmOtp checks the value set here.
         */
        public void setotp(String otp) throws IOException
        {
             // Stores the OTP only. Nothing is checked until ConfirmOtp runs.
             loginobj.SetUtilityOpt(otp);
        }
        
        /**
         * Result comes straight from the login helper.
         */
        public boolean ConfirmOtp() throws IOException
        {
            // Checks the OTP last given to setotp and returns the helper's verdict.
            return loginobj.confirm_otp();
        }
        
        
        /**
         * The module, role and version values are fixed. log.version is set before
         * SetttingModuleAndRole, so both sides hold the same version string.
         */
        public void Set_ModuleIDAndRoleID() throws IOException
        {
                // Written to the shared log, so every object built around that log sees the same
                // module.
                log.Module_ID = "academic";
                // The role id is fixed for this client, like the module id above.
                log.Role_id = "clerkdesktop";
                // Until this method runs, version stays "0".
                version = "1.0.0.0";
                log.version = version;                
                // Hands the same three values to the helper, so it registers under the module,
                // role and version set on log.
                loginobj.SetttingModuleAndRole(log.Module_ID,log.Role_id,version);
            
        }
        /**
         * glbObj.mobileno and glbObj.password are refreshed from the login helper only when
         * log.error_code is 0. On failure they keep their previous values.
         */
        public boolean Reg_InsertDetails() throws IOException
	{
                // Starts at false and becomes true only on the error_code 0 path.
                boolean check = false;
		// Success is judged only by log.error_code after this call.
		loginobj.reg_insert_user_details();
                // Any non-zero code counts as failure, whatever its value.
                if(log.error_code != 0)
                {
                        check = false;
                                
                }
                else {
                	// On success both credentials are copied from the helper into glbObj, where
                	// later requests read them.
                	glbObj.mobileno = loginobj.tutil.GetMobileNumber();
			glbObj.password = loginobj.tutil.GetPassword();
			// Console trace only.
			System.out.println("In reg inseert -->");
			check = true;
                }
                // True means error_code was 0 after the insert call.
                return check;
	}	
        
        
       /**
        * Shared transport for every request method in this class. Success or failure is reported
        * only through log.error_code.
        */
       public boolean do_all_network() throws IOException
	{
    
		// Sends the current request type plus glbObj.tlvStr and its length. The length is
		// String.length(), so it counts UTF-16 chars. Callers must set the request first with
		// tlvObj.setTlv and read log.error_code afterwards. The boolean result is fixed at true
		// and says nothing about success.
		log.performFulloperation(tlvObj.glbObj.req_type,tlvObj.glbObj.tlvStr.length(),tlvObj.glbObj.tlvStr);
		
                return true;
	}    
       /**
        * Copies user id and status from the login helper into glbObj after the lookup, whether or
        * not it found a user. Returns whether it found one.
        */
       public boolean handleLogin_select_user_id() throws IOException
	{
        
                boolean check = false;
		// The helper's result alone decides the boolean returned.
		check = loginobj.handleLogin_select_user_id();
                // Copied even when the lookup found no user. A false result paired with a
                // non-empty glbObj.userid should not be read as a found user.
                glbObj.userid =loginobj.tutil.GetUserID();
                // Status is copied on the same terms as the user id. Both come from one lookup.
                glbObj.status = loginobj.tutil.GetStatus();
                return check;
	}
        
        
       /**
        * Copies glbObj.mobileno into the login helper first, because check_otp_generated works
        * from the helper's mobile number, not from glbObj.
        */
       public boolean check_otp_generated() throws IOException
	{
    
                // Starts true. Only a missing OTP or the marker "None" turns it false. For
                // example, a helper OTP of "4821" leaves it true, and "None" gives false.
                boolean ret = true;
                // Copies the mobile number into the helper before the check, so the lookup uses
                // the number stored in glbObj.
                loginobj.tutil.SetMobileNumber(glbObj.mobileno); //Mobile Number
		// The check's own return value is ignored. The verdict comes only from the OTP the helper
		// stores afterwards.
		loginobj.check_otp_generated();
                // The raw value is kept, "None" included, so callers reading glbObj.check_opt_gen
                // must apply the same test.
                glbObj.check_opt_gen = loginobj.tutil.GetOTP();
		// The literal "None", or no OTP at all, marks that no OTP exists, which gives false.
		if(glbObj.check_opt_gen == null || glbObj.check_opt_gen.equals("None"))
				ret = false;
		return ret;
	}
        
        
        
        /**
         * Copies the fetched password into glbObj.password.
         */
        public void GetPassword() throws IOException
        {
            // Fills the helper's rcv_passwd field, which the next line reads.
            loginobj.get_password();
            // Reads the field directly, so this line must follow get_password.
            glbObj.password = loginobj.rcv_passwd;
            // Clears log.error_code after get_password, so its outcome does not carry into the
            // next error_code check.
            log.error_code = 0;
            // Console trace only.
            System.out.println("Get password func--->");
        }
        
	/**
	 * Like handleLogin_select_user_id, this copies user id and status into glbObj after the check
	 * and returns whether the number is registered.
	 */
	public boolean check_number_already_registered_or_approved() throws IOException
	{
                boolean check  = false;
                // The helper's boolean is the only registration verdict returned.
                check = loginobj.check_number_already_registered_or_approved();
                // Copied after the check whatever its outcome, as in handleLogin_select_user_id.
                glbObj.userid =loginobj.tutil.GetUserID();
                glbObj.status  = loginobj.tutil.GetStatus();
                
                return check;
        }               
     
	/**
	 * On success, stores the first row's clerk id and institution id in glbObj. Because glbObj is
	 * shared, FeesObj and CtrlPanelObj see them as well.
	 */
	public boolean handle_Login_select_clerkid_instid() throws IOException
	{
              // Stays false on the gate path and the error path.
              boolean ret = false;
                // Builds request 11 into glbObj.req_type and glbObj.tlvStr, which both the gate
                // and the send below read.
                tlvObj.setTlv(11);
                // If the credential check fails, nothing is sent and glbObj is left unchanged.
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                // The returned boolean is ignored, because do_all_network always returns true.
                do_all_network(); 
                // log.error_code is set by the network call just made. It must be read before any
                // other request overwrites it.
                if (log.error_code != 0)
                {
                        ret = false;
                }
                else
                {				
                        // Takes the first row of column 1 as a string. If the reply has no rows
                        // for this key there is nothing to take, so success assumes at least one
                        // clerk row.
                        glbObj.clerk_id = log.GetValuesFromTbl("tclerktbl.1_clerkrid").get(0).toString();
                        // The institution id comes from the same first row, so clerk_id and instid
                        // describe one record.
                        glbObj.instid = log.GetValuesFromTbl("tclerktbl.2_instid").get(0).toString();                                 
                        ret = true;
                }

                return ret;
	}
	
        /**
         * Replaces glbObj.classid_lst with every class id in the reply.
         * get_classname_from_classid_studereg then iterates over that list, and the control panel
         * over the same list as glbObj.ClassIds.
         */
        public boolean get_classids_from_instid() throws IOException
	{
            // Request 12 is built from glbObj as it stands. The institution id stored by
            // handle_Login_select_clerkid_instid is expected to be in place.
            tlvObj.setTlv(12);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(c == false)
                return false;
            // As in every read, the result is judged by log.error_code below.
            do_all_network();
            
            boolean check= false;
            if(log.error_code != 0)
            {                  
                    check = false;
            }
            else
            {
                    // Replaces the list object held in classid_lst. It does not append to the old
                    // one.
                    glbObj.classid_lst = log.GetValuesFromTbl("tinstclasstbl.1_classid");
                    // Both fields now refer to the same list object, so a change made through
                    // either name shows through the other.
                    glbObj.ClassIds = glbObj.classid_lst;
                    check = true;
            }
            return check;
	}	
        
        /**
         * Sends one batched request for every id in glbObj.classid_lst and fills
         * glbObj.class_names_list from the single reply. With an empty id list nothing is sent and
         * it returns false. Afterwards glbObj.tlvStr holds the joined batch and
         * glbObj.classid holds the last id.
         */
        public boolean get_classname_from_classid_studereg() throws IOException
	{
            // Returned as false on the empty-list, gate and error paths.
            boolean  check=false;
            int j=0;
            // Collects the joined batch. Only the loop writes to it.
            String tlvstr = "";
            // Checked before any request is built, so with no class ids glbObj.classid and
            // glbObj.tlvStr are left unchanged.
            if(glbObj.classid_lst.isEmpty())
                return false;
            // build one request per class id, joined with '~'
            for(j=0;j<glbObj.classid_lst.size();j++)
            {
                    // The class id must be set before setTlv(13), because the request for this
                    // pass is built from glbObj.classid.
                    glbObj.classid = glbObj.classid_lst.get(j).toString();
                    // Each call overwrites glbObj.tlvStr, so this pass's request is copied into
                    // the local tlvstr before the next pass replaces it.
                    tlvObj.setTlv(13);

                    // Only the first request has no leading '~'. For ids [3, 8] giving requests A
                    // and B, the result is "A~B" rather than "~A~B".
                    if(j > 0)
                            tlvstr = tlvstr+"~"+glbObj.tlvStr;
                    else
                            tlvstr = tlvstr+glbObj.tlvStr;
            }
            // The joined batch replaces the last single request, so do_all_network sends all of
            // them at once.
            glbObj.tlvStr = "";
            // The clear on the line before is immediately overwritten here, so only this
            // assignment has any effect.
            glbObj.tlvStr = tlvstr;
            
            // The credential check uses whatever req_type the last setTlv(13) left behind. That is
            // also the type sent with the batch.
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(c == false)
                return false;
            // One round trip for the whole batch. For ids [3, 8] the server receives both requests
            // joined by '~'.
            do_all_network();	
            // A single error_code covers the whole batch, so the method cannot tell which class id
            // failed.
            if (log.error_code != 0)
            {
                    check = false;
            }
            else
            {
                    // Holds the name column of the batched reply. Its size depends on the reply,
                    // not on classid_lst.size().
                    glbObj.class_names_list = log.GetValuesFromTbl("pclasstbl.1_classname");				
                    check = true;
            }
            return check;
	}	
        
        /**
         * Sends request 14 behind the credential gate. On success glbObj.sec_id_lst is replaced by
         * the tclasectbl.1_secdesc column, so the list holds section descriptions from the reply.
         */
        public boolean select_secids_reg_student() throws IOException
	{
        
        
                boolean ret = false;
                tlvObj.setTlv(14);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                // No lock is taken; reads in this class never lock.
                do_all_network(); 
                if (log.error_code != 0)
                {
                        ret = false;
                }
                else
                {
                        // The whole column is stored, in the order the reply gives it.
                        glbObj.sec_id_lst = log.GetValuesFromTbl("tclasectbl.1_secdesc");				
                        ret = true;
                }

                return ret;
	}
	
    
    	/**
    	 * Request 15 is sent without the credential check. roll_list and studid_list come from the
    	 * same reply, so index i in each refers to the same row.
    	 */
    	public boolean select_rolls_reg_student() throws IOException
	{
                    boolean ret = false;
                    // Console trace only.
                    System.out.println("tlv 15");
                    // do_all_network follows directly, so the request goes out whether or not
                    // check_startup_credentials would allow it.
                    tlvObj.setTlv(15);

                    do_all_network(); 
                    if (log.error_code != 0)
                    {
                            ret = false;
                    }
                    else
                    {
                            // Both lists are replaced together. Changing only one would misalign
                            // roll numbers and student ids.
                            glbObj.roll_list = log.GetValuesFromTbl("tstudenttbl.1_rollno");				
                            // Read from the same reply as roll_list just above.
                            glbObj.studid_list = log.GetValuesFromTbl("tstudenttbl.2_studid");				
                            ret = true;
                    }

                    return ret;
	}
        
        
        
         /**
          * Stores the subject id column in glbObj.sub_id, replacing whatever that list held
          * before.
          */
         public boolean select_subject_ids_details() throws IOException
	{

                boolean ret = false;
                // Request 16 supplies ids only. Names come from request 17 in
                // select_subject_name_details.
                tlvObj.setTlv(16);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                if (log.error_code != 0)
                {
                        ret = false;
                }
                else
                {
                        // Replaced as a whole on success. On failure the previous list stays.
                        glbObj.sub_id = log.GetValuesFromTbl("tinstdesctbl.1_subid");				
                        ret = true;
                }
                return ret;
	}

        /**
         * Stores the subject name column in glbObj.sub_name.
         */
        public boolean select_subject_name_details() throws IOException
	{
                boolean ret = false;
                // A separate request from select_subject_ids_details, so sub_name and sub_id come
                // from two different replies.
                tlvObj.setTlv(17);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                if (log.error_code != 0)
                {
                        ret = false;
                }
                else
                {
                        // Stored as received. Unlike the hostel lists, it is not passed through
                        // unescapeValues.
                        glbObj.sub_name = log.GetValuesFromTbl("psubtbl.1_subname");				
                        ret = true;
                }

                return ret;
	}
        
         /**
          * ExamId_MyPerf and Examname_MyPerf are filled from one reply and stay index-aligned.
          */
         public boolean get_all_examids_view_my_perf_student() throws IOException
	{
                boolean check= false;
                // Request 18 fills the two exam lists read below.
                tlvObj.setTlv(18);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network();		
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        // Exam ids are column 1. Index i here matches index i in Examname_MyPerf.
                        glbObj.ExamId_MyPerf = log.GetValuesFromTbl("texamtbl.1_examid");
                        glbObj.Examname_MyPerf = log.GetValuesFromTbl("texamtbl.2_examname");
                        check = true;			
                }

                return check;
	}
         
    
    	/**
    	 * Keeps only the first row's name and type.
    	 */
    	public boolean get_institution_name_and_type_from_instid() throws IOException
	{    
            // Request 19 returns the institution row. Only the first row is used.
            tlvObj.setTlv(19);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if(c == false)
            return false;    
            do_all_network(); 
            boolean check = false;
            // Prints the error code before it is checked. The output has no effect on the result.
            System.out.println("In Library"+log.error_code);
            if(log.error_code != 0)
            {
                    check = false;		
            }
            else
            {
                    // Takes the name from the first row. It assumes the reply has one.
                    glbObj.inst_name = log.GetValuesFromTbl("pinsttbl.1_instname").get(0).toString();			
                    // The type comes from the same first row as the name.
                    glbObj.inst_type =  log.GetValuesFromTbl("pinsttbl.2_type").get(0).toString();
                    check = true;			
            }

            return check;
	}	
       
        
        /**
         * The column key contains a space ("1_distinct examname") and must match the reply key
         * exactly.
         */
        public boolean get_exams_for_selected_class_and_sections() throws IOException
	{

                    // Request 20 returns exam names for the class and section already held in
                    // glbObj.
                    tlvObj.setTlv(20);
                    boolean c = log.check_startup_credentials(glbObj.req_type);
                    if(c == false)
                            return false;
                    do_all_network(); 
                    boolean check = false;
                    System.out.println("In Library"+log.error_code);
                    if (log.error_code != 0)
                    {
                            check = false;			
                    }
                    else
                    {
                            // Replaces exam_names with the whole column. It is not unescaped.
                            glbObj.exam_names = log.GetValuesFromTbl("texamtbl.1_distinct examname");
                            // Console trace of the received list only.
                            System.out.println("Recieved exam names==="+glbObj.exam_names);			
                            check = true;
                    }
                    return check;
	}
        
        
        	/**
        	 * Marks, percentages and subject names come from one reply, so the three lists share
        	 * row positions.
        	 */
        	public boolean get_student_marks_for_all_subjects_for_selected_exam() throws IOException
	{

                    // Request 21 returns one row per subject for the selected exam.
                    tlvObj.setTlv(21);
                    boolean c = log.check_startup_credentials(glbObj.req_type);
                    if(c == false)
                            return false;

                    do_all_network(); 
                    boolean check = false;
                    System.out.println("In Library"+log.error_code);
                    if (log.error_code != 0)
                    {
                            check = false;			
                    }
                    else
                    {
                            // Marks are column 1. Percentages and subject names at the same index
                            // belong to the same subject.
                            glbObj.marks_obtained_lst = log.GetValuesFromTbl("tstudmarkstbl.1_marksobt");
                            glbObj.perc_lst  = log.GetValuesFromTbl("tstudmarkstbl.2_perc");
                            glbObj.subname_lst =log.GetValuesFromTbl("tstudmarkstbl.3_subname");
                            check = true;			
                    }

                    return check;
	}
        
         /**
          * The keys are read out of numeric order: 1 holds subject ids, 3 holds tstat and 2 holds
          * ttids. The assignment is by name, so each list still gets its own column.
          */
         public boolean get_student_attendence_values_for_all_the_subjects() throws IOException
	{

             // Request 22 returns per-subject attendance columns.
             tlvObj.setTlv(22);
	     boolean c = log.check_startup_credentials(glbObj.req_type);
             if(c == false)
                 return false;
             do_all_network(); 
             boolean check = false;
             System.out.println("In Library"+log.error_code);
             if(log.error_code != 0)
            {
                check = false;			
            }
            else
            {
                // Subject ids at index i line up with the tstat and ttids entries at index i,
                // since all three come from one reply.
                glbObj.att_subids_lst =log.GetValuesFromTbl("tattperctbl.1_subid");
                glbObj.attendend_class_lst = log.GetValuesFromTbl("tattperctbl.3_tstat");
                glbObj.engaged_classes_lst = log.GetValuesFromTbl("tattperctbl.2_ttids");
                check = true;			
            }

            return check;
         }        
	/**
	 * Insert requests go out without the check_startup_credentials gate used by the reads and
	 * updates.
	 */
	public boolean insert_eng_student_details() throws IOException
	{
        	// Starts false and becomes true only when error_code is 0.
        	boolean check = false;
                // Request 32 is built from the student fields in glbObj, and nothing is read back
                // on success.
                tlvObj.setTlv(32);
                do_all_network();
                // A non-zero error_code is the only sign the insert failed. No reply columns are
                // copied.
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    // True only on the error_code 0 path.
                    return check;
		
	}	
        
        /**
         * Copies the first row of every admission column into glbObj. It assumes the reply has at
         * least one row. Fields are matched by key, not by position, so the order of these lines
         * does not matter.
         */
        public boolean get_student_admission_details() throws IOException
	{

                // Request 33 fetches one student's admission record.
                tlvObj.setTlv(33);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {
                        // Only the first row of each column is kept. Any further rows in the reply
                        // are ignored.
                        glbObj.clg_srl_no = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.1_clgsrno").get(0).toString());
                        glbObj.title = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.2_title").get(0).toString());
                        glbObj.first_name = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.3_fname").get(0).toString());
                        
                        glbObj.middle_name = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.4_mname").get(0).toString());
                        glbObj.last_name =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.5_lname").get(0).toString());
                        glbObj.gender = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.6_gender").get(0).toString());
                        glbObj.date_of_birth = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.7_dob").get(0).toString());
                        glbObj.birth_place = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.8_birthplace").get(0).toString());
                        glbObj.email_id = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9_eid").get(0).toString());
                        // After 9, keys continue as 9a through 9z and then 9aa through 9ai. Each
                        // must match the server's key exactly, or the lookup finds nothing.
                        glbObj.blood_group = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9a_bgroup").get(0).toString());
                        glbObj.caste = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9b_caste").get(0).toString());
                        glbObj.sub_caste = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9c_subcaste").get(0).toString());
                        glbObj.reserved_category = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9d_rescat").get(0).toString());
                        
                        // The 9f key is read before 9e. Lookups are by name, so this ordering has
                        // no effect on the values.
                        glbObj.economic_backgrnd = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9f_econback").get(0).toString());
                        glbObj.is_physical_handi = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9e_isphyhandi").get(0).toString());
                        
                        glbObj.father_name = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9g_fathername").get(0).toString());
                        glbObj.father_occupation = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9h_fatherocc").get(0).toString());
                        
                        glbObj.father_annual_income = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9i_fatherannincome").get(0).toString());
                        glbObj.mother_name = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9j_mothername").get(0).toString());
                        glbObj.mother_occupation = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9k_motherocc").get(0).toString());
                        
                        glbObj.mother_annual_income = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9l_motherannincome").get(0).toString());
                        glbObj.residual_phone = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9m_resiphno").get(0).toString());
                        glbObj.mob_no = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9n_mobno").get(0).toString());
                        
                        glbObj.aadhar_no = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9o_aadharno").get(0).toString());
                        glbObj.area = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9p_area").get(0).toString());
                        glbObj.present_addr = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9q_presentaddr").get(0).toString());
                        
                        glbObj.correspond_addr = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9r_corresaddr").get(0).toString());
                        glbObj.cet_no = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9s_cetno").get(0).toString());
                        glbObj.cet_rank = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9t_cetrank").get(0).toString());
                        
                        glbObj.claimed_category = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9u_claimedcat").get(0).toString());
                        glbObj.alloted_category = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9v_allotedcat").get(0).toString());
                        glbObj.total_puc_marks = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9w_totalpumarks").get(0).toString());
                        
                        glbObj.puc_percent = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9x_puperc").get(0).toString());
                        glbObj.total_dip_marks = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9y_totaldipmarks").get(0).toString());
                        glbObj.dip_percent = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9z_dipper").get(0).toString());

                        // First of the two-letter suffixes. 9aa follows 9z in this key order.
                        glbObj.selected_course =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9aa_selectedcourse").get(0).toString());
                        glbObj.seat_alloted_date = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9ab_seatallotdate").get(0).toString());
                        glbObj.fees_colledted_in_kea = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9ac_feescollinkea").get(0).toString());

                        glbObj.admission_order_no_kea = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9ad_admissionordernoinkea").get(0).toString());
                        glbObj.fees_collected_inclg_date =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9ae_feescollectedinclgdate").get(0).toString());
                        glbObj.clg_fees_rcpt_no = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9af_clgfeesreceiptno").get(0).toString());

                        glbObj.docs_in_clg = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9ag_markscardsdocsinclg").get(0).toString());
                        glbObj.days_attended_by_candi = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9ah_daysattendbycandidate").get(0).toString());
                        // The last key read is 9ai. A reply missing any of these keys affects the
                        // whole success path, not just one field.
                        glbObj.total_working_days = JalveTro.unescapeValue(log.GetValuesFromTbl("tengadmissiontbl.9ai_totalworkdays").get(0).toString());
                        
                        check = true;			
                }
                return check;
	}	
        
         /**
          * Update requests are sent between log.AppLock and log.AppUnLock. The result is true only
          * when log.error_code is 0 after the call.
          */
         public boolean update_student_admission_details() throws IOException
	{

                boolean  check=false;
                // Request 34 writes the admission fields currently held in glbObj back to the
                // server.
                tlvObj.setTlv(34);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                            return false;	
                // The lock is taken only after the credential check passes. An early return
                // therefore never leaves it held. It is released after error_code has been read.
                log.AppLock();		
                // The only call made while the lock is held.
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                // Released on both the success path and the error_code path.
                log.AppUnLock();
                return check;
	}        
         
         
	/**
	 * Sent without the credential check, like the other insert requests.
	 */
	public boolean insert_eng_fees_details() throws IOException
	{
        	boolean check = false;
                // Request 35 is sent as soon as it is built. A false result means only that
                // error_code was non-zero.
                tlvObj.setTlv(35);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}	
        
        /**
         * Reads only the first fee transaction row.
         */
        public boolean get_student_fees_details() throws IOException
	{

                // Request 36 returns fee transaction rows. Only the first is read.
                tlvObj.setTlv(36);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {
                        
                        // All four fee values come from the first row and are unescaped, so
                        // transition_date, collegefees, feespaid and balance describe one
                        // transaction.
                        glbObj.transition_date = JalveTro.unescapeValue(log.GetValuesFromTbl("tengstudfeestranstbl.1_transdate").get(0).toString());
                        glbObj.collegefees = JalveTro.unescapeValue(log.GetValuesFromTbl("tengstudfeestranstbl.2_clgfees").get(0).toString());
                        glbObj.feespaid = JalveTro.unescapeValue(log.GetValuesFromTbl("tengstudfeestranstbl.3_feespaid").get(0).toString());
                        glbObj.balance =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengstudfeestranstbl.4_balance").get(0).toString());
                        check = true;			
                }
                return check;
	}	
         
        
         /**
          * Request 37 follows the update sequence: gate, AppLock, send, read error_code,
          * AppUnLock. Nothing is copied into glbObj, and the boolean is the whole outcome.
          */
         public boolean update_student_fees_details() throws IOException
	{

                 boolean  check=false;
                tlvObj.setTlv(37);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                // Taken only after the gate has passed, so the early return above never holds the
                // lock.
                log.AppLock();		
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                // Released after error_code has been read, on both outcomes.
                log.AppUnLock();
                return check;
	}
        
         
         
	/**
	 * Sent without the credential check, like the other insert requests.
	 */
	public boolean insert_faculty_book_details() throws IOException
	{
        	boolean check = false;
                // Request 38 is sent without the gate, and no reply columns are read.
                tlvObj.setTlv(38);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}	
        
        /**
         * Reads only the first book row into glbObj.
         */
        public boolean get_faculty_teacher_details() throws IOException
	{

                // Request 39 returns book rows. Only the first row's eight values are kept.
                tlvObj.setTlv(39);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {
                        
                        // Every book field is unescaped and taken from row 0, so all eight
                        // describe the same book.
                        glbObj.facultybookp_title = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultybookpubtbl.1_title").get(0).toString());
                        glbObj.author = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultybookpubtbl.2_author").get(0).toString());
                        glbObj.editor = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultybookpubtbl.3_editor").get(0).toString());
                        glbObj.publisher =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultybookpubtbl.4_publisher").get(0).toString());
                        glbObj.edition = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultybookpubtbl.5_edition").get(0).toString());
                        glbObj.year = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultybookpubtbl.6_year").get(0).toString());
                        glbObj.onlineisbno =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultybookpubtbl.7_onlineisbno").get(0).toString());
                        glbObj.offisbno = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultybookpubtbl.8_offisbno").get(0).toString());
                        
                        check = true;			
                }
                return check;
	}
        
         /**
          * Sends request 40 through the gate, AppLock, send and AppUnLock sequence. Only the
          * error_code verdict is returned, and glbObj is not changed.
          */
         public boolean update_teacher_fees_details() throws IOException
	{

                 boolean  check=false;
                tlvObj.setTlv(40);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                // Held across the single do_all_network call below.
                log.AppLock();		
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                // Runs after the error_code check has set check.
                log.AppUnLock();
                return check;
	}
         
         /**
          * Sends request 41 without the credential gate. It returns true only when log.error_code
          * is 0 afterwards, and copies nothing back into glbObj.
          */
         public boolean insert_faculty_information_details() throws IOException
	{
        	boolean check = false;
                tlvObj.setTlv(41);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}
        
         /**
          * Reads only the first faculty info row into glbObj.
          */
         public boolean get_faculty_information_details() throws IOException
	{

                // Request 42 returns faculty info rows. Only row 0 is read.
                tlvObj.setTlv(42);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {
                        
                        // The five values are unescaped and come from the same first row.
                        glbObj.fac_qualification = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultypersonalinfotbl.1_qual").get(0).toString());
                        glbObj.fac_desig = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultypersonalinfotbl.2_desig").get(0).toString());
                        glbObj.fac_email_id = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultypersonalinfotbl.3_eid").get(0).toString());
                        glbObj.fac_speci =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultypersonalinfotbl.4_spec").get(0).toString());
                        glbObj.fac_dept = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultypersonalinfotbl.5_dept").get(0).toString());
                        
                        check = true;			
                }
                return check;
	}
        
        /**
         * Sends request 43 behind the credential gate and between AppLock and AppUnLock. The
         * result is whether error_code was 0, and glbObj is left as it was.
         */
        public boolean update_faculty_information_details() throws IOException
	{

                 boolean  check=false;
                tlvObj.setTlv(43);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                // Taken after the gate, so a refused request returns without locking.
                log.AppLock();		
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                // Released on both outcomes once check is set.
                log.AppUnLock();
                
                return check;
	}
        
        /**
         * Sends request 44 straight away, without the gate. True means log.error_code was 0 after
         * the send, and no reply values are stored.
         */
        public boolean insert_faculty_attended_conference_details() throws IOException
	{
        	boolean check = false;
                tlvObj.setTlv(44);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}
         /**
          * Reads only the first conference row into glbObj.
          */
         public boolean get_faculty_attended_conference_details() throws IOException
	{

                // Request 45 returns conference rows. Ten values from the first row are kept.
                tlvObj.setTlv(45);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {
                        
                        // Each value is unescaped. The keys run from 1 to 9 and then 9a, matching
                        // the reply's column keys.
                        glbObj.fac_conf_title = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.1_title").get(0).toString());
                        glbObj.fac_conf_from_date = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.2_fromconf").get(0).toString());
                        glbObj.fac_conf_to_date = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.3_toconf").get(0).toString());
                        glbObj.fac_conf_name = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.4_confname").get(0).toString());
                        glbObj.fac_dept_cond  =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.5_deptcondby").get(0).toString());
                        glbObj.fac_conf_type  =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.6_conftype").get(0).toString());
                        glbObj.fac_conf_venue  =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.7_venue").get(0).toString());
                        glbObj.fac_callof_paper  =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.8_callofpapres").get(0).toString());
                        glbObj.fac_conf_publication  =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.9_pubs").get(0).toString());
                        // The 9a key follows 9, as in the admission reply.
                        glbObj.fac_conf_author  =  JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyattendconftbl.9a_authors").get(0).toString());
                        check = true;			
                }
                return check;
	}
        
        /**
         * Sends request 46 with the locked update sequence used by the other update methods. The
         * boolean is the error_code verdict, and nothing is read from the reply.
         */
        public boolean update_faculty_attended_conference_details() throws IOException
	{

                 boolean  check=false;
                tlvObj.setTlv(46);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                // The lock covers only the send. The gate runs before it and the error_code check
                // after it.
                log.AppLock();		
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                log.AppUnLock();
                
                return check;
	}
                 
         /**
          * Sends request 47 without the gate and reports success as error_code 0. No values are
          * copied into glbObj.
          */
         public boolean insert_eng_experience_details() throws IOException
	{
        	boolean check = false;
                tlvObj.setTlv(47);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}
         
         /**
          * Reads only the first experience row into glbObj.
          */
         public boolean get_faculty_experience_details() throws IOException
	{

                // Request 48 returns experience rows. Only the first is read.
                tlvObj.setTlv(48);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {
                        
                        // The five experience values, total included, are copied from row 0 as
                        // sent. Nothing here adds up the parts.
                        glbObj.faculty_exp_teaching = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyexprdetailtbl.1_teaching").get(0).toString());
                        glbObj.faculty_exp_industry = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyexprdetailtbl.2_industry").get(0).toString());
                        glbObj.faculty_exp_reasarch = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyexprdetailtbl.3_reasarch").get(0).toString());
                        glbObj.faculty_exp_others = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyexprdetailtbl.4_others").get(0).toString());
                        glbObj.faculty_exp_total  =  JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyexprdetailtbl.5_total").get(0).toString());
                        
                        check = true;			
                }
                return check;
	}
        
         /**
          * Sends request 49 behind the gate and under AppLock. The boolean is the only outcome,
          * and glbObj is untouched.
          */
         public boolean update_experience_details() throws IOException
	{

                 boolean  check=false;
                tlvObj.setTlv(49);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                log.AppLock();		
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                // Reached on both the success and failure paths.
                log.AppUnLock();
                
                return check;
	}

         
         /**
          * Sends request 50 without the credential gate. It returns true only when error_code is
          * 0, and reads nothing back.
          */
         public boolean insert_eng_attendedworkshop_details() throws IOException
	{
        	boolean check = false;
                tlvObj.setTlv(50);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}
         
        /**
         * Reads only the first attended workshop row into glbObj.
         */
        public boolean get_faculty_attendedworkshop_details() throws IOException
	{

                // Request 51 returns attended workshop rows. Only row 0 is used.
                tlvObj.setTlv(51);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {                    
                        // Ten fields are copied, all unescaped and all from the first row, so they
                        // describe one workshop.
                        glbObj.faculty_attendedwork_title = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.1_title").get(0).toString());
                        glbObj.faculty_attendedwork_workshopname = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.2_workshopname").get(0).toString());
                        glbObj.faculty_attendedwork_wshopfrom = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.3_wshopfrom").get(0).toString());
                        glbObj.faculty_attendedwork_wshopto = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.4_wshopto").get(0).toString());
                        glbObj.faculty_attendedwork_conddept = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.5_conddept").get(0).toString());
                        glbObj.faculty_attendedwork_venue = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.6_venue").get(0).toString());
                        glbObj.faculty_attendedwork_wshopdate = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.7_wshopdate").get(0).toString());
                        glbObj.faculty_attendedwork_location = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.8_location").get(0).toString());
                        glbObj.faculty_attendedwork_wshoptype = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.9_wshoptype").get(0).toString());
                        glbObj.faculty_attendedwork_stream = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyattendedworkshoptbl.9a_stream").get(0).toString());
                        
                        check = true;			
                }
                return check;
	}
	
        
        /**
         * Sends request 52 with the gate and the AppLock and AppUnLock pair around the send. It
         * returns the error_code verdict and changes no glbObj field.
         */
        public boolean update_attendedworkshop_details() throws IOException
	{

                 boolean  check=false;
                tlvObj.setTlv(52);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                // As in the other updates, the lock is taken only once the gate has passed.
                log.AppLock();		
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                log.AppUnLock();
                
                return check;
	}
        
        /**
         * Sends request 53 without the gate. True means error_code was 0, and nothing from the
         * reply is stored.
         */
        public boolean insert_faculty_conducted_conference_details() throws IOException
	{
        	boolean check = false;
                tlvObj.setTlv(53);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	} 
        
        /**
         * Reads only the first conducted conference row into glbObj.
         */
        public boolean get_faculty_conducted_conference_details() throws IOException
	{

                // Request 54 returns conducted conference rows. Nine values come from the first.
                tlvObj.setTlv(54);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {                    
                        // Each value is unescaped and read from row 0, so all nine describe one
                        // conference.
                        glbObj.fac_cond_conf_title = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyconductedconftbl.1_title").get(0).toString());
                        glbObj.fac_cond_conftype = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyconductedconftbl.2_contype").get(0).toString());
                        glbObj.fac_cond_sponsor = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyconductedconftbl.3_sponsor").get(0).toString());
                        glbObj.fac_cond_callpap = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyconductedconftbl.4_callofpapers").get(0).toString());
                        glbObj.fac_cond_acptratio = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyconductedconftbl.5_acceptratio").get(0).toString());
                        glbObj.fac_cond_cord_mob = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyconductedconftbl.6_coordmob").get(0).toString());
                        glbObj.fac_cond_date_from = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyconductedconftbl.7_datefrom").get(0).toString());
                        glbObj.fac_cond_date_to = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyconductedconftbl.8_dateto").get(0).toString());
                        glbObj.fac_cond_cor_name = JalveTro.unescapeValue(log.GetValuesFromTbl("tengfacultyconductedconftbl.9_coordname").get(0).toString());
                                                
                        check = true;			
                }
                return check;
	}
        
        /**
         * Sends request 55 through the gate and the locked send. Only the error_code verdict is
         * returned.
         */
        public boolean update_conducted_conference_details() throws IOException
	{

                 boolean  check=false;
                tlvObj.setTlv(55);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                log.AppLock();		
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                // Released after check is set, whatever the outcome.
                log.AppUnLock();
                
                return check;
	}
        
        /**
         * Sends request 56 without the gate and reports only whether error_code is 0.
         */
        public boolean insert_journal_published_details() throws IOException
	{
        	boolean check = false;
                tlvObj.setTlv(56);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	} 
         /**
          * Reads only the first journal row into glbObj.
          */
         public boolean get_journal_published_details() throws IOException
	{

                // Request 57 returns journal publication rows. Only row 0 is read.
                tlvObj.setTlv(57);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {                    
                        // Ten fields are copied from the first row and unescaped. The keys run
                        // from 1 to 9 and then 9a.
                        glbObj.fac_jour_aouth = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.1_author").get(0).toString());
                        glbObj.fac_jour_paper = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.2_papersublevel").get(0).toString());
                        glbObj.fac_jour_pubs = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.3_pubs").get(0).toString());
                        glbObj.fac_jour_year = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.4_year").get(0).toString());
                        glbObj.fac_jour_issue = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.5_issue").get(0).toString());
                        glbObj.fac_jour_page = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.6_pagenos").get(0).toString());
                        glbObj.fac_jour_isbnp = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.7_isbnprint").get(0).toString());
                        glbObj.fac_jour_ispsbno = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.8_isbnonline").get(0).toString());
                        glbObj.fac_jour_ssnp = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.9_ssnprint").get(0).toString());
                        glbObj.fac_jour_ssno = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyjournalpubtbl.9a_ssnonline").get(0).toString());
                                                
                        check = true;			
                }
                return check;
	}
        
         /**
          * Sends request 58 with the gate and the AppLock and AppUnLock pair. glbObj is not
          * updated, and the boolean is the outcome.
          */
         public boolean update_journal_published_details() throws IOException
	{

                 boolean  check=false;
                tlvObj.setTlv(58);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                // Taken after the gate, so a refused request never locks.
                log.AppLock();		
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                log.AppUnLock();
                
                return check;
	}
         
         
      
         /**
          * Sends request 59 without the gate. It returns true when error_code is 0 and reads
          * nothing back.
          */
         public boolean insert_conducted_workshop_details() throws IOException
	{
        	boolean check = false;
                tlvObj.setTlv(59);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}  
         
          /**
           * Reads only the first conducted workshop row into glbObj.
           */
          public boolean get_conducted_workshop_details() throws IOException
	{

                // Request 60 returns conducted workshop rows. Only the first row is used.
                tlvObj.setTlv(60);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {                    
                        // Eleven values from row 0, each unescaped. The 9b sponsor key exists only
                        // in this reply, not in the attended workshop one.
                        glbObj.faculty_conductwork_title =JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.1_title").get(0).toString());
                        glbObj.faculty_conductwork_workshopname = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.2_workshopname").get(0).toString());
                        glbObj.faculty_conductwork_wshopfrom = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.3_wshopfrom").get(0).toString());
                        glbObj.faculty_conductwork_wshopto = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.4_wshopto").get(0).toString());
                        glbObj.faculty_conductwork_conddept = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.5_conddept").get(0).toString());
                        glbObj.faculty_conductwork_venue = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.6_venue").get(0).toString());
                        glbObj.faculty_conductwork_wshopdate = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.7_wshopdate").get(0).toString());
                        glbObj.faculty_conductwork_location = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.8_location").get(0).toString());
                        glbObj.faculty_conductwork_wshoptype = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.9_wshoptype").get(0).toString());
                        glbObj.faculty_conductwork_stream = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.9a_stream").get(0).toString());
                        glbObj.faculty_conductwork_sponsor = JalveTro.unescapeValue(log.GetValuesFromTbl("tfacultyconductedworkshoptbl.9b_sponsor").get(0).toString());
                                                
                        check = true;			
                }
                return check;
	}
          
           /**
            * Sends request 61 through the gate and between AppLock and AppUnLock. It returns
            * whether error_code was 0.
            */
           public boolean update_conducted_workshop_details() throws IOException
	{

                 boolean  check=false;
                tlvObj.setTlv(61);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                log.AppLock();		
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }

                // Released on both outcomes after the check.
                log.AppUnLock();
                
                return check;
	}
    
        
          /**
           * Sent without the credential check, like the other insert requests.
           */
          public boolean add_hostel_to_institute() throws IOException
	{
        	boolean check = false;
                // Request 62 is built from the hostel values in glbObj and sent without the gate.
                tlvObj.setTlv(62);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}
           /**
            * The hostel id and name lists come from one reply and stay index-aligned.
            */
           public boolean get_added_hostels_for_institute() throws IOException
	{
                // Request 63 returns the institute's hostels as two index-aligned columns.
                tlvObj.setTlv(63);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {                    
                        
                        // Ids are stored as received and are not unescaped.
                        glbObj.hostelid_lst = log.GetValuesFromTbl("thosteltbl.1_hostelid");
                        glbObj.hostelname_lst = log.GetValuesFromTbl("thosteltbl.2_hostelname");
                        // Called on the list already stored in glbObj, and any result it returns
                        // is not kept, so the stored list is the one it acts on. Only the name
                        // list goes through it.
                        JalveTro.unescapeValues(glbObj.hostelname_lst);
                   
                                                
                        check = true;			
                }
                return check;
	}
           
        
           /**
            * Sends request 64 without the credential gate. True means error_code was 0 afterwards,
            * and glbObj gets nothing from the reply.
            */
           public boolean insert_floor_to_selected_hostel() throws IOException
	{
        	boolean check = false;
                tlvObj.setTlv(64);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}
           
           /**
            * The floor id and name lists come from one reply and stay index-aligned.
            */
           public boolean get_added_floors_to_the_hostel() throws IOException
	{
                // Request 65 returns the floors of the hostel chosen through glbObj.
                tlvObj.setTlv(65);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {                    
                        
                        glbObj.floorid_lst = log.GetValuesFromTbl("thostelfloortbl.1_floorid");
                        glbObj.floorname_lst = log.GetValuesFromTbl("thostelfloortbl.2_floorname");
                        // As with hostel names, only the name list is unescaped. Floor ids are
                        // left as received.
                        JalveTro.unescapeValues(glbObj.floorname_lst);
                   
                                                
                        check = true;			
                }
                return check;
	}
           
           /**
            * Sends request 66 without the gate and reports success as error_code 0. No reply
            * values are copied.
            */
           public boolean add_room_to_selected_floor() throws IOException
	{
        	boolean check = false;
                tlvObj.setTlv(66);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}
           
           /**
            * Room ids, names and bed counts share row positions.
            */
           public boolean get_added_rooms_to_floor() throws IOException
	{
                // Request 67 returns three index-aligned columns: room ids, room names and beds.
                tlvObj.setTlv(67);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {                    
                        
                        glbObj.roomid_lst = log.GetValuesFromTbl("thostelroomtbl.1_roomid");
                        glbObj.roomname_lst = log.GetValuesFromTbl("thostelroomtbl.2_roomname");
                        // Room names are unescaped in the stored list. Room ids are not.
                        JalveTro.unescapeValues(glbObj.roomname_lst);
                        glbObj.bed_lst = log.GetValuesFromTbl("thostelroomtbl.3_beds");
                        // Bed values are unescaped as well. Index i in bed_lst belongs to the room
                        // at index i in roomid_lst.
                        JalveTro.unescapeValues(glbObj.bed_lst);
                   
                                                
                        check = true;			
                }
                return check;
	}
           /**
            * Request 70 returns one hostel, floor, room and bed for the student. Only the first
            * row is read.
            */
           public boolean get_student_hostel_info() throws IOException
	{
                // Request 70 reads back the placement that request 69 creates.
                tlvObj.setTlv(70);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c == false)
                        return false;
                do_all_network(); 
                boolean check = false;
                System.out.println("In Library"+log.error_code);
                if(log.error_code != 0)
                {
                        check = false;			
                }
                else
                {                    
                        
                        // All four values come from the first row and are unescaped, so hostel,
                        // floor, room and bed describe one placement.
                        glbObj.student_hostelname = JalveTro.unescapeValue(log.GetValuesFromTbl("tstudenthosteltbl.1_hostelname").get(0).toString());
                        glbObj.student_floor = JalveTro.unescapeValue(log.GetValuesFromTbl("tstudenthosteltbl.2_floorname").get(0).toString());
                        glbObj.student_room = JalveTro.unescapeValue(log.GetValuesFromTbl("tstudenthosteltbl.3_roomname").get(0).toString());
                        glbObj.student_bed = JalveTro.unescapeValue(log.GetValuesFromTbl("tstudenthosteltbl.4_bed").get(0).toString());
                        
                        
                   
                                                
                        check = true;			
                }
                return check;
	}
           
           
           /**
            * Sends request 68 behind the credential check. Unlike the other update methods, it
            * does not take log.AppLock.
            */
           public boolean update_beds_to_the_selcted_room() throws IOException
	{

                 boolean  check=false;
                // Request 68 writes the bed change built from glbObj.
                tlvObj.setTlv(68);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if(c  == false)
                        return false;	
                     		
                // Sent after the gate, with no lock held around it.
                do_all_network();
                if(log.error_code != 0)
                {
                        check = false;
                }
                else
                {
                        check = true;
                }
                return check;
	}
           
           /**
            * Sent without the credential check, like the other insert requests.
            */
           public boolean bind_student_to_the_hostel() throws IOException
	{
        	boolean check = false;
                // Request 69 binds the student to a hostel place. Its success is judged only by
                // error_code, and get_student_hostel_info reads the result back.
                tlvObj.setTlv(69);
                do_all_network();
                if(log.error_code != 0)
                {
                    check = false;
                }
                else
                    check = true;
                    return check;
		
	}

}
