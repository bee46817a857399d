package com.solnovik.exampletest.ui.friend.activity.huanxing;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.ui.friend.activity.huanxing.domain.FriendInviteMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The friend requests and group notices kept on this device, oldest first, and how many of them are unread.
 */
public class InviteMessageDao {

    private static final String KEY_MESSAGES = "messages";
    private static final String KEY_UNREAD = "unread_count";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public InviteMessageDao(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("chat_invite_messages", Context.MODE_PRIVATE);
    }

    public List<FriendInviteMessage> getMessagesList() {
        List<FriendInviteMessage> messages = gson.fromJson(preferences.getString(KEY_MESSAGES, "[]"),
                new TypeToken<List<FriendInviteMessage>>() {
                }.getType());
        return messages == null ? new ArrayList<>() : messages;
    }

    /**
     * Removes the requests from the given user.
     */
    public void deleteMessage(String from) {
        List<FriendInviteMessage> messages = getMessagesList();
        Iterator<FriendInviteMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            if (from != null && from.equals(iterator.next().getFrom())) {
                iterator.remove();
            }
        }
        preferences.edit().putString(KEY_MESSAGES, gson.toJson(messages)).apply();
    }

    public int getUnreadMessagesCount() {
        return preferences.getInt(KEY_UNREAD, 0);
    }

    public void saveUnreadMessageCount(int count) {
        preferences.edit().putInt(KEY_UNREAD, count).apply();
    }
}
