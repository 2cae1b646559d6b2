/*
 * Drives sign-up and sign-in through GarleTra and DeliveryBoyLIB against one seeded tusertbl row
 * with mobile 9000000001 and password pw1. loggedIn follows the screen's order: number, then
 * password, then handleLogin_select_user_id, which also writes Login.db on external storage. Later
 * facades read that file for auto-login. The registration tests keep the required call order:
 * number check, insert, user id, OTP generation, then confirm. Text with quotes, '&' and '#' is
 * checked both in its escaped server form and as it reads back.
 */
package selmevio;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import delivery_boy.DeliveryBoyLIB;
import garletra.GarleTra;
import testsupport.ServerTestBase;

public class LoginJobsTest extends ServerTestBase
{
    private long uid;

    @Before
    public void registeredUser() throws Exception
    {
        // Status '0' and the address fields are the values the tests expect back through
        // status_cur, city_code and the check_* fields.
        uid = sql("insert into tusertbl(mobno,password,status,usrname,dob,countryid,stateid,distid,cityid,area,street,landmark)"
                + " values('9000000001','pw1','0','Ravi','1990-01-02','1','2','3','7','Market','Main','Temple')");
    }

    /** The login screen: number and password typed, then sign in. */
    private DeliveryBoyLIB loggedIn() throws Exception
    {
        DeliveryBoyLIB lib = new DeliveryBoyLIB(RuntimeEnvironment.getApplication());
        lib.Set_MobileNumber("9000000001");
        assertTrue(lib.Set_passWord("pw1"));
        assertTrue(lib.handleLogin_select_user_id());
        return lib;
    }

    @Test
    public void registrationConfirmsTheTypedOtp() throws Exception
    {
        GarleTra app = new GarleTra(RuntimeEnvironment.getApplication());
        app.Set_MobileNumber("9000000002");
        // An unused number answers error code 2, which the flow takes as the signal to go on with
        // registration.
        app.check_number_already_registered_or_approved();
        assertEquals(2, app.log.error_code);
        app.Set_passWord("secret");
        app.reg_insert_user_details();
        app.Reg_Get_UserID();
        // Reg_Get_UserID fills glbObj.userid, which must be the id of the one row holding the new
        // number and password.
        assertEquals(Arrays.asList(app.glbObj.userid), column("select usrid from tusertbl where mobno='9000000002' and password='secret'"));
        app.Set_OtpFun();
        app.check_otp_generated();
        // The OTP is read from the server table, standing for the user typing it.
        String otp = column("select otp from otptabel where usrid=? and mobno='9000000002'", app.glbObj.userid).get(0);
        assertEquals(otp, app.glbObj.otp);
        app.resend_otp();
        assertEquals(0, app.log.error_code);
        // A wrong OTP, the real one with a digit appended, is refused with code 2 and leaves
        // auto-login off.
        app.setotp(otp + "9");
        app.ConfirmOtp();
        assertEquals(2, app.log.error_code);
        assertFalse(app.isAutoLogin());
        app.setotp(otp);
        app.ConfirmOtp();
        assertEquals(0, app.log.error_code);
        // Confirming saves the login, so isAutoLogin turns true and the stored number matches.
        assertTrue(app.isAutoLogin());
        assertEquals("9000000002", app.loginobj.tutil.GetMobileNumber());
    }

    @Test
    public void registeredNumberGivesItsUserId() throws Exception
    {
        DeliveryBoyLIB lib = new DeliveryBoyLIB(RuntimeEnvironment.getApplication());
        lib.Set_MobileNumber("9000000001");
        lib.check_number_already_registered_or_approved();
        assertEquals(String.valueOf(uid), lib.glbObj.usrid_cur);
        assertEquals("0", lib.glbObj.status_cur);
    }

    @Test
    public void loginFillsUserIdAndSavesTheLoginRecord() throws Exception
    {
        DeliveryBoyLIB lib = loggedIn();
        assertEquals(String.valueOf(uid), lib.glbObj.usrid_cur);
        assertEquals("0", lib.glbObj.status_cur);
        assertEquals(String.valueOf(uid), lib.log.userid);
        // Login also creates Login.db under external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "TrueGuide/Databases/Login.db").isFile());
    }

    @Test
    public void autoLoginRestoresNumberAndPassword() throws Exception
    {
        // With no saved login yet, a new facade reports no auto-login.
        assertFalse(new DeliveryBoyLIB(RuntimeEnvironment.getApplication()).isAutoLogin());
        loggedIn();
        // The saved password column holds this hex text rather than the typed pw1; GetPassword
        // returns it unchanged, and the login below still succeeds with it.
        String sha256OfPw1 = "C592DF4A86933B92ADDC9842402DDF198C638EA9BE58916EE6E3734E1E3152F8";
        File db = new File(Environment.getExternalStorageDirectory(), "TrueGuide/Databases/Login.db");
        try (SQLiteDatabase saved = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = saved.rawQuery("select password from LoginDetails", null))
        {
            assertTrue(row.moveToNext());
            assertEquals(sha256OfPw1, row.getString(0));
        }
        // A second facade, as after an app restart, picks up the saved record.
        DeliveryBoyLIB again = new DeliveryBoyLIB(RuntimeEnvironment.getApplication());
        assertTrue(again.isAutoLogin());
        assertEquals("9000000001", again.loginObj.tutil.GetMobileNumber());
        assertEquals(sha256OfPw1, again.loginObj.tutil.GetPassword());
        assertTrue(again.handleLogin_select_user_id());
        assertEquals(String.valueOf(uid), again.glbObj.usrid_cur);
    }

