/*
 * Searches the text of one group conversation's local history, named by the groupId extra, and
 * lists the matching messages. Editing the query shows the search button with the query text and
 * hides old results. The IME search action or the search button starts searchMessages, which
 * queries the database on a new thread. showResults then moves back to the UI thread and puts the
 * results into one shared list behind SearchMessageAdapter, which shows each hit's sender
 * nickname, avatar, timestamp and text.
 */
package com.solnovik.exampletest.ui.easechat;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.KeyboardUtils;

import java.util.Date;
import java.util.List;

public class GroupSearchMessageActivity extends BaseActivity implements View.OnClickListener {
	private EditText queryEdit;
	private ListView resultListView;
	private SearchMessageAdapter searchAdapter;
	private ImageButton clearButton;
	/**
	 * Taken from the first search's result and reused afterwards; the adapter holds this same
	 * list, so it sees later results.
	 */
	private List<EMMessage> searchResults;
	private ProgressDialog progressDialog;
	private TextView searchButton;
	private String groupId;

	@Override
	protected void initView() {
		queryEdit = (EditText) findViewById(R.id.query);
		clearButton = (ImageButton) findViewById(R.id.search_clear);
		resultListView = (ListView) findViewById(R.id.listview);
		TextView tv_no_result = (TextView) findViewById(R.id.tv_no_result);
		// setEmptyView shows the empty view at once because no adapter is set yet, so it is hidden
		// right after to keep a no-result message from appearing before any search.
		resultListView.setEmptyView(tv_no_result);
		tv_no_result.setVisibility(View.INVISIBLE);
		TextView cancel = (TextView) findViewById(R.id.tv_search_cancle);
		searchButton = (TextView) findViewById(R.id.tv_search);
		groupId = getIntent().getStringExtra("groupId");
		cancel.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		queryEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear button appears only while there is text, and results are hidden on
				// every edit until the next search.
				if (s.length() > 0) {
					clearButton.setVisibility(View.VISIBLE);
				} else {
					clearButton.setVisibility(View.INVISIBLE);
				}
				searchButton.setVisibility(View.VISIBLE);
				resultListView.setVisibility(View.INVISIBLE);
				searchButton.setText(String.format(getString(R.string.search_contanier),s));
			}
		});
		queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH ) {
					searchMessages();
					// Returning true consumes the search action; any other action falls through to
					// default handling.
					KeyboardUtils.hideActivitySoftInput(GroupSearchMessageActivity.this);
					return true;
				}
				return false;
			}
		});

		clearButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the text fires afterTextChanged, which fills searchButton with the
				// formatted empty query; the setText that follows then blanks it.
				queryEdit.getText().clear();
				searchButton.setText("");
			}
		});
	}

	@Override
	protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.em_activity_group_search_message;
	}

	private void searchMessages() {
		// A new dialog is created for each search and stays up, not cancelable by touching
		// outside, until showResults dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.searching));
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Runs off the UI thread because it reads the message database.
				EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
				// Returns at most 50 messages matching the query, searched in the UP direction
				// from the current time, with a null sender argument so no sender filter is
				// passed.
				final List<EMMessage> result = conversation.searchMsgFromDB(queryEdit.getText().toString(),
						System.currentTimeMillis(), 50, null, EMConversation.EMSearchDirection.UP);

				showResults(result);
			}
		}).start();

	}

	private void showResults(final List<EMMessage> result) {
		// The list and adapter must be changed on the UI thread, so the update is posted there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (searchResults == null) {
					searchResults = result;
				} else {
					// After the first search the list is refilled in place instead of replaced,
					// because the adapter keeps a reference to this list.
					searchResults.clear();
					searchResults.addAll(result);
				}
				progressDialog.dismiss();
				searchButton.setVisibility(View.INVISIBLE);
				resultListView.setVisibility(View.VISIBLE);
				if (searchAdapter == null) {
					searchAdapter = new SearchMessageAdapter(GroupSearchMessageActivity.this, 1, searchResults);
					resultListView.setAdapter(searchAdapter);
				} else {
					searchAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	private class SearchMessageAdapter extends ArrayAdapter<EMMessage> {
		/**
		 * The res id passed in is not used for inflation, because getView inflates
		 * em_row_search_message itself.
		 */
		public SearchMessageAdapter(Context context, int res, List<EMMessage> msgs) {
			super(context, res, msgs);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.em_row_search_message, parent, false);
			}

			// A recycled row keeps its ViewHolder in its tag, so findViewById runs only when a row
			// view is first created.
			ViewHolder holder = (ViewHolder) convertView.getTag();
			if (holder == null) {
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.name);
				holder.messageView = (TextView) convertView.findViewById(R.id.message);
				holder.timeView = (TextView) convertView.findViewById(R.id.time);
				holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);

				convertView.setTag(holder);
			}

			EMMessage message = getItem(position);

			EaseUserUtils.setUserNick(message.getFrom(), holder.nameView);
			EaseUserUtils.setUserAvatar(getContext(), message.getFrom(), holder.avatarView);
			holder.timeView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));

			// The cast requires each result to have a text body; any other body type would throw
			// ClassCastException.
			holder.messageView.setText(((EMTextMessageBody) message.getBody()).getMessage());
			return convertView;
		}
	}

	private static class ViewHolder {
		TextView nameView;
		TextView messageView;
		TextView timeView;
		ImageView avatarView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The keyboard is hidden before the search starts, while the IME path hides it
			// afterwards.
			case  R.id.tv_search:
				KeyboardUtils.hideActivitySoftInput(this);
				searchMessages();
				break;
			case R.id.tv_search_cancle:
				finish();
				break;
		}

	}
}
