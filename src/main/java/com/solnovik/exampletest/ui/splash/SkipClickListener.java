/*
 * Handles a tap on the skip button: it cancels the countdown if it is still running, then starts
 * auto-login at once instead of waiting for the final tick.
 */
package com.solnovik.exampletest.ui.splash;

import android.view.View;

import com.solnovik.exampletest.click.SingleClick;

class SkipClickListener implements View.OnClickListener {
    final FirstActivity activity;

    SkipClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (null != activity.countdownSubscription && !activity.countdownSubscription.isDisposed()) {
            activity.countdownSubscription.dispose();
        }
        activity.autoLogin(false);
    }


}
