/*
 * Shows a chat group's details screen and lets the user manage the group through the Hyphenate
 * chat SDK. initView loads the group from the SDK's local group cache using the "groupId" intent
 * extra and closes the screen if the group is not there. It then starts a background task that
 * builds the member grid in a fixed order: owner, then admins, then plain members. The current
 * user's role decides which rows are visible. Row clicks go through onClick to edit screens,
 * toggles and dialogs, and their results come back in onActivityResult. Blocking SDK calls run on
 * worker threads and post view changes back with runOnUiThread. A GroupChangeListener, registered
 * in initView and removed in onDestroy, reloads the grid or closes the screen when the server
 * reports changes. The state these paths share is group, groupId, mMemberList (which the adapter
 * also displays) and select_username, which a grid tap sets and the popup actions read.
 */
package com.solnovik.exampletest.huanxing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.hyphenate.chat.EMPushConfigs;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.ui.EaseGroupListener;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.huanxing.adapter.MemberAdapter;
import com.solnovik.exampletest.bean.easechat.Member;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.ui.easechat.GroupSearchMessageActivity;
import com.solnovik.exampletest.ui.scancode.GenerateCodeActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.friend.activity.InitiateGroupChatActivity1;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity for one group's details; the static instance field points at the live screen from
 * initView until onDestroy, and every SDK call here is keyed by groupId.
 */
