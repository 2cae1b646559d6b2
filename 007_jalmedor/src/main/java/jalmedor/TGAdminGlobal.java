package jalmedor;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shared state for the request classes. Methods such as those in ControlPanelLib set fields before
 * a request and copy reply values into others afterwards. Every field is public and nothing is
 * synchronized, so callers on more than one thread must coordinate access. A failed request leaves
 * earlier values in place, so a field can still hold data from a previous call.
 */
public class TGAdminGlobal
{
    public String Operation = "";
    public String selected_exam_name = "";
    public int set_student_for_op = 0;
    public String username_insert_ctrlpnl = "";
    public String stud_roll = "";
    /**
     * Lists declared without an element type hold whatever the filling code puts in;
     * ControlPanelLib reads their elements through toString(). A list left null here must be
     * assigned before use, unlike the ones created as new ArrayList further down.
     */
    public List marks_obtained_lst = null;
    public List perc_lst = null;
    public List subname_lst = null;
    public boolean adv_enabled = false;
    public String insttype_cur = "";
    public boolean prepop_done = false;
    public String classname_ctrlpnl = "";
    public String ctrl_user_name = "";
    public String ctrl_panel_mobno = "";
    public List att_subids_lst = null;
    public List attendend_class_lst = null;
    public List engaged_classes_lst = null;
    public List pinstids = null;
    public List psubids = null;
    public List pclassids = null;
    public String pinstids_cur = "";
    public String psubids_cur = "";
    public String pclassids_cur = "";
    public String pic_type = "";
    public String selected_secdesc = "";
    public List exam_names = null;
    /**
     * Starts at -1 rather than 0, so a test for zero does not match a value that was never set.
     */
    public int pic_count = -1;
    public String perf_since = "";
    public String View_todayTT_subname_cur = "";
    public String ex_sub_name_cur = "";
    /**
     * Fields with no initializer, such as these codes, start null, while those given "" start
     * empty. Calling a method on one of the null fields before it is assigned throws.
     */
    public String country_code;
    public String full_path = "";
    public String state_code;
    public String dist_code;
    public String city_code;
    public String TeacherID_Cur;
    public boolean new_reg = true;

    /**
     * Must be non-null before ControlPanelLib.do_all_network, which takes its length.
     * get_classname_from_classid_ctrl_panel overwrites it with a "~"-joined string.
     */
    public String tlvStr = null;
    public String mobileno = null;
    public String userid = "";
    public String classid = "";
    public String sec_id = "";
    public String otp = "";
    public String student_id = "";
    public String sub_id_cur = "";
    public String inst_id = "";
    public String classid_cur = "";
    public String sub_id_count = "";
    public String class_name = "";
    public String roll_cur = "";
    public String studid_cur = "";
    public String sec_id_cur = "";
    public String sec_name = "";
    public String roll_no = "";
    public String classid_prof_cur = "";

    public List<String>  sub_id = null;
    public List<String>  sub_name = null;
    public List<String> secnamesList = null;
    public List<String> classid_prof = null;
    public List<String> class_names_prof = null;
    public List<String> sec_id_prof = null;
    public List<String> roll_list = null;
    public List<String> studid_list = null;


    /**
     * Passed to check_startup_credentials and performFulloperation; it is 0 until assigned.
     */
    public int req_type;
    public String inst_name = "";
    public String inst_type = "";
    /**
     * Created empty, so get_classname_from_classid_ctrl_panel can loop over it without a null
     * check; with no ids the loop does nothing. ClassIds_cur holds the id for the current pass.
     */
    public List ClassIds = new ArrayList();
    public String ClassIds_cur = "";
    /**
     * Null until a successful get_classname_from_classid_ctrl_panel replaces it with the whole
     * pclasstbl.1_classname column.
     */
    public List classname = null;
    public List PreparedDataToStoreInSpinnners;
    public String selectedcombo;
    public String class_name_cur;
    public String main_feature;
    public String inst_name_cur;
    public String student_instname_cur = "";
    public String student_insttype_cur = "";
    public String inst_id_reg = "";
    public String class_names_cur;
    public String check_opt_gen;
    public String ExamId_for_img;
    public String instid_for_det = "";

    public List student_id_lst = null;
    public List inst_id_lst = null;
    public List classid_lst = null;
    public List sec_id_lst = null;
    public List roll_no_lst = null;
    public List Status_lst = null;
    public List stud_insttype_cur_lst = null;
    public List instname_lst = null;
    /**
     * Both start at -1, like pic_count. That is not a possible count, so an unset value can be
     * told apart from zero.
     */
    public int approved_inst_count = -1;
    public int unapp_inst_count = -1;
    public String Status;
    public String rollno;

