/*
 * Tests the local cache that HotelManagerLib and GarleTra keep in hotel.db on external storage. A
 * first read goes to the server and is stored, and a later read is answered locally, which the
 * tests prove by deleting the server rows in between. Inserts are cached under the id the server
 * gave, and deletes are replayed on the cache. Request text goes through dblib.get_from_db, which
 * returns false when the cache cannot answer, and PostDBExec, which stores a server reply.
 */
package solvonix;

import static org.junit.Assert.*;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import garletra.GarleTra;
import hotel_manager.HotelManagerLib;
import sqliteDB.sqliteDB_2;
import testsupport.ServerTestBase;

public class LocalCacheJobsTest extends ServerTestBase
{
    private HotelManagerLib hotelApp()
    {
        HotelManagerLib hm = new HotelManagerLib(RuntimeEnvironment.getApplication());
        // Hotel 7 and category 2 match the rows that serverItem inserts.
        hm.glbObj.hid = "7";
        hm.glbObj.sel_categoryid = "2";
        return hm;
    }

    private long serverItem(String name, String cost) throws Exception
    {
        return sql("insert into titemtbl(hid,itemname,itemcost,stime,etime,categoryid) values('7',?,?,'08:00','22:00','2')", name, cost);
    }

    @Test
    public void secondReadIsAnsweredLocally() throws Exception
    {
        HotelManagerLib hm = hotelApp();
        sql("insert into pfoodcategorytbl(category) values(?)", "Soups");
        sql("insert into pfoodcategorytbl(category) values(?)", "Tea_Coffee");
        assertTrue(hm.get_food_categories());
        sql("delete from pfoodcategorytbl");
        // With the server rows gone and the list cleared, the second result can only come from the
        // cache.
        hm.glbObj.categorys = null;
        assertTrue(hm.get_food_categories());
        assertEquals("[Soups, Tea_Coffee]", hm.glbObj.categorys.toString());
    }

    @Test
    public void insertIsStoredLocallyUnderTheServersId() throws Exception
    {
        HotelManagerLib hm = hotelApp();
        hm.glbObj.itemname = "Dosa";
        hm.glbObj.itemcost = "12.50";
        hm.glbObj.stime = "08:00";
        hm.glbObj.etime = "22:00";
        assertTrue(hm.add_menu_item());
        // The id the server assigned must be the one the cached item carries after the server rows
        // are deleted.
        String id = column("select itemid from titemtbl where itemname='Dosa' and itemcost='12.50'").get(0);
        sql("delete from titemtbl");
        assertTrue(hm.get_all_items_for_category());
        assertEquals(Arrays.asList(id), hm.glbObj.mng_itemid);
        // The cost is compared as a double, so 12.50 and 12.5 both pass.
        assertEquals(12.50, Double.parseDouble(hm.glbObj.mng_itemcost.get(0).toString()), 0);
    }

    @Test
    public void deleteIsReplayedLocally() throws Exception
    {
        HotelManagerLib hm = hotelApp();
        hm.glbObj.sel_mng_itemid = String.valueOf(serverItem("Idli", "30"));
        assertTrue(hm.get_all_items_for_category());
        assertTrue(hm.delete_item_mng_menu());
        // The delete reaches the server table.
        assertTrue(column("select itemid from titemtbl").isEmpty());
        serverItem("Vada", "20");
        assertTrue(hm.get_all_items_for_category());
        // With no cached rows left for the category, the read goes to the server and lists only
        // Vada.
        assertEquals(Arrays.asList("Vada"), hm.glbObj.mng_itemname);
    }

    @Test
    public void readWithoutLocalRowsGoesToTheServer() throws Exception
    {
        HotelManagerLib hm = hotelApp();
        serverItem("Idli", "30");
        assertTrue(hm.get_all_items_for_category());
        assertTrue(hm.get_all_items_for_category());
        // An empty request cannot be answered locally.
        assertFalse(hm.dblib.get_from_db(""));
        hm.glbObj.sel_categoryid = "3";
        sql("insert into titemtbl(hid,itemname,categoryid) values('7','Lassi','3')");
        // Category 3 has no cached rows, so the read fetches Lassi from the server.
        assertTrue(hm.get_all_items_for_category());
        assertEquals(Arrays.asList("Lassi"), hm.glbObj.mng_itemname);
    }

