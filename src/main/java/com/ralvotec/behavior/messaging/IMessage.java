package com.ralvotec.behavior.messaging;

/** A message of a conversation. */
public interface IMessage {

    /** The handler class that a received message is routed to. */
    Class<? extends MessageHandler> getHandlerClass();
}