    public String imagePath;
    public String sysTime;
    public String profilepicname = "";
    public String day;
    /**
     * Created empty, so entries can be added straight away. View_todayTT_roomno below starts null
     * and has to be assigned first.
     */
    public List View_todayTT_timetblid = new ArrayList();
    public String View_todayTT_timetblid_cur;
    public List View_todayTT_teacherID = new ArrayList();
    public String View_todayTT_teacherID_cur;
    public List Check_mockStatus = null;
    public String Check_mockStatus_cur;
    public String Check_mockClassid_cur;
    public String Check_mockSec_cur;
    public String Check_mockRoll_cur;
    public String Check_mockInstid_cur;
    public String Check_mockUsrid_cur;
    public List Check_mockStudid = null;
    public List Check_mockInstid_lst = null;
    public String Check_mockStudid_cur;
    public String class_sub_id_count = "";
    public int inst_created = 1;
    public List View_todayTT_subid = new ArrayList();
    public String View_todayTT_subid_cur;

    public List View_todayTT_starttime = new ArrayList();
    public String View_todayTT_starttime_cur;
    // check student joined subjects starts here...........
    public List CheckJoinedSub = null;
    public String CheckJoinedSub_cur ;
//chek subjcts ends here....................................
    public List View_todayTT_endtime = new ArrayList();
    public String View_todayTT_endtime_cur;
    public List View_todayTT_roomno = null;
    public String View_todayTT_roomno_cur;
    public List View_todayTT_Username;
    public String Faculty_tt_cur = "";
    public List View_todayTT_Lastname;
    public List View_todayTT_MobileNo;
    public List View_todayTT_userid = null;
    public String View_todayTT_userid_cur = "";
    public String date;
    public Date CopiedDate = null;
    public List FileNamesToTeach = null;
    public String FileNamesToTeach_cur;
    public String total_classes_taken = "";
    public String total_attended_classes = "";
    public String percentage = "";
    public List FileNamesclassnotes = null;
    public String FileNamesclassnotes_cur;
    public List FileNamesclassTask = null;
    public String FileNamesclassTask_cur;
    public String nextdayTom;
    public List View_tomTimeTblId =  new ArrayList();
    public String View_tomTimeTblId_cur;
    public List View_tomTimeTblTeacherId =  new ArrayList();
    public String View_tomTimeTblTeacherId_cur;
    public List View_tomTimeTblStartTime =  new ArrayList();
    public String View_tomTimeTblStartTime_cur;
    public List View_tomTimeTblSubids =   new ArrayList();
    public String View_tomTimeTblSubids_cur="";
    public List View_tomTimeTblEndTime =  new ArrayList();
    public String View_tomTimeTblEndTime_cur;
    /**
     * Starts null, while the other View_tomTimeTbl lists are created empty.
     */
    public List View_tomTimeTblRoomno =  null;
    public String View_tomTimeTblRoomno_cur;
    public String selected_day;
    public List ExamId_MyPerf = null;
    public String ExamId_MyPerf_cur;
    public List Examname_MyPerf = null;
    public String Examname_MyPerf_cur;
    public List Marksobt_MyPerf = null;
    public String Marksobt_MyPerf_cur;
    public List totalMrks_MyPerf = null;
    public String totalMrks_MyPerf_cur;
    public List My_atend_perf_StartTime = null;
    public String My_atend_perf_StartTime_cur ;
    
    public List My_atend_perf_EndTime = null;
    public String My_atend_perf_EndTime_cur;
    public List My_atend_perf_TimetblId = null;
    public String My_atend_perf_TimetblId_cur;
    public String todays_date;
    public List upcmng_perf_ExmId = new ArrayList();
    public String upcmng_perf_ExmId_cur;
    public List upcmng_perf_SubId = new ArrayList();
    public String upcmng_perf_SubId_cur;
    public List upcmng_perf_Exmname = new ArrayList();
    public String upcmng_perf_Exmname_cur;
    public List upcmng_perf_ExmDate = new ArrayList();
    public String upcmng_perf_ExmDate_cur;
    public List upcmng_perf_startime = new ArrayList();
    public String upcmng_perf_startime_cur;
    public List upcmng_perf_endtime = new ArrayList();
    public String upcmng_perf_endtime_cur;
    public String calculatedweekday;
    public List My_atende_perf_attendid = null;
    public String My_atende_perf_attendid_cur;
    public List My_atende_perf_status;
    public String My_atende_perf_status_cur;
    public String claculatemonthday;
    public List View_exm_TT_TeacherID =  new ArrayList();
    public String View_exm_TT_TeacherID_cur;
    public List View_exm_TT_UserID;
    public String View_exm_TT_UserID_cur;
    public List View_exm_TT_username;
    public String View_exm_TT_username_cur;
    public List View_exm_TT_Filename;
    public String View_exm_TT_Filename_cur;
    public String View_exm_TT_ExamnotesFilename_cur;
    public List View_exm_TT_ExamnotesFilename;
    public File localimagePath;
    public String password;
    public String status;
    public List View_tomTT_userid;
    public String View_tomTT_userid_cur;
    public List View_tomTT_Username;
    public List View_tomTT_Lastname;
    public List View_tomTT_MobileNo;
    public List View_FullweekTT_userid;
    public String View_FullweekTT_userid_cur;
    public List View_FullweekTT_username;
    public List My_atende_perf_timetblid;
    public String My_atende_perf_timetblid_cur;
    public List My_atende_perf_attdate;
    public String My_atende_perf_attdate_cur;


