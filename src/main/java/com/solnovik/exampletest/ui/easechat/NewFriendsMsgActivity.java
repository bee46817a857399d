/*
 * Shows stored friend invitation messages and marks them as read. initView loads every message
 * from InviteMessageDao, reverses the order the DAO returned, and hands the list to
 * NewFriendsMsgAdapter on the list view. It then stores an unread count of zero. start is the
 * launcher.
 */
package com.solnovik.exampletest.ui.easechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.huanxing.adapter.NewFriendsMsgAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;
import com.solnovik.exampletest.ui.friend.activity.huanxing.domain.FriendInviteMessage;
import com.luck.picture.lib.R;

import java.util.Collections;
import java.util.List;

public class NewFriendsMsgActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("申请与通知");
        // The list view is looked up by hand, because only the toolbar views are bound.
        ListView listView = (ListView) findViewById(com.solnovik.exampletest.R.id.list);
        InviteMessageDao dao = new InviteMessageDao(this);
        List<FriendInviteMessage> msgs = dao.getMessagesList();
        // Reverses the DAO's list in place before it is given to the adapter.
        Collections.reverse(msgs);
        NewFriendsMsgAdapter adapter = new NewFriendsMsgAdapter(this, 1, msgs);
        listView.setAdapter(adapter);
        // The unread count is reset only after the list has been built, so opening this screen
        // counts as reading every message.
        dao.saveUnreadMessageCount(0);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.em_activity_new_friends_msg;
    }

    public static void start(Context context){
        Intent intent=new Intent(context,NewFriendsMsgActivity.class);
        context.startActivity(intent);
    }
}
