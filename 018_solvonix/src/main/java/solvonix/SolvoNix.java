package solvonix;

import android.content.Context;
import android.os.Environment;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import sqliteDB.parseMakeExecute;
import sqliteDB.sqliteDB_2;

import jalvetro.JalveTro;

public class SolvoNix {
    String DB_NAME_PATH;
    String DBfile;
    public boolean skip_db_exec = false;
    public sqliteDB_2 dbhand;

    JalveTro log;

    public SolvoNix(Context context, JalveTro log) {
        this.log = log;
        DBfile = "hotel.db";
        DB_NAME_PATH = Environment.getExternalStorageDirectory() + "/TrueGuide/Databases/" + DBfile;
        dbhand = new sqliteDB_2(context, DBfile);

        System.out.println("Object in academci-->" + dbhand);
        sqliteDB_2.dbhand = dbhand;
        JalveTro.sqlobj = dbhand;
    }

    public boolean CreateHotelSchema() {
        sqliteDB_2.dbhand.schema = DBTables.HotelSchema;
        return sqliteDB_2.dbhand.CreateDBAcademicSchema(DB_NAME_PATH);
    }

    public void initParser(JalveTro library) {
        sqliteDB_2.pme = new parseMakeExecute();
        sqliteDB_2.pme = sqliteDB_2.pme;
    }

    public boolean get_from_db(String tlv) {
        log.error_code = 0;
        boolean bRetVal = false;

        sqliteDB_2.dbhand.skip_db_exec = skip_db_exec;
        System.out.println("get_from_db--> tlvStrv=" + tlv + " skip_db_exec=" + sqliteDB_2.dbhand.skip_db_exec);
        bRetVal = sqliteDB_2.dbhand.get_from_db(tlv);
        System.out.println("Academic Lib recv buff-->" + sqliteDB_2.pme.Reply_Buff + " boolean check-->" + bRetVal + " error code-->" + log.error_code);
        if (skip_db_exec) {
            sqliteDB_2.dbhand.skip_db_exec = skip_db_exec = false;
            return false;
        }
        if (bRetVal == true) {
            log.iSNetWorkFetch = false;
            log.rcv_buff = "";
            log.rcv_buff = sqliteDB_2.pme.Reply_Buff;
            try {
                log.parseRcvBuff();
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(SolvoNix.class.getName()).log(Level.SEVERE, null, ex);
            }
            // A count query with a zero result counts as no data
            if (sqliteDB_2.count_query) {
                List t1 = log.GetValuesFromTbl(sqliteDB_2.pme.tablename + ".1_count(*)");
                String countvalstr = t1.get(0).toString();
                System.out.println("table in count -->" + sqliteDB_2.pme.tablename);
                if (countvalstr.equals("0"))
                    bRetVal = false;
                sqliteDB_2.count_query = false;
            }
        }
        sqliteDB_2.dbhand.skip_db_exec = skip_db_exec = false;
        return bRetVal;
    }

    public void SetcountQuery() {
        sqliteDB_2.count_query = true;
    }

    public boolean PostDBExec(String tlvStr) {
        System.out.println("log.sentTlvStr=" + log.sentTlvStr + "Operation=" + sqliteDB_2.pme.operation);
        boolean bRetVal = true;
        String getTlvStr = log.sentTlvStr;
        if (sqliteDB_2.dbhand.isSelectOperation() && log.iSNetWorkFetch == true) {
            System.out.println("Select to insert operation rcv buff=" + tlvStr);
            bRetVal = sqliteDB_2.dbhand.PostDBExec(tlvStr);
        } else if ((log.iSNetWorkFetch == true && tlvStr != null && (!tlvStr.isEmpty()))) {
            sqliteDB_2.keyStr = tlvStr;
            String splitTlv[] = getTlvStr.split("~");
            System.out.println("splitTlv size=" + splitTlv.length);
            for (int i = 0; i < splitTlv.length; i++) {
                sqliteDB_2.dbhand.skip_db_exec = true;
                System.out.println("populating for splitted[:" + i + "]" + splitTlv[i]);
                sqliteDB_2.dbhand.get_from_db(splitTlv[i]);
                sqliteDB_2.dbhand.skip_db_exec = false;
                bRetVal = sqliteDB_2.dbhand.PostDBExec(splitTlv[i]);
                System.out.println("Sending 507 newTLV=" + sqliteDB_2.newTlv);
                try {
                    log.performFulloperation(507, sqliteDB_2.newTlv.length(), sqliteDB_2.newTlv);
                } catch (IOException ex) {
                    Logger.getLogger(SolvoNix.class.getName()).log(Level.SEVERE, null, ex);
                }
                System.out.println("tlvstr=>" + tlvStr);
                List value = log.GetValuesFromTbl(tlvStr);
                if (value ==null || (value !=null && value.size()==0)) {
                    System.out.println("value ="+tlvStr+" list"+value);
                    return false;
                } else {
                    // Build "table.idcolumn#'id'&segment" from the key and the returned id
                    String autoIncr = value.get(0).toString();
                    String wholekey[] = tlvStr.split("\\.");
                    String getid[] = wholekey[1].split("_");
                    String insertSeg = wholekey[0] + "." + getid[getid.length - 1] + "#'" + autoIncr + "'&" + splitTlv[i];
                    System.out.println("autoIncr=" + autoIncr + " insertSeg=" + insertSeg);
                    sqliteDB_2.dbhand.get_from_db(insertSeg);
                }
            }
        } else if (log.iSNetWorkFetch == true && tlvStr.isEmpty()) {
            sqliteDB_2.dbhand.skip_db_exec = false;
            String splitTlv[] = getTlvStr.split("~");
            for (int i = 0; i < splitTlv.length; i++) {
                sqliteDB_2.dbhand.get_from_db(splitTlv[i]);
            }
        } else
            bRetVal = false;
        sqliteDB_2.dbhand.skip_db_exec = false;
        return bRetVal;
    }
}
