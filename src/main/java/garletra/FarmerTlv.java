/*
 * Builds the farmer shop request strings from a shared FarmerGlobal and CommonVars. getTlvStr
 * picks a template by type code 53 to 64, reading the fields when it runs. setTlv records the code
 * in comm.req_type, and setTlvString stores the built string in comm.tlvStr. Unknown codes produce
 * an empty string.
 */
package garletra;

public class FarmerTlv {

	FarmerGlobal farmer_glbObj = null;
	CommonVars comm = null;

	/**
	 * There is no null check: a null glb or cVar only fails later, when getTlvStr builds a
	 * template that reads it.
	 */
	FarmerTlv(FarmerGlobal glb, CommonVars cVar) {
		farmer_glbObj = glb;
		comm = cVar;
	}

	public String getTlvStr(int type) {
		String tlvStr = "";
		if (type == 53) {
			// The distance expression sits in the text itself between 'pfarmershoptbl.1_' and
			// '_?'. It is built from my_lat and my_long and followed by '#<=' and req_dist.
			tlvStr =
					"pfarmershoptbl.1_shopid#?&" +
					"pfarmershoptbl.2_shopname#?&" +
					"pfarmershoptbl.3_lt#?&" +
					"pfarmershoptbl.4_lg#?&" +
					"pfarmershoptbl.5_contact#?&" +
					"pfarmershoptbl.1_" +
					"acos(sin(" + farmer_glbObj.my_lat + ") *" +
					" sin(lt) + cos(" + farmer_glbObj.my_lat + ") * cos(lt) " +
					"* cos(lg - (" + farmer_glbObj.my_long + "))) * 6371_?" +
					"#<=" + farmer_glbObj.req_dist;
		} else if (type == 54) {
			tlvStr =
					"tfarmercategorytbl.1_categoryid#?&" +
					"tfarmercategorytbl.1_shopid_?#=" + "'" + farmer_glbObj.selected_farmerid + "'";
		} else if (type == 55) {
			tlvStr =
					"tfarmeritemtbl.1_itemid#?&" +
					"tfarmeritemtbl.2_itemname#?&" +
					"tfarmeritemtbl.3_itemcost#?&" +
					"tfarmeritemtbl.4_rating#?&" +
					"tfarmeritemtbl.1_itemid_?#=" + "'" + farmer_glbObj.farmeritemid_cur + "'";
		} else if (type == 56) {
			tlvStr =
					"tfarmerdotbl.shopid#" + "'" + farmer_glbObj.selected_farmerid + "'" + "&" +
					"tfarmerdotbl.usrid#" + "'" + comm.userid + "'" + "&" +
					"tfarmerdotbl.docost#" + "'" + farmer_glbObj.tot_cost + "'" + "&" +
					"tfarmerdotbl.dodate#" + "'" + comm.sysDate + "'" + "&" +
					"tfarmerdotbl.dotime#" + "'" + comm.sysTime + "'" + "&" +
					"tfarmerdotbl.status#" + "'0'";
		} else if (type == 57) {
			// Reads the doid back by matching every value that type 56 wrote, so those fields must
			// not change between building 56 and 57.
			tlvStr =
					"tfarmerdotbl.1_doid#?&" +
					"tfarmerdotbl.1_usrid_?#=" + "'" + comm.userid + "'" +
					"&tfarmerdotbl.2_shopid_?$#=" + "'" + farmer_glbObj.selected_farmerid + "'" +
					"&tfarmerdotbl.3_dodate_?$#=" + "'" + comm.sysDate + "'" +
					"&tfarmerdotbl.4_dotime_?$#=" + "'" + comm.sysTime + "'" +
					"&tfarmerdotbl.5_docost_?$#=" + "'" + farmer_glbObj.tot_cost + "'" +
					"&tfarmerdotbl.6_status_?$#=" + "'0'";
		} else if (type == 58) {
			tlvStr =
					"tfarmerdoitemtbl.doid#" + "'" + farmer_glbObj.doid + "'" + "&" +
					"tfarmerdoitemtbl.itemid#" + "'" + farmer_glbObj.itr_itemid + "'" + "&" +
					"tfarmerdoitemtbl.itemcost#" + "'" + farmer_glbObj.itr_cost + "'" + "&" +
					"tfarmerdoitemtbl.quantity#" + "'" + farmer_glbObj.itr_quantity + "'";
		} else if (type == 59) {
			// Lists the user's orders for comm.sysDate only, selecting the doid and status
			// columns.
			tlvStr =
					"tfarmerdotbl.1_doid#?&" +
					"tfarmerdotbl.2_status#?&" +
					"tfarmerdotbl.1_usrid_?#=" + "'" + comm.userid + "'" +
					"&tfarmerdotbl.2_dodate_?$#=" + "'" + comm.sysDate + "'";
		} else if (type == 60) {
			tlvStr =
					"pfarmershoptbl.1_shopname#?&" +
					"pfarmershoptbl.2_area#?&" +
					"pfarmershoptbl.3_contact#?&" +
					"pfarmershoptbl.1_shopid_?#=" + "'" + farmer_glbObj.itr_vos_farmerid + "'";
		} else if (type == 61) {
			tlvStr =
					"tfarmerdotbl.1_shopid#?&" +
					"tfarmerdotbl.2_dotime#?&" +
					"tfarmerdotbl.3_docost#?&" +
					"tfarmerdotbl.1_doid_?#=" + "'" + farmer_glbObj.vos_doid_lst_cur + "'";
		} else if (type == 62) {
			tlvStr =
					"tfarmeritemtbl.1_itemid#?&" +
					"tfarmeritemtbl.1_shopid_?#=" + "'" + farmer_glbObj.selected_farmerid + "'&" +
					"tfarmeritemtbl.2_categoryid_?$#=" + "'" + farmer_glbObj.selected_farmercategoryid + "'";
		} else if (type == 63) {
			// Uses farmercatid_cur rather than selected_farmercategoryid, so the category named
			// here can differ from the one that type 62 filters items by.
			tlvStr =
					"tfarmercategorytbl.1_category#?&" +
					"tfarmercategorytbl.1_shopid_?#=" + "'" + farmer_glbObj.selected_farmerid + "'&" +
					"tfarmercategorytbl.2_categoryid_?$#=" + "'" + farmer_glbObj.farmercatid_cur + "'";
		} else if (type == 64) {
			tlvStr =
					"tfarmeritmovrtbl.1_itemid#?&" +
					"tfarmeritmovrtbl.1_shopid_?#=" + "'" + farmer_glbObj.selected_farmerid + "'&" +
					"tfarmeritmovrtbl.2_exdate_?$#=" + "'" + comm.sysDate + "'";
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