public class GroupDetailsActivity1 extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "GroupDetailsActivity1";

    /**
     * Root layout the member popup is anchored to, at its bottom edge.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Request codes passed to startActivityForResult; the same values are matched in the
     * onActivityResult switch.
     */
    private static final int REQUEST_CODE_ADD_USER = 0;

    /**
     * Sent with the exit-group confirmation; a RESULT_OK reply runs exitGrop.
     */
    private static final int REQUEST_CODE_EXIT = 1;
    /**
     * Sent with the dissolve-group confirmation; a RESULT_OK reply runs deleteGrop.
     */
    private static final int REQUEST_CODE_EXIT_DELETE = 2;
    /**
     * The edit codes 5, 6 and 7 tell apart the three EditActivity launches for name, description
     * and extension, which all return their text under the "data" extra.
     */
    private static final int REQUEST_CODE_EDIT_GROUPNAME = 5;
    private static final int REQUEST_CODE_EDIT_GROUP_DESCRIPTION = 6;
    private static final int REQUEST_CODE_EDIT_GROUP_EXTENSION = 7;

    /**
     * Result code this screen hands back to its caller before finishing when the
     * group-notification row is tapped.
     */
    public static final int RESULT_CODE_SEND_GROUP_NOTIFICATION = 8;
    /**
     * Used as the request code when launching ChangeOwnerActivity; onActivityResult matches it
     * through the literal 10.
     */
    public static final int RESULT_CODE_CHANGE_GROUP_MASTER = 10;

    /**
     * Read once from the intent in initView; used for every SDK call and to filter listener
     * callbacks that name other groups.
     */
    private String groupId;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle_member)
    RecyclerView recycle_member;

    @BindView(R.id.rl_change_group_name)
    RelativeLayout changeGroupNameLayout;
    @BindView(R.id.rl_change_group_description)
    RelativeLayout changeGroupDescriptionLayout;
    @BindView(R.id.rl_change_group_extension)
    RelativeLayout changeGroupExtension;
    @BindView(R.id.rl_change_group_master)
    RelativeLayout rl_change_group_master;
    @BindView(R.id.rl_scan_code)
    RelativeLayout rl_scan_code;
    @BindView(R.id.rl_invite_friend_number)
    RelativeLayout rl_invite_friend_number;
    @BindView(R.id.rl_mute_friend)
    RelativeLayout rl_mute_friend;
    @BindView(R.id.rl_stop_mute_friend)
    RelativeLayout rl_stop_mute_friend;
    @BindView(R.id.rl_switch_block_groupmsg)
    RelativeLayout rl_switch_block_groupmsg;

    @BindView(R.id.tv_group_announcement_value)
    TextView announcementText;

    /**
     * Reflects whether group messages are blocked; toggleBlockGroup reads it as the current state
     * and flips it only after the server call succeeds.
     */
    @BindView(R.id.switch_btn)
    EaseSwitchButton switchButton;
    /**
     * Open when this group is in the push manager's no-push list, as set in initView;
     * toggleBlockOfflineMsg reads and flips it.
     */
    @BindView(R.id.switch_block_offline_message)
    EaseSwitchButton offlinePushSwitch;


    @BindView(R.id.rl_search)
    RelativeLayout searchLayout;
    @BindView(R.id.rl_switch_block_offline_message)
    RelativeLayout blockOfflineLayout;

    @BindView(R.id.layout_group_announcement)
    RelativeLayout announcementLayout;
    @BindView(R.id.layout_share_files)
    RelativeLayout sharedFilesLayout;

    @BindView(R.id.layout_group_notification)
    RelativeLayout groupNotiLayout;
    @BindView(R.id.clear_all_history)
    RelativeLayout clearAllHistory;
    @BindView(R.id.btn_exit_grp)
    Button exitBtn;
    @BindView(R.id.btn_exitdel_grp)
    Button deleteBtn;


    /**
     * Group object from the SDK's local cache, fetched once in initView; its owner, admin list and
     * name can lag behind the server until the SDK refreshes it.
     */
    private EMGroup group;
    /**
     * Assigned in initView before the null-group check and cleared in onDestroy.
     */
    public static GroupDetailsActivity1 instance;

    /**
     * Snapshot of the push configuration taken in initView.
     */
    private EMPushConfigs pushConfigs;
    GroupChangeListener groupChangeListener;
    /**
     * Overwritten with the group owner's name on every isCurrentOwner call.
     */
    private String admin;

    /**
     * Created lazily by setAdapter on the first completed load; later loads only notify it.
     */
    private MemberAdapter memberAdapter;
    /**
     * Holds the popup currently shown, so each of its buttons can dismiss it.
     */
    private CustomPopWindow customPopWindow;

    /**
     * Set by every grid tap and read by the popup's promote and remove actions, so those actions
     * always target the member tapped last.
     */
    private String select_username;//点击的成员的姓名

    //管理员列表
    private List<String> adminList = Collections.synchronizedList(new ArrayList<>());

    //普通成员列表
    private List<String> memberList = Collections.synchronizedList(new ArrayList<>());

    //首先显示群主,再显示管理员列表,再显示普通成员列表
    private List<Member> mMemberList = new ArrayList<>();

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_details;
    }

    /**
     * This screen has no presenter; it talks to the SDK directly.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The order of steps matters: groupId and group must be resolved before anything else reads
     * them, and the method returns early if the group is missing from the local cache.
     */
    @Override
    protected void initView() {
        initToolbar(toolbar);
        groupId = getIntent().getStringExtra("groupId");
        // Local lookup only, with no network call; null means the SDK does not know this group.
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        // Set before the null check, so instance is assigned even when the screen finishes right
        // away.
        instance = this;
        if (group == null) {
            finish();
            return;
        }

        // Starts the asynchronous member load; the grid and title fill in later from onPostExecute
        // while the code below sets up the rest of the screen.
        getMemeberList();


        // Hides both buttons when the owner is unknown, empty or someone else; the if/else that
        // follows sets them again either way.
        if (group.getOwner() == null || "".equals(group.getOwner()) || !group.getOwner().equals(EMClient.getInstance().getCurrentUser())) {
            exitBtn.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.GONE);
        }

        // If the owner is null, equals returns false and the non-owner branch runs, so only the
        // exit row stays visible.
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
            // show dismiss button
            exitBtn.setVisibility(View.GONE);
            // The owner cannot leave, only dissolve, so the delete button replaces exit, and the
            // mute, unmute and change-owner rows are shown.
            deleteBtn.setVisibility(View.VISIBLE);

            rl_mute_friend.setVisibility(View.VISIBLE);
            rl_stop_mute_friend.setVisibility(View.VISIBLE);
            rl_change_group_master.setVisibility(View.VISIBLE);

        } else {
            // show exit button
            exitBtn.setVisibility(View.VISIBLE);
            // Non-owners get the exit button and lose the owner-only management rows.
            deleteBtn.setVisibility(View.GONE);

            rl_mute_friend.setVisibility(View.GONE);
            rl_stop_mute_friend.setVisibility(View.GONE);
            rl_change_group_master.setVisibility(View.GONE);
        }

        // The blocked flag comes from the cached group, so the switch shows the locally known
        // state.
        EMLog.d(TAG, "group msg is blocked:" + group.isMsgBlocked());
        if (group.isMsgBlocked()) {
            // The switch is set to match the current flag; the click handler later treats the
            // switch's position as the truth.
            switchButton.openSwitch();
        } else {
            switchButton.closeSwitch();
        }

        // get push configs
        List<String> noPushGroups = EMClient.getInstance().pushManager().getNoPushGroups();
        // A null no-push list is treated like a list that does not contain this group, so the
        // switch closes.
        if (noPushGroups != null && noPushGroups.contains(groupId)) {
            offlinePushSwitch.openSwitch();
        } else {
            offlinePushSwitch.closeSwitch();
        }
        // Shows the cached announcement; fetching the latest one happens in the background task,
        // and onAnnouncementChanged updates the text later.
        announcementText.setText(group.getAnnouncement());
        // Recomputes ownership with null and empty owner checks; for exitBtn and deleteBtn this
        // gives the same result as the block above, and it also limits the name, description and
        // invite rows to the owner.
        boolean isCurrentOwner = isCurrentOwner(group);

        // These final visibility settings are the ones that stay on screen.
        exitBtn.setVisibility(isCurrentOwner ? View.GONE : View.VISIBLE);
        deleteBtn.setVisibility(isCurrentOwner ? View.VISIBLE : View.GONE);
        changeGroupNameLayout.setVisibility(isCurrentOwner ? View.VISIBLE : View.GONE);
        changeGroupDescriptionLayout.setVisibility(isCurrentOwner ? View.VISIBLE : View.GONE);
        // The invite row is owner-only here, but isCanAddMember also allows admins and
        // invite-enabled groups once they reach the row.
        rl_invite_friend_number.setVisibility(isCurrentOwner ? View.VISIBLE : View.GONE);

        // get push configs
        pushConfigs = EMClient.getInstance().pushManager().getPushConfigs();

        // Registered after the group is known; callbacks can arrive off the main thread, which is
        // why the handlers that touch views post to the UI thread.
        groupChangeListener = new GroupChangeListener();
        // onDestroy removes this same instance, so the SDK does not keep calling into a closed
        // screen.
        EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);

        // Every row routes to onClick, which dispatches on the view id; hidden rows keep their
        // listeners but cannot be tapped.
        clearAllHistory.setOnClickListener(this);
        changeGroupNameLayout.setOnClickListener(this);
        changeGroupDescriptionLayout.setOnClickListener(this);
        rl_change_group_master.setOnClickListener(this);
        rl_scan_code.setOnClickListener(this);
        rl_invite_friend_number.setOnClickListener(this);
        rl_mute_friend.setOnClickListener(this);
        rl_stop_mute_friend.setOnClickListener(this);
        changeGroupExtension.setOnClickListener(this);
        rl_switch_block_groupmsg.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        blockOfflineLayout.setOnClickListener(this);
        announcementLayout.setOnClickListener(this);
        groupNotiLayout.setOnClickListener(this);
        sharedFilesLayout.setOnClickListener(this);


    }

    /**
     * Each call starts a new task; it is called from initView and again from onInvitationAccepted.
     */
    private void getMemeberList() {
        new MyAsyncTask().execute();
    }


    /**
     * Loads members off the UI thread: onPreExecute shows loading, doInBackground makes blocking
     * SDK calls and builds a fresh list, and onPostExecute swaps that list into mMemberList on the
     * UI thread. Being an inner class, it holds a reference to the activity while it runs.
     */
    public class MyAsyncTask extends AsyncTask<Void, Integer, List<Member>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected List<Member> doInBackground(Void... voids) {
            // A fresh list is built here so mMemberList, which the adapter is drawing, is changed
            // only on the UI thread.
            List<Member> newList = new ArrayList<>();
            try {
                // memberList is cleared first because this task runs again from
                // onInvitationAccepted; without the clear every reload would append a second copy
                // of each member. The shown list is cleared and refilled in onPostExecute.
                memberList.clear();
                // Blocking server call made before any member is added; if it throws, the catch
                // returns an empty list, so the grid is empty and the title count is 0.
                EMClient.getInstance().pushManager().getPushConfigsFromServer();
                // The owner always goes first, labelled with the owner identity string.
                newList.add(new Member(group.getOwner(), "群主"));
                //先添加群主

                adminList.clear();
                // adminList is refilled from the cached group; isAdmin reads it from the UI
                // thread, which is why it is a synchronized list.
                adminList.addAll(group.getAdminList());
                //添加管理员
                for (int i = 0; i < adminList.size(); i++) {
                    // Admins come next, each with the admin identity string.
                    newList.add(new Member(adminList.get(i), "管理员"));
                }

                //分页拉去数据
                EMCursorResult<String> result = null;
                // Paged fetch of plain members, 20 at a time. The first call passes an empty
                // cursor, and each later call passes the cursor from the previous page. For 45
                // members the pages come back as 20, 20 and 5, and the loop stops once a page
                // returns a null or empty cursor.
                do {
                    result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId,
                            result != null ? result.getCursor() : "", 20);

                    // Logs the size of each page.
                    EMLog.d(TAG, "fetchGroupMembers result.size:" + result.getData().size());
                    //memberList是用来存储中间数据
                    memberList.addAll(result.getData());
                    // A null or empty cursor is the only exit from the loop; an exception from
                    // fetchGroupMembers leaves it through the catch instead.
                    if (result.getCursor() == null || result.getCursor().isEmpty()) {
                        break;
                    }
                } while (true);
                //EMClient.getInstance().groupManager().fetchGroupMembers 获取的是普通成员列表


                //获取公告
                EMClient.getInstance().groupManager().fetchGroupAnnouncement(groupId);

                //添加普通成员
                for (int i = 0; i < memberList.size(); i++) {
                    // Plain members go last with an empty identity, which gives the final order of
                    // owner, admins, members.
                    newList.add(new Member(memberList.get(i), ""));
                }


            } catch (HyphenateException e) {
                // On a HyphenateException the method still returns the list with whatever was
                // added before the failure, so the grid may show only the owner, or the owner and
                // admins.
                e.printStackTrace();
            }

            // Returned even after a failure, so onPostExecute always receives a non-null list.
            return newList;
        }

        /***
         * 这个函数在doInBackground调用publishProgress时触发，虽然调用时只有一个参数
         * 但是这里取到的是一个数组,所以要用progesss[0]来取值
         * 第n个参数就用progress[n]来取值
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }


        /**
         * 这里的result是上面doInBackground执行后的返回值，所以这里是”执行完毕”
         */
        @Override
        protected void onPostExecute(List<Member> result) {
            // Runs on the UI thread once doInBackground returns.
            super.onPostExecute(result);   //最后关闭对话框
            hideLoading();
            // The list is cleared and refilled in place because the adapter was built with this
            // same list object; assigning a new list would leave the adapter showing the old one.
            mMemberList.clear();
            mMemberList.addAll(result);
            // Logs the group name and the new member count.
            LogUtil.e("hhhhhhhhh",group.getGroupName() + "(" + mMemberList.size() + ")人");
            setAdapter();
        }
    }

    /**
     * The first call creates the adapter, a 5-column grid, 5dp spacing and the tap handler; every
     * later call only notifies the existing adapter. Both paths then set the title to the name
     * plus the count, so an owner, 2 admins and 4 members give "(7)" after the name.
     */
    private void setAdapter() {
        if (memberAdapter == null) {
            memberAdapter = new MemberAdapter(R.layout.item_member, mMemberList);
            recycle_member.setAdapter(memberAdapter);
            // Five members per row.
            recycle_member.setLayoutManager(new GridLayoutManager(this, 5));
            // Added only inside the first-call branch; adding it on every reload would stack the
            // spacing.
            recycle_member.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(5.0f)));

            memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes mMemberList directly, because the adapter shows exactly
                    // that list.
                    select_username = mMemberList.get(position).getName();
                    LogUtil.e("zzzzzz", "姓名" + select_username);
                    // Only the owner gets member actions; everyone else sees a short no-permission
                    // toast.
                    if (isCurrentOwner(group)) {
                        // Tells the popup whether the tapped member is the owner, so the promote
                        // action does nothing for the owner.
                        showPopWindow(group.getOwner().equals(mMemberList.get(position).getName()));

                    } else {
                        T.showShort("不是群主没有权限");
                    }
                }
            });
        } else {
            // Reloads reuse the adapter, so the click listener and decoration stay attached
            // exactly once.
            memberAdapter.notifyDataSetChanged();
        }
        LogUtil.e("hhhhhhhhh1111", group.getGroupName() + "(" + mMemberList.size() + ")人");
        // The count shown is mMemberList's size, which includes the owner and admins.
        toolbar_title.setText(group.getGroupName() + "(" + mMemberList.size() + ")人");
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener added in initView before the activity is torn down.
        EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
        super.onDestroy();
        // Cleared so the static field does not keep a destroyed activity alive.
        instance = null;
    }

    /**
     * 清空群聊聊天记录
     */
    private void clearGroupHistory() {
        // getConversation can return null when no local conversation exists; the toast is shown in
        // both cases.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(group.getGroupId(), EMConversation.EMConversationType.GroupChat);
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        Toast.makeText(this, R.string.messages_are_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id for every row registered in initView.
        switch (v.getId()) {
            case R.id.rl_change_group_name:
                // EditActivity receives the current name under "data" and whether editing is
                // allowed under "editable"; its result is handled in onActivityResult under
                // REQUEST_CODE_EDIT_GROUPNAME.
                startActivityForResult(
                        new Intent(GroupDetailsActivity1.this, EditActivity.class).putExtra("data", group.getGroupName()).putExtra("editable", isCurrentOwner(group)),
                        REQUEST_CODE_EDIT_GROUPNAME);
                break;
            case R.id.rl_change_group_master:
                // The change-owner screen's result comes back under request code 10, and on
                // RESULT_OK this screen finishes with result 33.
                startActivityForResult(
                        new Intent(GroupDetailsActivity1.this, ChangeOwnerActivity.class).putExtra("groupId", groupId),
                        RESULT_CODE_CHANGE_GROUP_MASTER);
                break;
            case R.id.rl_switch_block_groupmsg:
                //group blocking
                toggleBlockGroup();
                break;
            case R.id.rl_change_group_description:
                // Same EditActivity flow as the name, but with a description title and
                // REQUEST_CODE_EDIT_GROUP_DESCRIPTION.
                startActivityForResult(new Intent(GroupDetailsActivity1.this, EditActivity.class).putExtra("data", group.getDescription())
                        .putExtra("title", getString(R.string.change_the_group_description))
                        .putExtra("editable", isCurrentOwner(group)), REQUEST_CODE_EDIT_GROUP_DESCRIPTION);
                break;
            case R.id.rl_change_group_extension:
                // Same flow for the group extension; its result handler finishes this screen right
                // away.
                startActivityForResult(new Intent(GroupDetailsActivity1.this, EditActivity.class).putExtra("data", group.getExtension())
                        .putExtra("title", getString(R.string.change_the_group_extension))
                        .putExtra("editable", isCurrentOwner(group)), REQUEST_CODE_EDIT_GROUP_EXTENSION);
                break;
            case R.id.rl_invite_friend_number:
                // The friend picker receives the currently shown members under "memberList".
                Intent intent = new Intent(GroupDetailsActivity1.this, InitiateGroupChatActivity1.class);
                // At runtime the cast holds because mMemberList is created as an ArrayList;
                // generic element types are erased, so the elements are not checked here.
                intent.putParcelableArrayListExtra("memberList", (ArrayList<? extends Parcelable>) mMemberList);

                // ActivityResultHelper hands the picker's result to this callback, so it never reaches
                // onActivityResult. When the current user may not add members, tapping the row
                // does nothing.
                if (isCanAddMember(group)) {
                    new ActivityResultHelper(this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            if (resultCode == RESULT_OK) {
                                // The picker returns EMContact objects under "easeUserList"; only
                                // their usernames are passed on to addMembersToGroup.
                                List<EMContact> easeUserList = data.getParcelableArrayListExtra("easeUserList");
                                List<String> dataUserStrList = new ArrayList<>();
                                for (EMContact emContact : easeUserList) {
                                    dataUserStrList.add(emContact.getUsername());
                                }
                                // The array is sized exactly to the picked usernames, so an empty
                                // pick produces an empty array.
                                String[] members = dataUserStrList.toArray(new String[dataUserStrList.size()]);
                                addMembersToGroup(members);

                            }
                        }
                    });

                }
                break;
            case R.id.clear_all_history:
                // Confirmation dialog; the history is cleared only when the user confirms.
                String st5 = getResources().getString(R.string.sure_to_empty_this);
                new EaseAlertDialog(GroupDetailsActivity1.this, null, st5, null, new EaseAlertDialog.AlertDialogUser() {
                    @Override
                    public void onResult(boolean confirmed, Bundle bundle) {
                        if (confirmed) {
                            clearGroupHistory();
                        }
                    }
                }, true).show();
                break;
            case R.id.rl_mute_friend:
                // Opens the mute screen for this group.
                MuteUserActivity.show(GroupDetailsActivity1.this, groupId);
                break;
            case R.id.rl_stop_mute_friend:
                // Opens the list of muted users for this group.
                HasMuteUserActivity.show(GroupDetailsActivity1.this, groupId);

                break;
            case R.id.rl_scan_code:
                // The QR payload is the name, owner and id joined by "&&", so a group "Team" owned
                // by "alice" with id "1234" encodes "Team&&alice&&1234".
                GenerateCodeActivity.start(GroupDetailsActivity1.this, group.getGroupName() + "&&" + group.getOwner() + "&&" + groupId, false);
                break;
            case R.id.rl_search:
                // Opens message search scoped to this group.
                startActivity(new Intent(GroupDetailsActivity1.this, GroupSearchMessageActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.rl_switch_block_offline_message:
                // Switches this group's offline-push setting on the server.
                toggleBlockOfflineMsg();
                break;
            case R.id.layout_group_announcement:
                // Editable for the owner and admins, read-only for everyone else.
                showAnnouncementDialog();
                break;
            case R.id.layout_group_notification:
                // Hands a result code back to the caller and closes, rather than opening a screen
                // from here.
                setResult(RESULT_CODE_SEND_GROUP_NOTIFICATION);
                finish();
                break;
            case R.id.layout_share_files:
                // enter share files page

                Toast.makeText(GroupDetailsActivity1.this, "分享文件", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    /**
     * True when the group lets members invite, the current user is in adminList, or the current
     * user owns the group. adminList is filled by the background task, so before the first load
     * the admin check is false.
     */
    boolean isCanAddMember(EMGroup group) {
        if (group.isMemberAllowToInvite() || isAdmin(EMClient.getInstance().getCurrentUser()) ||
                isCurrentOwner(group)) {
            return true;
        }
        return false;
    }

    /**
     * Iterating a Collections.synchronizedList needs an explicit lock on the list, so the scan
     * holds it. userName must not be null.
     */
    boolean isAdmin(String userName) {
        synchronized (adminList) {
            for (String admin : adminList) {
                if (userName.equals(admin)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false for a null or empty owner, so a group with no known owner gives no one owner
     * rights. It also stores the owner into the admin field as a side effect.
     */
    boolean isCurrentOwner(EMGroup group) {
        String owner = group.getOwner();
        admin = group.getOwner();
        if (owner == null || owner.isEmpty()) {
            return false;
        }
        return owner.equals(EMClient.getInstance().getCurrentUser());
    }

    /**
     * group block
     */
    private void toggleBlockGroup() {
        // An open switch means messages are currently blocked, so this path unblocks them.
        if (switchButton.isSwitchOpen()) {
            EMLog.d(TAG, "change to unblock group msg");
            // Loading is shown before the thread starts and hidden on both the success and failure
            // paths.
            showLoading();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Blocking call, so it runs on a new thread; the switch closes only after
                        // it returns.
                        EMClient.getInstance().groupManager().unblockGroupMessage(groupId);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                switchButton.closeSwitch();
                                hideLoading();
                            }
                        });
                    } catch (Exception e) {
                        // On failure the switch stays open and only a toast is shown.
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
            String st2 = getResources().getString(R.string.group_is_blocked);
            // Declared final so the anonymous Runnable below can read it.
            final String st3 = getResources().getString(R.string.group_of_shielding);
            EMLog.d(TAG, "change to block group msg");
            showLoading();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Blocking call on a worker thread; the switch opens only after success.
                        EMClient.getInstance().groupManager().blockGroupMessage(groupId);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                switchButton.openSwitch();
                                hideLoading();
                            }
                        });
                    } catch (Exception e) {
                        // On failure the switch stays closed.
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                hideLoading();
                                Toast.makeText(getApplicationContext(), st3, Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                }
            }).start();
        }
    }

    private void toggleBlockOfflineMsg() {
        // Returns without any loading indicator or message when the SDK has no local push config.
        if (EMClient.getInstance().pushManager().getPushConfigs() == null) {
            return;
        }
        showLoading();
        // The SDK call takes a list, so it is given a list holding just this group.
        final List<String> groupIds = new ArrayList<String>();
        groupIds.add(groupId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An open switch sends false and a closed switch sends true; the switch's
                    // meaning comes from initView, which opens it when the group is in the no-push
                    // list.
                    if (offlinePushSwitch.isSwitchOpen()) {
                        EMClient.getInstance().pushManager().updatePushServiceForGroup(groupIds, false);
                    } else {
                        EMClient.getInstance().pushManager().updatePushServiceForGroup(groupIds, true);
                    }
                    // The switch flips only after the server call returns, so after a failure it
                    // still matches the last known state.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            if (offlinePushSwitch.isSwitchOpen()) {
                                offlinePushSwitch.closeSwitch();
                            } else {
                                offlinePushSwitch.openSwitch();
                            }
                        }
                    });
                } catch (final HyphenateException e) {
                    e.printStackTrace();
                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            Toast.makeText(GroupDetailsActivity1.this, "progress failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Owners and admins get an editable text field; the admin check uses the cached group's admin
     * list, not adminList.
     */
    private void showAnnouncementDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.group_announcement);

        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner()) || group.getAdminList().contains(EMClient.getInstance().getCurrentUser())) {
            // Pre-filled with the current announcement so the user edits it rather than retyping
            // it.
            final EditText et = new EditText(this);
            et.setText(group.getAnnouncement());
            builder.setView(et);
            builder.setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final String newAnnouncement = et.getText().toString();
                    // Saving unchanged text makes no server call.
                    if (!newAnnouncement.equals(group.getAnnouncement())) {
                        dialog.dismiss();
                        updateAnnouncement(newAnnouncement);
                    }
                }
            });

        } else {
            // Read-only members just see the text with an OK button.
            builder.setMessage(group.getAnnouncement());
            builder.setPositiveButton(R.string.ok, null);

        }
        builder.show();

    }

    /**
     * Updates the announcement asynchronously. On success it shows the new text and posts it to
     * the group as a text message that mentions every other member.
     */
    private void updateAnnouncement(final String newAnnouncement) {
        showLoading();
        // The SDK invokes these callbacks off the UI thread, so both paths post to runOnUiThread.
        EMClient.getInstance().groupManager().asyncUpdateGroupAnnouncement(groupId, newAnnouncement, new EMCallBack() {
            @Override
            public void onSuccess() {
                GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // The text view updates as soon as the server confirms the change.
                        announcementText.setText(newAnnouncement);

                        // 当修改公告的时候，顺便发送一条@所有人的消息
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
                        // Builds the full list of names to mention: plain members, then admins,
                        // then the owner.
                        List<String> memberList = group.getMembers();
                        List<EaseUser> atUserList = new ArrayList<EaseUser>();

                        memberList.addAll(group.getAdminList());
                        memberList.add(group.getOwner());

                        for (String memberName : memberList) {
                            EaseUser easeUser = EaseUserUtils.getUserInfo(memberName);
                            // Leaves the current user out so the poster is not mentioned in their
                            // own message.
                            if (!easeUser.getUsername().equals(EMClient.getInstance().getCurrentUser())) {
                                atUserList.add(easeUser);
                            }
                        }
                        for (EMContact user : atUserList) {
                            // Each name is registered with EaseAtMessageHelper, whose username
                            // list is turned into the em_at_list attribute below.
                            EaseAtMessageHelper.get().addAtUser(user.getUsername());
                        }


                        EMMessage message = null;

                        // The message body uses the owner's nickname when it is set and the
                        // username otherwise, and the userNick, userPic and userName attributes
                        // are filled to match.
                        EaseUser user = EaseUserUtils.getUserInfo(group.getOwner());
                        if (user != null) {
                            if (!TextUtils.isEmpty(user.getNickname())) {
                                message = EMMessage.createTxtSendMessage("@所有成员 " + user.getNickname() + "发布公告: " + newAnnouncement, groupId);
                                message.setAttribute("userNick", user.getNickname());
                                message.setAttribute("userPic", user.getAvatar());
                            } else {
                                message = EMMessage.createTxtSendMessage("@所有成员 " + user.getUsername() + "发布公告: " + newAnnouncement, GroupDetailsActivity1.this.groupId);
                                message.setAttribute("userNick", "");
                            }
                            message.setAttribute("userName", user.getUsername());
                        }
                        // Sent as a group message from the owner to this group, with its status
                        // set to SUCCESS before sendMessage.
                        message.setChatType(EMMessage.ChatType.GroupChat);
                        // Stores the mention list as a JSON array under em_at_list.
                        message.setAttribute("em_at_list", EaseAtMessageHelper.get().atListToJsonArray(EaseAtMessageHelper.get().getAtMessageUsernames1()));
                        message.setFrom(group.getOwner());
                        message.setTo(groupId);
                        message.setStatus(EMMessage.Status.SUCCESS);
                        EMClient.getInstance().chatManager().sendMessage(message);

                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // The SDK's error text is appended to the failure toast.
                        Toast.makeText(GroupDetailsActivity1.this, "更新公告失败" + error, Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

    }

    /**
     * The first button promotes the selected member to admin and does nothing when flg says the
     * member is the owner. The second button removes the member, and the third just dismisses.
     * Both actions use select_username, so they act on the latest tapped member.
     */
    public void showPopWindow(boolean flg) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popgroupdetail, null);
        TextView tv_first = (TextView) contentView.findViewById(R.id.tv_first);
        TextView tv_second = (TextView) contentView.findViewById(R.id.tv_second);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        // Copied into a final local so the anonymous listeners can read it.
        final boolean isOwner = flg;

        tv_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This branch is empty, so tapping the first button for the owner leaves the popup
                // open.
                if (isOwner) {

                } else {
                    // The popup is dismissed before the async call so it cannot be tapped twice
                    // while the call runs.
                    customPopWindow.dismiss();
                    //添加登录群昵称的管理员，权限为管理员
                    EMClient.getInstance().groupManager().asyncAddGroupAdmin(groupId, select_username, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    hideLoading();
                                    // Relabels every matching entry in place without refetching;
                                    // adminList is not changed, so isAdmin does not see the new
                                    // admin until the next reload.
                                    for (Member member : mMemberList) {
                                        if (member.getName().equals(select_username)) {
                                            member.setIdentity("管理员");
                                        }
                                    }
                                    memberAdapter.notifyDataSetChanged();
                                    // The count is unchanged by a promotion; the title is only set
                                    // again.
                                    toolbar_title.setText(group.getGroupName() + "(" + mMemberList.size() + ")人");

                                }
                            });
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    hideLoading();
                                    Toast.makeText(getApplicationContext(), "添加管理员权限失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }

            }
        });
        tv_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();
                // Removes the member on the server; the local list changes only after success.
                EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(groupId, select_username, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // contains and remove match through Member.equals, so the entry is removed
                        // only if Member's equality accepts this name with an empty identity.
                        final Member member = new Member(select_username, "");
                        GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                            public void run() {
                                if (mMemberList.contains(member)) {
                                    mMemberList.remove(member);
                                }
                                hideLoading();
                                memberAdapter.notifyDataSetChanged();
                                // The count drops by one when the matching entry was removed.
                                toolbar_title.setText(group.getGroupName() + "(" + mMemberList.size() + ")人");

                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                            public void run() {
                                hideLoading();
                                Toast.makeText(getApplicationContext(), "移除群成员失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Just closes the popup.
                customPopWindow.dismiss();
            }
        });
        // A new popup is built on each tap, shown at the bottom of ll_root over a background
        // dimmed to 0.7, and closes on an outside touch.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .enableOutsideTouchable(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Handles replies to the startActivityForResult calls on this screen; the strings are read up
     * front and the ones each case needs are captured by its threads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String st6 = getResources().getString(R.string.being_added);
        String st7 = getResources().getString(R.string.is_quit_the_group_chat);
        String st9 = getResources().getString(R.string.chatting_is_dissolution);
        String st10 = getResources().getString(R.string.are_empty_group_of_news);
        String st11 = getResources().getString(R.string.is_modify_the_group_name);
        String st12 = getResources().getString(R.string.Modify_the_group_name_successful);
        String st13 = getResources().getString(R.string.change_the_group_name_failed_please);
        String st14 = getResources().getString(R.string.is_modify_the_group_description);
        String st15 = getResources().getString(R.string.Modify_the_group_description_successful);
        String st16 = getResources().getString(R.string.change_the_group_description_failed_please);
        String st17 = getResources().getString(R.string.Modify_the_group_extension_successful);
        String st18 = getResources().getString(R.string.change_the_group_extension_failed_please);
        // Only RESULT_OK replies are acted on; cancelled screens leave this screen unchanged.
        if (resultCode == RESULT_OK) {
            // Loading is shown before the switch, so each case's success and failure paths hide
            // it.
            showLoading();
            switch (requestCode) {
                case REQUEST_CODE_EXIT: //退群
                    // The user confirmed leaving in ExitGroupDialog.
                    exitGrop();
                    break;

                case REQUEST_CODE_EXIT_DELETE: //解散群
                    // The owner confirmed dissolving in ExitGroupDialog.
                    deleteGrop();
                    break;

                case REQUEST_CODE_EDIT_GROUPNAME: //修改群名称
                    // EditActivity returns the new name under "data"; an empty or null value just
                    // hides loading.
                    final String returnData = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(returnData)) {
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // modify the group name
                                    EMClient.getInstance().groupManager().changeGroupName(groupId, returnData);
                                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            // Shows the name from the cached group and its member
                                            // count before finishing.
                                            toolbar_title.setText(group.getGroupName() + "(" + group.getMemberCount() + ")人");
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st12, Toast.LENGTH_SHORT).show();
                                            // Result 33 is returned on both success and failure,
                                            // and the screen closes either way.
                                            setResult(33, new Intent());
                                            GroupDetailsActivity1.this.finish();
                                        }
                                    });
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st13, Toast.LENGTH_SHORT).show();
                                            setResult(33, new Intent());
                                            GroupDetailsActivity1.this.finish();
                                        }
                                    });
                                }
                            }
                        }).start();
                    } else {
                        hideLoading();
                    }
                    break;


                case REQUEST_CODE_EDIT_GROUP_DESCRIPTION: //修改群描述
                    // Same pattern as the name, but the screen stays open after the description
                    // changes.
                    final String returnData1 = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(returnData1)) {
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // Blocking description update on a worker thread; only a toast
                                    // reports the outcome.
                                    EMClient.getInstance().groupManager().changeGroupDescription(groupId, returnData1);
                                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st15, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st16, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    } else {
                        hideLoading();
                    }
                    break;

                // Literal 10 is RESULT_CODE_CHANGE_GROUP_MASTER, the request code used when
                // launching ChangeOwnerActivity; the screen finishes with 33.
                case 10: //修改群主
                    setResult(33, new Intent());
                    GroupDetailsActivity1.this.finish();
                    break;
                case REQUEST_CODE_EDIT_GROUP_EXTENSION://修改扩展属性
                    // The update thread starts and the screen finishes right away without waiting;
                    // the toasts use the application context, so they can still appear after the
                    // screen is gone.
                    String returnExtension = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(returnExtension)) {
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // change the extension
                                    EMClient.getInstance().groupManager().updateGroupExtension(groupId, returnExtension);
                                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st17, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            hideLoading();
                                            Toast.makeText(getApplicationContext(), st18, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }

                    // Reached whether or not the extension text was empty.
                    setResult(33, new Intent());
                    GroupDetailsActivity1.this.finish();
                    break;
            }


        }

    }

    /**
     * dissolution group
     *
     * @param v
     */
    public void exitDeleteGroup(View v) {
        // Opens the confirmation dialog with the dissolve hint; a RESULT_OK reply comes back as
        // REQUEST_CODE_EXIT_DELETE and runs deleteGrop.
        startActivityForResult(new Intent(GroupDetailsActivity1.this, ExitGroupDialog.class).putExtra("deleteToast", getString(R.string.dissolution_group_hint)), REQUEST_CODE_EXIT_DELETE);
    }

    /**
     * exit group
     *
     * @param v
     */
    public void exitGroup(View v) {
        // Opens the same dialog without the hint; a RESULT_OK reply runs exitGrop.
        startActivityForResult(new Intent(GroupDetailsActivity1.this, ExitGroupDialog.class), REQUEST_CODE_EXIT);
    }

    /**
     * add user to group
     *
     * @param newmembers
     */
    private void addMembersToGroup(final String[] newmembers) {
        // The owner adds users directly, while anyone else sends invitations with no reason text.
        // Both paths append the names locally on success without refetching.
        showLoading();
        final String st6 = getResources().getString(R.string.Add_group_members_fail);
        // getCurrentUser().equals(owner) is false for a null owner, so that case takes the invite
        // path.
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
            // create call add method
            EMClient.getInstance().groupManager().asyncAddUsersToGroup(groupId, newmembers, new EMCallBack() {
                @Override
                public void onSuccess() {
                    //刷新ui
                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                        public void run() {
                            for (int i = 0; i < newmembers.length; i++) {
                                // New names are appended after the existing entries with an empty
                                // identity.
                                mMemberList.add(new Member(newmembers[i], ""));
                            }
                            hideLoading();
                            memberAdapter.notifyDataSetChanged();
                            // The title count rises by the number of names added.
                            toolbar_title.setText(group.getGroupName() + "(" + mMemberList.size() + ")人");
                        }
                    });

                }

                @Override
                public void onError(int code, String error) {
                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                        public void run() {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), st6, Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {

                }

            });
        } else {
            // common member call invite method
            EMClient.getInstance().groupManager().asyncInviteUser(groupId, newmembers, null, new EMCallBack() {
                @Override
                public void onSuccess() {
                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                        public void run() {
                            for (int i = 0; i < newmembers.length; i++) {
                                // Invited users are shown as members as soon as the invitation
                                // call succeeds.
                                mMemberList.add(new Member(newmembers[i], ""));
                            }
                            hideLoading();
                            memberAdapter.notifyDataSetChanged();
                            toolbar_title.setText(group.getGroupName() + "(" + mMemberList.size() + ")人");

                        }
                    });
                }

                @Override
                public void onError(int code, String error) {
                    GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                        public void run() {
                            hideLoading();
                            // Both paths show the same failure toast.
                            Toast.makeText(getApplicationContext(), st6, Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    /**
     * exit group
     */
    private void exitGrop() {
        // Leaves the group on a worker thread; on success it returns result 33 and finishes, and
        // on failure it appends the exception message to the toast.
        String st1 = getResources().getString(R.string.Exit_the_group_chat_failure);
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Blocking call; any exception leads to the failure toast.
                    EMClient.getInstance().groupManager().leaveGroup(groupId);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            hideLoading();
                            setResult(33, new Intent());
                            GroupDetailsActivity1.this.finish();
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.Exit_the_group_chat_failure) + " " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * dissolve
     */
    private void deleteGrop() {
        // Dissolves the group on a worker thread, with the same result-33 and finish handling as
        // exitGrop.
        final String st5 = getResources().getString(R.string.Dissolve_group_chat_tofail);
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Blocking call; the failure toast appends the exception message to st5.
                    EMClient.getInstance().groupManager().destroyGroup(groupId);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            hideLoading();
                            setResult(33, new Intent());
                            GroupDetailsActivity1.this.finish();
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            hideLoading();
                            Toast.makeText(getApplicationContext(), st5 + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Receives group events from the SDK. Accepted invitations reload the grid, removal or
     * dissolution of this group closes the screen, and announcement and shared-file events update
     * the view; the mute, admin, owner and membership events are only logged.
     */
    private class GroupChangeListener extends EaseGroupListener {

        /**
         * groupId is not compared here, so an accepted invitation for any group reloads this
         * screen's grid.
         */
        @Override
        public void onInvitationAccepted(String groupId, String inviter, String reason) {
            GroupDetailsActivity1.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted to the UI thread because AsyncTask.execute has to be called there.
                    getMemeberList();
                }
            });
        }


        @Override
        public void onUserRemoved(String groupId, String groupName) {
            // Events for other groups are ignored.
            if (!groupId.equals(GroupDetailsActivity1.this.groupId)) {
                return;
            }
            // prompt group information
            Intent intent = new Intent();
            // The caller sees a normal result (RESULT_OK) when the user is
            // removed or the group is dissolved.
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            // Events for other groups are ignored.
            if (!groupId.equals(GroupDetailsActivity1.this.groupId)) {
                return;
            }
            // the group is dissolved
            Intent intent = new Intent();
            // Closes with RESULT_OK, the same way as onUserRemoved.
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onMuteListAdded(String groupId, final List<String> mutes, final long muteExpire) {
            // Only logged; the grid is not refreshed.
            EMLog.d(TAG, "onMuteListAdded");
        }

        @Override
        public void onMuteListRemoved(final String groupId, final List<String> mutes) {
            EMLog.d(TAG, "onMuteListAdded");
        }

        /**
         * Only logged; the admin labels and adminList stay as they were until the next reload.
         */
        @Override
        public void onAdminAdded(String groupId, String administrator) {
            // 管理员列表发生修改
            EMLog.d(TAG, "onAdminAdded");
        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {
            EMLog.d(TAG, "onAdminRemoved");
        }

        @Override
        public void onOwnerChanged(final String groupId, final String newOwner, final String oldOwner) {
            // Only logged, so owner-only rows keep their visibility until the screen is reopened.
            EMLog.d(TAG, "onOwnerChanged");
        }

        @Override
        public void onMemberJoined(final String groupId, final String member) {
            EMLog.d(TAG, "onMemberJoined");
        }

        @Override
        public void onMemberExited(final String groupId, final String member) {
            EMLog.d(TAG, "onMemberExited");

        }

        @Override
        public void onAnnouncementChanged(String groupId, final String announcement) {
            // Filtered to this group, then posted to the UI thread to update the announcement
            // text.
            if (groupId.equals(GroupDetailsActivity1.this.groupId)) {
                GroupDetailsActivity1.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        announcementText.setText(announcement);
                    }
                });
            }
        }

        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
            // Filtered to this group; a short toast is the only reaction.
            if (groupId.equals(GroupDetailsActivity1.this.groupId)) {
                GroupDetailsActivity1.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(GroupDetailsActivity1.this, "Group added a share file", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        @Override
        public void onSharedFileDeleted(String groupId, String fileId) {
            // Filtered to this group; a short toast is the only reaction.
            if (groupId.equals(GroupDetailsActivity1.this.groupId)) {
                GroupDetailsActivity1.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(GroupDetailsActivity1.this, "Group deleted a share file", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }


}
