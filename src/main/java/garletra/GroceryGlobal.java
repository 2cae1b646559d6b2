/*
 * Holds the grocery screens' shared, mutable state as public fields: current selections such as
 * shop and category, per-row scratch values, parallel lists of query results, running order totals
 * and the delivery address. GroceryTlv reads these fields to build its request strings, so callers
 * must fill them before asking for a request. Some lists are created here and others stay null
 * until assigned.
 */
package garletra;

import java.util.ArrayList;
import java.util.List;

public class GroceryGlobal
{
    public String gcid;
    public String gcstatus;
    public String gitemid_cur;
    public String doid;
    public String itr_itemid;
    /**
     * The itr_ values hold one order line at a time and are read by request type 26, so they are
     * overwritten for each item.
     */
    public String itr_cost;
    public String itr_quantity; 
    public String itr_vos_gid;
    public String cityname;
    public String gcatid_cur;
    
    public List app_gid;
    public List app_gname;
    public List glat;
    public List glong;
    public List app_gcontact;
    public List gcategoryid_lst;
    public List gitemid_lst;
    /**
     * Created eagerly so callers can add to them at once, unlike the lists above, which start
     * null.
     */
    public List o_itemids=new ArrayList();
    public List o_itemcost=new ArrayList();
    public List o_quantitity=new ArrayList();
    public List vos_doid_lst;
    public List vos_status_lst; 
    public List vos_gid_lst;
    public List vos_gname_lst;
    public List vos_garea_lst;
    public List vos_gcontact_lst;
    public List vos_dotime_lst;
    public List vos_docost_lst;
    
    public List over_gitemid_lst;
    public List cat_itemid_lst_all=new ArrayList();
    public List cat_itemname_lst_all=new ArrayList();
    public List cat_itemcost_lst_all=new ArrayList();
    public List cat_itemrating_lst_all=new ArrayList();
    public List gcategory_lst_all=new ArrayList();
    public List cat_gitemcost_lst_all=new ArrayList();
    
    public List cat_gitemid_lst_all;
    public List o_gitemids;
    public List cat_gitemname_lst_all;
    /**
     * Written as a quoted value into request types 24, 25 and 41, so it must be final before those
     * are built.
     */
    public int tot_cost=0;
    public int tot_items=0; 
    public List o_gitemname = new ArrayList();
    public List o_gitemcost = new ArrayList();
    public List o_gitotcost = new ArrayList();
    public List o_stat=new ArrayList();
    public List o_itotcost=new ArrayList();
    
    public String selected_gid;
    public String selected_gname;
    public String selected_gcategoryid;
    /**
     * Spliced as raw text into the distance expression of request type 16, so they must hold
     * numeric text.
     */
    public String my_lat="";
    public String my_long="";
    public String city_code="";
    public String homeno="";
    public String street="";
    public String area="";
    public String landmark="";
    public String vos_doid_lst_cur;
    /**
     * Used as the upper bound in request type 16; left at -1, that request compares the distance
     * with <=-1.
     */
    public int req_dist=-1;
    
   
    
}
