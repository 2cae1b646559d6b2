/*
 * Each shop type has a shop table plus category, item, items-off, order and order-item tables
 * named by one prefix. The helpers take that prefix and the id column, so a single seed serves all
 * three types and the same lists and costs are expected for each. Results land in the shared
 * glbObj lists. The shop type's own global object holds the location, search distance, current
 * order id and order being viewed. Selection methods set the shop and category that the next job
 * reads, so tests call them before browsing.
 */
package garletra;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerTestBase;

/** The farmer, book stall and bakery jobs of the customer app against the replacement server. */
public class ShopJobsTest extends ServerTestBase
{
    /**
     * The customer is user 7, set straight into comm.userid rather than through a login.
     */
    private GarleTra g;
    /**
     * Ids of the two shops and of the near shop's two items; shops() sets them for both seeding
     * and assertions.
     */
    private String near, far, item1, item2;

    @Before
    public void customer()
    {
        g = new GarleTra(RuntimeEnvironment.getApplication());
        g.comm.userid = "7";
        // Must run before seeding, because shops() stores sysDate as the off date of item2.
        g.set_system_date_and_time();
    }

    /** A shop near the customer (12.9, 77.6), one far away, and the near one's menu, as the shops stored them. */
    private void shops(String shopTbl, String nameCol, String pre, String idCol) throws Exception
    {
        // The far shop is inserted first, so the near one gets the later id; it sits one degree
        // away on each axis, while the near shop is 0.01 away.
        far = "" + sql("insert into " + shopTbl + "(" + nameCol + ",lt,lg,contact,area) values('Far','13.9','78.6','2','B')");
        near = "" + sql("insert into " + shopTbl + "(" + nameCol + ",lt,lg,contact,area) values('Near','12.91','77.61','1','A')");
        // Categories 1 and 2 belong only to the near shop; the far shop has none until secondShop
        // runs.
        sql("insert into " + pre + "categorytbl(" + idCol + ",categoryid,category) values(?,'1','Greens'),(?,'2','Fruit')", near, near);
        // Both items go into category 1, and category 2 stays empty.
        String item = "insert into " + pre + "itemtbl(" + idCol + ",categoryid,itemname,itemcost,rating) values(?,'1',?,?,'4')";
        item1 = "" + sql(item, near, "Spinach", "20");
        item2 = "" + sql(item, near, "Carrot", "30");
        // Carrot is off for sysDate only.
        sql("insert into " + pre + "itmovrtbl(itemid," + idCol + ",exdate) values(?,?,?)", item2, near, g.comm.sysDate);
    }

    /** The far shop's own category 3 and its one item there, for a second browse. */
    private void secondShop(String pre, String idCol) throws Exception
    {
        // Category id 3 keeps the second browse apart from the near shop's categories 1 and 2.
        sql("insert into " + pre + "categorytbl(" + idCol + ",categoryid,category) values(?,'3','Bread')", far);
        sql("insert into " + pre + "itemtbl(" + idCol + ",categoryid,itemname,itemcost,rating) values(?,'3','Bun','5','4')", far);
    }

    /** What the shop list screen had before the customer picked a shop. */
    private List<Object> list(Object... v)
    {
        // Copied into an ArrayList so the list can be resized, which Arrays.asList refuses; equals
        // still compares element by element with the app's lists.
        return new ArrayList<>(Arrays.asList(v));
    }

    /** The customer takes 2 of the first listed item and 1 of the second. */
    private void cart()
    {
        for (int i = 0; i < 2; i++)
        {
            // Reads catalogue index i, which a get_*_by_categoryid job must already have filled.
            g.glbObj.cat_itemid_lst_cur = g.glbObj.cat_itemid_lst_all.get(i).toString();
            g.glbObj.cat_itemname_lst_cur = g.glbObj.cat_itemname_lst_all.get(i).toString();
            g.glbObj.cat_itemcost_lst_cur = g.glbObj.cat_itemcost_lst_all.get(i).toString();
            // Quantity 2 for i = 0 and 1 for i = 1; get_total_cost then adds 2 × 20 + 1 × 30 = 70
            // to tot_cost.
            g.add_item_into_order("" + (2 - i));
            g.get_total_cost(2 - i, i);
        }
    }

