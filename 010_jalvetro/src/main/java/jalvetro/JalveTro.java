package jalvetro;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

import sqliteDB.sqliteDB_2;

public class JalveTro {

    static String host;
    static int port = -1;
    public int type;
    public int length;
    public byte data;
    public static Socket client = new Socket();

    ByteBuffer sendMessage = null;
    ByteBuffer recvMessage = null;

    public int rcv_type = -1;
    public int rcv_len = -1;
    public String busyMsg = "";
    public boolean iSNetWorkFetch = true;
    public String rcv_buff = null;

    public int error_code = 0;
    public static int connect_status = 0;

    public int compression = 0;
    public int encryption = 0;
    String colname = "";
    public static sqliteDB_2 sqlobj;
    public String userid = "";
    public int lang = 1;
    int index = 0;
    String msg = "";
    public boolean OnlineAsyncCheck = false;
    public int async_cnt_old = 0;

    public parsedobject parseObj = null;
    static List<parsedobject> listParse = null;
    public List<String> Notification_msgs = new ArrayList<String>();

    String key[];
    String val[];

    static Deflater deflater = new Deflater();
    static int dont_parse = 1;
    static int timeout = 0;
    static int context = -1;
    static int server_local = 1;

    public String MobileNumber;
    public String Password;
    public String Module_ID = "";
    public String ContextRestoreTLV = "";
    public String Role_id;

    public InputStream is = null;
    public static Object myObject = null;
    public String callbackfname = "";
    public Class callBackClass = null;
    public int AsyncCount = 0;
    public LinkedList Objects = new LinkedList();
    private final ReentrantLock applock = new ReentrantLock();

    public static String Hostname = "192.168.1.100";
    public static int portNum = 1234;
    static InetSocketAddress clientAddr = null;
    static SocketChannel socketChannel = null;
    static Selector selector = null;
    static int bytesRead = 0;
    static SelectionKey regSock = null;// registered socket

    public static Charset charset = Charset.forName("UTF-8");
    public static Object UiObj = null;

    public static ByteBuffer dsts = null;
    public static ByteBuffer slice = null;
    static int maxprealloc = 1232896;
    static int totRead = 0;

    public String version = "", link = "", action = "";
    public List asyncids = null;
    public List asyncinfos = null;
    public String paystat = "";
    public String paydate = "";
    public List diss_allowd_tlv_types = null;

    public boolean upgradeBox = false;
    public boolean paymentBox = false;
    public boolean invalidOpBox = false;

    public String UpgradeErrorString = "";
    public String paymentErrorString = "";
    public String tlvErrorString = "";

    public String asyncId = "";
    public String offline_async_tlv = "";
    public boolean networkBusy = false;
    public int appErrorCode = 0;
    public String appErrorStr = "";

    public boolean skip_parsing = false;

    public static ConcurrentHashMap symbols = null;
    public static ConcurrentHashMap tempMap = null;
    public String sentTlvStr = "";

    public boolean toastBox = false;
    public String toastMsg = "";

    public int lock_cnt = 0;
    public int unlock_cnt = 0;

