/*
 * Swaps the new and previous owner in the activity's member list on the UI thread, then refreshes
 * the role-based rows and the grid.
 */
package com.solnovik.exampletest.ui.easechat;

class OwnerChangeSuccessRunnable implements Runnable {
    final OwnerChangeCallback callback;

    OwnerChangeSuccessRunnable(OwnerChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.member.setIdentity("群主");
        // Example: with the owner at index 0 and the chosen member at position 4, index 0 now
        // holds the chosen member and index 4 the previous owner, whose identity is cleared next.
        callback.listener.activity.members.set(0, callback.listener.member);//设置为群主，并且放到最前面
        callback.listener.activity.members.set(callback.listener.position,
                callback.listener.activity.ownerMember);//设置前位群员并放到被转让群员所在位置
        callback.listener.activity.ownerMember.setIdentity("");
        // The new owner's name leaves adminIds so they are no longer treated as an admin.
        if (callback.listener.activity.adminIds.contains(callback.listener.member.getName())) {
            callback.listener.activity.adminIds.remove(callback.listener.member.getName());
        }
        callback.listener.activity.updateActionVisibility();
        callback.listener.activity.memberAdapter.notifyDataSetChanged();
    }
}
