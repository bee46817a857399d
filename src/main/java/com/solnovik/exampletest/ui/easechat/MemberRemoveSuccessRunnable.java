/*
 * Finishes a successful removal on the UI thread by hiding loading and redrawing the grid; the
 * list itself was already changed by MemberRemoveCallback.
 */
package com.solnovik.exampletest.ui.easechat;

class MemberRemoveSuccessRunnable implements Runnable {
    final MemberRemoveCallback callback;

    MemberRemoveSuccessRunnable(MemberRemoveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.activity.hideLoading();
        callback.listener.activity.memberAdapter.notifyDataSetChanged();
    }
}
