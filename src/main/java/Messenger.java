import com.ralvotec.behavior.messaging.Conversation;
import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.MessageHandler;

/** Delivers messages to their handlers, in the conversation it was given. */
public class Messenger {

    private Conversation conv;

    public void setConversation(final Conversation conv) {
        this.conv = conv;
    }

    /**
     * Refuses while there is no conversation; otherwise hands the message to a new
     * instance of its handler class and accepts it.
     */
    @SuppressWarnings("unchecked")
    public boolean trySend(IMessage message) {
        if (conv == null)
            return false;
        Class<? extends MessageHandler> handlerClass = message.getHandlerClass();
        MessageHandler<IMessage> handler;
        try {
            handler = handlerClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + handlerClass.getName(), e);
        }
        handler.handle(conv, message);
        return true;
    }
}
