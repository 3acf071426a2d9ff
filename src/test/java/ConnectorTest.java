import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/*
    The connector against a server that drops the connection: it dials again.
    Each accept gives up after five seconds.
 */

@Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class ConnectorTest {

    @Test
    void dialsAgainWhenTheServerDropsTheConnection() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            // A connector that does not dial again makes accept throw SocketTimeoutException after
            // 5 s and fails the test, rather than hanging until the 30 s limit.
            server.setSoTimeout(5000);
            Connector connector = new Connector("127.0.0.1", server.getLocalPort());
            Thread t = new Thread(connector);
            t.setDaemon(true);
            t.start();

            // dropped before the streams are set up
            server.accept().close();

            // dropped while the client waits for a reply
            try (Socket s = server.accept()) {
                // Output is made and flushed before the input, because the ObjectInputStream
                // constructor blocks until the peer's stream header arrives.
                ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
                out.flush();
                ObjectInputStream in = new ObjectInputStream(s.getInputStream());
                connector.setRequest("loaduser ann");
                assertEquals("loaduser ann", in.readObject());
            }

            // A third accept proves the connector dialled again after the drop in mid-request.
            server.accept().close();
        }
    }
}
