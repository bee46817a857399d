/*
 * Stand-in for the Easemob customer-service (kefu) SDK 1.x (com.hyphenate:kefu-sdk / kefu-easeui-android, not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import com.hyphenate.helpdesk.model.Content;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer-service chat message: receiver, text body and the extra contents attached to it.
 */
public class Message {

    private final List<Content> contents = new ArrayList<>();
    private String to;
    private EMTextMessageBody body;
    private EMMessage.Status status = EMMessage.Status.CREATE;

    private Message() {
    }

    /**
     * A new outgoing text message to the given customer-service number.
     */
    public static Message createTxtSendMessage(String content, String to) {
        Message message = new Message();
        message.to = to;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    /**
     * Attaches extra content to the message.
     */
    public void addContent(Content content) {
        contents.add(content);
    }

    public String to() {
        return to;
    }

    public EMTextMessageBody body() {
        return body;
    }

    public EMMessage.Status status() {
        return status;
    }

    void setStatus(EMMessage.Status status) {
        this.status = status;
    }
}
