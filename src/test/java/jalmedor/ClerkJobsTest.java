/*
 * Drives TGAdminLib through a school clerk's jobs against the test server: registration and OTP,
 * login, classes and students, exam results, the control panel, admission and fee records, faculty
 * records and hostels. Setup stores one institution with two classes and calls
 * Set_ModuleIDAndRoleID before any other call. signIn then fills g.userid, g.clerk_id and
 * g.instid, which later calls read to scope their queries to the institution. ControlPanelLib,
 * reached as lib.CtrlPanelObj, writes to the same TGAdminGlobal, so the student and teacher ids it
 * finds feed the admission, fee, faculty and hostel calls.
 */
package jalmedor;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import testsupport.ServerTestBase;

/** The school clerk's jobs (issue 11), through TGAdminLib as the clerk's screens build it. */
public class ClerkJobsTest extends ServerTestBase
{
    TGAdminLib lib;
    TGAdminGlobal g;
    /**
     * Ids of the institution and of its two classes, as the sql helper returns them; tests turn
     * them into strings with + "".
     */
    long inst, c1, c2;

    /** The school as its other apps wrote it: institution and two classes; the clerk's client started. */
    @Before
    public void school() throws Exception
    {
        inst = sql("insert into pinsttbl(instname,type,status) values('City College','engineering','1')");
        c1 = sql("insert into pclasstbl(classname) values('First')");
        c2 = sql("insert into pclasstbl(classname) values('Second')");
        // Both classes are tied to the institution, so its class list holds exactly c1 and c2.
        sql("insert into tinstclasstbl(classid,instid) values(?,?),(?,?)", c1, inst, c2, inst);
        lib = new TGAdminLib();
        g = lib.glbObj;
        lib.Set_ModuleIDAndRoleID();
    }

    /** A clerk of the school signs in with his mobile number and gets his clerk record. */
    void signIn() throws Exception
    {
        // The clerk's user row is active with status '1'; handleLogin_select_user_id looks it up
        // by the mobile number set below.
        long uid = sql("insert into tusertbl(usrname,mobno,password,status) values('Clerk','9000000001','pw','1')");
        sql("insert into tclerktbl(instid,usrid) values(?,?)", inst, uid);
        lib.Set_MobileNumber("9000000001");
        assertTrue(lib.handleLogin_select_user_id());
        // Reads the clerk row of this user, setting g.clerk_id and g.instid.
        assertTrue(lib.handle_Login_select_clerkid_instid());
    }

    @Test
    public void registersWithOtpLogsInAndFindsHisInstitution() throws Exception
    {
        lib.Set_MobileNumber("9000000009");
        // False for a number with no user; after registration the same call returns true.
        assertFalse(lib.check_number_already_registered_or_approved());
        lib.Set_passWord("secret");
        assertTrue(lib.Reg_InsertDetails());
        assertTrue(lib.Reg_Get_UserID());
        String uid = column("select usrid from tusertbl where mobno='9000000009' and password='secret'").get(0);
        assertEquals(uid, g.userid);
        // Now true because the user row exists.
        assertTrue(lib.check_number_already_registered_or_approved());
        assertFalse(lib.check_otp_generated()); // none made yet
        assertTrue(lib.Set_OtpFun());
        assertTrue(lib.check_otp_generated());
        String otp = column("select otp from otptabel where usrid=? and mobno='9000000009'", uid).get(0);
        // The check copies the stored OTP into g.check_opt_gen.
        assertEquals(otp, g.check_opt_gen);
        lib.setotp(otp);
        assertTrue(lib.ConfirmOtp());

        long clerk = sql("insert into tclerktbl(instid,usrid) values(?,?)", inst, uid);
        assertTrue(lib.handleLogin_select_user_id());
        assertEquals(uid, g.userid);
        // A user created through registration logs in with status 0, unlike the active users other
        // tests insert directly.
        assertEquals("0", g.status);
        assertTrue(lib.handle_Login_select_clerkid_instid());
        // The clerk row is inserted by hand after registration; login then finds it and its
        // institution.
        assertEquals(clerk + "", g.clerk_id);
        assertEquals(inst + "", g.instid);
        assertTrue(lib.get_institution_name_and_type_from_instid());
        assertEquals("City College", g.inst_name);
        assertEquals("engineering", g.inst_type);
    }

