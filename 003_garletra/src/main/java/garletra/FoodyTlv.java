package garletra;

public class FoodyTlv
 {
   FoodyGlobal glbObj=null;

  FoodyTlv (FoodyGlobal Obj)
   {
    glbObj=Obj;
   }

   // Builds the lower-cased request string for the given request type; unknown types yield "".
   public String getTlvStr(int type)
      {
       String tlvStr="";

      if (type == 11)
       {
   tlvStr = "tfoodytbl.1_fid#?&tfoodytbl.2_status#?&tfoodytbl.3_usrid#?&tfoodytbl.1_usrid_?#='"+glbObj.userid+"'";
       }

       else if (type == 14)
       {
   tlvStr = "tfoodytbl.usrid#'"+glbObj.userid+"'&tfoodytbl.status#'0'";
       }

       else if (type == 557)
       {
   tlvStr = "/var/trueguide/pic/hotel/"+glbObj.userid;
       }


     else  if (type == 2)
              {
       tlvStr = "tusertbl.usrname#='"+glbObj.username+"'&tusertbl.countryid#='"+glbObj.country_code+"'&tusertbl.stateid#='"+glbObj.state_code+"'"+"&tusertbl.distid#='"+glbObj.dist_code+"'&tusertbl.cityid#='"+glbObj.city_code+"'&tusertbl.area#='"+glbObj.area+"'&tusertbl.street#='"+glbObj.street+"'&tusertbl.landmark#='"+glbObj.landmark+"'&tusertbl.1_usrid_?#='"+glbObj.userid+"'";
        }
      else if (type == 16)
       {
     tlvStr = "photeltbl.1_hid#?&photeltbl.2_hname#?&photeltbl.3_area#?&photeltbl.4_street#?&photeltbl.5_landmark#?&photeltbl.6_typeid#?&photeltbl.7_contact#?&photeltbl.8_cityid#?&photeltbl.9_stime#?&photeltbl.9a_etime#?&photeltbl.9b_status#?&photeltbl.9c_rating#?&photeltbl.9d_countryid#?&photeltbl.9e_stateid#?&photeltbl.9f_distid#?&photeltbl.1_cityid_?#='"+glbObj.city_code+"'&photeltbl.2_stime_?$#<='"+glbObj.sysTime+"'&photeltbl.3_etime_?$#>='"+glbObj.sysTime+"'&photeltbl.4_status_?$#='1'";
       }
      else if (type == 17)
       {
        tlvStr = "photeltypetbl.1_type#?&photeltypetbl.2_typeid#?&photeltypetbl.1_typeid_?#='"+glbObj.itr_app_htypeid+"'";
        }
      else if (type == 18)
       {
        tlvStr = "titemtbl.1_categoryid#?&titemtbl.2_hid#?&titemtbl.3_itemid#?&titemtbl.4_itemname#?&titemtbl.5_itemcost#?&titemtbl.6_stime#?&titemtbl.7_etime#?&titemtbl.1_hid_?#='"+glbObj.selected_hid+"'";
        }

      else if (type == 19)
       {
        tlvStr = "titemtbl.1_itemid#?&titemtbl.2_itemname#?&titemtbl.3_itemcost#?&titemtbl.4_rating#?&titemtbl.5_hid#?&titemtbl.6_categoryid#?&titemtbl.7_stime#?&titemtbl.8_etime#?&titemtbl.1_hid_?#='"+glbObj.selected_hid+"'&titemtbl.2_categoryid_?$#='"+glbObj.selected_categoryid+"'&titemtbl.3_stime_?$#<='"+glbObj.sysTime+"'&titemtbl.4_etime_?$#>='"+glbObj.sysTime+"'";
        }

        else if (type == 24)
         {
    tlvStr = "tdotbl.hid#'"+glbObj.selected_hid+"'&tdotbl.fid#'"+glbObj.fid+"'&tdotbl.docost#'"+glbObj.tot_cost+"'&tdotbl.dodate#'"+glbObj.sysDate+"'&tdotbl.dotime#'"+glbObj.sysTime+"'&tdotbl.status#'0'";
         }
        else if (type == 25)
         {
          tlvStr = "tdotbl.1_doid#?&tdotbl.2_fid#?&tdotbl.3_hid#?&tdotbl.4_dodate#?&tdotbl.5_docost#?&tdotbl.6_status#?&tdotbl.7_dotime#?&tdotbl.1_fid_?#='"+glbObj.fid+"'&tdotbl.2_hid_?$#='"+glbObj.selected_hid+"'&tdotbl.3_dodate_?$#='"+glbObj.sysDate+"'&tdotbl.4_docost_?$#='"+glbObj.tot_cost+"'&tdotbl.5_status_?$#='0'";
         }
        else if (type == 26)
            {
          tlvStr = "tdoitemtbl.doid#'"+glbObj.doid+"'&tdoitemtbl.itemid#'"+glbObj.itr_itemid+"'&tdoitemtbl.itemcost#'"+glbObj.itr_cost+"'&tdoitemtbl.quantity#'"+glbObj.itr_quantity+"'";
            }
        else if (type == 27)
           {
         tlvStr = "tdotbl.1_doid#?&tdotbl.2_hid#?&tdotbl.3_dodate#?&tdotbl.4_dotime#?&tdotbl.5_status#?&tdotbl.6_docost#?&tdotbl.7_fid#?&tdotbl.8_dodate#?&tdotbl.1_fid_?#='"+glbObj.fid+"'&tdotbl.2_dodate_?$#='"+glbObj.sysDate+"'";
           }
        else if (type == 28)
           {
           tlvStr = "photeltbl.1_hname#?&photeltbl.2_area#?&photeltbl.3_contact#?&photeltbl.4_hid#?&photeltbl.5_status#?&photeltbl.6_countryid#?&photeltbl.7_stateid#?&photeltbl.8_distid#?&photeltbl.9_cityid#?&photeltbl.9a_street#?&photeltbl.9b_landmark#?&photeltbl.9c_stime#?&photeltbl.9d_etime#?&photeltbl.9e_typeid#?&photeltbl.9f_rating#?&photeltbl.1_hid_?#='"+glbObj.itr_vos_hid+"'";
              }
       else if (type == 32)
       {
        tlvStr = "pfoodcategorytbl.1_category#?&pfoodcategorytbl.2_categoryid#?&pfoodcategorytbl.1_categoryid_?#='"+glbObj.itr_hcategoryid+"'";
        }
       else if (type == 34)
       {
   tlvStr = "pcitytbl.1_cityname#?&pcitytbl.2_cityid#?&pcitytbl.3_countryid#?&pcitytbl.4_stateid#?&pcitytbl.5_distid#?&pcitytbl.6_pinCode#?&pcitytbl.7_isapproved#?&pcitytbl.1_cityid_?#='"+glbObj.city_code+"'";
       }


         tlvStr = tlvStr.toLowerCase();
      return tlvStr;
      }


     public void setTlvString()
       {
        glbObj.tlvStr = getTlvStr(glbObj.req_type);
       }


   public void setTlv(int type)
       {
        glbObj.req_type=type;
        setTlvString();
       }
 }
