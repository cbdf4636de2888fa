package com.ralvotec.driver.messaging;

import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.MessageHandler;

/** Message sent to the driver to acknowledge the connection. */
public class AcknowledgeDriverMessage  implements IMessage {

    /**
     * Outgoing only: trying to route this message to a handler always throws.
     */
    @Override
    public Class<? extends MessageHandler> getHandlerClass(){
        // This message is never received, only sent.
        throw new IllegalStateException ("AcknowledgeDriverMessage is never received, only sent");
    }

    @Override
    public String toString(){
        // This fixed text is the message's only content.
        return "connect ok";
    }

}
