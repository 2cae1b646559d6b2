/*
 * Builds the request strings for the hotel manager's screens from HotelManagerGlobal. They cover
 * the manager's own row, menu items, orders, assigning orders to chefs and delivery boys, blocks
 * and tables, categories and billing. setTlv stores the type in glbObj.req_type, and setTlvString
 * builds from it into glbObj.tlvStr, so the caller sets the needed glbObj fields first and reads
 * tlvStr afterwards. Several types form chains: one lists rows, and later types look up each row's
 * related records through fields the caller fills in between calls.
 */
package hotel_manager;

import jalvetro.JalveTro;

public class HotelManagerTlv {
	
/**
 * Must be non-null before setTlv or setTlvString, which both write to it.
 */
HotelManagerGlobal glbObj=null;
	
	HotelManagerTlv(HotelManagerGlobal glb)
	{
		this.glbObj=glb;
	}
	
	/**
	 * Concatenates glbObj fields straight into the text, so a null field appears as null, and an
	 * unknown type gives "". Unlike FoodyTlv, the results are not lower-cased.
	 */
	public String getTlvStr(int type)
	{
		String tlvStr="";
		
		if(type==11)
		{
		   tlvStr="thmtbl.1_hmid#?&thmtbl.2_status#?&thmtbl.3_hid#?&thmtbl.4_usrid#?&thmtbl.1_usrid_?#='"+glbObj.userid+"'";
		}
		else if(type==12)
		{
			// Active hotels filtered by status '1' and the four location codes: status is the
			// first condition and the codes follow as four "_?$#=" conditions.
			tlvStr="photeltbl.1_hname#?&photeltbl.2_area#?&photeltbl.3_contact#?&photeltbl.4_hid#?&photeltbl.5_status#?&photeltbl.6_countryid#?&photeltbl.7_stateid#?&photeltbl.8_distid#?&photeltbl.9_cityid#?&photeltbl.9a_street#?&photeltbl.9b_landmark#?&photeltbl.9c_stime#?&photeltbl.9d_etime#?&photeltbl.9e_typeid#?&photeltbl.9f_rating#?&photeltbl.1_status_?#='1'&photeltbl.2_countryid_?$#='"+glbObj.country_code+"'&photeltbl.3_stateid_?$#='"+glbObj.state_code+"'&photeltbl.4_distid_?$#='"+glbObj.dist_code+"'&photeltbl.5_cityid_?$#='"+glbObj.city_code+"'";

			
		}
		
		
		else if(type==13)
		{
			// With userid 12 and hid 5 this gives
			// thmtbl.usrid#'12'&thmtbl.hid#'5'&thmtbl.status#'0', an insert shape with no
			// condition.
			tlvStr="thmtbl.usrid#'"+glbObj.userid+"'&thmtbl.hid#'"+glbObj.hid+"'&thmtbl.status#'0'";
		}
		else if(type==557)
		{
			// Gives a filesystem path for the manager's picture rather than a field string.
			tlvStr="/var/trueguide/pic/hotel/"+glbObj.userid;
		}
		
		else if(type==15)
		{
			tlvStr="pfoodcategorytbl.1_categoryid#?&pfoodcategorytbl.2_category#?";
		}
		
		else if(type==16)
		{
			// A new menu item where only the name is escaped; cost, times and category go in as
			// they are.
			tlvStr="titemtbl.hid#'"+glbObj.hid+"'&titemtbl.itemname#'"+JalveTro.escapeValue(glbObj.itemname)+"'&titemtbl.itemcost#'"+glbObj.itemcost+"'&titemtbl.stime#'"+glbObj.stime+"'&titemtbl.etime#'"+glbObj.etime+"'&titemtbl.categoryid#'"+glbObj.sel_categoryid+"'";
		}
		
		else if(type==18)
		{
			tlvStr="titemtbl.1_itemid#?&titemtbl.2_itemname#?&titemtbl.3_itemcost#?&titemtbl.4_stime#?&titemtbl.5_etime#?&titemtbl.6_hid#?&titemtbl.7_categoryid#?&titemtbl.1_hid_?#='"+glbObj.hid+"'&titemtbl.2_categoryid_?$#='"+glbObj.sel_categoryid+"'";
		}
		else if(type==19)
		{
			// Contains condition entries only, with no selected or assigned columns, and
			// identifies the item by id, hotel and category together.
			tlvStr="titemtbl.1_itemid_?#='"+glbObj.sel_mng_itemid+"'&titemtbl.2_hid_?$#='"+glbObj.hid+"'&titemtbl.3_categoryid_?$#='"+glbObj.sel_categoryid+"'";
		}
		
		
		else if(type==21)
		{
			// Today's orders for this hotel that are still at status '0'. Types 22 to 25 then read
			// the foody, user, line items and item for the order the caller picks through
			// itr_do_fid, sel_fusrid, sel_doid and itr_do_itemid.
			tlvStr="tdotbl.1_doid#?&tdotbl.2_fid#?&tdotbl.3_docost#?&tdotbl.4_hid#?&tdotbl.5_dodate#?&tdotbl.6_status#?&tdotbl.7_dotime#?&tdotbl.1_hid_?#='"+glbObj.hid+"'&tdotbl.2_dodate_?$#='"+glbObj.sysDate+"'&tdotbl.3_status_?$#='0'";
		}
		else if(type==22)
		{
			tlvStr="tfoodytbl.1_usrid#?&tfoodytbl.2_fid#?&tfoodytbl.3_status#?&tfoodytbl.1_fid_?#='"+glbObj.itr_do_fid+"'";
		}
		else if(type==23)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_cityid#?&tusertbl.4_area#?&tusertbl.5_street#?&tusertbl.6_landmark#?&tusertbl.7_usrid#?&tusertbl.1_usrid_?#='"+glbObj.sel_fusrid+"'";
		}
		else if(type==24)
		{
			tlvStr="tdoitemtbl.1_itemid#?&tdoitemtbl.2_categoryid#?&tdoitemtbl.3_quantity#?&tdoitemtbl.4_itemcost#?&tdoitemtbl.5_doid#?&tdoitemtbl.6_doitemid#?&tdoitemtbl.1_doid_?#='"+glbObj.sel_doid+"'";
		}
		else if(type==25)
		{
			tlvStr="titemtbl.1_itemid#?&titemtbl.2_itemname#?&titemtbl.3_itemcost#?&titemtbl.4_stime#?&titemtbl.5_etime#?&titemtbl.6_hid#?&titemtbl.7_categoryid#?&titemtbl.1_itemid_?#='"+glbObj.itr_do_itemid+"'";
		}
		
