package com.solnovik.exampletest.ui.friend.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.utils.ToastUtils;

/**
 * The end of creating a group: on success the group lists are told ("action_group_changed") and its chat opens in
 * place of the picker; on failure the error is shown. Both on the main thread.
 */
class CreateGroupCallback implements EMValueCallBack<EMGroup> {

    private final InitiateGroupChatUpdateActivity activity;

    CreateGroupCallback(InitiateGroupChatUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EMGroup group) {
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            activity.setResult(InitiateGroupChatUpdateActivity.RESULT_OK);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_group_changed"));
            activity.startActivity(new Intent(activity, ChatActivity.class)
                    .putExtra("chatType", 2).putExtra("userId", group.getGroupId()));
            activity.finish();
        });
    }

    @Override
    public void onError(int code, String error) {
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            ToastUtils.show(error);
        });
    }
}
