/*
 * Runs on the UI thread after a successful replay login: it hides the loading view and opens
 * ReplayPlayActivity with the record id from the listener's login info.
 */
package com.solnovik.exampletest.ui.course.activity;

import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity;

class ReplayLoginSuccessRunnable implements Runnable {
    final ReplayLoginListener listener;

    ReplayLoginSuccessRunnable(ReplayLoginListener replayLoginListener) {
        listener = replayLoginListener;
    }

    @Override
    public void run() {
        listener.activity.hideLoading();
        ReplayPlayActivity.start(listener.activity, false, listener.loginInfo.getRecordId());
    }
}
