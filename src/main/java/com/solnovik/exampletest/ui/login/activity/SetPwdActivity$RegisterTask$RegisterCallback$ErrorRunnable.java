/*
 * Runs on the UI thread after a failed account registration: it shows a toast chosen by the error
 * code and then forwards the same code to the activity's handler. It reuses the Message held by
 * the registration task and sets what to 333 and arg1 to the error code. The activity's handler
 * switches on arg1 again and decides whether to log in or to continue straight to the backend
 * LOGIN call.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.os.Message;
import android.widget.Toast;

import com.solnovik.exampletest.R;

class SetPwdActivity$RegisterTask$RegisterCallback$ErrorRunnable implements Runnable {
    final SetPwdActivity$RegisterTask$RegisterCallback callback;
    final int errorCode;

    SetPwdActivity$RegisterTask$RegisterCallback$ErrorRunnable(SetPwdActivity$RegisterTask$RegisterCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    public void run() {
        int code = this.errorCode;
        // Codes 2, 202 and 205 each have their own string, 203 shows nothing, and any other code
        // falls through to the generic register_user_fail string.
        if (code == 2) {
            Toast.makeText(this.callback.task.activity.getApplicationContext(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
        } else if (code == 203) {
            // 用户已存在，不提示
        } else if (code == 202) {
            Toast.makeText(this.callback.task.activity.getApplicationContext(), R.string.no_register_authority, Toast.LENGTH_SHORT).show();
        } else if (code == 205) {
            Toast.makeText(this.callback.task.activity.getApplicationContext(), R.string.illegal_user_name, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.callback.task.activity.getApplicationContext(), R.string.register_user_fail, Toast.LENGTH_SHORT).show();
        }

        // This Message is the one obtained once in registerHuanxin and stored on the task. It is
        // filled in and sent here exactly once per registration attempt; 333 matches
        // MSG_REGISTER_ERROR in the activity.
        SetPwdActivity$RegisterTask registerTask = this.callback.task;
        Message message = registerTask.msg;
        message.what = 333;
        message.arg1 = this.errorCode;
        registerTask.activity.handler.sendMessage(this.callback.task.msg);
    }
}
