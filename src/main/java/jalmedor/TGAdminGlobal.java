/*
 * Holds a large set of public mutable fields and defines no constructor and no methods, so any
 * code with a TGAdminGlobal instance reads and writes its state directly. The class itself
 * enforces no call order, validation or locking. Many fields come in pairs: a List and a String
 * with the same stem ending in _cur. Nothing here links the two, so keeping the string in step
 * with its list is up to the code that assigns them. Starting values differ from field to field:
 * some lists begin empty and others null, some strings begin empty and others null, and several
 * int fields begin at -1 rather than 0. Readers must therefore check for null or for the starting
 * value before use.
 */
package jalmedor;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * With no constructor declared, Java supplies a no-argument one, and every field initializer below
 * runs on each new instance. Each instance therefore gets its own empty lists and maps, and two
 * instances never share one of them.
 */
public class TGAdminGlobal {


    /**
     * Starts as an empty string rather than null, so calling String methods on it before any
     * assignment does not throw a NullPointerException.
     */
    public String todays_date = "";




    /**
     * These ints start at -1 instead of Java's default 0, so a later assignment of 0 can be told
     * apart from a field that was never written.
     */
    public int map_remaining = -1;
    public String map_id = "";
    public int map_paid = -1;
    public int map_paid_final = -1;
    /**
     * The diamond on a raw List target infers ArrayList<Object>, so these lists accept elements of
     * any type, and each read needs a cast that can fail at run time.
     */
    public List transadjid_lst = new ArrayList<>();
    public List fstruct_paid_amount_lst = new ArrayList<>();
    public List fstruct_rem_amount_lst = new ArrayList<>();

    /**
     * Has no initializer, so it is null until assigned, unlike todays_date above, which starts
     * empty.
     */
    public String todays_day;
    /**
     * A get on a key that was never put returns null, and unboxing that null into an int throws a
     * NullPointerException. A second put with the same key replaces the earlier amount rather than
     * adding to it.
     */
    public Map<String,Integer> part_paid_amount_map = new HashMap<>();
    public Map<String,Integer> part_rem_amount_map = new HashMap<>();

    public int table_indx = -1;

    /**
     * These lists start null, while classname_control_panel_lst starts as an empty list, so code
     * must null-check the others but can add to that one at once.
     */
    public List studid_ctrlpnl_lst = null;
    public List classid_ctrlpnl_lst = null;
    public List secdesc_ctrlpnl_lst = null;
    public List rollno_ctrlpnl_lst = null;
    /**
     * The String type argument is lost through the raw List reference, so nothing stops a
     * non-String element from being added here.
     */
    public List classname_control_panel_lst = new ArrayList<String>();
    public List stud_status_ctrlpnl_lst = null;

    public String selected_exam_name = "";
    public String stud_roll = "";

    public Map<String, RollObj> attendence_full_map = new HashMap<>();



    public String username_insert_ctrlpnl = "";
    public String Operation = "";

    /**
     * The explicit 0 is the same value Java would give without an initializer; set_teacher_for_op
     * and set_driver_for_op further down follow the same pattern.
     */
    public int set_student_for_op = 0;



    public List marks_obtained_lst = null;
    public List perc_lst = null;
    public List subname_lst = null;
    /**
     * Lacks an initializer, so it starts null just like its explicitly null neighbours.
     */
    public List marks_total_lst;
    /**
     * This field has no access modifier, so only code in the jalmedor package can reach it,
     * unlike the public fields around it.
     */
    RollObj attDataObj = null;
    /**
     * Both totals start at 0, so any ratio computed from them before they are filled divides by
     * zero.
     */
    public int total_attended = 0;
    public int total_engaged = 0;

    public List att_subids_lst = null;
    public List attendend_class_lst = null;
    public List engaged_classes_lst = null;

    public String ctrl_user_name = "";
    public String ctrl_panel_mobno = "";
    public String classname_ctrlpnl = "";
    public String hostelfeespaid = "";

