package solvonix;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import sqliteDB.parseMakeExecute;
import sqliteDB.sqliteDB_2;

import jalvetro.JalveTro;

public class SolvoNix {

    public sqliteDB_2 dbhand;
    String DBfile;
    String DB_NAME_PATH;
    static JalveTro log;
    public boolean skip_db_exec = false;

    static void initCompressionTable() {
        log.symbols = null;

    }

    public SolvoNix(Context con, JalveTro l) {
        CreateDirectory();
        log = l;
        DBfile = "hotel.db";
        DB_NAME_PATH = Environment.getExternalStorageDirectory() + "/TrueGuide/Databases/" + DBfile;
        dbhand = new sqliteDB_2(con, DBfile);
        System.out.println("Object in academci-->" + dbhand);
        dbhand.dbhand = dbhand;
        if (log != null) {
            log.sqlobj = dbhand;
        }

        initCompressionTable();
    }

    public void CreateDirectory() {
        final File fl_Obj = new File(Environment.getExternalStorageDirectory() + "/TrueGuide/Databases");
        if (!fl_Obj.exists()) {
            fl_Obj.mkdirs();
            System.out.println("Created Directory");
        } else {
            System.out.println("Already Directory exits");
        }


    }

    public boolean CreateHotelSchema() {
        sqliteDB_2.dbhand.schema = DBTables.HotelSchema;
        return (sqliteDB_2.dbhand.CreateDBAcademicSchema(DB_NAME_PATH));
    }

    public void initParser(JalveTro lib) {
        dbhand.pme = new parseMakeExecute();
    }

    public boolean get_from_db(String recv_buff) {
        boolean check = false;
        log.error_code = 0;// clear any earlier error before the lookup
        sqliteDB_2.dbhand.skip_db_exec = skip_db_exec;
        System.out.println("get_from_db--> tlvStrv=" + recv_buff + " skip_db_exec=" + sqliteDB_2.dbhand.skip_db_exec);
        check = sqliteDB_2.dbhand.get_from_db(recv_buff);

        System.out.println("Academic Lib recv buff-->" + dbhand.pme.Reply_Buff + " boolean check-->" + check + " error code-->" + log.error_code);

        if (skip_db_exec) {
            check = false;
            skip_db_exec = sqliteDB_2.dbhand.skip_db_exec = false;
            return check;
        }

        if (check) {
            log.iSNetWorkFetch = false;
            log.rcv_buff = "";
            log.rcv_buff = dbhand.pme.Reply_Buff;
            try {
                log.parseRcvBuff();
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(SolvoNix.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (dbhand.count_query) {
                String v = log.GetValuesFromTbl(dbhand.pme.tablename + ".1_count(*)").get(0).toString();
                System.out.println("table in count -->" + dbhand.pme.tablename);
                if (v.equals("0")) {
                    check = false;
                }
                dbhand.count_query = false;
            }
        }
        skip_db_exec = sqliteDB_2.dbhand.skip_db_exec = false;
        return check;
    }

    public void SetcountQuery() {
        dbhand.count_query = true;
    }

    public boolean PostDBExec(String keyStr) {
        boolean check = true;
        System.out.println("log.sentTlvStr=" + log.sentTlvStr + "Operation=" + dbhand.pme.operation);
        String sentTlvStr = log.sentTlvStr;
        log.sentTlvStr = "";


        if (sqliteDB_2.dbhand.isSelectOperation() && log.iSNetWorkFetch && !keyStr.isEmpty()) {//Post for the insert operations of select tlv
            System.out.println("Select to insert operation rcv buff=" + keyStr);
            check = sqliteDB_2.dbhand.PostDBExec(keyStr);
        } else // update possible for an insert operation 
        {
            if (!log.iSNetWorkFetch || keyStr == null || keyStr.isEmpty() || sentTlvStr.isEmpty()) {//no key: replay the sent segments as they are
                if (log.iSNetWorkFetch && keyStr.isEmpty() && !sentTlvStr.isEmpty()) {
                    sqliteDB_2.dbhand.skip_db_exec = false;
                    String[] splitTlv;
                    splitTlv = sentTlvStr.split("~");
                    for (int i = 0; i < splitTlv.length; i++) {
                        sqliteDB_2.dbhand.get_from_db(splitTlv[i]);
                    }
                } else {
                    check = false;
                }
            } //Element wise update
            else {

                dbhand.keyStr = keyStr;
                String[] splitTlv;
                splitTlv = sentTlvStr.split("~");
                System.out.println("splitTlv size=" + splitTlv.length);
                for (int i = 0; i < splitTlv.length; i++) {
                    sqliteDB_2.dbhand.skip_db_exec = true;
                    System.out.println("populating for splitted[:" + i + "]" + splitTlv[i]);
                    sqliteDB_2.dbhand.get_from_db(splitTlv[i]);
                    sqliteDB_2.dbhand.skip_db_exec = false;
                    check = sqliteDB_2.dbhand.PostDBExec(splitTlv[i]);
                    System.out.println("Sending 507 newTLV=" + dbhand.newTlv);
                    try {
                        log.performFulloperation(507, dbhand.newTlv.length(), dbhand.newTlv);
                    } catch (IOException ex) {
                        Logger.getLogger(SolvoNix.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    System.out.println("tlvstr=>" + keyStr);
                    List value_lst = log.GetValuesFromTbl(keyStr);
                    if (value_lst == null || value_lst.size() == 0) {
                        System.out.println("value =" + keyStr + " list" + value_lst);
                        return false;
                    }

                    String value = value_lst.get(0).toString();
                    String[] temp = keyStr.split("\\.");
                    String[] temp_col = temp[1].split("_");//Table.Auto_incrurid
                    String insertStr = temp[0] + "." + temp_col[temp_col.length - 1] + "#'" + value + "'" + "&" + splitTlv[i];

                    System.out.println("autoIncr=" + value + " insertSeg=" + insertStr);
                    sqliteDB_2.dbhand.get_from_db(insertStr);
                }
            }
        }
        sqliteDB_2.dbhand.skip_db_exec = false;
        return check;
    }

    public static void main(String a[]) {

        String key_seg = "pclasstbl.1_classname#?&pclasstbl.1_classid_?#='1'~pclasstbl.1_classname#?&pclasstbl.1_classid_?#='2'~pclasstbl.1_classname#?&pclasstbl.1_classid_?#='3'~pclasstbl.1_classname#?&pclasstbl.1_classid_?#='3'";
        JalveTro obj = new JalveTro();
        new SolvoNix(null, obj);
        initCompressionTable();
        String comp_str = obj.compressData(key_seg);
        System.out.println("len= " + comp_str.length() + "compressed=" + comp_str);
        System.out.println("len= " + key_seg.length() + "tlvStr=    " + key_seg);

        String uncompstr = obj.uncompressData(comp_str);
        System.out.println("len= " + uncompstr.length() + "uncomp    =" + uncompstr);
    }
}