    public JalveTro() {
        dsts = ByteBuffer.wrap(new byte[maxprealloc]);
        try {
            selector = Selector.open();
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void oldconnect() {

        if (server_local == 1) {
            host = "192.168.1.100";

            port = 1111;
        } else {
            host = "tlvserver.example";

            port = 1234;
        }

        connect_status = 1;
        try {
            client.connect(new InetSocketAddress(host, port), 1000);
        } catch (NoRouteToHostException e) {

            connect_status = 0;
            System.out.println("No route Wifi off connect_status=" + connect_status);
        } catch (ConnectException e) {
            connect_status = 0;
            System.out.println("connect_status=" + connect_status);
        } catch (IOException ex) {
            connect_status = 0;
        }

        System.out.println("Just connected to Server" + client.getRemoteSocketAddress());
    }

    public void freememory() {
        java.lang.System.gc();

    }

    public boolean RestoreContext(int retry) throws IOException {
        boolean ret = false;
        String mvstr1 = ContextRestoreTLV;
        if (ContextRestoreTLV.isEmpty()) {

            return true;
        }
        System.out.println("Setting module and role--->" + mvstr1);
        int repeat = 0;
        int keepgoing = 1;
        int i = 0;

        do {
          ret =  performFulloperationOne(1, mvstr1.length(), mvstr1);
            if (error_code == 102) {
                repeat = 0;
            } else if (error_code == 101) {
                repeat = 1;
                i++;

            } else {
                repeat = 0;

            }
        } while (repeat == 1 && i <= retry);

        return ret;
    }

    public boolean setModule(int retry) throws IOException {
        String mvstr = "module_id=" + Module_ID + "&role_id=" + Role_id + "";
        int repeat = 0;
        boolean keepgoing = true;
        boolean cntrl = false;
        int i = 0;

        do {
            cntrl = performFulloperationOne(1, mvstr.length(), mvstr);
            if (error_code == 102) {
                repeat = 0;
                keepgoing = false;

            } else if (error_code == 101) {
                repeat = 1;
                keepgoing = true;
                i++;

            } else {
                repeat = 0;
                keepgoing = false;
            }
        } while (keepgoing && i <= retry);
        if (i >= retry && keepgoing) {
            System.out.println("keepgoing=" + keepgoing + " retry=" + i + " maxretry=" + retry);
        }
        return cntrl;

    }

    public static void connect() {
        try {
            socketChannel = SocketChannel.open();
            socketChannel.configureBlocking(false);
            if (connect_status == 1) {
                System.out.println("ERROR: Already connected..");
                return;
            }
            connect_status = 1;
            clientAddr = new InetSocketAddress(Hostname, portNum);
            socketChannel.connect(clientAddr);
            while (true) {
                if (!socketChannel.finishConnect()) {
                    continue;
                } else {
                    break;

                }

            }

        } catch (ConnectException e) {
            connect_status = 0;
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            connect_status = 0;
        }
        System.out.println("connect_status=" + connect_status + " Hostname=" + Hostname);
    }

    public boolean check_startup_credentials(int tlvtype) {
        boolean ret = true;
        upgradeBox = false;
        paymentBox = false;
        invalidOpBox = false;

        UpgradeErrorString = "";
        paymentErrorString = "";
        tlvErrorString = "";

        if (action.equalsIgnoreCase("Upgrade")) {
            upgradeBox = true;
            UpgradeErrorString = Module_ID + " with version" + version + "Needs to be upgraded , please click upgrade button \n";
            ret = false;
        } else if (action.equalsIgnoreCase("None")) {
            upgradeBox = false;
            UpgradeErrorString = "";
            ret = true;
        }

        if (paystat.equals("unpaid")) {
            paymentBox = true;
            paymentErrorString = " Please pay subscription click pay button to pay..\n\n";
            ret = false;
        } else if (paystat.equals("paid")) {
            paymentBox = false;
            paymentErrorString = "";
            ret = true;

        }

        int cnt = 0;
        boolean erroron = false;
        if (diss_allowd_tlv_types != null) {
            cnt = diss_allowd_tlv_types.size();

        }
        String tlvtype_str = "";
        for (int i = 0; i < cnt; i++) {
            tlvtype_str = diss_allowd_tlv_types.get(i).toString();
            if (tlvtype_str.isEmpty()) {
                continue;
            }
            int tlvint_from_obj = Integer.parseInt(tlvtype_str);
            if (tlvint_from_obj == tlvtype) {
                invalidOpBox = true;
                tlvErrorString = "This feature is disallowed please contact customer care.. ()";
                ret = true;
                erroron = true;
                break;

            }
        }
        if (ret == false) {
            error_code = 202;
        }
        error_code = 0;
        return true;
    }

    public static boolean copyFile(String SrcFName, String DestFName) {
        boolean retval = true;
        try {
            FileInputStream fis = new FileInputStream(SrcFName);
            FileOutputStream fos = new FileOutputStream(DestFName);
            // Reading input stream in to a buffer
            // and writing from it to OutputStream
            byte[] buf = new byte[1024];
            int c = 0;
            System.out.println("Copying file using streams");
            while (true) {
                c = fis.read(buf);
                if (c != -1) {
                    fos.write(buf, 0, c);
                } else {
                    break;
                }

            }
            System.out.println("File copied!");
            fis.close();
            fos.close();

        } catch (FileNotFoundException fne) {
            retval = false;
            System.out.println("Specified file not found :" + fne);
        } catch (IOException ioe) {
            retval = false;
            System.out.println("Error while copying file :"
                    + ioe);
        }
        return retval;

    }

    public void disconnect_connection() {
        try {
            connect_status = 0;
            System.out.println("shutting down connection ");
            socketChannel.close();
            connect_status = 1;
            connect();

            error_code = 102;
            if (connect_status == 0) {
                error_code = 101;
            }
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static boolean checkIfData() {
        int selected = 0;
        boolean selectSocket = false;

        if (connect_status == 0) {
            return false;
        }
        try {
            if (selector != null) {
                selector.close();
            }
            selector = Selector.open();

            regSock = socketChannel.register(selector, SelectionKey.OP_READ);
        } catch (ClosedChannelException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex1) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex1);
        }
        try {
            selected = selector.select(1000);
        } catch (ClosedChannelException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex1) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex1);
        }
        if (selected == 0) {
            closeChannel();
            return false;

        }
        selectSocket = false;
        if (regSock.isValid()) {
            selectSocket = regSock.isReadable();
        }
        closeChannel();
        return selectSocket;

    }

