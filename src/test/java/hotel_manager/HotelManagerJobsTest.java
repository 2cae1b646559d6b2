/*
 * Exercises HotelManagerLib, the hotel manager's client, against the test server: each test seeds
 * rows with sql, sets fields on the shared HotelManagerGlobal, calls library methods in the order
 * a screen would, then checks the globals or the stored rows. Most jobs come as chains in which
 * one call fills lists on the global that the next call reads, for example order ids, then
 * customer user ids, then customer details. Text typed by a user is stored with quote, ampersand
 * and hash replaced by _quote_, _amp_ and _hash_ markers and is read back as typed. "Today" means
 * g.sysDate, which the setup fills.
 */
package hotel_manager;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerTestBase;

/**
 * The setup hotel is the only one most tests use; its id reaches every library call through g.hid,
 * and the helpers below attach users and staff to it.
 */
public class HotelManagerJobsTest extends ServerTestBase
{
    /**
     * Built fresh for each test, so globals and lists never carry over between tests.
     */
    HotelManagerLib hm;
    HotelManagerGlobal g;
    /**
     * Id of the approved (status '1') hotel in city 4 that the setup inserts, as the string the
     * library compares with.
     */
    String hid;

    @Before
    public void app() throws Exception
    {
        // The value sql returns is used as the new row's id; city 4 matches the city of the users
        // the helpers create, which the city-based hotel search relies on.
        hid = String.valueOf(sql("insert into photeltbl(hname,area,status,countryid,stateid,distid,cityid) values('Udupi','MG Road','1','1','2','3','4')"));
        hm = new HotelManagerLib(RuntimeEnvironment.getApplication());
        g = hm.glbObj;
        g.hid = hid;
        // Fills g.sysDate; the order tests date their rows with it so the "today" queries pick
        // them up.
        hm.set_system_date_and_time();
    }

    /**
     * Inserts an active user in city 4 whose area is "Area " plus the name, so a test can tell
     * which user's details came back; returns the new user id as a string.
     */
    private String user(String name, String mobno) throws Exception
    {
        return String.valueOf(sql("insert into tusertbl(usrname,mobno,status,cityid,area,street,landmark) values(?,?,'1','4','Area " + name + "','St','Lm')", name, mobno));
    }

    /**
     * Inserts a staff row (chef, delivery boy or waiter table) for the setup hotel with status
     * '1', wstat '0' and the given rating, and returns its id; the table name is spliced into the
     * SQL, so only fixed names are passed.
     */
    private String staff(String table, String usrid, String rating) throws Exception
    {
        return String.valueOf(sql("insert into " + table + "(usrid,hid,status,wstat,rating) values(?,?,'1','0',?)", usrid, hid, rating));
    }

    @Test
    public void registrationConfirmsTheTypedOtp() throws Exception
    {
        hm.Set_MobileNumber("9000000009");
        hm.check_number_already_registered_or_approved();
        // Error code 2 is what the check leaves for a number that has no user yet; the flow then
        // goes on to register it.
        assertEquals(2, hm.log.error_code);
        hm.Set_passWord("pw9");
        // Registration order: insert the user, look its id up into g.userid, create an OTP, check
        // that one exists, then confirm the OTP read straight from otptabel.
        assertTrue(hm.reg_insert_user_details());
        assertTrue(hm.Reg_Get_UserID());
        // The id must be the one whose row has both the mobile number and the password just set.
        assertEquals(column("select usrid from tusertbl where mobno='9000000009' and password='pw9'").get(0), g.userid);
        assertTrue(hm.Set_OtpFun());
        assertTrue(hm.check_otp_generated());
        String otp = column("select otp from otptabel where usrid=? and mobno='9000000009'", g.userid).get(0);
        hm.setotp(otp);
        hm.ConfirmOtp();
        // Error code 0 and the OTP copied into loginobj show the typed OTP matched the stored one.
        assertEquals(0, hm.log.error_code);
        assertEquals(otp, hm.loginobj.otp);
    }

    @Test
    public void pictureIsStoredUnderTheManagersPath() throws Exception
    {
        // Four known bytes make the stored copy easy to compare byte for byte.
        java.io.File pic = java.io.File.createTempFile("hotel", ".jpg");
        java.nio.file.Files.write(pic.toPath(), new byte[] {1, 2, 3, 4});
        g.userid = "12";
        g.imagePath = pic.getPath();
        assertTrue(hm.set_save_pic());
        // The picture is saved in the server's files directory under var/trueguide/pic/hotel,
        // named by the user id alone (12 here), not by the source file name.
        assertArrayEquals(new byte[] {1, 2, 3, 4},
            java.nio.file.Files.readAllBytes(new java.io.File(server.getFilesDir(), "var/trueguide/pic/hotel/12").toPath()));
    }

