package delivery_boy;

public class DeliveryBoyTLV
{
 DeliveryBoyGLB glbObj=null;

 DeliveryBoyTLV(DeliveryBoyGLB Obj)
 {
  glbObj=Obj;
 }



   /**************************************************************************
                   GetTlvStr
   **************************************************************************/
  public String getTlvStr(int type)
  {
   String tlvStr="";

   if (type == 11)
     tlvStr = "tdboytbl.1_dbid#?&tdboytbl.2_status#?&tdboytbl.3_hid#?&tdboytbl.4_usrid#?&tdboytbl.1_usrid_?#='" + glbObj.usrid_cur + "'";
   else if(type==12)
     tlvStr="photeltbl.1_hid#?&photeltbl.2_hname#?&photeltbl.3_cityid#?&photeltbl.4_area#?&photeltbl.5_status#?&photeltbl.6_countryid#?&photeltbl.7_stateid#?&photeltbl.8_distid#?&photeltbl.9_cityid#?&photeltbl.1_status_?#='1'&photeltbl.2_countryid_?$#='"+glbObj.country_code+"'&photeltbl.3_stateid_?$#='"+glbObj.state_code+"'&photeltbl.4_distid_?$#='"+glbObj.dist_code+"'&photeltbl.5_cityid_?$#='"+glbObj.city_code+"'";
   else if(type ==13)
   tlvStr = "tdboytbl.usrid#'" + glbObj.usrid_cur + "'&tdboytbl.hid#'" + glbObj.hotelid_cur + "'&tdboytbl.status#'0'";
   else if(type ==557)
      tlvStr="/var/trueguide/pic"+glbObj.usrid_cur+"";
   else if(type ==15)
     tlvStr="tassigndotbl.1_adoid#?&tassigndotbl.2_fid#?&tassigndotbl.3_chid#?&tassigndotbl.4_hmid#?&tassigndotbl.5_doid#?&tassigndotbl.6_status#?&tassigndotbl.7_dbid#?&tassigndotbl.8_adodate#?&tassigndotbl.9_hid#?&tassigndotbl.1_dbid_?#='"+glbObj.deliverboyid_cur+"'&tassigndotbl.2_adodate_?$#='"+glbObj.today_date_cur+"'&tassigndotbl.3_hid_?$#='"+glbObj.hotelid_cur+"'";
   else if(type ==16)
    tlvStr="tfoodytbl.1_usrid#?&tfoodytbl.2_fid#?&tfoodytbl.1_fid_?#='"+ glbObj.foody_id_cur + "'";
   else if(type ==17)
    tlvStr="tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_cityid#?&tusertbl.4_area#?&tusertbl.5_street#?&tusertbl.6_landmark#?&tusertbl.7_usrid#?&tusertbl.1_usrid_?#='"+glbObj.foody_usrid_cur +"'";
   else if(type ==18)
    tlvStr="tchefftbl.1_usrid#?&tchefftbl.2_chid#?&tchefftbl.1_chid_?#='"+glbObj.cheff_id_cur+"' ";
   else if(type == 19)
    tlvStr="tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_usrid#?&tusertbl.1_usrid_?#='"+glbObj.cheff_userid_cur+"' ";
   else if(type ==20)
    tlvStr="thmtbl.1_usrid#?&thmtbl.2_hmid#?&thmtbl.1_hmid_?#='"+glbObj.hotelmanager_id_cur+"'";
   else if(type ==21)
    tlvStr="tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_usrid#?&tusertbl.1_usrid_?#='"+glbObj.hotelmgr_usrid_cur+"'";
   else if(type ==22)
    tlvStr="tdoitemtbl.1_itemid#?&tdoitemtbl.2_categoryid#?&tdoitemtbl.3_quantity#?&tdoitemtbl.4_itemcost#?&tdoitemtbl.5_doid#?&tdoitemtbl.1_doid_?#='"+glbObj.delivered_ordered_id_cur+"'";
   else if(type ==23)
    tlvStr="titemtbl.1_itemname#?&titemtbl.2_itemid#?&titemtbl.1_itemid_?#='"+ glbObj.item_id_cur+"'";
   else if(type ==26)
    tlvStr="tassigndotbl.status#='4'&tassigndotbl.1_adoid_?#='"+glbObj.assign_delivery_oreder_id_cur+"'";
   else if(type ==27)
   tlvStr="tdotbl.status#='4'&tdotbl.1_doid_?#='"+glbObj.delivered_ordered_id_cur+"'";
   else if(type==28)
    tlvStr="tassigndotbl.status#='5'&tassigndotbl.1_adoid_?#='"+glbObj.assign_delivery_oreder_id_cur+"'";
   else if(type==29)
    tlvStr="tdotbl.status#='5'&tdotbl.1_doid_?#='"+glbObj.delivered_ordered_id_cur+"'";
   else if(type==30)
     tlvStr="tdboytbl.wstat#='"+glbObj.wstat+"'&tdboytbl.1_dbid_?#='"+glbObj.deliverboyid_cur+"'";
     else if(type==31)
     tlvStr="tdboytbl.1_wstat#?&tdboytbl.2_dbid#?&tdboytbl.1_dbid_?#='"+glbObj.deliverboyid_cur+"'";
     else if(type==556)
     tlvStr="tusertbl.1_usrname#?&tusertbl.2_countryid#?&tusertbl.3_stateid#?&tusertbl.4_distid#?&tusertbl.5_cityid#?&tusertbl.6_area#?&tusertbl.7_street#?&tusertbl.8_landmark#?&tusertbl.9_usrid#?&tusertbl.1_usrid_?#='"+glbObj.usrid_cur+"'";

     else if(type==40)
       tlvStr="tusertbl.1_username#?&tusertbl.2_city#?&tusertbl.3_area#?&tusertbl.4_street#?&tusertbl.5_landmark#?&tusertbl.6_usrid#?&tusertbl.1_usrid_?#='"+glbObj.deliveryboy_usrid_cur+"'";
     else if(type==2)
       tlvStr="tusertbl.usrname#='"+glbObj.username+"'&tusertbl.countryid#='"+glbObj.country_code+"'&tusertbl.stateid#='"+glbObj.state_code+"'&tusertbl.distid#='"+glbObj.dist_code+"'&tusertbl.cityid#='"+glbObj.city_code+"'&tusertbl.area#='"+glbObj.area+"'&tusertbl.street#='"+glbObj.street+"'&tusertbl.landmark#='"+glbObj.landmark+"'&tusertbl.1_usrid_?#='"+glbObj.usrid_cur+"'";

   return tlvStr;
  }

  public void setTlvString()
   {
    glbObj.tlvStr = getTlvStr(glbObj.req_type);
   }
  public void setTlv(int type)
  {
   glbObj.req_type = type;
   setTlvString();
  }
}
