package com.ralvotec.driver.messaging;

import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.MessageHandler;

/** Tells the driver what to monitor. */
public class DriverOptionsMessage implements IMessage {

    @Override
    public Class<? extends MessageHandler> getHandlerClass(){
        // This message is never received, only sent.
        throw new IllegalStateException ("DriverOptionsMessage is never received, only sent");
    }

    @Override
    public String toString(){
        // Fixed options: network and removable monitoring both off; every instance sends the same
        // text.
        return "set_flags network false removable false";
    }

}