    /**
     * Set to null explicitly, while most nearby strings start empty, so string calls on these two
     * throw before they are assigned.
     */
    public String tlvStr = null;
    public String mobileno = null;
    public String userid = "";
    /**
     * The initializer is written once per name here, so both classid and sec_id start empty.
     */
    public String classid = "", sec_id = "";
    public String otp = "";
    public  String student_id = "";
    public String sub_id_cur = "";
    public String inst_id = "";
    public String classid_cur = "";
    public String sub_id_count = "";
    public String class_name = "";
    public String roll_cur = "";
    public String studid_cur = "";
    /**
     * No initializer, so req_type starts at 0.
     */
    public int req_type;
    public List ClassIds = new ArrayList<String>();
    public String ClassIds_cur = "";
    public List classname = null;

    public String sec_id_cur = "";
    public String sec_name = "";
    public String roll_no = "";
    public String classid_prof_cur = "";

    /*lists for professor dash board*/

    public List<String> sub_id = null;
    /**
     * Unlike most lists in this class, these use List<String>, so the compiler checks element
     * types on adds and reads need no casts; they still start null.
     */
    public List<String> sub_name = null;
    public List<String> secnamesList = null;
    public List<String> classid_prof = null;
    public List<String> class_names_prof = null;
    public List<String> sec_id_prof = null;

    /*lists for student profile*/
    public List<String> roll_list = null;
    public List<String> studid_list = null;

    public String inst_name = "";
    public String inst_type = "";
    public String selected_secdesc = "";  //holds the selected section

    //for Performance
    public List exam_names = null;
    /**
     * A raw ArrayList created without a type argument, so it holds any element type, and unlike
     * exam_names just above it starts non-null.
     */
    public List rem_sub_lst = new ArrayList();



    public String check_opt_gen;
    public List student_id_lst = null;
    public List inst_id_lst = null;
    public List classid_lst = null;
    public List sec_id_lst = null;
    public List roll_no_lst = null;
    public List Status_lst = null;
    public List stud_insttype_cur_lst = null;
    public List instname_lst = null;
    /**
     * The initializer binds only to student_insttype_cur; inst_name_cur on the same line has none
     * and starts null.
     */
    public String inst_name_cur,student_insttype_cur = "";
    public  String inst_id_reg = "";
    /**
     * None of these three has an initializer, so all start null.
     */
    public  String rollno,password,status;
    public List ExamId_MyPerf = null;
    public String ExamId_MyPerf_cur;

    public List Examname_MyPerf = null;
    public String Examname_MyPerf_cur;

    public String ctrl_userid = "";
    public String ctrl_status = "";


    /**
     * All five strings declared on this line start null, even though studid_ctrlpnl_lst and the
     * other lists with matching stems sit in a separate group.
     */
    public String studid_ctrlpnl,instid_ctrlpnl,classid_ctrlpnl,secdesc_ctrlpnl,rollno_ctrlpnl;
    public String stud_exist_count = "";

    public int set_teacher_for_op = 0;
    public String teacher_exist_count = "";
    public String teacherid_ctrlpnl ="";

    public int set_driver_for_op = 0;
    public String driverid_ctrlpnl ="";
    public String driver_exist_count = "";
    public String clerk_id = "";
    public String instid;
    /**
     * Starts null, because no initializer is given.
     */
    public List class_names_list;

    public String selected_class_id = "";

//search student profile

    public String clg_srl_no = "";
    /**
     * The profile strings from here through total_working_days start empty, but those from
     * domicile onward have no initializer and start null, so the two groups need different checks
     * before use.
     */
    public String title = "";
    public String first_name ="";
    public String middle_name ="";
    public String last_name ="";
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
    public String mother_name = "";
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
    public String selected_course = "";
    public String total_dip_marks = "";
    public String seat_alloted_date = "";
    public String fees_colledted_in_kea = "";
    public String admission_order_no_kea = "";
    public String fees_collected_inclg_date = "";
    public String clg_fees_rcpt_no = "";
    public String docs_in_clg = "";
    public String days_attended_by_candi = "";
    public String total_working_days = "";
    /**
     * From this field through student_mob_no, no initializer is given, so each starts null.
     */
    public String domicile;
    public String board;
    public String Student_mob;
    public String pu_month;
    public String pu_year;
    public String puc_reg;
    public String medical_cer;
    public String srutiny_remark;
    /**
     * Written as a file URI with a scheme prefix, not a bare file-system path, so code that opens
     * it must accept that form.
     */
    public String logoPath = "file:///C:/Users/appuser/Desktop/Android/java/TrueGuideDashBoard/logo.jpg";
    public String birth_district;
    public String religion;
    public String guardian;
    public String mother_tongue;
    public String taluk;
    public String district;
    public String nationality;
    public String state;
    public String usn;
    public String department;
    public String semester;
    public String father_mob_no;
    public String student_mob_no;


