/*
 * Wraps a set of control-panel requests, each built, checked and sent the same way. A method first
 * calls tlvObj.setTlv with its own code to build the request. It then calls
 * log.check_startup_credentials with glbObj.req_type and gives up with false before sending if
 * that fails. Next it calls do_all_network to send the request. It treats log.error_code 0 as
 * success and copies returned columns into glbObj fields. Callers read those fields after a true
 * return.
 */
package jalmedor;

import java.io.IOException;

import jalvetro.JalveTro;

import selmevio.SelmeVio;

public class ControlPanelLib {

    /**
     * glbObj, tlvObj and log start null and must be assigned before any method runs, or the first
     * dereference throws NullPointerException.
     */
    public TGAdminGlobal glbObj = null;
    public TGAdminTLV tlvObj = null;
    public JalveTro log = null;
    public SelmeVio loginobj = null;

    /**
     * Passes the request type, the request's length and the request itself to
     * performFulloperation. It always returns true, so callers judge the outcome by log.error_code
     * instead.
     */
    public boolean do_all_network() throws java.io.IOException {
       log.performFulloperation(tlvObj.glbObj.req_type, (tlvObj.glbObj.tlvStr.length()), tlvObj.glbObj.tlvStr);
       return true;
    }


   public boolean handleLogin_select_user_id_ctrl_panel() throws IOException
   {
       tlvObj.setTlv(27);
       // Credentials are checked before anything is sent; on false the method returns without
       // touching the network.
       boolean c = log.check_startup_credentials(glbObj.req_type);
       if(c == false)
			{
                            return false;
	                }
       do_all_network();
       boolean check = false;

        if (log.error_code == 0){
                    // Only the first value of each column is kept. The user name also passes
                    // through JalveTro.unescapeValue, while the id and status are stored as
                    // returned.
                    glbObj.ctrl_userid = log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
                    glbObj.ctrl_user_name = JalveTro.unescapeValue(log.GetValuesFromTbl("tusertbl.3_usrname").get(0).toString());
                    glbObj.ctrl_status = log.GetValuesFromTbl("tusertbl.2_status").get(0).toString();
                   
                    check = true;
            }
         else
            {
                check = false;
            }
        return check;
   }

   public boolean handleLogin_select_student_id_info_ctrl_panel() throws IOException
   {
       tlvObj.setTlv(23);
       boolean c = log.check_startup_credentials(glbObj.req_type);
       if (c == false) {
            return false;
       }

       do_all_network();
       boolean check = false;

        if (log.error_code == 0) {
            // Stores the first student row's id, class id, section and roll number in the
            // *_ctrlpnl fields.
            glbObj.studid_ctrlpnl = log.GetValuesFromTbl("tstudenttbl.1_studid").get(0).toString();
            glbObj.classid_ctrlpnl = log.GetValuesFromTbl("tstudenttbl.2_classid").get(0).toString();
            glbObj.secdesc_ctrlpnl = log.GetValuesFromTbl("tstudenttbl.3_secdesc").get(0).toString();
            glbObj.rollno_ctrlpnl = log.GetValuesFromTbl("tstudenttbl.4_rollno").get(0).toString();
            check = true;
        } else {
            check = false;
        }
        return check;
   }

   public boolean check_whether_user_exists_as_a_student_ctrl_panel() throws IOException
   {
       tlvObj.setTlv(24);
       boolean c = log.check_startup_credentials(glbObj.req_type);
       if (c == false) {
            return false;
       }

       do_all_network();
       boolean check = false;

        if (log.error_code == 0) {
            // The count comes back as a string; the caller decides what a zero or non-zero count
            // means.
            glbObj.stud_exist_count = log.GetValuesFromTbl("tstudenttbl.1_count(*)").get(0).toString();
            check = true;
        } else {
            check = false;
        }
        return check;
   }

