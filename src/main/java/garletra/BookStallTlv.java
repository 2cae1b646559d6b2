/*
 * Builds the book stall request strings, each an '&'-joined list of segments, from a shared
 * BookStallGlobal and CommonVars. getTlvStr maps type codes 65 to 76 to templates and reads the
 * fields at the moment it runs. setTlv stores the code in comm.req_type, and setTlvString then
 * writes the built string to comm.tlvStr.
 */
package garletra;

public class BookStallTlv {

	/**
	 * Kept by reference, so field changes a caller makes after construction appear in the next
	 * string built.
	 */
	BookStallGlobal bookstall_glbObj = null;
	CommonVars comm = null;

	BookStallTlv(BookStallGlobal glb, CommonVars cVar) {
		bookstall_glbObj = glb;
		comm = cVar;
	}

	public String getTlvStr(int type) {
		// Any code outside 65 to 76 leaves this empty, no error is raised, and the empty string
		// reaches comm.tlvStr.
		String tlvStr = "";
		if (type == 65) {
			// my_lat and my_long are pasted as raw text into the expression, so an empty my_lat
			// yields 'sin()' in the string. The segment ends with '#<=' followed by req_dist.
			tlvStr =
					"pbookstalltbl.1_bookstallid#?&" +
					"pbookstalltbl.2_bookstallname#?&" +
					"pbookstalltbl.3_lt#?&" +
					"pbookstalltbl.4_lg#?&" +
					"pbookstalltbl.5_contact#?&" +
					"pbookstalltbl.1_" +
					"acos(sin(" + bookstall_glbObj.my_lat + ") *" +
					" sin(lt) + cos(" + bookstall_glbObj.my_lat + ") * cos(lt) " +
					"* cos(lg - (" + bookstall_glbObj.my_long + "))) * 6371_?" +
					"#<=" + bookstall_glbObj.req_dist;
		} else if (type == 66) {
			tlvStr =
					"tbookstallcategorytbl.1_categoryid#?&" +
					"tbookstallcategorytbl.1_bookstallid_?#=" + "'" + bookstall_glbObj.selected_bookstallid + "'";
		} else if (type == 67) {
			// Looks up one item by bookstalitemid_cur and lists its name, cost and rating as
			// columns 2 to 4.
			tlvStr =
					"tbookstallitemtbl.1_itemid#?&" +
					"tbookstallitemtbl.2_itemname#?&" +
					"tbookstallitemtbl.3_itemcost#?&" +
					"tbookstallitemtbl.4_rating#?&" +
					"tbookstallitemtbl.1_itemid_?#=" + "'" + bookstall_glbObj.bookstalitemid_cur + "'";
		} else if (type == 68) {
			tlvStr =
					"tbookstalldotbl.bookstallid#" + "'" + bookstall_glbObj.selected_bookstallid + "'" + "&" +
					"tbookstalldotbl.usrid#" + "'" + comm.userid + "'" + "&" +
					"tbookstalldotbl.docost#" + "'" + bookstall_glbObj.tot_cost + "'" + "&" +
					"tbookstalldotbl.dodate#" + "'" + comm.sysDate + "'" + "&" +
					"tbookstalldotbl.dotime#" + "'" + comm.sysTime + "'" + "&" +
					"tbookstalldotbl.status#" + "'0'";
		} else if (type == 69) {
			tlvStr =
					"tbookstalldotbl.1_doid#?&" +
					"tbookstalldotbl.1_usrid_?#=" + "'" + comm.userid + "'" +
					"&tbookstalldotbl.2_bookstallid_?$#=" + "'" + bookstall_glbObj.selected_bookstallid + "'" +
					"&tbookstalldotbl.3_dodate_?$#=" + "'" + comm.sysDate + "'" +
					"&tbookstalldotbl.4_dotime_?$#=" + "'" + comm.sysTime + "'" +
					"&tbookstalldotbl.5_docost_?$#=" + "'" + bookstall_glbObj.tot_cost + "'" +
					"&tbookstalldotbl.6_status_?$#=" + "'0'";
		} else if (type == 70) {
			// Built once per item line, so doid and the itr_ fields must hold that item's values
			// before each call.
			tlvStr =
					"tbookstalldoitemtbl.doid#" + "'" + bookstall_glbObj.doid + "'" + "&" +
					"tbookstalldoitemtbl.itemid#" + "'" + bookstall_glbObj.itr_itemid + "'" + "&" +
					"tbookstalldoitemtbl.itemcost#" + "'" + bookstall_glbObj.itr_cost + "'" + "&" +
					"tbookstalldoitemtbl.quantity#" + "'" + bookstall_glbObj.itr_quantity + "'";
		} else if (type == 71) {
			tlvStr =
					"tbookstalldotbl.1_doid#?&" +
					"tbookstalldotbl.2_status#?&" +
					"tbookstalldotbl.1_usrid_?#=" + "'" + comm.userid + "'" +
					"&tbookstalldotbl.2_dodate_?$#=" + "'" + comm.sysDate + "'";
		} else if (type == 72) {
			tlvStr =
					"pbookstalltbl.1_bookstallname#?&" +
					"pbookstalltbl.2_area#?&" +
					"pbookstalltbl.3_contact#?&" +
					"pbookstalltbl.1_bookstallid_?#=" + "'" + bookstall_glbObj.itr_vos_bookstalid + "'";
		} else if (type == 73) {
			tlvStr =
					"tbookstalldotbl.1_bookstallid#?&" +
					"tbookstalldotbl.2_dotime#?&" +
					"tbookstalldotbl.3_docost#?&" +
					"tbookstalldotbl.1_doid_?#=" + "'" + bookstall_glbObj.vos_doid_lst_cur + "'";
		} else if (type == 74) {
			tlvStr =
					"tbookstallitemtbl.1_itemid#?&" +
					"tbookstallitemtbl.1_bookstallid_?#=" + "'" + bookstall_glbObj.selected_bookstallid + "'&" +
					"tbookstallitemtbl.2_categoryid_?$#=" + "'" + bookstall_glbObj.selected_bookstallcategoryid + "'";
		} else if (type == 75) {
			tlvStr =
					"tbookstallitmovrtbl.1_itemid#?&" +
					"tbookstallitmovrtbl.1_bookstallid_?#=" + "'" + bookstall_glbObj.selected_bookstallid + "'&" +
					"tbookstallitmovrtbl.2_exdate_?$#=" + "'" + comm.sysDate + "'";
		} else if (type == 76) {
			tlvStr =
					"tbookstallcategorytbl.1_category#?&" +
					"tbookstallcategorytbl.1_bookstallid_?#=" + "'" + bookstall_glbObj.selected_bookstallid + "'&" +
					"tbookstallcategorytbl.2_categoryid_?$#=" + "'" + bookstall_glbObj.bookstallcatid_cur + "'";
		}
		return tlvStr;
	}

	/**
	 * Takes no parameter and reads the code from comm.req_type, so calling it again rebuilds the
	 * last chosen request with the fields' current values.
	 */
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
