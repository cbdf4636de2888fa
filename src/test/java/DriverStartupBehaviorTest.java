/*
 * Drives the startup behaviour, the shared messenger and the messages, and checks what reaches the
 * wire and what handlers record. The messenger is the single Environment instance, so its
 * conversation outlives each test; the Before method resets it to null and clears the record
 * before every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ralvotec.behavior.messaging.Conversation;
import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.MessageHandler;
import com.ralvotec.driver.messaging.AcknowledgeDriverMessage;
import com.ralvotec.driver.messaging.DriverAcknowledgementMessage;
import com.ralvotec.driver.messaging.RequestDrivesMessage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Tests the startup behaviour, the messenger and the messages through the program's own code. */
public class DriverStartupBehaviorTest {

    /**
     * Static because the messenger builds a fresh Recorder by reflection for each message, so no
     * test instance can hold the record.
     */
    static final List<IMessage> DELIVERED = new ArrayList<IMessage>();

    /** A received message whose handler records it. */
    public static class Recorded implements IMessage {
        @Override
        public Class<? extends MessageHandler> getHandlerClass() {
            // Recorder must stay public with a public no-argument constructor, since the messenger
            // creates it with getConstructor().newInstance().
            return Recorder.class;
        }
    }

    /** Records each message that it handles. */
    public static class Recorder implements MessageHandler<Recorded> {
        @Override
        public void handle(final Conversation conv, Recorded message) {
            DELIVERED.add(message);
        }
    }

    private final Messenger messenger = Environment.INSTANCE.getMessenger();
    /**
     * Collects every line the conversation writes, so tests compare the exact text sent.
     */
    private final ByteArrayOutputStream wire = new ByteArrayOutputStream();
    private final Conversation conv = new Conversation(wire);
    private final MessageBehavior behavior = new DriverStartupBehavior();

    @Before
    public void refuse() {
        // With no conversation the messenger refuses, so the behaviour must hold what it receives.
        messenger.setConversation(null);
        DELIVERED.clear();
    }

    /**
     * Messages received before start are held, not delivered; start writes four startup lines and
     * then delivers the held ones in arrival order, and later messages go straight through.
     */
    @Test
    public void startSendsStartupLinesThenDeliversHeldMessages() {
        Recorded first = new Recorded(), second = new Recorded(), third = new Recorded();
        behavior.receive(first);
        // A null message leaves no entry in the record.
        behavior.receive(null);
        behavior.receive(second);
        assertTrue(DELIVERED.isEmpty());
        messenger.setConversation(conv);
        behavior.start(conv);
        assertEquals("connect ok\nget_status\nstart\nset_flags network false removable false\n",
                wire.toString());
        assertEquals(Arrays.asList(first, second), DELIVERED);
        behavior.receive(third);
        assertEquals(Arrays.asList(first, second, third), DELIVERED);
    }

    @Test
    public void capDropsOldestRefusedMessage() {
        List<IMessage> received = new ArrayList<IMessage>();
        // Runs for i from 0 to 100000, so 100001 messages; the expected record drops only the
        // first, meaning at most 100000 are held and the oldest goes first.
        for (int i = 0; i <= 100000; i++) {
            received.add(new Recorded());
            behavior.receive(received.get(i));
        }
        messenger.setConversation(conv);
        behavior.start(conv);
        assertEquals(received.subList(1, received.size()), DELIVERED);
    }

    @Test
    public void undeliverableMessagesThrow() {
        messenger.setConversation(conv);
        assertThrows(IllegalStateException.class, () -> behavior.receive(new AcknowledgeDriverMessage()));
        // Naming the MessageHandler interface itself makes getConstructor fail with a
        // ReflectiveOperationException, which the messenger rethrows as IllegalStateException.
        assertThrows(IllegalStateException.class, () -> messenger.trySend(new IMessage() {
            @Override
            public Class<? extends MessageHandler> getHandlerClass() {
                return MessageHandler.class;
            }
        }));
    }

    @Test
    public void requestDrivesGoesOutAndAcknowledgementIsHandled() {
        // Sent directly, before the messenger has a conversation; the expected wire shows that
        // handling the acknowledgement writes nothing more.
        conv.send(new RequestDrivesMessage());
        messenger.setConversation(conv);
        assertTrue(messenger.trySend(new DriverAcknowledgementMessage()));
        assertEquals("get_volumes\n", wire.toString());
    }

    @Test
    public void placeholderCannotStartAndIgnoresMessages() {
        MessageBehavior placeholder = new PlaceholderBehavior();
        // Start throws, and even with a conversation set, receive records nothing.
        assertThrows(UnsupportedOperationException.class, () -> placeholder.start(conv));
        messenger.setConversation(conv);
        placeholder.receive(new Recorded());
        assertTrue(DELIVERED.isEmpty());
    }
}
