/*
 * Builds text requests that describe an insert, a lookup or an update on a named table. A numeric
 * request type picks the template, and the values come from fields of a shared TGAdminGlobal
 * object. setTlv records the type in glbObj.req_type, and setTlvString reads it back and stores
 * the output of getTlvStr in glbObj.tlvStr, so callers receive the result through the shared
 * object and not as a return value. Every field is read at the moment of the call, so whatever a
 * template uses must be assigned first. Nothing here sends or parses the string; it is only left
 * in glbObj for other code.
 */
package jalmedor;

import jalvetro.JalveTro;

/**
 * Keeps no state of its own besides the reference to the shared object. Its input (the fields the
 * templates read, plus req_type) and its output (tlvStr) both live in that object. Two instances
 * built on the same TGAdminGlobal therefore read and overwrite the same fields, and the last call
 * decides what tlvStr holds.
 */
public class TGAdminTLV
{
    /**
     * Starts as null and is assigned only in the constructor. Every matching template branch
     * dereferences it, and so do both setters. A call to getTlvStr with an unmatched type is the
     * only path that never touches it.
     */
    TGAdminGlobal glbObj = null;
    /**
     * Stores the reference it is given, not a copy, so later assignments to the object's fields
     * are what the templates see. A null argument is accepted here; the failure appears later, as
     * a NullPointerException on the first call that reads a field.
     */
    public TGAdminTLV(TGAdminGlobal glb)
    {
        // Only the reference is kept; no field of glbObj is read or checked at construction time.
        glbObj = glb;
    }

