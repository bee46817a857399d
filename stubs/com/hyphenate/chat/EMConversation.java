/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages exchanged with one user, group or chat room, oldest first. Kept in memory by
 * {@link EMChatManager}.
 */
public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    public enum EMSearchDirection {
        UP, DOWN
    }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat || type == EMConversationType.ChatRoom;
    }

    synchronized void appendMessage(EMMessage message) {
        messages.add(message);
    }

    /**
     * The messages of this conversation, oldest first.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /**
     * Up to pageSize messages older than the message startMsgId (the newest ones if startMsgId is empty or unknown),
     * oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * The message with the given id, or null; marks it read if asked.
     */
    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(messageId)) {
                if (markAsRead) {
                    message.setUnread(false);
                }
                return message;
            }
        }
        return null;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    /**
     * Text messages containing the keywords (and sent by from, if given), up to maxCount of them, older than
     * timeStamp when searching UP or newer when searching DOWN (timeStamp -1 means no limit).
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                                         EMSearchDirection direction) {
        List<EMMessage> result = new ArrayList<>();
        for (EMMessage message : messages) {
            if (!(message.getBody() instanceof EMTextMessageBody)) {
                continue;
            }
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            if (text == null || keywords == null || !text.contains(keywords)) {
                continue;
            }
            if (from != null && !from.isEmpty() && !from.equals(message.getFrom())) {
                continue;
            }
            if (timeStamp != -1 && (direction == EMSearchDirection.UP
                    ? message.getMsgTime() >= timeStamp : message.getMsgTime() <= timeStamp)) {
                continue;
            }
            result.add(message);
        }
        if (result.size() > maxCount) {
            result = direction == EMSearchDirection.UP
                    ? new ArrayList<>(result.subList(result.size() - maxCount, result.size()))
                    : new ArrayList<>(result.subList(0, maxCount));
        }
        return result;
    }

    /**
     * Drops the messages held in memory.
     */
    public synchronized void clear() {
        messages.clear();
    }

    /**
     * Deletes all messages of this conversation.
     */
    public synchronized void clearAllMessages() {
        messages.clear();
    }
}
