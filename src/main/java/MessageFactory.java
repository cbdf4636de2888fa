import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.driver.messaging.StartDriverMessage;

/** Creates the messages that the behaviours send. */
public class MessageFactory {

    public IMessage createStartMessage() {
        return new StartDriverMessage();
    }
}
