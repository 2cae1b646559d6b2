/*
 * Builds the bakery request strings from the fields of a shared BakeryGlobal and CommonVars.
 * getTlvStr picks a template by type code 77 to 88 and splices in the fields' current values.
 * setTlv stores the code in comm.req_type, and setTlvString writes the result to comm.tlvStr, so
 * the fields must be filled before setTlv is called.
 */
package garletra;

public class BakeryTlv {

	BakeryGlobal bakery_glbObj = null;
	CommonVars comm = null;

	BakeryTlv(BakeryGlobal glb, CommonVars cVar) {
		bakery_glbObj = glb;
		comm = cVar;
	}

	public String getTlvStr(int type) {
		// Stays empty for codes outside 77 to 88, and setTlvString then stores that empty string.
		String tlvStr = "";
		if (type == 77) {
			// Segments are joined by '&', and each segment ending in '#?' names a numbered column
			// to return. The last segment compares the distance expression with '#<='. With
			// req_dist still at its default -1, the string ends '#<=-1'.
			tlvStr =
					"pbakerytbl.1_shopid#?&" +
					"pbakerytbl.2_bakeryshopname#?&" +
					"pbakerytbl.3_lt#?&" +
					"pbakerytbl.4_lg#?&" +
					"pbakerytbl.5_contact#?&" +
					"pbakerytbl.1_" +
					"acos(sin(" + bakery_glbObj.my_lat + ") *" +
					" sin(lt) + cos(" + bakery_glbObj.my_lat + ") * cos(lt) " +
					"* cos(lg - (" + bakery_glbObj.my_long + "))) * 6371_?" +
					"#<=" + bakery_glbObj.req_dist;
		} else if (type == 78) {
			// Example: a selected_bakeryid of "12" gives
			// tbakerycategorytbl.1_categoryid#?&tbakerycategorytbl.1_shopid_?#='12', with the
			// value wrapped in single quotes.
			tlvStr =
					"tbakerycategorytbl.1_categoryid#?&" +
					"tbakerycategorytbl.1_shopid_?#=" + "'" + bakery_glbObj.selected_bakeryid + "'";
		} else if (type == 79) {
			tlvStr =
					"tbakeryitemtbl.1_itemid#?&" +
					"tbakeryitemtbl.2_itemname#?&" +
					"tbakeryitemtbl.3_itemcost#?&" +
					"tbakeryitemtbl.4_rating#?&" +
					"tbakeryitemtbl.1_itemid_?#=" + "'" + bakery_glbObj.bakeryitemid_cur + "'";
		} else if (type == 80) {
			// Each segment here is table.column#'value', with no numbered prefixes and no '#?'
			// columns. tot_cost is a float, so 12.5 appears as '12.5' and 0 as '0.0'.
			tlvStr =
					"tbakerydotbl.shopid#" + "'" + bakery_glbObj.selected_bakeryid + "'" + "&" +
					"tbakerydotbl.usrid#" + "'" + comm.userid + "'" + "&" +
					"tbakerydotbl.docost#" + "'" + bakery_glbObj.tot_cost + "'" + "&" +
					"tbakerydotbl.dodate#" + "'" + comm.sysDate + "'" + "&" +
					"tbakerydotbl.dotime#" + "'" + comm.sysTime + "'" + "&" +
					"tbakerydotbl.status#" + "'0'";
		} else if (type == 81) {
			// The conditions repeat what type 80 writes, with '$' marking each condition after the
			// first. They equal the written values only if the shop, cost, user, date and time
			// fields are unchanged between the two builds.
			tlvStr =
					"tbakerydotbl.1_doid#?&" +
					"tbakerydotbl.1_usrid_?#=" + "'" + comm.userid + "'" +
					"&tbakerydotbl.2_shopid_?$#=" + "'" + bakery_glbObj.selected_bakeryid + "'" +
					"&tbakerydotbl.3_dodate_?$#=" + "'" + comm.sysDate + "'" +
					"&tbakerydotbl.4_dotime_?$#=" + "'" + comm.sysTime + "'" +
					"&tbakerydotbl.5_docost_?$#=" + "'" + bakery_glbObj.tot_cost + "'" +
					"&tbakerydotbl.6_status_?$#=" + "'0'";
		} else if (type == 82) {
			tlvStr =
					"tbakerydoitemtbl.doid#" + "'" + bakery_glbObj.doid + "'" + "&" +
					"tbakerydoitemtbl.itemid#" + "'" + bakery_glbObj.itr_itemid + "'" + "&" +
					"tbakerydoitemtbl.itemcost#" + "'" + bakery_glbObj.itr_cost + "'" + "&" +
					"tbakerydoitemtbl.quantity#" + "'" + bakery_glbObj.itr_quantity + "'";
		} else if (type == 83) {
			tlvStr =
					"tbakerydotbl.1_doid#?&" +
					"tbakerydotbl.2_status#?&" +
					"tbakerydotbl.1_usrid_?#=" + "'" + comm.userid + "'" +
					"&tbakerydotbl.2_dodate_?$#=" + "'" + comm.sysDate + "'";
		} else if (type == 84) {
			tlvStr =
					"pbakerytbl.1_bakeryshopname#?&" +
					"pbakerytbl.2_area#?&" +
					"pbakerytbl.3_contact#?&" +
					"pbakerytbl.1_shopid_?#=" + "'" + bakery_glbObj.itr_vos_bakeryid + "'";
		} else if (type == 85) {
			tlvStr =
					"tbakerydotbl.1_shopid#?&" +
					"tbakerydotbl.2_dotime#?&" +
					"tbakerydotbl.3_docost#?&" +
					"tbakerydotbl.1_doid_?#=" + "'" + bakery_glbObj.vos_doid_lst_cur + "'";
		} else if (type == 86) {
			tlvStr =
					"tbakeryitemtbl.1_itemid#?&" +
					"tbakeryitemtbl.1_shopid_?#=" + "'" + bakery_glbObj.selected_bakeryid + "'&" +
					"tbakeryitemtbl.2_categoryid_?$#=" + "'" + bakery_glbObj.selected_bakerycategoryid + "'";
		} else if (type == 87) {
			tlvStr =
					"tbakeryitmovrtbl.1_itemid#?&" +
					"tbakeryitmovrtbl.1_shopid_?#=" + "'" + bakery_glbObj.selected_bakeryid + "'&" +
					"tbakeryitmovrtbl.2_exdate_?$#=" + "'" + comm.sysDate + "'";
		} else if (type == 88) {
			tlvStr =
					"tbakerycategorytbl.1_category#?&" +
					"tbakerycategorytbl.1_shopid_?#=" + "'" + bakery_glbObj.selected_bakeryid + "'&" +
					"tbakerycategorytbl.2_categoryid_?$#=" + "'" + bakery_glbObj.bakerycatid_cur + "'";
		}
		return tlvStr;
	}

	public void setTlvString() {
		comm.tlvStr = getTlvStr(comm.req_type);
	}

	/**
	 * Order matters here. setTlvString reads req_type back from comm, so req_type must be stored
	 * first.
	 */
	public void setTlv(int type) {
		comm.req_type = type;
		setTlvString();
	}

}
