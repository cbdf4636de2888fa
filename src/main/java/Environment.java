/** Holds the program's one message factory and one messenger. */
public enum Environment {
    INSTANCE;

    private final MessageFactory messageFactory = new MessageFactory();
    private final Messenger messenger = new Messenger();

    public MessageFactory getMessageFactory() {
        return messageFactory;
    }

    public Messenger getMessenger() {
        return messenger;
    }
}