    @Test
    public void classesSectionsStudentsAndSubjects() throws Exception
    {
        signIn();
        // Only class c1 gets sections, A and B.
        sql("insert into tclasectbl(secdesc,classid,instid) values('A',?,?),('B',?,?)", c1, inst, c1, inst);
        long s1 = sql("insert into tstudenttbl(rollno,instid,classid,secdesc,usrid,status) values('1',?,?,'A','-1','1')", inst, c1);
        long s2 = sql("insert into tstudenttbl(rollno,instid,classid,secdesc,usrid,status) values('2',?,?,'A','-1','1')", inst, c1);
        long maths = sql("insert into psubtbl(subname) values('Maths')");
        long physics = sql("insert into psubtbl(subname) values('Physics')");
        // Both subjects are tied to c1, so the subject id list holds two ids in insertion order.
        sql("insert into tinstdesctbl(subid,instid,classid,usrid) values(?,?,?,'-1'),(?,?,?,'-1')", maths, inst, c1, physics, inst, c1);

        assertTrue(lib.get_classids_from_instid());
        assertEquals(Arrays.asList(c1 + "", c2 + ""), g.classid_lst);
        // Names come back in the order of g.classid_lst, which the call before filled.
        assertTrue(lib.get_classname_from_classid_studereg());
        assertEquals(Arrays.asList("First", "Second"), g.class_names_list);
        g.selected_class_id = c1 + "";
        assertTrue(lib.select_secids_reg_student());
        assertEquals(Arrays.asList("A", "B"), g.sec_id_lst);
        g.classid_cur = c1 + "";
        g.sec_id_cur = "A";
        // Collects roll numbers and student ids for g.classid_cur and g.sec_id_cur; the subject
        // calls that follow leave those lists as they were.
        assertTrue(lib.select_rolls_reg_student());
        assertTrue(lib.select_subject_ids_details());
        assertEquals(Arrays.asList(maths + "", physics + ""), g.sub_id);
        g.sub_id_cur = physics + "";
        // Only the subject in g.sub_id_cur gets its name, so one name comes back.
        assertTrue(lib.select_subject_name_details());
        assertEquals(Arrays.asList("Physics"), g.sub_name);
        // the roll numbers stay what request 15 gave
        assertEquals(Arrays.asList("1", "2"), g.roll_list);
        assertEquals(Arrays.asList(s1 + "", s2 + ""), g.studid_list);
    }

