package delivery_boy;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerTestBase;

public class SmokeTest extends ServerTestBase
{
    @Test
    public void registeredNumberGivesItsUserId() throws Exception
    {
        long id = sql("insert into tusertbl(mobno,password,status) values(?,?,?)", "9000000001", "pw", "1");
        DeliveryBoyLIB lib = new DeliveryBoyLIB(RuntimeEnvironment.getApplication());
        lib.Set_MobileNumber("9000000001");
        lib.check_number_already_registered_or_approved();
        assertEquals(String.valueOf(id), lib.loginObj.userid);
    }
}