    public List View_todaysTime_timetblId_lst_opt = null;
    public String ttid_cur = "";


    /**
     * These arrays start null, and their length is fixed once they are assigned.
     */
    public String [] classAssign_count_lst  = null;
    public String [] classnotes_count_lst  = null;
    public String [] classtask_count_lst = null;
    public String [] toteach_count_lst = null;

    public List upcoming_exid_lst_opt = null;
    public String up_ex_id = "";
    public List teacherid_view_up_exms_lst_opt = null;
    public String teacherid_up_coming_exm = "";
    public String sub_name_cur = "";

    public String total_classes_count_atend_perf = "";
    public String status_sum_atend_perf = "";
    public String selected_att_since = "";
    public String reg_cur_inst_type = "";

    public String toteach_pic_count = "";
    public String classnotes_pic_count = "";
    public String classtask_pic_count = "";
    public String classassign_pic_count = "";

    public String sub_feature = "";
    public String Syllabus_count = "";
    public String assignmet_text_count = "";
    public String notes_text_count = "";
    public String class_task_text_count = "";
    public String toteach_text_count = "";
    public String pic_feature = "";
    public CharSequence [] buider_Strings;
    public List text_info_lst = null;

    public List sylauto_lst = null;

    /**
     * These two start as empty lists, while index_text_lst above starts null.
     */
    public List syll_indx_lst = new ArrayList();
    public List syll_subindx_lst = new ArrayList();
    public String syl_indx_cur = "";

    public List index_text_lst = null;
    public List subindex_text_lst = new ArrayList();
    public String syl_subindx_cur = "";

    public String clerk_id = "";

    public String instid;
    public List instid_cur;
    public List class_names_list;
    public String selected_class_id = "";

    /*control panel data*/
    public String ctrl_userid = "";
    /**
     * ctrl_userid, ctrl_status and ctrl_user_name are set together from row 0 of one reply by
     * handleLogin_select_user_id_ctrl_panel.
     */
    public String ctrl_status = "";
    /**
     * Set together with classid_ctrlpnl, secdesc_ctrlpnl and rollno_ctrlpnl from one reply row;
     * all four start null.
     */
    public String studid_ctrlpnl;

    public String instid_ctrlpnl;
    public String classid_ctrlpnl;
    public String secdesc_ctrlpnl;
    public String rollno_ctrlpnl;

    /**
     * Holds the count text from check_whether_user_exists_as_a_student_ctrl_panel. It stays ""
     * until a request succeeds and is never parsed here.
     */
    public String stud_exist_count = "";

    public int set_teacher_for_op = 0;
    /**
     * Holds the count text from check_whether_user_exists_as_a_teacher_ctrl_panel, on the same
     * terms as stud_exist_count.
     */
    public String teacher_exist_count = "";
    /**
     * Set from row 0 by handleLogin_select_teacher_id_info_ctrl_panel, and unchanged when that
     * request fails.
     */
    public String teacherid_ctrlpnl = "";