    //fees
    public String  transition_date = "";
    /**
     * The fee strings keep amounts as text, so arithmetic on them needs parsing first, and parsing
     * an empty string throws NumberFormatException.
     */
    public String collegefees  = "";
    public String feespaid ="";
    public String balance = "";



    //BookPublished

    public String facultybookp_title = "";
    public String author = "";
    public String editor = "";
    public String publisher = "";
    public String edition = "";
    public String year = "";
    public String onlineisbno = "";
    public String offisbno = "";


    //faculty detailes
    public String fac_qualification = "";
    /**
     * The faculty detail strings all start empty, not null.
     */
    public String fac_desig = "";
    public String fac_email_id = "";
    public String fac_speci = "";
    public String fac_dept = "";
    public String fac_uid = "";


    //faculty attended conferences
    public String fac_conf_title = "";
    public String fac_conf_from_date = "";
    public String fac_conf_to_date ="";
    public String fac_conf_name = "";
    public String fac_dept_cond="";
    public String fac_conf_type = "";
    public String fac_conf_venue = "";
    public String fac_callof_paper="";
    public String fac_conf_publication = "";
    public String fac_conf_author = "";

    //faculty  experience
    public  String faculty_exp_teaching = "";
    /**
     * The experience strings also start empty.
     */
    public  String faculty_exp_industry = "";
    public  String faculty_exp_reasarch = "";
    public  String faculty_exp_total    = "";
    public  String faculty_exp_others   = "";

    //FAculty_AttendedWorkshop
    public  String faculty_attendedwork_title = "";
    public  String  faculty_attendedwork_workshopname  = "";
    public  String  faculty_attendedwork_wshopfrom = "";
    public  String faculty_attendedwork_wshopto = "";
    public  String faculty_attendedwork_conddept = "";
    public  String  faculty_attendedwork_venue = "";
    public  String  faculty_attendedwork_wshopdate = "";
    public  String faculty_attendedwork_location = "";
    public  String faculty_attendedwork_wshoptype = "";
    public  String faculty_attendedwork_stream = "";



    //prof_Phd_FDP
public boolean details_rcvd = false;
    /**
     * The conducted-conference and journal strings from here down have no initializers and start
     * null, unlike the attended-conference and workshop strings above, which start empty.
     */
    public  String             fac_cond_conf_title;

    public  String             fac_cond_confname;

    public  String             fac_cond_sponsor;

    public  String             fac_cond_callpap;

    public  String             fac_cond_acptratio;

    public  String             fac_cond_cord_name;

    public  String             fac_cond_date_from;

    public  String             fac_cond_date_to;

    public  String             fac_cond_cor_name;

    public  String              fac_jour_aouth;

    public  String              fac_jour_paper;

    public  String              fac_jour_pubs;

    public  String              fac_jour_year;

    public  String              fac_jour_issue;

    public  String              fac_jour_page;

    public  String             fac_jour_isbnp;

    public  String              fac_jour_ispsbno;

    public  String              fac_jour_ssnp;

    public  String              fac_jour_ssno;


    /**
     * The conducted-workshop fields start null, while the attended-workshop fields with matching
     * suffixes start empty, so the same null check does not fit both sets.
     */
    public   String            faculty_conductwork_title;
    public  String             faculty_conductwork_workshopname;
    public  String             faculty_conductwork_wshopfrom;
    public  String             faculty_conductwork_wshopto;
    public  String            faculty_conductwork_conddept;
    public  String            faculty_conductwork_venue;
    public  String            faculty_conductwork_wshopdate;
    public  String             faculty_conductwork_location;
    public  String             faculty_conductwork_wshoptype;
    public  String              faculty_conductwork_stream;
    public  String               faculty_conductwork_sponsor;
    public String fac_cond_conftype;
    public String fac_cond_cord_mob;