    @Test
    public void roleLoginFillsManagerIdAndHotel() throws Exception
    {
        g.userid = user("Mgr", "9000000001");
        String hmid = String.valueOf(sql("insert into thmtbl(usrid,hid,status) values(?,?,'1')", g.userid, hid));
        // Clearing g.hid proves handle_login_get_hmid takes the hotel from the manager's thmtbl
        // row rather than keeping the setup value.
        g.hid = "";
        assertTrue(hm.handle_login_get_hmid());
        assertEquals(Arrays.asList(hmid, "1", hid), Arrays.asList(g.hmid, g.hmstatus, g.hid));
    }

    @Test
    public void registerAsManagerOfAnApprovedHotelOfTheUsersCity() throws Exception
    {
        // A second approved hotel in city 9, so the search below must filter by the user's city.
        sql("insert into photeltbl(hname,status,countryid,stateid,distid,cityid) values('Elsewhere','1','1','2','3','9')");
        // The user row carries city 4; check_whether_user_details_already_exist copies that into
        // g.city_code, which the hotel search uses.
        sql("insert into tusertbl(usrname,mobno,status,countryid,stateid,distid,cityid) values('Mgr','9000000002','1','1','2','3','4')");
        hm.Set_MobileNumber("9000000002");
        hm.check_number_already_registered_or_approved();
        assertTrue(hm.Set_passWord("pw2"));
        assertTrue(hm.check_whether_user_details_already_exist());
        assertEquals("4", g.city_code);
        assertTrue(hm.reg_get_all_appr_hotel_names());
        // Only the city-4 hotel is listed: with city 9 excluded, g.app_hname holds one name.
        assertEquals("[Udupi]", g.app_hname.toString());
        g.hid = g.app_hid.get(0).toString();
        assertTrue(hm.reg_insert_hm());
        // The new manager row is stored with status 0, so the manager starts unapproved; the
        // hid||'/'||status form checks both columns in one value.
        assertEquals(Arrays.asList(hid + "/0"), column("select hid||'/'||status from thmtbl where usrid=?", g.userid));
    }

    @Test
    public void profileIsStoredAndShownAsTyped() throws Exception
    {
        g.userid = user("Mgr", "9000000051");
        // Apostrophe, ampersand, hash and dot cover each character the storage rewrites and one it
        // keeps.
        g.username = "O'Neil & Sons";
        g.area = "St. Mary's Road";
        g.street = "4th Cross #2";
        g.landmark = "Near A&B";
        assertTrue(hm.insert_basic_user_details());
        // In storage ' becomes _quote_, & becomes _amp_ and # becomes _hash_, while spaces and
        // dots stay.
        assertEquals(Arrays.asList("O_quote_Neil _amp_ Sons/St. Mary_quote_s Road/4th Cross _hash_2/Near A_amp_B"),
                column("select usrname||'/'||area||'/'||street||'/'||landmark from tusertbl where usrid=?", g.userid));
        staff("tchefftbl", g.userid, "4");
        // get_cheffs lists the chef user ids of the hotel and get_cheff_details_from_usrid reads
        // their names; the name comes back decoded.
        assertTrue(hm.get_cheffs());
        assertTrue(hm.get_cheff_details_from_usrid());
        assertEquals("[O'Neil & Sons]", g.ch_username.toString());
    }

    @Test
    public void menuAddListDelete() throws Exception
    {
        sql("insert into pfoodcategorytbl(category) values('Soups')");
        assertTrue(hm.get_food_categories());
        assertEquals("[Soups]", g.categorys.toString());
        // The item is filed under the category id picked from the list that get_food_categories
        // filled.
        g.sel_categoryid = g.categoryids.get(0).toString();
        g.itemname = "Tom's soup & bread";
        g.itemcost = "60";
        g.stime = "10:00";
        g.etime = "22:00";
        assertTrue(hm.add_menu_item());
        // The item is stored with its name encoded, under the setup hotel and the chosen category.
        String itemid = column("select itemid from titemtbl where hid=? and itemname='Tom_quote_s soup _amp_ bread' and categoryid=?", hid, g.sel_categoryid).get(0);
        assertTrue(hm.get_all_items_for_category());
        // Only the item's fields are compared; g.mng_etime echoes the end time set above.
        assertEquals(Arrays.asList("[" + itemid + "]", "[Tom's soup & bread]", "[60]", "[22:00]"),
                Arrays.asList(g.mng_itemid.toString(), g.mng_itemname.toString(), g.mng_itemcost.toString(), g.mng_etime.toString()));
        g.sel_mng_itemid = itemid;
        assertTrue(hm.delete_item_mng_menu());
        // The table had only this item, so an empty result shows the selected row was deleted.
        assertTrue(column("select itemid from titemtbl").isEmpty());
    }

