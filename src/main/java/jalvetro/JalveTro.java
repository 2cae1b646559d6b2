/*
 * Talks to a server over TCP with typed messages: an 8-byte little-endian header (type, then total
 * length including the header) followed by a UTF-8 body of '&'-separated key#value pairs. The main
 * connection lives in static fields (socketChannel, selector, dsts, connect_status) shared by
 * every instance; connect reads host and port from a setting file, may ask a load balancer for the
 * server, then opens a non-blocking channel and sends the module request. performFulloperation
 * wraps performFulloperationOne, which shortens names with symbols, sends with writeTLV, reads
 * with rcvFullTlv, expands the names and splits the reply into one parsedobject per table in
 * listParse for GetValuesFromTbl and GetMapByVal. Methods ending in Img or NewChannel use the same
 * framing on a channel the caller owns, with their own selectors, mainly for file transfer.
 * Startup, offline-async and paged-fetch helpers build requests on top, and many main-channel
 * steps hold applock through AppLockNew and AppUnLockNew.
 */
package jalvetro;

import java.io.ByteArrayOutputStream;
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
import java.nio.channels.UnresolvedAddressException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

import javax.net.ssl.SSLEngine;

import sqliteDB.sqliteDB_2;

public class JalveTro
{
    /**
     * Used only by oldconnect, which fills both from server_local; port stays -1 until then.
     */
    static String host;
    static int port = -1;
    
    // length
    public int length;
    // type
    public int type;
    // data byte
    public byte data;
    /**
     * Socket view of the main channel, set by TcpConnect once the connect finishes; setTimeOut and
     * oldconnect act on it.
     */
    public static Socket client = null;
    /**
     * Eight-byte header built by MakeTLV and written next by writeTLV, sendTL or sendTLV; MakeTLV
     * and MakeTLVImg both reset it to null first.
     */
    ByteBuffer sendMessage = null;
    ByteBuffer recvMessage = null;
    // type of recieved data
    public int rcv_type = -1;
    // length of recieved data
    public int rcv_len = -1;
    public String busyMsg = "";
    /**
     * Set to true by performFulloperationOne on each request.
     */
    public boolean iSNetWorkFetch = true;

    /**
     * Text of the last reply body on the main channel. rcvFullTlv sets it to null before reading,
     * so it stays null after a failed read, and performFulloperationOne replaces it with the
     * expanded form when symbols is set.
     */
    public String rcv_buff = null;
    /**
     * Last outcome: 101 after a failed connect or a shutdown of the main channel, 102 after a
     * connect made inside a request, 404 for a missing file, otherwise the number taken from an
     * ErrorCode reply, or 0.
     */
    public int error_code = 0;
    /**
     * Static, so shared by all instances: 1 while the main channel is taken as open, 0 otherwise.
     * TcpConnect returns at once while it is 1.
     */
    public static int connect_status = 0;
    public int compression = 0;
    public int encryption = 0;
    String colname = "";
    public static boolean isstandalone = false;
    /**
     * Store that receives reply bodies through get_from_db, from checkPendingAsyncData and
     * executeOffLineAsyncTlv.
     */
    public static sqliteDB_2 sqlobj;
    public String userid = "";
    public int lang = 1;
    
    /**
     * Position in asyncids for OfflineAsync; -1 stops it. msg holds the info text of the item
     * being run.
     */
    int index = 0;
    String msg = "";
    public boolean OnlineAsyncCheck = false;
    public int async_cnt_old = 0;
    /**
     * Set to a new empty object on each parse; the parsed tables themselves go into listParse.
     */
    public parsedobject parseObj = null;
    /**
     * Static list of one parsedobject per table of the last parsed reply; clearMem empties it
     * before each request and createObj appends to it.
     */
    static List<parsedobject> listParse = null;
    /**
     * Info texts of offline async items that ran with success, in the order they ran.
     */
    public List<String> Notification_msgs = new ArrayList<String>();
    String[] key, val;
    
    /**
     * Shared by every compress call; compress resets it after each use, so calls must not overlap
     * across threads.
     */
    static Deflater deflater = new Deflater();
    
    static int dont_parse = 1;
    /**
     * Static, set by setTimeout and applied to the client socket by setTimeOut, in milliseconds.
     */
    static int timeout = 0;
    /**
     * Type of the last request, written by performFulloperationOne and performFulloperationOneImg.
     */
    static int context = -1;
    
    /**
     * 1 makes oldconnect use its first host and port pair, any other value the second.
     */
    static int server_local = 1;

    public String MobileNumber,Password;
    /**
     * Module_ID and Role_id form the module request that setModule and setModuleImg send; both
     * must be non-empty for it to go out.
     */
    public String Module_ID = "";
    /**
     * Request resent by RestoreContext after a reconnect; empty means nothing to restore.
     */
    public String ContextRestoreTLV = "";
    public String Role_id;
    /**
     * One-shot flag: when true, performFulloperationOne sends the request and reads the reply
     * without compressData and uncompressData; it is reset after a reply is read.
     */
    public boolean skip_comp = false;
    public InputStream is = null;

    public static Object myObject = null;
    public String callbackfname = "";
    public Class callBackClass = null;

    /**
     * Count of async messages handled by checkPendingAsyncData and OfflineAsync.
     */
    public int AsyncCount = 0;
    public LinkedList Objects = new LinkedList();
    /**
     * Serializes steps on the main channel through AppLockNew and AppUnLockNew.
     */
    private final ReentrantLock applock = new ReentrantLock();
    private final ReentrantLock applockImg = new ReentrantLock();

    /**
     * Main server address and port used by connect and connectImg; getTgHostPort overwrites them
     * from the setting file, and connect may replace them with the load balancer's answer.
     */
    public static String Hostname = "192.168.1.100";
    /**
     * Load balancer address and port, tried first by connect when isLDEnabled is set.
     */
    public static String ldHostName = "loadbalancer.example";
    public static int portNum = 2222;
    public static int ldPortNum = 3333;
    public static String DBfile = "";
    /**
     * The setting file, config.txt, whose host= and port= lines getTgHostPort applies before
     * each connect. Null means the one under the external storage's TrueGuide/Databases.
     */
    public static String configPath = null;
    /**
     * Separator between table and field in reply keys; raw SQL replies use "\\^" (X^1_1).
     */
    public static String delim = "\\.";

    static InetSocketAddress clientAddr = null;
    /**
     * The main channel, opened by TcpConnect in non-blocking mode and shared by all instances.
     */
    static SocketChannel socketChannel = null;
    /**
     * Static selector for the main channel. Most waits close it and open a new one, and
     * closeChannel leaves it closed, so code that reuses it checks isOpen first.
     */
    static Selector selector = null;
    static int bytesRead = 0;
    /**
     * Key of the main channel's latest registration, read right after the select that used it.
     */
    static SelectionKey regSock = null;
    /**
     * UTF-8, used for every body sent or read as text.
     */
    public static Charset charset = Charset.forName("UTF-8");
    public static Object UiObj = null;
    /**
     * Static receive buffer of maxprealloc bytes; readBlock, readAsync and sendImage work on a
     * slice at its front, so each call overwrites what the last one left there.
     */
    public static ByteBuffer dsts = null ;
    public static ByteBuffer slice = null ;
    /**
     * Upper limit in bytes for one readBlock; also the size of dsts.
     */
    public static int maxprealloc = 1232896;
    
