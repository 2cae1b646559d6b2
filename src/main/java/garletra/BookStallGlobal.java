package garletra;

/**
 * Per-request state for the book stall vertical: the values that its Tlv puts into the requests.
 * tlvStr starts empty and req_type starts at 0.
 */
public class BookStallGlobal {

	String tlvStr = "";
	int req_type;

	public String my_lat = "";
	public String my_long = "";
	public int req_dist = -1;
	public String selected_bookstallid = "";
	public String selected_bookstallcategoryid = "";
	public String bookstallcatid_cur = "";
	public String bookstalitemid_cur = "";
	public float tot_cost = 0;
	public String doid = "";
	public String itr_itemid = "";
	public String itr_cost = "";
	public String itr_quantity = "";
	public String itr_vos_bookstalid = "";
	public String vos_doid_lst_cur = "";
}
