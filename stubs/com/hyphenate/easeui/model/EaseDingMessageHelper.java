/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps, per conversation, which users have read each "ding" (read-receipt) message.
 */
public class EaseDingMessageHelper {

    private static EaseDingMessageHelper instance;

    private final Map<String, Map<String, List<String>>> readersByConversation = new HashMap<>();

    public static synchronized EaseDingMessageHelper get() {
        if (instance == null) {
            instance = new EaseDingMessageHelper();
        }
        return instance;
    }

    /**
     * Forgets the read records of a conversation.
     */
    public synchronized void delete(EMConversation conversation) {
        readersByConversation.remove(conversation.conversationId());
    }
}
