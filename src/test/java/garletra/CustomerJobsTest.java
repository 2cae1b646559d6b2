/*
 * Runs the customer side of GarleTra against a seeded database. Each test inserts rows with sql,
 * calls the app's job methods in the order the screens would, and then checks either the global
 * objects (glbObj, grocery_glbObj, comm, log) or the rows the jobs wrote, read back with column.
 * The jobs pass data to each other only through those globals. So before each call a test sets the
 * selection fields the job reads, such as the selected hotel, category, current item, fid or doid.
 * Several tests also check how the jobs encode quotes, ampersands and hashes in stored text.
 */
package garletra;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerTestBase;

public class CustomerJobsTest extends ServerTestBase
{
    /**
     * A fresh instance is built before every test, so globals set in one test never reach the
     * next.
     */
    private GarleTra app;
    /**
     * usrid is the id of the customer row inserted in setup; today is the current date as
     * yyyy-MM-dd, the form the assertions on sysDate and rechargedate compare against.
     */
    private String usrid, today;

    @Before
    public void customer() throws Exception
    {
        // The customer's mobile number and password are the ones login sends; the value sql
        // returns becomes usrid, so later queries can filter on this user.
        usrid = String.valueOf(sql("insert into tusertbl(mobno,password,status,usrname,contactno,street,landmark,area,adhar)"
                + " values('9000000001','pw','0','Asha','9000000001','MG Road','Temple','Jayanagar','1234')"));
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        app = new GarleTra(RuntimeEnvironment.getApplication());
        // Vertical 1 is the one the hotels below are put in and the one registration is checked
        // against; verticalWithoutApprovedShopListsNothing switches it to 2.
        app.comm.vertype = 1;
    }

    /**
     * Logs the given instance in with the setup customer's credentials and requires
     * handleLogin_select_user_id to succeed; startupRemembersTheLoginAndSetsTheDates uses it to
     * leave a remembered login for a second instance.
     */
    private void login(GarleTra a)
    {
        a.Set_MobileNumber("9000000001");
        a.Set_passWord("pw");
        assertTrue(a.handleLogin_select_user_id());
    }

    /**
     * Inserts a hotel in vertical vtype at the customer's own coordinates (12.9, 77.5), links it
     * in thmtbl with a status taken from approved, and returns the new hotel id.
     */
    private long hotel(String name, String vtype, String approved) throws Exception
    {
        long hid = sql("insert into photeltbl(hname,area,contact,cityid,city,type,hlat,hlong,vtype,ip1)"
                + " values(?,'Jayanagar','080111','4','Bengaluru','veg','12.9','77.5',?,'')", name, vtype);
        // User '77' is only the owner on the link row; the customer's usrid is not involved.
        sql("insert into thmtbl(usrid,hid,status) values('77',?,?)", String.valueOf(hid), approved);
        return hid;
    }

    @Test
    public void startupRemembersTheLoginAndSetsTheDates() throws Exception
    {
        // Before any login, init_login must report no auto-login; after login on this instance, a
        // separate new instance initialised the same way must report it.
        app.init_login(app.log, RuntimeEnvironment.getApplication());
        assertFalse(app.isAutoLogin());
        login(app);
        GarleTra again = new GarleTra(RuntimeEnvironment.getApplication());
        again.init_login(again.log, RuntimeEnvironment.getApplication());
        assertTrue(again.isAutoLogin());
        // Both date jobs fill comm: sysDate is today, and sys_date_year_ahead is the same month
        // and day one year later, e.g. a day in year N maps to that day in year N+1.
        again.set_system_date_and_time();
        again.set_system_date_one_year_ahead_since_today();
        // Calendar.add on YEAR keeps month and day, so the expected string uses the same pattern
        // as today.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        assertEquals(today, again.comm.sysDate);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()), again.comm.sys_date_year_ahead);
    }