    /** A number with a stray quote, a password and a hint with quote, '&' and '#', through registration and login. */
    @Test
    public void typedQuotesAndAmpersandsRegisterAndLogIn() throws Exception
    {
        GarleTra app = new GarleTra(RuntimeEnvironment.getApplication());
        app.Set_MobileNumber("98450'12345");
        app.Set_passWord("Tom & Jerry's #1");
        app.loginobj.phint = "cat's name";
        assertTrue(app.loginobj.reg_insert_user_details());
        assertEquals(0, app.log.error_code);
        // Each field is stored escaped: ' as _quote_, & as _amp_ and # as _hash_.
        assertEquals(Arrays.asList("98450_quote_12345|Tom _amp_ Jerry_quote_s _hash_1|cat_quote_s name"),
                column("select mobno||'|'||password||'|'||phint from tusertbl where mobno like '98450%'"));
        app.Reg_Get_UserID();
        assertEquals(column("select usrid from tusertbl where mobno='98450_quote_12345'"), Arrays.asList(app.glbObj.userid));
        assertTrue(app.get_password());
        // get_password returns the password unescaped, exactly as it was typed.
        assertEquals("Tom & Jerry's #1", app.loginobj.rcv_passwd);
        app.Set_OtpFun();
        app.check_otp_generated();
        app.setotp(column("select otp from otptabel where usrid=?", app.glbObj.userid).get(0));
        app.ConfirmOtp();
        assertEquals(0, app.log.error_code);
        // After confirmation, login sets log.userid to the registered id.
        assertTrue(app.handleLogin_select_user_id());
        assertEquals(app.glbObj.userid, app.log.userid);
    }

    @Test
    public void passwordComesFromTheServer() throws Exception
    {
        DeliveryBoyLIB lib = loggedIn();
        assertTrue(lib.get_password());
        assertEquals("pw1", lib.loginObj.rcv_passwd);
    }

    @Test
    public void profileIsCopiedAndUpdated() throws Exception
    {
        DeliveryBoyLIB lib = loggedIn();
        // The server row is copied into check_* fields and city_code.
        assertTrue(lib.check_whether_user_details_already_exist());
        assertEquals("Ravi", lib.glbObj.check_username);
        assertEquals("7", lib.glbObj.city_code);
        assertEquals("Temple", lib.glbObj.check_landmark);
        lib.glbObj.username = "Ravi K";
        lib.glbObj.area = "Fort";
        lib.glbObj.street = "Main";
        lib.glbObj.landmark = "Temple";
        // insert_basic_user_details writes username, area, street and landmark, and cityid keeps
        // its stored 7.
        assertTrue(lib.insert_basic_user_details());
        assertEquals("Ravi K", column("select usrname from tusertbl where usrid=?", uid).get(0));
        assertEquals("Fort", column("select area from tusertbl where usrid=?", uid).get(0));
        assertEquals("7", column("select cityid from tusertbl where usrid=?", uid).get(0));
        // update_user_profile_details reads static SelmeVio fields; only username and street are
        // set here, and dob and stateid keep their stored values.
        SelmeVio.username = "O'Neil";
        SelmeVio.street = "Main & 2nd";
        assertTrue(lib.loginObj.update_user_profile_details());
        assertEquals("O_quote_Neil|Main _amp_ 2nd|1990-01-02|2",
                column("select usrname||'|'||street||'|'||dob||'|'||stateid from tusertbl where usrid=?", uid).get(0));
        assertTrue(lib.check_whether_user_details_already_exist());
        assertEquals("O'Neil", lib.glbObj.check_username);
        assertEquals("Main & 2nd", lib.glbObj.check_street);
    }

    @Test
    public void unregisteredNumberGivesErrorTwoThenTheRightOneLogsIn() throws Exception
    {
        DeliveryBoyLIB lib = new DeliveryBoyLIB(RuntimeEnvironment.getApplication());
        lib.Set_MobileNumber("9999999999");
        lib.check_number_already_registered_or_approved();
        assertEquals(2, lib.log.error_code);
        // A failed check leaves usrid_cur null.
        assertNull(lib.glbObj.usrid_cur);
        // Login with the unknown number fails with the same code.
        assertFalse(lib.handleLogin_select_user_id());
        assertEquals(2, lib.log.error_code);
        lib.Set_MobileNumber("9000000001");
        lib.Set_passWord("pw1");
        // The same facade signs in once the right number and password are set, so the failure
        // leaves nothing that blocks a retry.
        assertTrue(lib.handleLogin_select_user_id());
        assertEquals(String.valueOf(uid), lib.glbObj.usrid_cur);
    }
}
