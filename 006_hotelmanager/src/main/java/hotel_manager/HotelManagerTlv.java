package hotel_manager;

public class HotelManagerTlv{
        HotelManagerGlobal glbObj = null;
        HotelManagerTlv(HotelManagerGlobal obj)
        {
                glbObj = obj;
        }

	public String getTlvStr(int rtype)
	{
		String tlvs="";
		if(rtype == 11)
		{
			tlvs = "thmtbl.1_hmid#?&thmtbl.2_status#?&thmtbl.3_hid#?&thmtbl.4_usrid#?&thmtbl.1_usrid_?#='"+glbObj.userid+"'";
		}else if(rtype == 12)
		{
			tlvs = "photeltbl.1_hname#?&photeltbl.2_hid#?&photeltbl.1_status_?#='1'&photeltbl.2_cityid_?$#='"+glbObj.city_code+"'";	//get active hotels in the city
		}else if(rtype == 13)
		{
			tlvs = "thmtbl.usrid#'"+glbObj.userid+"'&thmtbl.hid#'"+glbObj.hid+"'";
		}else if(rtype == 557)
		{
			tlvs = "/var/trueguide/pic/hotel/"+glbObj.userid;
		}else if(rtype == 15)
		{
			tlvs = "thotelcategorytbl.1_categoryid#?&thotelcategorytbl.2_category#?&thotelcategorytbl.3_hid#?&thotelcategorytbl.1_hid_?#='"+glbObj.hid+"'";
		}else if(rtype == 123)
		{
			tlvs = "hbillsumtbl.1_hid#?&hbillsumtbl.2_sid#?&hbillsumtbl.3_usrid#?&hbillsumtbl.4_totbill#?&hbillsumtbl.5_disc#?&hbillsumtbl.6_tax#?&hbillsumtbl.7_payable#?&hbillsumtbl.8_role#?&hbillsumtbl.9_epoch#?&tdotbl.1_usrid_?#='"+glbObj.userid+"'";
		}else if(rtype == 126)
		{
			tlvs = "hbilltbl.1_sid#?&hbilltbl.2_itemid#?&hbilltbl.3_itemname#?&hbilltbl.4_itemcost#?&hbilltbl.5_quantity#?&hbilltbl.6_usrid#?&hbilltbl.7_hid#?&hbilltbl.8_bid#?&hbilltbl.1_usrid_?#='"+glbObj.sid+"'";
		}else if(rtype == 124)
		{
			tlvs = "tplanstbl.1_amt#?&tplanstbl.2_offer#?&tplanstbl.3_plantype#?&tplanstbl.4_duration#?&tplanstbl.8_subs#?&tplanstbl.1_hid_?#='"+glbObj.hid+"'";
		}else if(rtype == 16)
		{
			tlvs = "titemtbl.hid#'"+glbObj.hid+"'&titemtbl.itemname#'"+glbObj.itemname+"'&titemtbl.itemcost#'"+glbObj.itemcost+"'&titemtbl.categoryid#'"+glbObj.sel_categoryid+"'";
		}else if(rtype == 18)
		{
			tlvs = "titemtbl.1_itemid#?&titemtbl.2_itemname#?&titemtbl.3_itemcost#?&titemtbl.4_hid#?&titemtbl.5_categoryid#?&titemtbl.1_hid_?#='"+glbObj.hid+"'&titemtbl.2_categoryid_?$#='"+glbObj.sel_categoryid+"'";
		}else if(rtype == 19)
		{
			tlvs = "titemtbl.1_itemid_?#='"+glbObj.sel_mng_itemid+"'&titemtbl.2_hid_?$#='"+glbObj.hid+"'&titemtbl.3_categoryid_?$#='"+glbObj.sel_categoryid+"'";
		}else if(rtype == 21)
		{
			tlvs = "tdotbl.1_doid#?&tdotbl.2_hid#?&tdotbl.3_fid#?&tdotbl.4_docost#?&tdotbl.5_dodate#?&tdotbl.6_dotime#?&tdotbl.7_status#?&tdotbl.8_usrid#?&tdotbl.9_name#?&tdotbl.9a_contact#?&tdotbl.9b_dstreet#?&tdotbl.9c_dlandmark#?&tdotbl.9d_darea#?&tdotbl.9e_dhno#?&tdotbl.9f_adhar#?&tdotbl.9g_dcity#?&tdotbl.9h_lat#?&tdotbl.9i_long#?&tdotbl.1_hid_?#='"+glbObj.hid+"'&tdotbl.2_dodate_?$#='"+glbObj.sysDate+"'&tdotbl.3_status_?$#='0'&__o__dotime";
		}else if(rtype == 22)
		{
			tlvs = "tfoodytbl.1_usrid#?&tfoodytbl.2_fid#?&tfoodytbl.3_status#?&tfoodytbl.1_fid_?#='"+glbObj.itr_ado_fid+"'";
		}else if(rtype == 23)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_cityid#?&tusertbl.4_area#?&tusertbl.5_street#?&tusertbl.6_landmark#?&tusertbl.7_usrid#?&tusertbl.1_usrid_?#='"+glbObj.fusrid_lst_cur+"'";
		}else if(rtype == 24)
		{
			tlvs = "tdoitemtbl.1_itemid#?&tdoitemtbl.2_quantity#?&tdoitemtbl.3_itemcost#?&tdoitemtbl.4_doid#?&tdoitemtbl.5_doitemid#?&tdoitemtbl.1_doid_?#='"+glbObj.sel_doid+"'";
		}else if(rtype == 25)
		{
			tlvs = "titemtbl.1_itemid#?&titemtbl.2_itemname#?&titemtbl.3_itemcost#?&titemtbl.4_hid#?&titemtbl.5_categoryid#?&titemtbl.1_itemid_?#='"+glbObj.itr_do_itemid+"'";
		}else if(rtype == 42)
		{
			tlvs = "tchefftbl.1_usrid#?&tchefftbl.2_chid#?&tchefftbl.3_wstat#?&tchefftbl.4_hid#?&tchefftbl.5_status#?&tchefftbl.1_hid_?#='"+glbObj.hid+"'&tchefftbl.2_status_?$#='1'";
		}else if(rtype == 43)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.sel_ch_usrid+"'";
		}else if(rtype == 44)
		{
			tlvs = "tdboytbl.1_usrid#?&tdboytbl.2_dbid#?&tdboytbl.3_wstat#?&tdboytbl.4_hid#?&tdboytbl.5_status#?&tdboytbl.1_hid_?#='"+glbObj.hid+"'&tdboytbl.2_status_?$#='1'";
		}else if(rtype == 45)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.sel_db_usrid+"'";
		}else if(rtype == 2)
		{
			tlvs = "tusertbl.usrname#='"+glbObj.username+"'&tusertbl.countryid#='"+glbObj.country_code+"'&tusertbl.stateid#='"+glbObj.state_code+"'&tusertbl.distid#='"+glbObj.dist_code+"'&tusertbl.cityid#='"+glbObj.city_code+"'&tusertbl.area#='"+glbObj.area+"'&tusertbl.street#='"+glbObj.street+"'&tusertbl.landmark#='"+glbObj.landmark+"'&tusertbl.1_usrid_?#='"+glbObj.userid+"'";
		}else if(rtype == 28)
		{
			tlvs = "tassigndotbl.hid#'"+glbObj.hid+"'&tassigndotbl.fid#'"+glbObj.selected_fid+"'&tassigndotbl.chid#'"+glbObj.selected_chid+"'&tassigndotbl.dbid#'"+glbObj.selected_dbid+"'&tassigndotbl.hmid#'"+glbObj.hmid+"'&tassigndotbl.doid#'"+glbObj.selected_doid+"'&tassigndotbl.adodate#'"+glbObj.sysDate+"'&tassigndotbl.adocost#'"+glbObj.selected_docost+"'&tassigndotbl.fname#'"+glbObj.fusrname_lst_cur+"'&tassigndotbl.fchef#'"+glbObj.fchef_lst_cur+"'&tassigndotbl.fdboy#'"+glbObj.fdboy_lst_cur+"'&tassigndotbl.status#'1'";
		}else if(rtype == 29)
		{
			tlvs = "tdotbl.status#='1'&tdotbl.1_doid_?#='"+glbObj.selected_doid+"'";
		}else if(rtype == 46)
		{
			tlvs = "tchefftbl.wstat#='"+glbObj.up_chwstat+"'&tchefftbl.1_chid_?#='"+glbObj.selected_chid+"'";
		}else if(rtype == 47)
		{
			tlvs = "tdboytbl.wstat#='"+glbObj.up_dbwstat+"'&tdboytbl.1_dbid_?#='"+glbObj.selected_dbid+"'";
		}else if(rtype == 30)
		{
			tlvs = "tdotbl.status#='-1'&tdotbl.1_doid_?#='"+glbObj.selected_doid+"'";
		}else if(rtype == 31)
		{
			tlvs = "tassigndotbl.1_fid#?&tassigndotbl.2_chid#?&tassigndotbl.3_dbid#?&tassigndotbl.4_hmid#?&tassigndotbl.5_status#?&tassigndotbl.6_doid#?&tassigndotbl.7_adoid#?&tassigndotbl.8_adocost#?&tassigndotbl.9_adodate#?&tassigndotbl.9a_hid#?&tassigndotbl.9b_fname#?&tassigndotbl.9c_fchef#?&tassigndotbl.9d_fdboy#?&tassigndotbl.1_adodate_?#='"+glbObj.sysDate+"'&tassigndotbl.2_hid_?$#='"+glbObj.hid+"'";
		}else if(rtype == 32)
		{
			tlvs = "tfoodytbl.1_usrid#?&tfoodytbl.2_rating#?&tfoodytbl.3_fid#?&tfoodytbl.4_status#?&tfoodytbl.1_fid_?#='"+glbObj.itr_ado_fid+"'";
		}else if(rtype == 33)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_cityid#?&tusertbl.4_area#?&tusertbl.5_street#?&tusertbl.6_landmark#?&tusertbl.7_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_ado_fusrid+"'";
		}else if(rtype == 34)
		{
			tlvs = "tchefftbl.1_usrid#?&tchefftbl.2_chid#?&tchefftbl.3_wstat#?&tchefftbl.4_hid#?&tchefftbl.5_status#?&tchefftbl.6_rating#?&tchefftbl.1_chid_?#='"+glbObj.itr_ado_chid+"'";
		}else if(rtype == 35)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_ado_chusrid+"'";
		}else if(rtype == 36)
		{
			tlvs = "tdboytbl.1_usrid#?&tdboytbl.2_dbid#?&tdboytbl.3_wstat#?&tdboytbl.4_hid#?&tdboytbl.5_status#?&tdboytbl.6_rating#?&tdboytbl.1_dbid_?#='"+glbObj.itr_ado_dbid+"'";
		}else if(rtype == 37)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_ado_dbusrid+"'";
		}else if(rtype == 38)
		{
			tlvs = "thmtbl.1_usrid#?&thmtbl.2_rating#?&thmtbl.3_hmid#?&thmtbl.4_hid#?&thmtbl.5_status#?&thmtbl.1_hmid_?#='"+glbObj.itr_ado_hmid+"'";
		}else if(rtype == 39)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_ado_hmusrid+"'";
		}else if(rtype == 48)
		{
			tlvs = "tassignrotbl.1_aroid#?&tassignrotbl.2_chid#?&tassignrotbl.3_wid#?&tassignrotbl.4_hmid#?&tassignrotbl.5_roid#?&tassignrotbl.6_status#?&tassignrotbl.7_arodate#?&tassignrotbl.8_hid#?&tassignrotbl.9_arotime#?&tassignrotbl.1_arodate_?#='"+glbObj.sysDate+"'&tassignrotbl.2_hid_?$#='"+glbObj.hid+"'";
		}else if(rtype == 49)
		{
			tlvs = "trotbl.1_blocks#?&trotbl.2_blockdesc#?&trotbl.3_tableno#?&trotbl.4_token#?&trotbl.5_rocost#?&trotbl.6_roid#?&trotbl.7_hid#?&trotbl.8_rodate#?&trotbl.9_rotime#?&trotbl.9a_status#?&trotbl.1_roid_?#='"+glbObj.itr_aro_roid+"'";
		}else if(rtype == 50)
		{
			tlvs = "tchefftbl.1_usrid#?&tchefftbl.2_chid#?&tchefftbl.3_wstat#?&tchefftbl.4_hid#?&tchefftbl.5_status#?&tchefftbl.6_rating#?&tchefftbl.1_chid_?#='"+glbObj.itr_aro_chid+"'";
		}else if(rtype == 51)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_aro_chusrid+"'";
		}else if(rtype == 52)
		{
			tlvs = "twaitertbl.1_usrid#?&twaitertbl.2_rating#?&twaitertbl.3_wid#?&twaitertbl.4_hid#?&twaitertbl.5_wstat#?&twaitertbl.6_status#?&twaitertbl.1_wid_?#='"+glbObj.itr_aro_wid+"'";
		}else if(rtype == 53)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_aro_wusrid+"'";
		}else if(rtype == 54)
		{
			tlvs = "thmtbl.1_usrid#?&thmtbl.2_rating#?&thmtbl.3_hmid#?&thmtbl.4_hid#?&thmtbl.5_status#?&thmtbl.1_hmid_?#='"+glbObj.itr_aro_hmid+"'";
		}else if(rtype == 55)
		{
			tlvs = "tusertbl.1_usrname#?&tusertbl.2_usrid#?&tusertbl.1_usrid_?#='"+glbObj.itr_aro_hmusrid+"'";
		}else if(rtype == 56)
		{
			tlvs = "thotelview.1_tableno#?&thotelview.2_blockdesc#?&thotelview.3_hid#?&thotelview.1_hid_?#='"+glbObj.hid+"'";
		}else if(rtype == 57)
		{
			tlvs = "thblocks.1_blockdesc#?&thblocks.2_hid#?&thblocks.3_tableno#?&thblocks.4_hblockid#?&thblocks.1_hid_?#='"+glbObj.hid+"'";
		}else if(rtype == 58)
		{
			tlvs = "ptable.1_tableno#?";
		}else if(rtype == 59)
		{
			tlvs = "thblocks.tableno#="+glbObj.nt+"&thblocks.1_hid_?#='"+glbObj.hid+"'&thblocks.2_blockdesc_?$#='"+glbObj.blockdesc+"'";
		}else if(rtype == 60)
		{
			tlvs = "thblocks.1_blockdesc#?&thblocks.2_hid#?&thblocks.3_tableno#?&thblocks.1_hid_?#='"+glbObj.hid+"'";
		}else if(rtype == 61)
		{
			tlvs = "thotelview.1_tableno#?&thotelview.2_hid#?&thotelview.3_blockdesc#?&thotelview.1_hid_?#='"+glbObj.hid+"'&thotelview.2_blockdesc_?$#='"+glbObj.selected_mng_hblock+"'";
		}else if(rtype == 62)
		{
			tlvs = "thotelview.1_hid_?#='"+glbObj.hid+"'&thotelview.2_tableno_?$#='"+glbObj.selected_mng_table+"'&thotelview.3_blockdesc_?$#='"+glbObj.selected_mng_hblock+"'";
		}else if(rtype == 63)
		{
			tlvs = "thblocks.1_hid_?#='"+glbObj.hid+"'&thblocks.2_blockdesc_?$#='"+glbObj.selected_mng_hblock+"'";
		}else if(rtype == 64)
		{
			tlvs = "thblocks.hid#'"+glbObj.hid+"'&thblocks.blockdesc#'"+glbObj.blockdesc+"'";
		}else if(rtype == 65)
		{
			tlvs = "thblocks.1_hid#?&thblocks.2_blockdesc#?&thblocks.3_tableno#?&thblocks.1_blockdesc_?#='"+glbObj.blockdesc+"'&thblocks.2_hid_?$#='"+glbObj.hid+"'";
		}else if(rtype == 66)
		{
			tlvs = "thotelview.1_blockdesc_?#='"+glbObj.blockdesc+"'&thotelview.2_hid_?$#='"+glbObj.hid+"'";
		}else if(rtype == 67)
		{
			tlvs = "thblocks.1_blockdesc_?#='"+glbObj.selected_mng_hblock+"'&thblocks.2_hid_?$#='"+glbObj.hid+"'";
		}else if(rtype == 69)
		{
			tlvs = "thblocks.1_tableno#?&thblocks.2_hid#?&thblocks.3_blockdesc#?&thblocks.1_hid_?#='"+glbObj.hid+"'&thblocks.2_blockdesc_?$#='"+glbObj.cselblock+"'";
		}else if(rtype == 70)
		{
			tlvs = "photeltbl.1_hname#?&photeltbl.1_hid_?#='"+glbObj.hid+"'";
		}else if(rtype == 71)
		{
			tlvs = "pfoodcategorytbl.1_categoryid#?&pfoodcategorytbl.2_vtype_?#='"+glbObj.vtype_cur+"'";
		}else if(rtype == 72)
		{
			tlvs = "pfoodcategorytbl.1_category#?&pfoodcategorytbl.2_categoryid#?&pfoodcategorytbl.1_categoryid_?#='"+glbObj.catid_cur+"'";
		}else if(rtype == 73)
		{
			tlvs = "thotelcategorytbl.1_categoryid#?&thotelcategorytbl.2_category#?&thotelcategorytbl.3_hid#?&thotelcategorytbl.1_hid_?#='"+glbObj.hid+"'";
		}else if(rtype == 74)
		{
			tlvs = "thotelcategorytbl.hid#'"+glbObj.hid+"'&thotelcategorytbl.categoryid#'"+glbObj.prepop_categoryids_lst_cur+"'&thotelcategorytbl.category#'"+glbObj.prepop_category_lst_cur+"'";
		}else if(rtype == 75)
		{
			tlvs = "thotelcategorytbl.1_hid_?#='"+glbObj.hid+"'&thotelcategorytbl.2_categoryid_?$#='"+glbObj.prepop_categoryids_lst_cur+"'";
		}else if(rtype == 76)
		{
			tlvs = "titemtbl.1_count(*)#?&titemtbl.1_hid_?#='"+glbObj.hid+"'&titemtbl.2_categoryid_?$#='"+glbObj.hid+"'";
		}else if(rtype == 77)
		{
			tlvs = "titemtbl.1_hid_?#='"+glbObj.hid+"'&titemtbl.2_categoryid_?$#='"+glbObj.prepop_categoryids_lst_cur+"'";
		}else if(rtype == 78)
		{
			tlvs = "titmovrtbl.1_itemid#?&titmovrtbl.2_hid#?&titmovrtbl.3_exdate#?&titmovrtbl.1_hid_?#='"+glbObj.hid+"'&titmovrtbl.2_exdate_?$#='"+glbObj.sysDate+"'";
		}
		else if(rtype == 79)
		{
			tlvs = "titmovrtbl.itemid#'"+glbObj.sel_mng_itemid+"'&titmovrtbl.hid#'"+glbObj.hid+"'&titmovrtbl.exdate#'"+glbObj.sysDate+"'";
		}
		else
			tlvs = "";
		return tlvs;
	}
	public void setTlvString()
	{
		glbObj.tlvStr = getTlvStr(glbObj.req_type);
	}
	public void setTlv(int rtype)
	{
		glbObj.req_type = rtype;
		setTlvString();
	}
};
