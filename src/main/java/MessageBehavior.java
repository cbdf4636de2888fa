import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.Conversation;

/** What a conversation does when it starts and when a message arrives. */
public interface MessageBehavior {

    void start(Conversation conv);

    void receive(IMessage message);
}
