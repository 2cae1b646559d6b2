/*
 * Checks profile reads and writes on a GarleTra that signs in through handleLogin_select_user_id
 * before every test, against a tusertbl row inserted on the server. The server row holds text in
 * escaped form, with tokens such as _at_, _dot_, _amp_ and _quote_. The tests check that profObj
 * fields read back as typed and that writes reach the server escaped.
 */
package quanerix;

import static org.junit.Assert.*;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import garletra.GarleTra;
import testsupport.ServerTestBase;

public class ProfileJobsTest extends ServerTestBase
{
    private long uid;
    private GarleTra app;

    /** A signed-in customer whose profile row is on the server. */
    @Before
    public void signedIn() throws Exception
    {
        uid = sql("insert into tusertbl(mobno,password,status,usrname,statusquote,mail,dob,languages,gender,books)"
                + " values('9000000003','pw','0','Asha','Hi_there','asha_at_x_dot_in','2000-05-06','Kannada','F','A _amp_ B')");
        app = new GarleTra(RuntimeEnvironment.getApplication());
        app.Set_MobileNumber("9000000003");
        // Login sets log.userid to this row's id, and the profile calls use that id.
        assertTrue(app.handleLogin_select_user_id());
    }

    @Test
    public void readsTheProfileRow() throws Exception
    {
        QuaneRix prof = app.profObj;
        assertTrue(prof.select_user_details());
        assertEquals("Asha", prof.usrname);
        assertEquals("asha@x.in", prof.mail);
        assertEquals("A & B", prof.books);
        assertEquals("2000-05-06", prof.dob);
        assertEquals("F", prof.gender);
        // The fields are blanked so the second select must fill them again.
        prof.usrname = prof.mobno = "";
        assertTrue(prof.select_username_status_details());
        assertEquals("Asha", prof.usrname);
        assertEquals("9000000003", prof.mobno);
    }

    @Test
    public void updatedFieldIsStoredEscapedAndReadBackAsTyped() throws Exception
    {
        // The input mixes '&', '_', '.' and '@'; each is escaped on the server, and the read must
        // invert them exactly, including the underscore that was typed.
        app.profObj.insert_languages("Kannada & Hindi_Urdu.@");
        assertEquals(0, app.log.error_code);
        assertEquals("Kannada _amp_ Hindi_underscore_Urdu_dot__at_",
                column("select languages from tusertbl where usrid=?", uid).get(0));
        app.profObj.insert_pnative("D'souza Nagar & Co");
        assertEquals(0, app.log.error_code);
        app.profObj.insert_livesin("Hubli_Dharwad #2");
        assertEquals(0, app.log.error_code);
        // An apostrophe is stored as _quote_, as the pnative check below shows.
        app.profObj.insert_mobile_no("98450'12345");
        assertEquals(0, app.log.error_code);
        assertEquals("D_quote_souza Nagar _amp_ Co", column("select pnative from tusertbl where usrid=?", uid).get(0));
        // One select reads back all four updated fields, unescaped.
        assertTrue(app.profObj.select_user_details());
        assertEquals("Kannada & Hindi_Urdu.@", app.profObj.languages);
        assertEquals("D'souza Nagar & Co", app.profObj.pnative);
        assertEquals("Hubli_Dharwad #2", app.profObj.livesin);
        assertEquals("98450'12345", app.profObj.mobno);
    }

    @Test
    public void pictureIsSentToTheUsersServerPath() throws Exception
    {
        byte[] bytes = {1, 2, 3, 4, 5};
        File pic = new File(Environment.getExternalStorageDirectory(), "me.jpg");
        Files.write(pic.toPath(), bytes);
        app.glbObj.imagePath = pic.getPath();
        // set_path_toteach uploads the file, sets serverimagepath to TRUGUIDE/ plus the user id,
        // and also writes the same bytes under localimagePath.
        assertTrue(app.set_path_toteach());
        assertEquals("TRUGUIDE/" + uid, app.profObj.serverimagepath);
        assertArrayEquals(bytes, Files.readAllBytes(new File(server.getFilesDir(), "TRUGUIDE/" + uid).toPath()));
        assertArrayEquals(bytes, Files.readAllBytes(new File(app.profObj.localimagePath, String.valueOf(uid)).toPath()));
    }

    @Test
    public void unknownUserGivesErrorTwoAndKeepsTheFields() throws Exception
    {
        app.log.userid = "424242";
        app.profObj.usrname = "kept";
        // An id with no row gives false and error code 2; usrname keeps its old value and mail
        // reads as empty.
        assertFalse(app.profObj.select_user_details());
        assertEquals(2, app.log.error_code);
        assertEquals("kept", app.profObj.usrname);
        assertEquals("", app.profObj.mail);
    }
}
