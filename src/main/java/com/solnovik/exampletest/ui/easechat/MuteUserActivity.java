/*
 * Lets the user pick group members to mute. initView reads groupId from the intent and looks the
 * group up. loadMuteList then fetches the server mute list on a worker thread, builds the
 * candidates as members plus admins minus anyone already muted, and shows them with MuteAdapter on
 * the UI thread. The "全选" button selects every candidate. The "确定" button mutes the selected ones
 * for a fixed long period and, on success, posts one text notice per member into the group. start4
 * is the launcher that supplies groupId.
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

public class MuteUserActivity extends BaseActivity {

    @BindView(com.solnovik.exampletest.R.id.recycle)
    RecyclerView recyclerView;
    /**
     * The toolbar ids come from the imported picture library R; the other ids use the app's R.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tv_add)
    TextView tv_add;

    @BindView(com.solnovik.exampletest.R.id.tv_share)
    TextView tv_share;
    private MuteAdapter adapter;
    /**
     * Holds the candidates on screen. Adapter positions index into it, so selected positions map
     * back through this list on confirm.
     */
    private List<String>memberList=new ArrayList<>();
    /**
     * User ids taken from the key set of the server's mute map.
     */
    private List<String>muteList=new ArrayList<>();
    /**
     * Candidates found in muteList, which are removed from memberList before display.
     */
    private List<String>mutedMembers=new ArrayList<>();

    private String groupId;
    EMGroup group;

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @Override
    protected void initView() {
        //初始化标题栏
        initToolbar(toolbar);
        toolbar_title.setText("选择禁言成员");
        tv_add.setText("全选");
        tv_share.setText("确定");
        tv_add.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);

        groupId =getIntent().getStringExtra("groupId");
         group = EMClient.getInstance().groupManager().getGroup(groupId);
        loadMuteList();
    }

    private void loadMuteList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // fetchGroupMuteList blocks, which is why this runs off the UI thread. It
                    // reads page 0 with size 200, so at most 200 muted entries are considered.
                    muteList.addAll( EMClient.getInstance().groupManager().fetchGroupMuteList(groupId,0,200).keySet());
                    // memberList is replaced by the list getMembers returns, and the admins are
                    // then appended to that same list.
                    memberList =group.getMembers();
                    memberList.addAll(group.getAdminList());
                    // The nested loop collects every candidate that is already muted, and
                    // removeAll then drops all occurrences. For example, members [a,b,c], admins
                    // [d] and muted {b,d} leave [a,c] on screen.
                    for (String muter :muteList){
                        for (String m:memberList){
                            if (muter.equals(m)){
                                mutedMembers.add(m);
                            }
                        }
                    }


                    memberList.removeAll(mutedMembers);
                    // The adapter is created on the UI thread and stays null until then, or for
                    // good if the fetch fails. onViewClicked relies on that null check.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            adapter=new MuteAdapter(com.solnovik.exampletest.R.layout.item_kb_list,memberList);

                            recyclerView.setLayoutManager(new LinearLayoutManager(MuteUserActivity.this));
                            recyclerView.setAdapter(adapter);
                        }
                    });
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("获取禁言列表失败");
                        }
                    });
                }
            }
        }).start();


    }


    public static void start4(Context context, String groupId){
        Intent intent=new Intent(context,MuteUserActivity.class);
        intent.putExtra("groupId",groupId);
        context.startActivity(intent);
    }

    @OnClick({com.solnovik.exampletest.R.id.tv_share, com.solnovik.exampletest.R.id.tv_add})
    public void onViewClicked(View view) {
        // Clicks before the list has loaded, or after a failed load, do nothing.
        if (adapter == null) {
            return;
        }
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.tv_share:

                List<String> selectMember = new ArrayList<>();
                for (Integer i : adapter.getSelectedPositions()) {
                    selectMember.add(memberList.get(i));
                }
                // 群成员禁言
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The duration is 86400 × 360 × 1000 = 31,104,000,000 ms, which is 360
                            // days; the toast calls it one year. The L suffixes keep the product
                            // in long, because it is beyond the int range of about 2.1 billion.
                            EMClient.getInstance().groupManager().aysncMuteGroupMembers(groupId, selectMember,86400*360L*1000L, new EMValueCallBack<EMGroup>() {
                                @Override
                                public void onSuccess(EMGroup emGroup) {
                                    runOnUiThread(new Runnable() {


                                        @Override
                                        public void run() {

                                            // For each muted member, sends a group text naming the
                                            // member's nickname, or the username when the nickname
                                            // is empty, or the raw id when no user info is found.
                                            // The owner's nickname and avatar are attached when
                                            // known. The success toast is shown once per member.
                                            for(String sdfas :selectMember){
                                                EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.TXT);
                                                EaseUser infoo = EaseUserUtils.getUserInfo(emGroup.getOwner());
                                                EMMessage message=null;
                                                EaseUser info = EaseUserUtils.getUserInfo(sdfas);

                                                if (info!=null){
                                                    message = EMMessage.createTxtSendMessage("群主禁言 " +(TextUtils.isEmpty(info.getNickname()) ? info.getUsername() :info.getNickname()), groupId);

                                                }else {
                                                    message = EMMessage.createTxtSendMessage("群主禁言 " + sdfas, groupId);

                                                }
                                                //设置个人资料
                                                if (infoo != null) {
                                                    message.setAttribute("userNick",infoo.getNickname());
                                                    message.setAttribute("userPic",infoo.getAvatar());
                                                }
                                                EMClient.getInstance().chatManager().sendMessage(message);
                                                ToastUtils.show("禁言成功，禁言时间为1年");

                                            }



                                        }


                                    });
                                }

                                @Override
                                public void onError(int i, String s) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("禁言失败");
                                        }
                                    });
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                // The activity finishes right after the worker thread starts, without waiting for
                // the result; the callbacks arrive later and post to this activity's UI thread.
                finish();
                break;
            case com.solnovik.exampletest.R.id.tv_add:
                // Marks every current candidate as selected in the adapter.
                adapter.selectAll(memberList);
                break;
        }
    }
}
