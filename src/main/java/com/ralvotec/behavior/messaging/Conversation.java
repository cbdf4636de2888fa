package com.ralvotec.behavior.messaging;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** One side of a conversation with a peer; each message goes out as one line of text. */
public class Conversation {

    private final Writer out;

    public Conversation(final OutputStream out) {
        this.out = new OutputStreamWriter(out, StandardCharsets.UTF_8);
    }

    /** Writes the message's text as one line and flushes it at once. */
    public void send(IMessage message) {
        try {
            out.write(message + "\n");
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
