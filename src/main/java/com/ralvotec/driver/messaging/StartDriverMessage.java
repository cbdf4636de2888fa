package com.ralvotec.driver.messaging;

import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.MessageHandler;

/** Tells the driver to start monitoring. */
public class StartDriverMessage  implements IMessage {

    /**
     * Outgoing only; asking for its handler always throws IllegalStateException.
     */
    @Override
    public Class<? extends MessageHandler> getHandlerClass(){
        // This message is never received, only sent.
        throw new IllegalStateException ("StartDriverMessage is never received, only sent");
    }

    @Override
    public String toString(){
        return "start";
    }

}
