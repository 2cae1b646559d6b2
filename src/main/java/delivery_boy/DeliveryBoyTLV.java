/*
 * Builds the request strings for the delivery boy's screens from values held in one shared
 * DeliveryBoyGLB. A caller fills the needed glbObj fields and then calls setTlv with a request
 * type. That stores the type in glbObj.req_type, and setTlvString turns it into glbObj.tlvStr
 * through getTlvStr, so the result is read back from the same shared object. Each string is a
 * chain of entries joined by '&': selected columns end in "#?", conditions carry "_?#=" for the
 * first and "_?$#=" for the ones after it, and assigned values use "#'v'" or "#='v'".
 */
package delivery_boy;

import jalvetro.JalveTro;

public class DeliveryBoyTLV {
    /**
     * setTlv and setTlvString both write to this object, so it must be non-null before either is
     * called; it is only ever set by the constructor.
     */
    DeliveryBoyGLB glbObj = null;

    DeliveryBoyTLV(DeliveryBoyGLB glb) {
        glbObj = glb;
    }

    /**
     * Picks one branch by type and concatenates glbObj fields straight into the text, so a null
     * field appears as the word null. Types with no branch, and 14 whose branch is empty, return
     * "". Selections and conditions each number their entries from 1, with 9a onward following 9;
     * for example, type 15 lists ten columns and then restarts at 1_dbid for its first condition.
     */
    public String getTlvStr(int type) {
        String tlvStr = "";

        if(type == 11){
            //This is for to get delivery boy details from with respect to user id in delivery boy....
            tlvStr = "tdboytbl.1_dbid#?&"+"tdboytbl.2_status#?&"
                    +"tdboytbl.3_hid#?&"
                    +"tdboytbl.1_usrid_?#='"+glbObj.usrid_cur+"'"+"&"
                    +"tdboytbl.2_vtype_?$#='"+glbObj.vertype+"'";
        }
        else if(type == 12){
            //This is for to get hotel details from hotel table.....
            tlvStr  = "photeltbl.1_hname#?&"+"photeltbl.2_area#?&"
                    +"photeltbl.3_contact#?&"+"photeltbl.4_hid#?&"
                    +"photeltbl.5_status#?&"
                    +"photeltbl.6_countryid#?&"
                    +"photeltbl.7_stateid#?&"
                    +"photeltbl.8_distid#?&"
                    +"photeltbl.9_cityid#?&"
                    +"photeltbl.9a_street#?&"
                    +"photeltbl.9b_landmark#?&"
                    +"photeltbl.9c_stime#?&"
                    +"photeltbl.9d_etime#?&"
                    +"photeltbl.9e_typeid#?&"
                    +"photeltbl.9f_rating#?&"
                    +"photeltbl.1_status_?#='1'"+"&"
                    +"photeltbl.5_cityid_?$#='"+glbObj.city_code+"'";
        }
        else if(type == 13){
            //This is for to insert delivery boys details....
            tlvStr = "tdboytbl.usrid#'"+glbObj.usrid_cur+"'&"+"tdboytbl.hid#'"+glbObj.hotelid_cur+"'&"+"tdboytbl.status#'0'";
        }
        else if(type == 14){

        }
        else if (type == 557){
            // picture path for the current user
            tlvStr = "/var/trueguide/pic"+glbObj.usrid_cur+"";
        }
        else if(type == 15){
            //This is for to get assign delivery order with respect to delivery boy id, date and hotel id in assign delivery order table....
            tlvStr = "tassigndotbl.1_fid#?&"+"tassigndotbl.2_chid#?&"
                    +"tassigndotbl.3_dbid#?&"+"tassigndotbl.4_hmid#?&"
                    +"tassigndotbl.5_status#?&"+"tassigndotbl.6_doid#?&"
                    +"tassigndotbl.7_adoid#?&"+"tassigndotbl.8_adocost#?&"
                    +"tassigndotbl.9_adodate#?&"+"tassigndotbl.9a_hid#?&"
                    +"tassigndotbl.1_dbid_?#='"+glbObj.deliverboyid_cur+"'"+"&"
                    +"tassigndotbl.2_adodate_?$#='"+glbObj.today_date_cur+"'"+"&"
                    +"tassigndotbl.3_hid_?$#='"+glbObj.hotelid_cur+"'";
        }
        else if(type == 16){
            //This is for to get foody details from foody table with respect to foody id in foody table....
            tlvStr = "tfoodytbl.1_fid#?&"+"tfoodytbl.2_status#?&"
                    +"tfoodytbl.3_usrid#?&"+"tfoodytbl.1_fid_?#='"
                    +glbObj.foody_id_cur+"'";
        }
        else if(type == 17){
            //This is for to get user details from user table with respect to user id in user table....
            tlvStr ="tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_cityid#?&tusertbl.4_area#?&tusertbl.5_street#?&tusertbl.6_landmark#?&tusertbl.7_usrid#?&tusertbl.1_usrid_?#='"
                    +glbObj.foody_usrid_cur+"'";
        }
        else if(type == 18){
            //this is for to get cheff details from cheff table with respect to the cheff id......
            tlvStr = "tchefftbl.1_usrid#?&tchefftbl.2_chid#?&tchefftbl.3_wstat#?&tchefftbl.4_hid#?&tchefftbl.5_status#?&tchefftbl.1_chid_?#='"+glbObj.cheff_id_cur+"' ";
        }
        else if(type == 19){
            //this is for to get users details from user table with respect to the cheff's user id........
            tlvStr = "tusertbl.1_usrname#?&tusertbl.2_mobno#?&tusertbl.3_usrid#?&tusertbl.1_usrid_?#='"+glbObj.cheff_userid_cur+"' ";
        }
        else if(type == 20){
            //This is to get hotel manager details with respect to the hotel manager id...
            tlvStr = "thmtbl.1_hmid#?&"+"thmtbl.2_status#?&"
                    +"thmtbl.3_hid#?&"+"thmtbl.4_usrid#?&"
                    +"thmtbl.1_hmid_?#='"+glbObj.hotelmanager_id_cur+"'";
        }
        else if(type == 21){
            //This is for to get user details from user table with respect to the hotel manager's user id in user table....
            tlvStr = "tusertbl.1_usrname#?&"+"tusertbl.2_mobno#?&"
                    +"tusertbl.3_usrid#?&"+"tusertbl.1_usrid_?#='"
                    +glbObj.hotelmgr_usrid_cur+"'";
        }
        else if(type == 22){
            //This is for to get the details from the do_item table with respect to the do id in do_item table.....
            tlvStr="tdoitemtbl.1_itemid#?&tdoitemtbl.2_categoryid#?&tdoitemtbl.3_quantity#?&tdoitemtbl.4_itemcost#?&tdoitemtbl.5_doid#?&tdoitemtbl.1_doid_?#='"+glbObj.delivered_ordered_id_cur+"'";
        }
        else if(type == 23){
            //This is for to get the details item_name and category id from the item table with respect to the item id in item table....
            tlvStr = "titemtbl.1_categoryid#?&"+"titemtbl.2_hid#?&"
                    +"titemtbl.3_itemid#?&"+"titemtbl.4_itemname#?&"
                    +"titemtbl.5_itemcost#?&"+"titemtbl.1_itemid_?#='"
                    +glbObj.item_id_cur+"'";
        }
        else if(type == 26){
            //This is to update the assign delivery detaols with respect to assign do id in assign delivery order table.......
            tlvStr = "tassigndotbl.status#='4'&tassigndotbl.1_adoid_?#='"+glbObj.assign_delivery_oreder_id_cur+"'";
        }
        else if (type == 27){
            //This is to update the delivery order from with respect to the do id in order table......
            tlvStr = "tdotbl.status#='4'&tdotbl.1_doid_?#='"+glbObj.delivered_ordered_id_cur+"'";
        }
        else if (type == 28){
            // Same shape as type 26 but writes status '5'; type 29 does the same for tdotbl.
            tlvStr = "tassigndotbl.status#='5'&tassigndotbl.1_adoid_?#='"+glbObj.assign_delivery_oreder_id_cur+"'";
        }
        else if(type == 29){
            //This is to update the delivery order from with respect to the do id in order table......
            tlvStr = "tdotbl.status#='5'&tdotbl.1_doid_?#='"+glbObj.delivered_ordered_id_cur+"'";
        }
        else if(type == 30)
        {
            // With wstat 1 and deliverboyid_cur 7 this gives
            // tdboytbl.wstat#='1'&tdboytbl.1_dbid_?#='7', one assigned column followed by one
            // condition.
            tlvStr = "tdboytbl.wstat#='"+glbObj.wstat+"'&"+"tdboytbl.1_dbid_?#='"+glbObj.deliverboyid_cur+"'";
        }
        else if(type == 31)
        {
            // Unlike type 11, which finds the row by user id and vertical type, this one keys on
            // the delivery boy id alone and also reads wstat.
            tlvStr = "tdboytbl.1_usrid#?&"+"tdboytbl.2_dbid#?&"+"tdboytbl.3_wstat#?&"
                    +"tdboytbl.4_hid#?&"+"tdboytbl.5_status#?&"
                    +"tdboytbl.1_dbid_?#='"+glbObj.deliverboyid_cur+"'";
        }
        else if(type == 32)
        {
            // There is no condition entry, so every verid is selected; type 33 then reads one
            // verticle for whichever id is in verid_lst_cur.
            tlvStr = "pdeliveryverticles.1_verid#?";
        }
        else if(type == 33)
        {
            // One verticle and its type for the single id currently in verid_lst_cur.
            tlvStr = "pdeliveryverticles.1_verticle#?&"+"pdeliveryverticles.2_type#?&pdeliveryverticles.3_verid#?&pdeliveryverticles.1_verid_?#='"+glbObj.verid_lst_cur+"'";
        }
        else if(type == 556){
            //This is for to get user details from user table with respect to user id....
            tlvStr = "tusertbl.1_usrname#?&"
                    +"tusertbl.2_countryid#?&"
                    +"tusertbl.3_stateid#?&"
                    +"tusertbl.4_distid#?&"
                    +"tusertbl.5_cityid#?&"
                    +"tusertbl.6_area#?&"
                    +"tusertbl.7_street#?&"
                    +"tusertbl.8_landmark#?&"
                    +"tusertbl.9_usrid#?&"
                    +"tusertbl.1_usrid_?#='"+glbObj.usrid_cur+"'";
        }
        else if(type == 40)
        {
            // A shorter user read than type 556, leaving out the country, state and district
            // codes.
            tlvStr = "tusertbl.1_usrname#?&"+"tusertbl.2_cityid#?&"+"tusertbl.3_area#?&"+"tusertbl.4_street#?&"+"tusertbl.5_landmark#?&"+"tusertbl.6_usrid#?&"+"tusertbl.1_usrid_?#='"+glbObj.usrid_cur+"'";
        }
        else if(type == 41)
        {
            // An insert with no condition: a payment row for this user with the fixed role
            // deliveryboy and suite hotel, running from today_date_cur to sys_date_year_ahead.
            tlvStr = "tuserpaymenttbl.usrid#'"+glbObj.usrid_cur+"'&"+"tuserpaymenttbl.role#'deliveryboy'&"+"tuserpaymenttbl.suite#'hotel'&"
                    +"tuserpaymenttbl.rechargedate#'"+glbObj.today_date_cur+"'&"+"tuserpaymenttbl.validtill#'"+glbObj.sys_date_year_ahead+"'";
        }
        else if(type == 70)
        {
            tlvStr = "photeltbl.1_hname#?&photeltbl.1_hid_?#='"+glbObj.hotelid_cur+"'";
        }
        else if(type == 2){
            // Free-text fields go through JalveTro.escapeValue before being quoted, while the
            // country, state, district and city codes are inserted as they are.
            tlvStr = "tusertbl.usrname#='"+JalveTro.escapeValue(glbObj.username)+"'&"
                    +"tusertbl.countryid#='"+glbObj.country_code+"'&"
                    +"tusertbl.stateid#='"+glbObj.state_code+"'&"
                    +"tusertbl.distid#='"+glbObj.dist_code+"'&"
                    +"tusertbl.cityid#='"+glbObj.city_code+"'&"
                    +"tusertbl.area#='"+JalveTro.escapeValue(glbObj.area)+"'&"
                    +"tusertbl.street#='"+JalveTro.escapeValue(glbObj.street)+"'&"
                    +"tusertbl.landmark#='"+JalveTro.escapeValue(glbObj.landmark)+"'&"
                    +"tusertbl.1_usrid_?#='"+glbObj.usrid_cur+"'";
        }

        // Returned exactly as built, whereas FoodyTlv lower-cases most of its results.
        return tlvStr;
    }

    public void setTlvString() {
        // Reads the type from glbObj.req_type, so a direct call repeats whatever request was last
        // set.
        glbObj.tlvStr = getTlvStr(glbObj.req_type);
    }
    public void setTlv(int type){
        // The type is stored before building because setTlvString takes no argument and reads it
        // from glbObj. The string then lands in glbObj.tlvStr, replacing the previous one.
        glbObj.req_type = type;
        setTlvString();
    }
}
