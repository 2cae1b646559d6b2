/*
 * Exercises the client network layer against a live AppServer started by ServerTestBase. Each test
 * seeds server tables through sql(), drives a DeliveryBoyLIB or GarleTra facade, and checks the
 * fields its log or glbObj hold after the round trip. Requests are text TLVs passed to
 * performFulloperation with a numeric type and the text length. Replies are read back through
 * GetValuesFromTbl, rcv_buff or the facade's lists. Several tests depend on static JalveTro state
 * (socketChannel, symbols, configPath, connect_status), which ServerTestBase resets before each
 * test, so a test that sets symbols puts it back in a finally block.
 */
package jalvetro;

import static org.junit.Assert.*;

import android.database.Cursor;

import appserver.AppServer;

import delivery_boy.DeliveryBoyLIB;

import garletra.GarleTra;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerTestBase;

public class NetworkJobsTest extends ServerTestBase
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Gives a new facade bound to the Robolectric application context on every call.
     */
    private DeliveryBoyLIB deliveryBoy()
    {
        return new DeliveryBoyLIB(RuntimeEnvironment.getApplication());
    }

    /** Reads the delivery boy row of user 5 through the facade; returns its dbid as the facade saw it. */
    private String custId(DeliveryBoyLIB lib) throws Exception
    {
        // The seeded tdboytbl rows use usrid 5 and vtype 2, so these two inputs make
        // handle_login_get_delivery_custid find that row.
        lib.glbObj.usrid_cur = "5";
        lib.glbObj.vertype = 2;
        assertTrue(lib.handle_login_get_delivery_custid());
        return lib.glbObj.deliverboyid_cur;
    }

    @Test
    public void reconnectsAndResendsModuleAfterTheServerDrops() throws Exception
    {
        DeliveryBoyLIB lib = deliveryBoy();
        int port = server.getPort();
        // Replacing the server on the same port leaves any earlier channel dead while config.txt
        // still names the right address, so the next request has to reconnect.
        server.close();
        server = new AppServer(port, null);
        server.start();
        long dbid = sql("insert into tdboytbl(usrid,hid,status,vtype) values(?,?,?,?)", "5", "3", "1", "2");
        sql("insert into pasynctbl(module,role,tlvno) values(?,?,?)", "hotel", "deliveryboy", "15");
        // The first request after the restart must succeed, which proves the reconnect happened.
        assertEquals(String.valueOf(dbid), custId(lib));
        // 500 answers by the module and role sent on this new connection
        assertTrue(lib.log.get_dissalowed_tlv_types());
        // Only the tlvno of the pasynctbl row whose module and role match comes back, as a
        // one-element list of text.
        assertEquals(List.of("15"), lib.log.diss_allowd_tlv_types);
    }

    @Test
    public void batchAndTwoTableRepliesGiveAlignedLists() throws Exception
    {
        long f1 = sql("insert into tfoodytbl(usrid,status) values(?,?)", "11", "1");
        long f2 = sql("insert into tfoodytbl(usrid,status) values(?,?)", "22", "1");
        sql("insert into photeltbl(hname) values(?)", "Café Ñandú");
        DeliveryBoyLIB lib = deliveryBoy();
        // The ids are given in reverse insert order, and foody_usrid follows the request order: f2
        // then f1 gives 22 then 11.
        lib.glbObj.foody_id = Arrays.asList(String.valueOf(f2), String.valueOf(f1));
        assertTrue(lib.get_foody_usrid_from_fid());
        assertEquals(List.of("22", "11"), lib.glbObj.foody_usrid);
        // Two table requests are joined by '~' in one type-12 message; each names its column with
        // #? and its filter with _?#=, and the second filter carries non-ASCII text.
        String both = "tfoodytbl.1_usrid#?&tfoodytbl.1_fid_?#='" + f1 + "'~photeltbl.1_hname#?&photeltbl.1_hname_?#='Café Ñandú'";
        // The length passed is String.length(), counted in chars, not in encoded bytes.
        assertTrue(lib.log.performFulloperation(12, both.length(), both));
        // Each table's values come back under their own key, one row each.
        assertEquals(List.of("11"), lib.log.GetValuesFromTbl("tfoodytbl.1_usrid"));
        assertEquals(List.of("Café Ñandú"), lib.log.GetValuesFromTbl("photeltbl.1_hname"));
    }

    @Test
    public void pictureUploadStoresTheSameBytes() throws Exception
    {
        byte[] bytes = new byte[300000];
        // A fixed seed makes the same bytes every run, so a failure can be reproduced.
        new Random(1).nextBytes(bytes);
        File pic = tmp.newFile("pic.jpg");
        Files.write(pic.toPath(), bytes);
        GarleTra lib = new GarleTra(RuntimeEnvironment.getApplication());
        lib.comm.userid = "7";
        lib.glbObj.imagePath = pic.getPath();
        assertTrue(lib.set_save_pic());
        assertEquals(0, lib.log.error_code);
        // The server stores the picture under a path ending in the comm.userid, 7, so the bytes
        // are compared at that file.
        assertArrayEquals(bytes, Files.readAllBytes(new File(server.getFilesDir(), "var/trueguide/pic/hotel/7").toPath()));
    }

    @Test
    public void downloadReplacesTheEmptyLocalFile() throws Exception
    {
        byte[] bytes = new byte[5000];
        new Random(2).nextBytes(bytes);
        File onServer = new File(server.getFilesDir(), "var/trueguide/files/menu.pdf");
        onServer.getParentFile().mkdirs();
        Files.write(onServer.toPath(), bytes);
        GarleTra lib = new GarleTra(RuntimeEnvironment.getApplication());
        // Download_File writes under the working folder; point it at the temporary one
        String local = "/" + Paths.get("").toAbsolutePath().relativize(tmp.getRoot().toPath().resolve("menu.pdf"));
        File got = lib.Download_File("/var/trueguide/files/menu.pdf", local);
        // The bytes are read from the File that Download_File returns, so the check holds whatever
        // path it resolved.
        assertArrayEquals(bytes, Files.readAllBytes(got.toPath()));
    }

    @Test
    public void startupInfoSetsUpgradePaymentAndDisallowedFlags() throws Exception
    {
        // A version row with action Upgrade for the same suite and role is what fills link and
        // later sets upgradeBox.
        sql("insert into pverctrltbl(version,suite,role,action,link) values(?,?,?,?,?)",
                "3", "hotel", "deliveryboy", "Upgrade", "http://dl.example/hotel-4.apk");
        long id = sql("insert into pasynctbl(usrid,module,role,info,tlvno) values(?,?,?,?,?)", "5", "hotel", "deliveryboy", "new menu", "15");
        DeliveryBoyLIB lib = deliveryBoy();
        lib.log.userid = "5";
        // One call fills link, asyncids, diss_allowd_tlv_types and paystat from the seeded rows.
        assertTrue(lib.log.collect_startup_info());
        assertEquals("http://dl.example/hotel-4.apk", lib.log.link);
        assertEquals(List.of(String.valueOf(id)), lib.log.asyncids);
        assertEquals(List.of("15"), lib.log.diss_allowd_tlv_types);
        assertEquals("unpaid", lib.log.paystat);
        // Checking tlv type 15, the disallowed one, still returns true, and afterwards all three
        // flags are set.
        assertTrue(lib.log.check_startup_credentials(15));
        assertTrue(lib.log.upgradeBox && lib.log.paymentBox && lib.log.invalidOpBox);
    }

    @Test
    public void offlineAsyncRunsTheStoredRequestLocallyAndDeletesIt() throws Exception
    {
        // The tlv column holds a write request in the #'value' form joined by '&', which
        // OfflineAsync replays on the device database.
        sql("insert into pasynctbl(usrid,module,role,info,tlv) values(?,?,?,?,?)", "5", "hotel", "deliveryboy", "menu changed",
                "pfoodcategorytbl.categoryid#'7'&pfoodcategorytbl.category#'soups'");
        DeliveryBoyLIB lib = deliveryBoy();
        lib.log.userid = "5";
        // This call must come first, because it loads the ids and messages that OfflineAsync works
        // through.
        assertTrue(lib.log.get_my_async_ids_and_info());
        lib.log.OfflineAsync();
        assertEquals(List.of("menu changed"), lib.log.Notification_msgs);
        // The handled row is deleted on the server.
        assertEquals(List.of(), column("select asyncid from pasynctbl"));
        // The local SQLite copy now holds the category that the stored request carried.
        Cursor c = lib.db.GetConnection().rawQuery("select category from pfoodcategorytbl where categoryid=7", null);
        assertTrue(c.moveToFirst());
        assertEquals("soups", c.getString(0));
    }

    @Test
    public void genericSqlPagesIntoGenMapAndNonSelectGivesTheKey() throws Exception
    {
        sql("insert into tdboytbl(usrid,hid,status) values(?,?,?)", "5", "3", "1");
        sql("insert into tdboytbl(usrid,hid,status) values(?,?,?)", "6", "4", "1");
        DeliveryBoyLIB lib = deliveryBoy();
        // get_generic_ex runs the raw SQL in tlvStr2.
        lib.glbObj.tlvStr2 = "select usrid, hid from trueguide.tdboytbl where status='1' order by dbid";
        assertTrue(lib.get_generic_ex(""));
        // genMap is keyed by column position as text from '1': usrid is under '1' and hid under
        // '2', each a list in dbid order.
        assertEquals(List.of("5", "6"), lib.glbObj.genMap.get("1"));
        assertEquals(List.of("3", "4"), lib.glbObj.genMap.get("2"));
        // non_select returns the insert's generated key as text, which must equal the dbid the
        // server gave usrid 7.
        String key = lib.non_select("insert into trueguide.tdboytbl(usrid,hid,status) values('7','3','0')");
        assertEquals(column("select dbid from tdboytbl where usrid=?", "7"), List.of(key));
    }

    @Test
    public void errorCode2IsKeptAndTheNextReplyIsParsed() throws Exception
    {
        DeliveryBoyLIB lib = deliveryBoy();
        lib.log.collect_startup_info(); // nothing stored: the last step, 500, is answered ErrorCode#2
        // The code from the failed step stays readable after the call.
        assertEquals(2, lib.log.error_code);
        long dbid = sql("insert into tdboytbl(usrid,hid,status,vtype) values(?,?,?,?)", "5", "3", "1", "2");
        // The next request still parses normally, so a code-2 reply leaves the stream in step.
        assertEquals(String.valueOf(dbid), custId(lib));
    }

    @Test
    public void secondConnectKeepsTheChannelAndAClosedPeerEndsAnAsyncRead() throws Exception
    {
        long dbid = sql("insert into tdboytbl(usrid,hid,status,vtype) values(?,?,?,?)", "5", "3", "1", "2");
        DeliveryBoyLIB lib = deliveryBoy();
        assertEquals(String.valueOf(dbid), custId(lib));
        // socketChannel is static on JalveTro and shared by every facade in the process.
        java.nio.channels.SocketChannel live = JalveTro.socketChannel;
        lib.log.connect();
        // A second connect while connected keeps the same channel object.
        assertSame(live, JalveTro.socketChannel);
        assertEquals(String.valueOf(dbid), custId(lib));
        server.close();
        // With the peer closed, an async read returns false.
        assertFalse(lib.log.rcvFullTlvAsync());
    }

    @Test
    public void loadedSymbolTableSendsOrderPairsAndIdsIntact() throws Exception
    {
        sql("insert into tdboytbl(usrid,hid,status) values(?,?,?)", "5", "3", "1");
        sql("insert into tdboytbl(usrid,hid,status) values(?,?,?)", "6", "3", "0");
        sql("insert into tdboytbl(usrid,hid,status) values(?,?,?)", "7", "3", "1");
        long id = sql("insert into pasynctbl(usrid,module,role,info,tlv) values(?,?,?,?,?)", "5", "hotel", "deliveryboy", "menu changed",
                "pfoodcategorytbl.categoryid#'7'");
        DeliveryBoyLIB lib = deliveryBoy();
        // symbols is static, so the finally block resets it to null before later tests run.
        JalveTro.symbols = new ConcurrentHashMap();
        try
        {
            // __o__dbid asks for ordering by dbid; of the three rows only usrid 5 and 7 have
            // status 1, and they return in that order.
            String ordered = "tdboytbl.1_usrid#?&__o__dbid&tdboytbl.1_status_?#='1'";
            assertTrue(lib.log.performFulloperation(12, ordered.length(), ordered));
            assertEquals(List.of("5", "7"), lib.log.GetValuesFromTbl("tdboytbl.1_usrid"));
            String asyncId = String.valueOf(id);
            // Type 504 with an async id puts that row's stored tlv text, unchanged, into rcv_buff,
            // so the id digits must reach the server intact.
            lib.log.performFulloperation(504, asyncId.length(), asyncId);
            assertEquals("pfoodcategorytbl.categoryid#'7'", lib.log.rcv_buff);
        }
        finally
        {
            JalveTro.symbols = null;
        }
    }

    @Test
    public void compressWorksOnEveryCall() throws Exception
    {
        byte[] first = JalveTro.compress("tdboytbl.1_usrid#?");
        // Two calls on the same text must give equal bytes, so compress carries no state from one
        // call to the next.
        assertArrayEquals(first, JalveTro.compress("tdboytbl.1_usrid#?"));
        assertEquals("tdboytbl.1_usrid#?", JalveTro.decompress(first));
    }

    @Test
    public void rawSendAndReceiveWorkOnTheLiveChannel() throws Exception
    {
        long dbid = sql("insert into tdboytbl(usrid,hid,status,vtype) values(?,?,?,?)", "5", "3", "1", "2");
        DeliveryBoyLIB lib = deliveryBoy();
        assertEquals(String.valueOf(dbid), custId(lib));
        String req = "tdboytbl.1_hid#?&tdboytbl.1_dbid_?#='" + dbid + "'";
        // MakeTLV sets the type and length header, which sendTLV then sends together with the
        // body.
        lib.log.MakeTLV(12, req.length());
        assertTrue(lib.log.sendTLV(req));
        assertTrue(lib.log.recvTLV());
        // The reply starts with record#1, the row count, followed by column#value pairs.
        assertEquals("record#1&tdboytbl.1_hid#3", lib.log.rcv_buff);
        lib.log.MakeTLV(12, req.length());
        // The same request sent in two steps, the header by sendTL and the body by sendChunk, must
        // draw the same reply.
        lib.log.sendTL();
        assertTrue(lib.log.sendChunk(req.getBytes(), req.length()));
        assertTrue(lib.log.recvTLV());
        assertEquals("record#1&tdboytbl.1_hid#3", lib.log.rcv_buff);
    }
}
