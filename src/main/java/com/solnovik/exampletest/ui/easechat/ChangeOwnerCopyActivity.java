/*
 * Shows the same owner-change screen as ChangeOwnerActivity, opened through start3(). It reads the
 * group id from the intent and lists the group's members followed by its admins. On confirm, it
 * makes the first selected user the owner on a worker thread and returns RESULT_OK on success.
 * Every failure, whatever its cause, is reported with the same no-owner-rights message.
 */
package com.solnovik.exampletest.ui.easechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.solnovik.exampletest.adapter.easechat.MuteAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.List;

public class ChangeOwnerCopyActivity extends BaseActivity {

    @BindView(com.solnovik.exampletest.R.id.rcv_list)
    RecyclerView recyclerView;
    /**
     * The toolbar ids come from the imported picture-selector R; app ids are fully qualified.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    @BindView(com.solnovik.exampletest.R.id.tv_add)
    TextView tv_add;

    @BindView(com.solnovik.exampletest.R.id.tv_custom_right)
    TextView tv_share;

    private MuteAdapter muteAdapter;
    private String groupId;
    EMGroup group;

    /**
     * Shared between loadMembers() and the confirm handler; an adapter position indexes directly
     * into it.
     */
    private List<String> memberList;

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("群主变更");
        tv_share.setText("确定");
        tv_share.setVisibility(View.VISIBLE);
        groupId = getIntent().getStringExtra("groupId");
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        loadMembers();
    }

    private void loadMembers() {
        memberList = group.getMembers();
        // Admins follow the members. For 3 members and 1 admin, the admin sits at position 3.
        memberList.addAll(group.getAdminList());
        muteAdapter=new MuteAdapter(com.solnovik.exampletest.R.layout.item_kb_list,memberList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(muteAdapter);
    }

    /**
     * Stores the group id under the key that initView() reads back.
     */
    public static void start3(Context context, String groupId) {
        Intent starter = new Intent(context, ChangeOwnerCopyActivity.class);
        starter.putExtra("groupId", groupId);
        context.startActivity(starter);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @OnClick({com.solnovik.exampletest.R.id.tv_custom_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.solnovik.exampletest.R.id.tv_custom_right) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An empty selection only shows a prompt; the screen stays open.
                        if(muteAdapter.getSelectedPositions().size() != 0){
                            // The SDK call runs off the UI thread, and only the first selected
                            // position is used.
                            EMClient.getInstance().groupManager().changeOwner(groupId, memberList.get(muteAdapter.getSelectedPositions().get(0)));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                        }else {
                            ToastUtils.showMessage("请选择成员");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception, from the SDK or elsewhere in the try block, ends here and
                        // shows this one message.
                        ToastUtils.showError("没有群主权限");
                    }
                }
            }).start();
        }
    }
}
