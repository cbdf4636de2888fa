// Stands in for the device driver, which is not rebuilt here: it prints each line that the
// program sends and answers it with "ok". Run: java stubs/DriverStandIn.java [port]

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Stand-in for the device driver: accepts one connection and answers each line. */
public class DriverStandIn {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7800;
        try (ServerSocket server = new ServerSocket(port); Socket program = server.accept()) {
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(program.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(program.getOutputStream(), StandardCharsets.UTF_8);
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                System.out.println(line);
                out.write("ok\n");
                out.flush();
            }
        }
    }
}
