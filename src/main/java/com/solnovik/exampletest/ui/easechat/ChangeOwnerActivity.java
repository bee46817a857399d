/*
 * Lets the user pick one member of a chat group and hand group ownership to that user. initView()
 * reads the group id from the launching intent, fetches the group from the chat client's group
 * manager and shows its members followed by its admins. The list built there is shared with the
 * confirm handler, which maps the adapter's selected position back to a user id. That handler runs
 * the ownership change on a new thread, then sets RESULT_OK and closes on success, or shows a
 * message when nothing is selected or the call throws.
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

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.adapter.easechat.MuteAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.List;

public class ChangeOwnerActivity extends BaseActivity {

    @BindView(com.solnovik.exampletest.R.id.rcv_list)
    RecyclerView recyclerView;
    /**
     * The unqualified R is the imported picture-selector library class, so the toolbar ids come
     * from it; app ids are written fully qualified.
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
     * Holds members first, then admins, in the order the adapter shows them; positions selected in
     * the adapter index into this list.
     */
    private List<String> memberList;

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("群主变更");
        tv_share.setText("确定");
        tv_share.setVisibility(View.VISIBLE);
        // The extra key has to match the one that start2() writes.
        groupId = getIntent().getStringExtra("groupId");
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        loadMembers();
    }

    private void loadMembers() {
        memberList = group.getMembers();
        // Admins are appended after the regular members. With 4 members and 2 admins, positions
        // 0–3 are members and 4–5 are admins.
        memberList.addAll(group.getAdminList());
        muteAdapter=new MuteAdapter(com.solnovik.exampletest.R.layout.item_kb_list,memberList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(muteAdapter);
    }

    /**
     * Opens this screen for a group, storing the id under the key that initView() reads.
     */
    public static void start2(Context context, String groupId) {
        Intent starter = new Intent(context, ChangeOwnerActivity.class);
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
                        // Only the first selected position is used. With selections [5, 1], the
                        // user at index 5 becomes the new owner.
                        if(muteAdapter.getSelectedPositions().size() != 0){
                            // The SDK call runs off the UI thread. Any exception skips the result
                            // below; a permission refusal is reported as missing owner rights.
                            EMClient.getInstance().groupManager().changeOwner(groupId, memberList.get(muteAdapter.getSelectedPositions().get(0)));
                            // Setting the result and finishing are posted back to the UI thread,
                            // because this code runs on the worker thread.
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
                        if (e instanceof HyphenateException
                                && ((HyphenateException) e).getErrorCode() == EMError.GROUP_PERMISSION_DENIED) {
                            ToastUtils.showError("没有群主权限");
                        } else {
                            ToastUtils.showError("群主变更失败: " + e.getMessage());
                        }
                    }
                }
            }).start();
        }
    }
}
