/*
 * Drives DeliveryBoyLIB end to end against the server that ServerTestBase provides. Rows are
 * seeded with sql(...), and results are checked both in the lib's glbObj fields and in the server
 * tables through column(...). Before each test, signIn creates a user with a password, location
 * codes and an approved hotel in the same city, then logs the lib in by mobile number. dboyOnDuty
 * and assigned add a delivery-boy row and orders dated today. Many lib calls must run in the order
 * shown, because each one reads ids that an earlier call left in glbObj.
 */
package delivery_boy;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerTestBase;

/** The delivery boy app's jobs (issue 7), through DeliveryBoyLIB against the replacement server. */
public class DeliveryBoyJobsTest extends ServerTestBase
{
    /**
     * Formatted from the current date in the same yyyy-MM-dd form used for dodate and adodate, so
     * the queries for today's orders find the seeded rows.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    DeliveryBoyLIB lib;
    long uid, hid;

    /** A delivery boy who signed in (login screen), and an approved hotel of his city. */
    @Before
    public void signIn() throws Exception
    {
        uid = user("Ravi", "9000000001");
        // City code 7 matches the hotel inserted next, and the hotel-listing test depends on that
        // match.
        sql("update tusertbl set password='pw', status='1', countryid='1', stateid='2', distid='3', cityid='7',"
            + " area='Old Town', street='Main St', landmark='Temple' where usrid=?", uid);
        // The value sql returns for an insert is used throughout as the new row's id.
        hid = sql("insert into photeltbl(hname,area,status,countryid,stateid,distid,cityid) values('Udupi','Market','1','1','2','3','7')");
        lib = new DeliveryBoyLIB(RuntimeEnvironment.getApplication());
        // The login looks the user up by this number, which must equal the mobno of the row
        // inserted above.
        lib.Set_MobileNumber("9000000001");
        assertTrue(lib.handleLogin_select_user_id());
    }

    long user(String name, String mob) throws Exception
    {
        return sql("insert into tusertbl(usrname,mobno,status) values(?,?,'1')", name, mob);
    }

    /** A dboy row for the signed-in user (as the hotel manager approved it), logged into the role. */
    long dboyOnDuty() throws Exception
    {
        // Inserted with status '1', wstat '0' and vtype '1'. Setting vertype to 1 makes
        // handle_login_get_dbid pick this row.
        long dbid = sql("insert into tdboytbl(usrid,hid,status,wstat,vtype) values(?,?,'1','0','1')", uid, hid);
        lib.glbObj.vertype = 1;
        assertTrue(lib.handle_login_get_dbid());
        return dbid;
    }

    /** An order of a customer, assigned today to this delivery boy with a chef and the hotel manager. */
    long assigned(String customer, String mob, long dbid) throws Exception
    {
        long fid = sql("insert into tfoodytbl(usrid,status) values(?,'1')", user(customer, mob));
        // The chef's and the manager's mobiles add "1" and "2" to the customer's, so "9100" gives
        // "91001" and "91002" and the later assertions can tell the three users apart.
        long chid = sql("insert into tchefftbl(usrid,hid,status) values(?,?,'1')", user("Chef " + customer, mob + "1"), hid);
        long hmid = sql("insert into thmtbl(usrid,hid,status) values(?,?,'1')", user("Manager", mob + "2"), hid);
        long doid = sql("insert into tdotbl(hid,fid,docost,dodate,status) values(?,?,'250',?,'1')", hid, fid, TODAY);
        sql("insert into tassigndotbl(hid,fid,chid,dbid,hmid,doid,adodate,adocost,status) values(?,?,?,?,?,?,?,'250','1')",
            hid, fid, chid, dbid, hmid, doid, TODAY);
        return doid;
    }

    @Test
    public void pictureIsStoredUnderHisPath() throws Exception
    {
        File pic = File.createTempFile("dboy", ".jpg");
        Files.write(pic.toPath(), new byte[] {5, 6, 7});
        lib.glbObj.imagepath = pic.getPath();
        assertTrue(lib.save_set_pic());
        // The uploaded picture is expected under the server's files folder at
        // var/trueguide/pic/<user id>, byte for byte.
        assertArrayEquals(new byte[] {5, 6, 7}, Files.readAllBytes(new File(server.getFilesDir(), "var/trueguide/pic/" + uid).toPath()));
    }

