package garletra;

/**
 * Per-request state for the bakery vertical: the values that its Tlv puts into the requests.
 * tlvStr starts empty and req_type starts at 0.
 */
public class BakeryGlobal {

	String tlvStr = "";
	int req_type;

	public String my_lat = "";
	public String my_long = "";
	public int req_dist = -1;
	public String selected_bakeryid = "";
	public String selected_bakerycategoryid = "";
	public String bakerycatid_cur = "";
	public String bakeryitemid_cur = "";
	public float tot_cost = 0;
	public String doid = "";
	public String itr_itemid = "";
	public String itr_cost = "";
	public String itr_quantity = "";
	public String itr_vos_bakeryid = "";
	public String vos_doid_lst_cur = "";
}
