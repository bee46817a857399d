/*
 * Shows a three-page tab pager of TestCircleFragment, a contact list and a conversation list, fed
 * by Hyphenate chat data. initView starts a background task that fetches the contact names and
 * joined groups from the server into the shared fields userlist and emGroups. The pager is built
 * only when that task finishes, so the pages and the adapter receive the fetched map. A
 * friend-request acceptance from the SDK, or a local broadcast for contact or group changes,
 * reruns the fetch in a second task, which then refreshes the page named by currentTabIndex.
 * Incoming messages play the notifier's tone, update the host's unread badge and, on the
 * conversation tab, refresh that list.
 */
package com.solnovik.exampletest.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadUserTypeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalUserDataSource;
import com.solnovik.exampletest.stroge.sp.repository.UserTypeRespository;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.KmAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.friend.fragment.EaseContactListFragment1Copy;
import com.solnovik.exampletest.ui.fragment.friend.TestCircleFragment;
import com.solnovik.exampletest.ui.fragment.friend.activity.KbDetailActivity;
import com.solnovik.exampletest.ui.fragment.friend.activity.KbMoreActivity;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;
import com.solnovik.exampletest.ui.fragment.friend.fragment.ConversationListFragment;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendFragmentCopy extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "FriendFragment";
    @BindView(R.id.tab_material_layout)
    TabLayout tabMaterialLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpMaterialDetail;
    @BindView(R.id.iv_user)
    ImageView iv_user;

    private List<Fragment> fragmentList;
    /**
     * Starts empty so it is non-null before the first fetch. Each successful fetch replaces it
     * with the server's list; a failed group fetch leaves the previous value.
     */
    private List<EMGroup> emGroups = new ArrayList<>();
    private TestCircleFragment testCircleFragment;
    private EaseContactListFragment1Copy easeContactListFragment;
    /**
     * Assigned on a worker thread by getContacts and read on the main thread by initViewPager and
     * the more-button handler. It is null after a failed contact fetch.
     */
    private Map<String, EaseUser> userlist;
    private ConversationListFragment conversationListFragment;
    private UserTypeRespository userTypeRespository;
    private LoadUserTypeCallBack loadUserTypeCallBack;
    private BroadcastReceiver broadcastReceiver;
    public boolean isConflict = false;
    private LocalBroadcastManager broadcastManager;
    private EMContactListener contactListener;
    /**
     * check if current user account was remove
     */
    private boolean isCurrentAccountRemoved = false;
    /**
     * Index of the visible page, following the order initViewPager fills fragmentList: 0 is
     * TestCircleFragment, 1 the contact list, 2 the conversation list. Both the pager listener and
     * the tab listener write it; refreshUIWithMessage and MyAsyncTask1 read it.
     */
    private int currentTabIndex;


    public static FriendFragmentCopy newInstance() {
        FriendFragmentCopy fragment = new FriendFragmentCopy();
        return fragment;
    }

    /**
     * Wires the user icon and starts listening for chat messages, then starts the first fetch. The
     * pager does not exist yet when this returns.
     */
    @Override
    protected void initView(View view) {
        iv_user.setOnClickListener(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        initHuanxing();
    }


    /**
     * The listeners are registered right after the fetch is started, so they can fire before the
     * pager is built. In that case MyAsyncTask1 finds the page fields still null and skips the
     * refresh.
     */
    private void initHuanxing() {
        MyAsyncTask task1 = new MyAsyncTask();
        task1.execute();
        registerBroadcastReceiver();
    }

    /**
     * Registers an SDK contact listener and a local broadcast receiver. onDestroyView removes
     * both.
     */
    private void registerBroadcastReceiver() {
        contactListener = new EMContactListener() {
            @Override
            public void onContactAdded(String s) {

            }

            @Override
            public void onContactDeleted(String s) {

            }

            @Override
            public void onContactInvited(String s, String s1) {

            }

            @Override
            public void onFriendRequestAccepted(String s) {
                // Of the contact callbacks, only an accepted friend request triggers a refetch;
                // the others do nothing.
                MyAsyncTask1 myAsyncTask = new MyAsyncTask1();
                myAsyncTask.execute();
                LogUtil.e("sssss", "消息接受到onFriendRequestAccepted");
            }

            @Override
            public void onFriendRequestDeclined(String s) {

            }
        };
        EMClient.getInstance().contactManager().setContactListener(contactListener);


        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // Senders must broadcast these exact action strings through LocalBroadcastManager. Either
        // action triggers the same refetch.
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyAsyncTask1 myAsyncTask = new MyAsyncTask1();
                myAsyncTask.execute();
                LogUtil.e("sssss", "消息接受到了");

                // The result is discarded, so both actions are handled alike.
                intent.getAction();
            }
        };


        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * The listeners are removed before super so no later event starts a task for a view that is
     * gone. Nulling the fields makes a repeated call do nothing.
     */
    @Override
    public void onDestroyView() {
        if (contactListener != null) {
            EMClient.getInstance().contactManager().removeContactListener(contactListener);
            contactListener = null;
        }
        if (broadcastManager != null && broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Adds back what onPause removed, so messages update the badge and list again.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        Log.i("aaaaaaaaaaa", "显示");

    }

    @Override
    public void onPause() {
        super.onPause();
        // unregister this event listener when this fragment is paused
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        Log.i("aaaaaaaaaaa", "onPause");
    }

    /**
     * One listener instance, so the same object can be added in onResume and removed in onPause.
     * UI work is posted to the main thread through refreshUIWithMessage.
     */
    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            LogUtil.e("sssss", "消息接受到了dsaaaa");
            for (EMMessage message : messages) {

                // Called once per message in the batch. Whether it actually vibrates or plays a
                // tone is up to the notifier.
                DemoHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            // 刷新 UI
            refreshUIWithMessage();
        }

        // Command messages refresh the UI without a tone.
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // 刷新 UI
            LogUtil.e("sssss", "消息接受到了dsaaaa");
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
            refreshUIWithMessage();

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * The host activity must be MainActivity, or the cast throws ClassCastException. The badge
     * always updates, but the conversation list refreshes only while tab 2 is showing.
     */
    private void refreshUIWithMessage() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {

                ((MainActivity) getActivity()).updateUnreadLabel();
                if (currentTabIndex == 2) {
                    // refresh conversation list
                    if (conversationListFragment != null) {
                        conversationListFragment.refresh();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_km;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    /**
     * Asks the repository for the last stored user through a callback. A loaded user opens
     * KbDetailActivity with its login name; a null user or missing data does nothing, and a list
     * result is only logged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_user:
                loadUserTypeCallBack = new LoadUserTypeCallBack() {
                    @Override
                    public void onUserLoaded(UserBean userBean) {
                        if (userBean != null) {
                            KbDetailActivity.show(getContext(), null, userBean.getLogin_name_());
                        }
                    }

                    @Override
                    public void onListUserLoaded(List<UserBean> users) {
                        if (users != null) {
                            for (int i = 0; i < users.size(); i++) {
                                LogUtil.e("assss" + users.get(i).getLogin_name_() + i);
                            }
                        }
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }
                };
                // A new AppExecutors is passed on every click.
                userTypeRespository = UserTypeRespository.getInstance(new AppExecutors(), LocalUserDataSource.getInstance());
                userTypeRespository.findUserBeanLast(loadUserTypeCallBack);
                break;
        }
    }

    /**
     * The order of the adds fixes each page's index and therefore the values currentTabIndex can
     * take.
     */
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        testCircleFragment = TestCircleFragment.getInstance();

        fragmentList.add(testCircleFragment);
        easeContactListFragment = (EaseContactListFragment1Copy) EaseContactListFragment1Copy.newInstance();
        fragmentList.add(easeContactListFragment);
        conversationListFragment = (ConversationListFragment) ConversationListFragment.getInstance();
        // A conversation tap opens ChatActivity with the conversation id under the extra key
        // "userId".
        conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {

            @Override
            public void onListItemClicked(EMConversation conversation) {
                startActivity(new Intent(getActivity(), ChatActivity.class)
                        .putExtra("userId", conversation.conversationId()));
            }
        });

        conversationListFragment.setOnIvMoreClickListener(new EaseConversationListFragment.OnIvMoreClickListener() {
            @Override
            public void onItemClickListener() {
                Intent intent = new Intent(getActivity(), KbMoreActivity.class);
                // The contact map is nested two lists deep (list1 holds list, which holds
                // userlist) and stored under "list". KbMoreActivity must unwrap the same shape.
                List list = new ArrayList<>();
                list.add(userlist);
                Bundle bundle = new Bundle();
                ArrayList list1 = new ArrayList<>();
                list1.add(list);
                bundle.putParcelableArrayList("list", list1);
                intent.putExtras(bundle);
                KbMoreActivity.show(getActivity(), intent);
            }
        });

        fragmentList.add(conversationListFragment);
        // The adapter gets the map that is current when the pager is built, which is null if the
        // first contact fetch failed.
        KmAdapter kmAdapter = new KmAdapter(getContext(), getChildFragmentManager(), userlist, fragmentList);
        vpMaterialDetail.setAdapter(kmAdapter);
        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        tabMaterialLayout.setTabMode(TabLayout.MODE_FIXED);
        // The limit equals the page count, 3, so all pages stay alive and the refresh calls from
        // the tasks reach live fragments.
        vpMaterialDetail.setOffscreenPageLimit(fragmentList.size());
        // Both this listener and the tab listener below set currentTabIndex, so it follows swipes
        // and tab taps alike.
        vpMaterialDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tabMaterialLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
            }
        });


    }


    /**
     * Makes a blocking server call, so it runs only from the tasks' doInBackground. It maps each
     * username to DemoHelper's stored EaseUser, or to a new EaseUser when none exists, and sets
     * its initial letter. For example, server names [a, b] give a two-entry map keyed a and b. It
     * assigns the result to userlist and returns it; on HyphenateException it returns null, which
     * the callers then store into userlist.
     */
    private Map<String, EaseUser> getContacts() {
        try {
            List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
            userlist = new HashMap<String, EaseUser>();
            for (String username : usernames) {
                EaseUser user = DemoHelper.getInstance().getUserInfo(username);
                if (user == null) {
                    user = new EaseUser(username);
                    EaseCommonUtils.setUserInitialLetter(user);
                    userlist.put(username, user);
                }
                EaseCommonUtils.setUserInitialLetter(user);
                userlist.put(username, user);
            }
            return userlist;
        } catch (HyphenateException e) {
            e.printStackTrace();
            return null;
        }
    }


    public void setAddFriendButton(boolean isVisible) {
    }


    /**
     * The first fetch, started once from initHuanxing. doInBackground runs on a worker thread and
     * onPostExecute on the main thread, which builds the pager.
     */
    public class MyAsyncTask extends AsyncTask<Void, Integer, Map<String, EaseUser>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, EaseUser> doInBackground(Void... integers) {
            userlist = getContacts();
            try {
                // get all groups
                emGroups = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            return userlist;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }


        @Override
        protected void onPostExecute(Map<String, EaseUser> map) {
            super.onPostExecute(map);
            // The pager is built even when the contact fetch failed and the map is null.
            initViewPager();
        }

    }


    /**
     * The same fetch as MyAsyncTask, but it refreshes the current page instead of building the
     * pager. Each change event starts a new instance.
     */
    public class MyAsyncTask1 extends AsyncTask<Void, Integer, Map<String, EaseUser>> {

        @Override
        protected Map<String, EaseUser> doInBackground(Void... integers) {
            userlist = getContacts();

            try {
                // get all groups
                emGroups = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            return userlist;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Map<String, EaseUser> map) {
            super.onPostExecute(map);
            // Index 0 calls conversationListFragment.refresh, index 1 reloads the contact list,
            // and index 2 does nothing here.
            if (currentTabIndex == 0) {
                // refresh conversation list
                if (conversationListFragment != null) {
                    conversationListFragment.refresh();
                }
            } else if (currentTabIndex == 1) {
                if (easeContactListFragment != null) {
                    easeContactListFragment.reloadContacts();
                }
            }
        }

    }


}