    @Test
    public void registersWithAnApprovedHotelOfHisCity() throws Exception
    {
        // One hotel has status '0' and one is in city 8. The listing must leave out both and
        // return only the hotel from signIn.
        sql("insert into photeltbl(hname,status,cityid) values('Closed','0','7')");
        sql("insert into photeltbl(hname,status,cityid) values('Far','1','8')");
        assertTrue(lib.check_whether_user_details_already_exist());
        assertTrue(lib.reg_get_all_appr_hotel_names());
        assertEquals(Arrays.asList(hid + ""), lib.glbObj.hotelid);
        assertEquals(Arrays.asList("Udupi"), lib.glbObj.hotelname);
        assertEquals(Arrays.asList("7"), lib.glbObj.dbcity);
        assertEquals(Arrays.asList("Market"), lib.glbObj.dbarea);
        lib.glbObj.hotelid_cur = lib.glbObj.hotelid.get(0).toString();
        assertTrue(lib.reg_insert_db());
        // The new registration is expected to wait with status '0' for exactly this user and
        // hotel.
        List<String> dbid = column("select dbid from tdboytbl where usrid=? and hid=? and status='0'", uid + "", hid + "");
        assertEquals(1, dbid.size());
        // the new dbid came back by 507 and is kept in the local mirror
        assertTrue(lib.dblib.get_from_db("tdboytbl.1_dbid#?&tdboytbl.1_usrid_?#='" + uid + "'"));
        // The local mirror read through log holds the same dbid as the server table.
        assertEquals(dbid, lib.log.GetValuesFromTbl("tdboytbl.1_dbid"));
    }

    @Test
    public void listsTheVerticlesByName() throws Exception
    {
        sql("insert into pdeliveryverticles(verticle,type) values('Food','1'),('Grocery','2')");
        assertTrue(lib.get_delivery_system_verticle_ids());
        assertTrue(lib.get_all_verticle_names_by_id());
        assertTrue(lib.get_all_verticle_names_by_id()); // a screen shown again lists each once
        assertEquals(Arrays.asList("Food", "Grocery"), lib.glbObj.verticles_lst_all);
        assertEquals(Arrays.asList("1", "2"), lib.glbObj.ver_type_lst_all);
    }

    @Test
    public void roleLoginFindsHisDeliveryBoyRow() throws Exception
    {
        // This row has vtype 2 and another hotel, so with vertype 1 the lookup must skip it and
        // find the second row.
        sql("insert into tdboytbl(usrid,hid,status,vtype) values(?,'99','1','2')", uid); // another verticle
        long dbid = sql("insert into tdboytbl(usrid,hid,status,vtype) values(?,?,'1','1')", uid, hid);
        lib.glbObj.vertype = 1;
        assertTrue(lib.handle_login_get_delivery_custid());
        assertEquals(dbid + "", lib.glbObj.deliverboyid_cur);
        assertEquals("1", lib.glbObj.status_cur);
        assertEquals(hid + "", lib.glbObj.hotelid_cur);
        // The fields are cleared so that the second lookup has to fill them again on its own.
        lib.glbObj.deliverboyid_cur = lib.glbObj.hotelid_cur = "";
        assertTrue(lib.handle_login_get_dbid());
        assertEquals(dbid + "", lib.glbObj.deliverboyid_cur);
        assertEquals(hid + "", lib.glbObj.hotelid_cur);
    }

    @Test
    public void readsAndChangesHisWorkStatus() throws Exception
    {
        long dbid = dboyOnDuty();
        assertTrue(lib.get_dboy_wstat());
        // '0' is the wstat that dboyOnDuty stored.
        assertEquals("0", lib.glbObj.wstat);
        lib.glbObj.wstat = "1";
        assertTrue(lib.set_my_wstat_dboy());
        assertEquals(Arrays.asList("1"), column("select wstat from tdboytbl where dbid=?", dbid));
    }