    /**
     * These record fields all start as "" rather than null, so calling String methods on them
     * before assignment does not throw.
     */
    public String clg_srl_no = "";
    public String title = "";
    public String first_name = "";
    public String middle_name = "";
    public String last_name = "";
    public String gender = "";
    public String date_of_birth = "";
    public String birth_place = "";
    public String email_id = "";
    public String blood_group = "";
    public String caste = "";
    public String sub_caste = "";
    public String reserved_category = "";
    public String is_physical_handi = "";
    public String economic_backgrnd = "";
    public String father_name = "";
    public String father_occupation = "";
    public String father_annual_income = "";
    public String mother_name ="";
    public String mother_occupation = "";
    public String mother_annual_income = "";
    public String residual_phone = "";
    public String mob_no = "";
    public String aadhar_no = "";
    public String area = "";
    public String present_addr = "";
    public String correspond_addr = "";
    public String cet_no = "";
    public String cet_rank = "";
    public String claimed_category = "";
    public String alloted_category = "";
    public String total_puc_marks = "";
    public String puc_percent = "";
    public String total_dip_percent = "";
    public String dip_percent = "";
    public String selected_course ="";
    public String total_dip_marks = "";
    public String seat_alloted_date ="";
    public String fees_colledted_in_kea ="";
    public String admission_order_no_kea ="";
    public String fees_collected_inclg_date = "";
    public String clg_fees_rcpt_no = "";
    public String docs_in_clg = "";
    public String days_attended_by_candi = "";
    public String total_working_days = "";
    public String transition_date = "";
    public String collegefees ="";
    public String feespaid = "";
    public String balance = "";

    public String facultybookp_title = "";
    public String author = "";
    public String editor = "";
    public String publisher = "";
    public String edition = "";
    public String year = "";
    public String onlineisbno = "";
    public String offisbno = "";

    public String fac_qualification = "";
    public String fac_desig = "";
    public String fac_email_id = "";
    public String fac_speci = "";
    public String fac_dept = "";
    public String fac_uid = "";


    public String fac_conf_title = "";
    public String fac_conf_from_date = "";
    public String fac_conf_to_date = "";
    public String fac_conf_name = "";
    public String fac_dept_cond = "";
    public String fac_conf_type = "";
    public String fac_conf_venue ="";
    public String fac_callof_paper = "";
    public String fac_conf_publication = "";
    public String fac_conf_author ="";
    public String faculty_exp_teaching ="";
    public String faculty_exp_industry ="";
    public String faculty_exp_reasarch = "";
    public String faculty_exp_total = "";
    public String faculty_exp_others = "";
    public String faculty_attendedwork_title = "";
    public String faculty_attendedwork_workshopname = "";
    public String faculty_attendedwork_wshopfrom = "";
    public String faculty_attendedwork_wshopto = "";
    public String faculty_attendedwork_conddept = "";
    public String faculty_attendedwork_venue = "";
    public String faculty_attendedwork_wshopdate = "";
    public String faculty_attendedwork_location = "";
    public String faculty_attendedwork_wshoptype = "";
    public String faculty_attendedwork_stream = "";

    public boolean details_rcvd = false;
    /**
     * Unlike the record fields above, the fac_cond_, fac_jour_ and faculty_conductwork_ fields
     * start null.
     */
    public String fac_cond_conf_title;
    public String fac_cond_confname;
    public String fac_cond_sponsor;
    public String fac_cond_callpap;
    public String fac_cond_acptratio;
    public String fac_cond_cord_name;
    public String fac_cond_date_from;
    public String fac_cond_date_to;
    public String fac_cond_cor_name;
    public String fac_jour_aouth;
    public String fac_jour_paper;
    public String fac_jour_pubs;
    public String fac_jour_year;
    public String fac_jour_issue;
    public String fac_jour_page ;
    public String fac_jour_isbnp;
    public String fac_jour_ispsbno;
    public String fac_jour_ssnp;
    public String fac_jour_ssno;
    public String faculty_conductwork_title;
    public String faculty_conductwork_workshopname ;
    public String faculty_conductwork_wshopfrom;
    public String faculty_conductwork_wshopto;
    public String faculty_conductwork_conddept;
    public String faculty_conductwork_venue;
    public String faculty_conductwork_wshopdate;
    public String faculty_conductwork_location ;
    public String faculty_conductwork_wshoptype;
    public String faculty_conductwork_stream ;
    public String faculty_conductwork_sponsor;
    public String fac_cond_conftype;
    public String fac_cond_cord_mob;

    public String hostelname = "";
    /**
     * The hostel, floor, room and bed lists all start null and must be assigned before use.
     */
    public List hostelid_lst = null;
    public List hostelname_lst = null;
    public String selected_hostelid = "";

    public String floor_name = "";
    public List floorid_lst = null;
    public List floorname_lst = null;
    public String selected_floorid = "";

    public String roomname = "";
    /**
     * The student_ hostel fields start null, unlike hostelname and the selected_ ids, which start
     * as "".
     */
    public String student_hostelid;
    public String student_floorid;
    public String student_roomid;
    public String student_bed;
    public String student_hostelname;
    public String student_floor;
    public String student_room;

    public List roomid_lst = null;
    public List roomname_lst = null;
    public String selected_roomid ="";

    public List bed_lst = null;
    public String bedcount = "";
    public String bedno ="";

}
