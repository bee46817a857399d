/*
 * Runs on the UI thread after a failed add-admin request: it hides the activity's loading
 * indicator and shows a short failure toast, leaving member data unchanged.
 */
package com.solnovik.exampletest.ui.easechat;

import android.widget.Toast;

class AdminAddErrorRunnable implements Runnable {
    final AdminAddCallback callback;

    AdminAddErrorRunnable(AdminAddCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.activity.hideLoading();
        Toast.makeText(callback.listener.activity.getApplicationContext(), "添加管理员权限失败", Toast.LENGTH_SHORT).show();
    }
}
