package com.solnovik.exampletest.ui.friend.activity.chat.helper.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The current user's own profile (nickname and avatar) as it is shown to others: in comments the
 * user writes, on share pictures and in chats. It is kept in shared preferences, so it is known
 * from the start of the app until the user info is loaded again.
 */
public class InviteManager {

    private static final String PREFS_NAME = "invite_profile";
    private static final String KEY_NAME = "current_user_name";
    private static final String KEY_AVATAR = "current_user_avatar";

    private SharedPreferences preferences;
    private String name;
    private String avatar;

    /**
     * Reads the profile saved by an earlier run.
     */
    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        name = preferences.getString(KEY_NAME, null);
        avatar = preferences.getString(KEY_AVATAR, null);
    }

    public void setCurrentUserName(String name) {
        this.name = name;
        if (preferences != null) {
            preferences.edit().putString(KEY_NAME, name).apply();
        }
    }

    public void setCurrentUserAvatar(String avatar) {
        this.avatar = avatar;
        if (preferences != null) {
            preferences.edit().putString(KEY_AVATAR, avatar).apply();
        }
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
