import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.Conversation;
import com.ralvotec.driver.messaging.AcknowledgeDriverMessage;
import com.ralvotec.driver.messaging.DriverOptionsMessage;
import com.ralvotec.driver.messaging.RequestStatusMessage;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Sends the driver startup messages and passes received messages on to the
 * messenger, queueing them while the messenger does not accept them.
 */
public class DriverStartupBehavior implements MessageBehavior {

    // Set a cap on how many queued messages we'll keep.
    private static final int MAX_PENDING_MESSAGES = 100000;
    /**
     * Messages leave only from the head, in arrival order, once the messenger accepts them.
     */
    private final Queue<IMessage> pending = new LinkedList<IMessage>();

    @Override
    public void start(final Conversation conv) {
        // Startup messages go out in this order.
        conv.send(new AcknowledgeDriverMessage());
        conv.send(new RequestStatusMessage());
        conv.send(Environment.INSTANCE.getMessageFactory().createStartMessage());
        conv.send(new DriverOptionsMessage());
        // Retries anything the messenger refused before start.
        flushPending();
    }

    @Override
    public void receive(IMessage message) {
        pending.add(message);
        flushPending();
        // Only keep a limited amount of data; drop the oldest message.
        if (pending.size() > MAX_PENDING_MESSAGES) {
            // The cap is checked after flushing, so only refused messages count; at 100001 queued,
            // one oldest is dropped.
            pending.poll();
        }
    }

    private void flushPending(){
        // Send queued messages in order until the messenger refuses one.
        while(!pending.isEmpty()) {
            IMessage message = pending.peek();
            // A null received message is discarded rather than sent.
            if(message == null) {
                pending.poll();
                continue;
            }
            // Stops at the first refusal so later messages never overtake it; the refused head
            // stays queued for the next flush.
            if(!Environment.INSTANCE.getMessenger().trySend(message))
                return;
            pending.poll();
        }
    }
}