    @Test
    public void examsMarksAndAttendanceOfAStudent() throws Exception
    {
        signIn();
        // Three exam rows for class c1 section A: two Midterm rows for subjects 5 and 6 with
        // status 3, and a Final with status 1.
        long e1 = sql("insert into texamtbl(examname,instid,classid,subid,status,secdesc) values('Midterm',?,?,'5','3','A')", inst, c1);
        sql("insert into texamtbl(examname,instid,classid,subid,status,secdesc) values('Midterm',?,?,'6','3','A')", inst, c1);
        sql("insert into texamtbl(examname,instid,classid,subid,status,secdesc) values('Final',?,?,'5','1','A')", inst, c1);
        // Positional columns: marks obtained, percentage, subject name, institution, class,
        // section, exam name and roll number 7.
        sql("insert into tstudmarkstbl values('40','80','Maths',?,?,'A','Midterm','7'),('30','60','Physics',?,?,'A','Midterm','7')",
            inst, c1, inst, c1);
        // Positional columns: subject 5, 20 classes engaged, 18 attended, then institution, class,
        // section and roll 7.
        sql("insert into tattperctbl values('5','20','18',?,?,'A','7')", inst, c1);

        g.selected_class_id = c1 + "";
        g.selected_secdesc = "A";
        assertTrue(lib.get_exams_for_selected_class_and_sections());
        // The two Midterm rows give one name and the Final is not listed.
        assertEquals(Arrays.asList("Midterm"), g.exam_names);
        g.selected_exam_name = "Midterm";
        g.stud_roll = "7";
        // Marks are read for roll 7 in the selected exam, one entry per subject, in the order the
        // rows were stored.
        assertTrue(lib.get_student_marks_for_all_subjects_for_selected_exam());
        assertEquals(Arrays.asList("40", "30"), g.marks_obtained_lst);
        assertEquals(Arrays.asList("80", "60"), g.perc_lst);
        assertEquals(Arrays.asList("Maths", "Physics"), g.subname_lst);
        assertTrue(lib.get_student_attendence_values_for_all_the_subjects());
        assertEquals(Arrays.asList("5"), g.att_subids_lst);
        assertEquals(Arrays.asList("20"), g.engaged_classes_lst);
        assertEquals(Arrays.asList("18"), g.attendend_class_lst);
        g.classid = c1 + "";
        g.sub_id_cur = "5";
        g.sec_id = "A";
        // Class, subject 5 and section A match the first Midterm and the Final, yet only e1 comes
        // back, so the status-1 Final is again left out.
        assertTrue(lib.get_all_examids_view_my_perf_student());
        assertEquals(Arrays.asList(e1 + ""), g.ExamId_MyPerf);
        assertEquals(Arrays.asList("Midterm"), g.Examname_MyPerf);
    }

    /** Control panel: a user found by mobile number is enrolled as student and as teacher. */
    @Test
    public void controlPanelEnrolsAStudentAndATeacher() throws Exception
    {
        signIn();
        long uid = sql("insert into tusertbl(usrname,mobno,status) values('Asha','9100000001','1')");
        ControlPanelLib cp = lib.CtrlPanelObj;
        g.ctrl_panel_mobno = "9100000001";
        // Finds the user by g.ctrl_panel_mobno and fills id, name and status.
        assertTrue(cp.handleLogin_select_user_id_ctrl_panel());
        assertEquals(uid + "", g.ctrl_userid);
        assertEquals("Asha", g.ctrl_user_name);
        assertEquals("1", g.ctrl_status);

        assertTrue(cp.check_whether_user_exists_as_a_student_ctrl_panel());
        // A count of 0 lets the clerk enrol the user; the same count for teachers reads 1 once the
        // teacher row is added.
        assertEquals("0", g.stud_exist_count);
        assertTrue(cp.insert_student_into_student_table_ctrl_panel());
        assertTrue(cp.handleLogin_select_student_id_info_ctrl_panel());
        // The student row is active and belongs to this user and the clerk's institution.
        assertEquals(column("select studid from tstudenttbl where usrid=? and instid=? and status='1'", uid + "", inst + ""),
            Arrays.asList(g.studid_ctrlpnl));

        assertTrue(cp.check_whether_user_exists_as_a_teacher_ctrl_panel());
        assertEquals("0", g.teacher_exist_count);
        assertTrue(cp.insert_teacher_into_teacher_table_ctrl_panel());
        assertTrue(cp.handleLogin_select_teacher_id_info_ctrl_panel());
        assertEquals(column("select teacherid from tteachertbl where usrid=? and instid=? and status='1'", uid + "", inst + ""),
            Arrays.asList(g.teacherid_ctrlpnl));
        assertTrue(cp.check_whether_user_exists_as_a_teacher_ctrl_panel());
        assertEquals("1", g.teacher_exist_count);

        assertFalse(cp.get_classname_from_classid_ctrl_panel()); // no class ids fetched yet: nothing is sent
        // Error code 0 shows the empty call did nothing rather than fail on the server.
        assertEquals(0, lib.log.error_code);
        assertTrue(lib.get_classids_from_instid());
        assertTrue(cp.get_classname_from_classid_ctrl_panel());
        assertEquals(Arrays.asList("First", "Second"), g.classname);
    }

