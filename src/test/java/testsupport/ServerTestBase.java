/*
 * Base class for the server-backed tests. Before each test it starts an AppServer on a
 * system-chosen port, writes host and port into config.txt in the external storage databases
 * folder, and resets JalveTro's static configPath and connect_status. After each test it closes
 * the server. sql and column run statements straight on the server's JDBC database, so tests can
 * seed rows and check results without going through the client under test.
 */
package testsupport;

import android.os.Environment;

import appserver.AppServer;

import jalvetro.JalveTro;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the replacement application server on a free loopback port and writes the config.txt
 * that points the library at it, as a user of the library would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase
{
    protected AppServer server;

    @Before
    public void startServer() throws IOException
    {
        // Port 0 lets the system pick a free port, and getPort then reports the one in use.
        server = new AppServer(0, null);
        server.start();
        File dir = new File(Environment.getExternalStorageDirectory(), "TrueGuide/Databases");
        dir.mkdirs();
        // The file is overwritten for every test, so it always names the current server's port.
        try (FileWriter w = new FileWriter(new File(dir, "config.txt")))
        {
            w.write("host=127.0.0.1\nport=" + server.getPort() + "\n");
        }
        // a new device: no connection and no setting path left from an earlier test
        JalveTro.configPath = null;
        JalveTro.connect_status = 0;
    }

    @After
    public void stopServer()
    {
        // This closes whatever server is current, including one a test started to replace the
        // first.
        server.close();
    }

    /** Runs SQL on the server's database, with the values as parameters; returns the first generated key or -1. */
    protected long sql(String sql, Object... values) throws SQLException
    {
        // Each call opens and closes its own connection.
        try (Connection c = server.getConnection();
             PreparedStatement ps = c.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS))
        {
            // JDBC parameters are numbered from 1.
            for (int i = 0; i < values.length; i++)
                ps.setObject(i + 1, values[i]);
            ps.executeUpdate();
            try (ResultSet rs = ps.getGeneratedKeys())
            {
                // Gives -1 when the statement produced no key, as for a delete.
                return rs.next() ? rs.getLong(1) : -1;
            }
        }
    }

    /** The first column of each row that the query gives, as text. */
    protected List<String> column(String sql, Object... values) throws SQLException
    {
        List<String> out = new ArrayList<>();
        try (Connection c = server.getConnection(); PreparedStatement ps = c.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++)
                ps.setObject(i + 1, values[i]);
            try (ResultSet rs = ps.executeQuery())
            {
                // Rows come in query order, and an empty result gives an empty list.
                while (rs.next())
                    out.add(rs.getString(1));
            }
        }
        return out;
    }
}
