/*
 * Shows two lists, chat groups and contacts, each in a RecyclerView whose adapter holds the same
 * list instance the fragment later refills, so callers change data through setGroups, or
 * setContactsMap plus reloadContacts, and the adapters only need notifying. initView registers a
 * connection listener with the chat client, wires both adapters and opens ChatActivity on a row
 * click; onDestroyView removes that listener. Connection events are moved to the UI thread before
 * they reach the onConnectionLost and onConnected2 hooks. Contacts are filtered against the
 * client's blacklist and sorted by initial letter, then nickname.
 */
package com.solnovik.exampletest.ui.friend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.friend.ChatGroupAdapter;
import com.solnovik.exampletest.adapter.friend.ChatPersonAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 环信界面
 */
public class EaseContactListFragment1Copy extends BaseFragment {
  @BindView(R.id.recycleView_group)
  RecyclerView recycleView_group;
  @BindView(R.id.recycleView_person)
  RecyclerView recycleView_person;
  @BindView(R.id.query)
  EditText query;
  @BindView(R.id.search_clear)
  ImageButton clearSearch;
  /**
   * Set on the listener's thread when a disconnect error marks a conflict; nothing in this class
   * reads it.
   */
  protected boolean conflict;
  protected EMConnectionListener connectionListener = new EMConnectionListener() {
    @Override
    public void onDisconnected(final int error) {
      // 207, 206 and 305 mark the account as conflicted instead of a plain connection loss
      if (error == 207 || error == 206 || error == 305) {
        conflict = true;
      } else {
        // Other errors go to onConnectionLost on the UI thread; once the fragment is detached,
        // getActivity returns null and the event is dropped.
        FragmentActivity activity = getActivity();
        if (activity == null) {
          return;
        }
        activity.runOnUiThread(new Runnable() {

          @Override
          public void run() {
            onConnectionLost();
          }

        });
      }
    }

    @Override
    public void onConnected() {
      FragmentActivity activity = getActivity();
      if (activity == null) {
        return;
      }
      activity.runOnUiThread(new Runnable() {

        @Override
        public void run() {
          onConnected2();
        }

      });
    }
  };
  protected List<EaseUser> contacts = new ArrayList<>();
  private ChatGroupAdapter groupAdapter;
  private ChatPersonAdapter personAdapter;
  private List<EMGroup> groups = new ArrayList<>();

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // When the saved state carries isConflict set to true, the base class setup is skipped.
    if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
      return;
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.ease_fragment_contact_list1;
  }

  @Override
  protected void initView(View rootView) {
    EMClient.getInstance().addConnectionListener(connectionListener);
    // The person adapter created below keeps this instance, so loadContacts must clear and refill
    // it rather than replace it.
    contacts = new ArrayList<>();
    recycleView_group.setLayoutManager(new LinearLayoutManager(getActivity()));
    groupAdapter = new ChatGroupAdapter(getActivity(), groups);
    recycleView_group.setAdapter(groupAdapter);
    groupAdapter.setItemClickListener(new ChatGroupAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int chatType, String userId) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // Group rows always open ChatActivity with chatType 2, whatever value the adapter passes;
        // person rows below use 1.
        intent.putExtra("chatType", 2);
        intent.putExtra("userId", userId);
        startActivityForResult(intent, 0);
      }
    });
    // Runs before personAdapter exists; with no map set yet, the list stays empty.
    loadContacts();
    personAdapter = new ChatPersonAdapter(getActivity(), contacts);
    recycleView_person.setLayoutManager(new LinearLayoutManager(getActivity()));
    recycleView_person.setAdapter(personAdapter);
    personAdapter.setOnItemClickListener(new ChatPersonAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int chatType, String username) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("chatType", 1);
        intent.putExtra("userId", username);
        startActivityForResult(intent, 0);
      }
    });
  }

  @Override
  public void onDestroyView() {
    // Pairs with the registration in initView, so the client holds no listener for a destroyed
    // view.
    EMClient.getInstance().removeConnectionListener(connectionListener);
    super.onDestroyView();
  }

  public void reloadContacts() {
    loadContacts();

  }

  public void onRefresh() {
    LogUtils.log("EaseContactListFragment1", "开始刷新");
    reloadContacts();
  }

  /**
   * Only stores the map and refreshes the adapter; the shown list changes only when loadContacts
   * next runs.
   */
  public void setContactsMap(Map<String, EaseUser> contactsMap) {
    this.contactsMap = contactsMap;
    if (personAdapter != null) {
      personAdapter.notifyDataSetChanged();
    }
  }

  private Map<String, EaseUser> contactsMap;

  public void setGroups(List<EMGroup> emGroups) {
    // Refills the list the group adapter already holds, so a notify is enough; before initView the
    // adapter is null and the data waits.
    this.groups.clear();
    this.groups.addAll(emGroups);
    if (groupAdapter != null) {
      groupAdapter.notifyDataSetChanged();
    }
  }

  public static Fragment newInstance() {
    EaseContactListFragment1Copy easeContactListFragment = new EaseContactListFragment1Copy();
    return easeContactListFragment;
  }

  /**
   * load contact list
   */
  protected void loadContacts() {
    contacts.clear();
    Map<String, EaseUser> users = contactsMap;
    if (users == null) {
      return;
    }

    // 对list进行过滤
    synchronized (users) {
      // Locking on the map keeps this iteration from overlapping other code that synchronizes on
      // the same map; the blacklist is fetched once and each key found in it is skipped.
      Iterator<Map.Entry<String, EaseUser>> iterator =
          users.entrySet().iterator();
      List<String> blackList = EMClient.getInstance().contactManager().getBlackListUsernames();
      while (iterator.hasNext()) {
        Map.Entry<String, EaseUser> entry = iterator.next();
        if (!blackList.contains(entry.getKey())) {
          EaseUser user = entry.getValue();
          // Sets the initial letter that the comparator below reads, so it must run for every kept
          // user.
          EaseCommonUtils.setUserInitialLetter(user);
          contacts.add(user);
        }
      }
    }
    // sorting
    Collections.sort(contacts, new Comparator<EaseUser>() {

      @Override
      public int compare(EaseUser lhs, EaseUser rhs) {
        // Example: A/Tom sorts before B/Ann; B/Amy before B/Bob by nickname; any letter before #,
        // so #/Zed goes last.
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
  }


  /**
   * Empty hooks, called on the UI thread from the connection listener, for subclasses to override.
   */
  protected void onConnectionLost() {
  }

  protected void onConnected2() {
  }


}