    /** The mistake the control panel checks for: an unknown mobile number, then the user is created. */
    @Test
    public void unknownMobileNumberIsCreatedInTheControlPanel() throws Exception
    {
        signIn();
        g.ctrl_panel_mobno = "9200000002";
        // An unknown number gives false and error code 2.
        assertFalse(lib.CtrlPanelObj.handleLogin_select_user_id_ctrl_panel());
        assertEquals(2, lib.log.error_code);
        g.username_insert_ctrlpnl = "Bina";
        // Creates the user from g.ctrl_panel_mobno and g.username_insert_ctrlpnl; the lookup after
        // it then succeeds.
        assertTrue(lib.CtrlPanelObj.reg_insert_user_details_ctrl_panel());
        assertTrue(lib.CtrlPanelObj.handleLogin_select_user_id_ctrl_panel());
        assertEquals(column("select usrid from tusertbl where mobno='9200000002' and usrname='Bina' and status='1'"),
            Arrays.asList(g.ctrl_userid));
        assertEquals("Bina", g.ctrl_user_name);
    }

    /** A student of the school, as the control panel finds him (request 23). */
    long student() throws Exception
    {
        // A student in class c1, section A, roll 7, active, linked to a fresh user; the control
        // panel lookup then puts its id in g.studid_ctrlpnl for the later calls.
        long uid = sql("insert into tusertbl(usrname,mobno,status) values('Asha','9100000001','1')");
        long studid = sql("insert into tstudenttbl(rollno,instid,classid,secdesc,usrid,status) values('7',?,?,'A',?,'1')", inst, c1, uid);
        g.ctrl_userid = uid + "";
        assertTrue(lib.CtrlPanelObj.handleLogin_select_student_id_info_ctrl_panel());
        return studid;
    }

    @Test
    public void admissionRecordIsInsertedReadAndUpdated() throws Exception
    {
        signIn();
        long studid = student();
        g.first_name = "Asha";
        g.last_name = "Rao";
        g.cet_rank = "120";
        assertTrue(lib.insert_eng_student_details());
        assertEquals(Arrays.asList("Asha"), column("select fname from tengadmissiontbl where studid=? and instid=?", studid + "", inst + ""));
        // Cleared so the asserts below prove the values come from the stored row.
        g.first_name = g.last_name = g.cet_rank = "";
        assertTrue(lib.get_student_admission_details());
        assertEquals("Asha", g.first_name);
        assertEquals("Rao", g.last_name);
        assertEquals("120", g.cet_rank);
        g.cet_rank = "99";
        // Updates the row found by student and institution; the new rank is checked in the table.
        assertTrue(lib.update_student_admission_details());
        assertEquals(Arrays.asList("99"), column("select cetrank from tengadmissiontbl where studid=?", studid + ""));
    }

    @Test
    public void typedQuotesAndAmpersandsAreKept() throws Exception
    {
        signIn();
        long studid = student();
        g.first_name = "Mary-Ann";
        g.last_name = "O'Neil";
        g.father_name = "Tom & Jerry";
        assertTrue(lib.insert_eng_student_details());
        // The apostrophe is stored as _quote_ and read back as typed.
        assertEquals(Arrays.asList("O_quote_Neil"), column("select lname from tengadmissiontbl where studid=?", studid + ""));
        g.last_name = g.father_name = "";
        assertTrue(lib.get_student_admission_details());
        assertEquals("O'Neil", g.last_name);
        assertEquals("Tom & Jerry", g.father_name);
        g.present_addr = "#5, D'Souza Road";
        assertTrue(lib.update_student_admission_details());
        // Fields left as they were are sent again on update: the first name is unchanged, and the
        // new address stores # as _hash_ and ' as _quote_.
        assertEquals(Arrays.asList("Mary-Ann _hash_5, D_quote_Souza Road"),
            column("select fname||' '||presentaddr from tengadmissiontbl where studid=?", studid + ""));
        g.hostelname = "St. Mary's";
        assertTrue(lib.add_hostel_to_institute());
        assertTrue(lib.get_added_hostels_for_institute());
        // The hostel name keeps its apostrophe after a round trip through storage.
        assertEquals(Arrays.asList("St. Mary's"), g.hostelname_lst);
    }

