/*
 * Receives the result of an owner transfer started from the member options dialog and posts it to
 * the UI thread, passing the SDK's error text on to the error runnable.
 */
package com.solnovik.exampletest.ui.easechat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

class OwnerChangeCallback implements EMValueCallBack<EMGroup> {
    final MemberActionListener listener;

    OwnerChangeCallback(MemberActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(EMGroup emGroup) {
        listener.activity.runOnUiThread(new OwnerChangeSuccessRunnable(this));
    }

    @Override
    public void onError(int i, String s) {
        listener.activity.runOnUiThread(new OwnerChangeErrorRunnable(this, s));
    }
}