    @Test
    public void verticalsAreListedOnceByName() throws Exception
    {
        sql("insert into pdeliveryverticles(verticle,type) values('Food','1')");
        sql("insert into pdeliveryverticles(verticle,type) values('Grocery','2')");
        // Each job runs twice; the assertions below still expect each vertical once, so a repeat
        // call must replace the lists rather than append to them.
        for (int i = 0; i < 2; i++) {
            assertTrue(app.get_delivery_system_verticle_ids());
            assertTrue(app.get_all_verticle_names_by_id());
        }
        // Names and types come back in insert order and line up by index: Food with type 1,
        // Grocery with type 2.
        assertEquals(Arrays.asList("Food", "Grocery"), app.glbObj.verticles_lst_all);
        assertEquals(Arrays.asList("1", "2"), app.glbObj.ver_type_lst_all);
    }

    @Test
    public void newCustomerIsRegisteredForTheVertical() throws Exception
    {
        // Registration path: only the mobile number is set, the first lookup of a customer id
        // fails, reg_insert_delivery_cust creates the row, and the second lookup succeeds and
        // stores fid.
        app.Set_MobileNumber("9000000001");
        app.check_number_already_registered_or_approved();
        assertFalse(app.handle_login_get_hotel_delivery_custid());
        assertTrue(app.reg_insert_delivery_cust());
        assertTrue(app.handle_login_get_hotel_delivery_custid());
        // The stored fid must equal the one tfoodytbl row for this user in vertical 1.
        assertEquals(column("select fid from tfoodytbl where usrid=? and vtype='1'", usrid), Arrays.asList(app.glbObj.fid));
        assertTrue(app.insert_into_foody_into_user_paymemnt_table());
        // The payment job writes exactly one row for the user dated today, with role foody.
        assertEquals(Arrays.asList("foody"), column("select role from tuserpaymenttbl where usrid=? and rechargedate=?", usrid, today));
    }

    @Test
    public void browseHotelMenuAndPlans() throws Exception
    {
        login(app);
        String hid = String.valueOf(hotel("Udupi", "1", "1"));
        sql("insert into pcitytbl(cityid,cityname) values(4,'Bengaluru')");
        // Category id 2 is Tiffin and id 3 is Meals, so index 0 of the category lists is Tiffin.
        sql("insert into thotelcategorytbl values(?,'2','Tiffin'),(?,'3','Meals')", hid, hid);
        // Idli and Vada are in category 2, Thali in category 3; only the first two should remain
        // after the loop below.
        String idli = String.valueOf(sql("insert into titemtbl(hid,itemname,itemcost,categoryid,rating) values(?,'Idli','30','2','4')", hid));
        String vada = String.valueOf(sql("insert into titemtbl(hid,itemname,itemcost,categoryid,rating) values(?,'Vada','20','2','5')", hid));
        sql("insert into titemtbl(hid,itemname,itemcost,categoryid,rating) values(?,'Thali','90','3','4')", hid);
        // Marks Vada off for today's date; get_over_itemids_for_the_day reports it in
        // over_itemid_lst.
        sql("insert into titmovrtbl values(?,?,?)", vada, hid, today);
        // One plan of amount 500 and a profile row with offer 10 feed get_hotelplans and
        // get_hotel_plan_discount.
        sql("insert into tplanstbl(hid,amt,offer,plantype,duration,status,subs) values(?,'500','10','monthly','30','1','0')", hid);
        sql("insert into hproftbl(area,hid,hname,userid,plantype,offer,availvc) values('Jayanagar',?,'Udupi',?,'monthly','10','3')", hid, usrid);
        // The customer stands on the hotel's stored coordinates, so the hotel is at distance zero.
        app.glbObj.my_lat = "12.9";
        app.glbObj.my_long = "77.5";
        assertTrue(app.get_approved_hotels_foody());
        assertEquals(Arrays.asList("Udupi"), app.glbObj.app_hname);
        // Index 0 becomes the hotel that the later city, menu and plan jobs query; city_code is
        // copied by hand from the listed city id before the city lookup.
        app.set_selected_hotelid(0);
        app.glbObj.city_code = app.glbObj.app_hcityid.get(0).toString();
        assertTrue(app.get_hotel_city_from_cityid());
        assertEquals("Bengaluru", app.glbObj.cityname);
        assertTrue(app.get_hotel_food_categories());
        assertTrue(app.get_category_name_by_catid());
        assertEquals(Arrays.asList("Tiffin", "Meals"), app.glbObj.hcategory_lst_all);
        // Fills sysDate, which the items-off-today query compares against the date in titmovrtbl.
        app.set_system_date_and_time();
        // Category index 1 (Meals) is loaded first and index 0 (Tiffin) last; the asserts see only
        // Idli and Vada, so each pass replaces the item lists instead of adding Thali to them.
        for (int cat = 1; cat >= 0; cat--) {
            app.set_selected_catgoryod(cat);
            assertTrue(app.get_category_itemids());
            assertTrue(app.get_over_itemids_for_the_day());
            assertTrue(app.get_hotel_foods_by_categoryid());
        }
        // Vada stays in the item list although it is off today; the off items are kept apart in
        // over_itemid_lst.
        assertEquals(Arrays.asList(idli, vada), app.glbObj.cat_itemid_lst_all);
        assertEquals(Arrays.asList(vada), app.glbObj.over_itemid_lst);
        assertEquals(Arrays.asList("30", "20"), app.glbObj.cat_itemcost_lst_all);
        assertTrue(app.get_hotel_plan_discount());
        assertEquals("10", app.glbObj.offer);
        assertTrue(app.get_hotelplans());
        assertEquals(Arrays.asList("500"), app.glbObj.ho_amt);
        // The subscribed hotel is found through the hproftbl row tied to usrid.
        assertTrue(app.get_subscribed_hotels_foody());
        assertEquals(Arrays.asList(hid), app.glbObj.app_hid);
    }