    @Test
    public void feesAreInsertedReadAndUpdated() throws Exception
    {
        signIn();
        long studid = student();
        g.transition_date = "2024-06-01";
        g.collegefees = "50000";
        g.feespaid = "20000";
        g.balance = "30000";
        assertTrue(lib.insert_eng_fees_details());
        // Cleared so the get call has to refill them; the date is kept and compared too.
        g.collegefees = g.feespaid = g.balance = "";
        assertTrue(lib.get_student_fees_details());
        assertEquals(Arrays.asList("2024-06-01", "50000", "20000", "30000"),
            Arrays.asList(g.transition_date, g.collegefees, g.feespaid, g.balance));
        g.feespaid = "50000";
        g.balance = "0";
        assertTrue(lib.update_student_fees_details());
        // The update changes the row of this student and institution in place; balance reads 0.
        assertEquals(Arrays.asList("0"), column("select balance from tengstudfeestranstbl where studid=? and instid=?", studid + "", inst + ""));
    }

    /** One kind of faculty record: its insert, get and update methods, the field read back and its column. */
    interface Call { boolean run() throws Exception; }
    /**
     * The field name must name a public field of TGAdminGlobal, since the test reads and writes it
     * with getField.
     */
    static final class Kind
    {
        final Call insert, get, update;
        final String field, table, column;
        Kind(Call insert, Call get, Call update, String field, String table, String column)
        {
            this.insert = insert; this.get = get; this.update = update;
            this.field = field; this.table = table; this.column = column;
        }
    }

    @Test
    public void facultyRecordsOfEachKindAreInsertedReadAndUpdated() throws Exception
    {
        signIn();
        long uid = sql("insert into tusertbl(usrname,mobno,status) values('Prof','9300000003','1')");
        long teacherid = sql("insert into tteachertbl(usrid,instid,status) values(?,?,'1')", uid, inst);
        g.ctrl_userid = uid + "";
        // Fills g.teacherid_ctrlpnl, which the faculty insert, get and update calls use to pick
        // their rows.
        assertTrue(lib.CtrlPanelObj.handleLogin_select_teacher_id_info_ctrl_panel());
        assertEquals(teacherid + "", g.teacherid_ctrlpnl);
        Kind[] kinds = {
            new Kind(lib::insert_faculty_book_details, lib::get_faculty_teacher_details, lib::update_teacher_fees_details,
                "facultybookp_title", "tengfacultybookpubtbl", "title"),
            new Kind(lib::insert_faculty_information_details, lib::get_faculty_information_details,
                lib::update_faculty_information_details, "fac_qualification", "tengfacultypersonalinfotbl", "qual"),
            new Kind(lib::insert_faculty_attended_conference_details, lib::get_faculty_attended_conference_details,
                lib::update_faculty_attended_conference_details, "fac_conf_title", "tengfacultyattendconftbl", "title"),
            new Kind(lib::insert_eng_experience_details, lib::get_faculty_experience_details, lib::update_experience_details,
                "faculty_exp_teaching", "tfacultyexprdetailtbl", "teaching"),
            new Kind(lib::insert_eng_attendedworkshop_details, lib::get_faculty_attendedworkshop_details,
                lib::update_attendedworkshop_details, "faculty_attendedwork_title", "tfacultyattendedworkshoptbl", "title"),
            new Kind(lib::insert_faculty_conducted_conference_details, lib::get_faculty_conducted_conference_details,
                lib::update_conducted_conference_details, "fac_cond_conf_title", "tengfacultyconductedconftbl", "title"),
            new Kind(lib::insert_journal_published_details, lib::get_journal_published_details,
                lib::update_journal_published_details, "fac_jour_aouth", "tfacultyjournalpubtbl", "author"),
            new Kind(lib::insert_conducted_workshop_details, lib::get_conducted_workshop_details,
                lib::update_conducted_workshop_details, "faculty_conductwork_title", "tfacultyconductedworkshoptbl", "title"),
        };
        g.title = "Ms"; // the admission title, which the book update must not send
        // For each kind: store a first value, blank the field, read it back, then update to a
        // second value and check that the table holds exactly one row for this teacher and
        // institution with that value, so the update changed the row instead of adding one.
        for (Kind k : kinds)
        {
            // Reflection lets one loop drive eight different global fields.
            java.lang.reflect.Field f = TGAdminGlobal.class.getField(k.field);
            f.set(g, "first " + k.table);
            assertTrue(k.table, k.insert.run());
            f.set(g, "");
            // The table name is the assert message, so a failure names the kind that broke.
            assertTrue(k.table, k.get.run());
            assertEquals("first " + k.table, f.get(g));
            f.set(g, "second " + k.table);
            assertTrue(k.table, k.update.run());
            assertEquals(Arrays.asList("second " + k.table), column("select " + k.column + " from " + k.table
                + " where teacherid=? and instid=?", teacherid + "", inst + ""));
        }
    }

