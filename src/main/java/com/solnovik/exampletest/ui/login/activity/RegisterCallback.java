package com.solnovik.exampletest.ui.login.activity;

import android.app.Activity;
import android.os.Message;

import com.hyphenate.helpdesk.callback.Callback;
import com.solnovik.exampletest.utils.WeakHandler;

/**
 * The chat account registration's answer, handed to the older login screens' handler: 111 when
 * the account was made, 333 with the error code in arg1 when it was not (203: it exists already).
 */
class RegisterCallback implements Callback {

    private final Activity activity;
    private final WeakHandler handler;
    private final Message msg;

    RegisterCallback(LoginByPwdActivity activity, Message msg) {
        this(activity, activity.handler, msg);
    }

    RegisterCallback(SetPwdActivity1 activity, Message msg) {
        this(activity, activity.messageHandler, msg);
    }

    private RegisterCallback(Activity activity, WeakHandler handler, Message msg) {
        this.activity = activity;
        this.handler = handler;
        this.msg = msg;
    }

    @Override
    public void onSuccess() {
        msg.what = 111;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(int code, String error) {
        activity.runOnUiThread(() -> {
            msg.what = 333;
            msg.arg1 = code;
            handler.sendMessage(msg);
        });
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
