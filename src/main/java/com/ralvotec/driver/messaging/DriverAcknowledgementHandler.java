package com.ralvotec.driver.messaging;

import com.ralvotec.behavior.messaging.Conversation;
import com.ralvotec.behavior.messaging.MessageHandler;

/** Do-nothing handler for DriverAcknowledgementMessage; doesn't need to do anything. */
public class DriverAcknowledgementHandler implements MessageHandler<DriverAcknowledgementMessage> {

    /**
     * Keeps no state and sends nothing back, so repeated acknowledgements have no effect.
     */
    @Override
    public void handle(final Conversation conv, DriverAcknowledgementMessage message) {
        // Don't need to do anything!
    }
}