    /**
     * Both dsts and selector are static, so each new instance replaces the ones in use by all the
     * others; a failure to open the selector is only logged.
     */
    public JalveTro()
    {			
        dsts = ByteBuffer.wrap(new byte[maxprealloc]); 
        try {
            selector = Selector.open();
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * configPath is static, so this path then applies to every instance's connect.
     */
    public JalveTro(String path)
    {
        this();
        configPath = path;
    }

    public void println(String line)
    {
        System.out.println(line);
    }

    public void IncreasePoints(String activity, String points) 
    {
    }
    
    
    /**
     * Running byte count of the read in progress in readBlock and readAsync; pullImage also sets
     * it per chunk.
     */
    static int totRead = 0;
    
    /**
     * version, action and link are filled by get_my_version_action and get_my_version_link;
     * version is what those requests send.
     */
    public String version = "",link="",action="";
    /**
     * Parallel lists from get_my_async_ids_and_info: entry i of asyncinfos describes entry i of
     * asyncids.
     */
    public List asyncids = null,asyncinfos=null;
    /**
     * paystat is "paid", "unpaid" or "" after get_payment_details.
     */
    public String paystat = "",paydate = "";
    /**
     * Type numbers returned by get_dissalowed_tlv_types, as strings; check_startup_credentials
     * compares each to its type argument.
     */
    public List diss_allowd_tlv_types = null;
    /**
     * Flags and texts that check_startup_credentials sets for the caller to show.
     */
    public boolean upgradeBox = false,paymentBox=false,invalidOpBox=false;
    public String UpgradeErrorString = "",paymentErrorString="",tlvErrorString="",asyncId ="";
    
    /**
     * Body of the last offline async reply, handed to sqlobj.
     */
    public String offline_async_tlv = "";
    /**
     * True only while performFulloperation is inside one attempt.
     */
    public boolean networkBusy = false;
    
    public int appErrorCode = 0;
    public String appErrorStr = "";
    /**
     * One-shot flag: when true, performFulloperationOne leaves the reply in rcv_buff without
     * splitting it into listParse; reset at the end of that call.
     */
    public boolean skip_parsing = false;
    
    /**
     * Map from long table or column name to its short code, read by compressData; null turns
     * compression off everywhere.
     */
    public static ConcurrentHashMap symbols = null;
    /**
     * Reverse of symbols, built once by initReverseCompressionTable; uncompressData returns its
     * input unchanged until it exists.
     */
    public static ConcurrentHashMap tempMap = null;

    public static boolean isjava = false;
    
    /**
     * Last request as the caller gave it, before compressData.
     */
    public String sentTlvStr = "";
    
    //Toast Variables
    public boolean toastBox = false;
    public String toastMsg = "";

    /**
     * Counts of AppLockNew and AppUnLockNew calls, for tracing.
     */
    public int lock_cnt = 0;
    public int unlock_cnt = 0;
    
    public SSLEngine engine = null;
    /**
     * When true, connect asks the load balancer for the server before connecting.
     */
    public static boolean isLDEnabled = false;
    /**
     * When true, performFulloperationOne returns false at once without touching the network.
     */
    public static boolean isOffLineMode = false;
    
    
    /**
     * Blocking connect of the static client Socket, with a one-second timeout, to one of two
     * built-in address pairs picked by server_local; client must already be set. connect and
     * TcpConnect are the non-blocking path.
     */
    public void oldconnect()
    {
        // Get addresses and ports

        if (server_local == 1)
        {
            host = "192.168.1.100";
            port = 1111;
        }
        else
        {
            host = "loadbalancer.example";
            port = 2222;
        }

        // Set before the attempt; each catch below puts it back to 0.
        connect_status = 1;
        // Create client socket points
        try  
        {           
            client.connect(new InetSocketAddress(host,port), 1000);
        }
        catch (NoRouteToHostException cnfe)
        {
            connect_status=0;
            System.out.println("No route Wifi off connect_status="+connect_status);
        }
        catch (ConnectException cnfe)
        {
            connect_status=0;
            System.out.println("connect_status="+connect_status);
        }
        catch(IOException cfe)//catch exception
        {
            connect_status=0;
        }
        System.out.println("Just connected to Server" + client.getRemoteSocketAddress());
    }
    /**
     * Only a request; the runtime decides whether to collect.
     */
    public void freememory()
    {
            Runtime.getRuntime().gc();
    }
    /**
     * Resends ContextRestoreTLV as type 1 through performFulloperationOne, again while the result
     * is error 101. Each 101 raises ctr and the loop goes on while ctr <= max, so max 5 allows six
     * attempts. Returns true at once when there is nothing to restore, else the last attempt's
     * result.
     */
    public boolean RestoreContext(int max) throws IOException
    {
    	int ctr = 0;
    	boolean success = false,retry = true;
    	String TLV = ContextRestoreTLV;
    	if(ContextRestoreTLV.isEmpty())
        {
            return true;
        }
        System.out.println("Setting module and role--->"+TLV);
        do
        {
            
            success = performFulloperationOne(1,TLV.length(), TLV);
            // 102 and any other code end the loop; only 101 is retried, since
            // performFulloperationOne tries to connect again on the next pass.
            if (this.error_code == 102)
            {
                //not found
                retry = false;
            }
            else if (this.error_code == 101)
            {
                retry = true;
                ctr++;
            }
            else
            {
                retry = false;
            }
        }
        while(ctr <= max && retry == true);
    	return success;
   }
    /**
     * Sends module_id and role_id on an image channel; false only when either id is empty, true
     * otherwise whether or not the exchange worked. comp_enable=true is added whenever symbols is
     * loaded, as in setModule.
     */
    public boolean setModuleImg(SocketChannel sock)//set the module
    {
        String mod = ""; 
        if(Module_ID.isEmpty() || Role_id.isEmpty())
        {
            System.out.println("Module info missing skiping Module_ID=" + Module_ID + " Role_id=" + Role_id);
            return false;
        }
        if(symbols == null)
        {
            mod = "module_id="+Module_ID+"&role_id="+Role_id;
        }
        else
        {
            mod = "module_id="+Module_ID+"&role_id="+Role_id+"&comp_enable=true";
        }
        try {
            performFulloperationOneImg(1,mod.length(), mod, sock);
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }

        return true;

    }    
    /**
     * Main-channel form of setModuleImg with the retry rule of RestoreContext: only error 101 is
     * retried, while ctr <= max. TcpConnect passes 0, which gives a single attempt;
     * performFulloperation passes 5, which gives up to six. Returns false without sending when
     * either id is empty or the channel is marked closed.
     */
    public boolean setModule(int max) throws IOException
    {
        
        String mod = "";    	
        int ctr = 0;
    	boolean success = false,retry = true;
        if(Module_ID.isEmpty() || Role_id.isEmpty() || connect_status == 0)
        {
            System.out.println("Module info missing skiping Module_ID=" + Module_ID + " Role_id=" + Role_id);
            return false;
        }
        
        if(symbols == null)
        {
            mod = "module_id="+Module_ID+"&role_id="+Role_id;
        }
        else
        {
            mod = "module_id="+Module_ID+"&role_id="+Role_id+"&comp_enable=true";
        }
        do
        {
            // The module request never goes through compressData; the flag is cleared again here
            // in case performFulloperationOne returned before clearing it.
            skip_comp = true;
            success = performFulloperationOne(1,mod.length(), mod);
            skip_comp = false;
            if (this.error_code == 102)
            {
                //not found
                retry = false;
            }
            else if (this.error_code == 101)
            {
                retry = true;
                ctr++;
            }
            else
            {
                retry = false;
            }
        }
        while(ctr <= max && retry == true);
        // Logs only when the retries ran out on error 101.
        if(ctr >= max && retry == true)
        {
            System.out.println("keepgoing=" + retry + " retry=" + ctr + " maxretry=" + max);
        }
        return success;
    
   }
    
    /**
     * Reads the setting file line by line; each line is split at its first '=' and both sides
     * trimmed, so "port = 4000" sets portNum and ldPortNum to 4000. host and port each set both
     * the main and load-balancer values, later lines win, and other keys are ignored. A missing
     * file leaves the values as they are; a non-numeric port throws NumberFormatException out of
     * this method, since only IOException is caught.
     */
    public static void getTgHostPort()
    {
        File f = new File(configPath != null ? configPath
                : android.os.Environment.getExternalStorageDirectory() + "/TrueGuide/Databases/config.txt");
        if(!f.exists())
            return;
        try {
            for(String line : java.nio.file.Files.readAllLines(f.toPath(), charset))
            {
                String[] kv = line.trim().split("=", 2);
                if(kv.length == 2 && kv[0].trim().equals("host"))
                    Hostname = ldHostName = kv[1].trim();
                else if(kv.length == 2 && kv[0].trim().equals("port"))
                    portNum = ldPortNum = Integer.parseInt(kv[1].trim());
            }
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Opens a separate channel to the main server for image transfer; null when the connect fails.
     */
    public SocketChannel connectImg()
    {
        return TcpConnectImgServer(Hostname,portNum);
    }
    /**
     * Reloads host and port from the setting file, then connects the main channel. With
     * isLDEnabled it first connects to the load balancer, sends "op=GIP" as type 10 and takes the
     * server from the reply, then closes that channel before connecting to the server it named.
     */
    public void connect()
    {
        // Get addresses and ports
        // Create client socket points
        System.out.println("Connect invoked isLDEnabled="+isLDEnabled);
        getTgHostPort();
        if(isLDEnabled)
        {
            System.out.println("===>> Connecting to ldHostName=" + ldHostName + "  port=" + ldPortNum);
            TcpConnect(ldHostName,ldPortNum);
            String tlv = null; 
            rcv_buff = "";
            tlv = "op=GIP";
            writeTLV(tlv, 10);
            rcvFullTlv(0);
            System.out.println("rcv_buff=" + rcv_buff);
            if(rcv_buff != null && !rcv_buff.isEmpty())
            { 
                // The reply is read by position, not by key: the values after '=' in the second
                // and third '&' parts become host and port. "a&h=srv&p=4000" gives Hostname srv
                // and portNum 4000; fewer than three parts throws ArrayIndexOutOfBoundsException,
                // and an empty reply keeps the values from the file.
                String[] items = rcv_buff.split("&");
                System.out.println("split=" + items[0] + " " + items[1] + " " + items[2]);
                Hostname = items[1].split("=")[1];
                portNum = Integer.parseInt(items[2].split("=")[1]);
            }
            System.out.println("Hostname=[" + Hostname +"] portNum=[" +portNum);
            try {
                // connect_status is reset because TcpConnect returns at once while it is 1.
                socketChannel.close();//if LD enabled then close connection.
                connect_status = 0;
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        TcpConnect(Hostname,portNum);   
            
    }
    /**
     * Opens the main channel in non-blocking mode and sends the module request. connect_status is
     * set to 1 before connecting because setModule refuses to run while it is 0, and
     * performFulloperationOne would call connect again. Failures leave it 0 and set error_code
     * 101, except an unresolved name, which leaves error_code as it was.
     */
    public void TcpConnect(String h,int p)
    {
        Socket socket = null;
		try
		{
			if(connect_status == 1)
			{
				System.out.println("ERROR: Already connected..");
				return;
			}
			else
			{
				socketChannel  = SocketChannel.open();
				socketChannel.configureBlocking(false);// non blocking mode
				connect_status = 1;
				System.out.println("Connecting ... connect_status="+connect_status+" HostName="+h+"port="+p);
				clientAddr = new InetSocketAddress(h,p);
				socketChannel.connect(clientAddr); 
				
				// finishConnect returns false while the connect is pending, so this loop spins
				// until it completes or throws; there is no time limit.
				while(! socketChannel.finishConnect() ){
				}
                                socket = socketChannel.socket();
                                client  = socketChannel.socket();
                                System.out.println("client==>"+client);
                                // No Nagle delay, doubled socket buffers, a low-delay traffic
                                // class and TCP keepalive; the traffic class is a hint the
                                // platform may ignore.
                                socket.setTcpNoDelay(true);	// no Nagle
                                socket.setReceiveBufferSize(socket.getReceiveBufferSize()*2);
                                                        socket.setSendBufferSize(socket.getSendBufferSize()*2);
					int IPTOS_LOWCOST = 0x02, IPTOS_RELIABILITY = 0x04, IPTOS_THROUGHPUT = 0x08, IPTOS_LOWDELAY=0x10;
					socket.setTrafficClass(IPTOS_LOWDELAY);////some tcp parameters setting 
								socket.setKeepAlive(true);
                                // max 0, so the module request is tried once.
                                setModule(0);
            }
	} 
             catch(ClosedChannelException cce)
		{
			connect_status=0;
			System.out.println("ClosedChannelException");
			error_code = 101;
		}
		catch(ConnectException cnfe)
		{
			connect_status=0;
			error_code = 101;
		}
		catch(IOException cfe)//catch exception
		{
			Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, cfe);
			System.out.println("Connection failed");
			connect_status=0;
			error_code = 101;
		}
		catch(UnresolvedAddressException cfe)//catch exception
		{
			System.out.println("unable to resolve address="+h);
			connect_status=0;
		}
		System.out.println("connect_status="+connect_status+" HostName="+h+"port="+p);
       // error_code 101 with the channel now open becomes 102, which performFulloperation reads as
       // a fresh reconnect and answers by resending module and context.
       if(error_code == 101 && connect_status == 1)
       {
           error_code = 102;
       }
    }
    /**
     * Same setup as TcpConnect on a new channel owned by the caller; it leaves connect_status,
     * socketChannel and error_code alone, returns null on any connect failure, and sends the
     * module request on the channel before returning it.
     */
    public SocketChannel TcpConnectImgServer(String h,int p)
    {
        SocketChannel imgChannel = null;
       try
        {
            imgChannel  = SocketChannel.open();
            imgChannel.configureBlocking(false);// non blocking mode
            imgChannel.connect(new InetSocketAddress(h,p)); 
            while(! imgChannel.finishConnect() ){
            }
            Socket socket = imgChannel.socket();
            
            socket.setTcpNoDelay(true);	// no Nagle
            socket.setReceiveBufferSize(socket.getReceiveBufferSize()*2);
			socket.setSendBufferSize(socket.getSendBufferSize()*2);
                        int IPTOS_LOWCOST = 0x02, IPTOS_RELIABILITY = 0x04, IPTOS_THROUGHPUT = 0x08, IPTOS_LOWDELAY=0x10;
            socket.setTrafficClass(IPTOS_LOWDELAY);////for network delays
                        socket.setKeepAlive(true);
            setModuleImg(imgChannel);
         }
        catch(ClosedChannelException cce)
        {
            System.out.println("ClosedChannelException");
            return null;
        }
        catch(ConnectException cnfe)
        {
            return null;
        }
        catch(IOException cfe)//catch exception
        {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, cfe);
            return null;
        }
        catch(UnresolvedAddressException cfe)//catch exception
        {
            return null;
        }
        System.out.println("Img HostName="+h+"port="+p);
        return imgChannel;
    }
    /**
     * Sets upgradeBox, paymentBox and invalidOpBox with their texts from action, paystat and the
     * disallowed types. An action other than Upgrade or None, or a paystat other than paid or
     * unpaid, leaves that box off.
     */
    public boolean check_startup_credentials(int type)
    {
        boolean success = false;
        upgradeBox = false;
        paymentBox=false;
        invalidOpBox=false;
        UpgradeErrorString = "";
        paymentErrorString="";
        tlvErrorString="";
        // Upgrade credentials
        if(action.equalsIgnoreCase("Upgrade"))
        {
            upgradeBox = true;
            UpgradeErrorString = Module_ID+" with version"+version+"Needs to be upgraded , please click upgrade button \n";
            success = false;
        }
        else if (action.equalsIgnoreCase("None"))
        {
            upgradeBox = false;
            UpgradeErrorString = "";
            success = true;
        }
        
        // Payment Credentials
        if (paystat.equals("unpaid"))
        {
            paymentBox = true;
            paymentErrorString = " Please pay subscription click pay button to pay..\n\n";
            success = false;
        }
        else if (paystat.equals("paid"))
        {
            paymentBox = false;
            paymentErrorString = "";
            success = true;
        }
        // TLV invalid credentials
        int count = 0;
        String tlv = "";
        String dis_type = "";
        
        if (diss_allowd_tlv_types != null)
        {
            count = diss_allowd_tlv_types.size();
        }
        // Each non-empty entry is read as a number and compared with type; the first match sets
        // invalidOpBox. A non-numeric entry throws NumberFormatException.
        for (int i = 0; i < count ; i++)
        {
            dis_type = diss_allowd_tlv_types.get(i).toString();
            if (!dis_type.isEmpty())
            {
                if( Integer.parseInt(dis_type) == type)
                {
                    invalidOpBox = true;
                    tlvErrorString = "This feature is disallowed please contact customer care.. ()";
                    success = true;
                    break;
                }
            }
        }
        // Whatever the checks found, error_code ends at 0 and the result is true; callers read the
        // box flags and texts.
        if(!success)
        {
            //If not success then Invalid Operation
            this.error_code = 202;
        }
        this.error_code = 0;
        return true;
    }
    /**
     * Copies sourceFile to destinationFile in reads of up to 1024 bytes, creating or replacing the
     * target. Returns false, after printing the cause, when a file cannot be opened or a read or
     * write fails.
     */
    public static boolean copyFile(String sourceFile, String destinationFile){
    	boolean success=true;
        try{
            FileInputStream fis  = new FileInputStream(sourceFile);
            FileOutputStream fos = new FileOutputStream(destinationFile);
           byte[] buf = new byte[1024];
           int i = 0;
            System.out.println("Copying file using streams");
           while((i=fis.read(buf))!=-1){
              fos.write(buf, 0, i);
           } 
            System.out.println("File copied!");
            fis.close();
            fos.close();
        }
        catch(FileNotFoundException fnfe)
        {
        	success = false;
           System.out.println("Specified file not found :"+ fnfe);
        }
        catch(IOException ioe){
        	success = false;
            System.out.println("Error while copying file :"+ ioe);
        }
        return success;
    }
    /**
     * Closes the main channel and marks it closed with error_code 101, the pair
     * performFulloperation retries on. If close itself throws, error_code is left as it was.
     */
    public void disconnect_connection()
    {
            	try
					{
						connect_status = 0;
						System.out.println("shutting down connection ");
						socketChannel.close();
						connect_status = 0;
                        error_code = 101;
					} catch (IOException ex) {
						Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
					}
    }
      static long getEpochOfMidNight(long t) 
    {
        return 0;
    }
    static Date epochToDate(long epoch) 
    {
       return new Date(epoch);
    }
    static long dateToEpoch(Date date) 
    {
        return date.getTime();
    }
    
    
    /**
     * Reports whether the main channel has data to read within timeout milliseconds, without
     * reading it. A fresh selector replaces the static one on each call and is closed before
     * return; a timeout of 0 makes select wait with no limit. Returns false when the channel is
     * marked closed, when nothing arrived, or when the wait failed.
     */
    public static boolean checkIfData(int timeout)
    {
    	int iNumSelect;
    		if (connect_status == 0)
        	return false;
	    	try {
                    if(selector != null)
                    {
                        selector.close();
                    }
	    		selector = Selector.open();
                        regSock = socketChannel.register(selector, SelectionKey.OP_READ);
	    	}
	    	catch(ClosedChannelException cce)
	    	{
	    		connect_status=0;
	    		System.out.println("ClosedChannelException");
	    	}
	    	catch(IOException r)
			{
	    		Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, r);
			}
                    try {
                        iNumSelect = selector.select(timeout);
                    } catch (ClosedChannelException ex) {
                        Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                        iNumSelect = 0;
                        connect_status = 0;
                    } catch (IOException ex) {
                        Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                        iNumSelect = 0;
                    }
                    
	    		// Closing the selector cancels its key before the next wait opens a new one.
	    		if(iNumSelect == 0)
	    		{
	    			closeChannel();
	    			return false;
	    		}
	    		boolean isReadable = false;
	    		if(regSock.isValid() && regSock.isReadable())
	    		{
	    			isReadable = true;
	    		}
	    		closeChannel();
	    		return isReadable;
    }

    /**
     * Reads exactly bytesToRead bytes from the main channel, waiting for each part with a new
     * selector and select() without a time limit. The result views the front of the static dsts:
     * position 0, limit bytesToRead, and array() returns all of dsts, so only its first
     * bytesToRead bytes are the data and the next read overwrites them. Returns null for a size
     * outside 1..maxprealloc, and on end of stream, a bad key or an I/O error, most of which also
     * shut the main channel.
     */
    public ByteBuffer readBlock(int bytesToRead)
    {
    	int numSelect = 0;
    	boolean done = false;
        totRead=0;
    	if(bytesToRead <= 0 || bytesToRead > maxprealloc)
    	{
    		return null;
    	}
    	// clear then limit makes the slice start at index 0 of the backing array with capacity
    	// bytesToRead; the slice's own position then tracks the bytes read.
    	dsts.clear();
    	dsts.limit(bytesToRead);
        slice = dsts.slice();
        slice.clear();
            	if(!socketChannel.isConnected())
            	{
            	return null;
            	}

    	  while (!done)
    	 	{
    	    	// Wait for channel to be ready for read
    	    	try {
                       if (selector != null && selector.isOpen())
                       {
                           selector.close();
                       }
                       selector = Selector.open();
    			} 
    	    	catch (ClosedChannelException cce)
    	    	{
    	    		System.out.println("Channel close Exception ="+cce.getMessage());
    	    		disconnect_connection();
                        connect_status = 0;
    	    		return null;
    	    	} 
                catch (IOException ex)
                {
                    System.out.println("IOException 2"+ex.getMessage());
                    connect_status = 0;
                    disconnect_connection();
                    return null;
                }
    	    	try{
    	    		regSock = socketChannel.register(selector, SelectionKey.OP_READ);
    			} 
    	    	catch (ClosedChannelException cce)
    	    	{
    	    		System.out.println("Channel close Exception ="+cce.getMessage());
    	    		disconnect_connection();
                        connect_status = 0;
    	    		return null;
    	    	} 
                try
        	  {
        		  if (selector.isOpen() == false)
        		  {
        			  System.out.println("FATAL Selector not opend ");
        			  return null;
        		  }
        		  // No time limit: a silent server blocks the caller here. A count of 0 means the
        		  // wait was woken without a ready key and is handled as a timeout.
        		  numSelect = selector.select();
        		  // Clearing the selected keys leaves the selector ready for the next select.
        		  selector.selectedKeys().clear();
        	  } 
    	  	  catch (ClosedSelectorException cce1)
        	  {
        		  System.out.println("Closed Selector");
        		  return null;
        	  }
            catch (IOException ex)
            {
                System.out.println("IO Exception selector ");
                return null;
            }
    	    	    if (numSelect == 0)
        	    	{
                       System.out.println("Timed out");
        	    		closeChannel();
        	    		return null;
        	    	}
                    int bytesRead = 0;
                    try 
                    {
                        // Read from channel
                        if(socketChannel.isConnected() == false )
                        {
                            System.out.println("Channel is not connected returning ");
                            closeChannel();
                            disconnect_connection();
                            return null;
                        }
                        boolean readable = false;
                        // A key that is no longer valid leads to closing the channel; registering
                        // it again then throws ClosedChannelException, which the outer catch turns
                        // into a shutdown and null.
                        if(regSock.isValid())
                        {
                            readable = (regSock.isReadable());
                        }
                        else
                        {
                            regSock.channel().close();
                            regSock = socketChannel.register(selector,SelectionKey.OP_READ);
                            readable = false;
                        }
                            
                        if(readable)
                        {
                            try 
                            {
                                // Read from channel
                                bytesRead = socketChannel.read(slice);
                            	totRead=totRead+bytesRead;
                                
                            	// A read of 0 bytes is possible on a non-blocking channel and just
                            	// loops. A 20-byte request that arrives as 12 and then 8 bytes
                            	// takes two passes, totRead 12 then 20.
                            	if(totRead == bytesToRead )
                            	{
                                    done = true;   
                                    closeChannel();
                            	}
                            	else if(bytesRead == -1)
                            	{
                            		closeChannel();
                            		// fin detected
                            		disconnect_connection();
                            		return null;
                            	}
                            	else
                            	{
                                	slice.position(totRead);
                                	closeChannel();
                            	}

                            }
                            catch (IOException ex)
                            {
                                System.out.println("FIN detected");
                                disconnect_connection();
                                return null;
                            }
                        }
                        else
                        {
                            closeChannel();
                            disconnect_connection();
                            return null;
                        }

                    }
                    catch (CancelledKeyException cce1)
                    {
        		 	System.out.println("Cancelled Key Exception =");
        		 	closeChannel();
        		 	return null;
                    }
                    catch (IOException ex)
                        {
                            closeChannel();
                            disconnect_connection();
                            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                            return null;
                        }
    	  }//while ends here
          if (selector != null && selector.isOpen())
          {
              try {
                  selector.close();
              } catch (IOException ex) {
                  Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
              }
          }
          // Position back to 0 so the caller reads from the start; the limit stays bytesToRead.
          slice.rewind();
    	  return slice;

    }
    /**
     * Closes only the static selector, not the socket, cancelling the keys it holds; the next wait
     * opens a new one.
     */
    static void closeChannel()
    {
        try {
            selector.close();
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * readBlock for a channel the caller owns, reading into the front of bbuf instead of dsts.
     * bbuf must have position 0 and capacity at least bytesToRead; otherwise limit throws
     * IllegalArgumentException or the data lands past index 0. The returned slice shares bbuf's
     * array. Failures return null; only a failing selector open or registration also closes s.
     */
    public ByteBuffer readBlockImg(int bytesToRead,SocketChannel s,ByteBuffer bbuf)
    {
    	boolean done = false;
        int totRead=0;
         ByteBuffer slice = null;
        Selector sel = null;
    	  bbuf.limit(bytesToRead);
        slice = bbuf.slice();
        slice.clear();
            	if(!s.isConnected())
            	{
            	return null;
            	}

    	  while (!done)
    	 	{
    	    	// Wait for channel to be ready for read
    	    	try {
                    // The net effect of these three steps is a new open selector on every pass:
                    // the first pass opens, closes and reopens, later passes close the one from
                    // the pass before and open another.
                    if(sel == null)
                    {
                        sel = Selector.open();
                    }
                    if (sel != null && sel.isOpen())
                    {
                        sel.close();
                    }
                    if((sel != null) && (sel.isOpen() == false))
                    {
                        sel = Selector.open();
                    }
    			} 
    	    	catch (ClosedChannelException cce)
    	    	{
                    System.out.println("Channel close Exception ="+cce.getMessage());
                    closeNewChannel(s);
                    return null;
    	    	} 
                catch (IOException ex)
                {
                    System.out.println("IOException 1"+ex.getMessage());
                    ex.printStackTrace();
                    closeNewChannel(s);
                    return null;
                }
                SelectionKey regSock = null;
    	    	try{
                    regSock = s.register(sel, SelectionKey.OP_READ);
    			} 
    	    	catch (ClosedChannelException cce)
    	    	{
                    System.out.println("Channel close Exception ="+cce.getMessage());
                    closeNewChannel(s);
                    return null;
    	    	} 
                int numSelect = 0;
                try
                {
                    if (sel.isOpen() == false)
                    {
                        System.out.println("FATAL Selector not opend ");
                        return null;
                    }
                    // No time limit, as in readBlock.
                    numSelect = sel.select();
                    sel.selectedKeys().clear();
                } 
    	  	  catch (ClosedSelectorException cce1)
                {
                    System.out.println("Closed Selector");
                    return null;
                  
                }
                catch (IOException ex)
                {
                    System.out.println("IO Exception selector ");
                    return null;
                }
    	    	    if (numSelect == 0)
                    {
                        System.out.println("Timed out");
                        return null;
                    }
                    int bytesRead = 0;
                    boolean readable = false;
                    try 
                    {
                        // Read from channel
                        if(s.isConnected() == false )
                        {
                            System.out.println("Channel is not connected returning ");
                            return null;
                        }
                       
                        if(regSock.isValid())
                        {
                            readable = (regSock.isReadable());
                        }
                        else
                        {
                            regSock.channel().close();
                            readable = false;
                        }
                            
                    }
                    catch (CancelledKeyException cce1)
                    {
                    }
                    catch (IOException ex)
                        {
                            return null;
                        }
                     // A cancelled key above leaves readable false, which returns null here.
                     if(readable)
                            {
                              try
                              {
                            // Read from channel
                                bytesRead = s.read(slice);
                            	totRead=totRead+bytesRead;
                            	if(totRead == bytesToRead )
                            	{
                                    done = true;
                            	}
                            	else if(bytesRead == -1)
                            	{
                            		// fin detected
                                    return null;
                            	}
                            	else
                            	{
                                	slice.position(totRead);
                            	}
                            	
                        }
                        catch (IOException ex)
                            {
                                System.out.println("FIN detected");
                                return null;
                            }
                        }
                        else
                        {
                            return null;
                        }
    	  }//while ends here
          // Position back to 0; the data is slice.array()[0..bytesToRead-1].
          slice.rewind();
          try 
          {
              if (sel != null && sel.isOpen())
                          sel.close();
          } catch (IOException ex) 
          {
              Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
          }
    	  return slice;
    }
     /**
      * readBlock for data that was not asked for: each pass waits at most 5000 ms, and a pass with
      * nothing ready returns null, so an idle channel gives null after five seconds. It uses the
      * same dsts slice, so the result is overwritten by the next read. bytesToRead is not checked;
      * a value above maxprealloc makes limit throw IllegalArgumentException.
      */
     static ByteBuffer readAsync(int bytesToRead)
    {
    	int numSelect = 0;
        totRead=0;
    	dsts.limit(bytesToRead);
                slice = dsts.slice();
        slice.clear();
        while (true)
        {
            try 
            {
                // selector must be non-null here; the constructor opens it.
                selector.close();
                selector = Selector.open();
                regSock = socketChannel.register(selector, SelectionKey.OP_READ);
            }
            catch (ClosedChannelException cce)
            {
               Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, cce);
               connect_status=0;
               return null;
            }
            catch(IOException r)
            {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, r);
                return null;

            }

            try {
                numSelect = selector.select(5000);
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                return null;
            }
            if(numSelect == 0)
            {
                System.out.println("Timed out");
                closeChannel();
                return null;
            }
            // Only the one key is registered, so a non-zero count means it is ready; otherwise the
            // loop starts a new wait.
            if(regSock.isReadable())
            {
                try {
                    // Read from channel
                    int bytesRead = socketChannel.read(slice);
                    totRead = totRead+bytesRead;
                    if(totRead == bytesToRead )
                    {
                        closeChannel();
                        slice.rewind();
                        return slice;
                    }
                    else if(bytesRead == -1)
                    {
                        // fin detected
                        closeChannel();
                        return null;
                    }
                    else
                    {
                        slice.position(totRead);
                    }
                } catch (IOException ex) {
                    Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
            closeChannel();
    	}
    }
       /**
        * Receives one message that was not asked for: the header through readAsync, so it gives up
        * after five seconds of silence, and the body through readBlock, which has no limit once
        * the header came. Unlike rcvFullTlv it does not check for an ErrorCode reply. A length
        * field of 8 asks readBlock for 0 bytes, which returns null, so a message with no body
        * gives false.
        */
       boolean rcvFullTlvAsync()
       {
            ByteBuffer buf = null;
            buf = readAsync(8);
            if( buf == null )
            {
                return false;
            }
            // rcv_type and rcv_len are taken out before the body read, which reuses the same dsts
            // bytes.
            byte soh_buf[] = buf.array();
            rcv_type=getInt(0,soh_buf);
            rcv_len = getInt(4,soh_buf);
            // get the rest of the message (should have 8 less because we already got 8 bytes)
            int len2Read = rcv_len-8;
            buf = readBlock(len2Read);
            if( buf == null )
            {
                return false;
            }
        	
            // need to convert binary data to string (since this is an ASCII protocol, and not just binary data)
            rcv_buff = new String(buf.array(), 0, len2Read, charset);
            buf = null;
            return true;
            
     }
    protected final static char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Reads four bytes at offset as a little-endian int, the order MakeTLV writes: bytes 0x0E 0x00
     * 0x00 0x00 give 14, and 0x01 0x02 0x00 0x00 give 0x0201 = 513. offset + 3 must lie inside the
     * array.
     */
    public static int getInt(int offset, byte[] bytes)
	{
		int byte1, byte2, byte3, byte4;

		byte1 = bytes[offset + 3] & 0xff;
		byte2 = bytes[offset + 2] & 0xff;
		byte3 = bytes[offset + 1] & 0xff;
		byte4 = bytes[offset] & 0xff;

		return byte1 << 24 | byte2 << 16 | byte3 << 8 | byte4;
	}
    /**
     * Two uppercase hex digits per byte, high nibble first: {0x0A, (byte) 0xFF} gives "0AFF", and
     * an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ )
        {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
    /**
     * Text that a user types goes into a request between quotes. The characters that would end the
     * value, the pair or the request ('&', quote, '#', '~') are sent as words, as QuaneRix sends
     * '&'; every other character is sent as it is.
     */
    public static String escapeValue(String value) {
        // null passes through. Example: it's a&b becomes it_quote_s a_amp_b.
        if (value == null) return null;
        return value.replace("&", "_amp_").replace("'", "_quote_").replace("#", "_hash_").replace("~", "_tilde_");
    }
    /** Turns the words of escapeValue back into the characters that were typed. */
    public static String unescapeValue(String value) {
        if (value == null) return null;
        // Replacements run in the same order as in escapeValue, so "x_hash_y" gives "x#y".
        return value.replace("_amp_", "&").replace("_quote_", "'").replace("_hash_", "#").replace("_tilde_", "~");
    }
    /** unescapeValue on each value of a reply's list, in place; gives the list back. */
    public static List unescapeValues(List values) {
        // Each entry goes through toString, so a null entry throws NullPointerException and other
        // types come back as Strings. The list must accept set, and a null list is returned as
        // null.
        for (int i = 0; values != null && i < values.size(); i++)
            values.set(i, unescapeValue(values.get(i).toString()));
        return values;
    }
    /*
     * rcvFullTlvImg
     * receive a full TLV on the given channel and return its data
     */
  public String rcvFullTlvImg(int dont_parse,SocketChannel s)
	{	
    	// Room for 16 bytes, but readBlockImg limits the read to the 8-byte header.
    	ByteBuffer recv_buff = ByteBuffer.allocate(16);
    	recv_buff.clear();
        recv_buff = readBlockImg(8,s,recv_buff);
        if(recv_buff == null)
        {
            System.out.println("FATAL:couldnt get header");
            return null;
        }
    	byte soh_buf[] = recv_buff.array();
	
	// Header fields, little-endian: type, then the total length including these 8 bytes; a length
	// of 40 leaves 32 body bytes.
	int rcv_tlv_type=getInt(0,soh_buf);
	int rcv_data_len = getInt(4,soh_buf);
        int bytestoRead = rcv_data_len-8;
        System.out.println("rcv_type="+rcv_tlv_type+" bytestoRead="+bytestoRead+" context="+dont_parse);
        byte soh_bufRecv[]=null;
     	ByteBuffer recv_buffRecv = null;
        String strbuffer = null;
        // A body is accepted only when the type is 0..1000 and the body is 1..2048 bytes; anything
        // else, an empty body included, closes the channel and returns null. The dont_parse
        // argument is only printed.
        if((rcv_tlv_type >= 0 && rcv_tlv_type <= 1000) && (bytestoRead > 0 && bytestoRead <= 2048))
        {
            recv_buffRecv = ByteBuffer.allocate(bytestoRead);
            recv_buffRecv.clear();
            recv_buffRecv.rewind();
            recv_buffRecv = readBlockImg(bytestoRead,s, recv_buffRecv);
            if (recv_buffRecv == null)
            {
                recv_buffRecv = null;
                System.out.println("FATAL:bytestoRead="+bytestoRead+" returned dataBuff="+recv_buffRecv);
                return null;
            }
            soh_bufRecv = recv_buffRecv.array();
            strbuffer = new String(soh_bufRecv, 0, bytestoRead, charset);
            recv_buffRecv = null;
        	soh_bufRecv = null;
            // The reply goes back as text; the buffers are dropped and a collection requested.
            freememory();
            return strbuffer;
        }
        System.out.println("Bad header closing the connection");
        closeNewChannel(s);
        return null;
    }
    /**
     * Reads one reply on the main channel: the 8-byte header, then rcv_len - 8 body bytes, storing
     * type, length and body text in rcv_type, rcv_len and rcv_buff. An "ErrorCode#n" body sets
     * error_code to n through handleerror and returns false. A length field of 8 or less asks
     * readBlock for 0 or fewer bytes, so the call returns false with rcv_buff null.
     */
    public boolean rcvFullTlv(int context)
   {
            rcv_buff=null;
            rcv_type=0;
             ByteBuffer  mBuf = null ;
            mBuf = readBlock(8);   
            if( mBuf == null )
            {
                return false;
            }
            byte soh_buf[] = mBuf.array();
            // Header values are taken out before the body read, which reuses the front of dsts.
            rcv_type=getInt(0,soh_buf);
            rcv_len = getInt(4,soh_buf);
            // get the rest of the message (should have 8 less because we already got 8 bytes)
            int len2Read = rcv_len-8;
            // The body lands in the shared dsts array, and mBuf.array() returns that whole array,
            // not just the body. That is why only the body's bytes are decoded below.
            mBuf = readBlock(len2Read);
             
            if( mBuf == null )
            {
                return false;
            }
        	
            // need to convert binary data to string (since this is an ASCII protocol, and not just binary data)
            rcv_buff = new String(mBuf.array(), 0, len2Read, charset);
            System.out.println("rcv_buf["+"=["+rcv_buff+"");
            // Only a body that as a whole matches ErrorCode#... counts as an error reply.
            if(replayvalidate()==true)
            {
                    String str = handleerror();
                    System.out.println("Error code---->"+str);
                    return false;
            }
            mBuf.clear();
        	mBuf = null;
            return true;
     }
    /**
     * Encodes in the given charset; the buffer's remaining count is the byte length, which for
     * UTF-8 can exceed the character count ("é" is one char, two bytes).
     */
    public static ByteBuffer str_to_bb(String msg, Charset charset)
    {
         return ByteBuffer.wrap(msg.getBytes(charset));
    }

        /**
         * Sends header and body on the main channel, looping until both are fully written, since a
         * non-blocking write may take only part. The header's length comes from the encoded body:
         * "op=GIP" as type 10 sends 0A 00 00 00 0E 00 00 00, length 6 + 8 = 14, then the six body
         * bytes. A disconnected channel or an I/O error shuts the main channel and returns false.
         */
        public boolean writeTLV(String data,int type)
     {
         try 
         {
            // isConnected reflects only the local connect state; a peer that went away shows up as
            // a write error below.
            if(socketChannel.isConnected() == false)
            {
                System.out.println("writeTLV Connection seems to be closed ");
                connect_status = 0;
                closeChannel();
                disconnect_connection();
                return false;
            }
            ByteBuffer body = str_to_bb(data,charset);
            MakeTLV(type,body.remaining());
            while(sendMessage.hasRemaining())
                socketChannel.write(sendMessage);
            while(body.hasRemaining())
                socketChannel.write(body);
            System.out.println("writeTLV Sucess ");
             
         } 
        catch (ClosedChannelException ex) 
        {
        } 
        catch (IOException ex) 
        {
            connect_status = 0;
            closeChannel();
            disconnect_connection();
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
         return true;
     }
    /**
     * Same framing as writeTLV on the caller's channel, with no change to connect_status; returns
     * false when s is not connected or a write throws.
     */
    public boolean writeTLVImg(String data,int type,SocketChannel s)
     {
         try 
         {
            if(s.isConnected() == false)
            {
                System.out.println("writeTLV Connection seems to be closed ");
                return false;
            }
            ByteBuffer body = str_to_bb(data,charset);
            s.write(MakeTLVImg(type,body.remaining()));
            s.write(body);
            System.out.println("writeTLV Sucess ");
            return true;
         } 
        catch (ClosedChannelException ex) 
        {
            return false;
        } 
        catch (IOException ex) 
        {
            return false;
        }
         
     }

    /**
     * timeout is static, so the value applies to all instances; nothing reaches a socket until
     * setTimeOut runs.
     */
    public int setTimeout(int milisecnds)
{
    this.timeout = milisecnds;
    return 0;//success
}

/**
 * Puts the stored timeout on the client socket as SO_TIMEOUT, where 0 means no limit; client is
 * null until TcpConnect has run.
 */
public int setTimeOut() throws UnknownHostException, IOException 
{
        client.setSoTimeout(JalveTro.timeout);	
        return 0;//success
}

    /**
     * Error code of the reply now in rcv_buff: the number of an ErrorCode reply, otherwise 0,
     * which also replaces any code set by a failed connect.
     */
    public int getErrorCode()
    {
        if(replayvalidate()==true)
        {
            handleerror();
        }
        else
        {
            this.error_code=0;
        }
        System.out.println("error_code=:"+this.error_code);    
        return this.error_code;
    }
    
    /**
     * Sends "comp=1&enc=0" as type 0 through performFulloperation with compression still 0, then
     * sets compression to 1 whatever the reply; the result is always false.
     */
    public boolean EnableCompression() throws IOException
    {
        String tlv = "comp=1&enc=0";
        compression = 0;
        performFulloperation(0, tlv.length(), tlv);
        compression = 1;
        return false;
    }
    public void AppLock()
    {
    }
    /**
     * Each call must be matched by AppUnLockNew on the same thread; the lock is reentrant, so
     * nested pairs are allowed.
     */
    public void AppLockNew()
    {
        applock.lock();
        lock_cnt++;
        
    }
    public void AppUnLock()
    {
    }
    public void AppUnLockNew()
    {
        // ReentrantLock.unlock throws IllegalMonitorStateException when this thread does not hold
        // the lock.
        applock.unlock();
        unlock_cnt++;
    }
    /**
     * Runs performFulloperationOne and repeats it after connection trouble. A 102 with the channel
     * open means the attempt only reconnected: the code is cleared, module and context are sent
     * again, and the request goes out on the next pass. A 101 with the channel closed repeats the
     * attempt, which tries to connect again; any other result ends the loop. retry_count runs
     * 0..5, so at most six attempts. From a closed channel, pass one connects and returns 102,
     * pass two sends the request.
     */
    public boolean performFulloperation(int context,int len,String tlv) throws IOException
    {
        boolean retry=true,succ=true;
        int retry_count = 0;
        int MAXRETRYCOUNT=5;
        rcv_buff="";
        rcv_len=0;										
        while(retry==true && retry_count <= MAXRETRYCOUNT)// keeps on trying if not able to connect
        {
            // networkBusy is true only for the duration of one attempt.
            networkBusy = true;
            succ = performFulloperationOne(context, len, tlv);
            networkBusy = false;
            if (this.error_code == 102 && connect_status == 1)
            {
            	retry = true;
                error_code = 0;
                System.out.println(" Setting Modules due to Reconnect retry="+retry_count);
                setModule(5);
                RestoreContext(5);
                retry_count++;
            }
            else if(this.error_code == 101 && connect_status == 0)
            {
            	retry = true;
            	retry_count++;
            	System.out.println("NO connection found retry="+retry_count);
            }
            else
            {
            	retry = false;
            }
        }
        System.out.println("ret="+succ+"..error_code="+this.error_code+" keepgoing="+retry+" maxretry="+MAXRETRYCOUNT+" retry="+retry_count);
        return succ;
    }
    
    /**
     * Empties every parsedobject in listParse (its da and retmap maps and each non-null map in
     * mapsVals) and then the list, so a new reply does not mix with the old one; an object a
     * caller kept from the list is emptied as well.
     */
    public void clearMem()
    {
        parsedobject obj = null;
        int len = 0, k = 0,elements = 0 ;
        if(listParse != null)
            elements = listParse.size();
        System.out.println("clearing list size:"+elements);
        for(int i=0;i<elements;i++)
        {
            obj = listParse.get(i);
            if(obj.mapsVals != null)
                len = obj.mapsVals.length;
            else
                len = 0;
            
            if(obj.da != null)
            {
                obj.da.clear();
            }
            if(obj.retmap != null)
            {
                obj.retmap.clear();
            }
            for (k = 0;k < len; k++)
            {
                if(obj.mapsVals[k] != null )
                {
                    obj.mapsVals[k].clear();
                }
            } 
        }
        if(listParse != null)
        {
            listParse.clear();
        }
        freememory();
        System.out.println("clearing done!!!");
    }
    
    /**
     * Reverse of compressData, mapping short codes back through tempMap. Records split on '~',
     * pairs on '&', key from value on '#', key on '.'; the column after '.' splits on '_' into one
     * to three parts and only the middle part, or the single part, is looked up. With tempMap {t1:
     * orders, c2: amount}, "t1.1_c2_3#50" becomes "orders.1_amount_3#50". Codes not in tempMap
     * stay as they are; a column with more than three parts, or a code mapped to "", returns the
     * input unchanged.
     */
    public String uncompressData(String original)
    {
        if(symbols == null)
        {
            return original;
        }
        if((tempMap == null) || (tempMap.size() <= 0))
        {
            return original; 
        }
        String uncompressed = "";
        String records[] = null,pairs[] = null,key2values[] = null,fields_val[] = null;
        records = original.split("~");
        for (int r = 0;r < records.length; r++)
        {
            pairs = records[r].split("&");
            for (int p = 0; p< pairs.length; p++)
            {
                key2values = pairs[p].split("#");
                fields_val = key2values[0].split("\\.");
                // Single values, e.g. tblno (the key is not a table name)
                if(fields_val.length == 1)
                {
                    // A key with no '.' is looked up as a whole; a pair with no '#' throws
                    // ArrayIndexOutOfBoundsException on key2values[1].
                    Object tofill = tempMap.get(key2values[0]);
                    uncompressed +=tofill+"#"+key2values[1];
                    // Here '&' follows every pair of a record with more than one pair, the last
                    // one included; String.split drops the trailing empty piece when the text is
                    // parsed.
                    if(pairs.length > 1)
                    {
                        uncompressed +="&";
                    }
                }
                else
                {
                    Object tofill = tempMap.get(fields_val[0]);
                    if(tofill == null)
                    {
                        tofill = fields_val[0];
                    }
                    String col_parts[] = fields_val[1].split("_");
                    String map_table, map_col, suffix;
                    if(col_parts.length == 3)
                    {
                        map_table = col_parts[0]+"_";
                        map_col = col_parts[1];
                        suffix = "_"+col_parts[2];
                    }
                    else if (col_parts.length == 2)
                    {
                        map_table = col_parts[0]+"_";
                        map_col = col_parts[1];
                        suffix = "";
                    }
                    else if(col_parts.length == 1)
                    {
                        map_col = col_parts[0];
                        suffix = "";
                        map_table = "";
                    }
                    else
                    {
                        return original;
                    }
                    Object mapped_col = tempMap.get(map_col);
                    if(mapped_col != null && mapped_col.toString().isEmpty() == false)
                    {
                        uncompressed += tofill.toString() + "." + map_table + mapped_col + suffix + "#" + key2values[1];
                    }
                    else if(mapped_col == null)
                    {
                        // column name has no mapping, keep it as it is
                        uncompressed += tofill.toString() + "." + fields_val[1] + "#" + key2values[1];
                    }
                    else
                    {
                        System.out.println("FATAL uncompress failed");
                        System.out.println("TblCompVal==" + tofill);
                        System.out.println("val===" + mapped_col);
                        System.out.println("ColVal[===" + fields_val);
                        System.out.println("ColVal[1]===" + fields_val[1]);
                        return original;
                    }
                	// Separators go only between pairs and between records, so the input's layout
                	// is kept.
                	if(p < pairs.length-1)
                	{
                		uncompressed +="&";
                	}
                }
            }
            if(r < records.length-1)
            {
            	uncompressed +="~";
            }
        }
        System.out.println("compresed="+original+" uncompressed="+uncompressed);
        return uncompressed;
    }
    /**
     * Builds tempMap once as the inverse of symbols, code to name. It does nothing when symbols is
     * null or tempMap already exists, so a later change to symbols is not reflected; if two names
     * share a code, the one iterated last wins.
     */
    public void initReverseCompressionTable()
    {
        if(symbols == null || tempMap != null)
        {
            return;
        }
        tempMap = new ConcurrentHashMap();
        String hashVal = "";
        for (Object key : symbols.keySet())
        {
            hashVal = symbols.get(key).toString();
            tempMap.put(hashVal, key.toString());
        }
        System.out.println("reverseMap len="+tempMap.size()+"tempMap="+tempMap);
    }
    
    /**
     * Replaces table and column names in a request with their short codes from symbols, splitting
     * as uncompressData does; pairs containing "__o__" pass through as they are. With symbols
     * {orders: t1, amount: c2}, "orders.1_amount_3#50&orders.2_id#7" becomes
     * "t1.1_c2_3#50&t1.2_id#7", since names not in symbols are kept. Any pair whose key has no
     * '.', or with no value after '#', makes the whole input come back unchanged, so bare requests
     * such as an async id pass through.
     */
    public String compressData(String original)
    {
        System.out.println("COMPRESSION...");
        if(symbols == null)
        {
            return original;
        }
        System.out.println("Doing Compression");
        String compressed = "";
        String records[] = null,pairs[] = null,key2values[] = null,fields_val[] = null;
        String tofill = "";
        records = original.split("~");
        String map_table = "",map_col = "";
        String mapped_col = "";
        
        for (int r = 0;r < records.length; r++)
        {
            pairs = records[r].split("&");
            for (int p = 0; p< pairs.length; p++)
            {
                if(pairs[p].contains("__o__"))
                {
                    compressed += pairs[p] + (p < pairs.length-1 ? "&" : "");
                    continue;
                }
                key2values = pairs[p].split("#");
                fields_val = key2values[0].split("\\.");
                
                // fields_val[0] is tablename or colname
                if(fields_val != null && fields_val.length > 1 && key2values.length > 1)
                {
                    Object tblVal = symbols.get(fields_val[0]);
                    // Check if the field is tablename
                    if(tblVal == null)
                    {
                        tofill = fields_val[0];
                    }
                    else
                    {
                        tofill = tblVal.toString();
                    }
                    
                    // Column keys are prefix_name_suffix; only name is mapped and prefix and
                    // suffix are copied, so "1_amount_3" splits into 1, amount, 3.
                    String col_parts[] = fields_val[1].split("_");
                    if(col_parts.length == 3)
                    {
                        map_table = col_parts[0]+"_";
                        map_col = col_parts[1];
                        String  suffix =   "_"+col_parts[2];
                        Object mappedVal = symbols.get(map_col);
                        mapped_col = (mappedVal == null) ? map_col : mappedVal.toString();
                        if(map_col != null && mapped_col != null && mapped_col.isEmpty() == false)
                        {
                            tofill = tofill + "." + map_table +mapped_col+suffix;
                        }
                        else
                        {
                            return original;
                        }
                    }
                    else if (col_parts.length == 2)
                    {
                        map_table = col_parts[0]+"_";
                        map_col = col_parts[1];
                        String  suffix =   "";
                        Object mappedVal = symbols.get(map_col);
                        mapped_col = (mappedVal == null) ? map_col : mappedVal.toString();
                        if(map_col != null && mapped_col != null && mapped_col.isEmpty() == false)
                        {
                            tofill = tofill + "." + map_table +mapped_col+suffix;
                        }
                        else
                        {
                            return original;
                        }
                    }
                    else if(col_parts.length == 1)
                    {
                        map_table = "";
                        map_col = "";
                        Object mappedVal = symbols.get(col_parts[0]);
                        mapped_col = (mappedVal == null) ? col_parts[0] : mappedVal.toString();
                        if(col_parts[0] != null && mapped_col != null && mapped_col.isEmpty() == false)
                        {
                            tofill = tofill + "." + mapped_col;
                        }
                        else
                        {
                             return original;
                        }
                    }
                    else
                    {
                         return original;
                    }
                }    
                else
                {
                    return original;
                }
                compressed += tofill+"#"+key2values[1];
                key2values = null;
                if(p < pairs.length-1)
                {
                    compressed +="&";
                }
            }
            if(r < records.length-1)
            {
                compressed +="~";
            }
            pairs = null;
            key2values = null;
        }

        records = null;

        fields_val = null;
        System.out.println("Compressed TLV:"+compressed);
        return compressed;
    }
    
    /**
     * Drains messages that arrived unasked on the main channel. The lock is held for each 300 ms
     * check and each read, and released between them so other callers can interleave. Each message
     * read without error that has a body goes to sqlobj.get_from_db and is counted in AsyncCount.
     * The result is false in every case: when the channel is marked closed, and when the loop ends
     * because no more data arrived.
     */
    boolean checkPendingAsyncData()
    {
        AppLockNew();
        if(connect_status == 0)
        {
            AppUnLockNew();
            return false;
        }
        boolean dataFound = checkIfData(300);
        AppUnLockNew();
        while(dataFound)
        {
            AppLockNew();
            if(rcvFullTlv(0))
            {
                AsyncCount++;
                System.out.println("checkIfData Recv buff lenght"+rcv_buff+"  AsyncCount="+AsyncCount);
                if(rcv_buff.length() > 0)
                {
                    sqlobj.get_from_db(rcv_buff);
                }
            }
            dataFound = checkIfData(300);
            System.out.println("Data found sleeping="+dataFound);
            AppUnLockNew();
        }
        System.out.println("Acquiring lock ... 2");
        return dataFound;
    }
    
    /**
     * Request and reply on an image channel: stores the static context, writes the TLV with type
     * context and reads the reply with rcvFullTlvImg. No lock, compression, parsing or error
     * check; returns the reply text, or null when the write or read fails. The frame length comes
     * from the encoded text, not from len.
     */
    public String performFulloperationOneImg(int context,int len,String tlv,SocketChannel sock) throws IOException
    {
        JalveTro.context = context;
        System.gc();
        if(!writeTLVImg(tlv, context, sock))
        {
            System.out.println("retuning null");
            return null;
        }
        String reply = rcvFullTlvImg(1, sock);
        System.out.println("performFulloperationOneImg  rcvbuff===>"+reply);
        return reply;
    }
    
    /**
     * One request and reply on the main channel, with no retry. With the channel closed it calls
     * connect, and if that works sets 102 and returns true without sending, leaving the send to
     * performFulloperation's next pass. Otherwise it drops the old results, locks, compresses
     * unless skip_comp, sends with type context, reads and expands the reply; an ErrorCode reply
     * sets error_code and gives false, else the reply is split into listParse unless skip_parsing.
     * The frame length comes from the encoded text, not from len.
     */
    public boolean performFulloperationOne(int context,int len,String tlv) throws IOException
    {
        JalveTro.context = context;
        if(isOffLineMode)
        {
            return false;
        }
        if(connect_status == 0)
        {
            // connect runs TcpConnect, which sends the module request back through this method
            // while connect_status is already 1, so that nested call does not reconnect.
            connect();
            error_code = 102;
        }
        if(connect_status == 0)
        {
            error_code = 101;
            System.out.println("this.error_code"+error_code);
            return false;
        }
        // Returning here leaves error_code 102 for the caller to act on.
        if(connect_status == 1 && error_code == 102)
        {
            return true;
        }
        // Results of the previous reply are dropped before sending.
        error_code = 0;
        clearMem();
        boolean succ = true;
        AppLockNew();
        String toSend;
        if(symbols != null && skip_comp == false)
        {
            toSend = compressData(tlv);
        }
        else
        {
            toSend = tlv;
        }
        this.sentTlvStr = tlv;
        iSNetWorkFetch = true;
        // On a failed write or read, skip_comp and skip_parsing keep their values; the callers
        // that set them reset them afterwards.
        if(!writeTLV(toSend, context))
        {
            AppUnLockNew();
            return false;
        }
        if(!rcvFullTlv(1))
        {
            AppUnLockNew();
            return false;
        }
        if(symbols != null && skip_comp == false)
        {
            rcv_buff = uncompressData(rcv_buff);
        }
        skip_comp = false;
        if(replayvalidate()==true)
        {
            handleerror();
            succ = false;
        }
        else if(skip_parsing == false)
        {
            parseObj = new parsedobject();
            // splitMultipleRecords gives one string per table, in the order the tables first
            // appear, with nulls after the last.
            String[] tables = splitMultipleRecords(rcv_buff);
            int values = tables.length;
            parsedobject obj = null;
            // one object per table of the reply, named after it, holding every record so that
            // record numbers stay those of the reply
            for(int i=0;i<values;i++)
            {
                if(tables[i] == null)
                    continue;
                obj = createObj();
                parseStrTbl(tables[i],obj);
                // This second pass runs over the whole reply into the same object: each record
                // marker recreates that record's map, so each object ends with every pair of the
                // reply under the reply's own record numbers, while tblname stays the name from
                // its own table. GetValuesFromTbl filters keys by table name, so a lookup still
                // yields one table's values.
                parseStrTbl(rcv_buff,obj);
            }
            succ = true;
        }
        skip_parsing = false;
        AppUnLockNew();
        return succ;
    }
    
    public void createWorkQueue()
    {
        
    }
    /**
     * Splits the reply already in rcv_buff into listParse the same way as performFulloperationOne,
     * for replies read directly, such as a block from getNextBlock. It does not call clearMem, so
     * older objects stay in listParse and GetObjectByTableName finds the newest one with the name.
     * An ErrorCode reply sets error_code and returns false.
     */
    public boolean parseRcvBuff() throws UnsupportedEncodingException
    {
        {
            if(replayvalidate()==true)
            {
                    String str = handleerror();
                    System.out.println("Error code---->"+str);
                    return false;
            }
            else
            {
                int values=0;
            	parseObj = new parsedobject();
            	String[] tables = splitMultipleRecords(rcv_buff);
            	values = tables.length;
            	parsedobject obj = null;
            	
            	// one object per table, as in performFulloperationOne
            	for(int i=0;i<values;i++)
            	{  	
                    if(tables[i] == null)
                        continue;
                    obj = createObj();
                    parseStrTbl(tables[i],obj);
                    parseStrTbl(rcv_buff,obj);

            	}	
            }
        }
        return true;
    }
    public boolean fakeOfflineAsync()
    { 
        return true;
    }
    public boolean processAsync()
    {
       return true;
    }
    void invokeFun()
    {
    }
    // Creates send buffer
    public ByteBuffer MakeTLVImg(int type, int length) throws IOException
	{	
        sendMessage = null;
    	ByteBuffer header = ByteBuffer.allocate(8);
    	header.order(ByteOrder.LITTLE_ENDIAN);
    	header.putInt(type);
    	header.putInt(length+8);
    	header.flip();
    	return header;
    }
     /**
      * Same header as MakeTLVImg, kept in sendMessage for writeTLV, sendTL or sendTLV to write
      * next; the result is always true.
      */
     public boolean MakeTLV(int type, int length) throws IOException
	{
        sendMessage = null;
    	ByteBuffer header = ByteBuffer.allocate(8);
    	header.order(ByteOrder.LITTLE_ENDIAN);
    	header.putInt(type);
    	header.putInt(length+8);
    	header.flip();
    	sendMessage = header;
		return true;
    }

    // sent exact number of bytes in buffer through the main channel
    public boolean sendChunk(byte[] buffer, int length) throws IOException
    {	
    	WriteRaw(ByteBuffer.wrap(buffer));
		return true;
    }
    // sent exact number of bytes in buffer through output socket stream
    public boolean sendTLImg(SocketChannel sock ,ByteBuffer header)
    {	 int sent = 1;
        
        try 
        {
            sock.write(header);
        }
        catch (ClosedChannelException ex) 
        {
            sent = 0;
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (IOException ex) 
        {
            sent = 0;
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
    	return true;
    }
    /**
     * One write of sendMessage, which MakeTLV must have set, on the main channel; a failure shuts
     * the main channel, but the result is always true.
     */
    public boolean sendTL()
    {	 int sent = 1;
        
        try 
        {
            socketChannel.write(sendMessage);
        }
        catch (ClosedChannelException ex) 
        {
            connect_status = 0;
            disconnect_connection();
            sent = 0;
           Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (IOException ex) 
        {
            disconnect_connection();
            sent = 0;
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    	return true;
    }
    /**
     * Length in bytes of a regular file, -1 when the path is missing or not a file; an empty file
     * gives 0, which the senders treat like a missing one.
     */
    long getImageLen(String name)
    {
        File file = new File(name);
        if(file.exists() == true && file.isFile())
        {
        	return file.length();
        }
        else
        {
        	System.out.println("File doesn't exist");
        	return -1;
        }
    }
    
    /**
     * Main-channel form: blocks until writable, writes all of n, and returns the bytes written, or 0
     * when not writable. The selector is closed afterwards.
     */
    int WriteRaw(ByteBuffer  n)
	{
            int numBytesWritten = 0;
            try 
            {
                // closeChannel leaves the static selector closed, so it is reopened here when
                // needed.
                if(!selector.isOpen())
                {
                    selector = Selector.open();
                }
                regSock = socketChannel.register(selector, SelectionKey.OP_WRITE);
            } catch (ClosedChannelException ex) {
                connect_status = 0;
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
   
            }
            int numSelect = 0;
            try {
                // No time limit; returns once the channel can take data.
                numSelect = selector.select();
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(regSock.isWritable() && socketChannel.isConnected() == true)
            {
                try 
                {
                    // Loops until n is empty, since a non-blocking write may take only part.
                    while(n.hasRemaining())
                        numBytesWritten += socketChannel.write(n);
                } catch (IOException ex) 
                {
                    disconnect_connection();
                    Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else
            {
                System.out.println("not writable");
            }
            if(selector.isOpen())
            {
                try {
                    selector.close();
                } catch (IOException ex) {
                    Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            return numBytesWritten;
    }
    
    /**
     * Closes a channel the caller owns; errors are only logged.
     */
    void closeNewChannel(SocketChannel s)
    {
        try {
            s.close();
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        } 
    }
    
    /**
     * Waits without limit until s is writable, then makes a single write, which may send only part
     * of n; the count written is returned. Returns -1 and closes s when s is not connected or the
     * selector fails. Only writeSel is ever waited on.
     */
    int WriteRawNewChannel(ByteBuffer  n,SocketChannel s)
    {
        int numBytesWritten = 0;
        Selector sel = null;
        Selector writeSel = null;
        SelectionKey keyWrite = null;
        if(s.isConnected() == false)
        {
            closeNewChannel(s);
            return -1;
        }
        try 
        {
            if(sel == null)
            {
                sel = Selector.open();
            }
            if(sel.isOpen())//Just to close last connection
            {
                sel.close();
            }
            {
                writeSel = Selector.open();
                keyWrite = s.register(writeSel, SelectionKey.OP_WRITE);
                writeSel.select();
            }
        } 
  
        catch (ClosedChannelException ex) 
        {
            closeNewChannel(s);
            System.out.println("closed channel");
            return -1;
        } 
        catch (IOException ex) {
            closeNewChannel(s);
            System.out.println("IO exception");
            return -1;
        }   
      
        if(keyWrite.isWritable() )
        {
            try 
            {
                numBytesWritten = s.write(n);
            } catch (IOException ex) 
            {
                disconnect_connection();
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else
        {
            System.out.println("not writable");
        }
        try 
        {
            if(writeSel.isOpen())
            {
                writeSel.close();
            }
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
        return numBytesWritten;
    }
    
      /**
       * Uploads a file on the caller's channel: a header of type op carrying the file length, then
       * the file in chunks of at most 1300 bytes with 100 ms between them, then the reply, whose
       * number is returned. A 3000-byte file goes as 1300, 1300 and 400. A missing or empty file
       * sets error_code 404 and returns -1 with nothing sent. The reply must look like "x#n"; the
       * number after the first '#' is returned.
       */
      public int sendImageNewChannel(int op,String path,SocketChannel sock)throws IOException
    {

            int n =0,size_to_prealloc = 1300;
            System.out.println("Sending image");
            ByteBuffer ib = null;
            long len_tot = getImageLen(path);
            if(len_tot <= 0)
            {
                error_code = 404;
                return -1;
            }
            ib = ByteBuffer.allocate(size_to_prealloc);
            sendTLImg(sock,MakeTLVImg(op,(int)len_tot));
            FileInputStream fr = new FileInputStream(path);
            int chunk_len = 0 ;
            int received_bytes = 0;
            int rem_bytes = (int)len_tot;
            while(received_bytes < len_tot)
            {
                if(rem_bytes > size_to_prealloc)
                {
                    ib.limit(size_to_prealloc) ;
                }
                else
                {
                    ib.limit(rem_bytes) ;
                }
                // The slice's array is all of ib, so reading up to slice.capacity() fills exactly
                // this chunk's bytes at index 0.
                ByteBuffer slice = ib.slice();
                slice.clear();
                chunk_len = fr.read(slice.array(),0,slice.capacity());	
                received_bytes = received_bytes + chunk_len;

                n = n+WriteRawNewChannel(slice,sock);
                rem_bytes =(int)len_tot - received_bytes; 
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            String reply = rcvFullTlvImg(1,sock);
            int reply_code = handleerrorNew(reply);
            System.out.println("sendImage rcv_buff="+rcv_buff+"error_code="+reply_code);
            return reply_code;
    }
      
      /**
       * Opens an image channel with connectImg and then calls setModuleImg on it.
       */
      public SocketChannel createNewCahnnel()
      {
          SocketChannel s = connectImg();
          setModuleImg(s);
          return s;
      }
    /**
     * The header with the file length goes out first, then the file in 512-byte chunks through
     * WriteRaw, and then the server's reply is read. A missing path, a directory or an empty file
     * sets error_code 404 and sends nothing. rcvFullTlv sets error_code from an ErrorCode reply, and
     * from a lost connection.
     */
    public boolean sendImage(int op,String path)throws IOException
    {
            int n =0,size_to_prealloc = 512;
            System.out.println("Sending image");
            long len_tot = getImageLen(path);
            if(len_tot <= 0)
            {
                error_code = 404;
                return false;
            }
            // The lock covers header, chunks and reply, so no other request can interleave on the
            // main channel.
            AppLockNew();
            MakeTLV(op,(int)len_tot);
            sendTL();
            FileInputStream fr = new FileInputStream(path);
            int chunk_len = 0 ;
            int received_bytes = 0;
            int rem_bytes = (int)len_tot;
            while(received_bytes < len_tot)
            {
                // Chunks of at most 512 bytes from the front of dsts: 1200 bytes go as 512, 512
                // and 176.
                if(rem_bytes > size_to_prealloc)
                {
                    dsts.limit(size_to_prealloc);
                }
                else
                {
                    dsts.limit(rem_bytes);
                }
                slice = dsts.slice();
                slice.clear();
                chunk_len = fr.read(slice.array(),0,slice.capacity());	
                received_bytes = received_bytes + chunk_len;
                
                n = n+WriteRaw(slice);
                rem_bytes =(int)len_tot - received_bytes; 
                System.out.println("rem_bytes="+rem_bytes+"n="+n+" tot_rd="+(received_bytes));
           }
            fr.close();

            // The reply's outcome is left only in error_code and rcv_buff; the method still
            // returns true.
            rcvFullTlv(1);

            System.out.println("sendImage rcv_buff="+rcv_buff+"error_code="+error_code);
            AppUnLockNew();
            return true;
    }
        
        
    /**
     * Writes sendMessage, which an earlier MakeTLV must have built with the body's byte length,
     * then data, both through WriteRaw.
     */
    public boolean sendTLV(String data) throws IOException
    {
        WriteRaw(sendMessage);
        WriteRaw(str_to_bb(data,charset));
		return true;
    }
    
    
    /**
     * Reads a header on the caller's channel and returns the body length, the length field minus
     * 8, or 0 when the read fails. The locals shadow the fields of the same names, so the
     * instance's rcv_type and rcv_len are left unchanged.
     */
    public int recvTLNewChannel(SocketChannel s) 
	{
    	int rcv_type = 0;
        int rcv_len = 0;
    	ByteBuffer header = ByteBuffer.allocate(8);
        header = readBlockImg(8,s,header);
        if( header == null )
        {
            return 0;
        }
        byte soh_buf[] = header.array();
        rcv_type=getInt(0,soh_buf);
        rcv_len = getInt(4,soh_buf);
        rcv_len = rcv_len - 8;
        soh_buf = null;
        header = null;
	return rcv_len;
    } 
        /**
         * Main-channel form that also stores rcv_type, and rcv_len as the body length: a length
         * field of 1032 gives 1024. Returns 0 when the read fails.
         */
        public int recvTL() 
	{
    	ByteBuffer header = null;
        header = readBlock(8);
        if( header == null )
        {
            return 0;
        }
        byte soh_buf[] = header.array();
        rcv_type=getInt(0,soh_buf);
        rcv_len = getInt(4,soh_buf);
        rcv_len = rcv_len - 8;
        return rcv_len;
    } 
    
    /**
     * Reads len bytes from the main channel in readBlock calls of at most 512 bytes and writes
     * them to the file name, replacing it; 1300 bytes arrive as 512, 512 and 276. len <= 0 returns
     * false without creating the file, and a failed read returns false, leaving what was written
     * so far.
     */
    public boolean pullImage(String name, int len)throws IOException
    {
            int total_recv = 0;
            int size_to_prealloc = 512;
            int rem_len = len;
            byte[] b = null;
            ByteBuffer dst = null;

            if(len > 0)
            {
                try(FileOutputStream fos = new FileOutputStream(name))
                {
                    while (total_recv < len)
                    {
                        totRead = 0;
                        if(rem_len > size_to_prealloc)
                        {
                            dst = readBlock(size_to_prealloc);
                        }
                        else
                        {
                            dst = readBlock(rem_len);
                        }
                         if( dst == null )
                        {
                                return false;
                        }
                         // readBlock returns exactly the size asked for, so capacity is this
                         // chunk's length; its array is all of dsts with the chunk at index 0.
                         totRead = dst.capacity();

                        total_recv += totRead;
                        rem_len = len - total_recv;
                        if(totRead > 0)
                        {
                            b = dst.array();
                            fos.write(b, 0, totRead);
                        }
                        b = null;
                    }
                    fos.close();
                    System.out.println("File Saved");
                }
            return true;
            }
            else
            {
                return false;
            }

         }
        /**
         * pullImage for the caller's channel, with 1300-byte chunks through readBlockImg and one
         * buffer ib reused for every chunk.
         */
        public boolean pullImageNewChannel(String name, int len,SocketChannel s)throws IOException
    {

            ByteBuffer ib = null;
            int total_recv = 0;
            int size_to_prealloc = 1300;
            int rem_len = len;
            byte[] b = null;
            ByteBuffer dst = null;
            int bytesRead = 0;

            if(len > 0)
            {
                ib = ByteBuffer.allocate(size_to_prealloc);
                try(FileOutputStream fos = new FileOutputStream(name))
                {
                    while (total_recv < len)
                    {
                            bytesRead = 0;
                            if(rem_len > size_to_prealloc)
                            {
                                dst = readBlockImg(size_to_prealloc,s,ib);
                            }
                            else
                            {
                                dst = readBlockImg(rem_len,s,ib);
                            }
                         if( dst == null )
                        {
                                return false;
                        }
                         bytesRead = dst.capacity();

                            total_recv += bytesRead;
                            rem_len = len - total_recv;
                            if(bytesRead > 0)
                            {
                                b = dst.array();
                                fos.write(b, 0, bytesRead);
                            }
                    }
                    fos.close();
                    System.out.println("File Saved");
                }
                b = null;
                dst = null;
                ib = null;

            return true;
            }
            else
            {
                return false;
            }

         }
    /**
     * True when anything exists at the path, file or directory.
     */
    public boolean checkIfFileExists(String imgName)
    {
        File file = new File(imgName);
        System.out.println("checking path="+imgName+" "+file.exists());
        if(file.exists() == true)
        {
        	System.out.println("Skipping download as path="+imgName+" Exists");
            return true;
        }
        else
            return false;
    }
        /**
         * Downloads a file on the caller's channel unless the path already exists, in which case
         * it returns true at once. The request is a header of type operation_Type with an empty
         * body, length field 8; the reply header gives the file length and pullImageNewChannel
         * writes the bytes. No lock is taken, since the channel is not the shared one.
         */
        public boolean save_imageNewChannel(int operation_Type,String file_name,SocketChannel s)throws IOException
   {
    	int imageLen = 0;
        File file = new File(file_name);
        System.out.println("checking path="+file_name+" "+file.exists());
        if(file.exists() == true)
        {
        	System.out.println("Skipping download as path="+file_name+" Exists");
        	System.out.println("Returning true");
            return true;
        }
        sendTLImg(s,MakeTLVImg(operation_Type,0));
        
		imageLen = recvTLNewChannel(s);
		System.out.println("save imgae len="+rcv_len+"rcv_type="+rcv_type+" len="+imageLen);
        return pullImageNewChannel(file_name,imageLen,s);
    }        
            
    /**
     * save_image for a file that the caller has just created empty: it is overwritten.
     */
    public boolean save_image_replace(int operation_Type,String file_name)throws IOException
    {
        // Unlike save_image there is no check whether the file exists; the lock covers request and
        // download.
        AppLockNew();
        MakeTLV(operation_Type,0);
        sendTL();
        boolean result = pullImage(file_name,recvTL());
        AppUnLockNew();
        return result;
    }

    /**
     * save_image_replace with a skip when the path exists; a failed header read gives length 0, so
     * pullImage returns false.
     */
    public boolean save_image(int operation_Type,String file_name)throws IOException
    {
    	int imageLen = 0;
        File file = new File(file_name);
        System.out.println("checking path="+file_name+" "+file.exists());
        if(file.exists() == true)
        {
        	System.out.println("Skipping download as path="+file_name+" Exists");
            return true;
        }
	boolean result = true;
        AppLockNew();
	MakeTLV(operation_Type,0);
        sendTL();
        
	imageLen = recvTL();
	System.out.println("save imgae len="+rcv_len+"rcv_type="+rcv_type+" len="+imageLen);
        result = pullImage(file_name,imageLen);
        AppUnLockNew();
        return result;
    }
      /**
       * Form of rcvFullTlv without the error check, reading the header and the body through
       * readBlock. Body lengths outside 0..maxprealloc, or a failed read, are refused.
       */
      public boolean recvTLV () throws IOException
    {
    	ByteBuffer b = null;

            byte soh_buf[] = new byte[8];
        	rcv_buff="";
        	rcv_len=0;
			rcv_type=-1;
                        
            if((b = readBlock(8)) == null)
                return false;
            // Copies the header out of dsts before the body read reuses those bytes; little-endian
            // matches getInt.
            b.get(soh_buf);
            b = ByteBuffer.wrap(soh_buf);
            b.order(ByteOrder.LITTLE_ENDIAN);
            rcv_type = b.getInt();
            rcv_len = b.getInt();
                        
            int len = rcv_len-8;
            if(len < 0 || len > maxprealloc)
            {
                System.out.println("Bad header length="+rcv_len);
                return false;
            }
            soh_buf = new byte[len];
            // Unlike rcvFullTlv an empty body is accepted: a length field of 8 gives rcv_buff "".
            b = len > 0 ? readBlock(len) : ByteBuffer.allocate(0);
            if(b == null)
                return false;
            b.get(soh_buf);

        	rcv_buff = new String(soh_buf, charset);
		return true;
    }
	
	
	/**
	 * True when the whole of rcv_buff matches ErrorCode#...: "ErrorCode#2" is an error reply,
	 * "a#1&ErrorCode#2" is not. '.' does not match a line break, so a body with one after the code
	 * does not count.
	 */
	public boolean replayvalidate()
	{
                if(rcv_buff.matches("ErrorCode#(.*)")==true)
                {
                    return true;
                }
                else
                	return false;
          }

 	/**
 	 * Stores the number after the first '#' of rcv_buff in error_code and returns its text for
 	 * 0..7, "" for any other number; "ErrorCode#2" gives 2 and "Zero Record Found". A body without
 	 * '#' throws ArrayIndexOutOfBoundsException, a non-numeric code NumberFormatException.
 	 */
 	public String handleerror()
	{
		String str="";
                String tot_errStr[] = rcv_buff.split("#");
                System.out.println("rcv_buff="+rcv_buff+" p[1]="+tot_errStr[1]);
                error_code=Integer.parseInt(tot_errStr[1]);
		if (error_code == 7)
			str= "Error While Connecting,Plz Try Agian..";
		else if (error_code == 6)
			str="Un-Authorized User Access.....  Please Register.....";
		else if (error_code == 5)
			str="In-Active User";
		else if (error_code == 4)
			str="In-Valid Input From User";
		else if (error_code == 3)
			str="Error While Forming TLV";
		else if (error_code == 2)
			str="Zero Record Found";
		else if (error_code == 1)
			str="In-Valid Query";
	        else if (error_code == 0)
			str="Inserted";
		return str;	
	}
        /**
         * Same parse on a given reply; the number is returned and error_code is left alone.
         */
        public int handleerrorNew(String reply)
	{
            String str="";
            String tot_errStr[] = reply.split("#");
            System.out.println("rcv_buff="+reply+" p[1]="+tot_errStr[1]);
            return Integer.parseInt(tot_errStr[1]);
	}
    /**
     * Fills obj from '&'-separated pairs. A pair containing "record" anywhere starts record n, its
     * value, through createMap; other pairs go into that record's map under their full key, and
     * tblname comes from the first non-marker key before delim.
     * "record#1&orders.1_id#7&orders.2_amt#50&record#2&orders.1_id#8" gives mapsVals[1] with two
     * entries, mapsVals[2] with one, records_count 3 and tblname orders. Pairs before the first
     * marker are dropped, since ind starts at -1. Always returns true.
     */
    public static boolean parseStrTbl( String rcv_buff,parsedobject  obj) 
	{
            String[] key_val,key_parts,pairs;
            pairs = rcv_buff.split("&");
            int ind = -1,len = 0,i = 0;
            len = pairs.length;

            for (i = 0; i < len; i++) 
            {
                key_val = pairs[i].split("#");
                //we are check if the key value is record
                if(pairs[i].contains("record") == true)
                {
                	ind = createMap(key_val[1],obj );

                }
                else
                {  
                    // function which inserts into a map in object
                    insertIntoMap(obj,ind, key_val);
                    if(obj.tblname.equals(""))
                    {
                    	key_parts = key_val[0].split(delim);
                        obj.tblname = key_parts[0];
                    }

                }
            }

            return true;
	}
    /**
     * Splits on '#' into a modifiable list: "a.jpg#b.jpg" gives [a.jpg, b.jpg]; trailing empty
     * names are dropped by split.
     */
    public List GetImageFileNames(String fnames)
    {
        List scheduledNames = new ArrayList();
        List scheduleParts = Arrays.asList(fnames.split("#"));
        scheduledNames.addAll(scheduleParts);
        return scheduledNames;
    }
    /**
     * Parses the record number and gives it a fresh map, replacing any map already at that index.
     * records_count becomes that number + 1, so it follows the last marker, not the largest. Out
     * of range, or with no mapsVals, it returns -1 and insertIntoMap ignores pairs until the next
     * valid marker; a non-numeric value throws NumberFormatException.
     */
    public static int createMap(String value,parsedobject obj)
    {
        int index = 0;
    	
        index = Integer.parseInt(value);
        if(obj.mapsVals == null || index < 0 || index >= obj.mapsVals.length)
        {
            System.out.println("record index out of range="+index);
            return -1;
        }
        obj.mapsVals[index] = new HashMap<String,String>();
        obj.records_count=index;
        obj.records_count++;
        return index;
    }
	
    /**
     * Stores only pairs with exactly one '#' and a non-empty key and value; "a.b#" and "a#b#c" are
     * dropped. A repeated key in one record keeps the last value. Always returns true.
     */
    public static  boolean insertIntoMap(parsedobject obj,int i,String value[])
    {
        if ( i != -1 && value.length == 2 && value[0] != null && value[0].isEmpty() == false  && value[1] != null && value[1].isEmpty() == false )
        {
           obj.mapsVals[i].put(value[0], value[1]);
        }
   return true;
    }
	
    /**
     * Appends a new object to the static listParse, creating the list on first use.
     */
    public static parsedobject createObj()
    {
    	parsedobject obj = new parsedobject();
    	
    	if (listParse == null) 
    	{
    		listParse = new ArrayList<parsedobject>();
    	}
        listParse.add(obj);
        return obj;
    }

	
	
    /**
     * Prints parsed objects and their records, from record 1, through PrintMapValue, for tracing.
     */
    public static void printListFull() 
    {	
    	parsedobject obj = new parsedobject();
        for (int i = 0; i < listParse.size() - 1; i++) 
        { 
            System.out.println("Object in list:" + listParse.get(i));
        	obj = listParse.get(i);
        	int records = obj.records_count;
        	 for (int j = 1; j < records; j++) 
        	 	{
        		    PrintMapValue(obj,j);
        	 	}
        }
    }
    
    /**
     * mapsVals[j] must be non-null.
     */
    public static void PrintMapValue(parsedobject obj,int j)
    { 
    	Iterator iter=null;
    	 iter = obj.mapsVals[j].entrySet().iterator();
    	 while (iter.hasNext()) 
    	 {
    		 Map.Entry mEntry =  (Map.Entry) iter.next();
    		 String key = (String) mEntry.getKey();
    		 String value = (String) mEntry.getValue();
    		 System.out.println("KEY:------>"+key+"\t"+"VALUES:------->"+value);
    	 }
    }
    
   /**
    * Table-name slots for checkIfDone; splitMultipleRecords gives it new slots for each reply.
    */
   static String[] x = new String[10];
   
    /**
     * Returns the slot of the table name before the first '.', claiming the first empty slot for a
     * new name: "orders.1_id" takes slot 0, then "items.1_x" slot 1, and "orders.2_amt" finds 0
     * again. With all ten slots full, a new name finds no empty one; freeslot stays 0, so slot 0
     * is renamed and both tables share it.
     */
    public static int checkIfDone(String value)
    {
    	int freeslot = 0;
    	String[] key_parts = value.split("\\.");
    	for(int a=0;a<x.length;a++)
    	{
    		if( x[a] != null && x[a].equals(key_parts[0]))
    		{
    			return a;
    		}
    		if( x[a] == null)
    		{
    			freeslot = a;
    			break;
    		}
    		
    	}
    	x[freeslot] = key_parts[0];
    	return freeslot;
    
    }
    /**
     * Groups the '&' pairs by table prefix, one string per checkIfDone slot. A record marker is
     * attached in front of the pair that follows it. The array always has 100 entries, and unused
     * ones are null. The slots start empty for each reply, so two tables never share one.
     */
    public static String[] splitMultipleRecords(String value)
    {
    	String[] records = new String[100];
    	x = new String[10];
    	String[] pairs = value.split("&");
    	int ind = 0,marker = -1;
    	for(int i=0;i<pairs.length;i++)
    	{
    		
    		// A marker is only remembered here and is attached to the table of the next non-marker
    		// pair. "record#1&orders.a#1&items.b#2&record#2&orders.a#3" gives slot 0
    		// "record#1&orders.a#1&record#2&orders.a#3&" and slot 1 "items.b#2&". Of two markers
    		// in a row only the second is kept.
    		if(pairs[i].contains("record") == true)
	    		{
    			marker = i;
	    		}
    		else
    		{
    			ind = checkIfDone(pairs[i]);
    			if( records[ind] == null)
    			{
    				records[ind] = new String();
    			}
    			if( marker != -1)
    			{
    				records[ind] += pairs[marker]+"&";
    				marker = -1;
    			}
    		records[ind] += pairs[i]+"&";
	   		}
    	}
    			
    	
    	return records;
    
    }

    /**
     * Returns the last object in listParse whose tblname equals str, or a new empty object when
     * none does.
     */
    public static parsedobject GetObjectByTableName(String str)
    {
    	parsedobject o = new parsedobject(); 
    	
    	for(int i=0;i<listParse.size();i++)
    	{
    		if(listParse.get(i).tblname.equals(str))
    		{
    			o = listParse.get(i);
    		}
    	}
    	System.out.println("object from utltity:"+o);
    	
    	return o;
    }
	/**
	 * "orders.1_id" gives [orders, 1_id] with the default delim.
	 */
	public String[] splitTblnmAndField(String str)
	{
		return str.split(delim);
	}
  /**
   * Writes data, encoded in the platform default charset, to a fixed path, replacing the file;
   * FileOutputStream creates it.
   */
  public void WriteToFile(String data) throws FileNotFoundException, IOException
	{
		File file = new File("c:/newfile.txt");
		FileOutputStream fop = new FileOutputStream(file);
		// if file doesnt exists, then create it
		if (!file.exists()) {
			file.createNewFile();
		}
		
		// get the content in bytes
		byte[] contentInBytes = data.getBytes();

		fop.write(contentInBytes);
		fop.flush();
		fop.close();
                
		System.out.println("Done");
	}
  
  /**
   * zlib-wrapped deflate of the UTF-8 bytes through the shared deflater, read out 1024 bytes at a
   * time; reset at the end readies the deflater for the next call.
   */
  public static byte[] compress(String value) throws IOException 
  {
      System.out.println("Compressing...");
        byte[] input = value.getBytes("UTF-8");
        deflater.setInput(input);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length);
        deflater.finish();
        final byte[] buf = new byte[1024];
        while (!deflater.finished()) 
        {
            int count = deflater.deflate(buf);
            outputStream.write(buf, 0, count);
        }
      outputStream.close();
      byte[] output = outputStream.toByteArray();
      deflater.reset();
      return output;
  }
  /**
   * Inflates zlib data, the format compress makes, 1024 bytes at a time; the result is decoded
   * with the platform default charset, not charset.
   */
  public static String decompress(byte[] input) throws IOException, DataFormatException {
      Inflater decompresser = new Inflater(false);
      decompresser.setInput (input, 0, input.length);
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length);
      final int BUFFER_SIZE = 1024;
      byte[] buf = new byte[BUFFER_SIZE];
      
      while (!decompresser.finished()) 
        {
          int count = decompresser.inflate(buf);
          outputStream.write(buf, 0, count);
        }
      outputStream.close();
      byte[] decoded = outputStream.toByteArray();
	  return new String(decoded);
  }
  /**
   * True when the first two bytes are the gzip magic, 0x1f then 0x8b; GZIP_MAGIC holds them low
   * byte first. An array shorter than two bytes throws.
   */
  public static boolean isCompressed(byte[] compressed) 
	{
	      return (compressed[0] == (byte) (GZIPInputStream.GZIP_MAGIC)) && (compressed[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
	 }
	/**
	 * Looks up the table named before delim in field, the part after it unused, and scans its
	 * records from 1 for any entry whose value equals value, whatever its key. The last matching
	 * record's map is put in obj.retmap and returned; with no match retmap is returned as it was.
	 * A table not in listParse gives a fresh empty object.
	 */
	public Map<String, String> GetMapByVal(String field,String value)
	{
		String[] tblAndFeild = splitTblnmAndField(field);
		parsedobject obj = GetObjectByTableName(tblAndFeild[0]);
		
		Iterator iter=null;
		int records = obj.records_count;
		for (int i = 1; i < records; i++) 
	 	{
			iter = obj.mapsVals[i].entrySet().iterator();
			while (iter.hasNext()) 
	    	 {
				Map.Entry mEntry =  (Map.Entry) iter.next();
				String entry_value = (String) mEntry.getValue();
				System.out.println("field:"+value+"Keys:"+entry_value);
				System.out.println("Map:"+obj.mapsVals[i]);
				if( entry_value.equals(value) )
				{
					obj.retmap =obj.mapsVals[i] ;
					System.out.println("Map in if else:"+obj.mapsVals[i]);
					
				}
				
	    	 }
	 	
     	}

    	return obj.retmap;
		 		
	}           

    /**
     * Collects, record by record from 1, the values whose key has both the table and field of
     * "table.field": "pverctrltbl.1_action" gives the action of each record. Record 0 is never
     * read, and within a record the order follows the map. Returns null when a record map in range
     * is missing; a field without delim throws ArrayIndexOutOfBoundsException.
     */
    public List GetValuesFromTbl(String field) 
	{   
    	String[] tblAndFeild = splitTblnmAndField(field);
        List<String> myList = new ArrayList<String>();
                String tblName = tblAndFeild[0];
                
        	String fieldName = tblAndFeild[1];
        	parsedobject obj = GetObjectByTableName(tblName);
        	String key_parts[] = null;
                int records = obj.records_count;
                
                System.out.println("records_count="+obj.records_count);
	 	
                for (int i = 1; i < records; i++) 
                { 
                    if(obj.mapsVals == null || obj.mapsVals[i] == null)
                    {
                        System.out.println("truelib returning parse error at j="+i+" obj.mapsVals="+obj.mapsVals);
                        return null;
                    }
                    Iterator iter = obj.mapsVals[i].entrySet().iterator();
                    while (iter.hasNext()) 
                        {
                        Map.Entry mEntry = (Map.Entry) iter.next();
                        String key = (String) mEntry.getKey();
                        key_parts = key.split(delim);
                        String tbl = key_parts[0]; 
                        String fld = key_parts[1];

                        if (tbl.equals(tblName) && fld.equals(fieldName)) 
                            {
                                myList.add((String) mEntry.getValue());
                            }
                    }
		}
        return myList;
	}

	/**
	 * Sets asyncId to the entry at currsn and returns the next index, or -1, leaving asyncId "",
	 * when the list is empty, currsn is -1 or past the end. With ids [a, b], currsn 1 gives
	 * asyncId b and returns 2; a call with 2 then returns -1.
	 */
	public int getNextAsyncId(List async_ids,int currsn)
	{
    	asyncId = "";
		if(async_ids.isEmpty())
			return -1;
    	if(async_ids.size() > currsn && currsn != -1)
    	{
    		asyncId = async_ids.get(currsn).toString();
    		currsn ++;
    	}
    	else
    	{
    		return -1;
    	}
    	return currsn;
    	
	}

	/**
	 * Runs the offline item in asyncId: sends the id as type 504 without parsing, stores the reply
	 * through sqlobj.get_from_db, and on success has the server delete the item with delete_async.
	 * Returns false when asyncId is empty, the request failed, or storing or deleting failed.
	 * compressData gets the bare id, which has no '#', so it is sent unchanged.
	 */
	public boolean executeOffLineAsyncTlv()
	{
            String tlv = "";
            boolean succ = false;
            System.out.println("in executeOffLineAsyncTlv method and networkBusy status:"+ networkBusy);
            if(asyncId.isEmpty())
            {
            	return false;
            }
            tlv = asyncId;
            System.out.println("Async id-->"+tlv+" sending tlv type 504");
            
            skip_parsing = true;
            try {
                performFulloperation(504,tlv.length(), tlv);
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            }
            skip_parsing = false;
            System.out.println("Off line TLV======="+rcv_buff);

            
            if(error_code != 0)
                return false;
            offline_async_tlv = rcv_buff;
            System.out.println("Adding it to Local DB");
            succ = sqlobj.get_from_db(offline_async_tlv);
            if(succ == true)
            {
              succ = delete_async();
            }

            
		return succ;
	}
	
	/**
	 * Sends as type 505 a request with four conditions, async id, user, role and module, each
	 * value between single quotes; returns whether error_code came back 0.
	 */
	public boolean delete_async() 
	{
            String query = "";
            query += "pasynctbl.1_asyncid_?#='"+asyncId+"'";
            query += "&pasynctbl.2_usrid_?$#='";
            query +=userid+"'";
            query += "&pasynctbl.3_role_?$#='";
            query +=Role_id+"'";
            query += "&pasynctbl.4_module_?$#='";
            query +=Module_ID+"'";

            try {
                performFulloperation(505,query.length(), query);
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(error_code !=0 )
                return false;
            else
                System.out.println("Offline async deleted successfully");
	  return true;
	}

	/**
	 * collect_version_payment_disllowed_tlv with any IOException logged and the result left false.
	 */
	public boolean collect_startup_info()
	{
        boolean succ = false;
        try {
            succ = collect_version_payment_disllowed_tlv();
        } catch (IOException ex) {
            Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
        }
	    return succ;
	}
   
	/**
	 * Asks, as type 501, for the action of the running version, suite and role; action becomes the
	 * first value returned, and an empty result throws IndexOutOfBoundsException.
	 */
	public boolean get_my_version_action() throws IOException 
	{
        String tlv = "";
            tlv += "pverctrltbl.1_action#?&";//does not require version
            tlv += "pverctrltbl.1_version_?#='"+version+"'&";
            tlv += "pverctrltbl.2_suite_?$#='";
            tlv +=Module_ID+"'&";
            tlv += "pverctrltbl.3_role_?$#='";
            tlv +=Role_id+"'";

            performFulloperation(501,tlv.length(), tlv);
            
            if(this.error_code !=0 )
                return false;

            List list = GetValuesFromTbl("pverctrltbl.1_action");
            action = list.get(0).toString();
            System.out.println("action recieved======="+action);
		        
	    return true;
	}
	
	/**
	 * Sends the bare version as type 502, without compression or parsing, and keeps the whole
	 * reply body in link.
	 */
	public boolean get_my_version_link()  throws IOException 
	{
            String tlv = "";
            tlv = version;
            skip_parsing = true;
            skip_comp = true;
            performFulloperation(502,tlv.length(), tlv);
            skip_parsing = false;
            skip_comp = false;
            if(this.error_code !=0 )
                return false;
            link = rcv_buff;
            System.out.println("link recieved======="+link);

		return true;
	}
	
	/**
	 * Asks, as type 503, for the user's async ids and their info texts for the module and role,
	 * filling asyncids and asyncinfos record by record.
	 */
	public boolean get_my_async_ids_and_info() throws IOException
	{
            String tlv = "";
            tlv += "pasynctbl.1_asyncid#?";
            tlv += "&pasynctbl.2_info#?";
            tlv += "&pasynctbl.1_usrid_?#='"+userid+"'&";
            tlv += "pasynctbl.2_module_?$#='";
            tlv +=Module_ID+"'&";
            tlv += "pasynctbl.3_role_?$#='";
            tlv +=Role_id+"'";

            performFulloperation(503,tlv.length(), tlv);
            if(this.error_code !=0 )
                return false;
            asyncids = GetValuesFromTbl("pasynctbl.1_asyncid");
            asyncinfos = GetValuesFromTbl("pasynctbl.2_info");
            
            System.out.println("asyncids======="+asyncids);
            System.out.println("asyncinfos======"+asyncinfos);
			return true;
	}
	
	/**
	 * Sends an empty type 506 request and maps the outcome: error_code 0 gives "paid", 2 gives "",
	 * and any other code, 101 from a lost connection included, gives "unpaid". Always returns
	 * true.
	 */
	public boolean get_payment_details()
	{
            String tlv = "";
            skip_comp =true;
            try {
                performFulloperation(506,tlv.length(), tlv);
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            }
            skip_comp = false;
            if(error_code == 0)
                paystat = "paid";
            else if (error_code != 2)
            {
                paystat = "unpaid";
            }
            else
            {
                paystat="";
            }
            System.out.println("payment stat======="+paystat);
		return true;
	}

	/**
	 * Sends an empty type 500 request and keeps the pasynctbl.tlvno values in
	 * diss_allowd_tlv_types.
	 */
	public boolean get_dissalowed_tlv_types()
	{
            String tlv = "";
            skip_comp = true;
            try {
                performFulloperation(500,tlv.length(), tlv);
            } catch (IOException ex) {
                Logger.getLogger(JalveTro.class.getName()).log(Level.SEVERE, null, ex);
            }
            skip_comp = false;
            if(error_code !=0 )
                 return false;
            diss_allowd_tlv_types = GetValuesFromTbl("pasynctbl.tlvno");
            System.out.println("dissallowed tlv types======="+diss_allowd_tlv_types);
            skip_parsing = false;
		return true;
	}	
    
    /**
     * Runs the startup queries in order: action, the link only when action is not "None", payment,
     * async items and disallowed types. Only the last one's result is returned; the others leave
     * their outcome in their fields.
     */
    public boolean collect_version_payment_disllowed_tlv() throws IOException
	{
        //getting version info
    	int i = 0;
    	boolean success = false;
    	get_my_version_action();
    	if(action.equalsIgnoreCase("None") == false)
        {
            get_my_version_link();
        }
        get_payment_details();
        get_my_async_ids_and_info();
        success = get_dissalowed_tlv_types();
        skip_comp = false;
        return success;
	}
    
    /**
     * Info text at index, or "" past the end of the list.
     */
    public String getAsyncMessage(int index)
    {
        if (asyncinfos == null || asyncinfos.size() <= index)
            return "";
        return asyncinfos.get(index).toString();  
    }
    
    /**
     * Runs the offline async items one by one from index, pausing two seconds after each, until
     * getNextAsyncId returns -1 or a list is null; the calling thread is blocked until then. msg
     * is taken before index moves on, so it belongs to the same item as asyncId: with index 0, msg
     * is asyncinfos[0], asyncId becomes asyncids[0] and index becomes 1.
     */
    public void OfflineAsync()
	{
        while (true)
    	{	
    		System.out.println(" index:"+index+" asyncinfos:"+asyncinfos+" asyncids"+asyncids);
                if ((index == -1) || (asyncinfos == null) || (asyncids == null))
                {
                    return;
                }
                
                if(index != -1)
                {
                    // execute one async only if connected and then if success delete from server
                    msg = getAsyncMessage(index);
                    index  = getNextAsyncId(asyncids,index);
                    if(index != -1)
                    {
                        boolean success = executeOffLineAsyncTlv();
                        System.out.println("off line async status="+success);
                        if(success == true)
                        {
                            AsyncCount++;
                            Notification_msgs.add(msg);
                            System.out.println(" not msg-->"+msg+"  "+Notification_msgs);
                        }
                    }
                }
    		try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
                    System.out.println(" Aysnc count-->"+AsyncCount);
    	}
	}
        /**
         * Sends "mode#block" for mode 1, "mode#bulk" otherwise, plus the presist_index flag, as
         * type 405; mode 1 and true give "mode#block&presist_index#true". It writes and reads
         * directly, with no lock, reconnect or compression, and returns whether the reply was read
         * without error.
         */
        public boolean setTransMode(int mode,boolean presist)
        {
            String str = "";
            
            if(mode == 1)
            {
                str = "mode#block";
            }
            else
            {
                str = "mode#bulk";
            }
            if(presist == true)
            {
                str += "&presist_index#true";
            }
            else
            {
                str += "&presist_index#false";
            }
            
            writeTLV(str,405);
            return rcvFullTlv(1);
        }
    /**
     * Paging state of getNextBlockGeneric, static and so shared by all instances.
     */
    public static int tot_recs = 0,tot_fields=0,affordable=0,rem=0;
            

     /**
      * Pages with presist_index false.
      */
     public boolean getNextBlock(String str)
     {
        return getNextBlockGeneric(str,false);
     }
     /**
      * Pages with presist_index true.
      */
     public boolean getNextBlockSeq(String str)
     {
        return getNextBlockGeneric(str,true);
     }
     /**
      * Paged fetch whose counters are static and shared by all instances. The first call, when
      * both counts are 0, sends the query as type 606 in block mode and reads rec.recs and
      * rec.fields. Every call then asks for the next batch of at most 2048/(30*fields) records,
      * and at least one. For example, 5 fields give 2048/150 = 13 per batch, so 40 records take
      * four calls: 13, 13, 13 and 1. When the remaining count reaches 0, the state is reset and
      * false is returned, so the next call starts a new query.
      */
     public boolean getNextBlockGeneric(String str,boolean seq)
     {
        boolean block_done = false;
		try 
		{
			if((tot_recs == 0) && (tot_fields == 0))
			{
				// The query's reply is parsed by performFulloperation, so rec.recs and rec.fields
				// are read from listParse.
				setTransMode(1,seq);
				performFulloperation(606,str.length(), str);
				AppLockNew();
                List recs = GetValuesFromTbl("rec.recs");
                String rec_count = recs.get(0).toString();
                List fields = GetValuesFromTbl("rec.fields");
                String field_count = fields.get(0).toString();
				tot_recs = Integer.parseInt(rec_count);
				tot_fields = Integer.parseInt(field_count);
				System.out.println("tot_recs="+tot_recs+" tot_fields="+tot_fields);
				// Zero fields give 30 * 0 = 0, raised to 1, so 2048 records per batch.
				affordable = Math.max(1, 2048/Math.max(30*tot_fields, 1));
				rem = tot_recs;
				AppUnLockNew();
			}
			if((tot_recs > 0) && (tot_fields >=0))
			{
				AppLockNew();
				rcv_buff = "";
				str = "";
				if(rem < affordable)
				{
					affordable = rem;
				}
				str = "get_next_record"+"#"+affordable;
				writeTLV(str,606);
				// The batch stays unparsed in rcv_buff; parseRcvBuff can split it.
				block_done = rcvFullTlv(1);

				rem=rem-affordable;
				AppUnLockNew();
			}
			else
			{
				return block_done;
			}
			// On the call that fetched the last batch the state resets here, so that call returns
			// false while its batch is still in rcv_buff.
			if(rem <= 0)
			{
				rem=0;
				affordable=0;
				tot_recs = 0;
				tot_fields=0;
				block_done = false;
			}
		} 
		catch (IOException ex)
		{
		}
		return block_done;
     }

     /**
      * Runs a paged query to the end in one call: the query as type 606, then get_next_record
      * batches until every record came, joining the bodies into rcv_buff. Its counters are local,
      * so the static paging state is untouched. With 3 fields rec_len is 90 and each batch holds
      * 2048 / 90 = 22 records, so 50 records come as 22, 22 and 6. Returns the last batch's
      * rcvFullTlv result, false when there are no records.
      */
     public boolean performFullBlockAccumlateAll(String str)
     {
         boolean block_done = false;
		try 
		{	
			setTransMode(1,true);
			performFulloperation(606,str.length(), str);
			AppLockNew();
            List recs = GetValuesFromTbl("rec.recs");
            String rec_count = recs.get(0).toString();
            List fields = GetValuesFromTbl("rec.fields");
            String field_count = fields.get(0).toString();
			AppUnLockNew();
	
			int rec = Integer.parseInt(rec_count);
			int field = Integer.parseInt(field_count);
			if((rec > 0 ) && (field >=0))
			{
				// The lock is held across every batch, so no other main-channel request
				// interleaves.
				AppLockNew();
				int rec_len = 30*field;
				int len = (rec*rec_len);
				int affordable = Math.max(1, 2048/Math.max(rec_len, 1));
				System.out.println("recs="+rec+" rec_len="+rec_len+" affordable="+affordable+" len="+len);
			     int rem = rec;
				 rcv_buff="";
                                String accumulated = "";
		        while(rem > 0)
				{
					if(rem < affordable)
					{
						affordable = rem;
					}
					str = "get_next_record"+"#"+affordable;
					writeTLV(str,606);
					block_done = rcvFullTlv(1);
					rem=rem-affordable;
                                        accumulated = accumulated + rcv_buff;
				}
                                rcv_buff = accumulated;
				AppUnLockNew();
			}
		} 
		catch (IOException ex)
		{
		}
		return block_done;

     }
}// class ends here
