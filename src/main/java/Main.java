/*
 * Connects to a driver at the host and port given as arguments, sends its startup through a
 * startup behaviour, then hands that behaviour one acknowledgement message for each line the
 * driver sends back until the driver closes the connection.
 */
import com.ralvotec.behavior.messaging.Conversation;
import com.ralvotec.driver.messaging.DriverAcknowledgementMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Connects to the driver, starts it and passes its replies on until it closes the connection. */
public class Main {

    public static void main(String[] args) throws IOException {
        // Without arguments this defaults to localhost and port 7800; a non-numeric port makes
        // parseInt throw NumberFormatException.
        String host = args.length > 0 ? args[0] : "localhost";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 7800;
        try (Socket socket = new Socket(host, port)) {
            Conversation conv = new Conversation(socket.getOutputStream());
            // Set before start so the shared messenger can deliver; while it has no conversation,
            // trySend returns false.
            Environment.INSTANCE.getMessenger().setConversation(conv);
            MessageBehavior behavior = new DriverStartupBehavior();
            behavior.start(conv);
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // Each line is the driver's response.
            while (in.readLine() != null)
                behavior.receive(new DriverAcknowledgementMessage());
        }
    }
}
