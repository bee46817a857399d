/*
 * Shows a tabbed social screen: a ViewPager holds a conversation list, a circle page and a contact
 * list, with a badge for unread invitations and a pop-up "add" menu. initView builds the pager
 * first and then registers two listeners: a contact listener on the chat client and a local
 * broadcast receiver for contact and group changes. When a broadcast arrives, the receiver reads
 * the unread count from InviteMessageDao, updates the badge and the host activity's label, and
 * calls refreshUI to reload the child lists. onDestroyView unregisters both listeners, so they
 * live only as long as the fragment's view. The receiver and the conversation click path cast or
 * use the host activity, so the fragment expects to sit inside MainActivity.
 */
package com.solnovik.exampletest.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMultiDeviceListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.huanxing.NewFriendsMsgActivity;
import com.solnovik.exampletest.ui.scancode.CaptureActivity;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.KmAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.friend.EaseContactListFragment2;
import com.solnovik.exampletest.ui.fragment.friend.TestCircleFragment;
import com.solnovik.exampletest.ui.fragment.friend.activity.AddKBActivity;
import com.solnovik.exampletest.ui.friend.activity.InitiateGroupChatActivity1;
import com.solnovik.exampletest.ui.fragment.friend.activity.face_group.FaceGroupActivity;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;
import com.solnovik.exampletest.ui.fragment.friend.fragment.ConversationListFragment;
import com.solnovik.exampletest.ui.fragment.pop.DLPopItem;
import com.solnovik.exampletest.ui.fragment.pop.DLPopupWindow;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FriendFragment extends BaseFragment {

    public static final String TAG = "FriendFragment";

    /**
     * Takes no arguments, so every instance starts from the same state and builds its pages in
     * initView.
     */
    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_km;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // This fragment works without a presenter and talks to the chat SDK and its child
        // fragments directly.
        return null;
    }
    private List<EMGroup> emGroups = new ArrayList<>();
    @BindView(R.id.tab_material_layout)
    TabLayout tabMaterialLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpMaterialDetail;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.unread_msg_number)
    TextView unread_msg_number;

    /**
     * Filled in initViewPager. The order of this list sets the tab order: 0 is conversations, 1 is
     * the circle page, 2 is contacts.
     */
    private List<Fragment> fragmentList;
    /**
     * Tracks the selected page. Both the pager listener and the tab listener write it, so either
     * way of switching tabs keeps it current.
     */
    private int currentTabIndex;
    /**
     * Set only by getContacts. initViewPager passes whatever value it holds at that moment to
     * KmAdapter.
     */
    private Map<String, EaseUser> userlist;
    private ConversationListFragment conversationListFragment;
    private TestCircleFragment testCircleFragment;
    private EaseContactListFragment2 easeContactListFragment2;
    private LocalBroadcastManager broadcastManager;
    /**
     * The receiver is kept in a field so onDestroyView can unregister the same instance it
     * registered.
     */
    private BroadcastReceiver broadcastReceiver;
    private EMContactListener contactListener;


    @Override
    protected void initView(View parent) {
        initViewPager();
        registerBroadcastReceiver();
    }

    /**
     * Registers the SDK contact listener and the local broadcast receiver. It runs after
     * initViewPager, so refreshUI can find the child fragments once broadcasts start arriving.
     */
    private void registerBroadcastReceiver() {
        // Only the added, invited and request-accepted events are logged; delete and decline
        // events are ignored. Nothing here updates the UI, which is left to the broadcast
        // receiver.
        contactListener = new EMContactListener() {
            @Override
            public void onContactAdded(String s) {
                LogUtil.e("sssss", "消息接受到onContactAdded");
            }

            @Override
            public void onContactDeleted(final String s) {
            }

            @Override
            public void onContactInvited(String username, String reason) {
                LogUtil.e("sssss", "消息接受到onContactInvited");
            }

            @Override
            public void onFriendRequestAccepted(String s) {
                LogUtil.e("sssss", "消息接受到onFriendRequestAccepted");
            }

            @Override
            public void onFriendRequestDeclined(String s) {
            }
        };
        // Installed with setContactListener and taken off in onDestroyView through
        // removeContactListener, using the same reference.
        EMClient.getInstance().contactManager().setContactListener(contactListener);

        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // The receiver listens for just these two action strings, and senders must use exactly
        // these values.
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // getActivity is null once the fragment is detached. In that case the whole update
                // is skipped, because the DAO and the MainActivity cast both need it.
                if (getActivity() != null) {
                    InviteMessageDao dao = new InviteMessageDao(getActivity());
                    // The count is read again for each use. With 3 unread invitations the badge
                    // shows "3" and becomes visible. With 0 it turns INVISIBLE, which hides it but
                    // keeps its layout space.
                    if (dao.getUnreadMessagesCount() > 0) {
                        LogUtil.e("aaaaaaaa", dao.getUnreadMessagesCount() + "");
                        // The badge field can be null after the view is unbound while the receiver
                        // is still registered, so each view access is guarded.
                        if (null != unread_msg_number) {
                            unread_msg_number.setText(dao.getUnreadMessagesCount() + "");
                            unread_msg_number.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (null != unread_msg_number) {
                            unread_msg_number.setVisibility(View.INVISIBLE);
                        }
                    }
                    ((MainActivity) getActivity()).updateUnreadLabel();

                    LogUtil.e("sssss", "消息接受到了");
                    refreshUI();
                }

            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        // Listeners come off before super.onDestroyView. Nulling the fields makes a second call
        // skip the removal.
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

    /**
     * Posts its work to the UI thread because the label update and the list refresh both touch
     * views.
     */
    private void refreshUIWithMessage() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // refresh unread count
                ((MainActivity) getActivity()).updateUnreadLabel();
                // refresh conversation list
                if (conversationListFragment != null) {
                    conversationListFragment.refresh();
                }
            }
        });
    }

    public boolean isConflict = false;
    private boolean isCurrentAccountRemoved = false;

    /**
     * 一个群组的多点登录监听
     */
    public class MyMultiDeviceListener implements EMMultiDeviceListener {

        @Override
        public void onGroupEvent(int event, String target, final List<String> username) {

            // Only event code 13 is acted on, by finishing the current ChatActivity instance.
            // Every other code falls through to the default and is ignored.
            switch (event) {
                case 13:
                    ChatActivity.instance.finish();
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onContactEvent(int i, String s, String s1) {
        }
    }

    @OnClick({R.id.iv_add})
    public void onViewClicked(View view) {
        // Only iv_add is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_add:
                // Opening the menu counts as seeing the badge, so the badge is hidden.
                if (unread_msg_number.getVisibility() == View.VISIBLE) {
                    unread_msg_number.setVisibility(View.INVISIBLE);
                }
                // The order items are added in sets their positions in the OnClick switch below.
                // Reordering them means changing the cases to match.
                List<DLPopItem> items = new ArrayList<>();
                items.add(new DLPopItem(R.mipmap.add_group_chat, "发起群聊", 0xffffff));
                items.add(new DLPopItem(R.mipmap.add_kb, "添加朋友", 0xffffff));
                items.add(new DLPopItem(R.mipmap.face_group, "面对面加群", 0xffffff));
                items.add(new DLPopItem(R.mipmap.iv_sao, "扫一扫", 0xffffff));

                // The last item, at position 4, carries the invitation count. With 2 unread it
                // gets count 2; otherwise it gets 0.
                DLPopItem item = new DLPopItem(R.mipmap.iv_message, "消息", 0xffffff);
                InviteMessageDao inviteMessgeDao = new InviteMessageDao(getActivity());
                if (inviteMessgeDao.getUnreadMessagesCount() > 0) {
                    LogUtil.e("aaaaaaaa", inviteMessgeDao.getUnreadMessagesCount() + "");
                    item.setCount(inviteMessgeDao.getUnreadMessagesCount());
                } else {
                    item.setCount(0);
                }
                items.add(item);

                // A new popup is built on every click and replaces the one stored in the field, so
                // each menu reflects the current count.
                popupWindow = new DLPopupWindow(getActivity(), items, 1);

                popupWindow.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
                    @Override
                    public void OnClick(int position) {
                        switch (position) {
                            case 0:
                                InitiateGroupChatActivity1.start(getActivity(), 25);
                                break;
                            case 1:
                                AddKBActivity.show(getActivity());
                                break;
                            case 2:
                                FaceGroupActivity.show(getActivity());
                                break;
                            case 3:
                                // Both permissions are requested together. RxPermissions emits
                                // true only when all of them are granted, and the scanner opens
                                // only in that case.
                                String[] permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA};
                                RxPermissions rxPermissions = new RxPermissions(getActivity());
                                // throttleFirst lets the first result through and drops any others
                                // within the next 2000 ms, so one tap cannot start the scanner
                                // twice.
                                rxPermissions.request(permissions)
                                        .throttleFirst(2000, TimeUnit.MILLISECONDS)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (aBoolean == true) {
                                                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                                    startActivity(intent);
                                                } else {
                                                    T.shortLong("没有相机权限，请在[设置]> [权限]中打开权限");
                                                }
                                            }
                                        });
                                break;
                            case 4:
                                // The stored unread count is reset to 0 before the list opens, so
                                // the next badge check shows nothing until new invitations arrive.
                                InviteMessageDao inviteMessgeDao = new InviteMessageDao(getActivity());
                                inviteMessgeDao.saveUnreadMessageCount(0);
                                NewFriendsMsgActivity.show(getActivity());
                                break;
                        }
                    }
                });
                // Anchored below the add icon, shifted 10 pixels down.
                popupWindow.showAsDropDown(iv_add, 0, 10);
                break;
        }
    }

    private DLPopupWindow popupWindow;

    /**
     * Null checks allow a call before initViewPager has run. The circle page is not refreshed
     * here.
     */
    public void refreshUI() {
        if (conversationListFragment != null){
            conversationListFragment.refresh();
        }
        if (easeContactListFragment2 != null){
            easeContactListFragment2.refresh();
        }
    }


    private void initViewPager() {
        fragmentList = new ArrayList<>();
        /**
         * 创建消息列表页面
         */
        conversationListFragment = (ConversationListFragment) ConversationListFragment.getInstance();
        // Tapping your own conversation only shows a toast. Otherwise ChatActivity opens with
        // userId set to the conversation id. chatType is 3 for a chat room and 2 for any other
        // group, and it is left unset for one-to-one chats.
        conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {

            @Override
            public void onListItemClicked(EMConversation conversation) {
                String username = conversation.conversationId();
                if (username.equals(EMClient.getInstance().getCurrentUser()))
                    Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                else {
                    // start chat acitivity
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    if (conversation.isGroup()) {
                        if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            intent.putExtra("chatType", 3);
                        } else {
                            intent.putExtra("chatType", 2);
                        }
                    }
                    intent.putExtra("userId", username);
                    // Started for a result with request code 0.
                    startActivityForResult(intent, 0);
                }
            }
        });

        // Added first, so conversations are tab 0.
        fragmentList.add(conversationListFragment);


        testCircleFragment = TestCircleFragment.getInstance();

        fragmentList.add(testCircleFragment);


        easeContactListFragment2 = (EaseContactListFragment2) EaseContactListFragment2.getInstance();
        fragmentList.add(easeContactListFragment2);

        // The adapter gets the child fragment manager, so the pages are owned by this fragment and
        // not by the activity.
        KmAdapter adapter = new KmAdapter(getContext(), getChildFragmentManager(), userlist, fragmentList);
        vpMaterialDetail.setAdapter(adapter);
        // Tabs take their titles and count from the adapter once it is set, which is why this call
        // comes after setAdapter.
        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        tabMaterialLayout.setTabMode(TabLayout.MODE_FIXED);
        // The limit equals the page count, 3 here, so no page is torn down when off screen and
        // refreshUI always reaches fragments that are still alive.
        vpMaterialDetail.setOffscreenPageLimit(fragmentList.size());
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
     * Builds a username-to-EaseUser map from the server's contact list. A known user info is
     * reused; an unknown name gets a new EaseUser. Either way its initial letter is set, and
     * duplicate names overwrite each other. If the server call throws HyphenateException, the
     * stack trace is printed and null is returned.
     */
    private Map<String, EaseUser> getContacts() {
        try {
            List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
            // The new map replaces userlist only after the server call succeeds. On failure the
            // previous map stays in place.
            userlist = new HashMap<String, EaseUser>();
            for (String username : usernames) {
                EaseUser user = DemoHelper.getInstance().getUserInfo(username);
                // 获取(或创建)好友对象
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
        }
        return null;
    }

}