    //hostel
    public String hostelname = "";
    /**
     * The hostel, floor, room and bed lists start null, while the selected_ and name strings next
     * to them start empty.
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
     * None of these seven names has an initializer, so all start null.
     */
    public String student_hostelid,student_floorid,student_roomid,student_bed,student_hostelname,student_floor,student_room;
    public List roomid_lst = null;
    public List roomname_lst = null;
    public String selected_roomid = "";
    public List bed_lst = null;
    public String bedcount = "";
    public String bedno = "";




    //driver
    public String routeid_cur,transport_tripfrom_cur,transport_tripto_cur;
    /**
     * One declaration spans two lines here; all three lists start null.
     */
    public List transport_busnum_lst,
            transport_capacity_lst, transport_insurancedate_lst;

    public String transport_busnum_cur,transport_capacity_cur, transport_insurancedate_cur;

    /**
     * These three lists and the strings around them have no initializers and start null.
     */
    public List routeid_lst,transport_tripto_lst,transport_tripfrom_lst;
    public String transport_busid_cur;


    public List transport_busid_lst;
    ///ctrl_panel
    public String busid_cur;


    public List driver_route_id;

    public String driver_routeid_cur;

    public List busnum_lst;

    public List busid_lst;


    public String assign_busid = "";
    public String assign_route = "";

    public List driverid_ctrlpnl_lst;

    /**
     * Stored as a String, not an int, so it must be parsed before use as a count.
     */
    public String fees_struct_count = "";
    /**
     * These four lists each have a _cur string with the same stem just below; this class does not
     * keep them aligned by index or length.
     */
    public List frpid_lst = null;
    public List srno_lst = null;
    public List particulars_lst = null;
    public List amount_lst = null;

    public String frpid_cur = "";
    public String srno_cur = "";
    public String particulars_cur = "";
    public String amount_cur = "";
    public String messname_cur;


    //mess

    public List messname_lst;
    public List paid_amount_lst = null;
    public List remaining_amount_lst = null;
    public List adjtransid_lst = null;
    public List messid_lst;



    //fees payment and status
    public String total_college_fees = "";
    public String student_fees_to_be_paid = ""; //filling final amount
    public String adjid_search = "";
    public String remaining_amount = "";
    public String adjusted_amount = "";
    public String complete_fee_trans_adjtransid_cur = "";
    public String complete_fee_trans_amount_cur = "";
    public String fees_trans_date = "";
    public String fees_transid = "";
    public String fees_status = "";
    public String part_paid_amount = "";
    public String part_remaining_amount = "";
    public String paid_amount = "";
    public String part_amount = "";
    public String part_balance = "";
    public String total_college_fee_balance = "";
    /**
     * Starts null, while the other fee payment fields in this group start empty.
     */
    public List total_college_fee_lst = null;
    public String stud_fees_tbl_id = "";
    public String trans_mode = "";
    public String check_no = "";
    public String check_date = "";
    public String dd_no = "";
    public String dd_date = "";
    public String bank_name = "";
    public String scholarship = "";
    public String fees_paid_trans = "";
    public String total_fees_balance = "";
    public String payment_type = "";
    public String particularid = "";
    public String total_amount_paid = "";
    public String total_remaining_amount = "";
    public String pamount = "";
    public String feespaid_stud = "";
    public String messid_cur;




//accounts fees_trnsaction
    public List trans_date_lst = null;
    public List fees_paid_lst = null;
    public List mode_lst = null;
    public List scholarship_lst = null;
    public List checkno_lst = null;
    public List checkdate_lst = null;
    public List bankname_lst = null;
    public List ddno_lst =null;
    public List dddate_lst =null;

    public List schname_lst = null;
    public String sch_name = "";
    public String sanc_date = "";
    public String sanc_amount = "";
    public String chq_no = "";
    public String chq_date = "";
    public String sanc_status = "";
    public String sch_app_date = "";
    public String diperse_stat = "";
    public String sch_type_txt = "";
    public String sch_app_year = "";
    public String scholarship_op = "";

