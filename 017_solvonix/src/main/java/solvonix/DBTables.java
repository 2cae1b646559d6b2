package solvonix;

public class DBTables {
    
    public static String  HotelSchema[] = {
        "CREATE TABLE photeltypetbl"+
        "("+
            "typeid integer unique not null, "+
            "type text UNIQUE NOT NULL"+
        ");",

        "CREATE TABLE photeltbl "+
        "("+
            "hid integer unique not null, "+
            "hname text NOT NULL, "+ 
            "countryid integer NOT NULL,"+
            "stateid integer NOT NULL,"+
            "distid integer NOT NULL, "+
            "cityid integer NOT NULL, "+ 
            "area text NOT NULL, "+
            "street text NOT NULL, "+
            "landmark text NOT NULL, "+
            "contact text NOT NULL, "+
            "stime time NOT NULL, "+
            "etime time NOT NULL, "+
            "rating int, "+
            "typeid integer NOT NULL,"+
            "status int DEFAULT 0"+
        ");",
        

        "CREATE TABLE pcountryTbl(countryId integer UNIQUE NOT NULL,countryName char(25),isApproved integer DEFAULT 0);",
        "CREATE TABLE pstateTbl(stateId integer UNIQUE NOT NULL,stateName char(25),countryId integer,isApproved integer DEFAULT 0);",
        "CREATE TABLE pdistTbl(distId integer UNIQUE NOT NULL,distName char(25),stateId integer,countryId integer,isApproved integer DEFAULT 0);",
        "CREATE TABLE pcityTbl(cityId integer UNIQUE NOT NULL,cityName char(25),distId integer,stateId integer,countryId integer,pinCode char(10),isapproved integer DEFAULT 0);",

        
        "CREATE TABLE thmtbl"+
        "("+
            "hmid integer unique not null, "+
            "usrid integer UNIQUE NOT NULL,"+
            "hid integer NOT NULL,"+
            "rating integer,"+
            "status integer DEFAULT 0,"+
            "level integer DEFAULT 1, "+
            "advid integer DEFAULT 0"+
        ");",
    
        "CREATE TABLE Tusertbl" +
        "(" +
            "usrid integer UNIQUE NOT NULL, " +  
            "usrname text, "+
            "mobno char(13) UNIQUE NOT NULL, " +
            "password text NOT NULL," +
            "phint text NOT NULL, " +
            "dob date, " +
            "age integer, " +
    
            "countryid integer," +
            "stateid integer," +
            "distid integer," +
            "cityid integer," +
            "area text, " + 
            "street text, " +
            "landmark text, " +
    
            "music text, " +
            "favlocation text," +
            "dreamloc text, " +
            "statusquote text, " +
            "rolemodel text," +
            "favsong text, " +
            "favmovie text, " +
            "favacter text," +
            "favactres text, " +
    
            "todayrolemodel text," +
            "todayfavsong text, " +
            "todayfavmovie text, " +
            "todayfavacter text," +
            "todayfavactres text, " +
            "studyingtoday text, " +
    
            "status integer DEFAULT 0,"+
            "level integer DEFAULT 1,"+
            "advid integer DEFAULT 0"+
        ");",
        

        "CREATE TABLE tchefftbl"+
        "("+
            "chid integer unique not null,"+
            "usrid integer UNIQUE NOT NULL,"+
            "hid integer NOT NULL,"+
            "rating integer DEFAULT 0,"+
            "wstat integer DEFAULT 0,"+
            "status integer DEFAULT 0,"+
            "level integer DEFAULT 1,"+
            "advid integer DEFAULT 0"+
        ")",


        "CREATE TABLE tdboytbl"+
        "("+
            "dbid integer unique not null,"+
            "usrid integer UNIQUE NOT NULL,"+
            "hid integer NOT NULL,"+
            "rating integer DEFAULT 0,"+
            "wstat integer DEFAULT 0, "+
            "status integer DEFAULT 0,"+
            "level integer DEFAULT 1,"+
            "advid integer DEFAULT 0"+
        ");",


        "CREATE TABLE twaitertbl" +
        "(" +
            "wid integer unique not null,"+
            "usrid integer UNIQUE NOT NULL,"+
            "hid integer NOT NULL," +
            "rating integer DEFAULT 0,"+
            "wstat integer DEFAULT 0,"+
            "status integer DEFAULT 0,"+
            "level integer DEFAULT 1,"+
            "advid integer DEFAULT 0"+
        ");",


        "CREATE TABLE tfoodytbl" +
        "(" +
            "fid integer unique not null,"+
            "usrid integer UNIQUE NOT NULL, " +
            "rating integer DEFAULT 0,"+
            "status integer DEFAULT 0,"+
            "level integer DEFAULT 1,"+
            "advid integer DEFAULT 0"+
        ")", 
        
        
        "CREATE TABLE tdotbl"+
        "("+
            "doid integer unique not null,"+
            "hid integer NOT NULL,"+
            "fid integer NOT NULL, "+
            "docost integer NOT NULL, "+
            "dodate date NOT NULL," +
            "dotime time NOT NULL, " +
            "status integer DEFAULT 0 "+
        ");",
        

 
        "CREATE TABLE tdoitemtbl"+
        "("+
            "doitemid integer unique not null, "+
            "doid integer NOT NULL, "+
            "itemid integer NOT NULL,"+
            "categoryid integer, " +
            "itemcost integer NOT NULL ,"+
            "quantity integer NOT NULL"+
        ");",


        "CREATE TABLE tassigndotbl"+
        "("+
            "adoid integer unique not null,"+
            "hid integer NOT NULL,"+
            "fid integer NOT NULL,"+
            "chid integer NOT NULL, "+
            "dbid integer NOT NULL, "+
            "hmid integer NOT NULL, "+
            "doid integer UNIQUE NOT NULL, "+
            "adodate date NOT NULL,"+
            "adocost integer NOT NULL,"+
            "status integer DEFAULT 0"+
        ");",

        "CREATE TABLE pfoodcategorytbl"+
        "("+
            "categoryid integer unique not null,"+
            "category text UNIQUE NOT NULL"+
        ")",

        "CREATE TABLE titemtbl"+
        "("+
            "itemid integer unique not null,"+
            "hid integer NOT NULL,"+
            "itemname text NOT NULL,"+
            "itemcost integer NOT NULL,"+
            "stime time NOT NULL,"+
            "etime time NOT NULL,"+
            "rating integer,"+
            "categoryid integer NOT NULL"+
        ");",


        "CREATE TABLE thblocks"+
        "("+
            "hblockid integer unique not null, "+
            "hid integer NOT NULL,"+
            "blockdesc text NOT NULL," + 
            "tableno integer NOT NULL"+
        ");",


        "CREATE TABLE thotelview"+
        "("+
            "hblockid integer unique not null,"+
            "hid integer NOT NULL,"+
            "blockdesc text NOT NULL,"+
            "tableno integer NOT NULL"+
        ");",


        "CREATE TABLE trotbl"+
        "("+
            "roid integer unique not null,"+
            "hid integer NOT NULL, "+
            "blocks text NOT NULL,"+
            "blockdesc text NOT NULL,"+
            "tableno integer NOT NULL,"+
            "token integer NOT NULL,"+
            "rocost integer NOT NULL, "+
            "rodate date NOT NULL," +
            "rotime time NOT NULL, " +
            "status integer DEFAULT 0 "+
        ");",



        "CREATE TABLE troitemtbl"+
        "("+
            "roitemid integer unique not null, "+
            "roid integer NOT NULL, "+
            "itemid integer NOT NULL,"+
            "categoryid integer NOT NULL, " +
            "itemcost integer NOT NULL, "+
            "quantity integer NOT NULL"+
        ");",


        "CREATE TABLE tassignrotbl"+
        "("+
              "aroid integer unique not null,"+
              "hid integer NOT NULL,"+
              "chid integer NOT NULL, "+
              "wid integer NOT NULL,"+
              "hmid integer NOT NULL, "+
              "roid integer UNIQUE NOT NULL, "+
              "arodate date NOT NULL,"+
              "arotime time NOT NULL, "+
              "status integer DEFAULT 0"+
        ");",
        
        
        "CREATE TABLE pcustcalltbl"+
        "("+
            "callid integer unique not null,"+
            "call text UNIQUE NOT NULL"+
        ");",
        
        
        "CREATE TABLE thcustcalltbl"+
        "("+
            "custcallid integer unique not null,"+
            "hid integer NOT NULL,"+
            "callid integer NOT NULL"+
        ");",
    };   
}
