/*
 * Carries out the choices made in the member options dialog for one tapped member. Owner transfer
 * and viewing use the Member captured when the dialog opened. The admin toggle and removal use the
 * activity's selectedMemberName, which the grid click sets to the same member just before opening.
 * Each SDK call gets a callback object that holds this listener, so its runnables can reach the
 * activity, member and position.
 */
package com.solnovik.exampletest.ui.easechat;

import com.hyphenate.chat.EMClient;
import com.solnovik.exampletest.bean.easechat.Member;
import com.solnovik.exampletest.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.exampletest.widget.dialog.MemberOptionsDialog;

class MemberActionListener implements MemberOptionsDialog.OnOptionClickListener {
    final GroupDetailsUpdateActivity activity;
    final Member member;
    final int position;

    MemberActionListener(GroupDetailsUpdateActivity activity, Member member, int position) {
        this.activity = activity;
        this.member = member;
        this.position = position;
    }

    @Override
    public void onTransferOwner() {//转让群主
        // OwnerChangeCallback later puts this member at index 0 and the old owner at position.
        EMClient.getInstance().groupManager().asyncChangeOwner(activity.groupId, member.getName(), new OwnerChangeCallback(this));
    }

    @Override
    public void onToggleAdmin(boolean isManager) {//取消/添加群管理员权限
        // isManager comes from the dialog; true removes admin rights and false grants them.
        if (isManager) {//取消管理员权限
            EMClient.getInstance().groupManager().asyncRemoveGroupAdmin(activity.groupId, activity.selectedMemberName,
                    new AdminRemoveCallback(this));
        } else {//添加管理员权限
            EMClient.getInstance().groupManager().asyncAddGroupAdmin(activity.groupId, activity.selectedMemberName,
                    new AdminAddCallback(this));
        }
    }

    @Override
    public void onViewMember() {//查看成员详情
        // Opens the member's detail screen by name, with null as the second argument.
        KbDetailUpdateActivity.start(activity, null, member.getName());
    }

    @Override
    public void onRemoveMember() {//移除群成员
        EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(activity.groupId, activity.selectedMemberName, new MemberRemoveCallback(this));
    }

}
