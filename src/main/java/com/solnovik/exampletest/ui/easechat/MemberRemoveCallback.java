/*
 * Handles the result of a remove-member request. On success it first drops the matching Member
 * from the activity's list inside onSuccess, then posts the adapter refresh to the UI thread; on
 * failure it posts an error toast.
 */
package com.solnovik.exampletest.ui.easechat;

import com.hyphenate.EMCallBack;
import com.solnovik.exampletest.bean.easechat.Member;

class MemberRemoveCallback implements EMCallBack {
    final MemberActionListener listener;

    MemberRemoveCallback(MemberActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // The match relies on Member equality with a new Member holding only the name and an empty
        // identity, so it depends on Member.equals.
        Member member = new Member(listener.activity.selectedMemberName, "");
        if (listener.activity.members.contains(member)) {
            listener.activity.members.remove(member);
        }

        listener.activity.runOnUiThread(new MemberRemoveSuccessRunnable(this));
    }

    @Override
    public void onError(int i, String s) {
        listener.activity.runOnUiThread(new MemberRemoveErrorRunnable(this));
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
