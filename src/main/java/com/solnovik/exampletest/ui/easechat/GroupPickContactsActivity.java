/*
 * Shows the user's contacts as a sorted, checkable list for choosing group members and returns the
 * picked usernames to the caller. initView reads an optional groupId extra. When one is given, the
 * group's members, owner and admins become existingMembers, which are drawn with a gray checkbox,
 * kept checked and left out of the result. Each row's checked flag lives in the adapter's
 * checkedStates array by position. save reads that array and returns the new usernames as the
 * "newmembers" String array with RESULT_OK.
 */
package com.solnovik.exampletest.ui.easechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.adapter.EaseContactAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.friend.activity.huanxing.CallManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * pick contact Activity
 * 
 */
public class GroupPickContactsActivity extends BaseActivity {
	/**
	 * True only when no groupId extra was passed.
	 */
	protected boolean isNewGroup;
	private ContactPickAdapter contactAdapter;
	/**
	 * Usernames already in the group; never null after initView, and empty for a new group.
	 */
	private List<String> existingMembers;

	@Override
	protected void initView() {
		String groupId = getIntent().getStringExtra("groupId");
		List<EaseUser> alluserList = new ArrayList<EaseUser>();

		if (groupId == null) {
			isNewGroup = true;
		} else {
			EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
			// The owner and admins are appended to the list returned by getMembers, so that list
			// is changed in place.
			existingMembers = group.getMembers();
			existingMembers.add(group.getOwner());
			existingMembers.addAll(group.getAdminList());
		}

		if (existingMembers == null) {
			existingMembers = new ArrayList<>();
		}
		// Rows whose usernames are the four list-entry keys below are skipped so only real
		// contacts can be picked; the & operators evaluate every test and give the same result as
		// &&.
		for (EaseUser user : CallManager.getInstance().getContacts().values()) {
			if (!user.getUsername().equals("item_new_friends")
					& !user.getUsername().equals("item_groups")
					& !user.getUsername().equals("item_chatroom")
					& !user.getUsername().equals("item_robots")) {
				alluserList.add(user);
			}
		}
		// sorting
		Collections.sort(alluserList, new Comparator<EaseUser>() {

			@Override
			public int compare(EaseUser lhs, EaseUser rhs) {
				// With the same initial letter, rows order by nickname; otherwise "#" sorts after
				// every letter and the rest compare as strings, so "B" comes before "M" and "M"
				// before "#".
				if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
					return lhs.getNickname().compareTo(rhs.getNickname());
				} else {
					if ("#".equals(lhs.getInitialLetter())) {
						return 1;
					} else if ("#".equals(rhs.getInitialLetter())) {
						return -1;
					}
					return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
				}

			}
		});
		ListView listView = (ListView) findViewById(R.id.list);
		contactAdapter = new ContactPickAdapter(GroupPickContactsActivity.this, R.layout.em_row_contact_with_checkbox, alluserList);
		listView.setAdapter(contactAdapter);
		((EaseSidebar) findViewById(R.id.sidebar)).setListView(listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Toggling fires the row's OnCheckedChangeListener, which records the new state in
				// checkedStates.
				CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
				checkBox.toggle();
			}
		});
	}

	@Override
	protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.em_activity_group_pick_contacts;
	}

	private class ContactPickAdapter extends EaseContactAdapter {
		/**
		 * One flag per row, indexed by adapter position and sized once from the user list given to
		 * the constructor.
		 */
		private boolean[] checkedStates;

		@SuppressWarnings("unchecked")
		public ContactPickAdapter(Context context, int resource, List<EaseUser> users) {
			super(context, resource, users);
			checkedStates = new boolean[users.size()];
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			final String username = getItem(position).getUsername();
			CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
			ImageView avatar = (ImageView) view.findViewById(R.id.avatar);
			TextView name = (TextView) view.findViewById(R.id.name);
			if (checkBox != null) {
				if (existingMembers != null && existingMembers.contains(username)) {
					checkBox.setButtonDrawable(R.drawable.em_checkbox_bg_gray_selector);
				} else {
					checkBox.setButtonDrawable(R.drawable.em_checkbox_bg_selector);
				}
				// The listener is replaced before the setChecked calls below, so on a recycled row
				// the new state is written to this position's slot and not to the slot of the row
				// the view showed before.
				checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// Existing members cannot be unchecked: the box is forced back on and the
						// flag stays true.
						if (existingMembers.contains(username)) {
							isChecked = true;
							checkBox.setChecked(true);
						}
						checkedStates[position] = isChecked;
					}
				});
				if (existingMembers.contains(username)) {
					checkBox.setChecked(true);
					checkedStates[position] = true;
				} else {
					// Restores the state the user chose for this position when the row is bound
					// again.
					checkBox.setChecked(checkedStates[position]);
				}
			}
			return view;
		}
	}

	public void save(View v) {
		List<String> newmembers = getNewMemberUsernames();
		setResult(Activity.RESULT_OK,
				new Intent().putExtra("newmembers", newmembers.toArray(new String[newmembers.size()])));
		finish();
	}

	private List<String> getNewMemberUsernames() {
		List<String> names = new ArrayList<>();
		// Walks every position and returns a checked row only if it is not already a member, so an
		// unchanged existing group yields an empty array.
		for (int i = 0, l = contactAdapter.checkedStates.length; i < l; i++) {
			String user = contactAdapter.getItem(i).getUsername();
			if (contactAdapter.checkedStates[i] && !existingMembers.contains(user)) {
				names.add(user);
			}
		}
		return names;
	}

	public void back(View view) {
		finish();
	}

}
