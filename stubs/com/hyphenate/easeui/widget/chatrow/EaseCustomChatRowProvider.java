/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Supplies the chat list with rows for the app's own message kinds.
 */
public interface EaseCustomChatRowProvider {

    /**
     * How many custom row types there are.
     */
    int getCustomChatRowTypeCount();

    /**
     * The custom row type of the message (counting from 1), or 0 if it is not a custom message.
     */
    int getCustomChatRowType(EMMessage message);

    /**
     * The row that shows the message, or null if it is not a custom message.
     */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