    public List schid_lst = null;
    public List schtype_lst = null;
    public List sch_appyear_lst = null;
    public List sch_appdate_lst = null;
    public List sch_sancstatus_lst = null;
    public List sch_sancdate_lst = null;
    public List sch_sancamount_lst = null;
    public List sch_chqno_lst = null;
    public List sch_chqdate_lst = null;
    public List sch_bankname_lst = null;
    public List sch_dispstatus_lst = null;
    /**
     * Has no initializer, so it starts null, unlike the scholarship strings above it.
     */
    public String mess_fees;


    /**
     * edt_sch_appyear and edt_sch_app_year below are two separate fields, so writing one leaves
     * the other unchanged.
     */
    public String edt_sch_type = "";
    public String edt_sch_appyear =  "";

    public String edt_sch_app_year =  "";
    public String edt_sch_app_date =  "";
    public String edt_sch_sanc_status =  "";
    public String edt_sch_id =  "";
    public String edt_sch_sanc_amount =  "";
    public String edt_sch_chq_no =  "";
    public String edt_sch_chq_date =  "";
    public String edt_sch_sanc_date =  "";
    public String edt_sch_bankname =  "";
    /**
     * This field and the hostel and mess fields that follow have no initializers and start null.
     */
    public String hostel_fees;


    public String hostelid_cur;
    public String hostel_trns_date;
    public String hostel_tot_fees;
    public String hostel_fees_paid;
    public String hostel_fees_balance;
    public String hostel_fees_status;

    public String hostel_fees_id;
    public String mess_trns_date;
    public String mess_tot_fees;
    public String mess_fees_paid;

    public String mess_fees_balance;
    public String mess_fees_status;
    public String mess_fees_id;
    public String disperse_scholarship_id_cur = "";



    public String  sch_sanc_amount_cur = "";
    public String  remaining_scholarship_amount = "";
    public String  sch_chqno_cur = "";
    public String  sch_chqdate_cur = "";
    public String  sch_bankname_cur = "";


    /**
     * hostel_total_fees and hostel_balance_amnt start null, while the two strings after them start
     * empty.
     */
    public String hostel_total_fees;
    public String hostel_balance_amnt;
    public String hostel_fees_paid_trans = "";
    public String stud_hostel_fees_tbl_id = "";

    public String tot_dispersed_amount = "";
    public String rem_scholarship_amount = "";

    /**
     * One of the boolean fields that starts false; new_reg further down is the only boolean here
     * that starts true.
     */
    public boolean sch_update_stat = false;
    public String mess_total_fees;
    public String mess_balance_amnt;
    public String mess_fees_trans_date;
    public String stud_mess_fees_tbl_id;
    public String mess_fees_paid_trans;
    public String messfeespaid = "";

    public String sh_schid_cur = "";
    public String sh_shtype_cur = "";
    public String scholaship_type = "";
    public String scholarship_id = "";

    /**
     * Both lists start null; the matching sch_dispamount_lst and sch_remamount_lst below do the
     * same.
     */
    public List scholtype_lst = null;
    public List scholid_lst = null;

    public String edt_sch_dispamount = "";
    public String edt_sch_remamount = "";
    public List sch_dispamount_lst = null;
    public List sch_remamount_lst =null;


    public String  sh_dispersed_amount_cur = "";
    public String sh_remaining_amount_cur = "";
    /**
     * The transport fields from here through stud_mess_id have no initializers and start null.
     */
    public String  dl_no;
    public String  adhar;
    public String transport_trns_date;
    public String transport_tot_fees;
    public String transport_fees_paid;
    public String transport_fees_balance;
    public String transport_fees_status;
    public String transport_fees_id;

    public String  stud_transport_fees_tbl_id;
    public String transport_total_fees;
    public String transport_balance_amnt;
    public String transport_fees_paid_trans;
    public String transportfeespaid;
    public String transport_fees_cur;

    public List transport_fees_lst;
    public String  stud_mess_id;



