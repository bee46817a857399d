/*
 * Runs on the UI thread after a failed remove-member request: it hides loading and shows a short
 * failure toast, leaving the member list as it was.
 */
package com.solnovik.exampletest.ui.easechat;

import android.widget.Toast;

class MemberRemoveErrorRunnable implements Runnable {
    final MemberRemoveCallback callback;

    MemberRemoveErrorRunnable(MemberRemoveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.activity.hideLoading();
        Toast.makeText(callback.listener.activity.getApplicationContext(), "移除群成员失败", Toast.LENGTH_SHORT).show();
    }
}
