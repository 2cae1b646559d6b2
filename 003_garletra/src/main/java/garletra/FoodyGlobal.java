package garletra;

import java.util.ArrayList;
import java.util.List;

public class FoodyGlobal
    {
   String    tlvStr="";
   int       req_type;
   public String userid="";
   public String status="";
   public String mobileNo="";
   public String imagePath="";
   public String otp="";
   public String fid="";
   public String fstatus="";
   public String username="";
   public String city="";
   public String area="";
   public String street="";
   public String landmark="";
   public String check_username="";
   public String check_city="";
   public String check_area="";
   public String check_street="";
   public String check_landmark="";
   public String sysTime;
   public String sysDate;

   public List  app_hid;
   public List  app_hname;
   public List  app_harea;
   public List  app_hstreet;
   public List  app_hlandmark;
   public List  app_htypeid;
   public List  app_hcontact;
   public List  app_hrating;
   public List  app_hstime;
   public List  app_hetime;
   public String itr_app_htypeid;

   public List app_htype_lst=null;

   public String  selected_hid;
   public String  selected_hname;

      public List  hcategoryid_lst;
      public int   position;
      public String   itr_hcategoryid;
      public List hcategory_lst=null;

    public  String selected_categoryid;

   public List<String>   selecteditems=new ArrayList<String>();

   public List cat_itemid_lst;
   public List cat_itemname_lst;
   public List cat_itemcost_lst;
   public List cat_itemrating_lst;

   public String itr_cat_itemid;

   public List o_itemname=new ArrayList();
   public List o_itemcost=new ArrayList();
   public List o_quantitity=new ArrayList();
   public List o_itemids=new ArrayList();
   public List o_itotcost=new ArrayList();
   public List o_cat_item_pos=new ArrayList();
   public int  tot_cost=0;
   public int  tot_items=0;

      public String doid;
      public String itr_itemid;
      public String itr_cost;
      public String itr_quantity;


      public List  vos_doid_lst;
      public List  vos_hid_lst;
      public List  vos_dodate_lst;
      public List  vos_dotime_lst;
      public List  vos_status_lst;
      public List  vos_docost_lst;
      public String itr_vos_hid;

      public List vos_hname_lst=null;
      public List vos_harea_lst=null;
      public List vos_hcontact_lst=null;

     public List o_stat=new ArrayList();

   public String country_code;
   public String state_code;
   public String dist_code;
   public String city_code;
   public int    err;
   public int upcost;

   public String cityname;
   }
