/*
 * Builds the request strings for the foody role from FoodyGlobal and CommonVars. setTlv writes
 * comm.req_type, and setTlvString passes it to getTlvStr and stores the result in comm.tlvStr.
 * getTlvStr also writes comm.role on every call. For the two plain SQL flags it overwrites
 * comm.req_type with 709, so after setTlv(16) or setTlv(46) comm.req_type reads 709, not the flag.
 * All other results are lower-cased before they are returned.
 */
package garletra;

import jalvetro.JalveTro;

public class FoodyTlv
{
    /**
     * Supplies the hotel, order, item and address fields the flags read, such as selected_hid,
     * fid, tot_cost and the itr_* values.
     */
    FoodyGlobal glbObj=null;
    /**
     * Supplies userid, vertype and the system date and time, and receives req_type, role and
     * tlvStr.
     */
    CommonVars comm=null;
    
    FoodyTlv(FoodyGlobal glb,CommonVars cVar)
    {
        glbObj=glb;
        comm=cVar;
    }
      
    /**
     * Flags with no branch return "", which lower-casing leaves unchanged; every call, matched or
     * not, first rewrites comm.role.
     */
    public  String getTlvStr(int flag)
    {
        String tlvStr="";
        // Set on every call, whatever the flag, even one with no branch.
        comm.role="role.role#foody&";
        if(flag == 11) 
        {
           // Unlike the other conditions, the vtype test is glued into the first condition's text
           // with " and" rather than added as a separate "_?$#=" entry.
           tlvStr=
                    "tfoodytbl.1_fid#?&"+
                    "tfoodytbl.2_status#?&"+
                    "tfoodytbl.3_usrid#?&"+
                    "tfoodytbl.1_usrid_?#="+"'"+comm.userid+"'"+" and"+" vtype='"+comm.vertype+"'";
        }
        else if(flag == 13) 
        {
           tlvStr=
                    "thmtbl.usrid#"+"'"+comm.userid+"'"+"&"+
                    "thmtbl.hid#"+"'"+glbObj.selected_hid+"'"+"&"+
                    "thmtbl.status#"+"'0'";
        }
        else if(flag == 14) 
        {
           tlvStr=
                    "tfoodytbl.usrid#"+"'"+comm.userid+"'"+"&"+
                    "tfoodytbl.vtype#"+"'"+comm.vertype+"'";
        }
        else if(flag == 557) 
        {
           // Gives a filesystem path under /var/trueguide/pic/hotel/ for comm.userid rather than a
           // field string, and it is still lower-cased at the end.
           tlvStr=
                    "/var/trueguide/pic/hotel/"+
                    comm.userid;
        }
        else if(flag == 2) 
        {
           // Text fields pass through JalveTro.escapeValue and codes go in as they are; the whole
           // string is then lower-cased, so a user name or street is sent in lower case.
           tlvStr = "tusertbl.usrname#='"+JalveTro.escapeValue(glbObj.username)+"'&tusertbl.countryid#='"+glbObj.country_code+"'&tusertbl.stateid#='"+glbObj.state_code+"'"+"&tusertbl.distid#='"+glbObj.dist_code+"'&tusertbl.cityid#='"+glbObj.city_code+"'&tusertbl.area#='"+JalveTro.escapeValue(glbObj.area)+"'&tusertbl.street#='"+JalveTro.escapeValue(glbObj.street)+"'&tusertbl.landmark#='"+JalveTro.escapeValue(glbObj.landmark)+"'&tusertbl.1_usrid_?#='"+comm.userid+"'";
        }
        else if(flag == 16) 
        {
           // plain SQL query, returned without lower-casing
           comm.req_type=709;
           // Joins photeltbl and thmtbl on hid for the current vertical and for managers with
           // status '1'. It computes each hotel's distance from my_lat and my_long with the
           // spherical law of cosines scaled by 6371, the mean Earth radius in kilometres.
           tlvStr=
                    "select area"+
                    ","+"photeltbl.hid"+
                    ","+"hname"+
                    ","+"hlat"+
                    ","+"hlong"+
                    ","+"type"+
                    ","+"contact"+
                    ","+"cityid"+
                    ","+"city"+
                    ","+"ip1"+
                    ","+"thmtbl.usrid"+
                    ","+"hmid"+
                    ","+"acos(sin("+glbObj.my_lat+") * sin(hlat) + cos("+glbObj.my_lat+") * cos(hlat) * cos(hlong - ("+glbObj.my_long+"))) * 6371 as distance"+
                    " from trueguide.photeltbl"+
                    ","+"trueguide.thmtbl "+
                    "where photeltbl.vtype="
                    +"'"+comm.vertype+"'"+
                    " and photeltbl.hid=thmtbl.hid"+
                    " and thmtbl.status='1'"
                    ;
           // Returns early and so skips the final toLowerCase, which keeps the SQL text in its own
           // case; comm.req_type is now 709 rather than 16.
           return tlvStr;
        }
        else if(flag == 46) 
        {
           // plain SQL query, returned without lower-casing
           comm.req_type=709;
           // Takes the same raw-SQL path as flag 16: req_type becomes 709 and the early return
           // skips lower-casing.
           tlvStr=
                    "select * from "+
                    "trueguide.hproftbl,trueguide.photeltbl "+
                    "where photeltbl.hid=hproftbl.hid"+
                    " and userid='"+comm.userid+"' and photeltbl.vtype='"+
                    comm.vertype+"'";
           return tlvStr;
        }
        else if(flag == 17) 
        {
           tlvStr=
                    "photeltypetbl.1_type#?&"+
                    "photeltypetbl.2_typeid#?&"+
                    "photeltypetbl.1_typeid_?#="+"'"+glbObj.itr_app_htypeid+"'";
        }
        else if(flag == 18) 
        {
           tlvStr=
                    "thotelcategorytbl.1_categoryid#?&"+
                    "thotelcategorytbl.1_hid_?#="+"'"+glbObj.selected_hid+"'";
        }
        else if(flag == 19) 
        {
           tlvStr=
                    "titemtbl.1_itemid#?&"+
                    "titemtbl.2_itemname#?&"+
                    "titemtbl.3_itemcost#?&"+
                    "titemtbl.4_rating#?&"+
                    "titemtbl.5_categoryid#?&"+
                    "titemtbl.6_hid#?&"+
                    "titemtbl.1_itemid_?#="+"'"+glbObj.itemid_cur+"'";
        }
        else if(flag == 24) 
        {
           // Creates an order for selected_hid with status '0', stamped with comm.sysDate and
           // comm.sysTime.
           tlvStr=
                    "tdotbl.hid#"+
                    "'"+glbObj.selected_hid+"'"+"&"+
                    "tdotbl.fid#"+
                    "'"+glbObj.fid+"'"+"&"+
                    "tdotbl.docost#"+
                    "'"+glbObj.tot_cost+"'"+"&"+
                    "tdotbl.dodate#"+
                    "'"+comm.sysDate+"'"+"&"+
                    "tdotbl.dotime#"+
                    "'"+comm.sysTime+"'"+"&"+
                    "tdotbl.status#"+
                    "'0'";
        }
        else if(flag == 25) 
        {
           // Its conditions repeat the fid, hid, date, cost and status '0' that flag 24 writes. If
           // those fields are unchanged since that insert, the conditions point at the same order,
           // and the result includes its doid.
           tlvStr=
                    "tdotbl.1_doid#?&"+
                    "tdotbl.2_fid#?&"+
                    "tdotbl.3_hid#?&"+
                    "tdotbl.4_dodate#?&"+
                    "tdotbl.5_docost#?&"+
                    "tdotbl.6_status#?&"+
                    "tdotbl.7_dotime#?&"+
                    "tdotbl.1_fid_?#="+"'"+glbObj.fid+"'"+
                    "&tdotbl.2_hid_?$#="+"'"+glbObj.selected_hid+"'"+
                    "&tdotbl.3_dodate_?$#="+"'"+comm.sysDate+"'"+
                    "&tdotbl.4_docost_?$#="+"'"+glbObj.tot_cost+"'"+
                    "&tdotbl.5_status_?$#="+"'0'";
        }
        
        else if(flag == 26) 
        {
           // Adds one line item under glbObj.doid. Only the item name is escaped, and like every
           // field string here the result is lower-cased.
           tlvStr=
                    "tdoitemtbl.doid#"+"'"+glbObj.doid+"'"+"&"+
                    "tdoitemtbl.itemid#"+"'"+glbObj.itr_itemid+"'"+"&"+
                    "tdoitemtbl.itemcost#"+"'"+glbObj.itr_cost+"'"+"&"+
                    "tdoitemtbl.quantity#"+"'"+glbObj.itr_quantity+"'"+"&"+
                    "tdoitemtbl.itemname#"+"'"+JalveTro.escapeValue(glbObj.itr_itemname)+"'";
        }
        else if(flag == 27) 
        {
           // Today's orders for fid, with the hotel name, area, contact and city that are stored
           // on the order row itself.
           tlvStr=
                    "tdotbl.1_doid#?&"+
                    "tdotbl.2_status#?&"+
                    "tdotbl.6_docost#?&"+
                    "tdotbl.7_hotelname#?&"+
                    "tdotbl.8_harea#?&"+
                    "tdotbl.9_hcontact#?&"+
                    "tdotbl.10_hcity#?&"+
                    "tdotbl.4_dotime#?&"+
                    "tdotbl.1_fid_?#="+"'"+glbObj.fid+"'"+
                    "&tdotbl.2_dodate_?$#="+"'"+comm.sysDate+"'";
        }
        else if(flag == 28) 
        {
           tlvStr=
                    "photeltbl.1_hname#?&"+
                    "photeltbl.1_hid_?#="+"'"+glbObj.itr_vos_hid+"'";
        }
        else if(flag == 32) 
        {
           tlvStr=
                    "tdotbl.1_hid#?&"+
                    "tdotbl.2_dotime#?&"+
                    "tdotbl.3_docost#?&"+
                    "tdotbl.1_doid_?#="+"'"+glbObj.vos_doid_lst_cur+"'";
        }
        else if(flag == 33) 
        {
           // category name by id
           tlvStr = "pfoodcategorytbl.1_category#?&pfoodcategorytbl.2_categoryid#?&pfoodcategorytbl.1_categoryid_?#='"+glbObj.itr_hcategoryid+"'";
        }
        else if(flag == 34) 
        {
            tlvStr=
                     "pcitytbl.1_cityname#?&"+
                     "pcitytbl.1_cityid_?#="+"'"+glbObj.city_code+"'";
        }
        else if(flag == 35) 
        {
            // Item ids of selected_hid limited to selected_categoryid.
            tlvStr=
                     "titemtbl.1_itemid#?&"+
                     "titemtbl.1_hid_?#="+"'"+glbObj.selected_hid+"'&"+
                     "titemtbl.2_categoryid_?$#="+"'"+
                     glbObj.selected_categoryid+"'";
        }
        else if(flag == 36) 
        {
            // titmovrtbl entries for the hotel whose exdate equals comm.sysDate.
            tlvStr=
                     "titmovrtbl.1_itemid#?&"+
                     "titmovrtbl.1_hid_?#="+"'"+glbObj.selected_hid+"'&"+
                     "titmovrtbl.2_exdate_?$#="+"'"+comm.sysDate+"'";
            
        }
        else if(flag == 37) 
        {
            tlvStr=
                     "thotelcategorytbl.1_category#?&"+
                     "thotelcategorytbl.2_categoryid#?&"+
                     "thotelcategorytbl.3_hid#?&"+
                     "thotelcategorytbl.1_hid_?#="+"'"+glbObj.selected_hid+"'&"+
                     "thotelcategorytbl.2_categoryid_?$#="+"'"+glbObj.catid_cur+"'";
        }
        else if(flag == 38)
                { 
           // There is no condition, so every verid is selected; flag 39 then reads one verticle
           // for the value placed in verid_lst_cur.
           tlvStr=
                    "pdeliveryverticles.1_verid#?"
                    ;
        }
        else if(flag == 39) 
        {
           
           tlvStr=
                    "pdeliveryverticles.1_verticle#?&"+
                    "pdeliveryverticles.2_type#?&"+
                    "pdeliveryverticles.3_verid#?&"+
                    "pdeliveryverticles.1_verid_?#="+"'"+glbObj.verid_lst_cur+"'";
        }
        else if(flag == 42)
        {
           tlvStr=
                    "tusertbl.1_usrname#?&"+
                    "tusertbl.2_contactno#?&"+
                    "tusertbl.3_street#?&"+
                    "tusertbl.4_landmark#?&"+
                    "tusertbl.5_area#?&"+
                    "tusertbl.6_adhar#?&"+
                    "tusertbl.1_usrid_?#="+"'"+comm.userid+"'"
                   ;
        }
        else if(flag == 41)
        {
           // The fuller order insert: on top of the fields flag 24 writes, it records the user,
           // name, contact, Aadhaar, the p- and d-prefixed street, area and landmark, dhno, reqvc
           // and the hotel's details. Each free-text value is escaped.
           tlvStr=
                    "tdotbl.hid#"+"'"+glbObj.selected_hid+"'"+"&"+
                    "tdotbl.fid#"+"'"+glbObj.fid+"'"+"&"+
                    "tdotbl.docost#"+"'"+glbObj.tot_cost+"'"+"&"+
                    "tdotbl.dodate#"+"'"+comm.sysDate+"'"+"&"+
                    "tdotbl.dotime#"+"'"+comm.sysTime+"'"+"&"+
                    "tdotbl.usrid#"+"'"+comm.userid+"'"+"&"+
                    "tdotbl.name#"+"'"+JalveTro.escapeValue(glbObj.name)+"'"+"&"+
                    "tdotbl.contact#"+"'"+JalveTro.escapeValue(glbObj.contactno)+"'"+"&"+
                    "tdotbl.pstreet#"+"'"+JalveTro.escapeValue(glbObj.pstreet)+"'"+"&"+
                    "tdotbl.plandmark#"+"'"+JalveTro.escapeValue(glbObj.plandmark)+"'"+"&"+
                    "tdotbl.parea#"+"'"+JalveTro.escapeValue(glbObj.parea)+"'"+"&"+
                    "tdotbl.dhno#"+"'"+JalveTro.escapeValue(glbObj.homeno)+"'"+"&"+
                    "tdotbl.reqvc#"+"'"+JalveTro.escapeValue(glbObj.rvc)+"'"+"&"+
                    "tdotbl.dstreet#"+"'"+JalveTro.escapeValue(glbObj.street)+"'"+"&"+
                    "tdotbl.darea#"+"'"+JalveTro.escapeValue(glbObj.area)+"'"+"&"+
                    "tdotbl.dlandmark#"+"'"+JalveTro.escapeValue(glbObj.landmark)+"'"+"&"+
                    "tdotbl.hotelname#"+"'"+JalveTro.escapeValue(glbObj.selected_hname)+"'"+"&"+
                    "tdotbl.harea#"+"'"+JalveTro.escapeValue(glbObj.slctd_harea)+"'"+"&"+
                    "tdotbl.hcontact#"+"'"+JalveTro.escapeValue(glbObj.slctd_hcntct)+"'"+"&"+
                    "tdotbl.hcity#"+"'"+JalveTro.escapeValue(glbObj.slctd_hcity)+"'"+"&"+
                    "tdotbl.adhar#"+"'"+JalveTro.escapeValue(glbObj.adhar)+"'"+"&"+
                    "tdotbl.status#"+"'0'";
        }
        
        else if(flag == 40) 
        {
           
           // A payment row for comm.userid with the fixed role foody and suite hotel, valid from
           // comm.sysDate to comm.sys_date_year_ahead.
           tlvStr=
                    "tuserpaymenttbl.usrid#"+"'"+comm.userid+"'"+"&"+
                    "tuserpaymenttbl.role#"+"'foody'"+"&"+
                    "tuserpaymenttbl.suite#"+"'hotel'"+"&"+      
                    "tuserpaymenttbl.rechargedate#"+"'"+comm.sysDate+"'"+"&"+
                    "tuserpaymenttbl.validtill#"+"'"+comm.sys_date_year_ahead+"'";
        }
        
        else if(flag == 43) 
        {
            // hproftbl is keyed on a column spelled userid, not usrid as in the other tables.
            tlvStr=
                    "hproftbl.1_plantype#?&"+
                    "hproftbl.2_offer#?&"+
                    "hproftbl.3_availvc#?&"+
                    "hproftbl.1_userid_?#="+"'"+comm.userid+"'";
        }
        else if(flag == 44) 
        {
            // Every order of the user across all dates, since usrid is the only condition.
            tlvStr=
                    "tdotbl.1_hotelname#?&"+
                    "tdotbl.2_dodate#?&"+
                    "tdotbl.3_dotime#?&"+
                    "tdotbl.4_docost#?&"+
                    "tdotbl.5_reqvc#?&"+
                    "tdotbl.1_usrid_?#="+"'"+comm.userid+"'";
        }
        else if(flag == 45) 
        {
            tlvStr=
                    "tplanstbl.1_hid#?&"+
                    "tplanstbl.2_amt#?&"+
                    "tplanstbl.3_offer#?&"+
                    "tplanstbl.4_plantype#?&"+
                    "tplanstbl.5_duration#?&"+
                    "tplanstbl.6_status#?&"+
                    "tplanstbl.7_planid#?&"+
                    "tplanstbl.8_subs#?&"+
                    "tplanstbl.1_hid_?#="+"'"+glbObj.selected_hid+"'";
        }
       
       
        // Lower-cases the whole string, values included, so escaped text and flag 557's path also
        // leave in lower case.
        return tlvStr.toLowerCase();
    }
    public void setTlvString()
    {
       // comm.req_type must already hold the flag, and the result replaces comm.tlvStr.
       comm.tlvStr=getTlvStr(comm.req_type);   
    }
    public void setTlv(int type)
    {
       // Stores the flag and then builds; for flags 16 and 46, comm.req_type is 709 once this
       // returns.
       comm.req_type=type;setTlvString();   
    }
}
