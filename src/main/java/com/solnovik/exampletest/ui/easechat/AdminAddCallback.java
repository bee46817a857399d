/*
 * Receives the result of an asynchronous add-admin request and hands each outcome to the UI
 * thread, through runOnUiThread on the listener's activity, as a success or error runnable.
 */
package com.solnovik.exampletest.ui.easechat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

class AdminAddCallback implements EMValueCallBack<EMGroup> {
    final MemberActionListener listener;

    AdminAddCallback(MemberActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(EMGroup emGroup) {
        listener.activity.runOnUiThread(new AdminAddSuccessRunnable(this));
    }

    @Override
    public void onError(int i, String s) {
        listener.activity.runOnUiThread(new AdminAddErrorRunnable(this));
    }
}
