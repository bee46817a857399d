/*
 * Applies a successful add-admin result on the UI thread: it hides loading, gives each member
 * whose name equals selectedMemberName the "管理员" identity, adds that name to adminIds, then
 * redraws the grid. The target is the activity's selectedMemberName as it stands when this runs.
 */
package com.solnovik.exampletest.ui.easechat;

import com.solnovik.exampletest.bean.easechat.Member;

class AdminAddSuccessRunnable implements Runnable {
    final AdminAddCallback callback;

    AdminAddSuccessRunnable(AdminAddCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.activity.hideLoading();
        for (Member member : callback.listener.activity.members) {
            if (member.getName().equals(callback.listener.activity.selectedMemberName)) {
                member.setIdentity("管理员");
                callback.listener.activity.adminIds.add(member.getName());

            }
        }
        callback.listener.activity.memberAdapter.notifyDataSetChanged();
    }
}
