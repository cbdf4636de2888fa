/*
 * Runs the program on a background thread against a local server socket and plays the driver: it
 * reads each expected startup line, answers it with "ok", then closes, and the test waits for the
 * program to return.
 */
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/** Plays the driver for the program's start. */
public class MainTest {

    @Test(timeout = 10000)
    public void mainSendsStartupLinesAndReturnsWhenDriverCloses() throws Exception {
        // Port 0 lets the system pick a free port, which is passed to the program as text.
        try (ServerSocket server = new ServerSocket(0)) {
            String port = String.valueOf(server.getLocalPort());
            Future<?> main = Executors.newSingleThreadExecutor().submit(() -> {
                Main.main(new String[] {"localhost", port});
                return null;
            });
            try (Socket program = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(program.getInputStream()));
                OutputStream out = program.getOutputStream();
                for (String line : new String[] {"connect ok", "get_status", "start",
                        "set_flags network false removable false"}) {
                    assertEquals(line, in.readLine());
                    // Each answer line makes the program pass one acknowledgement to its
                    // behaviour.
                    out.write("ok\n".getBytes());
                }
            }
            // Closing the socket ends the program's read loop; get rethrows any exception from it,
            // and the timeout fails the test if it never returns.
            main.get();
        }
    }
}