    /**
     * Returns the request text for one numeric type by running through a chain of else-if
     * branches. At most one branch can match because each tests a different constant, so the order
     * of the branches does not change the result; types 8, 71 and 70 appear out of numeric order
     * without effect. The string is built from glbObj as it stands at that moment, and nothing in
     * glbObj is changed here. Callers that want the result stored use setTlv or setTlvString
     * rather than calling this directly.
     */
    public String getTlvStr(int type)
    {
        // The empty string is the value returned for any type that no branch handles, for example
        // 0, 7 or 72. Callers get no exception and no other signal that the type was unknown.
        String tlvStr = "";

        // Segments are joined by '&', and each names table.column. Insert templates use
        // column#'value'. Lookup templates mark each wanted column as N_column#? and each filter
        // as N_column_?#='value', where every filter after the first carries an extra $. Update
        // templates give column#='value' pairs followed by the same filters. Wanted columns are
        // numbered 1 to 9, then 9a, 9b and onward (9aa follows 9z in type 33); filters restart at
        // 1. Example: type 13 with classid 5 yields
        // pclasstbl.1_classname#?&pclasstbl.1_classid_?#='5'.
        if(type == 9) // For Candidate details
            tlvStr = "tusertbl.mobno#'" + JalveTro.escapeValue(glbObj.mobileno) + "'&tusertbl.status#'0'";

        else if (type == 10) // Confirm details of registered people
            tlvStr = "tusertbl.1_usrid#?&tusertbl.1_mobno_?#='" + JalveTro.escapeValue(glbObj.mobileno) +
                     "'&tusertbl.2_status_?$#='0'";

        else if (type == 8) // For getting active institute details
            tlvStr = "pinsttbl.1_instid#?&pinsttbl.2_instname#?&pinsttbl.3_address#?&pinsttbl.4_chairpersonname#?&pinsttbl.5_chairpersonnum#?&pinsttbl.6_city#?" +
                     "&pinsttbl.7_area#?&pinsttbl.8_street#?&pinsttbl.9_landmark#?&pinsttbl.9a_type#?&pinsttbl.1_status_?#='1'";

        else if (type == 71) // For Login
            tlvStr = "tusertbl.1_usrid#?&tusertbl.2_status#?&tusertbl.1_mobno_?#='" + JalveTro.escapeValue(glbObj.mobileno) + "'&tusertbl.2_password_?$#='" + JalveTro.escapeValue(glbObj.password) + "'";

        else if (type == 11) // For getting Clerk Details
            tlvStr = "tclerktbl.1_clerkrid#?&tclerktbl.2_instid#?&tclerktbl.1_usrid_?#='" + glbObj.userid + "'";

        else if (type == 12) // For Getting class details individual institutes
            tlvStr = "tinstclasstbl.1_classid#?&tinstclasstbl.1_instid_?#='" + glbObj.instid + "'";

        else if (type == 13) // For Getting Class Names
            tlvStr = "pclasstbl.1_classname#?&pclasstbl.1_classid_?#='" + glbObj.classid + "'";

        else if (type == 14) // For getting Section Details
            tlvStr = "tclasectbl.1_secdesc#?&tclasectbl.1_classid_?#='" + glbObj.selected_class_id + "'&tclasectbl.2_instid_?$#='" + glbObj.instid + "'";

        else if (type == 15) // For STUDENT DETAILS
            tlvStr = "tstudenttbl.1_rollno#?&tstudenttbl.2_studid#?&tstudenttbl.1_instid_?#='" + glbObj.instid +
                     "'&tstudenttbl.2_classid_?$#='" + glbObj.classid_cur + "'&tstudenttbl.3_secdesc_?$#='" + glbObj.sec_id_cur + "'&tstudenttbl.4_usrid_?$#='-1'";

        else if (type == 16) // For SUBJECTS IDS
            tlvStr = "tinstdesctbl.1_subid#?&tinstdesctbl.1_instid_?#='" + glbObj.instid +
                     "'&tinstdesctbl.2_classid_?$#='" + glbObj.classid_cur + "'&tinstdesctbl.4_usrid_?$#='-1'";

        else if (type == 17) // For SUBJECT NAMES
            tlvStr = "psubtbl.1_subname#?&psubtbl.1_subid_?#='" + glbObj.sub_id_cur + "'";

        else if (type == 18) // For Getting EXAM DATES
            tlvStr = "texamtbl.1_examid#?&texamtbl.2_examname#?&texamtbl.3_instid#?&texamtbl.4_classid#?&texamtbl.5_subid#?&texamtbl.6_status#?&texamtbl.7_exdate#?" +
                     "&texamtbl.8_stime#?&texamtbl.9_etime#?&texamtbl.9a_subid#?&texamtbl.9b_teacherid#?&texamtbl.9c_roomno#?&texamtbl.9d_secdesc#?&texamtbl.1_instid_?#='"
                     + glbObj.instid + "'&texamtbl.2_classid_?$#='" + glbObj.classid + "'&texamtbl.3_subid_?$#='" + glbObj.sub_id_cur + "'&texamtbl.4_status_?$#='3'" +
                     "&texamtbl.5_secdesc_?$#='" + glbObj.sec_id + "'";

        else if (type == 19) // For Getting Institution Imfo
            tlvStr = "pinsttbl.1_instname#?&pinsttbl.2_type#?&pinsttbl.1_instid_?#='" + glbObj.instid + "'";


        else if (type == 20) // For getting exam names
            tlvStr = "texamtbl.1_distinct examname#?&texamtbl.1_instid_?#='" + glbObj.instid + "'&texamtbl.2_classid_?$#='" + glbObj.selected_class_id + "'&texamtbl.3_secdesc_?$#='" +
                     glbObj.selected_secdesc + "'&texamtbl.4_status_?$#='3'";

        else if (type == 21) // For getting students marks
            tlvStr = "tstudmarkstbl.1_marksobt#?&tstudmarkstbl.2_perc#?&tstudmarkstbl.3_subname#?&tstudmarkstbl.1_instid_?#='" + glbObj.instid + "'&tstudmarkstbl.2_classid_?$#='" +
                     glbObj.selected_class_id + "'&tstudmarkstbl.3_secdesc_?$#='" + glbObj.selected_secdesc + "'&tstudmarkstbl.4_examname_?$#='" + glbObj.selected_exam_name +
                     "'&tstudmarkstbl.5_rollno_?$#='" + glbObj.stud_roll + "'";

        else if (type == 22) // For getting Students Attendance
            tlvStr = "tattperctbl.1_subid#?&tattperctbl.2_ttids#?&tattperctbl.3_tstat#?&tattperctbl.1_instid_?#='" + glbObj.instid + "'&tattperctbl.2_classid_?$#='" +
                     glbObj.selected_class_id + "'&tattperctbl.3_secdesc_?$#='" + glbObj.selected_secdesc + "'&tattperctbl.4_rollno_?$#='" + glbObj.stud_roll + "'";

        else if (type == 23) // Get Student details in Control Panel
            tlvStr = "tstudenttbl.1_studid#?&tstudenttbl.2_classid#?&tstudenttbl.3_secdesc#?&tstudenttbl.4_rollno#?&tstudenttbl.1_usrid_?#='" + glbObj.ctrl_userid +
                     "'&tstudenttbl.2_status_?$#='1'&tstudenttbl.3_instid_?$#='" + glbObj.instid + "'";

        else if (type == 24) // for getting Student count
            tlvStr = "tstudenttbl.1_count(*)#?&tstudenttbl.1_usrid_?#='" + glbObj.ctrl_userid + "'&tstudenttbl.2_status_?$#='1'&tstudenttbl.3_instid_?$#='" + glbObj.instid + "'";

        else if (type == 25) // For disable student
            tlvStr = "tstudenttbl.usrid#'" + glbObj.ctrl_userid + "'&tstudenttbl.instid#'" + glbObj.instid + "'&tstudenttbl.status#'1'";

        else if (type == 26) // Insert student details in control panel
            tlvStr = "tusertbl.mobno#'" + JalveTro.escapeValue(glbObj.ctrl_panel_mobno) + "'&tusertbl.usrname#'" + JalveTro.escapeValue(glbObj.username_insert_ctrlpnl) + "'&tusertbl.status#'1'";

        else if (type == 27) // Get details from user table for student from control panel again confirmation
            tlvStr = "tusertbl.1_usrid#?&tusertbl.2_status#?&tusertbl.3_usrname#?&tusertbl.1_mobno_?#='" + JalveTro.escapeValue(glbObj.ctrl_panel_mobno) + "'";

        else if (type == 28) // Get class name for control panel
            tlvStr = "pclasstbl.1_classname#?&pclasstbl.1_classid_?#='" + glbObj.ClassIds_cur + "'";

        else if (type == 29) // for getting Teacher count
            tlvStr = "tteachertbl.1_count(*)#?&tteachertbl.1_usrid_?#='" + glbObj.ctrl_userid + "'&tteachertbl.2_status_?$#='1'&tteachertbl.3_instid_?$#='" + glbObj.instid + "'";

        else if (type == 30) // For disable teacher
            tlvStr = "tteachertbl.usrid#'" + glbObj.ctrl_userid + "'&tteachertbl.instid#'" + glbObj.instid + "'&tteachertbl.status#'1'";

        else if (type == 31) // For getting Teacher's Details from teachers table
            tlvStr = "tteachertbl.1_teacherid#?&tteachertbl.1_usrid_?#='" + glbObj.ctrl_userid + "'&tteachertbl.2_status_?$#='1'&tteachertbl.3_instid_?$#='" + glbObj.instid + "'";

        else if (type == 32) // For engineering admission
            tlvStr = "tengadmissiontbl.studid#'" + glbObj.studid_ctrlpnl + "'&tengadmissiontbl.instid#'" + glbObj.instid + "'&tengadmissiontbl.clgsrno#'" + JalveTro.escapeValue(glbObj.clg_srl_no) +
                    "'&tengadmissiontbl.title#'" + JalveTro.escapeValue(glbObj.title) + "'&tengadmissiontbl.fname#'" + JalveTro.escapeValue(glbObj.first_name) + "'&tengadmissiontbl.mname#'" + JalveTro.escapeValue(glbObj.middle_name) + "'&tengadmissiontbl.lname#'" + JalveTro.escapeValue(glbObj.last_name) +
                    "'&tengadmissiontbl.gender#'" + JalveTro.escapeValue(glbObj.gender) + "'&tengadmissiontbl.dob#'" + JalveTro.escapeValue(glbObj.date_of_birth) + "'&tengadmissiontbl.birthplace#'" + JalveTro.escapeValue(glbObj.birth_place) +
                    "'&tengadmissiontbl.eid#'" + JalveTro.escapeValue(glbObj.email_id) + "'&tengadmissiontbl.bgroup#'" + JalveTro.escapeValue(glbObj.blood_group) + "'&tengadmissiontbl.caste#'" + JalveTro.escapeValue(glbObj.caste) + "'&tengadmissiontbl.subcaste#'" + JalveTro.escapeValue(glbObj.sub_caste) +
                    "'&tengadmissiontbl.rescat#'" + JalveTro.escapeValue(glbObj.reserved_category) + "'&tengadmissiontbl.isphyhandi#'" + JalveTro.escapeValue(glbObj.is_physical_handi) + "'&tengadmissiontbl.econback#'" + JalveTro.escapeValue(glbObj.economic_backgrnd) + "'&tengadmissiontbl.fathername#'" + JalveTro.escapeValue(glbObj.father_name) +
                    "'&tengadmissiontbl.fatherocc#'" + JalveTro.escapeValue(glbObj.father_occupation) + "'&tengadmissiontbl.fatherannincome#'" + JalveTro.escapeValue(glbObj.father_annual_income) + "'&tengadmissiontbl.mothername#'" + JalveTro.escapeValue(glbObj.mother_name) +
                    "'&tengadmissiontbl.motherocc#'" + JalveTro.escapeValue(glbObj.mother_occupation) + "'&tengadmissiontbl.motherannincome#'" + JalveTro.escapeValue(glbObj.mother_annual_income) + "'&tengadmissiontbl.resiphno#'" + JalveTro.escapeValue(glbObj.residual_phone) +
                    "'&tengadmissiontbl.mobno#'" + JalveTro.escapeValue(glbObj.mob_no) + "'&tengadmissiontbl.aadharno#'" + JalveTro.escapeValue(glbObj.aadhar_no) + "'&tengadmissiontbl.area#'" + JalveTro.escapeValue(glbObj.area) + "'&tengadmissiontbl.presentaddr#'" + JalveTro.escapeValue(glbObj.present_addr) +
                    "'&tengadmissiontbl.corresaddr#'" + JalveTro.escapeValue(glbObj.correspond_addr) + "'&tengadmissiontbl.cetno#'" + JalveTro.escapeValue(glbObj.cet_no) + "'&tengadmissiontbl.cetrank#'" + JalveTro.escapeValue(glbObj.cet_rank) + "'&tengadmissiontbl.claimedcat#'" + JalveTro.escapeValue(glbObj.claimed_category) +
                    "'&tengadmissiontbl.allotedcat#'" + JalveTro.escapeValue(glbObj.alloted_category) + "'&tengadmissiontbl.totalpumarks#'" + JalveTro.escapeValue(glbObj.total_puc_marks) + "'&tengadmissiontbl.puperc#'" + JalveTro.escapeValue(glbObj.puc_percent) + "'&tengadmissiontbl.totaldipmarks#'" +
                    JalveTro.escapeValue(glbObj.total_dip_marks) + "'&tengadmissiontbl.dipper#'" +  JalveTro.escapeValue(glbObj.dip_percent) + "'&tengadmissiontbl.selectedcourse#'" +  JalveTro.escapeValue(glbObj.selected_course) + "'&tengadmissiontbl.seatallotdate#'" + JalveTro.escapeValue(glbObj.seat_alloted_date) +
                    "'&tengadmissiontbl.feescollinkea#'" + JalveTro.escapeValue(glbObj.fees_colledted_in_kea) + "'&tengadmissiontbl.admissionordernoinkea#'" + JalveTro.escapeValue(glbObj.admission_order_no_kea) + "'&tengadmissiontbl.feescollectedinclgdate#'" + JalveTro.escapeValue(glbObj.fees_collected_inclg_date) +
                    "'&tengadmissiontbl.clgfeesreceiptno#'" + JalveTro.escapeValue(glbObj.clg_fees_rcpt_no) + "'&tengadmissiontbl.markscardsdocsinclg#'" + JalveTro.escapeValue(glbObj.docs_in_clg) + "'&tengadmissiontbl.daysattendbycandidate#'" + JalveTro.escapeValue(glbObj.days_attended_by_candi) +
                    "'&tengadmissiontbl.totalworkdays#'" + JalveTro.escapeValue(glbObj.total_working_days) + "'";


        else if(type == 33) // Get engineering student admission details
            tlvStr = "tengadmissiontbl.1_clgsrno#?&tengadmissiontbl.2_title#?&tengadmissiontbl.3_fname#?&tengadmissiontbl.4_mname#?&tengadmissiontbl.5_lname#?&tengadmissiontbl.6_gender#?&tengadmissiontbl.7_dob#?" +
                     "&tengadmissiontbl.8_birthplace#?&tengadmissiontbl.9_eid#?&tengadmissiontbl.9a_bgroup#?&tengadmissiontbl.9b_caste#?&tengadmissiontbl.9c_subcaste#?&tengadmissiontbl.9d_rescat#?&tengadmissiontbl.9e_isphyhandi#?" +
                     "&tengadmissiontbl.9f_econback#?&tengadmissiontbl.9g_fathername#?&tengadmissiontbl.9h_fatherocc#?&tengadmissiontbl.9i_fatherannincome#?&tengadmissiontbl.9j_mothername#?&tengadmissiontbl.9k_motherocc#?&tengadmissiontbl.9l_motherannincome#?" +
                     "&tengadmissiontbl.9m_resiphno#?&tengadmissiontbl.9n_mobno#?&tengadmissiontbl.9o_aadharno#?&tengadmissiontbl.9p_area#?&tengadmissiontbl.9q_presentaddr#?&tengadmissiontbl.9r_corresaddr#?&tengadmissiontbl.9s_cetno#?&tengadmissiontbl.9t_cetrank#?" +
                     "&tengadmissiontbl.9u_claimedcat#?&tengadmissiontbl.9v_allotedcat#?&tengadmissiontbl.9w_totalpumarks#?&tengadmissiontbl.9x_puperc#?&tengadmissiontbl.9y_totaldipmarks#?&tengadmissiontbl.9z_dipper#?" +
                    "&tengadmissiontbl.9aa_selectedcourse#?&tengadmissiontbl.9ab_seatallotdate#?&tengadmissiontbl.9ac_feescollinkea#?&tengadmissiontbl.9ad_admissionordernoinkea#?" +
                    "&tengadmissiontbl.9ae_feescollectedinclgdate#?&tengadmissiontbl.9af_clgfeesreceiptno#?&tengadmissiontbl.9ag_markscardsdocsinclg#?&tengadmissiontbl.9ah_daysattendbycandidate#?&tengadmissiontbl.9ai_totalworkdays#?" +
                    "&tengadmissiontbl.1_studid_?#='" + glbObj.studid_ctrlpnl + "'&tengadmissiontbl.2_instid_?$#='" +  glbObj.instid +"'";

        else if(type == 34) // Update engineering student admission details
            tlvStr = "tengadmissiontbl.studid#='" + glbObj.studid_ctrlpnl + "'&tengadmissiontbl.instid#='" + glbObj.instid + "'&tengadmissiontbl.clgsrno#='" + JalveTro.escapeValue(glbObj.clg_srl_no) +
                    "'&tengadmissiontbl.title#='" + JalveTro.escapeValue(glbObj.title) + "'&tengadmissiontbl.fname#='" + JalveTro.escapeValue(glbObj.first_name) + "'&tengadmissiontbl.mname#='" + JalveTro.escapeValue(glbObj.middle_name) + "'&tengadmissiontbl.lname#='" + JalveTro.escapeValue(glbObj.last_name) +
                    "'&tengadmissiontbl.gender#='" + JalveTro.escapeValue(glbObj.gender) + "'&tengadmissiontbl.dob#='" + JalveTro.escapeValue(glbObj.date_of_birth) + "'&tengadmissiontbl.birthplace#='" + JalveTro.escapeValue(glbObj.birth_place) +
                    "'&tengadmissiontbl.eid#='" + JalveTro.escapeValue(glbObj.email_id) + "'&tengadmissiontbl.bgroup#='" + JalveTro.escapeValue(glbObj.blood_group) + "'&tengadmissiontbl.caste#='" + JalveTro.escapeValue(glbObj.caste) + "'&tengadmissiontbl.subcaste#='" + JalveTro.escapeValue(glbObj.sub_caste) +
                    "'&tengadmissiontbl.rescat#='" + JalveTro.escapeValue(glbObj.reserved_category) + "'&tengadmissiontbl.isphyhandi#='" + JalveTro.escapeValue(glbObj.is_physical_handi) + "'&tengadmissiontbl.econback#='" + JalveTro.escapeValue(glbObj.economic_backgrnd) + "'&tengadmissiontbl.fathername#='" + JalveTro.escapeValue(glbObj.father_name) +
                    "'&tengadmissiontbl.fatherocc#='" + JalveTro.escapeValue(glbObj.father_occupation) + "'&tengadmissiontbl.fatherannincome#='" + JalveTro.escapeValue(glbObj.father_annual_income) + "'&tengadmissiontbl.mothername#='" + JalveTro.escapeValue(glbObj.mother_name) +
                    "'&tengadmissiontbl.motherocc#='" + JalveTro.escapeValue(glbObj.mother_occupation) + "'&tengadmissiontbl.motherannincome#='" + JalveTro.escapeValue(glbObj.mother_annual_income) + "'&tengadmissiontbl.resiphno#='" + JalveTro.escapeValue(glbObj.residual_phone) +
                    "'&tengadmissiontbl.mobno#='" + JalveTro.escapeValue(glbObj.mob_no) + "'&tengadmissiontbl.aadharno#='" + JalveTro.escapeValue(glbObj.aadhar_no) + "'&tengadmissiontbl.area#='" + JalveTro.escapeValue(glbObj.area) + "'&tengadmissiontbl.presentaddr#='" + JalveTro.escapeValue(glbObj.present_addr) +
                    "'&tengadmissiontbl.corresaddr#='" + JalveTro.escapeValue(glbObj.correspond_addr) + "'&tengadmissiontbl.cetno#='" + JalveTro.escapeValue(glbObj.cet_no) + "'&tengadmissiontbl.cetrank#='" + JalveTro.escapeValue(glbObj.cet_rank) + "'&tengadmissiontbl.claimedcat#='" + JalveTro.escapeValue(glbObj.claimed_category) +
                    "'&tengadmissiontbl.allotedcat#='" + JalveTro.escapeValue(glbObj.alloted_category) + "'&tengadmissiontbl.totalpumarks#='" + JalveTro.escapeValue(glbObj.total_puc_marks) + "'&tengadmissiontbl.puperc#='" + JalveTro.escapeValue(glbObj.puc_percent) + "'&tengadmissiontbl.totaldipmarks#='" +
                    JalveTro.escapeValue(glbObj.total_dip_marks) + "'&tengadmissiontbl.dipper#='" +  JalveTro.escapeValue(glbObj.dip_percent) + "'&tengadmissiontbl.selectedcourse#='" +  JalveTro.escapeValue(glbObj.selected_course) + "'&tengadmissiontbl.seatallotdate#='" + JalveTro.escapeValue(glbObj.seat_alloted_date) +
                    "'&tengadmissiontbl.feescollinkea#='" + JalveTro.escapeValue(glbObj.fees_colledted_in_kea) + "'&tengadmissiontbl.admissionordernoinkea#='" + JalveTro.escapeValue(glbObj.admission_order_no_kea) + "'&tengadmissiontbl.feescollectedinclgdate#='" + JalveTro.escapeValue(glbObj.fees_collected_inclg_date) +
                    "'&tengadmissiontbl.clgfeesreceiptno#='" + JalveTro.escapeValue(glbObj.clg_fees_rcpt_no) + "'&tengadmissiontbl.markscardsdocsinclg#='" + JalveTro.escapeValue(glbObj.docs_in_clg) + "'&tengadmissiontbl.daysattendbycandidate#='" + JalveTro.escapeValue(glbObj.days_attended_by_candi) +
                    "'&tengadmissiontbl.totalworkdays#='" + JalveTro.escapeValue(glbObj.total_working_days) + "'&tengadmissiontbl.1_studid_?#='" + glbObj.studid_ctrlpnl + "'&tengadmissiontbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 35) // Insert student fees transaction
            tlvStr = "tengstudfeestranstbl.studid#'" + glbObj.studid_ctrlpnl + "'&tengstudfeestranstbl.instid#'" + glbObj.instid + "'&tengstudfeestranstbl.transdate#'" +  JalveTro.escapeValue(glbObj.transition_date) +
                     "'&tengstudfeestranstbl.clgfees#'" + JalveTro.escapeValue(glbObj.collegefees) + "'&tengstudfeestranstbl.feespaid#'" + JalveTro.escapeValue(glbObj.feespaid) + "'&tengstudfeestranstbl.balance#'" + JalveTro.escapeValue(glbObj.balance) + "'";

        else if(type == 36) // Get student fees transactions
            tlvStr = "tengstudfeestranstbl.1_transdate#?&tengstudfeestranstbl.2_clgfees#?&tengstudfeestranstbl.3_feespaid#?&tengstudfeestranstbl.4_balance#?&tengstudfeestranstbl.1_studid_?#='" + glbObj.studid_ctrlpnl +
                     "'&tengstudfeestranstbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 37) // Update student fees transaction
            tlvStr = "tengstudfeestranstbl.transdate#='" + JalveTro.escapeValue(glbObj.transition_date) + "'&tengstudfeestranstbl.clgfees#='" + JalveTro.escapeValue(glbObj.collegefees) +
                     "'&tengstudfeestranstbl.feespaid#='" + JalveTro.escapeValue(glbObj.feespaid) + "'&tengstudfeestranstbl.balance#='" + JalveTro.escapeValue(glbObj.balance) + "'" +
                     "&tengstudfeestranstbl.1_studid_?#='" + glbObj.studid_ctrlpnl + "'&tengstudfeestranstbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 38) // Insert faculty book publication
            tlvStr = "tengfacultybookpubtbl.teacherid#'" + glbObj.teacherid_ctrlpnl + "'&tengfacultybookpubtbl.instid#'" + glbObj.instid + "'&tengfacultybookpubtbl.title#'" +
                     JalveTro.escapeValue(glbObj.facultybookp_title) + "'&tengfacultybookpubtbl.author#'" + JalveTro.escapeValue(glbObj.author) + "'&tengfacultybookpubtbl.editor#'" + JalveTro.escapeValue(glbObj.editor) + "'&tengfacultybookpubtbl.publisher#'" + JalveTro.escapeValue(glbObj.publisher) +
                     "'&tengfacultybookpubtbl.edition#'" + JalveTro.escapeValue(glbObj.edition) + "'&tengfacultybookpubtbl.year#'" + JalveTro.escapeValue(glbObj.year) + "'&tengfacultybookpubtbl.onlineisbno#'" + JalveTro.escapeValue(glbObj.onlineisbno) + "'&tengfacultybookpubtbl.offisbno#'" +
                     JalveTro.escapeValue(glbObj.offisbno) + "'";

        else if(type == 39) // Get faculty book publications
            tlvStr = "tengfacultybookpubtbl.1_title#?&tengfacultybookpubtbl.2_author#?&tengfacultybookpubtbl.3_editor#?&tengfacultybookpubtbl.4_publisher#?&tengfacultybookpubtbl.5_edition#?&tengfacultybookpubtbl.6_year#?" +
                     "&tengfacultybookpubtbl.7_onlineisbno#?&tengfacultybookpubtbl.8_offisbno#?&tengfacultybookpubtbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tengfacultybookpubtbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 40) // Update faculty book publication
            tlvStr = "tengfacultybookpubtbl.title#='" + JalveTro.escapeValue(glbObj.facultybookp_title) + "'&tengfacultybookpubtbl.author#='" + JalveTro.escapeValue(glbObj.author) + "'&tengfacultybookpubtbl.editor#='" + JalveTro.escapeValue(glbObj.editor) +
                     "'&tengfacultybookpubtbl.publisher#='" + JalveTro.escapeValue(glbObj.publisher) + "'&tengfacultybookpubtbl.edition#='" + JalveTro.escapeValue(glbObj.edition) + "'&tengfacultybookpubtbl.year#='" + JalveTro.escapeValue(glbObj.year) +
                     "'&tengfacultybookpubtbl.onlineisbno#='" + JalveTro.escapeValue(glbObj.onlineisbno) + "'&tengfacultybookpubtbl.offisbno#='" + JalveTro.escapeValue(glbObj.offisbno) +
                     "'&tengfacultybookpubtbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tengfacultybookpubtbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 41) // Insert faculty personal info
            tlvStr = "tengfacultypersonalinfotbl.teacherid#'" + glbObj.teacherid_ctrlpnl + "'&tengfacultypersonalinfotbl.instid#'" + glbObj.instid + "'&tengfacultypersonalinfotbl.qual#'" +
                     JalveTro.escapeValue(glbObj.fac_qualification) + "'&tengfacultypersonalinfotbl.desig#'" + JalveTro.escapeValue(glbObj.fac_desig) + "'&tengfacultypersonalinfotbl.eid#'" + JalveTro.escapeValue(glbObj.fac_email_id) + "'&tengfacultypersonalinfotbl.spec#'" +
                     JalveTro.escapeValue(glbObj.fac_speci) + "'&tengfacultypersonalinfotbl.dept#'" +  JalveTro.escapeValue(glbObj.fac_dept) + "'";

        else if(type == 42) // Get faculty personal info
            tlvStr = "tengfacultypersonalinfotbl.1_qual#?&tengfacultypersonalinfotbl.2_desig#?&tengfacultypersonalinfotbl.3_eid#?&tengfacultypersonalinfotbl.4_spec#?&tengfacultypersonalinfotbl.5_dept#?" +
                     "&tengfacultypersonalinfotbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tengfacultypersonalinfotbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 43) // Update faculty personal info
            tlvStr = "tengfacultypersonalinfotbl.qual#='" + JalveTro.escapeValue(glbObj.fac_qualification) + "'&tengfacultypersonalinfotbl.desig#='" + JalveTro.escapeValue(glbObj.fac_desig) + "'&tengfacultypersonalinfotbl.eid#='" + JalveTro.escapeValue(glbObj.fac_email_id) +
                     "'&tengfacultypersonalinfotbl.spec#='" + JalveTro.escapeValue(glbObj.fac_speci) + "'&tengfacultypersonalinfotbl.dept#='" + JalveTro.escapeValue(glbObj.fac_dept) + "'&tengfacultypersonalinfotbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl +
                     "'&tengfacultypersonalinfotbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 44) // Insert conference attended by faculty
            tlvStr = "tengfacultyattendconftbl.teacherid#'" + glbObj.teacherid_ctrlpnl + "'&tengfacultyattendconftbl.instid#'" + glbObj.instid + "'&tengfacultyattendconftbl.title#'" + JalveTro.escapeValue(glbObj.fac_conf_title) +
                     "'&tengfacultyattendconftbl.fromconf#'" + JalveTro.escapeValue(glbObj.fac_conf_from_date) + "'&tengfacultyattendconftbl.toconf#'" + JalveTro.escapeValue(glbObj.fac_conf_to_date) + "'&tengfacultyattendconftbl.confname#'" + JalveTro.escapeValue(glbObj.fac_conf_name) +
                     "'&tengfacultyattendconftbl.deptcondby#'" + JalveTro.escapeValue(glbObj.fac_dept_cond) + "'&tengfacultyattendconftbl.conftype#'" + JalveTro.escapeValue(glbObj.fac_conf_type) + "'&tengfacultyattendconftbl.venue#'" + JalveTro.escapeValue(glbObj.fac_conf_venue) +
                     "'&tengfacultyattendconftbl.callofpapres#'" + JalveTro.escapeValue(glbObj.fac_callof_paper) + "'&tengfacultyattendconftbl.pubs#'" + JalveTro.escapeValue(glbObj.fac_conf_publication) + "'&tengfacultyattendconftbl.authors#'" + JalveTro.escapeValue(glbObj.fac_conf_author) +"'";


        else if(type == 45) // Get conferences attended by faculty
            tlvStr = "tengfacultyattendconftbl.1_title#?&tengfacultyattendconftbl.2_fromconf#?&tengfacultyattendconftbl.3_toconf#?&tengfacultyattendconftbl.4_confname#?&tengfacultyattendconftbl.5_deptcondby#?" +
                     "&tengfacultyattendconftbl.6_conftype#?&tengfacultyattendconftbl.7_venue#?&tengfacultyattendconftbl.8_callofpapres#?&tengfacultyattendconftbl.9_pubs#?&tengfacultyattendconftbl.9a_authors#?" +
                     "&tengfacultyattendconftbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tengfacultyattendconftbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 46) // Update conference attended by faculty
            tlvStr = "tengfacultyattendconftbl.title#='" + JalveTro.escapeValue(glbObj.fac_conf_title) + "'&tengfacultyattendconftbl.fromconf#='" + JalveTro.escapeValue(glbObj.fac_conf_from_date) + "'&tengfacultyattendconftbl.toconf#='" + JalveTro.escapeValue(glbObj.fac_conf_to_date) +
                     "'&tengfacultyattendconftbl.confname#='" + JalveTro.escapeValue(glbObj.fac_conf_name) + "'&tengfacultyattendconftbl.deptcondby#='" + JalveTro.escapeValue(glbObj.fac_dept_cond) + "'&tengfacultyattendconftbl.conftype#='" + JalveTro.escapeValue(glbObj.fac_conf_type) +
                     "'&tengfacultyattendconftbl.venue#='" + JalveTro.escapeValue(glbObj.fac_conf_venue) + "'&tengfacultyattendconftbl.callofpapres#='" + JalveTro.escapeValue(glbObj.fac_callof_paper) + "'&tengfacultyattendconftbl.pubs#='" + JalveTro.escapeValue(glbObj.fac_conf_publication) +
                     "'&tengfacultyattendconftbl.authors#='" + JalveTro.escapeValue(glbObj.fac_conf_author) + "'&tengfacultyattendconftbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tengfacultyattendconftbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 47) // Insert faculty experience
            tlvStr = "tfacultyexprdetailtbl.teacherid#'" + glbObj.teacherid_ctrlpnl + "'&tfacultyexprdetailtbl.instid#'" + glbObj.instid + "'&tfacultyexprdetailtbl.teaching#'" + JalveTro.escapeValue(glbObj.faculty_exp_teaching) +
                     "'&tfacultyexprdetailtbl.industry#'" + JalveTro.escapeValue(glbObj.faculty_exp_industry) + "'&tfacultyexprdetailtbl.reasarch#'" + JalveTro.escapeValue(glbObj.faculty_exp_reasarch) +
                     "'&tfacultyexprdetailtbl.others#'" + JalveTro.escapeValue(glbObj.faculty_exp_others) + "'&tfacultyexprdetailtbl.total#'" + JalveTro.escapeValue(glbObj.faculty_exp_total) + "'";

        else if(type == 48) // Get faculty experience
            tlvStr = "tfacultyexprdetailtbl.1_teaching#?&tfacultyexprdetailtbl.2_industry#?&tfacultyexprdetailtbl.3_reasarch#?&tfacultyexprdetailtbl.4_others#?&tfacultyexprdetailtbl.5_total#?" +
                     "&tfacultyexprdetailtbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tfacultyexprdetailtbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 49) // Update faculty experience
            tlvStr = "tfacultyexprdetailtbl.teaching#='" + JalveTro.escapeValue(glbObj.faculty_exp_teaching) + "'&tfacultyexprdetailtbl.industry#='" + JalveTro.escapeValue(glbObj.faculty_exp_industry) + "'&tfacultyexprdetailtbl.reasarch#='" +
                     JalveTro.escapeValue(glbObj.faculty_exp_reasarch) + "'&tfacultyexprdetailtbl.others#='" +
                     JalveTro.escapeValue(glbObj.faculty_exp_others) + "'&tfacultyexprdetailtbl.total#='" + JalveTro.escapeValue(glbObj.faculty_exp_total) + "'&tfacultyexprdetailtbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl +
                     "'&tfacultyexprdetailtbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 50) // Insert workshop attended by faculty
            tlvStr = "tfacultyattendedworkshoptbl.teacherid#'" + glbObj.teacherid_ctrlpnl + "'&tfacultyattendedworkshoptbl.instid#'" + glbObj.instid + "'" +
                     "&tfacultyattendedworkshoptbl.title#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_title) + "'&tfacultyattendedworkshoptbl.workshopname#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_workshopname) + "'" +
                     "&tfacultyattendedworkshoptbl.wshopfrom#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_wshopfrom) + "'&tfacultyattendedworkshoptbl.wshopto#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_wshopto) + "'" +
                     "&tfacultyattendedworkshoptbl.conddept#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_conddept) + "'&tfacultyattendedworkshoptbl.venue#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_venue) +  "'" +
                     "&tfacultyattendedworkshoptbl.wshopdate#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_wshopdate) + "'&tfacultyattendedworkshoptbl.location#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_location) + "'" +
                     "&tfacultyattendedworkshoptbl.wshoptype#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_wshoptype) + "'&tfacultyattendedworkshoptbl.stream#'" + JalveTro.escapeValue(glbObj.faculty_attendedwork_stream) + "'";

        else if(type == 51) // Get workshops attended by faculty
            tlvStr = "tfacultyattendedworkshoptbl.1_title#?&tfacultyattendedworkshoptbl.2_workshopname#?&tfacultyattendedworkshoptbl.3_wshopfrom#?&tfacultyattendedworkshoptbl.4_wshopto#?" +
                     "&tfacultyattendedworkshoptbl.5_conddept#?&tfacultyattendedworkshoptbl.6_venue#?&tfacultyattendedworkshoptbl.7_wshopdate#?&tfacultyattendedworkshoptbl.8_location#?" +
                     "&tfacultyattendedworkshoptbl.9_wshoptype#?&tfacultyattendedworkshoptbl.9a_stream#?" +
                     "&tfacultyattendedworkshoptbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tfacultyattendedworkshoptbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 52) // Update workshop attended by faculty
            tlvStr = "tfacultyattendedworkshoptbl.title#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_title) + "'&tfacultyattendedworkshoptbl.workshopname#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_workshopname) + "'" +
                     "&tfacultyattendedworkshoptbl.wshopfrom#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_wshopfrom) + "'&tfacultyattendedworkshoptbl.wshopto#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_wshopto) + "'" +
                     "&tfacultyattendedworkshoptbl.conddept#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_conddept) + "'&tfacultyattendedworkshoptbl.venue#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_venue) + "'" +
                     "&tfacultyattendedworkshoptbl.wshopdate#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_wshopdate) + "'&tfacultyattendedworkshoptbl.location#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_location) + "'" +
                     "&tfacultyattendedworkshoptbl.wshoptype#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_wshoptype) + "'&tfacultyattendedworkshoptbl.stream#='" + JalveTro.escapeValue(glbObj.faculty_attendedwork_stream) + "'" +
                     "&tfacultyattendedworkshoptbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tfacultyattendedworkshoptbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 53) // Insert conference conducted by faculty
            tlvStr = "tengfacultyconductedconftbl.teacherid#'" + glbObj.teacherid_ctrlpnl + "'&tengfacultyconductedconftbl.instid#'" + glbObj.instid + "'&tengfacultyconductedconftbl.title#'" + JalveTro.escapeValue(glbObj.fac_cond_conf_title) +
                     "'&tengfacultyconductedconftbl.contype#'" + JalveTro.escapeValue(glbObj.fac_cond_conftype) + "'&tengfacultyconductedconftbl.sponsor#'" + JalveTro.escapeValue(glbObj.fac_cond_sponsor) + "'&tengfacultyconductedconftbl.callofpapers#'" + JalveTro.escapeValue(glbObj.fac_cond_callpap) +
                     "'&tengfacultyconductedconftbl.acceptratio#'" + JalveTro.escapeValue(glbObj.fac_cond_acptratio) + "'&tengfacultyconductedconftbl.coordmob#'" + JalveTro.escapeValue(glbObj.fac_cond_cord_mob) + "'&tengfacultyconductedconftbl.datefrom#'" + JalveTro.escapeValue(glbObj.fac_cond_date_from) +
                     "'&tengfacultyconductedconftbl.dateto#'" + JalveTro.escapeValue(glbObj.fac_cond_date_to) + "'&tengfacultyconductedconftbl.coordname#'" + JalveTro.escapeValue(glbObj.fac_cond_cor_name) + "'";

        else if(type == 54) // Get conferences conducted by faculty
            tlvStr = "tengfacultyconductedconftbl.1_title#?&tengfacultyconductedconftbl.2_contype#?&tengfacultyconductedconftbl.3_sponsor#?&tengfacultyconductedconftbl.4_callofpapers#?" +
                     "&tengfacultyconductedconftbl.5_acceptratio#?&tengfacultyconductedconftbl.6_coordmob#?&tengfacultyconductedconftbl.7_datefrom#?&tengfacultyconductedconftbl.8_dateto#?" +
                     "&tengfacultyconductedconftbl.9_coordname#?&tengfacultyconductedconftbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tengfacultyconductedconftbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 55) // Update conference conducted by faculty
            tlvStr = "tengfacultyconductedconftbl.title#='" + JalveTro.escapeValue(glbObj.fac_cond_conf_title) + "'&tengfacultyconductedconftbl.contype#='" + JalveTro.escapeValue(glbObj.fac_cond_conftype) +
                     "'&tengfacultyconductedconftbl.sponsor#='" + JalveTro.escapeValue(glbObj.fac_cond_sponsor) + "'&tengfacultyconductedconftbl.callofpapers#='" + JalveTro.escapeValue(glbObj.fac_cond_callpap) + "'&tengfacultyconductedconftbl.acceptratio#='" + JalveTro.escapeValue(glbObj.fac_cond_acptratio) +
                     "'&tengfacultyconductedconftbl.coordmob#='" + JalveTro.escapeValue(glbObj.fac_cond_cord_mob) + "'&tengfacultyconductedconftbl.datefrom#='" + JalveTro.escapeValue(glbObj.fac_cond_date_from) + "'&tengfacultyconductedconftbl.dateto#='" + JalveTro.escapeValue(glbObj.fac_cond_date_to) +
                     "'&tengfacultyconductedconftbl.coordname#='" + JalveTro.escapeValue(glbObj.fac_cond_cor_name) + "'&tengfacultyconductedconftbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tengfacultyconductedconftbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 56) // Insert faculty journal publication
            tlvStr = "tfacultyjournalpubtbl.teacherid#'" + glbObj.teacherid_ctrlpnl + "'&tfacultyjournalpubtbl.instid#'" + glbObj.instid + "'&tfacultyjournalpubtbl.author#'" + JalveTro.escapeValue(glbObj.fac_jour_aouth) +
                     "'&tfacultyjournalpubtbl.papersublevel#'" + JalveTro.escapeValue(glbObj.fac_jour_paper) + "'&tfacultyjournalpubtbl.pubs#'" + JalveTro.escapeValue(glbObj.fac_jour_pubs) + "'&tfacultyjournalpubtbl.year#'" + JalveTro.escapeValue(glbObj.fac_jour_year) +
                     "'&tfacultyjournalpubtbl.issue#'" + JalveTro.escapeValue(glbObj.fac_jour_issue) + "'&tfacultyjournalpubtbl.pagenos#'" + JalveTro.escapeValue(glbObj.fac_jour_page) + "'&tfacultyjournalpubtbl.isbnprint#'" +
                     JalveTro.escapeValue(glbObj.fac_jour_isbnp) + "'&tfacultyjournalpubtbl.isbnonline#'" + JalveTro.escapeValue(glbObj.fac_jour_ispsbno) + "'&tfacultyjournalpubtbl.ssnprint#'" + JalveTro.escapeValue(glbObj.fac_jour_ssnp) + "'&tfacultyjournalpubtbl.ssnonline#'" + JalveTro.escapeValue(glbObj.fac_jour_ssno) + "'";

        else if(type == 57) // Get faculty journal publications
            tlvStr = "tfacultyjournalpubtbl.1_author#?&tfacultyjournalpubtbl.2_papersublevel#?&tfacultyjournalpubtbl.3_pubs#?&tfacultyjournalpubtbl.4_year#?&tfacultyjournalpubtbl.5_issue#?&tfacultyjournalpubtbl.6_pagenos#?" +
                     "&tfacultyjournalpubtbl.7_isbnprint#?&tfacultyjournalpubtbl.8_isbnonline#?&tfacultyjournalpubtbl.9_ssnprint#?&tfacultyjournalpubtbl.9a_ssnonline#?" +
                     "&tfacultyjournalpubtbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tfacultyjournalpubtbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 58) // Update faculty journal publication
            tlvStr = "tfacultyjournalpubtbl.author#='" + JalveTro.escapeValue(glbObj.fac_jour_aouth) + "'&tfacultyjournalpubtbl.papersublevel#='" + JalveTro.escapeValue(glbObj.fac_jour_paper) + "'&tfacultyjournalpubtbl.pubs#='" +
                     JalveTro.escapeValue(glbObj.fac_jour_pubs) + "'&tfacultyjournalpubtbl.year#='" + JalveTro.escapeValue(glbObj.fac_jour_year) + "'&tfacultyjournalpubtbl.issue#='" + JalveTro.escapeValue(glbObj.fac_jour_issue) + "'&tfacultyjournalpubtbl.pagenos#='" +
                     JalveTro.escapeValue(glbObj.fac_jour_page) + "'&tfacultyjournalpubtbl.isbnprint#='" + JalveTro.escapeValue(glbObj.fac_jour_isbnp) + "'&tfacultyjournalpubtbl.isbnonline#='" + JalveTro.escapeValue(glbObj.fac_jour_ispsbno) + "'" +
                     "&tfacultyjournalpubtbl.ssnprint#='" + JalveTro.escapeValue(glbObj.fac_jour_ssnp) + "'&tfacultyjournalpubtbl.ssnonline#='" + JalveTro.escapeValue(glbObj.fac_jour_ssno) + "'" +
                     "&tfacultyjournalpubtbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tfacultyjournalpubtbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 59) // Insert workshop conducted by faculty
            tlvStr = "tfacultyconductedworkshoptbl.teacherid#'" + glbObj.teacherid_ctrlpnl + "'&tfacultyconductedworkshoptbl.instid#'" + glbObj.instid + "'&tfacultyconductedworkshoptbl.title#'" +
                     JalveTro.escapeValue(glbObj.faculty_conductwork_title) + "'&tfacultyconductedworkshoptbl.workshopname#'" +
                     JalveTro.escapeValue(glbObj.faculty_conductwork_workshopname) + "'&tfacultyconductedworkshoptbl.wshopfrom#'" + JalveTro.escapeValue(glbObj.faculty_conductwork_wshopfrom) + "'" +
                     "&tfacultyconductedworkshoptbl.wshopto#'" + JalveTro.escapeValue(glbObj.faculty_conductwork_wshopto) + "'&tfacultyconductedworkshoptbl.conddept#'" + JalveTro.escapeValue(glbObj.faculty_conductwork_conddept) +
                     "'&tfacultyconductedworkshoptbl.venue#'" + JalveTro.escapeValue(glbObj.faculty_conductwork_venue) + "'" +
                     "&tfacultyconductedworkshoptbl.wshopdate#'" + JalveTro.escapeValue(glbObj.faculty_conductwork_wshopdate) + "'&tfacultyconductedworkshoptbl.location#'" + JalveTro.escapeValue(glbObj.faculty_conductwork_location) + "'" +
                     "&tfacultyconductedworkshoptbl.wshoptype#'" + JalveTro.escapeValue(glbObj.faculty_conductwork_wshoptype) + "'&tfacultyconductedworkshoptbl.stream#'" + JalveTro.escapeValue(glbObj.faculty_conductwork_stream) + "'" +
                     "&tfacultyconductedworkshoptbl.sponsor#'" + JalveTro.escapeValue(glbObj.faculty_conductwork_sponsor) + "'";

        else if(type == 60) // Get workshops conducted by faculty
            tlvStr = "tfacultyconductedworkshoptbl.1_title#?&tfacultyconductedworkshoptbl.2_workshopname#?&tfacultyconductedworkshoptbl.3_wshopfrom#?&tfacultyconductedworkshoptbl.4_wshopto#?" +
                     "&tfacultyconductedworkshoptbl.5_conddept#?&tfacultyconductedworkshoptbl.6_venue#?&tfacultyconductedworkshoptbl.7_wshopdate#?&tfacultyconductedworkshoptbl.8_location#?" +
                     "&tfacultyconductedworkshoptbl.9_wshoptype#?&tfacultyconductedworkshoptbl.9a_stream#?&tfacultyconductedworkshoptbl.9b_sponsor#?" +
                     "&tfacultyconductedworkshoptbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'&tfacultyconductedworkshoptbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 61) // Update workshop conducted by faculty
            tlvStr = "tfacultyconductedworkshoptbl.title#='" + JalveTro.escapeValue(glbObj.faculty_conductwork_title) + "'&tfacultyconductedworkshoptbl.workshopname#='" + JalveTro.escapeValue(glbObj.faculty_conductwork_workshopname) + "'&tfacultyconductedworkshoptbl.wshopfrom#='" +
                     JalveTro.escapeValue(glbObj.faculty_conductwork_wshopfrom) + "'&tfacultyconductedworkshoptbl.wshopto#='" + JalveTro.escapeValue(glbObj.faculty_conductwork_wshopto) + "'&tfacultyconductedworkshoptbl.conddept#='" +
                     JalveTro.escapeValue(glbObj.faculty_conductwork_conddept) + "'&tfacultyconductedworkshoptbl.venue#='" + JalveTro.escapeValue(glbObj.faculty_conductwork_venue) + "'&tfacultyconductedworkshoptbl.wshopdate#='" +
                     JalveTro.escapeValue(glbObj.faculty_conductwork_wshopdate) + "'&tfacultyconductedworkshoptbl.location#='" + JalveTro.escapeValue(glbObj.faculty_conductwork_location) + "'&tfacultyconductedworkshoptbl.wshoptype#='" + JalveTro.escapeValue(glbObj.faculty_conductwork_wshoptype) + "'" +
                     "&tfacultyconductedworkshoptbl.stream#='" + JalveTro.escapeValue(glbObj.faculty_conductwork_stream) + "'&tfacultyconductedworkshoptbl.sponsor#='" + JalveTro.escapeValue(glbObj.faculty_conductwork_sponsor) + "'&tfacultyconductedworkshoptbl.1_teacherid_?#='" + glbObj.teacherid_ctrlpnl + "'" +
                     "&tfacultyconductedworkshoptbl.2_instid_?$#='" + glbObj.instid + "'";

        else if(type == 62) // Add hostel
            tlvStr = "thosteltbl.instid#'" + glbObj.instid + "'&thosteltbl.hostelname#'" + JalveTro.escapeValue(glbObj.hostelname) + "'";

        else if(type == 63) // Get hostels of the institute
            tlvStr = "thosteltbl.1_hostelid#?&thosteltbl.2_hostelname#?&thosteltbl.1_instid_?#='" + glbObj.instid + "'";

        else if(type == 64) // Add hostel floor
            tlvStr = "thostelfloortbl.hostelid#'" + glbObj.selected_hostelid + "'&thostelfloortbl.instid#'" + glbObj.instid + "'&thostelfloortbl.floorname#'" + JalveTro.escapeValue(glbObj.floor_name) + "'";

        else if(type == 65) // Get floors of the selected hostel
            tlvStr = "thostelfloortbl.1_floorid#?&thostelfloortbl.2_floorname#?&thostelfloortbl.1_instid_?#='" + glbObj.instid + "'&thostelfloortbl.2_hostelid_?$#='" + glbObj.selected_hostelid + "'";

        else if(type == 70) // Get hostel allotment of a student
            tlvStr = "tstudenthosteltbl.1_hostelname#?&tstudenthosteltbl.2_floorname#?&tstudenthosteltbl.3_roomname#?&tstudenthosteltbl.4_bed#?&tstudenthosteltbl.1_instid_?#='" + glbObj.instid +
                     "'&tstudenthosteltbl.2_studid_?$#='" + glbObj.studid_ctrlpnl + "'";

        else if(type == 66) // Add hostel room
            tlvStr = "thostelroomtbl.hostelid#'" + glbObj.selected_hostelid + "'&thostelroomtbl.floorid#'" + glbObj.selected_floorid + "'&thostelroomtbl.instid#'" + glbObj.instid + "'&thostelroomtbl.roomname#'" + JalveTro.escapeValue(glbObj.roomname) + "'&thostelroomtbl.beds#'0'";

        else if(type == 67) // Get rooms of the selected floor
            tlvStr = "thostelroomtbl.1_roomid#?&thostelroomtbl.2_roomname#?&thostelroomtbl.3_beds#?&thostelroomtbl.1_hostelid_?#='" + glbObj.selected_hostelid + "'" +
                     "&thostelroomtbl.2_floorid_?$#='" + glbObj.selected_floorid + "'&thostelroomtbl.3_instid_?$#='" + glbObj.instid + "'";

        else if(type == 68) // Update bed count of a room
            tlvStr = "thostelroomtbl.beds#='" + JalveTro.escapeValue(glbObj.bedcount) + "'&thostelroomtbl.1_hostelid_?#='" + glbObj.selected_hostelid + "'" +
                     "&thostelroomtbl.2_floorid_?$#='" + glbObj.selected_floorid + "'&thostelroomtbl.3_instid_?$#='" + glbObj.instid + "'&thostelroomtbl.4_roomid_?$#='" + glbObj.selected_roomid + "'";

        else if(type == 69) // Allot hostel bed to a student
            tlvStr = "tstudenthosteltbl.instid#'" + glbObj.instid + "'&tstudenthosteltbl.hostelid#'" + glbObj.selected_hostelid + "'&tstudenthosteltbl.floorid#'" + glbObj.selected_floorid +
                     "'&tstudenthosteltbl.roomid#'" + glbObj.selected_roomid + "'&tstudenthosteltbl.hostelname#'" + JalveTro.escapeValue(glbObj.hostelname) + "'&tstudenthosteltbl.floorname#'" + JalveTro.escapeValue(glbObj.floor_name) +
                     "'&tstudenthosteltbl.roomname#'" + JalveTro.escapeValue(glbObj.roomname) + "'&tstudenthosteltbl.studid#'" + glbObj.studid_ctrlpnl + "'&tstudenthosteltbl.bed#'" + JalveTro.escapeValue(glbObj.bedno) + "'";


        // Exactly one assignment, or none, has happened by this point. The returned string is a
        // fresh concatenation each call, so reusing it does not affect later requests. Text fields
        // went through JalveTro.escapeValue before being placed between quotes. Id fields and the
        // fixed literals such as '0', '1', '3' and '-1' were inserted as they are. If a
        // concatenated id field is a null reference, Java writes the text null into the quotes.
        return tlvStr;
    }

    /**
     * Rebuilds the request from whatever glbObj.req_type currently holds, so it can be called
     * again after changing other fields without resetting the type. It overwrites the previous
     * glbObj.tlvStr unconditionally, including with an empty string when the type is unknown.
     */
    public void setTlvString()
    {
        // Reading req_type and writing tlvStr both go through the same shared object. Any other
        // code that holds that object sees the new string as soon as this assignment completes.
        glbObj.tlvStr = getTlvStr(glbObj.req_type);
    }

    /**
     * The usual entry point, which fixes the request type and builds its string in one step.
     * Example: setTlv(63) with instid 7 leaves glbObj.tlvStr as
     * thosteltbl.1_hostelid#?&thosteltbl.2_hostelname#?&thosteltbl.1_instid_?#='7' and
     * glbObj.req_type as 63.
     */
    public void setTlv(int type)
    {
        // The type has to be stored before the next call, because setTlvString takes its type only
        // from glbObj.req_type. Swapping these two lines would build the string for the previous
        // request type and then record the new type.
        glbObj.req_type = type;
        // Leaves req_type set even when the type matches no template. In that case tlvStr ends up
        // as the empty string, and a later setTlvString call repeats that result until the type is
        // changed.
        setTlvString();
    }
}
