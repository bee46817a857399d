/*
 * Creates a chat group through EMClient from a form: a name, an introduction and two checkboxes,
 * with the members taken from the EaseUser list that show() puts in the intent. initView must run
 * first, because it loads that list and creates the LocalBroadcastManager used on success. Tapping
 * tv_share shows a ProgressDialog the user cannot tap away. A Runnable handed to ThreadUtils then
 * builds the member array and EMGroupOptions and calls asyncCreateGroup. On success the activity
 * broadcasts a group change, opens ChatActivity for the new group id and finishes; on error it
 * shows a toast and dismisses the dialog.
 */
package com.solnovik.exampletest.huanxing;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.thread.ThreadUtils;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

import java.util.ArrayList;
import java.util.List;

public class NewGroupActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.edit_group_name)
    EditText groupNameEditText;
    @BindView(R.id.second_desc)
    TextView secondTextView;
    @BindView(R.id.edit_group_introduction)
    EditText introductionEditText;
    @BindView(R.id.cb_public)
    CheckBox publibCheckBox;
    @BindView(R.id.cb_member_inviter)
    CheckBox memberCheckbox;
    ProgressDialog progressDialog;

    /**
     * Set from the created EMGroup in onSuccess and passed to ChatActivity as the chat's userId.
     */
    private String groupid;
    private LocalBroadcastManager broadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_new_group;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The empty list only lasts until initView replaces it with the list from the intent.
     */
    private List<EaseUser> easeUsers = new ArrayList<>();

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("创建群组");
        tv_share.setText("完成");
        tv_share.setVisibility(View.VISIBLE);
        // The key must match the one written by show().
        easeUsers = getIntent().getParcelableArrayListExtra("easeUsers");
        // This is checked before the listener is attached, so the listener does not fire for this
        // initial state and secondTextView keeps its layout text until the user toggles the box.
        publibCheckBox.setChecked(true);
        publibCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    secondTextView.setText(R.string.join_need_owner_approval);
                } else {
                    secondTextView.setText(R.string.Open_group_members_invited);
                }
            }
        });
        broadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                final String st1 = getResources().getString(R.string.Is_to_create_a_group_chat);
                final String st2 = getResources().getString(R.string.Failed_to_create_groups);
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(st1);
                // The dialog cannot be dismissed by an outside tap. The success and error paths
                // dismiss it explicitly.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                ThreadUtils.execute(new Runnable() {

                    @Override
                    public void run() {
                        // The name is trimmed, but the description read below is passed on exactly
                        // as typed.
                        String groupName = groupNameEditText.getText().toString().trim();
                        List<String> mList = new ArrayList<>();
                        for (EMContact emContact : easeUsers) {
                            mList.add(emContact.getUsername());
                        }
                        // Each EaseUser contributes only its username, so the group is created
                        // from user ids in the order they appear in the list.
                        String[] members = mList.toArray(new String[mList.size()]);
                        EMGroupOptions option = new EMGroupOptions();
                        // Caps the group at 200 members, and invited users are added without
                        // having to accept first.
                        option.maxUsers = 200;
                        option.inviteNeedConfirm = false;

                        String desc = introductionEditText.getText().toString();

                        // The invitation text is the current user's id, then the invite_join_group
                        // string, then the group name, joined with no separator.
                        String reason = EMClient.getInstance().getCurrentUser() + getString(R.string.invite_join_group) + groupName;
                        // public/private comes from the first checkbox, join or invite rights from the second
                        if (publibCheckBox.isChecked()) {
                            // The two boxes pick one of four styles: public plus member-box
                            // checked gives PublicJoinNeedApproval and public alone gives
                            // PublicOpenJoin; private plus member-box checked gives
                            // PrivateMemberCanInvite and private alone gives
                            // PrivateOnlyOwnerInvite.
                            option.style = memberCheckbox.isChecked() ? EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval : EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
                        } else {
                            option.style = memberCheckbox.isChecked() ? EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite : EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
                        }
                        // Both callbacks post their work through runOnUiThread, so the dialog,
                        // toasts and activity calls run on the main thread.
                        EMClient.getInstance().groupManager().asyncCreateGroup(groupName, desc, members, reason, option, new EMValueCallBack<EMGroup>() {

                            @Override
                            public void onSuccess(final EMGroup emGroup) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        groupid = emGroup.getGroupId();
                                        hideLoading();
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                progressDialog.dismiss();
                                                setResult(RESULT_OK);
                                                // Local receivers registered for
                                                // action_group_changed learn that the group list
                                                // changed.
                                                broadcastManager.sendBroadcast(new Intent("action_group_changed"));

                                                Intent intent = new Intent(NewGroupActivity.this, ChatActivity.class);
                                                // ChatActivity gets chatType 2 and the group id as
                                                // userId.
                                                intent.putExtra("chatType", 2);
                                                intent.putExtra("userId", groupid);
                                                startActivityForResult(intent, 0);
                                                KeyBoardManager.hideInput(NewGroupActivity.this, NewGroupActivity.this.getWindow().getDecorView());
                                                // Finishing after starting ChatActivity removes this
                                                // form from the back stack, so Back does not return
                                                // to it.
                                                finish();
                                            }
                                        });
                                    }
                                });

                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                // The error code is not used; only the message is logged, and the
                                // user sees the generic Failed_to_create_groups text.
                                LogUtil.e("zzzzzz", errorMessage);
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        String string = getResources().getString(R.string.Failed_to_create_groups);
                                        Toast.makeText(NewGroupActivity.this, string, Toast.LENGTH_SHORT).show();
                                        hideLoading();
                                        progressDialog.dismiss();
                                    }
                                });

                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Static launcher for this screen. The list must really be an ArrayList, or the cast below
     * throws ClassCastException. A null context returns without starting anything.
     */
    public static void show(Context context, List<EaseUser> easeUsers) {
        Intent intent = new Intent(context, NewGroupActivity.class);
        intent.putParcelableArrayListExtra("easeUsers", (ArrayList<? extends Parcelable>) easeUsers);
        if (context == null) {
            return;
        }
        context.startActivity(intent);
    }
}
