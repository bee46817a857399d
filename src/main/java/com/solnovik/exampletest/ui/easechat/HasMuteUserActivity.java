/*
 * Shows the muted members of one group as a selectable list and lifts the mute for the chosen
 * ones. The group id arrives as an intent extra set by launch. initData sets up the toolbar and
 * buttons, then loadMuteList fills muteUsers on a worker thread and builds the adapter on the UI
 * thread. onViewClicked depends on that adapter: select-all marks every loaded member, while
 * confirm maps the adapter's selected positions back into muteUsers, sends the unmute request,
 * posts one group text message per member on success, and closes the screen.
 */
package com.solnovik.exampletest.ui.easechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.adapter.easechat.MuteAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class HasMuteUserActivity extends BaseActivity {
    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until the mute list load finishes on the UI thread, and onViewClicked uses that
     * to ignore clicks before then.
     */
    private MuteAdapter muteAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tv_add)
    TextView tv_add;
    @BindView(com.solnovik.exampletest.R.id.tv_share)
    TextView tv_share;
    private String groupId;
    /**
     * Holds member ids in the order the adapter shows them, because this same list instance is
     * handed to the adapter, so an adapter position is also an index into this list.
     */
    private List<String> muteUsers = new ArrayList<>();
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("解除禁言成员");
        // The left button acts as select-all and the right one as confirm, and both route to
        // onViewClicked.
        tv_add.setText("全选");
        tv_share.setText("确定");
        tv_add.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);
        // Null if the caller did not supply the extra, although launch always puts it.
        groupId =getIntent().getStringExtra("groupId");
        loadMuteList();

    }
    // Fetches the group's muted members off the main thread, then shows them in the list.
    private void loadMuteList(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asks for page 0 with a page size of 200 and keeps only the map's keys, the
                    // member ids, dropping the values. A thrown exception skips the addAll, so the
                    // list stays as it was.
                    muteUsers.addAll(EMClient.getInstance().groupManager().fetchGroupMuteList(groupId, 0, 200).keySet());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("获取禁言列表失败");
                        }
                    });
                }
                // Runs whether or not the fetch failed, so on failure the error toast is followed
                // by an empty list rather than no list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        muteAdapter =new MuteAdapter(com.solnovik.exampletest.R.layout.item_kb_list, muteUsers);
                        recyclerView.setLayoutManager(new LinearLayoutManager(HasMuteUserActivity.this));
                        recyclerView.setAdapter(muteAdapter);
                    }
                });
            }
        }).start();
    }
    /**
     * Entry point for callers, and the extra key must match the one read in initData.
     */
    public static void launch(Context context, String groupId){
        Intent intent = new Intent(context, HasMuteUserActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used, because this screen calls the chat SDK directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @OnClick({com.solnovik.exampletest.R.id.tv_add, com.solnovik.exampletest.R.id.tv_share})
    public void onViewClicked(View view) {
        // Both buttons do nothing until loadMuteList has created the adapter.
        if (muteAdapter == null) {
            return;
        }
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.tv_add:
                // Passes the full list so the adapter can mark every loaded member as selected.
                muteAdapter.selectAll(muteUsers);
                break;
            case com.solnovik.exampletest.R.id.tv_share:
                List<String> selectMember = new ArrayList<>();
                // Maps positions back to ids. For example, with muteUsers [a, b, c] and selected
                // positions {0, 2}, selectMember becomes [a, c], in whatever order the adapter
                // returns the positions.
                for (Integer in : muteAdapter.getSelectedPositions()) {
                    selectMember.add(muteUsers.get(in));
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The SDK reports the outcome through this callback rather than a
                            // return value, so both branches switch back to the UI thread before
                            // showing toasts.
                            EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(groupId, selectMember, new EMValueCallBack<EMGroup>() {
                                @Override
                                public void onSuccess(EMGroup emGroup) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Announce each unmuted member in the group chat on behalf of the owner.
                                            for (String ssss : selectMember) {
                                                EaseUser user = EaseUserUtils.getUserInfo(emGroup.getOwner());
                                                EaseUser user1 = EaseUserUtils.getUserInfo(ssss);
                                                EMMessage message;
                                                // The display name is the nickname when it is
                                                // non-empty, otherwise the username, and without any
                                                // cached user info the raw member id is used.
                                                if (user1 != null) {
                                                    message = EMMessage.createTxtSendMessage("群主解除禁言 " + (!TextUtils.isEmpty(user1.getNickname()) ? user1.getNickname() : user1.getUsername()), groupId);
                                                } else {
                                                    message = EMMessage.createTxtSendMessage("群主解除禁言 " + ssss, groupId);
                                                }
                                                // The owner's nickname and avatar are attached as
                                                // message attributes only when the owner's info is
                                                // found.
                                                if (user != null) {
                                                    message.setAttribute("userNick", user.getNickname());
                                                    message.setAttribute("userPic", user.getAvatar());
                                                }
                                                EMClient.getInstance().chatManager().sendMessage(message);
                                                ToastUtils.show("已解除 " + ssss + " 的禁言");
                                            }
                                            ToastUtils.show("解除禁言成功");
                                        }
                                    });
                                }
                                @Override
                                public void onError(int i, String s) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("解除禁言失败: " + s);
                                        }
                                    });
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                // The screen closes right after the request starts, so the result shows up later
                // only as toasts.
                finish();
                break;
        }
    }
    }