    @Test
    public void todaysDeliveryOrdersWithCustomersAndItems() throws Exception
    {
        String[] fid = new String[2];
        for (int i = 0; i < 2; i++)
        {
            fid[i] = String.valueOf(sql("insert into tfoodytbl(usrid,status) values(?,'1')", user("Cust" + i, "900000001" + i)));
            // Costs are built as "1" + i + "0": i = 0 gives 100 and i = 1 gives 110; mobile
            // numbers likewise end in 0 and 1.
            sql("insert into tdotbl(hid,fid,docost,dodate,status) values(?,?,?,?,'0')", hid, fid[i], "1" + i + "0", g.sysDate);
        }
        // An older order for the same customer and hotel, cost 99, which must not appear among
        // today's orders.
        sql("insert into tdotbl(hid,fid,docost,dodate,status) values(?,?,'99','2000-01-01','0')", hid, fid[0]);
        String itemid = String.valueOf(sql("insert into titemtbl(hid,itemname,itemcost) values(?,'Dosa','40')", hid));
        assertTrue(hm.get_today_delivery_orders());
        // Only the two orders dated g.sysDate are listed, in insertion order; the 99 from
        // 2000-01-01 is left out.
        assertEquals("[100, 110]", g.docost_lst.toString());
        // Customer user ids are looked up from the foody ids of the listed orders, and then their
        // names, numbers and areas; the lists follow the order list.
        assertTrue(hm.get_foody_usrid());
        assertTrue(hm.get_foody_details());
        assertEquals("[Cust0, Cust1]", g.fusrname_lst.toString());
        assertEquals("[9000000010, 9000000011]", g.fmobno_lst.toString());
        assertEquals("[Area Cust0, Area Cust1]", g.farea_lst.toString());
        // The second order is picked, so its item lookup must not depend on being first.
        g.sel_doid = g.doid_lst.get(1).toString();
        sql("insert into tdoitemtbl(doid,itemid,quantity,itemcost) values(?,?,'2','80')", g.sel_doid, itemid);
        assertTrue(hm.get_delivery_ordered_items());
        assertEquals("[2]", g.do_quantity.toString());
        // get_item_details reads the names of the item ids that get_delivery_ordered_items just
        // filled.
        assertTrue(hm.get_item_details());
        assertEquals("[Dosa]", g.do_itemname.toString());
    }

    @Test
    public void assignAnOrderToChefAndDeliveryBoy() throws Exception
    {
        String chid = staff("tchefftbl", user("Chef", "9000000021"), "4");
        String dbid = staff("tdboytbl", user("Boy", "9000000022"), "5");
        // Customer id 7 has no foody row; only the assignment row is checked here, and it stores
        // the id as given.
        String doid = String.valueOf(sql("insert into tdotbl(hid,fid,docost,dodate,status) values(?,'7','150',?,'0')", hid, g.sysDate));
        // Set directly; the assignment row must carry this manager id.
        g.hmid = "3";
        assertTrue(hm.get_cheffs());
        assertTrue(hm.get_cheff_details_from_usrid());
        assertTrue(hm.get_dboys());
        assertTrue(hm.get_db_details_from_usrid());
        assertEquals(Arrays.asList("[Chef]", "[" + chid + "]", "[Boy]", "[" + dbid + "]"),
                Arrays.asList(g.ch_username.toString(), g.chid_lst.toString(), g.db_username.toString(), g.dbid_lst.toString()));
        g.selected_fid = "7";
        g.selected_chid = chid;
        g.selected_dbid = dbid;
        g.selected_doid = doid;
        g.selected_docost = "150";
        // Work status 1 marks chef and delivery boy as busy once the order is assigned.
        g.up_chwstat = "1";
        g.up_dbwstat = "1";
        assertTrue(hm.insert_into_assigned_delivery_order());
        // The four writes go together: the assignment row, then the order's status and the two
        // staff work states.
        assertTrue(hm.update_delivery_order_table());
        assertTrue(hm.update_cheff_wstat());
        assertTrue(hm.update_dboy_wstat());
        // Every column of the new assignment row comes from the selected_ globals, g.hmid and
        // g.sysDate.
        assertEquals(Arrays.asList(hid + "/7/" + chid + "/" + dbid + "/3/" + g.sysDate + "/150/1"),
                column("select hid||'/'||fid||'/'||chid||'/'||dbid||'/'||hmid||'/'||adodate||'/'||adocost||'/'||status from tassigndotbl where doid=?", doid));
        // With one row in each table, union all yields the order status, then the chef's wstat,
        // then the boy's wstat, and all must now be 1.
        assertEquals(Arrays.asList("1", "1", "1"), column("select status from tdotbl union all select wstat from tchefftbl union all select wstat from tdboytbl"));
    }

