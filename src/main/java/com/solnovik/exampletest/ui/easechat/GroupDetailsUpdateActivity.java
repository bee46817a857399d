/*
 * Shows and edits the settings of one chat group for the current user. It reads the group from the
 * EMClient group manager, asks the presenter for member details and renders them in a five-column
 * grid, where tapping a member opens a per-member options dialog. The lists members and adminIds,
 * plus selectedMemberName and ownerMember, are shared with the separate admin, removal and
 * owner-transfer callback classes, which rewrite them. Edit screens return through
 * ActivityResultHelper callbacks or onActivityResult, and their SDK calls post outcomes back with
 * runOnUiThread. A group listener, registered in initData and removed in onDestroy, reacts to
 * removal, destruction and announcement events.
 */
package com.solnovik.exampletest.ui.easechat;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseGroupListener;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.easechat.MemberUpdateAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.easechat.GroupMemberBean;
import com.solnovik.exampletest.bean.easechat.Member;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.ui.easechat.contract.GroupContract;
import com.solnovik.exampletest.ui.easechat.presenter.GroupDetailsPresenter;
import com.solnovik.exampletest.ui.friend.activity.InitiateGroupChatUpdateActivity;
import com.solnovik.exampletest.ui.scancode.GenerateGroupCodeActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ConfirmDialog2;
import com.solnovik.exampletest.widget.dialog.MemberOptionsDialog;
import com.solnovik.exampletest.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupDetailsUpdateActivity extends BaseActivity<GroupDetailsPresenter> implements View.OnClickListener, GroupContract.GroupView {
    private static final String TAG = "GroupDetailsActivity1";
    /**
     * Of these codes, onActivityResult switches on REQUEST_CHANGE_NAME,
     * REQUEST_CHANGE_DESCRIPTION, REQUEST_CHANGE_EXTENSION, REQUEST_ANNOUNCEMENT and
     * REQUEST_SKIP_EXTENSION. The pickers opened through ActivityResultHelper get literal
     * request_id extras instead.
     */
    private static final int REQUEST_NONE = 0;
    private static final int REQUEST_EXIT_GROUP = 1;
    private static final int REQUEST_DELETE_GROUP = 2;
    private static final int REQUEST_CHANGE_NAME = 5;
    private static final int REQUEST_CHANGE_DESCRIPTION = 6;
    private static final int REQUEST_CHANGE_EXTENSION = 7;
    public static final int REQUEST_SKIP_EXTENSION = 10;
    public static final int REQUEST_ANNOUNCEMENT = 11;
    /**
     * Result code handed back when the group notification row is tapped; the activity finishes
     * right after setting it.
     */
    public static final int RESULT_OPEN_NOTIFICATION = 8;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.tv_group_announcement_tip)
    TextView tv_group_announcement_tip;
    @BindView(R.id.tv_group_announcement_value)
    TextView announcementText;
    @BindView(R.id.rl_group_announcement)
    RelativeLayout rl_group_announcement;
    @BindView(R.id.switch_btn)
    EaseSwitchButton switchButton;
    @BindView(R.id.switch_block_offline_message)
    EaseSwitchButton offlinePushSwitch;
    @BindView(R.id.rl_switch_block_offline_message)
    RelativeLayout blockOfflineLayout;
    @BindView(R.id.layout_group_notification)
    RelativeLayout groupNotiLayout;
    @BindView(R.id.layout_share_files)
    RelativeLayout sharedFilesLayout;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.clear_all_history)
    RelativeLayout clearAllHistory;
    @BindView(R.id.rl_switch_block_groupmsg)
    RelativeLayout rl_switch_block_groupmsg;
    @BindView(R.id.rl_change_group_name)
    RelativeLayout rl_change_group_name;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.rl_change_group_description)
    RelativeLayout rl_change_group_description;
    @BindView(R.id.rl_invite_friend_number)
    RelativeLayout rl_invite_friend_number;
    @BindView(R.id.rl_change_group_master)
    RelativeLayout rl_change_group_master;
    @BindView(R.id.rl_scan_code)
    RelativeLayout rl_scan_code;
    @BindView(R.id.rl_mute_friend)
    RelativeLayout rl_mute_friend;
    @BindView(R.id.rl_stop_mute_friend)
    RelativeLayout rl_stop_mute_friend;
    @BindView(R.id.rl_change_group_extension)
    RelativeLayout changeGroupExtension;
    /**
     * Fetched once in initData and never reassigned; every owner check, admin list read and name
     * or announcement prefill goes through this object.
     */
    private EMGroup group;
    /**
     * Read from the "groupId" intent extra; it keys every SDK call here and filters listener
     * events down to this group.
     */
    String groupId;
    @BindView(R.id.btn_exit_grp)
    Button exitBtn;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initData registered.
     */
    GroupChangeListener groupListener;
    /**
     * Built lazily by the first refreshMemberAdapter call and null before it; the callback classes
     * call notifyDataSetChanged on it, so they expect the grid to have been shown once.
     */
    MemberUpdateAdapter memberAdapter;
    @BindView(R.id.recycle_member)
    MaxHeightRecyclerView recycle_member;
    /**
     * From the "isOfficial" extra, false when absent; when true, the scan-code, invite, rename and
     * exit rows only show a toast.
     */
    private boolean isOfficial;
    /**
     * Static handle to the live activity, set in initData and set back to null in onDestroy.
     */
    public static GroupDetailsUpdateActivity instance;
    /**
     * Name of the last tapped grid member, written by the item click before the options dialog
     * opens. The admin toggle and member removal act on this name, not on the Member captured by
     * the dialog listener.
     */
    String selectedMemberName;
    /**
     * Admin user names, refilled from group.getAdminList() on each member load and edited by the
     * admin and owner-transfer callbacks. updateActionVisibility, canInviteMembers, the item click
     * and the announcement row test the current user or the tapped member against it.
     */
    List<String> adminIds = new ArrayList<>();
    /**
     * Filled only by LoadMembersTask from the paged member fetch, then copied into members as
     * plain entries.
     */
    private List<String> memberIds = new ArrayList<>();
    /**
     * The grid adapter is built over this same list object, so callers edit it in place and then
     * call notifyDataSetChanged. It is also sent to the pickers as the "memberList" extra; the
     * ArrayList cast holds because the field is created as an ArrayList.
     */
    List<Member> members = new ArrayList<>();
    /**
     * The Member currently shown as owner. Owner transfer moves this same object into the new
     * owner's old slot and clears its identity.
     */
    Member ownerMember;

    /**
     * Reads the extras, looks up the group and finishes when it is null; the early return keeps
     * every later step, including listener registration and click wiring, from running without a
     * group. Member loading is asynchronous through the presenter, which answers in
     * showGroupMembers.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("群聊设置");
        groupId = getIntent().getStringExtra("groupId");
        isOfficial = getIntent().getBooleanExtra("isOfficial", false);
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        instance = this;

        if (group == null) {
            finish();
            return;
        }
        LogUtils.d("zzzzzzzzwww",group.isMemberOnly()+"是否"+group.getGroupId());
        // The presenter's answer arrives in showGroupMembers, which fills members and adminIds,
        // sets row visibility and builds the adapter.
        presenter.loadMembers(groupId);

        tv_group_name.setText(group.getGroupName());
        EMLog.d(TAG, "group msg is blocked:" + group.isMsgBlocked());
        // The switch mirrors the group's blocked flag at load time. toggleGroupMessageBlock later
        // reads the switch, not the group, to decide whether to block or unblock.
        if (group.isMsgBlocked()) {
            switchButton.openSwitch();
        } else {
            switchButton.closeSwitch();
        }
        // The offline-push switch is on when this group id is in the SDK's no-push list; a null
        // list counts as not listed.
        List<String> pushList = EMClient.getInstance().pushManager().getNoPushGroups();
        if (pushList != null && pushList.contains(groupId)) {
            offlinePushSwitch.openSwitch();
        } else {
            offlinePushSwitch.closeSwitch();
        }



        announcementText.setText(group.getAnnouncement());
        // The boolean returned here is not used; row visibility is set by updateActionVisibility
        // once members arrive.
        isGroupOwner(group);
        // The exit button is always shown; confirmExitOrDisband later decides between leaving and
        // disbanding.
        exitBtn.setVisibility(View.VISIBLE);
        exitBtn.setOnClickListener(this);

        // Registered only after the null-group return, so a screen that finished early never
        // receives group events.
        groupListener = new GroupChangeListener();
        EMClient.getInstance().groupManager().addGroupChangeListener(groupListener);
        clearAllHistory.setOnClickListener(this);
        rl_change_group_name.setOnClickListener(this);
        rl_change_group_description.setOnClickListener(this);
        rl_change_group_master.setOnClickListener(this);
        rl_scan_code.setOnClickListener(this);
        rl_invite_friend_number.setOnClickListener(this);
        rl_mute_friend.setOnClickListener(this);
        rl_stop_mute_friend.setOnClickListener(this);
        changeGroupExtension.setOnClickListener(this);
        rl_switch_block_groupmsg.setOnClickListener(this);
        blockOfflineLayout.setOnClickListener(this);
        rl_group_announcement.setOnClickListener(this);
        groupNotiLayout.setOnClickListener(this);
        sharedFilesLayout.setOnClickListener(this);


        // A null or empty announcement shows the tip text in place of the value view.
        if (TextUtils.isEmpty(group.getAnnouncement())) {
            tv_group_announcement_tip.setVisibility(View.VISIBLE);
            announcementText.setVisibility(View.GONE);
        } else {
            tv_group_announcement_tip.setVisibility(View.GONE);
            announcementText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the owner and admin rows from the current user's role. The owner sees mute, unmute,
     * transfer and rename. An admin, meaning a name in adminIds, sees all of these except
     * transfer. Everyone else sees none. It must run after adminIds is filled, so it is called
     * after member loads and after owner transfers.
     */
    final void updateActionVisibility() {
        if (isGroupOwner(group)) {
            rl_mute_friend.setVisibility(View.VISIBLE);
            rl_stop_mute_friend.setVisibility(View.VISIBLE);
            rl_change_group_master.setVisibility(View.VISIBLE);
            rl_change_group_name.setVisibility(View.VISIBLE);
        } else {
            // The owner is tested first, so an owner whose name is also in adminIds still gets the
            // transfer row.
            if (adminIds.contains(EMClient.getInstance().getCurrentUser())) {
                rl_mute_friend.setVisibility(View.VISIBLE);
                rl_stop_mute_friend.setVisibility(View.VISIBLE);
                rl_change_group_name.setVisibility(View.VISIBLE);
                rl_change_group_master.setVisibility(View.GONE);
            } else {
                rl_mute_friend.setVisibility(View.GONE);
                rl_stop_mute_friend.setVisibility(View.GONE);
                rl_change_group_master.setVisibility(View.GONE);
                rl_change_group_name.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 加载成员信息
     */
    private void loadMembers() {
        // Starts LoadMembersTask; initData and the group listener load members through the
        // presenter instead.
        new LoadMembersTask().execute();
    }

    /**
     * Rebuilds members from the SDK on a background thread. The owner is added first, then each
     * admin with the "管理员" identity, then every id from the paged member fetch with an empty
     * identity. onPostExecute then refreshes the rows and the grid on the UI thread.
     */
    public class LoadMembersTask extends AsyncTask<Void, Integer, List<Member>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        /**
         * Runs off the UI thread and mutates the shared members, memberIds and adminIds fields
         * directly. The returned list is that same members object.
         */
        @Override
        protected List<Member> doInBackground(Void... params) {
            try {
                // Both lists are cleared before refilling, so a repeated run rebuilds them rather
                // than appending duplicates.
                members.clear();
                memberIds.clear();
                EMClient.getInstance().pushManager().getPushConfigsFromServer();

                // Kept in ownerMember so a later owner transfer can move this exact object.
                ownerMember = new Member(group.getOwner(), "群主");
                members.add(ownerMember);
                // Replaced wholesale by the group's admin list before admins are appended to
                // members.
                adminIds.clear();
                adminIds.addAll(group.getAdminList());

                for (int i = 0; i < adminIds.size(); i++) {
                    members.add(new Member(adminIds.get(i), "管理员"));
                }

                EMCursorResult<String> result = null;
                // Fetches pages of 20. The first call passes an empty cursor, and the loop repeats
                // while the returned cursor is non-empty, so a group whose fetch returns a cursor
                // after two full pages and none after a page of 5 takes three calls and yields 45
                // ids.
                do {
                    result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId,
                            result != null ? result.getCursor() : "", 20);
                    for (int i = 0; i < result.getData().size(); i++) {
                        EMLog.d(TAG, result.getData().get(i));
                    }
                    EMLog.d(TAG, "fetchGroupMembers result.size:" + result.getData().size());
                    memberIds.addAll(result.getData());
                } while (!TextUtils.isEmpty(result.getCursor()));

                // The returned announcement is not used here.
                EMClient.getInstance().groupManager().fetchGroupAnnouncement(groupId);
                for (int i = 0; i < memberIds.size(); i++) {
                    members.add(new Member(memberIds.get(i), ""));
                }

            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            return members;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        /**
         * On the UI thread; it reads the shared members list rather than the result argument,
         * which is the same object.
         */
        @Override
        protected void onPostExecute(List<Member> result) {
            super.onPostExecute(result);
            hideLoading();
            updateActionVisibility();
            LogUtils.d("hhhhhhhhh",group.getGroupName()+"("+members.size()+")人");
            refreshMemberAdapter();
        }
    }

    /**
     * 刷新成员适配器
     */
    private void refreshMemberAdapter() {
        // The first call binds a 5-column grid to the members list itself. Later in-place edits of
        // members therefore only need notifyDataSetChanged, which is what the else branch does.
        if (memberAdapter == null) {
            GridLayoutManager gridLayoutManager=new GridLayoutManager(this,5);
            memberAdapter = new MemberUpdateAdapter(R.layout.item_member_update, members);
            recycle_member.setLayoutManager(gridLayoutManager);
            recycle_member.setAdapter(memberAdapter);
            memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Stored before any dialog opens because the admin toggle and removal
                    // callbacks read this field rather than the position.
                    selectedMemberName = members.get(position).getName();
                    LogUtils.d("zzzzzz","姓名"+selectedMemberName);
                    // Tapping your own entry opens no dialog.
                    if (!members.get(position).getName().equals(EMClient.getInstance().getCurrentUser())) {
                        // Flag choice: an owner viewer gets (true, target is admin). An admin
                        // viewer gets (false, true) only for a plain member and (false, false)
                        // when the target is the owner or another admin. A plain viewer always
                        // gets (false, false). MemberOptionsDialog decides what those flags show.
                        if (isGroupOwner(group)) {
                            showMemberOptions(position, true, adminIds.contains(members.get(position).getName()));
                        } else {
                            if (adminIds.contains(EMClient.getInstance().getCurrentUser())) {
                                if (group.getOwner().equals(members.get(position).getName())||adminIds.contains(members.get(position).getName())){
                                    showMemberOptions(position, false, false);
                                }else {
                                    showMemberOptions(position, false, true);
                                }
                            } else {
                                showMemberOptions(position, false, false);
                            }
                        }
                    }

                }
            });

        } else {
            // Later calls redraw the existing adapter, which already points at the same members
            // list.
            memberAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 对象一旦被销毁，那么指定的监听也要移除
     */
    @Override
    protected void onDestroy() {
        // Unregisters the listener added in initData so group events stop reaching this activity.
        EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener);
        super.onDestroy();
        // Cleared after super.onDestroy so the static handle is null once this method returns.
        instance=null;
    }

    @Override
    protected GroupDetailsPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GroupDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_update_details;
    }


    /**
     * Clears the local messages of this group's conversation when one exists; the "empty" toast is
     * shown either way, including when there was no conversation.
     */
    private void clearChatHistory() {
        EMConversation conversation =
                EMClient.getInstance().chatManager().getConversation(group.getGroupId(),
                        EMConversation.EMConversationType.GroupChat);
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        Toast.makeText(this, R.string.messages_are_empty, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dispatches row taps by view id. Rows that touch membership or naming first refuse with a
     * toast when isOfficial is set. Pickers open through ActivityResultHelper with a literal
     * request_id extra, and edit screens open through startActivityForResult with codes handled in
     * onActivityResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_scan_code:
                if (isOfficial){
                    ToastUtils.show("群员仅可通过管理员后台添加");
                }else {
                    // The code screen gets name, owner and id joined by "&&"; for example, name
                    // "Team", owner "u1" and id "123" give "Team&&u1&&123".
                    GenerateGroupCodeActivity.start(this, group.getGroupName() + "&&" + group.getOwner() + "&&" + groupId,false);
                }

                break;
            case R.id.rl_search:
                startActivity(new Intent(this, GroupSearchMessageActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.layout_share_files:
                Toast.makeText(this, "分享文件", Toast.LENGTH_LONG).show();
                break;
            case R.id.layout_group_notification:
                // Hands RESULT_OPEN_NOTIFICATION back to the caller and closes this screen without
                // further work.
                setResult(RESULT_OPEN_NOTIFICATION);
                finish();
                break;
            case R.id.rl_stop_mute_friend:
                // The picker gets request_id 48 and the group id; on RESULT_OK the chosen users
                // are unmuted in a single SDK call.
                Intent intent4 = new Intent(this, InitiateGroupChatUpdateActivity.class);
                intent4.putExtra("request_id", 48);
                intent4.putExtra("groupId",groupId);
                // The picker returns the chosen users in "easeUserList", and only RESULT_OK is
                // acted on.
                new ActivityResultHelper(this).launchForResult(intent4, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) {
                            List<EaseUser> easeUserList = data.getParcelableArrayListExtra("easeUserList");
                            List<String> selectMember = new ArrayList<>();
                            for (EMContact user: easeUserList){
                                selectMember.add(user.getUsername());
                            }

                            // Both outcomes post a toast to the UI thread; the failure toast
                            // appends the SDK's error text.
                            EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(groupId, selectMember, new EMValueCallBack<EMGroup>() {
                                @Override
                                public void onSuccess(EMGroup emGroup) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("解除禁言成功");
                                        }
                                    });
                                }

                                @Override
                                public void onError(int i, final String s) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("解除禁言失败: " + s);
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.clear_all_history:
                //添加对话框
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(GroupDetailsUpdateActivity.this, "确认清空聊天记录", new ConfirmDialog2.ConfirmCallback() {
                    @Override
                    public void onConfirm(boolean confirm) {
                        if (confirm) {
                            clearChatHistory();
                        }
                    }
                });
                confirmDialog.show();

                break;
            case R.id.rl_invite_friend_number:
                if (isOfficial){
                    ToastUtils.show("群员仅可通过管理员后台添加");
                }else {
                    // The picker gets request_id 39 and the current members list.
                    Intent intent = new Intent(this, InitiateGroupChatUpdateActivity.class);
                    intent.putExtra("request_id", 39);
                    intent.putParcelableArrayListExtra("memberList", (ArrayList<? extends Parcelable>) members);
                    // Permission is checked before the picker opens; without it only a toast is
                    // shown.
                    if (canInviteMembers(group)) {
                        new ActivityResultHelper(this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                            @Override
                            public void onResult(int resultCode, Intent data) {
                                if (resultCode == RESULT_OK) {
                                    List<EaseUser> easeUserList = data.getParcelableArrayListExtra("easeUserList");
                                    List<String> list = new ArrayList<>();
                                    for (EMContact user: easeUserList){
                                        list.add(user.getUsername());
                                    }
                                    // The picked EaseUser items are reduced to user names and
                                    // passed to addMembers as a String array.
                                    String[] newmembers = list.toArray(new String[list.size()]);
                                    addMembers(newmembers);
                                }
                            }
                        });
                    } else {
                        ToastUtils.show("没有邀请好友的权限");
                    }
                }

                break;
            case R.id.rl_change_group_name:
                if (isOfficial) {
                    ToastUtils.show("官方群请至后台修改名称");
                } else {
                    // The current name is prefilled through the "data" extra, and the edited value
                    // comes back to onActivityResult under REQUEST_CHANGE_NAME.
                    startActivityForResult(new Intent(this, EditGroupNameActivity.class).putExtra("data", group.getGroupName())
                            .putExtra("title", getString(R.string.Change_the_group_name)), REQUEST_CHANGE_NAME);
                }

                break;
            case R.id.rl_change_group_description:
                startActivityForResult(new Intent(this, EditGroupNameActivity.class).putExtra("data", group.getDescription())
                        .putExtra("title", getString(R.string.change_the_group_description)), REQUEST_CHANGE_DESCRIPTION);
                break;
            case R.id.rl_change_group_master:
                changeGroupOwner();
                break;
            case R.id.rl_change_group_extension:
                // Any user can open the extension screen; the "editable" extra is true only for
                // the owner.
                startActivityForResult(new Intent(this, EditGroupNameActivity.class).putExtra("data", group.getExtension())
                        .putExtra("title", getString(R.string.change_the_group_extension))
                        .putExtra("editable", isGroupOwner(group)), REQUEST_CHANGE_EXTENSION);
                break;
            case R.id.btn_exit_grp:
                if (isOfficial) {
                    ToastUtils.show("官方群请至后台退出");
                } else {
                    // Only non-official groups reach the confirmation; official groups get the
                    // toast above.
                    confirmExitOrDisband();
                }
                break;
            case R.id.rl_group_announcement:
                // The editor opens only for the owner or an admin; for anyone else the tap does
                // nothing.
                if (isGroupOwner(group) || adminIds.contains(EMClient.getInstance().getCurrentUser()))
                    startActivityForResult(new Intent(this, EditGroupAnnouncementActivity.class).putExtra("data", group.getAnnouncement())
                            .putExtra("title", "群公告"), REQUEST_ANNOUNCEMENT);
                break;
            case R.id.rl_switch_block_groupmsg:
                toggleGroupMessageBlock();
                break;
            case R.id.rl_mute_friend:
                // The picker gets request_id 41, the group id and whether the current user is the
                // owner.
                Intent intent3 = new Intent(this, InitiateGroupChatUpdateActivity.class);
                intent3.putExtra("request_id", 41);
                intent3.putExtra("groupId",groupId);
                intent3.putExtra("isOwner",isGroupOwner(group));
                new ActivityResultHelper(this).launchForResult(intent3, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        // On RESULT_OK the picked users are muted for 30L*24*60*60*1000 =
                        // 2,592,000,000 ms. That is above Integer.MAX_VALUE (2,147,483,647), so
                        // the 30L keeps the whole product in long arithmetic.
                        if (resultCode == RESULT_OK) {
                            List<EaseUser> easeUserList = data.getParcelableArrayListExtra("easeUserList");
                            List<String> selectMember = new ArrayList<>();
                            for (EMContact user: easeUserList){
                                selectMember.add(user.getUsername());
                            }

                            // 禁言30天（毫秒）
                            EMClient.getInstance().groupManager().aysncMuteGroupMembers(groupId, selectMember, 30L * 24 * 60 * 60 * 1000, new EMValueCallBack<EMGroup>() {
                                @Override
                                public void onSuccess(EMGroup emGroup) {
                                    GroupDetailsUpdateActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("禁言成功，禁言时间为一个月");
                                        }
                                    });

                                }

                                @Override
                                public void onError(int i, final String s) {
                                    GroupDetailsUpdateActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The failure toast shows the SDK's error text as-is.
                                            Toast.makeText(GroupDetailsUpdateActivity.this,s,Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.rl_switch_block_offline_message:
                toggleOfflinePush();
                break;
            default:
                break;
        }

    }

    /**
     * True when the group lets members invite, when the current user is in adminIds, or when they
     * are the owner; the checks run in that order and stop at the first true.
     */
    boolean canInviteMembers(EMGroup group) {
        return group.isMemberAllowToInvite() || isAdmin(EMClient.getInstance().getCurrentUser()) || isGroupOwner(group);
    }

    /**
     * Linear scan of adminIds while holding its monitor; userName must be non-null because equals
     * is called on it.
     */
    boolean isAdmin(String userName) {
        synchronized (adminIds) {
            for (String admin : adminIds) {
                if (userName.equals(admin)) {
                    return true;
                }
            }
        }

        return false;
    }

    boolean isGroupOwner(EMGroup group) {
        String owner = group.getOwner();
        // A null or empty owner gives false instead of throwing; otherwise the owner must equal
        // the logged-in user name.
        if (owner != null && !owner.isEmpty() && owner.equals(EMClient.getInstance().getCurrentUser())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Picks unblock or block from the switch's current state and runs the blocking SDK call on a
     * new thread. The switch flips only after success, on the UI thread, so a failure leaves it
     * where it was.
     */
    private void toggleGroupMessageBlock() {
        if (switchButton.isSwitchOpen()) {
            EMLog.d(TAG, "change to unblock group msg");
            showLoading();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // you need pass a valid groupId
                        EMClient.getInstance().groupManager()
                                .unblockGroupMessage(groupId);
                        // The switch change, loading and toast must happen on the UI thread, hence
                        // runOnUiThread from the worker.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                switchButton.closeSwitch();
                                hideLoading();
                                ToastUtils.show("解除屏蔽群消息成功");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                hideLoading();
                                Toast.makeText(getApplicationContext(), R.string.remove_group_of, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }).start();

        } else {
            String st8 = getResources().getString(R.string.group_is_blocked);
            // Declared final because the worker's failure runnable reads it.
            final String st9 = getResources().getString(R.string.group_of_shielding);
            EMLog.d(TAG, "change to block group msg");
            showLoading();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // you need pass a valid groupId
                        EMClient.getInstance().groupManager()
                                .blockGroupMessage(groupId);
                        // Success toast first, then the switch opens and loading hides.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtils.show("屏蔽群消息成功");
                                switchButton.openSwitch();
                                hideLoading();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                hideLoading();
                                Toast.makeText(getApplicationContext(), st9, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Flips this group's offline-push setting on a worker thread and flips the switch to match
     * once the call succeeds.
     */
    private void toggleOfflinePush() {
        // Returns before any loading is shown when the SDK has no push configs. Within this
        // screen, only LoadMembersTask fetches them from the server.
        if (EMClient.getInstance().pushManager().getPushConfigs() == null) {
            return;
        }
        showLoading();
        final List<String> groupIds = new ArrayList<>();
        groupIds.add(groupId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The flag sent is the inverse of the switch: open sends false and closed
                    // sends true, matching initData, where an open switch means the group is in
                    // the no-push list.
                    if (offlinePushSwitch.isSwitchOpen()) {
                        EMClient.getInstance().pushManager().updatePushServiceForGroup(groupIds, false);
                    } else {
                        EMClient.getInstance().pushManager().updatePushServiceForGroup(groupIds, true);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // The switch is read again on the UI thread and flipped, so it changes
                            // only after the SDK call returned without an exception.
                            if (offlinePushSwitch.isSwitchOpen()) {
                                offlinePushSwitch.closeSwitch();
                            } else {
                                offlinePushSwitch.openSwitch();
                            }
                        }
                    });
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            Toast.makeText(GroupDetailsUpdateActivity.this, "progress failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        }).start();

    }

    /**
     * 弹出菜单操作，比如：设置管理员、转让群主、移除群成员
     *
     * @param position  被点击对象的下标
     * @param isOwner   当前用户是否是群主
     * @param isManager 传给菜单的管理员标记
     */
    public void showMemberOptions(int position, boolean isOwner, boolean isManager) {
        // The position comes from the grid tap, so it indexes the same members list the adapter
        // shows.
        Member currentMember = members.get(position);
        MemberOptionsDialog chooseDialog = new MemberOptionsDialog(this, isOwner, isManager);
        // The listener captures this Member and its position at open time; owner transfer later
        // writes into those exact slots.
        chooseDialog.setOnOptionClickListener(new MemberActionListener(this, currentMember, position));
        chooseDialog.show();
    }

    /**
     * 转让群主
     */
    private void changeGroupOwner() {
        // Opens the picker with request_id 32 and the members list; the chosen user name comes
        // back in the "username" extra.
        Intent intent = new Intent(this, InitiateGroupChatUpdateActivity.class);
        intent.putExtra("request_id", 32);
        intent.putParcelableArrayListExtra("memberList", (ArrayList<? extends Parcelable>) members);
        new ActivityResultHelper(this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode == RESULT_OK) {
                    final String username = data.getStringExtra("username");
                    EMClient.getInstance().groupManager().asyncChangeOwner(groupId, username, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup emGroup) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Finds the new owner's index; if the name is absent, position
                                    // stays 0.
                                    int position = 0;
                                    for (int i = 0; i < members.size(); i++) {
                                        if (members.get(i).getName().equals(username)) {
                                            position = i;
                                            break;
                                        }
                                    }
                                    // Example: [owner, a, b] with username "b" gives position 2,
                                    // and the list becomes [b, a, oldOwner], with b as owner and
                                    // oldOwner's identity cleared. With position 0, the owner slot
                                    // is set to itself and its identity ends up empty.
                                    Member selectedMember = members.get(position);
                                    selectedMember.setIdentity("群主");
                                    members.set(0, selectedMember);//设置为群主，并且放到最前面
                                    members.set(position, ownerMember);//设置前位群员并放到被转让群员所在位置
                                    ownerMember.setIdentity("");
                                    // The new owner's name leaves adminIds so
                                    // updateActionVisibility and the item click no longer treat
                                    // them as admin.
                                    if (adminIds.contains(username)) {
                                        adminIds.remove(username);
                                    }
                                    updateActionVisibility();
                                    memberAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onError(int i, String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    Toast.makeText(GroupDetailsUpdateActivity.this, s, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Acts only on RESULT_OK, showing loading first. The name is saved by an async SDK call; the
     * extension, announcement and description are saved by blocking calls on new threads, and each
     * posts its toast back to the UI thread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //根据requestCode判断要修改的群信息
        final String st5 = getResources().getString(R.string.being_added);
        final String st7 = getResources().getString(R.string.is_quit_the_group_chat);
        final String st11 = getResources().getString(R.string.chatting_is_dissolution);
        final String st13 = getResources().getString(R.string.are_empty_group_of_news);
        final String st15 = getResources().getString(R.string.is_modify_the_group_name);
        final String st16 = getResources().getString(R.string.Modify_the_group_name_successful);
        final String st17 = getResources().getString(R.string.change_the_group_name_failed_please);
        final String st18 = getResources().getString(R.string.is_modify_the_group_description);
        final String st19 = getResources().getString(R.string.Modify_the_group_description_successful);
        final String st20 = getResources().getString(R.string.change_the_group_description_failed_please);
        final String st21 = getResources().getString(R.string.Modify_the_group_extension_successful);
        final String st22 = getResources().getString(R.string.change_the_group_extension_failed_please);
        final String st23 = getResources().getString(R.string.Modify_the_group_announcement_successful);
        final String st24 = getResources().getString(R.string.change_the_group_announcement_failed_please);

        if (resultCode == RESULT_OK) {
            showLoading();
            switch (requestCode) {
                // The edited name comes from the "data" extra; an empty value skips the SDK call
                // and only hides loading.
                case REQUEST_CHANGE_NAME:
                    final String returnData = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(returnData)) {
                        //修改群名称,需要把新名称和群组id一起传过去
                        EMClient.getInstance().groupManager().asyncChangeGroupName(groupId, returnData, new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        hideLoading();
                                        Toast.makeText(getApplicationContext(), st16, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onError(int code, final String error) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        hideLoading();
                                        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }


                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                    } else {
                        // Hides the loading shown above when there is nothing to save.
                        hideLoading();
                    }

                    break;
                // An empty extension starts no thread. Either way, execution continues into the
                // announcement case below without a break.
                case REQUEST_CHANGE_EXTENSION:
                    final String returnExtension = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(returnExtension)) {
                        // Blocking SDK call, hence the separate thread; success and failure toasts
                        // are posted back to the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    EMClient.getInstance().groupManager().updateGroupExtension(groupId, returnExtension);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st21, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } catch (final HyphenateException e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st22, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }
                    // 继续处理群公告
                case REQUEST_ANNOUNCEMENT:
                    // Reads the "data" extra of the same result; also reached by falling through
                    // from REQUEST_CHANGE_EXTENSION.
                    final String announcement = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(announcement)) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    EMClient.getInstance().groupManager().updateGroupAnnouncement(groupId, announcement);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            // After the server update succeeds, a group text
                                            // message carrying the new announcement is sent from
                                            // the current user.
                                            EaseUser userInfo = EaseUserUtils.getUserInfo(EMClient.getInstance().getCurrentUser());
                                            EMMessage message = EMMessage.createTxtSendMessage("群公告:\n" + announcement, groupId);
                                            // Sender attributes are added only when local user
                                            // info exists; otherwise the message goes out without
                                            // them.
                                            if (userInfo!=null){
                                                // With a nickname, userNick and userPic are both
                                                // set; without one, userNick is empty and userPic is
                                                // not set.
                                                if (!TextUtils.isEmpty(userInfo.getNickname())) {
                                                    message.setAttribute("userNick",userInfo.getNickname());
                                                    message.setAttribute("userPic",userInfo.getAvatar());
                                                }else {
                                                    message.setAttribute("userNick","");
                                                }
                                                message.setAttribute("userName",userInfo.getUsername());
                                            }
                                            // Chat type, sender and receiver are set explicitly so
                                            // the message goes to the group conversation.
                                            message.setChatType(EMMessage.ChatType.GroupChat);
                                            message.setFrom(EMClient.getInstance().getCurrentUser());
                                            message.setTo(groupId);
                                            EMClient.getInstance().chatManager().sendMessage(message);

                                            Toast.makeText(getApplicationContext(), st23, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } catch (final HyphenateException e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st24, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }
                    // 继续关闭页面
                case REQUEST_SKIP_EXTENSION:
                    // Reached directly by REQUEST_SKIP_EXTENSION and by falling through from the
                    // extension and announcement cases. finish runs at once while any thread
                    // started above keeps running.
                    Intent intent = new Intent();
                    // 33 is also the result code used after leaving or disbanding the group.
                    setResult(33, intent);
                    finish();
                    break;

                // Saved on a worker thread like the extension; an empty value only hides loading.
                case REQUEST_CHANGE_DESCRIPTION:
                    final String returnData1 = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(returnData1)) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    EMClient.getInstance().groupManager().changeGroupDescription(groupId, returnData1);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st19, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } catch (final HyphenateException e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st20, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    } else {
                        hideLoading();
                    }
                    break;
            }
        }

    }

    // group is dissolved if owner leave group chat
    public void confirmExitOrDisband() {
        // The owner gets a disband confirmation and anyone else a leave confirmation; neither
        // action runs unless the dialog confirms.
        if (group.getOwner().equals(EMClient.getInstance().getCurrentUser())) {
            //添加对话框
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(GroupDetailsUpdateActivity.this, "是否解散该群组", new ConfirmDialog2.ConfirmCallback() {
                @Override
                public void onConfirm(boolean confirm) {
                    if (confirm) {
                        disbandGroup();
                    }
                }
            });
            confirmDialog.show();
        } else {
            //添加对话框
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(GroupDetailsUpdateActivity.this, "是否退出群聊", new ConfirmDialog2.ConfirmCallback() {
                @Override
                public void onConfirm(boolean confirm) {
                    if (confirm) {
                        exitGroupChat();
                    }
                }
            });
            confirmDialog.show();

        }

    }

    /**
     * Shows loading, then either adds users directly or sends invitations.
     */
    private void addMembers(final String[] newmembers) {
        showLoading();
        // The owner adds users through asyncAddUsersToGroup; anyone else sends invitations with a
        // null reason through asyncInviteUser.
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
            EMClient.getInstance().groupManager().asyncAddUsersToGroup(groupId, newmembers, new EMCallBack() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Each name is appended at the end with an empty identity, after the
                            // sorted owner and admin entries, and then the grid is redrawn.
                            for (int i = 0; i < newmembers.length; i++) {
                                members.add(new Member(newmembers[i], ""));
                            }
                            hideLoading();
                            memberAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onError(int code, final String error) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), error,
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }


                @Override
                public void onProgress(int i, String s) {

                }
            });
        } else {
            // On success the invitees are appended to the local list the same way as in the owner
            // branch.
            EMClient.getInstance().groupManager().asyncInviteUser(groupId, newmembers, null, new EMCallBack() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            for (int i = 0; i < newmembers.length; i++) {
                                members.add(new Member(newmembers[i], ""));
                            }
                            hideLoading();
                            memberAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onError(int code, final String error) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), error,
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }


                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }


    /**
     * 退出群聊
     */
    private void exitGroupChat() {
        // On success this returns result 33 and finishes; on error it hides loading and shows the
        // exit-failure string.
        EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoading();
                        Intent intent = new Intent();
                        setResult(33, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoading();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.Exit_the_group_chat_failure),
                                Toast.LENGTH_LONG).show();
                    }
                });
            }


            @Override
            public void onProgress(int i, String s) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        showLoading();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.Exit_the_group_chat_failure),
                                Toast.LENGTH_LONG).show();
                    }
                });
            }

        });

    }

    /**
     * 解散群,群主解散群组实际上是销毁群组
     */
    private void disbandGroup() {

        // On success this returns result 33 and finishes; on error the SDK's error text is
        // toasted.
        EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoading();
                        Intent intent = new Intent();
                        setResult(33, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onError(int code, final String error) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoading();
                        String st6 = getResources().getString(R.string.Dissolve_group_chat_tofail);
                        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
                    }
                });
            }


            @Override
            public void onProgress(int i, String s) {
                showLoading();

            }
        });
    }

    /**
     * Presenter callback that rebuilds members from server beans. Each member's name is the phone,
     * and its identity comes from the group's owner and admin list. The list is then sorted, and
     * the rows and grid are refreshed.
     */
    @Override
    public void showGroupMembers(List<GroupMemberBean> data) {
        // ownerName must be non-null because equals is called on it for each bean.
        String ownerName = group.getOwner();
        adminIds.clear();
        adminIds.addAll(group.getAdminList());

        members.clear();
        for (GroupMemberBean bean : data) {
            Member member = new Member();
            member.setName(bean.getPhone());
            // Nickname priority is describe, then name, then anonymous name. For example, describe
            // "A" and name "B" give "A"; an empty describe with name "B" gives "B"; both empty
            // give the anonymous name.
            if (StringUtils.isNotEmpty(bean.getDescribe())) {
                member.setNickName(bean.getDescribe());
            } else if (StringUtils.isNotEmpty(bean.getName())) {
                member.setNickName(bean.getName());
            } else {
                member.setNickName(bean.getAnonymouName());
            }
            member.setAvatar(bean.getPath());
            // The remark is the describe value even when it is empty.
            member.setRemark(bean.getDescribe());
            if (ownerName.equals(bean.getPhone())) {
                member.setIdentity("群主");
                ownerMember = member;
            }
            // Checked after the owner test, so a phone that is both owner and admin ends with the
            // "管理员" identity while still being kept as ownerMember.
            if (adminIds.contains(bean.getPhone())) {
                member.setIdentity("管理员");
            }

            members.add(member);
        }

        // The comparator ranks the owner identity ahead of others and admins ahead of non-owners.
        // Owner transfer later writes the new owner into index 0.
        Collections.sort(members, new Comparator<Member>() {
            @Override
            public int compare(Member member, Member t1) {
                if ("群主".equals(member.getIdentity())) {
                    return -1;
                }
                if ("管理员".equals(member.getIdentity()) && !"群主".equals(t1.getIdentity())) {
                    return -1;
                }
                return 0;
            }
        });

        // Rows are set before the grid is drawn, both from the freshly filled adminIds.
        updateActionVisibility();
        refreshMemberAdapter();
    }

    /**
     * The SDK delivers events for every group, so each handler that acts first compares the
     * event's groupId with this screen's.
     */
    private class GroupChangeListener extends EaseGroupListener {

        @Override
        public void onInvitationAccepted(String groupId, String inviter, String reason) {
            // Reloads only when the event is for this screen's group.
            if (groupId.equals(GroupDetailsUpdateActivity.this.groupId)) {
                presenter.loadMembers(groupId);
            }
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {// 用户被移出群组
            // Removal of the current user from this group ends the screen with RESULT_OK.
            if (!groupId.equals(GroupDetailsUpdateActivity.this.groupId)) {
                return;
            }
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            // Destruction of this group also ends the screen with RESULT_OK.
            if (!groupId.equals(GroupDetailsUpdateActivity.this.groupId)) {
                return;
            }
            // 群被解散
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }


        /**
         * The mute, admin, owner and membership handlers below only log; they do not touch members
         * or the grid.
         */
        @Override
        public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
            EMLog.d(TAG, "onMuteListAdded");
        }


        @Override
        public void onMuteListRemoved(String groupId, List<String> mutes) {

            EMLog.d(TAG, "onMuteListAdded");
        }


        @Override
        public void onAdminAdded(String groupId, String administrator) {
            EMLog.d(TAG, "onAdminAdded");

        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {
            EMLog.d(TAG, "onAdminRemoved");

        }


        @Override
        public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
            // 群所有者变动
            EMLog.d(TAG, "onOwnerChanged");
        }

        @Override
        public void onMemberJoined(String groupId, String member) {
            // 有成员加入群组
            EMLog.d(TAG, "onMemberJoined");
        }

        @Override
        public void onMemberExited(String groupId, String member) {
            // 有成员退出群组
            EMLog.d(TAG, "onMemberExited");
        }


        @Override
        public void onAnnouncementChanged(String groupId, final String announcement) {
            // The text view is updated through runOnUiThread because views must be changed on the
            // UI thread.
            if (groupId.equals(GroupDetailsUpdateActivity.this.groupId)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        announcementText.setText(announcement);
                    }
                });
            }
        }


        /**
         * Shared-file events only show a toast for this group.
         */
        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
            if (groupId.equals(GroupDetailsUpdateActivity.this.groupId)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GroupDetailsUpdateActivity.this, "Group added a share file", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }


        @Override
        public void onSharedFileDeleted(String groupId, String fileId) {
            if (groupId.equals(GroupDetailsUpdateActivity.this.groupId)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GroupDetailsUpdateActivity.this, "Group deleted a share file", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
