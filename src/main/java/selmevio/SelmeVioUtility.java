/*
 * Holds one user's record as plain string fields: name, mobile number, ids, OTP, status, module,
 * role and password. Callers write the fields through Set methods and read them back through Get
 * methods; no value is checked or changed on the way. The log and login references are static, so
 * every instance shares one pair.
 */
package selmevio;

import jalvetro.JalveTro;

public class SelmeVioUtility {

    /**
     * Holds the Username
     */
    public String Username;
    /**
     * Holds the MobileNumber
     */
    public String MobileNumber;
    /**
     * Holds the Userid
     */
    public String Userid;
    /**
     * Holds the instid
     */
    public String instid;
    /**
     * Holds the OTP
     */
    public String OTP;
    /**
     * Holds the status
     */
    public String status;
    /**
     * Holds the Confirm_pass
     */
    public String Confirm_pass;
    /**
     * Holds the moduleid
     */
    public String moduleid;
    /**
     * Holds the roleid
     */
    public String roleid;

    /**
     * Static, so each constructor that takes a log replaces it for every instance, earlier ones
     * included.
     */
    public static JalveTro log = null;
    public static SelmeVio login = null;

    public SelmeVioUtility(JalveTro log) {
        this.log = log;
    }

    public SelmeVioUtility(JalveTro log, SelmeVio login) {
        this.log = log;
        this.login = login;
    }

    /**
     * Leaves the shared log and login as the last constructor set them, or null if none ran.
     */
    public SelmeVioUtility() {
    }

    public void SetUsername(String username) {
        this.Username = username;

    }

    public void SetStatus(String status) {
        this.status = status;
    }

    /**
     * The password is stored in Confirm_pass, which GetPassword returns.
     */
    public void SetPassword(String password) {
        this.Confirm_pass = password;
    }

    public void SetMobileNumber(String mnumber) {
        this.MobileNumber = mnumber;
    }

    public String GetUsername() {
        return Username;
    }

    public void SetModuleID(String id) {
        this.moduleid = id;
    }

    public String GetModuleID() {
        return moduleid;
    }

    /**
     * Assigns the instance field without this, which has the same effect.
     */
    public void SetRoleID(String id) {
        roleid = id;
    }

    public String GetRoleID() {
        return roleid;
    }

    public String GetStatus() {
        return status;
    }

    public String GetMobileNumber() {
        return MobileNumber;
    }

    public String GetPassword() {
        return Confirm_pass;
    }

    public void SetUserid(String id) {
        this.Userid = id;
    }

    public String GetUserID() {
        return Userid;
    }

    public void SetInstiId(String id) {
        this.instid = id;
    }

    public String GetInstiId() {
        return instid;
    }

    public void SetOTP(String value) {
        this.OTP = value;
    }

    public String GetOTP() {
        return OTP;
    }


}
