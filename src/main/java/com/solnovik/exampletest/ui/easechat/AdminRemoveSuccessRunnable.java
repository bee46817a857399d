/*
 * Applies a successful remove-admin result on the UI thread: it hides loading, clears the identity
 * of each member named selectedMemberName, takes that name out of adminIds, and redraws the grid.
 */
package com.solnovik.exampletest.ui.easechat;

import com.solnovik.exampletest.bean.easechat.Member;

class AdminRemoveSuccessRunnable implements Runnable {
    final AdminRemoveCallback callback;

    AdminRemoveSuccessRunnable(AdminRemoveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.activity.hideLoading();
        for (Member member : callback.listener.activity.members) {
            if (member.getName().equals(callback.listener.activity.selectedMemberName)) {
                // The empty string is the same identity plain members get when they are loaded.
                member.setIdentity("");
                if (callback.listener.activity.adminIds.contains(member.getName())) {
                    callback.listener.activity.adminIds.remove(member.getName());
                }
            }
        }

        callback.listener.activity.memberAdapter.notifyDataSetChanged();
    }
}
