/*
 * Singleton whose getters read the user's nick, image url and username from PrefsHelper's default
 * instance on every call.
 */
package com.solnovik.exampletest.user;

import com.solnovik.exampletest.data.PrefsHelper;

public class UserInfo {
    public static UserInfo getInstance() {
        return SingletonHolder.instance;
    }

    public String getNick() {
        return PrefsHelper.getDefaultInstance().getString("user_nick");
    }

    public String getImageUrl() {
        return PrefsHelper.getDefaultInstance().getString("user_image_url");
    }
    public String getUsername() {
        return PrefsHelper.getDefaultInstance().getString("username");
    }
    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * makes that creation happen once.
     */
    private static class SingletonHolder {
        private static UserInfo instance = new UserInfo();
    }
}