    @Test
    public void todaysOrdersComeWithCustomerChefAndManager() throws Exception
    {
        long dbid = dboyOnDuty();
        assigned("Asha", "9100", dbid);
        assigned("Bina", "9200", dbid);
        // An assignment with an old date must be left out, which leaves exactly the two from
        // today.
        sql("insert into tassigndotbl(hid,dbid,adodate,status) values(?,?,'2001-01-01','1')", hid, dbid); // not today
        assertTrue(lib.view_today_assigned_order_dboy());
        assertEquals(2, lib.glbObj.delivered_ordered_id.size());
        // Each lookup reads the ids the previous one stored, going from order to customer, to
        // chef, to manager, so this order is required.
        assertTrue(lib.get_foody_usrid_from_fid());
        assertTrue(lib.get_foody_details_from_usrid());
        assertTrue(lib.get_ch_usrid_from_chid());
        assertTrue(lib.get_cheff_details_from_usrid());
        assertTrue(lib.get_hm_usrid_details_from_hmid());
        assertTrue(lib.get_hm_details_from_usrid());
        assertEquals(Arrays.asList("Asha", "Bina"), lib.glbObj.foody_usrname);
        assertEquals(Arrays.asList("9100", "9200"), lib.glbObj.foody_mobileno);
        assertEquals(Arrays.asList("Chef Asha", "Chef Bina"), lib.glbObj.cheff_username);
        assertEquals(Arrays.asList("91001", "92001"), lib.glbObj.cheff_mblno);
        assertEquals(Arrays.asList("Manager", "Manager"), lib.glbObj.hotelmgr_usrname);
        assertEquals(Arrays.asList("91002", "92002"), lib.glbObj.hotelmgr_mobileno);
        // The hotel inserted later comes first in the list, so names must follow the order of the
        // hotelid list, not the order of the ids.
        long other = sql("insert into photeltbl(hname,status) values('Kamat','1')");
        lib.glbObj.hotelid = Arrays.asList(other + "", hid + "");
        assertTrue(lib.get_hotelname_frm_dbid());
        assertEquals(Arrays.asList("Kamat", "Udupi"), lib.glbObj.hname_lst);
    }

