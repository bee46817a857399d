/*
 * Binds one row per FriendInviteMessage in a list of contact and group notifications. convert()
 * first fills in the sender name and the request reason, and registers the agree and close buttons
 * for child clicks. It then branches on the invite status. An accepted request hides both buttons
 * and shows a fixed notice. A pending friend invite, group application or group invitation shows
 * both buttons. Every other status hides them and replaces the text with a status sentence. Rows
 * are recycled, so each branch sets both buttons' visibility and the request text, and nothing
 * carries over from the row's previous item.
 */
package com.solnovik.exampletest.adapter.easechat;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.activity.huanxing.domain.FriendInviteMessage;
import com.solnovik.exampletest.ui.friend.activity.huanxing.domain.FriendInviteMessage.InviteStatus;

import java.util.List;

/**
 * Keeps no state of its own; everything shown comes from the item and from string resources. The
 * layout passed to the constructor must therefore contain the name, tv_friendRequest, tv_agree and
 * iv_close views.
 */
public class NewFriendsMsgUpdateAdapter extends BaseQuickAdapter<FriendInviteMessage, BaseViewHolder> {


    public NewFriendsMsgUpdateAdapter(int layoutResId, @Nullable List<FriendInviteMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendInviteMessage item) {
        helper.setText(R.id.name,item.getFrom());

        // The reason is written first as the default text. The branches below overwrite it only
        // for certain statuses, so a pending friend invite with a non-null reason keeps the
        // sender's own reason.
        helper.setText(R.id.tv_friendRequest,item.getReason());
        // BaseQuickAdapter routes taps on these two children to the listener set with
        // setOnItemChildClickListener. They are registered for every row, including rows where the
        // branches below hide them.
        helper.addOnClickListener(R.id.tv_agree,R.id.iv_close);

        // A request the other side has accepted needs no answer, so a fixed sentence replaces the
        // reason and both buttons are hidden.
        if(item.getStatus() == InviteStatus.BEAGREED){
            //BEAGREED
            helper.setText(R.id.tv_friendRequest,helper.itemView.getContext().getResources().getString(R.string.Has_agreed_to_your_friend_request));
            helper.getView(R.id.tv_agree).setVisibility(View.GONE);
            helper.getView(R.id.iv_close).setVisibility(View.GONE);
        }else if(item.getStatus() == InviteStatus.BEINVITEED || item.getStatus() == InviteStatus.BEAPPLYED || item.getStatus() == InviteStatus.GROUPINVITATION){
            helper.getView(R.id.tv_agree).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_close).setVisibility(View.VISIBLE);
            if (item.getStatus() == InviteStatus.BEINVITEED) {
                // Only null counts as missing here, so an empty reason stays empty. The two group
                // cases below use isEmpty and so also replace an empty string.
                if (item.getReason() == null){
                    helper.setText(R.id.tv_friendRequest,helper.itemView.getContext().getResources().getString(R.string.Request_to_add_you_as_a_friend));
                }
            } else if (item.getStatus() == InviteStatus.BEAPPLYED) { // application to join group
                if (TextUtils.isEmpty(item.getReason())) {
                    // The group name is appended directly after the localized prefix by plain
                    // concatenation, with no separator added here.
                    helper.setText(R.id.tv_friendRequest,helper.itemView.getContext().getResources().getString(R.string.Apply_to_the_group_of)+item.getGroupName());
                }
            } else { // Invited to join the group
                if (TextUtils.isEmpty(item.getReason())) {
                    helper.setText(R.id.tv_friendRequest,helper.itemView.getContext().getResources().getString(R.string.invite_join_group)+item.getGroupName());
                }
            }
        }else{
            // All remaining statuses need no answer, so the buttons are hidden and the text is
            // rebuilt from the status alone.
            helper.getView(R.id.tv_agree).setVisibility(View.GONE);
            helper.getView(R.id.iv_close).setVisibility(View.GONE);

            // Starts empty, so a status with no case below (the default branch) blanks the reason
            // text instead of leaving it visible.
            String str = "";

            FriendInviteMessage.InviteStatus status = item.getStatus();
            // Each case loads one string resource. Cases that call String.format fill its
            // placeholder with either the group inviter or the sender name, whichever that case
            // passes. The other cases use the resource text as is.
            switch (status) {
                case AGREED:
                    str = helper.itemView.getContext().getResources().getString(R.string.Has_agreed_to);
                    break;
                case REFUSED:
                    str = helper.itemView.getContext().getResources().getString(R.string.Has_refused_to);
                    break;
                case GROUPINVITATION_ACCEPTED:
                    str = helper.itemView.getContext().getResources().getString(R.string.accept_join_group);
                    // String.format puts getGroupInviter() into the resource's placeholder; if the
                    // resource has no placeholder, the extra argument is ignored.
                    str = String.format(str, item.getGroupInviter());
                    break;
                case GROUPINVITATION_DECLINED:
                    str = helper.itemView.getContext().getResources().getString(R.string.refuse_join_group);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_CONTACT_ADD:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_add);
                    // Multi-device contact events name the other party with getFrom(), not with
                    // the group inviter.
                    str = String.format(str, item.getFrom());
                    break;
                case MULTI_DEVICE_CONTACT_ACCEPT:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_accept);
                    str = String.format(str, item.getFrom());
                    break;
                case MULTI_DEVICE_CONTACT_DECLINE:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_decline);
                    str = String.format(str, item.getFrom());
                    break;
                case MULTI_DEVICE_CONTACT_BAN:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_ban);
                    str = String.format(str, item.getFrom());
                    break;
                case MULTI_DEVICE_CONTACT_ALLOW:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_contact_allow);
                    str = String.format(str, item.getFrom());
                    break;
                // The group create, destroy, join, leave and apply events show their resource text
                // with nothing substituted.
                case MULTI_DEVICE_GROUP_CREATE:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_create);
                    break;
                case MULTI_DEVICE_GROUP_DESTROY:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_destroy);
                    break;
                case MULTI_DEVICE_GROUP_JOIN:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_join);
                    break;
                case MULTI_DEVICE_GROUP_LEAVE:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_leave);
                    break;
                case MULTI_DEVICE_GROUP_APPLY:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_apply);
                    break;
                case MULTI_DEVICE_GROUP_APPLY_ACCEPT:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_apply_accept);
                    // Group application, invitation, kick, ban, allow, owner, admin and mute
                    // events fill the placeholder with getGroupInviter().
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_APPLY_DECLINE:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_apply_decline);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_INVITE:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_invite);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_INVITE_ACCEPT:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_invite_accept);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_INVITE_DECLINE:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_invite_decline);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_KICK:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_kick);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_BAN:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_ban);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_ALLOW:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_allow);
                    str = String.format(str, item.getGroupInviter());
                    break;
                // Block and unblock also use the plain resource text.
                case MULTI_DEVICE_GROUP_BLOCK:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_block);
                    break;
                case MULTI_DEVICE_GROUP_UNBLOCK:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_unblock);
                    break;
                case MULTI_DEVICE_GROUP_ASSIGN_OWNER:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_assign_owner);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_ADD_ADMIN:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_add_admin);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_REMOVE_ADMIN:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_remove_admin);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_ADD_MUTE:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_add_mute);
                    str = String.format(str, item.getGroupInviter());
                    break;
                case MULTI_DEVICE_GROUP_REMOVE_MUTE:
                    str = helper.itemView.getContext().getResources().getString(R.string.multi_device_group_remove_mute);
                    str = String.format(str, item.getGroupInviter());
                    break;
                default:
                    break;
            }

            // Written for every status that needs no answer, even when str is still empty; that
            // blanks the reason set at the top.
            helper.setText(R.id.tv_friendRequest,str);
        }






    }
}