    @Test
    public void emptyDatabaseFileGetsTheSchemaWithTheCustomerTables() throws Exception
    {
        // hotel.db exists as a zero-length file before the first facade, which must still build
        // its tables in it.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "TrueGuide/Databases/hotel.db").createNewFile());
        GarleTra app = new GarleTra(RuntimeEnvironment.getApplication());
        app.glbObj.verid_lst = Arrays.asList(String.valueOf(sql("insert into pdeliveryverticles(verticle,type) values('Food','1')")));
        assertTrue(app.get_all_verticle_names_by_id());
        sql("delete from pdeliveryverticles");
        assertTrue(app.get_all_verticle_names_by_id());
        // The list holds Food twice, one per call, and the second comes from the cache after the
        // server row was deleted.
        assertEquals(Arrays.asList("Food", "Food"), app.glbObj.verticles_lst_all);
    }

    @Test
    public void longReplyIsCachedWhole() throws Exception
    {
        HotelManagerLib hm = hotelApp();
        // The list has 101 names, the first containing '?', so a long reply and a value holding
        // the placeholder character must both be cached without loss.
        List<String> names = new ArrayList<>(Arrays.asList("Tea?"));
        for (int i = 2; i <= 101; i++)
            names.add("Item " + i);
        for (String name : names)
            serverItem(name, "30");
        assertTrue(hm.get_all_items_for_category());
        sql("delete from titemtbl");
        assertTrue(hm.get_all_items_for_category());
        assertEquals(names, hm.glbObj.mng_itemname);
    }

    @Test
    public void requestTextIsReadByItsGrammar() throws Exception
    {
        HotelManagerLib hm = hotelApp();
        // The write-form request stores a value containing '#', and the read after it must return
        // No #1 whole.
        assertTrue(hm.dblib.get_from_db("titemtbl.itemname#'No #1'&titemtbl.hid#'7'"));
        assertTrue(hm.dblib.get_from_db("titemtbl.1_itemname#?&titemtbl.hid_?#='7'"));
        assertEquals("record#1&titemtbl.1_itemname#No #1", hm.log.rcv_buff);
        String typed = "titemtbl.1_itemid#?&titemtbl.1_itemname_?#='Tom & Jerry'";
        // A filter value containing '&' is refused by the local parser pme, so get_from_db returns
        // false; the plain filter on the next line is accepted.
        assertFalse(hm.dblib.get_from_db(typed));
        assertFalse(sqliteDB_2.pme.pme(typed));
        assertTrue(sqliteDB_2.pme.pme("titemtbl.1_itemid#?&titemtbl.1_hid_?#='7'"));
        serverItem("Idli", "30");
        // itemname lacks the numbered prefix, and the cache cannot answer this text until the
        // server's reply to the same text is stored.
        String unnumbered = "titemtbl.itemname#?&titemtbl.1_categoryid#?&titemtbl.1_categoryid_?#='2'";
        assertFalse(hm.dblib.get_from_db(unnumbered));
        // Type 18 sends the text straight to the server, and PostDBExec then stores the reply left
        // in rcv_buff.
        hm.log.performFulloperation(18, unnumbered.length(), unnumbered);
        assertTrue(hm.dblib.PostDBExec(hm.log.rcv_buff));
        assertTrue(hm.dblib.get_from_db(unnumbered));
        // The local answer lists the numbered column first, then itemname.
        assertEquals("record#1&titemtbl.1_categoryid#2&titemtbl.itemname#Idli", hm.log.rcv_buff);
    }

    @Test
    public void localReadsCloseTheirHandles() throws Exception
    {
        HotelManagerLib hm = hotelApp();
        serverItem("Idli", "30");
        for (int i = 0; i < 3; i++)
            assertTrue(hm.get_all_items_for_category());
        // No handle on hotel.db may stay open after three reads.
        assertEquals(0, openHandles());
    }

    private long openHandles() throws Exception
    {
        // Lists this process's file descriptors under /proc and counts those linking to a path
        // ending in hotel.db; a link that cannot be read counts as no match.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd")))
        {
            return fds.filter(fd -> {
                try { return Files.readSymbolicLink(fd).toString().endsWith("hotel.db"); }
                catch (Exception e) { return false; }
            }).count();
        }
    }

    @Test
    public void solvoNixMainRoundTripsItsText()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // System.out is captured while main runs, then restored in finally and the capture echoed,
        // even if main throws.
        System.setOut(new PrintStream(buf, true));
        try { SolvoNix.main(new String[0]); } finally { System.setOut(out); out.print(buf); }
        assertTrue(buf.toString().contains("uncomp    =pclasstbl.1_classname#?&pclasstbl.1_classid_?#='1'~"));
    }
}
