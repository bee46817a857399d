/*
 * Receives the result of the Hyphenate ChatClient register call and reports it back to the
 * activity through the task's shared Message. On success it sends what = 111 to the handler
 * directly from whichever thread the SDK calls it on. On error it hands the code to ErrorRunnable
 * on the UI thread.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.util.Log;

import com.hyphenate.helpdesk.callback.Callback;

class SetPwdActivity$RegisterTask$RegisterCallback implements Callback {
    final SetPwdActivity$RegisterTask task;

    SetPwdActivity$RegisterTask$RegisterCallback(SetPwdActivity$RegisterTask task) {
        this.task = task;
    }

    public void onSuccess() {
        Log.d("SetPwdActivity", "demo register success");
        SetPwdActivity$RegisterTask registerTask = this.task;
        // 111 equals MSG_REGISTER_SUCCESS, which makes the handler call loginHuanxin.
        registerTask.msg.what = 111;
        registerTask.activity.handler.sendMessage(this.task.msg);
    }

    public void onError(int errorCode, String errorString) {
        // Only the numeric code is passed on; errorString is dropped here.
        this.task.activity.runOnUiThread(new SetPwdActivity$RegisterTask$RegisterCallback$ErrorRunnable(this, errorCode));
    }

    public void onProgress(int progress, String status) {
    }
}
