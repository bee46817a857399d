/*
 * Shows the invitation messages stored by InviteMessageDao in a vertical list and lets each row
 * answer its sender. A tap on a row's child view sends accept or decline for that sender through
 * the Hyphenate contact manager. Only after that call returns is the stored message deleted by
 * sender, dropped from the shown list and the list redrawn. The DAO's unread count is set to zero
 * once the list is built.
 */
package com.solnovik.exampletest.ui.easechat;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.easechat.NewFriendsMsgUpdateAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;
import com.solnovik.exampletest.ui.friend.activity.huanxing.domain.FriendInviteMessage;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.List;

import butterknife.BindView;

/**
 * The friend requests and group notices received: a request is agreed or declined from its row, and opening the
 * screen marks them all read.
 */
public class NewFriendsMsgUpdateActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_friends_msg_update;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // This screen has no presenter; its work goes straight to the DAO and to EMClient.
        return null;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbarTitle.setText("申请与通知");
        InviteMessageDao dao = new InviteMessageDao(this);
        List<FriendInviteMessage> messages = dao.getMessagesList();
        NewFriendsMsgUpdateAdapter adapter = new NewFriendsMsgUpdateAdapter(R.layout.item_new_friends_msg, messages);
        // Only tv_agree accepts; any other child view that reports a click declines. Which child
        // views report clicks is therefore what decides what can decline.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            FriendInviteMessage message = messages.get(position);
            try {
                if (view.getId() == R.id.tv_agree) {
                    EMClient.getInstance().contactManager().acceptInvitation(message.getFrom());
                } else {
                    EMClient.getInstance().contactManager().declineInvitation(message.getFrom());
                }
                // On HyphenateException these three steps are skipped. The message stays stored
                // and shown, and only the exception's text is toasted, so the row can be tried
                // again.
                dao.deleteMessage(message.getFrom());
                messages.remove(position);
                quickAdapter.notifyDataSetChanged();
            } catch (HyphenateException e) {
                ToastUtils.show(e.getMessage());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        dao.saveUnreadMessageCount(0);
    }
}