    @Test
    public void hostelFloorsRoomsBedsAndAStudentsAllotment() throws Exception
    {
        signIn();
        long studid = student();
        g.hostelname = "North";
        // The hostel belongs to the clerk's institution; its id list is read to pick it for the
        // floor.
        assertTrue(lib.add_hostel_to_institute());
        assertTrue(lib.get_added_hostels_for_institute());
        assertEquals(Arrays.asList("North"), g.hostelname_lst);
        g.selected_hostelid = g.hostelid_lst.get(0).toString();
        g.floor_name = "Ground";
        assertTrue(lib.insert_floor_to_selected_hostel());
        assertTrue(lib.get_added_floors_to_the_hostel());
        assertEquals(Arrays.asList("Ground"), g.floorname_lst);
        // Each level uses the id picked from the list the previous get filled: hostel, then floor,
        // then room.
        g.selected_floorid = g.floorid_lst.get(0).toString();
        g.roomname = "G1";
        assertTrue(lib.add_room_to_selected_floor());
        assertTrue(lib.get_added_rooms_to_floor());
        assertEquals(Arrays.asList("G1"), g.roomname_lst);
        // A new room starts with 0 beds.
        assertEquals(Arrays.asList("0"), g.bed_lst);
        g.selected_roomid = g.roomid_lst.get(0).toString();
        g.bedcount = "4";
        assertTrue(lib.update_beds_to_the_selcted_room());
        // With union all, the first value is the room's floor id and the second its bed count.
        assertEquals(Arrays.asList(g.selected_floorid, "4"),
            column("select floorid from thostelroomtbl where roomid=? union all select beds from thostelroomtbl where roomid=?",
                g.selected_roomid, g.selected_roomid));
        g.bedno = "2";
        // Binds the student from student() to the selected room with bed number 2.
        assertTrue(lib.bind_student_to_the_hostel());
        assertEquals(Arrays.asList(g.selected_roomid), column("select roomid from tstudenthosteltbl where studid=?", studid + ""));
        assertTrue(lib.get_student_hostel_info());
        // The hostel, floor and room come back as names, not ids, with the bed number as given.
        assertEquals(Arrays.asList("North", "Ground", "G1", "2"),
            Arrays.asList(g.student_hostelname, g.student_floor, g.student_room, g.student_bed));
    }
}
