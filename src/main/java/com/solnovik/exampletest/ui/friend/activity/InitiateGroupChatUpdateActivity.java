/*
 * Lets the user pick people from a checklist, then either returns the choice to the caller or acts
 * on it, with the mode set by the integer request id. initData reads the intent extras, sets the
 * title and starts one loader: types 41 and 48 fetch the group's mute list on a background thread,
 * and every other type runs ContactLoadTask. That task's onPostExecute fills rows from the passed
 * memberList (type 32), or from server contacts minus blacklisted users and existing members.
 * Every loader fills the shared selectedUsers list and then creates or refreshes the single
 * AddToKbListUpdateAdapter, whose selection drives the count label and the select-all toggle.
 * Confirm returns the selection as a result, opens a dialog that creates a group, or sends a text
 * message to each selected user.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContact;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.friend.AddToKbListUpdateAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.easechat.Member;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.friend.activity.huanxing.CallManager;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.thread.ThreadUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.widget.dialog.InputDialog2;
import com.solnovik.exampletest.ui.generalization.util.SoftKeyboardWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InitiateGroupChatUpdateActivity extends BaseActivity {
    /**
     * Opens this screen for a result, using requestId both as the request code and as the
     * "request_id" extra that initData turns into requestType. A null activity is ignored. Only
     * request_id is put here, so memberList, groupId, share_text, data and isOwner stay unset when
     * this entry point is used.
     */
    public static void start(Activity activity, int requestId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, InitiateGroupChatUpdateActivity.class);
        intent.putExtra("request_id", requestId);
        activity.startActivityForResult(intent, requestId);
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_text_number)
    TextView tv_text_number;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    private AddToKbListUpdateAdapter memberAdapter;
    /**
     * Contacts keyed by username. fetchContacts writes it on the ContactLoadTask background
     * thread, and loadContactList prunes it on the main thread.
     */
    private Map<String, EaseUser> userMap;
    /**
     * Rows shown by the adapter, which is given this same list object. Loaders therefore clear and
     * refill it in place and call notifyDataSetChanged instead of replacing it. The select
     * listener also compares its size with the adapter's selection to pick the toggle label.
     */
    private List<EaseUser> selectedUsers = new ArrayList<>();
    /**
     * Taken from the request_id extra, it picks the title, the loader and the confirm action. It
     * is 0 when the extra is missing, which matches no handled type, so only the contact list
     * loads and confirm does nothing.
     */
    private int requestType;
    LocalBroadcastManager broadcastManager;@BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Members passed in as "memberList". Type 32 uses them as the rows, and the contact modes use
     * them as an exclusion list.
     */
    private List<Member> memberList;
    /**
     * Set only for type 41, where loadMuteList lists unmuted members instead of muted ones.
     */
    private boolean isMuteMode;
    String groupId;
    private EMGroup emGroup;@BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private boolean isOwner;
    /**
     * Set only for type 32 and passed to the adapter constructor.
     */
    private boolean isTransferMode;
    private String shareText;
    private String shareData;
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb_list1;
    }

    @Override
    protected void initData() {
        requestType = getIntent().getIntExtra("request_id", 0);
        memberList = getIntent().getParcelableArrayListExtra("memberList");
        shareText = getIntent().getStringExtra("share_text");
        shareData = getIntent().getStringExtra("data");
        isOwner = getIntent().getBooleanExtra("isOwner",false);
        // Each request type gets its own title. Type 32 also drops the first passed member and
        // hides the select-all control. Types 41 and 48 look up the group locally from groupId
        // before loading its mute list.
        if(requestType == 25) {
            tv_title.setText("发起群聊");
        }else if(requestType == 39) {
            tv_title.setText("邀请好友");
        }else if(requestType == 32) {
            tv_title.setText("转让群主");
            // Removes the entry at index 0 of the passed list so that it is not offered as a
            // choice.
            memberList.remove(0);
            isTransferMode = true;
            tv_right.setVisibility(View.GONE);
        }else if(requestType == 41) {
            groupId = getIntent().getStringExtra("groupId");
            emGroup = EMClient.getInstance().groupManager().getGroup(groupId);
            tv_title.setText("禁言成员");
            showLoading();
            isMuteMode = true;
            loadMuteList();
        }else if(requestType == 48) {
            groupId = getIntent().getStringExtra("groupId");
            emGroup = EMClient.getInstance().groupManager().getGroup(groupId);
            groupId = getIntent().getStringExtra("groupId");
            tv_title.setText("解除禁言");
            showLoading();
            loadMuteList();
        }

        // The mute-list modes fill their rows in loadMuteList, so the contact task runs for every
        // other type, including unknown ones.
        if(requestType != 41 && requestType != 48) {
            new ContactLoadTask().execute();
        }

        broadcastManager = LocalBroadcastManager.getInstance(InitiateGroupChatUpdateActivity.this);
        watchKeyboard();
    }

    /**
     * Fetches up to 500 mute entries (page 0) for groupId, keyed by username. For type 41 the rows
     * are the group's members, plus its admins when isOwner is set, minus anyone in the mute map.
     * For type 48 the rows are the muted usernames. Rows are appended to selectedUsers without
     * clearing it, and the adapter is then updated through runOnUiThread.
     */
    private void loadMuteList() {
        new Thread(new Runnable() {
            public void run() {
                EMClient.getInstance().groupManager().asyncFetchGroupMuteList(groupId, 0, 500, new EMValueCallBack<Map<String, Long>>() {
                    @Override
                    public void onSuccess(Map<String, Long> stringLongMap) {
                        // This iterator is used only in the unmute branch.
                        Iterator<Map.Entry<String, Long>> iterator = stringLongMap.entrySet().iterator();
                        List<String> members = emGroup.getMembers();
                        List<String> admins = emGroup.getAdminList();
                        List<String> leftMembers = members;
                        if (isMuteMode) {
                            if(isOwner) {
                                leftMembers.addAll(admins);
                            }
                            // Drop members who are already muted
                            Iterator<String> iterator2 = leftMembers.iterator();
                            while (iterator2.hasNext()) {
                                String s = iterator2.next();
                                Iterator<Map.Entry<String, Long>> muteIterator = stringLongMap.entrySet().iterator();
                                while (muteIterator.hasNext()) {
                                    Map.Entry<String, Long> entry = muteIterator.next();
                                    if (s.equals(entry.getKey())) {
                                        iterator2.remove();
                                    }
                                }
                            }
                            // Each remaining username becomes a bare EaseUser; no nickname or
                            // avatar is set here.
                            for (String s : leftMembers) {
                                EaseUser easeUser = new EaseUser(s);
                                LogUtils.d("zzzzzzssssw", easeUser.getUsername());
                                selectedUsers.add(easeUser);
                            }
                        } else {
                            // The unmute mode lists every muted username.
                            while (iterator.hasNext()) {
                                Map.Entry<String, Long> entry = iterator.next();
                                EaseUser easeUser = new EaseUser(entry.getKey());
                                LogUtils.d("zzzzzzssssw", easeUser.getUsername());
                                selectedUsers.add(easeUser);
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                refreshAdapter();
                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        hideLoading();

                    }
                });
            }
        }).start();
    }

    /**
     * Rebuilds the rows from memberList for type 32, copying name, remark and avatar and setting
     * the nickname to an empty string. A null memberList leaves the list empty. The first call
     * creates the adapter and its listener, and later calls only notify it. The same setup block
     * appears in loadContactList and refreshAdapter, so any change to adapter setup has to be made
     * in all three places.
     */
    private void loadMembers() {

        selectedUsers.clear();
        if(memberList != null) {
            for(Member s : memberList) {
                EaseUser easeUser = new EaseUser(s.getName());
                easeUser.setRemark(s.getRemark());
                easeUser.setNickname("");
                easeUser.setAvatar(s.getAvatar());
                selectedUsers.add(easeUser);
            }
        }
        if (memberAdapter == null) {
            memberAdapter = new AddToKbListUpdateAdapter(R.layout.item_kb_list_update, selectedUsers, isTransferMode);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(memberAdapter);
            rvList.setNestedScrollingEnabled(false);
            // The listener receives the adapter's current selection. When its size equals the row
            // count, the toggle shows the deselect label; otherwise it shows the select-all label.
            // The count label shows the selection size, so 3 rows with 3 picked gives "取消全选" and
            // "3人".
            memberAdapter.setSelectListener(new AddToKbListUpdateAdapter.OnSelectListener() {
                @Override
                public void onSelected(List<EaseUser> selectedUsers) {
                    if(InitiateGroupChatUpdateActivity.this.selectedUsers.size() == selectedUsers.size()){
                        tv_right.setText("取消全选");
                    }else {
                        tv_right.setText("全选");
                    }
                    tv_text_number.setText(selectedUsers.size()+"人");
                }
            });
        } else {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Filters userMap in place and copies the surviving entries into selectedUsers. A null
     * userMap, as left by a failed fetch, leaves the list cleared and returns before any adapter
     * is created. Confirm then finds no adapter and shows the toast.
     */
    protected void loadContactList() {
        selectedUsers.clear();
        if (userMap == null) {
            return;
        }
        Iterator<Map.Entry<String, EaseUser>> iterator = userMap.entrySet().iterator();
        // Blacklisted usernames are removed from the map outright.
        List<String> ids = EMClient.getInstance().contactManager().getBlackListUsernames();
        while (iterator.hasNext()) {
            Map.Entry<String,EaseUser> entry = iterator.next();
            if(!ids.contains(entry.getKey())){
                EaseUser user = entry.getValue();
                EaseCommonUtils.setUserInitialLetter(user);
                // Contacts whose username matches a passed member are removed, so people already
                // present are not offered again. For example, contacts {a, b, c} with members [b]
                // leave a and c.
                if (memberList != null) {
                    for (Member member : memberList) {
                        if (member.getName().equals(user.getUsername())) {
                            iterator.remove();
                        }
                    }
                }
            } else {
                iterator.remove();
            }
        }
        // A second pass copies the survivors. Row order follows the HashMap iteration, and no sort
        // is applied here.
        Iterator<Map.Entry<String, EaseUser>> iterator1 = userMap.entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry<String,EaseUser> entry = iterator1.next();
            EaseUser user = entry.getValue();
            selectedUsers.add(user);
        }


        if (memberAdapter == null) {
            memberAdapter = new AddToKbListUpdateAdapter(R.layout.item_kb_list_update, selectedUsers, isTransferMode);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(memberAdapter);
            rvList.setNestedScrollingEnabled(false);
            memberAdapter.setSelectListener(new AddToKbListUpdateAdapter.OnSelectListener() {
                @Override
                public void onSelected(List<EaseUser> selectedUsers) {
                    if(InitiateGroupChatUpdateActivity.this.selectedUsers.size() == selectedUsers.size()){
                        tv_right.setText("取消全选");
                    }else {
                        tv_right.setText("全选");
                    }
                    tv_text_number.setText(selectedUsers.size()+"人");
                }
            });
        } else {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called after loadMuteList has filled selectedUsers. It creates the adapter on first use and
     * otherwise notifies it of the new rows.
     */
    public void refreshAdapter() {
        if (memberAdapter == null) {
            memberAdapter = new AddToKbListUpdateAdapter(R.layout.item_kb_list_update, selectedUsers, isTransferMode);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(memberAdapter);
            rvList.setNestedScrollingEnabled(false);
            memberAdapter.setSelectListener(new AddToKbListUpdateAdapter.OnSelectListener() {
                @Override
                public void onSelected(List<EaseUser> selectedUsers) {
                    if(InitiateGroupChatUpdateActivity.this.selectedUsers.size() == selectedUsers.size()){
                        tv_right.setText("取消全选");
                    }else {
                        tv_right.setText("全选");
                    }
                    tv_text_number.setText(selectedUsers.size()+"人");
                }
            });
        } else {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows loading, fetches contacts off the main thread, then on the main thread calls
     * loadMembers for type 32 or loadContactList otherwise, and hides the indicator.
     * doInBackground also assigns userMap directly, and onPostExecute ignores its argument and
     * reads that field instead.
     */
    public class ContactLoadTask extends AsyncTask<Void, Integer, Map<String, EaseUser>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }
        @Override
        protected Map<String, EaseUser> doInBackground(Void... voids) {
            userMap = fetchContacts();

            return userMap;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Map<String, EaseUser> stringEaseUserMap) {
            super.onPostExecute(stringEaseUserMap);
            // Type 32 still waits for the contact fetch, even though loadMembers reads only
            // memberList.
            if(requestType == 32) {
                loadMembers();
            }else {
                loadContactList();
            }
            hideLoading();
        }
    }

    /**
     * Asks the server for every contact username and maps each one to the profile from
     * CallManager.getUserInfo, or to a new EaseUser when that returns null, setting the initial
     * letter either way. On HyphenateException the stack trace is printed and null is returned,
     * which doInBackground then stores in userMap.
     */
    private Map<String, EaseUser> fetchContacts() {
        List<String> usernames = null;
        try {
            usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
            userMap = new HashMap<String, EaseUser>();
            for(String str : usernames) {
                EaseUser easeUser = CallManager.getInstance().getUserInfo(str);
                if(easeUser == null) {
                    easeUser = new EaseUser(str);
                    EaseCommonUtils.setUserInitialLetter(easeUser);
                    // 添加user到Map
                    userMap.put(str, easeUser);
                } else {
                    EaseCommonUtils.setUserInitialLetter(easeUser);
                    userMap.put(str, easeUser);
                }
            }
            return  userMap;
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Handles the back icon, confirm and the select-all toggle. Confirm needs a non-empty adapter
     * selection and otherwise shows a toast. Types 39, 41 and 48 return the selected users as the
     * "easeUserList" extra. Type 32 returns one username, type 25 opens the group-name dialog, and
     * type 38 sends messages.
     */
    @OnClick({R.id.iv_left,R.id.btn_confirm,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                if(memberAdapter != null && memberAdapter.getSelectedUsers().size() > 0) {
                    if(requestType == 39) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("easeUserList",(ArrayList)memberAdapter.getSelectedUsers());
                        setResult(RESULT_OK, intent);
                        finish();
                    }else if(requestType == 25) {
                        showCreateGroupDialog(memberAdapter.getSelectedUsers());

                    }else if(requestType == 32) {
                        Intent intent = new Intent();
                        // Only the first selected user is returned, so the transfer takes a single
                        // target even when more are checked.
                        intent.putExtra("username",memberAdapter.getSelectedUsers().get(0).getUsername());
                        setResult(RESULT_OK, intent);
                        finish();
                    }else if(requestType == 41) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("easeUserList",(ArrayList)memberAdapter.getSelectedUsers());
                        setResult(RESULT_OK, intent);
                        finish();
                    }else if(requestType == 48) {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("easeUserList",(ArrayList)memberAdapter.getSelectedUsers());
                        setResult(RESULT_OK, intent);
                        finish();
                    }else if(requestType == 38) {
                        if(memberAdapter.getSelectedUsers().size() == 0) {
                            ToastUtils.show("请选择好友");
                            return;
                        }
                        // Each selected friend gets a separate one-to-one text message whose body
                        // is shareText. The sender's avatar and nickname are read from
                        // PrefsHelper, with the nickname defaulting to empty, and shareData is
                        // attached together with a true flag.
                        for(EaseUser easeUser: memberAdapter.getSelectedUsers()) {
                            EMMessage message = EMMessage.createTxtSendMessage(shareText,easeUser.getUsername());

                            String avatar = PrefsHelper.getDefaultInstance().getString("user_image_url");
                            if (!TextUtils.isEmpty(avatar)) {
                                message.setAttribute("userPic", avatar);

                            }
                            String nikename = PrefsHelper.getDefaultInstance().getString("user_nick");
                            String userName = PrefsHelper.getDefaultInstance().getString("username");
                            if (!TextUtils.isEmpty(nikename)) {
                                message.setAttribute("userNick", nikename);
                            }else {
                                message.setAttribute("userNick", "");
                            }
                            message.setAttribute("message", shareText);
                            message.setAttribute("message_attr_is_date_content",shareData);
                            message.setAttribute("message_attr_is_date",true);
                            message.setAttribute("type", "日程");


                            message.setAttribute("userName",userName);
                            message.setChatType(EMMessage.ChatType.Chat);
                            // The sender name comes from the stored "username" preference, not
                            // from EMClient's current user.
                            message.setFrom(userName);
                            message.setTo(easeUser.getUsername());
                            // sendMessage is called without a callback, and RESULT_OK is set after
                            // the loop whatever the delivery outcome.
                            EMClient.getInstance().chatManager().sendMessage(message);
                        }
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }else {
                    ToastUtils.show("请选择好友");
                }
                break;
            case R.id.tv_right:
                // The toggle's own label holds its state. The select-all label selects every row
                // and shows the full count; the other label clears the selection and shows 0人.
                if(tv_right.getText().equals("全选")) {
                    tv_right.setText("取消全选");
                    memberAdapter.selectAll(selectedUsers);
                    tv_text_number.setText(selectedUsers.size()+"人");
                }else if(tv_right.getText().equals("取消全选")){
                    tv_right.setText("全选");
                    memberAdapter.clearSelection();
                    tv_text_number.setText("0人");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a name-input dialog. On confirm it hides the keyboard, closes the dialog, shows
     * loading and creates the group on a worker thread, taking the adapter's current selection as
     * the members. Cancel only hides the keyboard.
     */
    private void showCreateGroupDialog(List<EaseUser> userList) {
        InputDialog2 addTagDialog = new InputDialog2(this);
        addTagDialog.show();
        addTagDialog.setInputListener(new InputDialog2.InputListener() {
            @Override
            public void onConfirm(String groupName) {
                if (KeyboardUtils.isKeyboardShowing(InitiateGroupChatUpdateActivity.this)) {
                    KeyboardUtils.hideSoftInputInApp(addTagDialog.getEditText());
                }
                addTagDialog.dismiss();
                showLoading();
                // Group creation runs off the main thread.
                ThreadUtils.execute(() -> {
                    List<String> members = new ArrayList<>();
                    for(EMContact e : memberAdapter.getSelectedUsers()) {
                        members.add(e.getUsername());
                    }
                    String[]  strings = members.toArray(new String[0]);;
                    EMGroupOptions option = new EMGroupOptions();
                    // The group allows up to 500 members, adds invitees without confirmation and
                    // is public with open joining. Its description is empty, and the invite reason
                    // is the current user id, then the invite_join_group string, then the group
                    // name. CreateGroupCallback handles the result.
                    option.maxUsers = 500;
                    option.inviteNeedConfirm = false;
                    String s = "";
                    String s2 = getString(R.string.invite_join_group);
                    String reason = EMClient.getInstance().getCurrentUser() + s2 + groupName;
                    option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
                    EMClient.getInstance().groupManager().asyncCreateGroup(groupName, s, strings, reason, option, new CreateGroupCallback(InitiateGroupChatUpdateActivity.this));
                });
            }

            @Override
            public void onCancel() {
                if (KeyboardUtils.isKeyboardShowing(InitiateGroupChatUpdateActivity.this)) {
                    KeyboardUtils.hideSoftInputInApp(addTagDialog.getEditText());
                }
            }
        });
    }

    /**
     * Hides the bottom bar while the soft keyboard is open and shows it again 200 ms after the
     * keyboard closes.
     */
    private void watchKeyboard() {
        SoftKeyboardWatcher.register(this, new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardChanged(int soft_keyboard_height, boolean isOpen) {
                if (isOpen) {
                    rl_bottom.setVisibility(View.GONE);
                }else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            rl_bottom.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            }
        });
    }
}
