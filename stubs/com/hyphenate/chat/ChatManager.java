/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends and stores customer-service messages, kept in memory per service number. A message sent while logged in
 * is stored and marked sent; one sent while logged out is marked failed. No agent answers here.
 */
public class ChatManager {

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();

    ChatManager() {
    }

    /**
     * Stores a message in its conversation without sending it.
     */
    public synchronized void saveMessage(Message message) {
        Conversation conversation = conversations.get(message.to());
        if (conversation == null) {
            conversation = new Conversation(message.to());
            conversations.put(message.to(), conversation);
        }
        conversation.add(message);
    }

    public void sendMessage(Message message) {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        saveMessage(message);
        message.setStatus(EMMessage.Status.SUCCESS);
    }

    /**
     * The conversation with the given service number, or null.
     */
    public synchronized Conversation getConversation(String username) {
        return conversations.get(username);
    }
}
