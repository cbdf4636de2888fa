package com.ralvotec.behavior.messaging;

/** Handles one kind of received message. */
public interface MessageHandler<T extends IMessage> {

    void handle(Conversation conv, T message);
}
