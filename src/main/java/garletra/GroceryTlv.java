/*
 * Builds request strings for a numbered request type from values held in GroceryGlobal and
 * CommonVars. Each string is a list of entries joined by '&'. Entries such as "table.N_col#?" name
 * columns to fetch, and "_?#=" entries add conditions, where later conditions carry an extra '$'.
 * Entries of the form "table.col#'value'" give column values. setTlv stores the type in
 * comm.req_type, then setTlvString writes the matching string to comm.tlvStr, so every field a
 * type reads must be set before setTlv is called.
 */
package garletra;

import jalvetro.JalveTro;

public class GroceryTlv
{
    /**
     * Both are assigned only in the constructor, and every branch of getTlvStr dereferences one of
     * them.
     */
    GroceryGlobal grocery_glbObj=null;
    CommonVars comm=null;
    
    GroceryTlv(GroceryGlobal glb,CommonVars cVar)
    {
        grocery_glbObj=glb;
        comm=cVar;
    }
      
    /**
     * A flag with no branch, such as 12, falls through and returns the empty string; every other
     * value is wrapped in single quotes.
     */
    public  String getTlvStr(int flag)
    {
        String tlvStr="";
        if(flag == 11) 
        {
           // With comm.userid "u1", this ends in "tgrocerycusttbl.1_usrid_?#='u1'".
           tlvStr=
                    "tgrocerycusttbl.1_gcid#?&"+
                    "tgrocerycusttbl.2_status#?&"+
                    "tgrocerycusttbl.3_usrid#?&"+
                    "tgrocerycusttbl.1_usrid_?#="+"'"+comm.userid+"'";
        }
        else if(flag == 14) 
        {
           // A single column-value pair with no fetched columns.
           tlvStr=
                    "tgrocerycusttbl.usrid#"+"'"+comm.userid+"'"
                   ;
        }
        else if(flag == 16) 
        {
           
           // Distance by the spherical law of cosines, with the acos angle scaled by 6371. With
           // my_lat "0.3", my_long "1.2" and req_dist 5, it ends "cos(lg - (1.2))) * 6371_?#<=5".
           // The parentheses keep a negative longitude from producing "--".
           tlvStr=
                    "pgrocerytbl.1_gid#?&"+
                    "pgrocerytbl.2_gname#?&"+ 
                    "pgrocerytbl.3_lt#?&"+
                    "pgrocerytbl.4_lg#?&"+
                    "pgrocerytbl.5_contact#?&"+
                    "pgrocerytbl.1_"+
                    "acos(sin("+grocery_glbObj.my_lat+") *" + 
                    " sin(lt) + cos("+grocery_glbObj.my_lat+") * cos(lt) " +
                    "* cos(lg - ("+grocery_glbObj.my_long+"))) * 6371_?"+
                    "#<="+grocery_glbObj.req_dist
                    ;
        }
        else if(flag == 18) 
        {
           // Category ids of the shop in selected_gid.
           tlvStr=
                    "tgrocerycategorytbl.1_categoryid#?&"+
                    "tgrocerycategorytbl.1_gid_?#="+"'"+grocery_glbObj.selected_gid+"'";
        }
        else if(flag == 19) 
        {
           // Reads one item row, so gitemid_cur must be set before each call.
           tlvStr=
                    "tgroceryitemtbl.1_itemid#?&"+
                    "tgroceryitemtbl.2_itemname#?&"+
                    "tgroceryitemtbl.3_itemcost#?&"+
                    "tgroceryitemtbl.4_rating#?&"+
                    "tgroceryitemtbl.5_categoryid#?&"+
                    "tgroceryitemtbl.6_gid#?&"+
                    "tgroceryitemtbl.1_itemid_?#="+"'"+grocery_glbObj.gitemid_cur+"'";
        }
        else if(flag == 24) 
        {
           // New row values with the running total, the system date and time, and status '0'.
           tlvStr=
                    "tgrocerydotbl.gid#"+
                    "'"+grocery_glbObj.selected_gid+"'"+"&"+
                    "tgrocerydotbl.gcid#"+
                    "'"+grocery_glbObj.gcid+"'"+"&"+
                    "tgrocerydotbl.docost#"+
                    "'"+grocery_glbObj.tot_cost+"'"+"&"+
                    "tgrocerydotbl.dodate#"+
                    "'"+comm.sysDate+"'"+"&"+
                    "tgrocerydotbl.dotime#"+
                    "'"+comm.sysTime+"'"+"&"+
                    "tgrocerydotbl.status#"+
                    "'0'";
        }
        else if(flag == 25) 
        {
           // Matches on the same gcid, gid, date, cost and status as type 24, so it must be built
           // before those fields change if it is to fetch that row's doid.
           tlvStr=
                    "tgrocerydotbl.1_doid#?&"+
                    "tgrocerydotbl.2_gcid#?&"+
                    "tgrocerydotbl.3_gid#?&"+
                    "tgrocerydotbl.4_dodate#?&"+
                    "tgrocerydotbl.5_docost#?&"+
                    "tgrocerydotbl.6_status#?&"+
                    "tgrocerydotbl.7_dotime#?&"+
                    "tgrocerydotbl.1_gcid_?#="+"'"+grocery_glbObj.gcid+"'"+
                    "&tgrocerydotbl.2_gid_?$#="+"'"+grocery_glbObj.selected_gid+"'"+
                    "&tgrocerydotbl.3_dodate_?$#="+"'"+comm.sysDate+"'"+
                    "&tgrocerydotbl.4_docost_?$#="+"'"+grocery_glbObj.tot_cost+"'"+
                    "&tgrocerydotbl.5_status_?$#="+"'0'"
                    ;
        }
        else if(flag == 26) 
        {
           // One order line; doid and the itr_ fields must be set again for every item.
           tlvStr=
                    "tgrocerydoitemtbl.doid#"+"'"+grocery_glbObj.doid+"'"+"&"+
                    "tgrocerydoitemtbl.itemid#"+"'"+grocery_glbObj.itr_itemid+"'"+"&"+
                    "tgrocerydoitemtbl.itemcost#"+"'"+grocery_glbObj.itr_cost+"'"+"&"+
                    "tgrocerydoitemtbl.quantity#"+"'"+grocery_glbObj.itr_quantity+"'";
                    
        }
        else if(flag == 27) 
        {
           // doid and status of this customer's rows dated today.
           tlvStr=
                    "tgrocerydotbl.1_doid#?&"+
                    "tgrocerydotbl.2_status#?&"+
                    "tgrocerydotbl.1_gcid_?#="+"'"+grocery_glbObj.gcid+"'"+
                    "&tgrocerydotbl.2_dodate_?$#="+"'"+comm.sysDate+"'"
                    ;
                    
        }
        else if(flag == 28) 
        {
           // Shop details for itr_vos_gid, which is set once per listed order.
           tlvStr=
                    "pgrocerytbl.1_gname#?&"+
                    "pgrocerytbl.2_area#?&"+
                    "pgrocerytbl.3_contact#?&"+
                    "pgrocerytbl.1_gid_?#="+"'"+grocery_glbObj.itr_vos_gid+"'";
        }
        else if(flag == 32) 
        {
           // Shop, time and cost of the order in vos_doid_lst_cur.
           tlvStr=
                    "tgrocerydotbl.1_gid#?&"+
                    "tgrocerydotbl.2_dotime#?&"+
                    "tgrocerydotbl.3_docost#?&"+
                    "tgrocerydotbl.1_doid_?#="+"'"+grocery_glbObj.vos_doid_lst_cur+"'";
        }
        else if(flag == 34) 
        {
            // City name for city_code.
            tlvStr=
                     "pcitytbl.1_cityname#?&"+
                     "pcitytbl.1_cityid_?#="+"'"+grocery_glbObj.city_code+"'";
        }
        else if(flag == 35) 
        {
            // Item ids of the selected shop that are filtered to selected_gcategoryid.
            tlvStr=
                     "tgroceryitemtbl.1_itemid#?&"+
                     "tgroceryitemtbl.1_gid_?#="+"'"+grocery_glbObj.selected_gid+"'&"+
                     "tgroceryitemtbl.2_categoryid_?$#="+"'"+
                     grocery_glbObj.selected_gcategoryid+"'";
        }
        else if(flag == 36) 
        {
            // Item ids from tgroceryitmovrtbl for the selected shop whose exdate equals today's
            // date.
            tlvStr=
                     "tgroceryitmovrtbl.1_itemid#?&"+
                     "tgroceryitmovrtbl.1_gid_?#="+"'"+grocery_glbObj.selected_gid+"'&"+
                     "tgroceryitmovrtbl.2_exdate_?$#="+"'"+comm.sysDate+"'";
            
        }
        else if(flag == 37) 
        {
            // One category row, matched on both selected_gid and gcatid_cur.
            tlvStr=
                     "tgrocerycategorytbl.1_category#?&"+
                     "tgrocerycategorytbl.2_categoryid#?&"+
                     "tgrocerycategorytbl.3_gid#?&"+
                     "tgrocerycategorytbl.1_gid_?#="+"'"+grocery_glbObj.selected_gid+"'&"+
                     "tgrocerycategorytbl.2_categoryid_?$#="+"'"+grocery_glbObj.gcatid_cur+"'";
        }
        else if(flag == 40) 
        {
           
           // Payment row with a fixed role and suite, running from sysDate to sys_date_year_ahead.
           tlvStr=
                    "tuserpaymenttbl.usrid#"+"'"+comm.userid+"'"+"&"+
                    "tuserpaymenttbl.role#"+"'grocerycust'"+"&"+
                    "tuserpaymenttbl.suite#"+"'grocery'"+"&"+      
                    "tuserpaymenttbl.rechargedate#"+"'"+comm.sysDate+"'"+"&"+
                    "tuserpaymenttbl.validtill#"+"'"+comm.sys_date_year_ahead+"'";
        }
        else if(flag == 41) 
        {
           // Same values as type 24 plus usrid and the four address fields; only those four go
           // through JalveTro.escapeValue before quoting.
           tlvStr=
                    "tgrocerydotbl.gid#"+"'"+grocery_glbObj.selected_gid+"'"+"&"+
                    "tgrocerydotbl.gcid#"+"'"+grocery_glbObj.gcid+"'"+"&"+
                    "tgrocerydotbl.docost#"+"'"+grocery_glbObj.tot_cost+"'"+"&"+
                    "tgrocerydotbl.dodate#"+"'"+comm.sysDate+"'"+"&"+
                    "tgrocerydotbl.dotime#"+"'"+comm.sysTime+"'"+"&"+
                    "tgrocerydotbl.usrid#"+"'"+comm.userid+"'"+"&"+
                    "tgrocerydotbl.dhno#"+"'"+JalveTro.escapeValue(grocery_glbObj.homeno)+"'"+"&"+
                    "tgrocerydotbl.dstreet#"+"'"+JalveTro.escapeValue(grocery_glbObj.street)+"'"+"&"+
                    "tgrocerydotbl.darea#"+"'"+JalveTro.escapeValue(grocery_glbObj.area)+"'"+"&"+
                    "tgrocerydotbl.dlandmark#"+"'"+JalveTro.escapeValue(grocery_glbObj.landmark)+"'"+"&"+
                    "tgrocerydotbl.status#"+"'0'";
        }
       
        return tlvStr; 
    }
    /**
     * Reads comm.req_type, so that field must be set first, which setTlv does.
     */
    public void setTlvString()
    {
       comm.tlvStr=getTlvStr(comm.req_type); 
    }
    public void setTlv(int type)
    {
       // The type is stored before the build so that setTlvString picks the new branch.
       comm.req_type=type;setTlvString();   
    }
}
