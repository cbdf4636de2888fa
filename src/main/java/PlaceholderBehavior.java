import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.Conversation;

/** Behavior that cannot be started and ignores received messages. */
public class PlaceholderBehavior implements MessageBehavior {
    /**
     * Always throws, so a conversation given this behavior can never begin.
     */
    public void start(final Conversation conv) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    /**
     * Received messages are dropped with no effect.
     */
    public void receive(IMessage message) {
    }
}
