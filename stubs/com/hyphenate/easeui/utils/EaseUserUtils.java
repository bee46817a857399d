/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Looks up user profiles through {@link EaseUI}'s profile provider and shows them.
 */
public class EaseUserUtils {

    /**
     * The profile of a user, or null if there is no provider or it doesn't know the user.
     */
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider == null ? null : provider.getUser(username);
    }

    /**
     * Shows the user's avatar if the profile has one.
     */
    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        EaseUser user = getUserInfo(username);
        if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(context).load(user.getAvatar()).into(imageView);
        }
    }

    /**
     * Shows the user's nickname, or the user name when there is none.
     */
    public static void setUserNick(String username, TextView textView) {
        if (textView == null) {
            return;
        }
        EaseUser user = getUserInfo(username);
        textView.setText(user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : username);
    }

    /**
     * Whether the text is made of digits only (phone-number user names).
     */
    public static boolean isNumeric(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
