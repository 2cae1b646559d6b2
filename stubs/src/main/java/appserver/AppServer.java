/*
 * Replacement for the application server that jalvetro.JalveTro talks to; the real server can't be had.
 * It speaks the client's framing (8-byte little-endian header: type, total length) on 127.0.0.1, answers
 * every request with one reply of the same type, and keeps its data in H2 (schema trueguide, created from
 * appserver/schema.sql on the class path) and its files in a folder.
 *
 * Start: java -cp <classes>:<h2.jar> appserver.AppServer <port> [dataDir]
 */
package appserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.h2.jdbcx.JdbcDataSource;

public class AppServer implements Closeable {

    private static final String OK = "ErrorCode#0";
    private static final String BAD_REQUEST = "ErrorCode#1";
    private static final String NO_ROWS = "ErrorCode#2";
    /** Billing stand-in: the client reads any code but 0 and 2 as "unpaid". */
    private static final String UNPAID = "ErrorCode#6";
    /** The client keeps 400 record slots, record#0 unused. */
    private static final int MAX_RECORDS = 399;
    private static final int MAX_FRAME = 64 * 1024 * 1024;
    private static final String URL_OPTIONS =
            ";MODE=MySQL;DATABASE_TO_LOWER=TRUE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;NON_KEYWORDS=YEAR";

    private final int port;
    private final String dataDir;
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean paid;
    private JdbcDataSource dataSource;
    private Connection keepOpen;
    private File filesDir;
    private ServerSocket serverSocket;
    private Thread acceptThread;

    /** What the server remembers for one connection. */
    private static final class Session {
        String module;
        String role;
        String path;
    }

    /**
     * @param port    port to listen on, 0 for a free one
     * @param dataDir folder for the H2 file database and the stored files; null for an in-memory
     *                database and a temporary folder
     */
    public AppServer(int port, String dataDir) {
        this.port = port;
        this.dataDir = dataDir;
    }

    public synchronized void start() throws IOException {
        openDatabase();
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true); // a restart on the same port while old connections wait out TIME_WAIT
        serverSocket.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        acceptThread = new Thread(this::acceptLoop, "appserver-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public int getPort() {
        return serverSocket == null ? port : serverSocket.getLocalPort();
    }

