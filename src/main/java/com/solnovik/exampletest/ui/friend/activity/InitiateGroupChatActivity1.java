/*
 * Loads the user's contacts from the Hyphenate server on a background AsyncTask and shows them as
 * a sorted, selectable list. The next step depends on the request_id the caller passed.
 * LoadContactsTask fills contactMap in doInBackground; refreshList then copies the users who are
 * not blacklisted into userList, sorts them, and builds or refreshes the adapter, whose selection
 * listener drives updateConfirmButton. On confirm, request 0 returns the selected users as a
 * result, 25 opens NewGroupActivity with them, and 38 sends the share text as a schedule message
 * to each selected user. A name field with a clear icon sits above the list.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.friend.AddToKbListAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.easechat.Member;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.huanxing.NewGroupActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 发起群聊列表页
 */
public class InitiateGroupChatActivity1 extends BaseActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_et_clear)
    ImageView ivEtClear;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * The list the adapter displays; refreshList clears and refills this same instance, so the
     * adapter never needs a new list.
     */
    private List<EaseUser> userList = new ArrayList<>();
    /**
     * Replaced in initView by the memberList extra, which getParcelableArrayListExtra returns as
     * null when absent; it is passed to the adapter as is.
     */
    private List<Member> memberList = new ArrayList<>();
    private AddToKbListAdapter adapter;
    /**
     * Defaults to 0 when no extra is given, and 0 means the selected users are returned as an
     * activity result.
     */
    private int requestId;
    private String shareText;
    private String dataExtra;

    /**
     * requestId is used both as the extra and as the request code, so the caller's
     * onActivityResult sees the same value.
     */
    public static void start(Activity activity, int requestId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, InitiateGroupChatActivity1.class);
        intent.putExtra("request_id", requestId);
        activity.startActivityForResult(intent, requestId);
    }

    /**
     * Like start, but it also passes share_text, which becomes the message body when requestId is
     * 38.
     */
    public static void startWithShareText(Activity activity, int requestId, String share_text) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, InitiateGroupChatActivity1.class);
        intent.putExtra("request_id", requestId);
        intent.putExtra("share_text", share_text);
        activity.startActivityForResult(intent, requestId);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        requestId = getIntent().getIntExtra("request_id", 0);
        shareText = getIntent().getStringExtra("share_text");
        // Attached as message_attr_is_date_content on each message shared in the requestId 38
        // path.
        dataExtra = getIntent().getStringExtra("data");
        memberList = getIntent().getParcelableArrayListExtra("memberList");

        // Contacts are fetched off the UI thread; the list is built only in onPostExecute.
        new LoadContactsTask().execute();

        tvType.setText(getResources().getString(R.string.initiate_group_chat_));
        initNameInput();
    }


    protected void refreshList() {
        // Clearing first keeps repeated refreshes from duplicating rows; if loading failed,
        // contactMap is null and the method returns with an empty list and no adapter.
        userList.clear();
        if (contactMap == null) {
            return;
        }
        synchronized (contactMap) {
            Iterator<Map.Entry<String, EaseUser>> iterator = contactMap.entrySet().iterator();
            // Users whose name appears in the local blacklist are skipped.
            List<String> blackList = EMClient.getInstance().contactManager().getBlackListUsernames();
            while (iterator.hasNext()) {
                Map.Entry<String, EaseUser> entry = iterator.next();
                if (!blackList.contains(entry.getKey())) {
                    //filter out users that are in the blacklist
                    EaseUser user = entry.getValue();
                    // Each refresh resets the selection flag, so earlier picks are dropped.
                    user.setSelected(false);
                    EaseCommonUtils.setUserInitialLetter(user);
                    userList.add(user);
                }
            }
        }
        // sorting
        Collections.sort(userList, new Comparator<EaseUser>() {

            @Override
            public int compare(EaseUser lhs, EaseUser rhs) {
                if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
                    return lhs.getNickname().compareTo(rhs.getNickname());
                } else {
                    if ("#".equals(lhs.getInitialLetter())) {
                        return 1;
                    } else if ("#".equals(rhs.getInitialLetter())) {
                        return -1;
                    }
                    return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
                }

            }
        });

        if (adapter == null) {
            // The adapter is created only once; its third argument is true for any nonzero
            // requestId.
            adapter = new AddToKbListAdapter(this, userList, requestId != 0, memberList);
            adapter.setClickListener(new AddToKbListAdapter.SelectionChangeListener() {
                @Override
                public void onSelectionChanged() {
                    updateConfirmButton();
                }
            });
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(adapter);
            rvList.setNestedScrollingEnabled(false);
        } else {
            // Later refreshes just notify, because the adapter already holds userList.
            adapter.notifyDataSetChanged();
        }
    }

    // 联系人
    private Map<String, EaseUser> contactMap;

    /**
     * Makes a blocking server call, so it must run off the UI thread; each username maps to its
     * DemoHelper profile, or to a bare EaseUser when none exists, with its initial letter set. On
     * HyphenateException it returns null, and doInBackground then stores that null in contactMap.
     */
    private Map<String, EaseUser> loadContacts() {
        try {
            // 获取好友列表
            List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();

            contactMap = new HashMap<>();
            for (String username : usernames) {
                EaseUser user = DemoHelper.getInstance().getUserInfo(username);
                if (user == null) {
                    user = new EaseUser(username);
                    EaseCommonUtils.setUserInitialLetter(user);
                    contactMap.put(username, user);
                }
                EaseCommonUtils.setUserInitialLetter(user);
                contactMap.put(username, user);
            }

            return contactMap;
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb_list;
    }


    private void initNameInput() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // Setting null text fires afterTextChanged, so the clear icon starts out hidden.
        etName.setText(null);
    }

    private String getNameInput() {
        // Trimmed, so input made only of whitespace counts as empty.
        return etName.getText().toString().trim();
    }


    private void updateClearButton() {
        boolean hasInput = !TextUtils.isEmpty(getNameInput());
        // INVISIBLE hides the icon but keeps its layout space.
        ivEtClear.setVisibility(hasInput ? View.VISIBLE : View.INVISIBLE);
        ivEtClear.setEnabled(hasInput);
    }

    private void updateConfirmButton() {
        List<EaseUser> values = adapter.getSelectedUsers();
        // With 3 users selected, the label reads as the confirm string plus "(3)"; with 0 it is
        // just the confirm string and the button is disabled.
        int size = values.size();
        tvConfirm.setEnabled(size > 0);
        tvConfirm.setText(size > 0 ? (getResources().getString(R.string.confirm) + "(" + size + ")") : getResources().getString(R.string.confirm));
    }

    @OnClick({R.id.iv_et_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_et_clear:
                etName.setText(null);
                break;
            case R.id.tv_confirm:
                // Request 0 hands back the selected users under easeUserList.
                if (requestId == 0) {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("easeUserList", (ArrayList<EaseUser>) adapter.getSelectedUsers());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (requestId == 25) {
                    // Request 25 goes to group creation without checking the selection size.
                    openNewGroup(adapter.getSelectedUsers());
                } else if (requestId == 38) {
                    if (adapter.getSelectedUsers().size() == 0) {
                        ToastUtils.showToast("请选择好友");
                        return;
                    }
                    for (EaseUser easeUser : adapter.getSelectedUsers()) {
                        String msg = shareText;
                        // One text message is built per selected user, as a one-to-one chat
                        // message addressed to that user.
                        EMMessage sendMessage = EMMessage.createTxtSendMessage(msg, easeUser.getUsername());
                        String url = PrefsHelper.getDefaultInstance().getString("user_image_url");
                        // userPic is attached only when a stored image URL exists; userNick is
                        // always attached, falling back to an empty string.
                        if (TextUtils.isEmpty(url)) {
                        } else {
                            sendMessage.setAttribute("userPic", url);
                        }
                        String userNick = PrefsHelper.getDefaultInstance().getString("user_nick");
                        String userName = PrefsHelper.getDefaultInstance().getString("username");
                        if (!TextUtils.isEmpty(userNick)) {
                            sendMessage.setAttribute("userNick", userNick);
                        } else {
                            sendMessage.setAttribute("userNick", "");
                        }
                        //设置消息为分享的日程
                        sendMessage.setAttribute("message", msg);//自定义的消息内容
                        // These attributes mark the message as a shared schedule carrying
                        // dataExtra.
                        sendMessage.setAttribute("message_attr_is_date_content", dataExtra);
                        sendMessage.setAttribute("message_attr_is_date", true);
                        sendMessage.setAttribute("type", "日程");
                        sendMessage.setAttribute("userName", userName);
                        sendMessage.setChatType(EMMessage.ChatType.Chat);
                        // The sender is set to the stored username rather than taken from the
                        // client session.
                        sendMessage.setFrom(userName);
                        sendMessage.setTo(easeUser.getUsername());
                        EMClient.getInstance().chatManager().sendMessage(sendMessage);
                    }
                    Intent intent = new Intent();
                    // Returns RESULT_OK with an empty intent once every message has been handed to
                    // the chat manager.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    public class LoadContactsTask extends AsyncTask<Void, Integer, Map<String, EaseUser>> {
        // 本方法在UI线程中执行，在任务开始时执行，显示加载框
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading indicator stays visible until onPostExecute.
            showLoading();
        }

        // 本方法不在UI线程中执行，加载联系人。
        // 本方法的返回值将作为参数传递给onPostExecute中
        @Override
        protected Map<String, EaseUser> doInBackground(Void... params) {
            //刷新联系人
            contactMap = loadContacts();
            return contactMap;
        }

        // 本方法在UI线程中执行，当publishProgress被调用的时候执行本方法
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        // 本方法在UI线程中执行，在任务执行完成之后执行。
        // 本方法的result是从doInBackground中传来的。
        @Override
        protected void onPostExecute(Map<String, EaseUser> result) {
            super.onPostExecute(result);
            refreshList();
            hideLoading();
        }
    }

    private void openNewGroup(List<EaseUser> easeUsers) {
        // Finishing here means Back from the new-group screen does not return to this list.
        NewGroupActivity.show(this, easeUsers);
        finish();
    }
}
