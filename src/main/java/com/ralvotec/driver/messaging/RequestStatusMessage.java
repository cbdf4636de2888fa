package com.ralvotec.driver.messaging;

import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.MessageHandler;

/** Send a request to the driver to see if it is running in a happy state. */
public class RequestStatusMessage  implements IMessage {

    /**
     * Outgoing only; asking for its handler always throws IllegalStateException.
     */
    @Override
    public Class<? extends MessageHandler> getHandlerClass(){
        // This message is never received, only sent.
        throw new IllegalStateException ("RequestStatusMessage is never received, only sent");
    }

    @Override
    public String toString(){
        // Sent second on start, after the acknowledgement.
        return "get_status";
    }

}