    /** A new connection to the server's database, default schema trueguide; the caller closes it. */
    public Connection getConnection() {
        try {
            openDatabase();
            return connect();
        } catch (SQLException e) {
            throw new IllegalStateException("appserver database: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Root of the stored files: server path /var/x/y is getFilesDir()/var/x/y. */
    public File getFilesDir() {
        try {
            openDatabase();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return filesDir;
    }

    /** Billing stand-in: 506 answers unpaid unless a test sets paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public synchronized void close() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        if (acceptThread != null) {
            try {
                acceptThread.join(); // the port is free only once accept() has returned
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        if (keepOpen != null) {
            try (Statement st = keepOpen.createStatement()) {
                st.execute("SHUTDOWN");
            } catch (SQLException ignored) {
                // already closed
            }
            keepOpen = null;
            dataSource = null;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: appserver.AppServer <port> [dataDir]");
            System.exit(2);
        }
        AppServer server = new AppServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        System.out.println("listening on 127.0.0.1:" + server.getPort());
        server.acceptThread.join();
    }

    // ---- database ----

    private synchronized void openDatabase() throws IOException {
        if (dataSource != null) {
            return;
        }
        String url;
        if (dataDir == null) {
            url = "jdbc:h2:mem:appserver-" + UUID.randomUUID() + URL_OPTIONS + ";DB_CLOSE_DELAY=-1";
            filesDir = Files.createTempDirectory("appserver-files").toFile();
        } else {
            File dir = new File(dataDir).getAbsoluteFile();
            filesDir = new File(dir, "files");
            Files.createDirectories(filesDir.toPath());
            url = "jdbc:h2:file:" + new File(dir, "appserver").getPath() + URL_OPTIONS;
        }
        JdbcDataSource ds = new JdbcDataSource();
        ds.setURL(url);
        try {
            keepOpen = ds.getConnection();
            try (Statement st = keepOpen.createStatement()) {
                for (String sql : schemaStatements()) {
                    st.execute(sql);
                }
            }
        } catch (SQLException e) {
            throw new IOException("appserver database: " + e.getMessage(), e);
        }
        dataSource = ds;
    }

    private static List<String> schemaStatements() throws IOException {
        String text;
        try (InputStream in = AppServer.class.getResourceAsStream("/appserver/schema.sql")) {
            if (in == null) {
                throw new IOException("appserver/schema.sql is not on the class path");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        StringBuilder noComments = new StringBuilder();
        for (String line : text.split("\n")) {
            if (!line.trim().startsWith("--")) {
                noComments.append(line).append('\n');
            }
        }
        List<String> statements = new ArrayList<>();
        for (String sql : noComments.toString().split(";")) {
            if (!sql.isBlank()) {
                statements.add(sql.trim());
            }
        }
        return statements;
    }

    private Connection connect() throws SQLException {
        Connection c = dataSource.getConnection();
        try (Statement st = c.createStatement()) {
            st.execute("SET SCHEMA trueguide");
        }
        return c;
    }

    // ---- connections and frames ----

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                clients.add(socket);
                Thread t = new Thread(() -> serve(socket), "appserver-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed by close(), or a failed accept: keep going while open
            }
        }
    }

    private void serve(Socket socket) {
        Session session = new Session();
        try (Socket s = socket; Connection db = connect()) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream out = s.getOutputStream();
            byte[] header = new byte[8];
            while (true) {
                try {
                    in.readFully(header);
                } catch (EOFException e) {
                    break; // the client went away
                }
                ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                int type = h.getInt();
                int length = h.getInt();
                if (length < 8 || length > MAX_FRAME) {
                    break; // not our framing
                }
                byte[] body = new byte[length - 8];
                in.readFully(body);
                if (type == 100) {
                    out.write(frame(type, store(session, body).getBytes(StandardCharsets.UTF_8)));
                } else if (type == 559) {
                    out.write(frame(type, load(session)));
                } else {
                    String reply = answer(db, session, type, new String(body, StandardCharsets.UTF_8));
                    out.write(frame(type, reply.getBytes(StandardCharsets.UTF_8)));
                }
                out.flush();
            }
        } catch (IOException | SQLException e) {
            // abandoned or broken connection: nothing to answer
        } finally {
            clients.remove(socket);
        }
    }

    private static byte[] frame(int type, byte[] body) {
        ByteArrayOutputStream b = new ByteArrayOutputStream(body.length + 8);
        ByteBuffer h = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        h.putInt(type).putInt(body.length + 8);
        b.write(h.array(), 0, 8);
        b.write(body, 0, body.length);
        return b.toByteArray();
    }

    // ---- requests ----

    private String answer(Connection db, Session session, int type, String body) {
        switch (type) {
            case 1:
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (pair.startsWith("module_id=")) {
                        session.module = pair.substring(eq + 1);
                    } else if (pair.startsWith("role_id=")) {
                        session.role = pair.substring(eq + 1);
                    }
                }
                return OK;
            case 5:
                if (!body.contains("#")) {
                    return OK; // resend otp "<otp>&<mobno>": the stand-in sends nothing
                }
                break;
            case 500:
                return disallowedTypes(db, session);
            case 502:
                return firstText(db, "SELECT link FROM pverctrltbl WHERE version = ?", body.trim());
            case 504:
                return firstText(db, "SELECT tlv FROM pasynctbl WHERE CAST(asyncid AS VARCHAR) = ?", body.trim());
            case 506:
                return paid ? OK : UNPAID;
            case 557:
                session.path = withoutRole(body).trim();
                return session.path.isEmpty() ? BAD_REQUEST : OK;
            case 558:
                session.path = withoutRole(body).trim();
                File f = fileFor(session.path);
                return f != null && f.isFile() ? OK : NO_ROWS;
            case 709:
            case 714:
                return runSql(db, body);
            default:
                break;
        }
        return runRequest(db, body);
    }

    /** A data request: parts joined by '~', record numbers running on across the parts. */
    private String runRequest(Connection db, String body) {
        List<Request> parts = new ArrayList<>();
        try {
            for (String text : body.split("~")) {
                if (!text.isBlank()) {
                    parts.add(Request.parse(text));
                }
            }
        } catch (IllegalArgumentException e) {
            System.err.println("appserver: can't read request: " + e.getMessage());
            return BAD_REQUEST;
        }
        if (parts.isEmpty()) {
            return BAD_REQUEST;
        }
        StringBuilder records = new StringBuilder();
        int count = 0;
        boolean select = false;
        try {
            db.setAutoCommit(false);
            for (Request r : parts) {
                if (r.kind == Request.Kind.INSERT && r.table.equalsIgnoreCase("otptabel") && !r.hasColumn("otp")) {
                    r.addInsertValue("otp", String.valueOf(1000 + random.nextInt(9000))); // SMS stand-in
                }
                try (PreparedStatement st = db.prepareStatement(r.sql())) {
                    List<String> params = r.parameters();
                    for (int i = 0; i < params.size(); i++) {
                        st.setString(i + 1, params.get(i));
                    }
                    if (r.kind != Request.Kind.SELECT) {
                        st.executeUpdate();
                        continue;
                    }
                    select = true;
                    if (count >= MAX_RECORDS) {
                        continue;
                    }
                    st.setMaxRows(MAX_RECORDS - count);
                    try (ResultSet rs = st.executeQuery()) {
                        List<String> keys = r.keys();
                        while (rs.next()) {
                            records.append(count == 0 ? "" : "&").append("record#").append(++count);
                            for (int i = 0; i < keys.size(); i++) {
                                records.append('&').append(r.table).append('.').append(keys.get(i)).append('#')
                                        .append(clean(rs.getString(i + 1)));
                            }
                        }
                    }
                }
            }
            db.commit();
        } catch (SQLException e) {
            System.err.println("appserver: " + e.getMessage());
            rollback(db);
            return BAD_REQUEST;
        } finally {
            try {
                db.setAutoCommit(true);
            } catch (SQLException ignored) {
                // the connection is gone
            }
        }
        if (!select) {
            return OK;
        }
        return count == 0 ? NO_ROWS : records.toString();
    }

    /** 709/714: SQL given as it is; columns come back as X^c_c. */
    private String runSql(Connection db, String sql) {
        if (sql.isBlank()) {
            return BAD_REQUEST;
        }
        try (Statement st = db.createStatement()) {
            st.setMaxRows(MAX_RECORDS);
            if (!st.execute(sql, Statement.RETURN_GENERATED_KEYS)) {
                String value = String.valueOf(st.getUpdateCount());
                try (ResultSet keys = st.getGeneratedKeys()) {
                    if (keys.next() && keys.getString(1) != null) {
                        value = keys.getString(1);
                    }
                }
                return "record#1&X^1_1#" + value;
            }
            StringBuilder records = new StringBuilder();
            int count = 0;
            try (ResultSet rs = st.getResultSet()) {
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    records.append(count == 0 ? "" : "&").append("record#").append(++count);
                    for (int c = 1; c <= columns; c++) {
                        records.append("&X^").append(c).append('_').append(c).append('#').append(clean(rs.getString(c)));
                    }
                }
            }
            return count == 0 ? NO_ROWS : records.toString();
        } catch (SQLException e) {
            System.err.println("appserver: " + e.getMessage());
            return BAD_REQUEST;
        }
    }

    /** 500: the request types disallowed for the connection's module and role. */
    private String disallowedTypes(Connection db, Session session) {
        if (session.module == null || session.role == null) {
            return NO_ROWS;
        }
        String sql = "SELECT tlvno FROM pasynctbl WHERE module = ? AND role = ? AND tlvno IS NOT NULL AND tlvno <> ''";
        StringBuilder records = new StringBuilder();
        int count = 0;
        try (PreparedStatement st = db.prepareStatement(sql)) {
            st.setString(1, session.module);
            st.setString(2, session.role);
            st.setMaxRows(MAX_RECORDS);
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    records.append(count == 0 ? "" : "&").append("record#").append(++count)
                            .append("&pasynctbl.tlvno#").append(clean(rs.getString(1)));
                }
            }
        } catch (SQLException e) {
            System.err.println("appserver: " + e.getMessage());
            return BAD_REQUEST;
        }
        return count == 0 ? NO_ROWS : records.toString();
    }

    /** 502, 504: the first non-empty text that the query finds, sent as it is. */
    private static String firstText(Connection db, String sql, String value) {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            st.setString(1, value);
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    String text = rs.getString(1);
                    if (text != null && !text.isEmpty()) {
                        return text;
                    }
                }
            }
        } catch (SQLException e) {
            System.err.println("appserver: " + e.getMessage());
            return BAD_REQUEST;
        }
        return NO_ROWS;
    }

    private static void rollback(Connection db) {
        try {
            db.rollback();
        } catch (SQLException ignored) {
            // nothing more to undo
        }
    }

    /** A reply value: never empty, never a separator of the reply grammar. */
    private static String clean(String value) {
        if (value == null || value.isEmpty()) {
            return "null";
        }
        return value.replace('&', ' ').replace('#', ' ').replace('~', ' ');
    }

    private static String withoutRole(String body) {
        if (body.startsWith("role.role#")) {
            int amp = body.indexOf('&');
            return amp < 0 ? "" : body.substring(amp + 1);
        }
        return body;
    }

    // ---- files ----

    /** Type 100: the raw bytes of the file for the path that 557 named. */
    private String store(Session session, byte[] bytes) {
        File f = fileFor(session.path);
        if (f == null) {
            return BAD_REQUEST;
        }
        try {
            Files.createDirectories(f.getParentFile().toPath());
            Files.write(f.toPath(), bytes);
            return OK;
        } catch (IOException e) {
            System.err.println("appserver: " + e.getMessage());
            return BAD_REQUEST;
        }
    }

    /** Type 559: the raw bytes of the file for the path that 558 named; none when there is no file. */
    private byte[] load(Session session) {
        File f = fileFor(session.path);
        if (f == null || !f.isFile()) {
            return new byte[0];
        }
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /** The stored file for a server path, or null when the path is empty or leaves the files folder. */
    private File fileFor(String path) {
        if (path == null || path.isBlank()) {
            return null;
        }
        Path root = filesDir.toPath().toAbsolutePath().normalize();
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(root) || file.equals(root)) {
            return null;
        }
        return file.toFile();
    }
}