		else if(type==42)
		{
			// Active chefs of this hotel; type 43 then reads one chef's name through sel_ch_usrid.
			tlvStr="tchefftbl.1_usrid#?&tchefftbl.2_chid#?&tchefftbl.3_wstat#?&tchefftbl.4_hid#?&tchefftbl.5_status#?&tchefftbl.1_hid_?#='"+glbObj.hid+"'&tchefftbl.2_status_?$#='1'";
		}
		else if(type==43)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.sel_ch_usrid+"'";
		}
		
		else if(type==44)
		{
			// The same for delivery boys, with type 45 reading the name through sel_db_usrid.
			tlvStr="tdboytbl.1_usrid#?&tdboytbl.2_dbid#?&tdboytbl.3_wstat#?&tdboytbl.4_hid#?&tdboytbl.5_status#?&tdboytbl.1_hid_?#='"+glbObj.hid+"'&tdboytbl.2_status_?$#='1'";
		}
		else if(type==45)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.sel_db_usrid+"'";
		}
		
		else if(type==2)
		{
			// Only the free-text fields are escaped, and the user is identified by glbObj.userid.
			tlvStr="tusertbl.usrname#='"+JalveTro.escapeValue(glbObj.username)+"'&tusertbl.countryid#='"+glbObj.country_code+"'&tusertbl.stateid#='"+glbObj.state_code+"'&tusertbl.distid#='"+glbObj.dist_code+"'&tusertbl.cityid#='"+glbObj.city_code+"'&tusertbl.area#='"+JalveTro.escapeValue(glbObj.area)+"'&tusertbl.street#='"+JalveTro.escapeValue(glbObj.street)+"'&tusertbl.landmark#='"+JalveTro.escapeValue(glbObj.landmark)+"'&tusertbl.1_usrid_?#='"+glbObj.userid+"'";
		}
		
		else if(type==28)
		{
			// Records an order's assignment to a chef and a delivery boy with status '1' and
			// today's date. Type 29 sets the order itself to status '1', and type 30 sets it to
			// '-1'.
			tlvStr="tassigndotbl.hid#'"+glbObj.hid+"'&tassigndotbl.fid#'"+glbObj.selected_fid+"'&tassigndotbl.chid#'"+glbObj.selected_chid+"'&tassigndotbl.dbid#'"+glbObj.selected_dbid+"'&tassigndotbl.hmid#'"+glbObj.hmid+"'&tassigndotbl.doid#'"+glbObj.selected_doid+"'&tassigndotbl.adodate#'"+glbObj.sysDate+"'&tassigndotbl.adocost#'"+glbObj.selected_docost+"'&tassigndotbl.status#'1'";
		}
		
		else if(type==29)
		{
			tlvStr="tdotbl.status#='1'&tdotbl.1_doid_?#='"+glbObj.selected_doid+"'";
		}
		
		else if(type==46)
		{
			// Writes a new work status for one chef; type 47 does the same for one delivery boy.
			tlvStr="tchefftbl.wstat#='"+glbObj.up_chwstat+"'&tchefftbl.1_chid_?#='"+glbObj.selected_chid+"'";
		}
		
		else if(type==47)
		{
			tlvStr="tdboytbl.wstat#='"+glbObj.up_dbwstat+"'&tdboytbl.1_dbid_?#='"+glbObj.selected_dbid+"'";
		}
		
		else if(type==30)
		{
			tlvStr="tdotbl.status#='-1'&tdotbl.1_doid_?#='"+glbObj.selected_doid+"'";
		}
		
		
		else if(type==31)
		{
			// Today's assignments for this hotel. Types 32 to 39 then read the foody, chef,
			// delivery boy and manager of one assignment, and each of their user names, through
			// the itr_ado_* fields.
			tlvStr="tassigndotbl.1_fid#?&tassigndotbl.2_chid#?&tassigndotbl.3_dbid#?&tassigndotbl.4_hmid#?&tassigndotbl.5_status#?&tassigndotbl.6_doid#?&tassigndotbl.7_adoid#?&tassigndotbl.8_adocost#?&tassigndotbl.9_adodate#?&tassigndotbl.9a_hid#?&tassigndotbl.1_adodate_?#='"+glbObj.sysDate+"'&tassigndotbl.2_hid_?$#='"+glbObj.hid+"'";
		}
		else if(type==32)
		{
			tlvStr="tfoodytbl.1_usrid#?&tfoodytbl.2_rating#?&tfoodytbl.3_fid#?&tfoodytbl.4_status#?&tfoodytbl.1_fid_?#='"+glbObj.itr_ado_fid+"'";
		}
		else if(type==33)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_cityid#?&tusertbl.4_area#?&tusertbl.5_street#?&tusertbl.6_landmark#?&tusertbl.7_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_ado_fusrid+"'";
		}
		else if(type==34)
		{
			tlvStr="tchefftbl.1_usrid#?&tchefftbl.2_chid#?&tchefftbl.3_wstat#?&tchefftbl.4_hid#?&tchefftbl.5_status#?&tchefftbl.6_rating#?&tchefftbl.1_chid_?#='"+glbObj.itr_ado_chid+"'";
		}
		else if(type==35)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_ado_chusrid+"'";
		}
		else if(type==36)
		{
			tlvStr="tdboytbl.1_usrid#?&tdboytbl.2_dbid#?&tdboytbl.3_wstat#?&tdboytbl.4_hid#?&tdboytbl.5_status#?&tdboytbl.6_rating#?&tdboytbl.1_dbid_?#='"+glbObj.itr_ado_dbid+"'";
		}
		else if(type==37)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_ado_dbusrid+"'";
		}
		else if(type==38)
		{
			tlvStr="thmtbl.1_usrid#?&thmtbl.2_rating#?&thmtbl.3_hmid#?&thmtbl.4_hid#?&thmtbl.5_status#?&thmtbl.1_hmid_?#='"+glbObj.itr_ado_hmid+"'";
		}
		else if(type==39)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_ado_hmusrid+"'";
		}
		
		else if(type==48)
		{
			// The same pattern for tassignrotbl: today's rows for this hotel come first, then
			// types 49 to 55 read the trotbl row, chef, waiter and manager and their names through
			// itr_aro_*.
			tlvStr="tassignrotbl.1_aroid#?&tassignrotbl.2_chid#?&tassignrotbl.3_wid#?&tassignrotbl.4_hmid#?&tassignrotbl.5_roid#?&tassignrotbl.6_status#?&tassignrotbl.7_arodate#?&tassignrotbl.8_hid#?&tassignrotbl.9_arotime#?&tassignrotbl.1_arodate_?#='"+glbObj.sysDate+"'&tassignrotbl.2_hid_?$#='"+glbObj.hid+"'";
		}
		else if(type==49)
		{
			tlvStr="trotbl.1_blocks#?&trotbl.2_blockdesc#?&trotbl.3_tableno#?&trotbl.4_token#?&trotbl.5_rocost#?&trotbl.6_roid#?&trotbl.7_hid#?&trotbl.8_rodate#?&trotbl.9_rotime#?&trotbl.9a_status#?&trotbl.1_roid_?#='"+glbObj.itr_aro_roid+"'";
		}
		else if(type==50)
		{
			tlvStr="tchefftbl.1_usrid#?&tchefftbl.2_chid#?&tchefftbl.3_wstat#?&tchefftbl.4_hid#?&tchefftbl.5_status#?&tchefftbl.6_rating#?&tchefftbl.1_chid_?#='"+glbObj.itr_aro_chid+"'";
		}
		else if(type==51)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_aro_chusrid+"'";
		}
		else if(type==52)
		{
			tlvStr="twaitertbl.1_usrid#?&twaitertbl.2_rating#?&twaitertbl.3_wid#?&twaitertbl.4_hid#?&twaitertbl.5_wstat#?&twaitertbl.6_status#?&twaitertbl.1_wid_?#='"+glbObj.itr_aro_wid+"'";
		}
		else if(type==53)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_aro_wusrid+"'";
		}
		else if(type==54)
		{
			tlvStr="thmtbl.1_usrid#?&thmtbl.2_rating#?&thmtbl.3_hmid#?&thmtbl.4_hid#?&thmtbl.5_status#?&thmtbl.1_hmid_?#='"+glbObj.itr_aro_hmid+"'";
		}
		else if(type==55)
		{
			tlvStr="tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_aro_hmusrid+"'";
		}
		else if(type==56)
		{
			tlvStr="thotelview.1_tableno#?&thotelview.2_blockdesc#?&thotelview.3_hid#?&thotelview.1_hid_?#='"+glbObj.hid+"'";
		}
		else if(type==57)
		{
			tlvStr="thblocks.1_blockdesc#?&thblocks.2_hid#?&thblocks.3_tableno#?&thblocks.1_hid_?#='"+glbObj.hid+"'";
		}
		else if(type==58)
		{
			// There is no condition, so every table number in ptable is selected.
			tlvStr="ptable.1_tableno#?";
		}
		else if(type==59)
		{
			// tableno is written unquoted, unlike every other value here, while the block name is
			// escaped.
			tlvStr="thblocks.tableno#="+glbObj.nt+"&thblocks.1_hid_?#='"+glbObj.hid+"'&thblocks.2_blockdesc_?$#='"+JalveTro.escapeValue(glbObj.blockdesc)+"'";
		}
		
		else if(type==60)
		{
			tlvStr="thblocks.1_blockdesc#?&thblocks.2_hid#?&thblocks.3_tableno#?&thblocks.1_hid_?#='"+glbObj.hid+"'";
		}
		
		else if(type==61)
		{
			// Tables of one block; the block name comes from selected_mng_hblock and is escaped
			// before quoting.
			tlvStr="thotelview.1_tableno#?&thotelview.2_hid#?&thotelview.3_blockdesc#?&thotelview.1_hid_?#='"+glbObj.hid+"'&thotelview.2_blockdesc_?$#='"+JalveTro.escapeValue(glbObj.selected_mng_hblock)+"'";
		}
		
		
		else if(type==62)
		{
			// A condition-only string naming one table of one block in this hotel; types 63, 66
			// and 67 are likewise condition-only for a whole block.
			tlvStr="thotelview.1_hid_?#='"+glbObj.hid+"'&thotelview.2_tableno_?$#='"+glbObj.selected_mng_table+"'&thotelview.3_blockdesc_?$#='"+JalveTro.escapeValue(glbObj.selected_mng_hblock)+"'";
		}
		else if(type==63)
		{
			tlvStr="thblocks.1_hid_?#='"+glbObj.hid+"'&thblocks.2_blockdesc_?$#='"+JalveTro.escapeValue(glbObj.selected_mng_hblock)+"'";
		}
		
		else if(type==64)
		{
			// A new block for this hotel that sets only hid and blockdesc, with no table number.
			tlvStr="thblocks.hid#'"+glbObj.hid+"'&thblocks.blockdesc#'"+JalveTro.escapeValue(glbObj.blockdesc)+"'";
		}
		else if(type==65)
		{
			tlvStr="thblocks.1_hid#?&thblocks.2_blockdesc#?&thblocks.3_tableno#?&thblocks.1_blockdesc_?#='"+JalveTro.escapeValue(glbObj.blockdesc)+"'&thblocks.2_hid_?$#='"+glbObj.hid+"'";
		}
		

		else if(type==66)
		{
			tlvStr="thotelview.1_blockdesc_?#='"+JalveTro.escapeValue(glbObj.blockdesc)+"'&thotelview.2_hid_?$#='"+glbObj.hid+"'";
		}
		
		else if(type==67)
		{
			tlvStr="thblocks.1_blockdesc_?#='"+JalveTro.escapeValue(glbObj.selected_mng_hblock)+"'&thblocks.2_hid_?$#='"+glbObj.hid+"'";
		}
		else if(type==69)
		{
			tlvStr="thblocks.1_tableno#?&thblocks.2_hid#?&thblocks.3_blockdesc#?&thblocks.1_hid_?#='"+glbObj.hid+"'&thblocks.2_blockdesc_?$#='"+JalveTro.escapeValue(glbObj.cselblock)+"'";
		}

		else if(type==70)
		{
			tlvStr="photeltbl.1_hname#?&photeltbl.1_hid_?#='"+glbObj.hid+"'";
		}
		else if(type==71)
		{
			// Category ids for the vertical type in vtype_cur; type 72 then names one category
			// through catid_cur.
			tlvStr="pfoodcategorytbl.1_categoryid#?&pfoodcategorytbl.2_vtype_?#='"+glbObj.vtype_cur+"'";
		}
		else if(type==72)
		{
			tlvStr="pfoodcategorytbl.1_category#?&pfoodcategorytbl.2_categoryid#?&pfoodcategorytbl.1_categoryid_?#='"+glbObj.catid_cur+"'";
		}
		else if(type==73)
		{
			tlvStr="thotelcategorytbl.1_categoryid#?&thotelcategorytbl.2_category#?&thotelcategorytbl.3_hid#?&thotelcategorytbl.1_hid_?#='"+glbObj.hid+"'";
		}
		else if(type==74)
		{
			// Adds one category to the hotel from the prepop_*_lst_cur pair; type 75 is the
			// matching condition-only string.
			tlvStr="thotelcategorytbl.hid#'"+glbObj.hid+"'&thotelcategorytbl.categoryid#'"+glbObj.prepop_categoryids_lst_cur+"'&thotelcategorytbl.category#'"+glbObj.prepop_category_lst_cur+"'";
		}
		else if(type==75)
		{
			tlvStr="thotelcategorytbl.1_hid_?#='"+glbObj.hid+"'&thotelcategorytbl.2_categoryid_?$#='"+glbObj.prepop_categoryids_lst_cur+"'";
		}
		else if(type==76)
		{
			// Selects count(*) in the place where the other types put a column name.
			tlvStr="titemtbl.1_count(*)#?&titemtbl.1_hid_?#='"+glbObj.hid+"'&titemtbl.2_categoryid_?$#='"+glbObj.hid+"'";
		}
		else if(type==77)
		{
			tlvStr="titemtbl.1_hid_?#='"+glbObj.hid+"'&titemtbl.2_categoryid_?$#='"+glbObj.prepop_categoryids_lst_cur+"'";
		}
		else if(type==78)
		{
			// Override entries of this hotel whose exdate is today; type 79 adds one for
			// sel_mng_itemid with today as its exdate.
			tlvStr="titmovrtbl.1_itemid#?&titmovrtbl.2_hid#?&titmovrtbl.3_exdate#?&titmovrtbl.1_hid_?#='"+glbObj.hid+"'&titmovrtbl.2_exdate_?$#='"+glbObj.sysDate+"'";
		}
		else if(type==79)
		{
			tlvStr="titmovrtbl.itemid#'"+glbObj.sel_mng_itemid+"'&titmovrtbl.hid#'"+glbObj.hid+"'&titmovrtbl.exdate#'"+glbObj.sysDate+"'";
		}
		else if(type==123)
		{
			tlvStr="hbillsumtbl.1_hid#?&hbillsumtbl.2_sid#?&hbillsumtbl.3_usrid#?&hbillsumtbl.4_totbill#?&hbillsumtbl.5_disc#?&hbillsumtbl.6_tax#?&hbillsumtbl.7_payable#?&hbillsumtbl.8_role#?&hbillsumtbl.9_epoch#?&tdotbl.1_usrid_?#='"+glbObj.userid+"'";
		}
		else if(type==124)
		{
			// Plans of this hotel with their amount, offer, type, duration and subs.
			tlvStr="tplanstbl.1_amt#?&tplanstbl.2_offer#?&tplanstbl.3_plantype#?&tplanstbl.4_duration#?&tplanstbl.8_subs#?&tplanstbl.1_hid_?#='"+glbObj.hid+"'";
		}
		else if(type==126)
		{
			tlvStr="hbilltbl.1_sid#?&hbilltbl.2_itemid#?&hbilltbl.3_itemname#?&hbilltbl.4_itemcost#?&hbilltbl.5_quantity#?&hbilltbl.6_usrid#?&hbilltbl.7_hid#?&hbilltbl.8_bid#?&hbilltbl.1_usrid_?#='"+glbObj.sid+"'";
		}		
		else
		{
			// tlvStr already starts as "", so this branch only makes the empty result for unknown
			// types explicit.
			tlvStr="";
		}
		
		return tlvStr;
	}
	
	public void setTlvString()
	{
		// Reads the type from glbObj.req_type, and the result replaces glbObj.tlvStr.
		glbObj.tlvStr=getTlvStr(glbObj.req_type);
	}
	
	public void setTlv(int type)
	{
		// Stored first because setTlvString takes no argument and reads the type from glbObj.
		glbObj.req_type=type;
		setTlvString();
	}

}
