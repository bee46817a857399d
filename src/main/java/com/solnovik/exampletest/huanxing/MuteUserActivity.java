/*
 * Shows a group's members who are not yet muted and mutes the selected ones, then posts a notice
 * into the group for each. initView reads groupId from the intent, looks the group up locally and
 * starts a background load. That load fetches the mute list, subtracts muted ids from the members
 * plus admins, and builds the adapter on the UI thread. Clicks are ignored until that adapter
 * exists. Confirm maps the selected adapter positions back into members, starts the mute call on a
 * new thread, and closes the screen without waiting for the result.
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
import java.util.Map;

public class MuteUserActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_share)
    TextView tv_share;
    private MuteAdapter muteAdapter;
    EMGroup group;
    private String groupId;

    /**
     * members is the list handed to the adapter, so adapter positions index into it. members1
     * holds the muted ids from the server, and cacheMembers holds the members found among them.
     */
    private List<String> members = new ArrayList<>();
    private List<String> members1 = new ArrayList<>();
    private List<String> cacheMembers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {

        initToolbar(toolbar);
        toolbar_title.setText("选择禁言成员");

        tv_add.setText("全选");
        tv_share.setText("确定");
        tv_add.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);

        groupId = getIntent().getStringExtra("groupId");
        // getMemeberList reads members and admins from this object, so the group must already be
        // in the client's local cache.
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        getMemeberList();
    }

    /**
     * 启动该页面
     */
    public static void show(Context context, String groupId) {
        Intent intent = new Intent(context, MuteUserActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    private void getMemeberList() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // Requests the first page of the mute list, with up to 200 entries. The map's
                    // keys are the muted user ids.
                    Map<String, Long> memberMap = EMClient.getInstance().groupManager().fetchGroupMuteList(groupId, 0, 200);
                    members1.addAll(memberMap.keySet());
                    members = group.getMembers();
                    members.addAll(group.getAdminList());
                    // Collects every member that also appears in the mute list. With members [a,
                    // b, c] and muted [b], cacheMembers becomes [b] and the shown list becomes [a,
                    // c].
                    for (int i = 0; i < members1.size(); i++) {
                        for (int k = 0; k < members.size(); k++) {
                            if (members1.get(i).equals(members.get(k))) {
                                cacheMembers.add(members.get(k));
                            }
                        }
                    }


                    members.removeAll(cacheMembers);
                    // Adapter and RecyclerView setup must happen on the UI thread, so they are
                    // posted there after the blocking fetch.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            muteAdapter = new MuteAdapter(R.layout.item_kb_list, members);
                            recyclerView.setLayoutManager(new LinearLayoutManager(MuteUserActivity.this));
                            recyclerView.setAdapter(muteAdapter);
                        }
                    });
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.showShort("获取禁言列表失败");
                        }
                    });
                }
            }
        }).start();


    }


    @OnClick({R.id.tv_add, R.id.tv_share})
    public void onViewClicked(View view) {
        List<String> selectMember = new ArrayList<>();
        // muteAdapter stays null until the background load finishes, so both buttons do nothing
        // before then.
        if (muteAdapter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add:
                muteAdapter.selectAll(members);
                break;
            case R.id.tv_share:

                // The selected positions refer to the same members list the adapter was built
                // with, so each maps directly to a user id.
                List<Integer> item = muteAdapter.getIntegerList();
                for (int i : item) {
                    selectMember.add(members.get(i));
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //禁言群员
                            EMClient.getInstance().groupManager().aysncMuteGroupMembers(groupId, selectMember, 1000L*60*60*24*30*12, new EMValueCallBack<EMGroup>() {
                                @Override
                                public void onSuccess(EMGroup emGroup) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Sends one group text per muted member. The text uses
                                            // that member's nickname, their username if the
                                            // nickname is empty, or the raw id if no user info is
                                            // found. The owner's nickname and avatar are attached
                                            // when the owner's info is found. The success toast is
                                            // shown once per member.
                                            for (String contact : selectMember) {
                                                EMMessage message;
                                                EMMessage titanMessage = EMMessage.createSendMessage(EMMessage.Type.TXT);
                                                EaseUser easeUser = EaseUserUtils.getUserInfo(emGroup.getOwner());
                                                EaseUser easeUser2 = EaseUserUtils.getUserInfo(contact);
                                                if (easeUser2 != null) {
                                                    message = EMMessage.createTxtSendMessage("群主禁言 " + (TextUtils.isEmpty(easeUser2.getNickname()) ? easeUser2.getUsername() : easeUser2.getNickname()), groupId);
                                                } else {
                                                    message = EMMessage.createTxtSendMessage("群主禁言 " + contact, groupId);
                                                }
                                                if (easeUser != null) {
                                                    message.setAttribute("userNick",easeUser.getNickname());
                                                    message.setAttribute("userPic",easeUser.getAvatar());
                                                }
                                                EMClient.getInstance().chatManager().sendMessage(message);
                                                T.showShort("禁言成功，禁言时间为1年");
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onError(int i, String s) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            T.showShort("禁言失败");
                                        }
                                    });

                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                // Runs right after the thread starts, so the screen closes before the mute result
                // arrives. Success and failure toasts appear from the callbacks afterwards.
                finish();
                break;
        }
    }
}