    /**
     * Expects one header row at the near shop for user 7, with cost 70.0 written as a float,
     * today's date and status '0', then the lines in insert order as itemid:quantity:cost.
     */
    private void assertOrder(String doTbl, String idCol, String doid, String itemTbl) throws Exception
    {
        assertEquals(Arrays.asList(doid), column("select doid from " + doTbl + " where " + idCol
                + "=? and usrid='7' and docost='70.0' and dodate=? and status='0'", near, g.comm.sysDate));
        assertEquals(Arrays.asList(item1 + ":2:20", item2 + ":1:30"), column("select itemid||':'||quantity||':'||itemcost from "
                + itemTbl + " where doid=? order by doitemid", doid));
    }

    /** Today's order of customer 7 at the near shop and one of another customer; returns the first one's id. */
    private String orders(String doTbl, String idCol) throws Exception
    {
        // Both rows get status '1' and cost 70.0 on today's date.
        String ins = "insert into " + doTbl + "(" + idCol + ",usrid,docost,dodate,dotime,status) values(?,?,'70.0',?,'10:00','1')";
        // Another user's order at the far shop, which the status job for user 7 must leave out.
        sql(ins, far, "8", g.comm.sysDate);
        return "" + sql(ins, near, "7", g.comm.sysDate);
    }

    @Test
    public void farmerShopsNearTheCustomer() throws Exception
    {
        shops("pfarmershoptbl", "shopname", "tfarmer", "shopid");
        g.farmer_global.my_lat = "12.9";
        g.farmer_global.my_long = "77.6";
        // With the customer at 12.9, 77.6 and req_dist 100, only the near shop is expected in the
        // listing.
        g.farmer_global.req_dist = 100;
        assertTrue(g.get_approved_farmer_shop());
        assertEquals(list(near), g.glbObj.app_farmerid);
        // Name, coordinates and contact come back as parallel one-entry lists.
        assertEquals("[Near] [12.91] [77.61] [1]", g.glbObj.app_farmername + " " + g.glbObj.farmerlat + " "
                + g.glbObj.farmerlong + " " + g.glbObj.app_farmercontact);
    }

    @Test
    public void farmerCategoriesItemsAndItemsOffToday() throws Exception
    {
        shops("pfarmershoptbl", "shopname", "tfarmer", "shopid");
        // The shop list is set by hand, near at index 0 and far at index 1, in place of a location
        // search.
        g.glbObj.app_farmerid = list(near, far);
        g.glbObj.app_farmername = list("Near", "Far");
        g.set_selected_farmerid(0);
        // Categories are loaded before their names are looked up by id.
        assertTrue(g.get_farmer_shop_categories() && g.get_farmercategory_name_by_farmercatid());
        g.set_selected_farmercatgoryod(0);
        // Category index 0 is Greens (id 1); both items are listed and only Carrot is in the off
        // list.
        assertTrue(g.get_category_farmeritemids() && g.get_over_farmeritemids_for_the_day() && g.get_farmer_shop_by_categoryid());
        assertEquals("[1, 2] [Greens, Fruit]", g.glbObj.farmercategoryid_lst + " " + g.glbObj.farmercategory_lst_all);
        assertEquals(list(item1, item2), g.glbObj.farmeritemid_lst);
        assertEquals(list(item2), g.glbObj.over_farmeritemid_lst);
        assertEquals("[Spinach, Carrot] [20, 30]", g.glbObj.cat_itemname_lst_all + " " + g.glbObj.cat_itemcost_lst_all);
        // Adds the far shop's own category and item, then browses it; its lists must hold only
        // Bread and Bun, replacing the near shop's entries.
        secondShop("tfarmer", "shopid");
        g.set_selected_farmerid(1);
        assertTrue(g.get_farmer_shop_categories() && g.get_farmercategory_name_by_farmercatid());
        g.set_selected_farmercatgoryod(0);
        assertTrue(g.get_category_farmeritemids() && g.get_farmer_shop_by_categoryid());
        assertEquals("[Bread] [Bun] [5]", g.glbObj.farmercategory_lst_all + " " + g.glbObj.cat_itemname_lst_all + " " + g.glbObj.cat_itemcost_lst_all);
    }

