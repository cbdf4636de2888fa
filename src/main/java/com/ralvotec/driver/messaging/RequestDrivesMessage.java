package com.ralvotec.driver.messaging;

import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.MessageHandler;

/** Send a request to the driver to see what drives exist */
public class RequestDrivesMessage  implements IMessage {

    /**
     * Outgoing only; asking for its handler always throws.
     */
    @Override
    public Class<? extends MessageHandler> getHandlerClass(){
        // This message is never received, only sent.
        throw new IllegalStateException ("RequestDrivesMessage is never received, only sent");
    }

    @Override
    public String toString(){
        // Not sent by DriverStartupBehavior's startup sequence.
        return "get_volumes";
    }

}