   public boolean insert_student_into_student_table_ctrl_panel() throws IOException
   {
       boolean check = false;
       // For inserts, success is only error_code 0; no values are read back.
       tlvObj.setTlv(25);
       boolean c = log.check_startup_credentials(glbObj.req_type);
       if (c == false) {
            return false;
       }

       do_all_network();

        if (log.error_code == 0) {
            check = true;
        }
        return check;
   }

    public boolean reg_insert_user_details_ctrl_panel() throws IOException
   {
       boolean check = false;
       // Same insert pattern as the student insert: only log.error_code is checked.
       tlvObj.setTlv(26);
       boolean c = log.check_startup_credentials(glbObj.req_type);
       if (c == false) {
           return false;
       }

       do_all_network();

       if (log.error_code == 0) {
                check = true;
       }
       return check;
   }

   public boolean get_classname_from_classid_ctrl_panel() throws IOException
   {
       boolean check = false;
       String tlvstr = "";
       int i = 0;
       if (glbObj.ClassIds.isEmpty()) {
            return false;
       }

       // One TLV per class id, joined with "~" into a single request
       for(i = 0; i < glbObj.ClassIds.size(); i++)
           {
                // ClassIds_cur is set before setTlv(28) on each pass, and glbObj.tlvStr is copied
                // right after, once per id. Three ids giving t1, t2 and t3 build "t1~t2~t3", with
                // no leading "~". ClassIds holds the ids get_classids_from_instid fetched; with none,
                // nothing is sent.
                glbObj.ClassIds_cur = glbObj.ClassIds.get(i).toString();
                tlvObj.setTlv(28);

                if(i > 0)
                {
                    tlvstr = tlvstr + "~" + glbObj.tlvStr;
                }else
                    tlvstr = tlvstr + glbObj.tlvStr;

           }

       // The last setTlv(28) left just the final id's request in tlvStr, so it is replaced with
       // the joined string before sending.
       glbObj.tlvStr = "";
       glbObj.tlvStr = tlvstr;
       
       boolean c = log.check_startup_credentials(glbObj.req_type);
       if (c == false) {
            return false;
       }

       do_all_network();

        if (log.error_code != 0) {
            check = false;
       }
       else
          {
            // Unlike the other methods, this keeps the whole returned column of class names, not
            // just its first value.
            tlvObj.glbObj.classname = log.GetValuesFromTbl("pclasstbl.1_classname");
            System.out.println("classname------------>" + tlvObj.glbObj.classname);
            check = true;
         }
       return check;
   }

   public boolean check_whether_user_exists_as_a_teacher_ctrl_panel() throws IOException
   {
       tlvObj.setTlv(29);
       boolean c = log.check_startup_credentials(glbObj.req_type);
       if (c == false) {
            return false;
       }

       do_all_network();
       boolean check = false;

        if (log.error_code == 0) {
            // Mirrors the student check, storing the teacher count as a string.
            glbObj.teacher_exist_count = log.GetValuesFromTbl("tteachertbl.1_count(*)").get(0).toString();
            check = true;
        } else {
            check = false;
        }
        return check;
   }

   public boolean insert_teacher_into_teacher_table_ctrl_panel() throws IOException
   {
       boolean check = false;
       tlvObj.setTlv(30);
       boolean c = log.check_startup_credentials(glbObj.req_type);
       if (c == false) {
            return false;
       }

       do_all_network();

        if (log.error_code == 0) {
            check = true;
        }
        return check;
   }

   public boolean handleLogin_select_teacher_id_info_ctrl_panel() throws IOException
   {
       tlvObj.setTlv(31);
       boolean c = log.check_startup_credentials(glbObj.req_type);
       if (c == false) {
            return false;
       }

       do_all_network();
       boolean check = false;

        if (log.error_code == 0) {
            // Keeps only the first teacher id returned.
            glbObj.teacherid_ctrlpnl = log.GetValuesFromTbl("tteachertbl.1_teacherid").get(0).toString();
            check = true;
        } else {
            check = false;
        }
        return check;
   }
}
