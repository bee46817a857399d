/*
 * Lists the muted members of a chat group and lets the user unmute a chosen subset through the
 * Hyphenate SDK. show() starts the screen with the group ID as an intent extra, and initView reads
 * it, then starts a background thread that fills members from the group's mute list and builds the
 * MuteAdapter on the UI thread. The two header text views act as select-all and confirm buttons.
 * Confirm maps the adapter's selected positions back to user IDs, asks the SDK to unmute them, and
 * on success posts one notice message per user into the group.
 */
package com.solnovik.exampletest.huanxing;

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
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.huanxing.adapter.MuteAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

public class HasMuteUserActivity extends BaseActivity {

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; the screen calls the SDK directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }
    @OnClick({R.id.tv_add, R.id.tv_share})
    public void onViewClicked(View view) {
        // The adapter only exists once the mute list fetch has finished, so clicks before then do
        // nothing.
        if (muteAdapter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add:
                muteAdapter.selectAll(members);

                break;
            case R.id.tv_share:
                List<String> selectMember = new ArrayList<>();
                // getIntegerList holds positions in members, which are mapped back to user IDs;
                // for example, positions 0 and 2 over members a, b, c yield a and c.
                for (Integer integer : muteAdapter.getIntegerList()) {
                    selectMember.add(members.get(integer));
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The SDK call is asynchronous and its callbacks may arrive off the UI
                            // thread, so both results are posted back with runOnUiThread.
                            EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(groupId, selectMember, new EMValueCallBack<EMGroup>() {
                                @Override
                                public void onSuccess(EMGroup emGroup) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (String s : selectMember) {
                                                //发送一条消息
                                                EaseUser infoBean = EaseUserUtils.getUserInfo(emGroup.getOwner());
                                                // The text names the user by nickname, then by
                                                // username when the nickname is empty, and by the
                                                // raw ID when no profile is found.
                                                EaseUser userInfoBean = EaseUserUtils.getUserInfo(s);
                                                EMMessage message = null;
                                                if (userInfoBean != null) {
                                                    message = EMMessage.createTxtSendMessage("群主解除禁言 " + (!TextUtils.isEmpty(userInfoBean.getNickname()) ? userInfoBean.getNickname() : userInfoBean.getUsername()), groupId);
                                                } else {
                                                    message = EMMessage.createTxtSendMessage("群主解除禁言 " + s, groupId);
                                                }
                                                // The group owner's nickname and avatar travel as
                                                // the message attributes userNick and userPic.
                                                if (infoBean != null) {
                                                    message.setAttribute("userNick", infoBean.getNickname());
                                                    message.setAttribute("userPic", infoBean.getAvatar());
                                                }
                                                EMClient.getInstance().chatManager().sendMessage(message);
                                                T.showShort("已解除 " + s + " 的禁言");
                                            }
                                            T.showShort("解除禁言成功");
                                        }
                                    });

                                }

                                @Override
                                public void onError(int i, String s) {
                                    runOnUiThread(() -> T.showShort("解除禁言失败: " + s));
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                // finish() runs as soon as the thread starts, so the outcome is reported only
                // through the toasts from the callbacks.
                finish();
                break;
        }
    }

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    private MuteAdapter muteAdapter;


    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("解除禁言成员");
        tv_add.setText("全选");
        tv_share.setText("确定");
        tv_add.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);
        // groupId must be set before the fetch, because the worker thread reads it.
        groupId = getIntent().getStringExtra("groupId");
        getMemeberList();

    }

    /**
     * Filled once by the fetch thread; the adapter's selected positions index into this list.
     */
    private List<String> members=new ArrayList<>();

    private void getMemeberList() {
        new Thread(() -> {
            try {
                // Only the keys of the returned map are kept, as the muted user IDs; 0 and 200 are
                // passed as the page arguments.
                members.addAll(EMClient.getInstance().groupManager().fetchGroupMuteList(groupId , 0, 200).keySet());
            } catch (HyphenateException e) {
                e.printStackTrace();
                runOnUiThread(() -> T.showShort("获取禁言列表失败"));
            }
            // Runs even after a failed fetch, so on error the adapter is built over an empty list.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    muteAdapter = new MuteAdapter(R.layout.item_kb_list, members);
                    recyclerView.setLayoutManager(new LinearLayoutManager(HasMuteUserActivity.this));
                    recyclerView.setAdapter(muteAdapter);
                }
            });
        }).start();
    }

    private String groupId;

    /**
     * The extra key "groupId" must match the one initView reads.
     */
    public static void show(Context mContext, String groupId) {
        Intent intent = new Intent(mContext, HasMuteUserActivity.class);
        intent.putExtra("groupId", groupId);
        mContext.startActivity(intent);
    }

}
