/*
 * Marks a received driver response; unlike the send-only driver messages, it names a handler class
 * instead of throwing.
 */
package com.ralvotec.driver.messaging;

import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.behavior.messaging.MessageHandler;

/**
 * Indicates that the driver responded.
 */
public class DriverAcknowledgementMessage implements IMessage {

    @Override
    public Class<? extends MessageHandler> getHandlerClass(){
        // The named handler's handle method is empty, so receiving this message has no further
        // effect.
        return DriverAcknowledgementHandler.class;
    }

}