    public String examname;
    /**
     * Both lists start null, and subid_cur has no initializer either.
     */
    public List distinct_examname_lst = null;
    public List subid_lst = null;
    public String subid_cur;

    /**
     * This one declaration spans two lines, and every name in it starts null.
     */
    public String cash_deposite_in_bank,cash_trans_date,cash_transday,cash_tot_amnt_inhand,cash_amnt_rmning,cash_cid,cash_bank_name,
    cash_branch, cash_branch_code, cash_ifsc_code, cash_recpt_no, cash_chalan_no, cash_acnt_no, cash_dipositor_name;
    public String sslc_reg_no;
    public String pu_title;

    public String sslc_year_passing;
    public String sslc_marks;
    public String sslc_board;
    public String sslc_percent;
    public String fees_collected_in_clg;

    public String secdesc ;
    public List stud_usrid_lst;

    /**
     * Both flags start false.
     */
    public boolean adv_enabled = false;
    public String insttype_cur = "";
    public boolean prepop_done = false;

    /**
     * These three lists start null, while their _cur strings start empty.
     */
    public List pinstids = null;
    public List psubids = null;
    public List pclassids = null;
    public String pinstids_cur = "";
    public String psubids_cur = "";
    public String pclassids_cur = "";
    public String pic_type = "";

    /**
     * Starts at -1, like approved_inst_count and unapp_inst_count below.
     */
    public int pic_count = -1;
    public String perf_since = "";
    public String View_todayTT_subname_cur = "";
    public String ex_sub_name_cur = "";
    public String country_code;
    public String full_path = "";
    public String state_code;
    public String dist_code;
    public String city_code;
    public String TeacherID_Cur;
    /**
     * The only boolean field in this class that starts true.
     */
    public boolean new_reg = true;

    /**
     * A raw List that starts null.
     */
    public List PreparedDataToStoreInSpinnners;
    public String selectedcombo;
    public String class_name_cur;
    public String main_feature;

    public String student_instname_cur = "";

    public String class_names_cur;

    public String ExamId_for_img;
    public String instid_for_det = "";

    /**
     * Both counters start at -1, not 0.
     */
    public int approved_inst_count = -1;
    public int unapp_inst_count = -1;
    public String Status;

    public String imagePath;
    public String sysTime;
    public String profilepicname = "";
    public String day;
    /**
     * The today-timetable id, teacher id, subject id, start time and end time lists start empty,
     * but View_todayTT_roomno and the name and mobile lists start null.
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
    /**
     * The only int field in this class that starts at 1.
     */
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
    /**
     * The only field that uses the imported java.util.Date, and it starts null.
     */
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
     * Unlike the other tomorrow-timetable lists just above, which start empty, this one starts
     * null.
     */
    public List View_tomTimeTblRoomno =  null;
    public String View_tomTimeTblRoomno_cur;
    public String selected_day;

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

    /**
     * All six upcoming-exam lists start as empty raw ArrayLists.
     */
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
    /**
     * This list starts empty, while View_exm_TT_UserID, View_exm_TT_username, View_exm_TT_Filename
     * and View_exm_TT_ExamnotesFilename have no initializers and start null.
     */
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
    /**
     * The only field that uses the imported java.io.File, and it starts null.
     */
    public File localimagePath;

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
     * These arrays start null, and once created they have a fixed length, unlike the List fields
     * elsewhere in this class.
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

    /**
     * Each pic and text count is stored as a String, so it must be parsed before any numeric
     * comparison.
     */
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
    /**
     * A CharSequence array, so it can hold String elements or any other CharSequence; it starts
     * null.
     */
    public CharSequence [] buider_Strings;
    public List text_info_lst = null;

    public List sylauto_lst = null;

    /**
     * These two start as empty lists, while index_text_lst below starts null.
     */
    public List syll_indx_lst = new ArrayList();
    public List syll_subindx_lst = new ArrayList();
    public String syl_indx_cur = "";

    public List index_text_lst = null;
    public List subindex_text_lst = new ArrayList();
    public String syl_subindx_cur = "";

    /**
     * Unlike every other field ending in _cur, this one is a List, not a String, and it is
     * separate from the instid String field.
     */
    public List instid_cur;

}