    @Test
    public void cartKeepsItsLinesInStep()
    {
        // Fills the catalogue lists and current-item fields directly, with no database, so only
        // the cart arithmetic is exercised.
        FoodyGlobal g = app.glbObj;
        g.cat_itemid_lst_all.addAll(Arrays.asList("11", "12"));
        g.cat_itemname_lst_all.addAll(Arrays.asList("Idli", "Vada"));
        g.cat_itemcost_lst_all.addAll(Arrays.asList("30", "20"));
        g.cat_itemrating_lst_all.addAll(Arrays.asList("4", "5"));
        g.cat_itemid_lst_cur = "11";
        g.cat_itemname_lst_cur = "Idli";
        g.cat_itemcost_lst_cur = "30";
        // The one-argument form adds the current item (Idli, 30) with quantity 2; the two-argument
        // form adds catalogue index 1 (Vada, 20) with quantity 3.
        app.add_item_into_order("2");
        app.add_item_into_order(1, "3");
        // get_total_cost(quantity, index) adds quantity × cost of that line to tot_cost: 2 × 30 +
        // 3 × 20 = 60 + 60 = 120.
        app.get_total_cost(2, 0);
        app.get_total_cost(3, 1);
        assertEquals(120f, g.tot_cost, 0);
        app.get_old_quantity_and_add_new_quantity(0, "4");
        assertEquals(Arrays.asList("4", "3"), g.o_quantitity);
        assertEquals(120f, g.upcost, 0);
        app.delete_item_from_order(1);
        assertEquals(Arrays.asList("11"), g.o_itemids);
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(g.o_pkgids.size(), g.o_pkg_desc.size(), g.o_pkgids_bind_itmid.size()));
        // clear_order empties the line lists and resets tot_cost to zero.
        app.clear_order();
        assertTrue(g.o_itemids.isEmpty() && g.o_itotcost.isEmpty());
        assertEquals(0f, g.tot_cost, 0);
    }

    @Test
    public void orderReachesTheServerWithEveryLine() throws Exception
    {
        login(app);
        // A foody row is inserted directly, and its id is used as fid without going through
        // registration.
        app.glbObj.fid = String.valueOf(sql("insert into tfoodytbl(usrid,vtype) values(?,'1')", usrid));
        app.glbObj.selected_hid = String.valueOf(hotel("Udupi", "1", "1"));
        app.set_system_date_and_time();
        // The personal info job reads the setup user's row, so name equals the stored usrname.
        assertTrue(app.get_my_personal_info());
        assertEquals("Asha", app.glbObj.name);
        // Two cart lines, each with quantity 2, are added through the current-item fields.
        for (String[] line : new String[][] {{"11", "Idli", "30"}, {"12", "Vada", "20"}}) {
            app.glbObj.cat_itemid_lst_cur = line[0];
            app.glbObj.cat_itemname_lst_cur = line[1];
            app.glbObj.cat_itemcost_lst_cur = line[2];
            app.add_item_into_order("2");
        }
        // The order cost is set directly instead of computed; add_into_order_table_foody writes it
        // together with the selected hotel and fid.
        app.glbObj.tot_cost = 100;
        assertTrue(app.add_into_order_table_foody());
        // select_doid_foody must find the order just written, the only tdotbl row for this fid.
        assertTrue(app.select_doid_foody());
        assertEquals(column("select doid from tdotbl where fid=?", app.glbObj.fid), Arrays.asList(app.glbObj.doid));
        assertTrue(app.add_into_delivery_order_item_tbl());
        // Item names are stored lower-cased, so Idli and Vada come back as idli and vada.
        assertEquals(Arrays.asList("idli", "vada"), column("select itemname from tdoitemtbl where doid=? order by itemid", app.glbObj.doid));
    }

    @Test
    public void orderStatusAndHistory() throws Exception
    {
        login(app);
        String hid = String.valueOf(hotel("Udupi", "1", "1"));
        // fid must match the '5' stored in the order row below, or the status query finds nothing.
        app.glbObj.fid = "5";
        String doid = String.valueOf(sql("insert into tdotbl(hid,fid,docost,dodate,dotime,status,usrid,hotelname,harea,hcontact,hcity,reqvc)"
                + " values(?,'5','100',?,'10:00','1',?,'Udupi','Jayanagar','080111','Bengaluru','2')", hid, today, usrid));
        app.set_system_date_and_time();
        // Today's order is listed, with the hotel contact and city taken from the order row
        // itself.
        assertTrue(app.view_my_order_status_foody());
        assertEquals(Arrays.asList(doid), app.glbObj.vos_doid_lst);
        assertEquals(Arrays.asList("080111"), app.glbObj.app_hcontactno_lst);
        assertEquals(Arrays.asList("Bengaluru"), app.glbObj.vapp_city_lst);
        // The current order id drives the detail and hotel-name lookups; the history job then
        // lists the same hotel.
        app.glbObj.vos_doid_lst_cur = doid;
        assertTrue(app.get_order_details_from_order_id());
        assertTrue(app.get_hotel_name_from_hotel_id_order_status());
        assertEquals(Arrays.asList("Udupi"), app.glbObj.vos_hname_lst);
        assertTrue(app.get_hotel_order_history());
        assertEquals(Arrays.asList("Udupi"), app.glbObj.hname);
    }

    @Test
    public void groceryChain() throws Exception
    {
        login(app);
        GroceryGlobal g = app.grocery_glbObj;
        // FreshMart sits almost on the customer and FarMart in another city far away; with
        // req_dist 10, index 0 of the listing is expected to be FreshMart.
        String gid = String.valueOf(sql("insert into pgrocerytbl(gname,lt,lg,contact,area) values('FreshMart','12.9001','77.5','080222','Jayanagar')"));
        sql("insert into pgrocerytbl(gname,lt,lg,contact,area) values('FarMart','28.6','77.2','011','Delhi')");
        sql("insert into pcitytbl(cityid,cityname) values(4,'Bengaluru')");
        sql("insert into tgrocerycategorytbl values(?,'7','Grains')", gid);
        String rice = String.valueOf(sql("insert into tgroceryitemtbl(gid,itemname,itemcost,rating,categoryid) values(?,'Rice','50','4','7')", gid));
        sql("insert into tgroceryitemtbl(gid,itemname,itemcost,rating,categoryid) values(?,'Dal','80','4','7')", gid);
        // Same order as the food registration: the lookup fails, insert, the lookup succeeds, then
        // a payment row.
        assertFalse(app.handle_login_get_grocery_delivery_custid());
        assertTrue(app.reg_insert_grocery_delivery_cust());
        assertTrue(app.handle_login_get_grocery_delivery_custid());
        assertTrue(app.insert_into_grocery_cust_into_user_paymemnt_table());
        g.my_lat = "12.9";
        g.my_long = "77.5";
        g.req_dist = 10;
        assertTrue(app.get_approved_grocery_foody());
        app.set_selected_gid(0);
        assertEquals(gid, g.selected_gid);
        // city_code is set by hand here, not copied from the listed shop.
        g.city_code = "4";
        assertTrue(app.get_grocery_city_from_cityid());
        assertEquals("Bengaluru", g.cityname);
        assertTrue(app.get_grocery_food_categories());
        assertTrue(app.get_gcategory_name_by_gcatid());
        assertEquals(Arrays.asList("Grains"), g.gcategory_lst_all);
        app.set_selected_gcatgoryod(0);
        assertTrue(app.get_category_gitemids());
        // No grocery item is off today, and the job returns false on that empty result; browsing
        // goes on regardless.
        assertFalse(app.get_over_gitemids_for_the_day());
        assertTrue(app.get_grocery_foods_by_categoryid());
        assertEquals(Arrays.asList("Rice", "Dal"), g.cat_itemname_lst_all);
        // Rice (index 0, 50) with quantity 2 and Dal (index 1, 80) with quantity 1;
        // get_gtotal_cost sums 2 × 50 + 1 × 80 = 180, the docost checked below.
        app.add_gitem_into_order(0, "2");
        app.add_gitem_into_order(1, "1");
        app.get_gtotal_cost(2, 0);
        app.get_gtotal_cost(1, 1);
        g.street = "MG Road";
        // The address insert also writes the order header with the cost; select_doid_grocery then
        // finds its id.
        assertTrue(app.insert_grocery_order_delivery_address_details());
        assertTrue(app.select_doid_grocery());
        assertEquals(Arrays.asList("180"), column("select docost from tgrocerydotbl where doid=? and dstreet='MG Road'", g.doid));
        assertTrue(app.add_into_grocery_delivery_order_item_tbl());
        // Dal was inserted right after Rice, so its id is taken as Rice's plus one; lines read
        // back as itemid:quantity.
        assertEquals(Arrays.asList(rice + ":2", (Integer.parseInt(rice) + 1) + ":1"),
                column("select itemid||':'||quantity from tgrocerydoitemtbl where doid=? order by itemid", g.doid));
        assertTrue(app.view_my_order_status_grocery());
        // The first listed order becomes current for the detail and shop-name lookups.
        g.vos_doid_lst_cur = g.vos_doid_lst.get(0).toString();
        assertTrue(app.get_gorder_details_from_gorder_id());
        assertTrue(app.get_grocery_name_from_grocery_id_order_status());
        assertEquals(Arrays.asList("080222"), g.vos_gcontact_lst);
    }

    @Test
    public void genericSql() throws Exception
    {
        sql("insert into pdeliveryverticles(verticle,type) values('Food','1'),('Grocery','2')");
        // The query text is read from tlvStr2; genMap keys each column by its 1-based index as a
        // string, so "1" holds the verticle values in row order and Recs the row count.
        app.glbObj.tlvStr2 = "select verticle,type from trueguide.pdeliveryverticles order by verid";
        assertTrue(app.get_generic_ex(""));
        assertEquals(Arrays.asList("Food", "Grocery"), app.glbObj.genMap.get("1"));
        assertEquals(2, app.glbObj.Recs);
        // non_select returns the affected row count as a string; one row matches Food.
        assertEquals("1", app.non_select("update trueguide.pdeliveryverticles set type='3' where verticle='Food'"));
        // get_sum joins the given number of columns of the first row with '#': count 2 and the
        // largest name, Grocery.
        assertEquals("2#Grocery", app.get_sum("select count(*),max(verticle) from trueguide.pdeliveryverticles", 2));
    }

    @Test
    public void verticalWithoutApprovedShopListsNothing() throws Exception
    {
        // Udupi is in vertical 1 with status 1; Apollo is in vertical 2 with status 0.
        hotel("Udupi", "1", "1");
        hotel("Apollo", "2", "0");
        app.comm.vertype = 2;
        app.glbObj.my_lat = "12.9";
        app.glbObj.my_long = "77.5";
        // In vertical 2 nothing qualifies, so the job returns false, sets error_code 2 and leaves
        // app_hid null rather than empty.
        assertFalse(app.get_approved_hotels_foody());
        assertEquals(2, app.log.error_code);
        assertNull(app.glbObj.app_hid);
    }

    @Test
    public void typedNamesAndAddressesReachTheOrderAsTyped() throws Exception
    {
        login(app);
        FoodyGlobal g = app.glbObj;
        // An apostrophe, an ampersand and a hash exercise the encoding the jobs apply before
        // writing.
        g.username = "O'Neil & Sons";
        g.street = "Tom's Lane";
        g.area = "Jayanagar";
        g.landmark = "Gate #2";
        g.country_code = g.state_code = g.dist_code = g.city_code = "4";
        assertTrue(app.insert_basic_user_details());
        // Stored text is lower-cased, with ' as _quote_, & as _amp_ and # as _hash_.
        assertEquals(Arrays.asList("o_quote_neil _amp_ sons:tom_quote_s lane:gate _hash_2"),
                column("select usrname||':'||street||':'||landmark from tusertbl where usrid=?", usrid));
        assertTrue(app.get_my_personal_info());
        // Reading back decodes the three marks but keeps the lower case.
        assertEquals("o'neil & sons tom's lane gate #2", g.name + " " + g.pstreet + " " + g.plandmark);
        g.fid = "5";
        // The hotel name also has an apostrophe; the order row stores it encoded, and the status
        // and history jobs return it decoded but lower-case.
        g.selected_hid = String.valueOf(hotel("Raju's", "1", "1"));
        g.selected_hname = "Raju's";
        g.slctd_harea = "Jayanagar";
        g.slctd_hcntct = "080111";
        g.slctd_hcity = "Bengaluru";
        g.homeno = "4";
        g.rvc = "2";
        app.set_system_date_and_time();
        // Writes the customer name, street and selected hotel name into a tdotbl row with fid 5.
        assertTrue(app.insert_into_order_details_table());
        assertEquals(Arrays.asList("o_quote_neil _amp_ sons:tom_quote_s lane:raju_quote_s"),
                column("select name||':'||dstreet||':'||hotelname from tdotbl where fid='5'"));
        assertTrue(app.view_my_order_status_foody());
        assertEquals(Arrays.asList("raju's"), g.vos_hotel_name_lst);
        assertTrue(app.get_hotel_order_history());
        assertEquals(Arrays.asList("raju's"), g.hname);
        // The order just written becomes doid for the item insert.
        g.doid = g.vos_doid_lst.get(0).toString();
        g.cat_itemid_lst_cur = "11";
        g.cat_itemname_lst_cur = "Chef's Special";
        g.cat_itemcost_lst_cur = "90";
        app.add_item_into_order("1");
        assertTrue(app.add_into_delivery_order_item_tbl());
        // Item names get the same encoding and lower-casing as the order fields.
        assertEquals(Arrays.asList("chef_quote_s special"), column("select itemname from tdoitemtbl where doid=?", g.doid));
    }

    @Test
    public void groceryDeliveryAddressIsSentAsTyped() throws Exception
    {
        login(app);
        GroceryGlobal g = app.grocery_glbObj;
        g.selected_gid = "1";
        g.gcid = "3";
        g.homeno = "4";
        // Grocery address fields get the same marks but keep their case: Tom & Jerry's Lane
        // becomes Tom _amp_ Jerry_quote_s Lane.
        g.street = "Tom & Jerry's Lane";
        g.area = "Jayanagar";
        g.landmark = "Gate #2";
        app.set_system_date_and_time();
        assertTrue(app.insert_grocery_order_delivery_address_details());
        assertEquals(Arrays.asList("Tom _amp_ Jerry_quote_s Lane:Gate _hash_2"),
                column("select dstreet||':'||dlandmark from tgrocerydotbl where gcid='3'"));
    }
}
