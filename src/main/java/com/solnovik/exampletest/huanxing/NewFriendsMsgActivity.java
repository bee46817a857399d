/*
 * Shows the stored friend invitation and notification messages in a list, in the reverse of the
 * order the DAO returns them. It resets the stored unread count to zero each time the screen
 * opens. show starts it from any context.
 */
package com.solnovik.exampletest.huanxing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.huanxing.adapter.NewFriendsMsgAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.friend.activity.huanxing.domain.FriendInviteMessage;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;

import java.util.Collections;
import java.util.List;

public class NewFriendsMsgActivity extends BaseActivity {

	@BindView(R.id.toolbar)
    Toolbar toolbar;
	@BindView(R.id.toolbar_title)
	TextView toolbar_title;

	@Override
	protected int getLayoutId() {
		return R.layout.em_activity_new_friends_msg;
	}

	@Override
	protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
		return null;
	}

	@Override
	protected void initView() {

		initToolbar(toolbar);
		toolbar_title.setText("申请与通知");
		ListView listView = (ListView) findViewById(R.id.list);

		InviteMessageDao dao = new InviteMessageDao(this);
		List<FriendInviteMessage> msgs = dao.getMessagesList();
		// Reverses the list returned by the DAO in place, before it reaches the adapter.
		Collections.reverse(msgs);
		NewFriendsMsgAdapter adapter = new NewFriendsMsgAdapter(this, 1, msgs);
		listView.setAdapter(adapter);
		// Resets the unread count as soon as the list is shown, even if it is empty.
		dao.saveUnreadMessageCount(0);

	}

	/**
	 * 启动该页面
	 */
	public static void show(Context context){
		Intent intent = new Intent(context, NewFriendsMsgActivity.class);
		context.startActivity(intent);
	}
}