    @Test
    public void farmerCartAndOrder() throws Exception
    {
        shops("pfarmershoptbl", "shopname", "tfarmer", "shopid");
        g.glbObj.app_farmerid = list(near);
        g.glbObj.app_farmername = list("Near");
        g.set_selected_farmerid(0);
        // The item ids are set directly, so the name and cost lookup skips the category step that
        // cart() would otherwise need.
        g.glbObj.farmeritemid_lst = list(item1, item2);
        assertTrue(g.get_farmer_shop_by_categoryid());
        cart();
        // Header first, then its id, then the lines that need that id; && stops at the first job
        // that fails.
        assertTrue(g.add_into_order_table_farmer() && g.select_doid_farmer() && g.add_into_farmer_delivery_order_item_tbl());
        assertOrder("tfarmerdotbl", "shopid", g.farmer_global.doid, "tfarmerdoitemtbl");
    }

    @Test
    public void farmerOrderStatusAndShopNames() throws Exception
    {
        shops("pfarmershoptbl", "shopname", "tfarmer", "shopid");
        String doid = orders("tfarmerdotbl", "shopid");
        assertTrue(g.view_my_order_status_farmer());
        // Only user 7's near-shop order is listed, with status '1'.
        assertEquals("[" + doid + "] [1]", g.glbObj.vos_doid_lst + " " + g.glbObj.vos_status_lst);
        g.farmer_global.vos_doid_lst_cur = doid;
        // Details are read for the current order, then the shop name for the shop id they yield.
        assertTrue(g.get_farmer_details_from_farmerorder_id() && g.get_farmer_name_from_farmer_id_order_status());
        assertEquals("[" + near + "] [10:00] [70.0]", g.glbObj.vos_farmerid_lst + " " + g.glbObj.vos_dotime_lst + " " + g.glbObj.vos_docost_lst);
        assertEquals("[Near] [A] [1]", g.glbObj.vos_farmername_lst + " " + g.glbObj.vos_farmerarea_lst + " " + g.glbObj.vos_farmercontact_lst);
    }

    @Test
    public void farmerShopWithoutCategories() throws Exception
    {
        shops("pfarmershoptbl", "shopname", "tfarmer", "shopid");
        g.glbObj.app_farmerid = list(far);
        g.glbObj.app_farmername = list("Far");
        g.set_selected_farmerid(0);
        // The far shop has no categories: the job returns false and sets error_code 2.
        assertFalse(g.get_farmer_shop_categories());
        assertEquals(2, g.log.error_code);
        // The id list stays null while the name list is empty.
        assertNull(g.glbObj.farmercategoryid_lst);
        assertTrue(g.glbObj.farmercategory_lst_all.isEmpty());
    }

    @Test
    public void bookstallShopsNearTheCustomer() throws Exception
    {
        shops("pbookstalltbl", "bookstallname", "tbookstall", "bookstallid");
        g.bookstall_global.my_lat = "12.9";
        g.bookstall_global.my_long = "77.6";
        g.bookstall_global.req_dist = 100;
        // Same seed and position as the farmer case, so only the near stall is listed.
        assertTrue(g.get_approved_bookstall_shops());
        assertEquals(list(near), g.glbObj.app_bookstalid);
        assertEquals("[Near] [12.91] [77.61] [1]", g.glbObj.app_bookstalname + " " + g.glbObj.app_bookstallat + " "
                + g.glbObj.app_bookstallong + " " + g.glbObj.app_bookstalcontact);
    }

    @Test
    public void bookstallCategoriesItemsAndItemsOffToday() throws Exception
    {
        shops("pbookstalltbl", "bookstallname", "tbookstall", "bookstallid");
        // Near at index 0 and far at index 1, as the list screen would hold them.
        g.glbObj.app_bookstalid = list(near, far);
        g.glbObj.app_bookstalname = list("Near", "Far");
        g.set_selected_bookstallid(0);
        assertTrue(g.get_bookstall_categories() && g.get_bookstallcategory_name_by_bookstallcatid());
        g.set_selected_bookstallcatgoryod(0);
        // Category index 0 with its items and today's off items, in the order the screens load
        // them.
        assertTrue(g.get_category_bookstallitemids() && g.get_over_bookstallitemids_for_the_day() && g.get_bookstall_by_categoryid());
        assertEquals("[1, 2] [Greens, Fruit]", g.glbObj.bookstalcategoryid_lst + " " + g.glbObj.bookstalcategory_lst_all);
        assertEquals(list(item1, item2), g.glbObj.bookstalitemid_lst);
        assertEquals(list(item2), g.glbObj.over_bookstallitemid_lst);
        assertEquals("[Spinach, Carrot] [20, 30]", g.glbObj.cat_itemname_lst_all + " " + g.glbObj.cat_itemcost_lst_all);
        // The second browse must replace the near stall's lists with only Bread and Bun.
        secondShop("tbookstall", "bookstallid");
        g.set_selected_bookstallid(1);
        assertTrue(g.get_bookstall_categories() && g.get_bookstallcategory_name_by_bookstallcatid());
        g.set_selected_bookstallcatgoryod(0);
        assertTrue(g.get_category_bookstallitemids() && g.get_bookstall_by_categoryid());
        assertEquals("[Bread] [Bun] [5]", g.glbObj.bookstalcategory_lst_all + " " + g.glbObj.cat_itemname_lst_all + " " + g.glbObj.cat_itemcost_lst_all);
    }

