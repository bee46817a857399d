/*
 * Runs on the UI thread after a failed owner transfer: it hides loading and toasts the SDK's error
 * text, using the activity itself as context.
 */
package com.solnovik.exampletest.ui.easechat;

import android.widget.Toast;

class OwnerChangeErrorRunnable implements Runnable {
    final OwnerChangeCallback callback;
    final String errorMessage;

    OwnerChangeErrorRunnable(OwnerChangeCallback callback, String errorMessage) {
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        callback.listener.activity.hideLoading();
        Toast.makeText(callback.listener.activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
