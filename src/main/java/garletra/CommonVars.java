/*
 * Public field holder: req_type and vertype start at -1, while sysDate, sysTime and
 * sys_date_year_ahead start null.
 */
package garletra;

public class CommonVars {

	public int req_type = -1;
	public int vertype = -1;

	public String tlvStr = "";
	public String userid = "";
	public String status = "";

	public String role = "";
	public String username = "";
	
	public String sysDate;
	public String sys_date_year_ahead;
	public String sysTime;
	
	public boolean app_free = false;
}
