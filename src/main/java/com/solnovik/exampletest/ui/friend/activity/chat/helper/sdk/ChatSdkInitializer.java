package com.solnovik.exampletest.ui.friend.activity.chat.helper.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.solnovik.exampletest.ui.friend.activity.chat.helper.manager.InviteManager;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;

/**
 * Sets up the chat UI module: the profiles it shows for chat users come from here.
 */
public class ChatSdkInitializer {

    /**
     * The current user gets the nickname and avatar of their own profile; other users are shown
     * by their user name.
     */
    public static void init(Context context) {
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                if (TextUtils.isEmpty(username)) {
                    return null;
                }
                EaseUser user = new EaseUser(username);
                DemoHelper helper = DemoHelper.getInstance();
                if (username.equals(helper.getSession().getCurrentUserName())) {
                    InviteManager profile = helper.getInviteManager();
                    user.setNickname(profile.getName());
                    user.setAvatar(profile.getAvatar());
                }
                return user;
            }
        });
    }
}
