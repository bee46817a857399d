/*
 * Lets the user pick a group member as the new owner of a Hyphenate chat group. initView reads
 * "groupId" from the intent and looks the group up through the SDK group manager. getMemeberList
 * shows members followed by admins in a MuteAdapter. Tapping the confirm button sends a
 * changeOwner request on a background thread. On success the activity returns RESULT_OK and
 * closes; on failure it shows a message and stays open.
 */
package com.solnovik.exampletest.huanxing;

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

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.huanxing.adapter.MuteAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.T;

import java.util.List;

public class ChangeOwnerActivity extends BaseActivity {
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


    /**
     * Fetched in initView from the group manager by groupId; getMemeberList and the ownership
     * change both rely on it.
     */
    EMGroup group;


    private MuteAdapter muteAdapter;
    /**
     * Regular members come first and admins are appended after them; adapter positions index into
     * this list.
     */
    private List<String> members;
    private String groupId;

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // The title reads "change group owner", and the share button is reused as the confirm
        // button.
        toolbar_title.setText("群主变更");
        tv_share.setText("确定");
        tv_share.setVisibility(View.VISIBLE);
        groupId = getIntent().getStringExtra("groupId");
        group = EMClient.getInstance().groupManager().getGroup(groupId);

        // Must run after group is assigned, because it reads that group's member and admin lists.
        getMemeberList();
    }

    private void getMemeberList() {
        members = group.getMembers();
        // Example: members [a, b] and admins [c] give [a, b, c], so selecting position 2 makes c
        // the owner.
        members.addAll(group.getAdminList());
        muteAdapter = new MuteAdapter(R.layout.item_kb_list, members);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(muteAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    public static void show(Context context, String groupId) {
        Intent intent = new Intent(context, ChangeOwnerActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // The SDK call runs off the main thread; only setResult and finish are posted back
                // to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // With no selection, a "please select a member" hint is shown and no
                            // request is sent.
                            if (muteAdapter.getIntegerList().size() == 0) {
                                T.shortLong("请选择成员");
                            } else {
                                // Only the first selected index is used, even if the adapter holds
                                // several.
                                EMClient.getInstance().groupManager().changeOwner(groupId, members.get(muteAdapter.getIntegerList().get(0)));
                                // Activity result and finish must run on the UI thread, so they
                                // are posted there after changeOwner returns without throwing.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A permission refusal is shown as a missing-owner-permission
                            // message; any other failure shows its own cause.
                            if (e instanceof HyphenateException
                                    && ((HyphenateException) e).getErrorCode() == EMError.GROUP_PERMISSION_DENIED) {
                                T.showShort("没有群主权限");
                            } else {
                                T.showShort("群主变更失败: " + e.getMessage());
                            }
                        }
                    }
                }).start();
                break;

            default:
                break;
        }
    }


}