    // Reads exactly totlen bytes into the shared buffer; returns null on error or disconnect.
    public ByteBuffer readBlock(int totlen) {
        int len = 0;
        int retbytes = 0;
        totRead = 0;

        if (totlen <= 0) {
            return null;
        }
        if (totlen > maxprealloc) {
            return null;
        }

        dsts.clear();
        dsts.limit(totlen);
        slice = dsts.slice();
        slice.clear();
        while (true) {
            int selected;
            boolean selectSocket;
            try {
                if (selector != null) {
                    selector.close();
                }
                selector = Selector.open();

                regSock = socketChannel.register(selector, SelectionKey.OP_READ);
            } catch (ClosedChannelException e) {
                System.out.println("Channel close Exception =");
                return null;
            } catch (IOException ex) {
                System.out.println("IOException 0");
                return null;
            }
            try {
                if (!selector.isOpen()) {
                    System.out.println("FATAL Selector not opend ");
                    return null;
                }
                selected = selector.select();
                selector.selectedKeys().clear();
            } catch (ClosedSelectorException e) {
                System.out.println("Closed Selector");
                return null;
            } catch (IOException e) {
                System.out.println("IO Exception selector ");
                return null;
            }
            if (selected == 0) {
                System.out.println("Timed out");
                closeChannel();
                return null;

            }
            selectSocket = false;
            try {
                if (regSock.isValid()) {
                    selectSocket = regSock.isReadable();
                } else {
                    regSock.channel().close();
                    regSock = socketChannel.register(selector, SelectionKey.OP_READ);
                }
            } catch (CancelledKeyException e1) {
                System.out.println("Cancelled Key Exception =");
                return null;
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (selectSocket) {
                try {
                    retbytes = socketChannel.read(slice);
                    totRead = totRead + retbytes;
                    if (totRead == totlen) {
                        closeChannel();
                        break;

                    }
                    if (retbytes == -1) {
                        closeChannel();
                        disconnect_connection();

                        return null;
                    }
                    slice.position(totRead);

                } catch (IOException ex) {
                    System.out.println("FIN detected");
                    disconnect_connection();

                    return null;
                }
            }
            closeChannel();

        }
        slice.rewind();
        return slice;
    }

    static void closeChannel() {
        try {
            selector.close();
        } catch (IOException exc) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, exc);
        }

    }

    static ByteBuffer readAsync(int thisBlock) {
        int len = 0;
        int retbytes = 0;
        totRead = 0;

        dsts.limit(thisBlock);
        slice = dsts.slice();
        slice.clear();

        while (true) {
            int selected;
            try {
                selector.close();

                selector = Selector.open();

                regSock = socketChannel.register(selector, SelectionKey.OP_READ);
            } catch (ClosedChannelException e) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, e);
                return null;
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                return null;
            }

            try {
                selected = selector.select(5000);

            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                return null;
            }
            if (selected == 0) {
                System.out.println("Timed out");
                closeChannel();
                return null;

            }
            if (regSock.isReadable()) {
                try {

                    retbytes = socketChannel.read(slice);
                    totRead = totRead + retbytes;

                    if (totRead == thisBlock) {
                        closeChannel();
                        break;

                    }
                    slice.position(totRead);

                } catch (IOException ex) {
                    Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
            closeChannel();

        }
        slice.rewind();
        return slice;
    }

    boolean rcvFullTlvAsync() {
        byte[] tl = null;
        ByteBuffer bb = null;
        int init_recvbuff_len = 0;
        String mystr = null;
        bb = readAsync(8);
        if (bb == null) {
            return false;
        }
        tl = bb.array();

        rcv_type = getInt(0, tl);

        rcv_len = getInt(4, tl);
        init_recvbuff_len = rcv_len - 8;

        bb = readBlock(init_recvbuff_len);
        if (bb == null) {
            return false;
        }
        mystr = new String(bb.array());
        rcv_buff = mystr.substring(0, init_recvbuff_len);
        bb = null;
        mystr = null;
        return true;

    }

    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static int getInt(int index, byte[] array) {
        int i = -1;
        int h1 = (array[index + 3] & 0x0ff);

        int h2 = (array[index + 2] & 0x0ff);

        int h3 = (array[index + 1] & 0x0ff);

        int h4 = (array[index] & 0x0ff);

        i = (h1 << 24) | (h2 << 16) | (h3 << 8) | h4;
        return i;

    }

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public boolean rcvFullTlv(int clear) {

        rcv_buff = "";
        rcv_type = 0;

        int init_recvbuff_len = 0;

        ByteBuffer bb = readBlock(8);
        if (bb == null) {
            return false;
        }

        byte[] tlbytes = bb.array();

        rcv_type = getInt(0, tlbytes);
        rcv_len = getInt(4, tlbytes);

        init_recvbuff_len = rcv_len - 8;

        bb = readBlock(init_recvbuff_len);
        if (bb == null) {
            return false;
        }

        String mystr = new String(bb.array());
        rcv_buff = mystr.substring(0, init_recvbuff_len);
        bb = null;

        if (replayvalidate()) {
            String errstr = handleerror();
            System.out.println("Error code---->" + errstr);

            return false;
        }

        bb = null;

        return true;

    }

    public static ByteBuffer str_to_bb(String msg, Charset charset) {
        return ByteBuffer.wrap(msg.getBytes(charset));
    }

    public void writeTLV(String mystr, int ptype) {
        try {
            ByteBuffer payload = str_to_bb(mystr, charset);
            MakeTLV(ptype, payload.remaining());
            socketChannel.write(sendMessage);
            socketChannel.write(payload);

        } catch (IOException ex) {
            disconnect_connection();

            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public int setTimeout(int toval) {

        timeout = toval;
        return 0;
    }

    public int setTimeOut() throws UnknownHostException, IOException {
        client.setSoTimeout(timeout);
        return 0;
    }

    public int getErrorCode() {
        if (replayvalidate()) {
            String estr = handleerror();
        } else {
            error_code = 0;
        }
        System.out.println("error_code=:" + error_code);
        return error_code;
    }

    public boolean EnableCompression() throws IOException {
        boolean status = false;
        String mystr1 = "comp=1&enc=0";
        compression = 0;
        performFulloperation(0, mystr1.length(), mystr1);
        compression = 1;
        return status;
    }

    public void AppLock() {
    }

    public void AppLockNew() {
        applock.lock();
        lock_cnt++;
    }

    public void AppUnLock() {
    }

    public void AppUnLockNew() {
        applock.unlock();
        unlock_cnt++;
    }

    public boolean performFulloperation(int ptype, int mysize, String mystr) throws IOException {
        boolean retval = false;
        int ret = 0;
        boolean keepgoing = true;
        int maxretry = 15;

        int i = 0;
        do {
            networkBusy = true;
            retval = performFulloperationOne(ptype, mysize, mystr);
            networkBusy = false;
            if (this.error_code == 102) {
                keepgoing = true;
                error_code = 0;
                System.out.println(" Setting Modules due to Reconnect");
                setModule(5);
                RestoreContext(5);
            } else if (this.error_code == 101) {
                keepgoing = true;
                i++;
            } else {
                keepgoing = false;
            }
        } while (keepgoing && i <= maxretry);
        System.out.println("..error_code=" + error_code + " keepgoing=" + keepgoing + " maxretry=" + maxretry + " retry=" + i);
        return retval;

    }

    public void clearMem() {
        String da[] = null;
        parsedobject obj = null;
        int keylen = 0;
        int j = 0, noofrecords = 0;
        int maxrecords = 0;
        if (listParse != null) {
            maxrecords = listParse.size();
        }
        System.out.println("clearing list size:" + maxrecords);

        for (int i = 0; i < maxrecords; i++) {
            obj = listParse.get(i);
            if (obj.mapsVals != null) {
                keylen = obj.mapsVals.length;

            } else {
                keylen = 0;
            }
            if (obj.da != null) {
                obj.da.clear();
            }
            if (obj.retmap != null) {
                obj.retmap.clear();
            }
            for (j = 0; j < keylen; j++) {

                if (obj.mapsVals[j] != null) {
                    obj.mapsVals[j].clear();
                }
            }

        }
        if (listParse != null) {
            listParse.clear();
        }
        freememory();
        System.out.println("clearing done!!!");

    }

    public String uncompressData(String raw) {

        if (symbols == null) {
            return raw;
        }
        if (tempMap != null && tempMap.size() > 0) {
            String rows[] = null;
            String cols[] = null;
            String keyval[] = null;
            String tblname[] = null;
            String colname[] = null;
            int i = 0, j = 0;
            String newval = "";
            String vala = "";
            String z = "";
            String k = "";

            String ret = "";
            rows = raw.split("~");

            for (i = 0; i < rows.length; i++) {
                cols = rows[i].split("&");
                for (j = 0; j < cols.length; j++) {
                    keyval = cols[j].split("#");
                    tblname = keyval[0].split("\\.");

                    if (tblname == null || tblname.length <= 0) {
                        return raw;
                    }

                    Object xo = tempMap.get(tblname[0]);
                    colname = tblname[1].toString().split("_");

                    if (colname.length == 3) {
                        vala = colname[0] + "_";

                        z = colname[1];
                        k = "_" + colname[2];

                    } else if (colname.length == 2) {
                        vala = colname[0] + "_";

                        z = colname[1];
                        k = "";

                    } else if (colname.length == 1) {

                        z = colname[0];
                        k = "";
                        vala = "";

                    } else {
                        return raw;
                    }

                    Object varName = tempMap.get(z);

                    if (xo == null || varName == null || varName.toString().isEmpty()) {
                        return raw;
                    }

                    ret = ret + xo.toString() + "." + vala + varName + k + "#" + keyval[1];
                    vala = null;
                    if (j < (cols.length - 1)) {
                        ret = ret + "&";
                    }

                }

                if (i < (rows.length - 1)) {
                    ret = ret + "~";
                }
                vala = null;
            }
            vala = null;
            return ret;
        }
        return raw;

    }

    public String compressData(String raw) {
        if (symbols == null) {
            return raw;
        }

        if (tempMap == null) {
            tempMap = new ConcurrentHashMap();
        }
        String rows[] = null;
        String cols[] = null;
        String keyval[] = null;
        String tblname[] = null;
        String colname[] = null;
        int i = 0, j = 0;
        String newval = "";
        String vala = "";
        String z = "";
        String k = "";

        String ret = "";
        rows = raw.split("~");

        for (i = 0; i < rows.length; i++) {
            cols = rows[i].split("&");
            for (j = 0; j < cols.length; j++) {
                keyval = cols[j].split("#");
                tblname = keyval[0].split("\\.");

                if (tblname == null || tblname.length <= 0) {
                    return raw;
                }

                Object xo = symbols.get(tblname[0]);
                if (xo == null) {
                    xo = tblname[0];
                }
                tempMap.put(xo, tblname[0]);
                colname = tblname[1].split("_");

                if (colname.length == 3) {
                    vala = colname[0] + "_";

                    z = colname[1];
                    k = "_" + colname[2];

                } else if (colname.length == 2) {
                    vala = colname[0] + "_";

                    z = colname[1];
                    k = "";

                } else if (colname.length == 1) {

                    z = colname[0];
                    k = "";
                    vala = "";

                } else {
                    return raw;
                }

                Object varName = symbols.get(z);
                if (varName == null) {
                    varName = z;
                }

                if (xo == null || varName == null || varName.toString().isEmpty()) {
                    return raw;
                }

                ret = ret + xo.toString() + "." + vala + varName + k + "#" + keyval[1];
                tempMap.put(varName, z);
                vala = null;
                if (j < (cols.length - 1)) {
                    ret = ret + "&";
                }

            }

            if (i < (rows.length - 1)) {
                ret = ret + "~";
            }
            vala = null;

        }
        vala = null;
        return ret;
    }

    public boolean performFulloperationOne(int ptype, int mysize, String mystr) throws IOException {
        boolean retval = false;
        int reqbuflen = 0;
        String reqtlv = null;
        context = ptype;

        if (connect_status == 0) {
            System.out.println("ReConnecting .....");
            connect();
            error_code = 102;
        }
        System.out.println("performFulloperationOne connect_status=" + connect_status + "  error_code=" + error_code);

        if (connect_status == 0) {
            error_code = 101;

            System.out.println("this.error_code" + this.error_code);

            return retval;
        } else if (connect_status == 1 && error_code == 102) {
            retval = true;
            return retval;
        }

        this.error_code = 0;
        System.out.println("Acquiring in perform lock for type=" + ptype);
        clearMem();
        AppLockNew();
        reqtlv = null;

        if (symbols != null) {

            reqtlv = compressData(mystr);
            reqbuflen = reqtlv.length();
        } else {
            reqtlv = mystr;
            reqbuflen = mysize;
        }

        System.out.println("performFulloperationOne Acquired lock cnt=" + lock_cnt + "for type=" + ptype + "tlv:" + reqtlv);
        this.sentTlvStr = mystr;
        iSNetWorkFetch = true;
        writeTLV(reqtlv, ptype);

        retval = rcvFullTlv(1);

        if (retval == false) {
            AppUnLockNew();
            return false;
        }

        if (rcv_type != ptype) {
            Objects.add(this);
            AsyncCount++;
            AppUnLockNew();
            this.error_code = 200;
            return false;
        }

        if (symbols != null) {
            rcv_buff = uncompressData(rcv_buff);
        }

        if (replayvalidate()) {
            String errstr = handleerror();
            AppUnLockNew();
            return false;
        }

        int noofrecords = 0;
        if (skip_parsing == false) {

            parseObj = new parsedobject();
            noofrecords = splitMultipleRecords(rcv_buff).length;

            for (int i = 0; i < noofrecords; i++) {

                parsedobject obj = createObj();

                parseStrTbl(rcv_buff, obj);
            }
        }
        skip_parsing = false;

        AppUnLockNew();
        System.out.println("performFulloperationOne Released lock cnt=" + unlock_cnt + " for type=" + ptype + "rcv_buff=" + rcv_buff);

        return true;

    }

    public void createWorkQueue() {

    }

    public boolean parseRcvBuff() throws UnsupportedEncodingException {
        if (symbols != null) {
            rcv_buff = uncompressData(rcv_buff);
        }

        if (replayvalidate()) {
            String errstr = handleerror();
            System.out.println("Error code---->" + errstr);
            return false;
        }

        parseObj = new parsedobject();
        int noofrecords = splitMultipleRecords(rcv_buff).length;

        for (int i = 0; i < noofrecords; i++) {

            parsedobject obj = createObj();

            parseStrTbl(rcv_buff, obj);
        }
        return true;
    }

    public boolean fakeOfflineAsync() {
        return true;
    }

    public boolean processAsync() {
        boolean rcvasync = false;

        if (applock.isLocked()) {
            System.out.println("ui lock noticed =" + applock);
            return rcvasync;
        }
        applock.lock();
        if (checkIfData()) {
            rcvasync = rcvFullTlv(0);
            if (rcvasync == true) {
                rcvasync = false;
                AsyncCount++;
                System.out.println("Recv buff lenght" + rcv_buff);

                if (rcv_buff.length() > 0) {
                    sqlobj.get_from_db(rcv_buff);
                }

                System.out.println("recing tlv---- in process async=" + rcv_buff + " AsyncCount=" + AsyncCount);

            }
            rcvasync = true;
        }
        applock.unlock();
        return true;
    }

    void invokeFun() {
    }

    public boolean MakeTLV(int type, int length) throws IOException {

        ByteBuffer bb = ByteBuffer.allocate(8);
        sendMessage = null;
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(type);
        bb.putInt(length + 8);
        bb.flip();
        sendMessage = bb;

        return true;
    }

    public boolean sendChunk(byte[] data, int length) throws IOException {

        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        out.write(data);
        return true;
    }

    public boolean sendTL() {
        boolean stat = true;

        try {
            socketChannel.write(sendMessage);

        } catch (ClosedChannelException ex) {
            disconnect_connection();
            stat = false;
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            disconnect_connection();
            stat = false;
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }

        return true;
    }

    long getImageLen(String fname) {
        long len = -1;
        File f = new File(fname);
        if (f.exists() && f.isFile()) {
            len = f.length();
        } else {

            System.out.println("File doesn't exist");
        }

        return len;

    }

    int WriteRaw(ByteBuffer data1) {
        int retbytes = 0;
        try {
            if (!selector.isOpen()) {
                selector = Selector.open();
            }

            regSock = socketChannel.register(selector, SelectionKey.OP_WRITE);
        } catch (ClosedChannelException e1) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, e1);
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            selector.select();
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (regSock.isWritable()) {
            try {

                retbytes = socketChannel.write(data1);
            } catch (IOException ex) {
                disconnect_connection();
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else {
            System.out.println("not writable");
        }
        return retbytes;

    }

    public boolean sendImage(int imagetype, String buff) throws IOException {

        ByteBuffer bb = null;
        FileInputStream fis = null;
        int thisBlock = 512, totSent = 0, b = 0, noLeft = 0;
        int written = 0;
        System.out.println("Sending image");
        long len = getImageLen(buff);

        if (len <= 0) {
            error_code = 404;
            return false;
        }

        MakeTLV(imagetype, (int) len);
        sendTL();

        fis = new FileInputStream(buff);
        b = 0;
        noLeft = (int) len;
        while (true) {

            if (totSent < len) {
                if (noLeft > thisBlock) {
                    dsts.limit(thisBlock);
                } else {
                    dsts.limit(noLeft);
                }
                slice = dsts.slice();
                slice.clear();

                b = fis.read(slice.array(), 0, slice.capacity());
                totSent = totSent + b;
                written = written + WriteRaw(slice);

                noLeft = ((int) len) - totSent;
                bb = null;
            } else {
                break;
            }
        }
        rcvFullTlv(1);

        String errstr = handleerror();
        System.out.println("sendImage rcv_buff=" + rcv_buff + "error_code=" + error_code);

        return true;

    }

    public boolean sendTLV(String mystr) throws IOException {
        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        out.write(sendMessage.array());
        out.write(mystr.getBytes(), 0, mystr.length());
        return true;
    }

    public int recvTL() {

        ByteBuffer bb = readBlock(8);
        if (bb == null) {
            return 0;
        }

        byte tlbytes[] = bb.array();

        rcv_type = getInt(0, tlbytes);

        rcv_len = getInt(4, tlbytes);
        rcv_len = rcv_len - 8;
        return rcv_len;

    }

    public boolean pullImage(String destinationPath, int fileSize) throws IOException {
        int totSent = 0;
        FileOutputStream fos = null;
        int thisBlock = 512;
        int b = 0;
        int noLeft = fileSize;
        totSent = 0; 
        if (fileSize <= 0) {
            return false;
        }
        try (FileOutputStream fileOuputStream = new FileOutputStream(destinationPath)) {
            while (totSent < fileSize) {

                totRead = 0;

                ByteBuffer bb = null;
                if (noLeft > thisBlock) {
                    bb = readBlock(thisBlock);
                } else {
                    bb = readBlock(noLeft);
                }
                if (bb == null) {
                    return false;
                }

                b = bb.capacity();
                totRead = b;
                totSent = totSent + b;
                noLeft = fileSize - totSent;
                if (b > 0) {
                    fileOuputStream.write(bb.array(), 0, b);
                }

            }
            fileOuputStream.close();
            System.out.println("File Saved");
        }
        rcvFullTlv(1);
        return true;

    }

    public boolean save_image(int fid, String filepath) throws IOException {
        File tempfile = new File(filepath);
        System.out.println("checking path=" + filepath + " " + tempfile.exists());

        if (tempfile.exists()) {
            System.out.println("Skipping download as path=" + filepath + " Exists");
            return true;
        }

        int len = 0;
        MakeTLV(fid, 0);
        sendTL();
        len = recvTL();
        System.out.println("save imgae len=" + rcv_len + "rcv_type=" + rcv_type + " len=" + len);
        return pullImage(filepath, len);

    }

    public boolean recvTLV() throws IOException {
        InputStream is = null;
        byte bb[] = new byte[8];
        byte[] bb1 = null;
        rcv_buff = "";
        rcv_len = 0;
        rcv_type = -1;
        is = client.getInputStream();
        is.read(bb);
        ByteBuffer bb2 = ByteBuffer.wrap(bb);
        bb2.order(ByteOrder.LITTLE_ENDIAN);
        rcv_type = bb2.getInt();
        rcv_len = bb2.getInt();
        int len = rcv_len - 8;
        bb1 = new byte[len];
        is.read(bb1, 0, len);
        rcv_buff = new String(bb1);
        return true;
    }

    public boolean replayvalidate() {
        boolean error_flag = false;
        if (rcv_buff.matches("ErrorCode#(.*)")) {
            error_flag = true;
        } else {
            error_flag = false;
        }

        return error_flag;
    }

    public String handleerror() {
        String[] tmp = rcv_buff.split("#");
        System.out.println("rcv_buff=" + rcv_buff + " p[1]=" + tmp[1]);
        error_code = Integer.parseInt(tmp[1]);
        String estr = "";
        if (error_code == 7) {
            estr = "Error While Connecting,Plz Try Agian..";
        } else if (error_code == 6) {
            estr = "Un-Authorized User Access.....  Please Register.....";
        } else if (error_code == 5) {
            estr = "In-Active User";
        } else if (error_code == 4) {
            estr = "In-Valid Input From User";
        } else if (error_code == 3) {
            estr = "Error While Forming TLV";
        } else if (error_code == 2) {
            estr = "Zero Record Found";
        } else if (error_code == 1) {
            estr = "In-Valid Query";
        } else if (error_code == 0) {
            estr = "Inserted";
        }

        return estr;

    }

    public static boolean parseStrTbl(String str, parsedobject obj) {
        String[] TempArr1 = null;
        int len = 0;
        int index = -1;
        TempArr1 = str.split("&");
        len = TempArr1.length;
        for (int i = 0; i < len; i++) {
            String[] TempArr = TempArr1[i].split("#");
            if (TempArr1[i].contains("record")) {
                index = createMap(TempArr[1], obj);
            } else {
                insertIntoMap(obj, index, TempArr);

                if (obj.tblname.equals("")) {
                    String tname = TempArr[0];
                    obj.tblname = tname.split("\\.")[0];
                }
            }
        }

        return true;
    }

    public List GetImageFileNames(String filenames) {
        List li = new ArrayList<>();
        String[] arr = filenames.split("#");
        li.addAll(Arrays.asList(arr));
        return li;

    }

    public static int createMap(String index, parsedobject obj) {

        int indexOFarr = Integer.parseInt(index);
        obj.mapsVals[indexOFarr] = new HashMap<String, String>();
        obj.records_count = indexOFarr;
        obj.records_count++;
        return indexOFarr;
    }

    public static boolean insertIntoMap(parsedobject obj, int index, String[] str) {

        if (index != -1) {
            obj.mapsVals[index].put(str[0], str[1]);
        }

        return true;
    }

    public static parsedobject createObj() {
        parsedobject obj = new parsedobject();
        if (listParse == null) {
            listParse = new ArrayList<parsedobject>();
        }
        listParse.add(obj);
        return obj;
    }

    public static void printListFull() {
        parsedobject obj = new parsedobject();
        for (int i = 0; i < (listParse.size() - 1); i++) {

            System.out.println("Object in list:" + listParse.get(i));
            obj = listParse.get(i);
            int recordcount = obj.records_count;
            for (int j = 1; j < recordcount; j++) {
                PrintMapValue(obj, j);
            }

        }

    }

    public static void PrintMapValue(parsedobject obj, int index) {
        for (Map.Entry<String, String> entry : obj.mapsVals[index].entrySet()) {
            String key = entry.getKey();
            String values = entry.getValue();
            System.out.println("KEY:------>"
                    + key + "\t" + "VALUES:------->" + values);

        }
    }

    static String x[] = new String[10];

    public static int checkIfDone(String field) {
        String tblField[] = field.split("\\.");
        int f = 0;

        for (int i = 0; i < x.length; i++) {

            if ((x[i] != null) && x[i].equals(tblField[0])) {
                f = i;
                break;
            }
            if (x[i] == null) {
                f = i;
                break;
            }
        }
        x[f] = tblField[0];
        return f;
    }

    public static String[] splitMultipleRecords(String localstr) {
        int mapArrindex = -1;
        String[] strArr = new String[100];
        String[] nStr = localstr.split("&");
        int a = 0;
        int i = 0, index = -1;
        for (i = 0; i < nStr.length; i++) {
            if (nStr[i].contains("record")) {
                index = i;
            } else {
                a = checkIfDone(nStr[i]);
                if (strArr[a] == null) {
                    strArr[a] = new String();
                }
                if (index != -1) {
                    strArr[a] = strArr[a] + nStr[index] + "&";
                    index = -1;
                }
                strArr[a] = strArr[a] + nStr[i] + "&";
            }
        }

        return strArr;
    }

    public static parsedobject GetObjectByTableName(String tblname) {
        parsedobject obj = new parsedobject();
        for (int i = 0; i < listParse.size(); i++) {

            if (listParse.get(i).tblname.equals(tblname)) {
                obj = listParse.get(i);
            }
        }
        System.out.println("object from utltity:" + obj);
        return obj;
    }

    public String[] splitTblnmAndField(String str) {

        String[] arr = new String[10];
        arr = str.split("\\.");
        return arr;
    }

    public void WriteToFile(String tlv) throws FileNotFoundException, IOException {

        File file = new File("c:/newfile.txt");
        FileOutputStream fop = new FileOutputStream(file);
        if (!file.exists()) {
            file.createNewFile();
        }

        // get the content in bytes
        byte data[] = tlv.getBytes();

        fop.write(data);
        fop.flush();
        fop.close();

        System.out.println("Done");

    }

    public static byte[] compress(String text) throws IOException {
        System.out.println("Compressing...");

        byte[] output = text.getBytes("UTF-8");
        deflater.setInput(output);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(output.length);

        byte[] buffer = new byte[1024];
        deflater.finish();
        while (!deflater.finished()) {
            int bytesCompressed = deflater.deflate(buffer);
            outputStream.write(buffer, 0, bytesCompressed);
        }

        outputStream.close();
        byte[] compressedBytes = outputStream.toByteArray();
        // the shared deflater is reset so later calls can reuse it
        deflater.reset();
        return compressedBytes;
    }

    public static String decompress(byte[] compressed) throws IOException, DataFormatException {
        final int BUFFER_SIZE = 1024;
        String ret = "";
        Inflater inflater = new Inflater(false);
        inflater.setInput(compressed, 0, compressed.length);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(compressed.length);
        byte[] buffer = new byte[BUFFER_SIZE];
        while (!inflater.finished()) {
            int count = inflater.inflate(buffer);
            outputStream.write(buffer, 0, count);
        }

        outputStream.close();
        byte[] output = outputStream.toByteArray();

        ret = new String(output);
        return ret;

    }

    public static boolean isCompressed(final byte[] compressed) {
        return (compressed[0] == (byte) (GZIPInputStream.GZIP_MAGIC) && (compressed[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8)));
    }

    public Map<String, String> GetMapByVal(String tblField, String value) {
        parsedobject obj = GetObjectByTableName(splitTblnmAndField(tblField)[0]);
        for (int i = 1; i < obj.records_count; i++) {

            for (Map.Entry<String, String> entry : obj.mapsVals[i].entrySet()) {
                String values = entry.getValue();
                System.out.println("field:" + value + "Keys:" + values);
                System.out.println("Map:" + obj.mapsVals[i]);
                if (values.equals(value)) {
                    obj.retmap = obj.mapsVals[i];
                    System.out.println("Map in if else:" + obj.mapsVals[i]);
                }

            }

        }
        return obj.retmap;
    }

    public List GetValuesFromTbl(String tblField) {
        String tField[] = splitTblnmAndField(tblField);
        String key = "";
        List li = new ArrayList();
        String parsedtblname = tField[0];
        String parsedtblfield = tField[1];
        parsedobject obj = GetObjectByTableName(parsedtblname);
        String pair = "";
        int noofrecords = obj.records_count;
        System.out.println("records_count=" + obj.records_count);
        for (int j = 1; j < noofrecords; j++) {
            if (obj.mapsVals == null || obj.mapsVals[j] == null) {
                System.out.println("truelib returning parse error at j=" + j + " obj.mapsVals=" + obj.mapsVals);
                return null;
            }
            for (Map.Entry<String, String> entry : obj.mapsVals[j].entrySet()) {
                key = entry.getKey();

                String keyt[] = key.split("\\.");
                String tablename = keyt[0];
                String fieldname = keyt[1];
                if (tablename.equals(parsedtblname) && fieldname.equals(parsedtblfield)) {
                    li.add(entry.getValue());
                }

            }
        }
        return li;
    }

    public int getNextAsyncId(List asyncidlist, int asyncindx) {
        asyncId = "";
        if (asyncidlist.isEmpty() || asyncidlist.size() <= asyncindx || asyncindx == -1) {
            asyncindx = -1;
            return -1;
        } else {

            asyncId = asyncidlist.get(asyncindx).toString();
            asyncindx++;

            return asyncindx;
        }
    }

    public boolean executeOffLineAsyncTlv() {
        int type = 0;
        String offline_tlv = "";
        System.out.println("in executeOffLineAsyncTlv method and networkBusy status:" + networkBusy);
        if (asyncId.isEmpty()) {
            return false;
        }
        offline_tlv = "";
        offline_tlv = asyncId;
        System.out.println("Async id-->" + offline_tlv + " sending tlv type 504");
        skip_parsing = true;
        try {
            performFulloperation(504, offline_tlv.length(), offline_tlv);

        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
        skip_parsing = false;

        System.out.println("Off line TLV=======" + rcv_buff);
        if (error_code == 0) {
            offline_async_tlv = rcv_buff;
        } else {
            return false;
        }
        System.out.println("Adding it to Local DB");
        boolean tlvstatus = sqlobj.get_from_db(offline_async_tlv);
        if (tlvstatus == true) {
            tlvstatus = delete_async();
        }
        return tlvstatus;
    }

    public boolean delete_async() {

        String value = "";

        String tlv = "pasynctbl.1_asyncid_?#='" + asyncId + "'&pasynctbl.2_usrid_?$#='" + userid + "'&pasynctbl.3_role_?$#='" + Role_id + "'&pasynctbl.4_module_?$#='" + Module_ID + "'";

        try {
            performFulloperation(505, tlv.length(), tlv);
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (error_code != 0) {
            return false;
        } else {
            System.out.println("Offline async deleted successfully");
            return true;
        }
    }

    public boolean collect_startup_info() {
        boolean retval = false;
        try {
            retval = collect_version_payment_disllowed_tlv();
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
        return retval;
    }

    public boolean get_my_version_action() throws IOException {
        String tlv;
        tlv = "pverctrltbl.1_action#?&pverctrltbl.1_version_?#='" + version + "'&pverctrltbl.2_suite_?$#='" + Module_ID + "'&pverctrltbl.3_role_?$#='" + Role_id + "'";
        performFulloperation(501, tlv.length(), tlv);
        if (error_code != 0) {
            return false;
        }
        List alist = GetValuesFromTbl("pverctrltbl.1_action");
        action = alist.get(0).toString();
        System.out.println("action recieved=======" + action);
        return true;
    }

    public boolean get_my_version_link() throws IOException {
        String tlv = "";
        tlv = version;
        skip_parsing = true;
        performFulloperation(502, tlv.length(), tlv);
        skip_parsing = false;
        if (error_code != 0) {
            return false;
        }
        link = rcv_buff;
        System.out.println("link recieved=======" + link);
        return true;
    }

    public boolean get_my_async_ids_and_info() throws IOException {
        String tlv = "pasynctbl.1_asyncid#?&pasynctbl.2_info#?&pasynctbl.1_usrid_?#='" + userid + "'&pasynctbl.2_module_?$#='" + Module_ID + "'&pasynctbl.3_role_?$#='" + Role_id + "'";
        performFulloperation(503, tlv.length(), tlv);
        if (error_code != 0) {
            return false;
        } else {
            asyncids = GetValuesFromTbl("pasynctbl.1_asyncid");
            asyncinfos = GetValuesFromTbl("pasynctbl.2_info");
            System.out.println("asyncids=======" + asyncids);
            System.out.println("asyncinfos======" + asyncinfos);
        }
        return true;
    }

    public boolean get_payment_details() {
        String tlv = "";
        try {
            performFulloperation(506, tlv.length(), tlv);
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (error_code == 0) {
            paystat = "paid";
        } else if (error_code == 2) {
            paystat = "";
        } else {
            paystat = "unpaid";
        }
        System.out.println("payment stat=======" + paystat);
        return true;
    }

    public boolean get_dissalowed_tlv_types() {
        String tlv = "";
        try {
            performFulloperation(500, tlv.length(), tlv);
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (error_code != 0) {
            return false;
        }
        diss_allowd_tlv_types = GetValuesFromTbl("pasynctbl.tlvno");
        System.out.println("dissallowed tlv types=======" + diss_allowd_tlv_types);
        return true;
    }

    public boolean collect_version_payment_disllowed_tlv() throws IOException {
        int error = 0;
        get_my_version_action();
        if (!action.equalsIgnoreCase("None")) {
            get_my_version_link();
        }
        get_payment_details();
        get_my_async_ids_and_info();
        return get_dissalowed_tlv_types();
    }

    public String getAsyncMessage(int asyncinfox) {
        if (asyncinfos == null || asyncinfos.size() <= asyncinfox) {
            return "";
        } else {
            return asyncinfos.get(asyncinfox).toString();
        }
    }

    public void OfflineAsync() {

        boolean stat = false;
        while (true) {
            System.out.println(" index:" + index + " asyncinfos:"
                    + asyncinfos + " asyncids" + asyncids);
            if (index == -1 || asyncinfos == null || asyncids == null) {
                break;
            }

            if (index != -1) {
                msg = getAsyncMessage(index);
                index = getNextAsyncId(asyncids, index);
                if (index != -1) {
                    stat = executeOffLineAsyncTlv();
                    System.out.println("off line async status=" + stat);
                    if (stat == true) {
                        AsyncCount++;
                        Notification_msgs.add(msg);
                        System.out.println(" not msg-->" + msg + "  " + Notification_msgs);
                    }
                }
            }
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.out.println(" Aysnc count-->" + AsyncCount);
        }

    }
}
