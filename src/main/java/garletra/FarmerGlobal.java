/*
 * Holds the shopper values that FarmerTlv splices into each request string. Until they are set,
 * the strings stay empty, req_dist is -1 and tot_cost is 0, and those defaults appear in the built
 * text.
 */
package garletra;

/**
 * The values that FarmerTlv puts into the farmer shop requests.
 */
public class FarmerGlobal {

	public String my_lat = "";
	public String my_long = "";
	public int req_dist = -1;
	public String selected_farmerid = "";
	public String selected_farmercategoryid = "";
	public String farmercatid_cur = "";
	public String farmeritemid_cur = "";
	public float tot_cost = 0;
	public String doid = "";
	public String itr_itemid = "";
	public String itr_cost = "";
	public String itr_quantity = "";
	public String itr_vos_farmerid = "";
	public String vos_doid_lst_cur = "";
}
