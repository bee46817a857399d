package com.solnovik.exampletest.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A main-thread handler that passes each message to its callback, so background work can hand its
 * result to the UI.
 */
public class CallbackHandler extends Handler {

    public CallbackHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    public void deliver(Message message) {
        sendMessage(message);
    }
}