    @Test
    public void rejectAnOrder() throws Exception
    {
        g.selected_doid = String.valueOf(sql("insert into tdotbl(hid,status) values(?,'0')", hid));
        assertTrue(hm.reject_today_delivery_order());
        // A rejected order keeps its row but gets status -1.
        assertEquals(Arrays.asList("-1"), column("select status from tdotbl"));
    }

    @Test
    public void todaysAssignedDeliveryOrdersWithNamesAndRatings() throws Exception
    {
        // Ratings differ per role (customer 3, chef 4, boy 5, manager 2) so a lookup that read the
        // wrong role would show up.
        String fid = String.valueOf(sql("insert into tfoodytbl(usrid,status,rating) values(?,'1','3')", user("Cust", "9000000031")));
        String chid = staff("tchefftbl", user("Chef", "9000000032"), "4");
        String dbid = staff("tdboytbl", user("Boy", "9000000033"), "5");
        String hmid = String.valueOf(sql("insert into thmtbl(usrid,hid,status,rating) values(?,?,'1','2')", user("Mgr", "9000000034"), hid));
        // The assignment is dated g.sysDate so the "today" view finds it.
        sql("insert into tassigndotbl(hid,fid,chid,dbid,hmid,doid,adodate,adocost,status) values(?,?,?,?,?,'8',?,'150','1')", hid, fid, chid, dbid, hmid, g.sysDate);
        assertTrue(hm.view_todays_assigned_delivery_order_status());
        assertEquals("[150]", g.ado_cost_lst.toString());
        // Each role takes two calls: one collects the user ids from the role ids in today's
        // assignments, the next reads the names and ratings; every pair reads lists the view call
        // filled.
        assertTrue(hm.get_foody_usrid_todays_assigned_orders());
        assertTrue(hm.get_foody_details_todays_assigned_orders());
        assertTrue(hm.get_cheff_usrid_todays_assigned_orders());
        assertTrue(hm.get_cheff_details_todays_assigned_orders());
        assertTrue(hm.get_delivery_boy_usrid_todays_assigned_orders());
        assertTrue(hm.get_delivery_boy_details_todays_assigned_orders());
        assertTrue(hm.get_hm_usrid_todays_assigned_orders());
        assertTrue(hm.get_hm_details_todays_assigned_orders());
        // All eight lists are joined in one string so a single comparison covers every role.
        assertEquals("[Cust]/[3]/[Chef]/[4]/[Boy]/[5]/[Mgr]/[2]", g.ado_fusrname_lst + "/" + g.ado_frating + "/" + g.ado_chusrname_lst + "/" + g.ado_chrating
                + "/" + g.ado_dbusrname_lst + "/" + g.ado_dbrating + "/" + g.ado_hmusrname_lst + "/" + g.ado_hmrating);
    }

