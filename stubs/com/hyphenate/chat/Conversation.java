/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service messages exchanged with one service number, oldest first.
 */
public class Conversation {

    private final String id;
    private final List<Message> messages = new ArrayList<>();

    Conversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    public synchronized List<Message> getAllMessages() {
        return new ArrayList<>(messages);
    }

    synchronized void add(Message message) {
        messages.add(message);
    }
}