    @Test
    public void bookstallCartAndOrder() throws Exception
    {
        shops("pbookstalltbl", "bookstallname", "tbookstall", "bookstallid");
        g.glbObj.app_bookstalid = list(near);
        g.glbObj.app_bookstalname = list("Near");
        g.set_selected_bookstallid(0);
        // Item ids set directly before the name and cost lookup that cart() reads from.
        g.glbObj.bookstalitemid_lst = list(item1, item2);
        assertTrue(g.get_bookstall_by_categoryid());
        cart();
        // Header, then id, then lines; the expected cost is again 2 × 20 + 1 × 30 = 70.
        assertTrue(g.add_into_order_table_bookstall() && g.select_doid_bookstall() && g.add_into_bookstall_delivery_order_item_tbl());
        assertOrder("tbookstalldotbl", "bookstallid", g.bookstall_global.doid, "tbookstalldoitemtbl");
    }

    @Test
    public void bookstallOrderStatusAndShopNames() throws Exception
    {
        shops("pbookstalltbl", "bookstallname", "tbookstall", "bookstallid");
        // The other customer's far-stall order must be left out of the status list.
        String doid = orders("tbookstalldotbl", "bookstallid");
        assertTrue(g.view_my_order_status_bookstall());
        assertEquals("[" + doid + "] [1]", g.glbObj.vos_doid_lst + " " + g.glbObj.vos_status_lst);
        g.bookstall_global.vos_doid_lst_cur = doid;
        // Details and stall name come from the current order id.
        assertTrue(g.get_bookstalorder_details_from_bookstalorder_id() && g.get_bookstall_name_from_bookstall_id_order_status());
        assertEquals("[" + near + "] [10:00] [70.0]", g.glbObj.vos_bookstalid_lst + " " + g.glbObj.vos_dotime_lst + " " + g.glbObj.vos_docost_lst);
        assertEquals("[Near] [A] [1]", g.glbObj.vos_bookstalname_lst + " " + g.glbObj.vos_bookstalarea_lst + " " + g.glbObj.vos_bookstalcontact_lst);
    }

    @Test
    public void bookstallWithoutCategories() throws Exception
    {
        shops("pbookstalltbl", "bookstallname", "tbookstall", "bookstallid");
        g.glbObj.app_bookstalid = list(far);
        g.glbObj.app_bookstalname = list("Far");
        g.set_selected_bookstallid(0);
        // A stall without categories fails with error_code 2.
        assertFalse(g.get_bookstall_categories());
        assertEquals(2, g.log.error_code);
        assertNull(g.glbObj.bookstalcategoryid_lst);
        assertTrue(g.glbObj.bookstalcategory_lst_all.isEmpty());
    }

    @Test
    public void bakeryShopsNearTheCustomer() throws Exception
    {
        shops("pbakerytbl", "bakeryshopname", "tbakery", "shopid");
        g.bakery_global.my_lat = "12.9";
        g.bakery_global.my_long = "77.6";
        g.bakery_global.req_dist = 100;
        // Same seed and position, so only the near bakery is expected.
        assertTrue(g.get_approved_bakery_shops());
        assertEquals(list(near), g.glbObj.app_bakeryid);
        assertEquals("[Near] [12.91] [77.61] [1]", g.glbObj.app_bakeryname + " " + g.glbObj.app_bakerylat + " "
                + g.glbObj.app_bakerylong + " " + g.glbObj.app_bakerycontact);
    }

