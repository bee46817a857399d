package com.solnovik.exampletest.ui.friend.activity.helper;

import android.content.Context;

import com.hyphenate.chat.EMClient;

/**
 * The chat session of this device: who is logged in to the IM service.
 */
public class UserSession {

    private final Context context;

    public UserSession(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The IM user name of the logged-in user, or null before the IM login.
     */
    public String getCurrentUserName() {
        return EMClient.getInstance().getCurrentUser();
    }
}