    @Test
    public void itemsOfAnOrderWithNamesAndPicture() throws Exception
    {
        long doid = assigned("Asha", "9100", dboyOnDuty());
        long dosa = sql("insert into titemtbl(hid,itemname,itemcost) values(?,'Dosa','40')", hid);
        long idli = sql("insert into titemtbl(hid,itemname,itemcost) values(?,'Idli','20')", hid);
        sql("insert into tdoitemtbl(doid,itemid,categoryid,quantity,itemcost) values(?,?,'3','2','80'),(?,?,'3','1','20')",
            doid, dosa, doid, idli);
        // The item picture is placed where the server is expected to serve it, at hotel/<hotel
        // id>/<item id>.
        File pic = new File(server.getFilesDir(), "var/trueguide/hotel/" + hid + "/" + dosa);
        pic.getParentFile().mkdirs();
        Files.write(pic.toPath(), new byte[] {1, 2, 3, 4});
        assertTrue(lib.view_today_assigned_order_dboy());
        // Position 0 picks the first of today's orders, and set_cur_delivery_orderid makes it
        // current for the item queries.
        lib.glbObj.pos = 0;
        lib.set_cur_delivery_orderid();
        assertTrue(lib.view_ordered_items_to_deliver());
        // Quantities and costs come back in the order the item rows were inserted.
        assertEquals(Arrays.asList("2", "1"), lib.glbObj.quantity);
        assertEquals(Arrays.asList("80", "20"), lib.glbObj.item_cost);
        assertTrue(lib.get_item_details());
        assertEquals(Arrays.asList("Dosa", "Idli"), lib.glbObj.item_name);
        lib.glbObj.item_id_cur = lib.glbObj.item_id.get(0).toString();
        // imagepath names the place where get_item_pic writes the downloaded bytes.
        lib.glbObj.imagepath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dosa.png").getPath();
        assertTrue(lib.get_item_pic());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(new File(lib.glbObj.imagepath).toPath()));
    }

    @Test
    public void orderGoesOnTheWayThenDelivered() throws Exception
    {
        long doid = assigned("Asha", "9100", dboyOnDuty());
        assertTrue(lib.view_today_assigned_order_dboy());
        lib.glbObj.pos = 0;
        lib.set_cur_delivery_orderid();
        // Both tables must change: the assignment row and the order row each show status 4 after
        // the on-the-way calls and 5 after the delivered calls.
        assertTrue(lib.set_status_in_on_the_way_assigned_order());
        assertTrue(lib.set_status_on_the_way_dotbl());
        assertEquals(Arrays.asList("4"), column("select status from tassigndotbl where doid=?", doid + ""));
        assertEquals(Arrays.asList("4"), column("select status from tdotbl where doid=?", doid));
        assertTrue(lib.set_status_delivered_assigned_order());
        assertTrue(lib.set_status_delivered_dotbl());
        assertEquals(Arrays.asList("5"), column("select status from tassigndotbl where doid=?", doid + ""));
        assertEquals(Arrays.asList("5"), column("select status from tdotbl where doid=?", doid));
    }

    @Test
    public void profileComesFromHisUserRow() throws Exception
    {
        assertTrue(lib.get_profile_details());
        assertEquals("Ravi", lib.glbObj.deliveryboy_usrname_cur);
        assertEquals("7", lib.glbObj.deliveryboy_city_cur);
        assertEquals("Old Town", lib.glbObj.deliveryboy_area_cur);
        assertEquals("Main St", lib.glbObj.deliveryboy_street_cur);
        assertEquals("Temple", lib.glbObj.deliveryboy_landmark_cur);
    }

    @Test
    public void profileUpdateKeepsTypedQuotesAndAmpersands() throws Exception
    {
        long other = user("Sita", "9000000002");
        // The values hold a quote, ampersands and a '#', all characters that the key#value&...
        // format uses.
        lib.glbObj.username = "O'Neil & Sons";
        lib.glbObj.country_code = "1";
        lib.glbObj.state_code = "2";
        lib.glbObj.dist_code = "3";
        lib.glbObj.city_code = "7";
        lib.glbObj.area = "St. Mary's";
        lib.glbObj.street = "5th # Cross";
        lib.glbObj.landmark = "Tom & Jerry's";
        assertTrue(lib.insert_basic_user_details());
        assertEquals(0, lib.log.error_code);
        // The server keeps the escaped form, _quote_ and _amp_, and the other user's name stays
        // unchanged, so the update reaches only the signed-in user.
        assertEquals(Arrays.asList("O_quote_Neil _amp_ Sons"), column("select usrname from tusertbl where usrid=?", uid));
        assertEquals(Arrays.asList("Sita"), column("select usrname from tusertbl where usrid=?", other));
        assertTrue(lib.get_profile_details());
        // Reading the profile back turns the escapes into the typed text again.
        assertEquals("O'Neil & Sons", lib.glbObj.deliveryboy_usrname_cur);
        assertEquals("St. Mary's", lib.glbObj.deliveryboy_area_cur);
        assertEquals("5th # Cross", lib.glbObj.deliveryboy_street_cur);
        assertEquals("Tom & Jerry's", lib.glbObj.deliveryboy_landmark_cur);
    }

    @Test
    public void pagedQueryStopsWhenTheServerIsGone() throws Exception
    {
        // With the server closed, the paged query still returns true, but it sets error code 101
        // and leaves genMap empty.
        server.close();
        jalvetro.JalveTro.connect_status = 0;
        lib.glbObj.tlvStr2 = "select usrid from trueguide.tusertbl";
        assertTrue(lib.get_generic_ex(""));
        assertEquals(101, lib.log.error_code);
        assertTrue(lib.glbObj.genMap.isEmpty());
    }

    @Test
    public void subscriptionRunsOneYearFromToday() throws Exception
    {
        // The payment row for the deliveryboy role runs from today to the same date one year
        // later, and the check joins both dates into one string.
        assertTrue(lib.insert_into_user_paymemnt_table());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        String ahead = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        assertEquals(Arrays.asList(TODAY + " " + ahead),
            column("select rechargedate||' '||validtill from tuserpaymenttbl where usrid=? and role='deliveryboy'", uid + ""));
    }

    @Test
    public void orderWithoutItemsGivesErrorTwoAndEmptyLists() throws Exception
    {
        long dbid = dboyOnDuty();
        long doid = assigned("Asha", "9100", dbid);
        assigned("Bina", "9200", dbid);
        // Only the first order gets an item row. The second must then give false and error code 2,
        // and must empty the item lists rather than keep the first order's values.
        sql("insert into tdoitemtbl(doid,itemid,quantity,itemcost) values(?,'1','1','40')", doid);
        assertTrue(lib.view_today_assigned_order_dboy());
        lib.set_cur_delivery_orderid(); // pos 0: Asha's order, with an item
        assertTrue(lib.view_ordered_items_to_deliver());
        lib.glbObj.pos = 1;
        lib.set_cur_delivery_orderid();
        assertFalse(lib.view_ordered_items_to_deliver());
        assertEquals(2, lib.log.error_code);
        assertTrue(lib.glbObj.item_id.isEmpty() && lib.glbObj.quantity.isEmpty() && lib.glbObj.item_cost.isEmpty());
    }
}