    @Test
    public void bakeryCategoriesItemsAndItemsOffToday() throws Exception
    {
        shops("pbakerytbl", "bakeryshopname", "tbakery", "shopid");
        g.glbObj.app_bakeryid = list(near, far);
        g.glbObj.app_bakeryname = list("Near", "Far");
        g.set_selected_bakeryid(0);
        assertTrue(g.get_bakery_categories() && g.get_bakerycategory_name_by_bakerycatid());
        g.set_selected_bakerycatgoryod(0);
        // Index 0 of the category list is Greens, and Carrot is the only item off today.
        assertTrue(g.get_category_bakeryitemids() && g.get_over_bakeryitemids_for_the_day() && g.get_bakery_by_categoryid());
        assertEquals("[1, 2] [Greens, Fruit]", g.glbObj.bakerycategoryid_lst + " " + g.glbObj.bakerycategory_lst_all);
        assertEquals(list(item1, item2), g.glbObj.bakeryitemid_lst);
        assertEquals(list(item2), g.glbObj.over_bakeryitemid_lst);
        assertEquals("[Spinach, Carrot] [20, 30]", g.glbObj.cat_itemname_lst_all + " " + g.glbObj.cat_itemcost_lst_all);
        // Browsing the far bakery must replace the lists with its single category and item.
        secondShop("tbakery", "shopid");
        g.set_selected_bakeryid(1);
        assertTrue(g.get_bakery_categories() && g.get_bakerycategory_name_by_bakerycatid());
        g.set_selected_bakerycatgoryod(0);
        assertTrue(g.get_category_bakeryitemids() && g.get_bakery_by_categoryid());
        assertEquals("[Bread] [Bun] [5]", g.glbObj.bakerycategory_lst_all + " " + g.glbObj.cat_itemname_lst_all + " " + g.glbObj.cat_itemcost_lst_all);
    }

    @Test
    public void bakeryCartAndOrder() throws Exception
    {
        shops("pbakerytbl", "bakeryshopname", "tbakery", "shopid");
        g.glbObj.app_bakeryid = list(near);
        g.glbObj.app_bakeryname = list("Near");
        g.set_selected_bakeryid(0);
        // Item ids set directly before the name and cost lookup that cart() reads.
        g.glbObj.bakeryitemid_lst = list(item1, item2);
        assertTrue(g.get_bakery_by_categoryid());
        cart();
        // Header, then id, then lines, in the order the line insert needs.
        assertTrue(g.add_into_order_table_bakery() && g.select_doid_bakery() && g.add_into_bakery_delivery_order_item_tbl());
        assertOrder("tbakerydotbl", "shopid", g.bakery_global.doid, "tbakerydoitemtbl");
    }

    @Test
    public void bakeryOrderStatusAndShopNames() throws Exception
    {
        shops("pbakerytbl", "bakeryshopname", "tbakery", "shopid");
        // Only user 7's order at the near bakery should reach the status list.
        String doid = orders("tbakerydotbl", "shopid");
        assertTrue(g.view_my_order_status_bakery());
        assertEquals("[" + doid + "] [1]", g.glbObj.vos_doid_lst + " " + g.glbObj.vos_status_lst);
        g.bakery_global.vos_doid_lst_cur = doid;
        // Details and bakery name are looked up from the current order id.
        assertTrue(g.get_bakeryorder_details_from_bakeryorder_id() && g.get_bakery_name_from_bakery_id_order_status());
        assertEquals("[" + near + "] [10:00] [70.0]", g.glbObj.vos_bakeryid_lst + " " + g.glbObj.vos_dotime_lst + " " + g.glbObj.vos_docost_lst);
        assertEquals("[Near] [A] [1]", g.glbObj.vos_bakeryname_lst + " " + g.glbObj.vos_bakeryarea_lst + " " + g.glbObj.vos_bakerycontact_lst);
    }

    @Test
    public void bakeryWithoutCategories() throws Exception
    {
        shops("pbakerytbl", "bakeryshopname", "tbakery", "shopid");
        g.glbObj.app_bakeryid = list(far);
        g.glbObj.app_bakeryname = list("Far");
        g.set_selected_bakeryid(0);
        // A bakery with no categories fails with error_code 2, a null id list and an empty name
        // list.
        assertFalse(g.get_bakery_categories());
        assertEquals(2, g.log.error_code);
        assertNull(g.glbObj.bakerycategoryid_lst);
        assertTrue(g.glbObj.bakerycategory_lst_all.isEmpty());
    }
}
