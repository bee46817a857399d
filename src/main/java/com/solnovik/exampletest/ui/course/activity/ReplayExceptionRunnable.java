/*
 * Runs on the UI thread after a failed replay login: it hides the loading view through the
 * listener's activity reference and shows a long toast with the exception's localized message.
 */
package com.solnovik.exampletest.ui.course.activity;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.solnovik.exampletest.utils.ToastUtils;

class ReplayExceptionRunnable implements Runnable {
    final ReplayLoginListener listener;
    final DWLiveException exception;

    ReplayExceptionRunnable(ReplayLoginListener replayLoginListener, DWLiveException dWLiveException) {
        listener = replayLoginListener;
        exception = dWLiveException;
    }

    @Override
    public void run() {
        listener.activity.hideLoading();
        ToastUtils.showLongToast("回放登录失败" + exception.getLocalizedMessage());
    }
}