    @Test
    public void todaysDineInOrdersWithNamesAndRatings() throws Exception
    {
        // Block, table number, token and cost come from this order row through its roid.
        String roid = String.valueOf(sql("insert into trotbl(hid,blocks,blockdesc,tableno,token,rocost) values(?,'1','Garden','4','T7','320')", hid));
        String chid = staff("tchefftbl", user("Chef", "9000000041"), "4");
        String wid = staff("twaitertbl", user("Waiter", "9000000042"), "5");
        String hmid = String.valueOf(sql("insert into thmtbl(usrid,hid,status,rating) values(?,?,'1','2')", user("Mgr", "9000000043"), hid));
        sql("insert into tassignrotbl(hid,chid,wid,hmid,roid,arodate,status) values(?,?,?,?,?,?,'1')", hid, chid, wid, hmid, roid, g.sysDate);
        assertTrue(hm.view_todays_assigned_regular_orders());
        // get_block_table_token_from_roid uses the roids found by the view above, so it must run
        // after it.
        assertTrue(hm.get_block_table_token_from_roid());
        assertTrue(hm.get_cheff_usrid_todays_assigned_reg_orders());
        assertTrue(hm.get_cheff_details_todays_assigned_reg_orders());
        assertTrue(hm.get_waiter_usrid_todays_assigned_reg_orders());
        assertTrue(hm.get_waiter_details_todays_assigned_reg_orders());
        assertTrue(hm.get_hm_usrid_todays_assigned_reg_orders());
        assertTrue(hm.get_hm_details_todays_assigned_reg_orders());
        assertEquals("[Garden]/[4]/[T7]/[320]/[Chef]/[4]/[Waiter]/[5]/[Mgr]/[2]", g.aro_blockdesc_lst + "/" + g.aro_tableno_lst + "/" + g.aro_token_lst + "/" + g.aro_rocost_lst
                + "/" + g.aro_chusrname_lst + "/" + g.aro_chrating + "/" + g.aro_wusrname_lst + "/" + g.aro_wrating + "/" + g.aro_hmusrname_lst + "/" + g.aro_hmrating);
    }

    @Test
    public void blocksAndTables() throws Exception
    {
        // With ptable empty get_tables returns false.
        assertFalse(hm.get_tables());
        sql("insert into ptable(tableno) values('1'),('2')");
        assertTrue(hm.get_tables());
        assertEquals("[1, 2]", g.p_hotel_tables.toString());
        g.blockdesc = "Tom's Garden";
        // g.nt is the number of tables for the new block; add_table_to_block stores it as the
        // block's tableno, 2 here.
        g.nt = 2;
        assertTrue(hm.add_block_to_hotel());
        // True here means the block just added was found, as the last test shows.
        assertTrue(hm.check_for_duplicate_blocks());
        assertTrue(hm.add_table_to_block());
        // The block name is stored encoded, like other typed text.
        assertEquals(Arrays.asList("2"), column("select tableno from thblocks where hid=? and blockdesc='Tom_quote_s Garden'", hid));
        assertTrue(hm.get_existing_hotel_blocks());
        assertEquals("[Tom's Garden]", g.hotel_blocks.toString());
        g.cselblock = g.hotel_blocks.get(0).toString();
        assertTrue(hm.get_block_tables_create_hview());
        // g.tables gets the table count stored for the chosen block, "2".
        assertEquals("2", g.tables);
        // The view rows are seeded by hand so the listing and delete calls below have tables 1 and
        // 2 to work on.
        sql("insert into thotelview(hid,blockdesc,tableno) values(?,'Tom_quote_s Garden','1'),(?,'Tom_quote_s Garden','2')", hid, hid);
        assertTrue(hm.get_hotel_blocks());
        g.selected_mng_hblock = g.mng_hblockdesc.get(0).toString();
        assertTrue(hm.get_hotel_tables_from_block());
        assertEquals("[1, 2]", g.mng_htables.toString());
        g.selected_mng_table = "1";
        assertTrue(hm.delete_hotel_table_manage());
        // Only table 1 of the selected block is deleted; table 2 stays.
        assertEquals(Arrays.asList("2"), column("select tableno from thotelview"));
        assertTrue(hm.delete_tables_from_block());
        assertTrue(hm.delete_hotel_block_manage());
        // Deleting the block's tables and then the block leaves both tables empty.
        assertTrue(column("select tableno from thotelview union all select tableno from thblocks").isEmpty());
        // A fresh block row checks that delete_from_block_table removes a block on its own.
        sql("insert into thblocks(hid,blockdesc) values(?,'Tom_quote_s Garden')", hid);
        assertTrue(hm.delete_from_block_table());
        assertTrue(column("select hid from thblocks").isEmpty());
    }

    @Test
    public void duplicateBlockIsReportedAndANewOneIsNot() throws Exception
    {
        sql("insert into thblocks(hid,blockdesc) values(?,'Garden')", hid);
        g.blockdesc = "Garden";
        assertTrue(hm.check_for_duplicate_blocks());
        // A match fills g.check_block_hid with the hotel id.
        assertEquals(hid, g.check_block_hid);
        g.blockdesc = "Terrace";
        // Preset to "" so the miss below can show the field is left alone.
        g.check_block_hid = "";
        // No block of that name gives false and leaves g.check_block_hid unchanged.
        assertFalse(hm.check_for_duplicate_blocks());
        assertEquals("", g.check_block_hid);
    }
}
