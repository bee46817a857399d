/*
 * Hosts a three-page tab screen whose pages are the conversation, circle and contact fragments,
 * shown in a ViewPager with custom tab views and a drop-down "add" menu. initView runs initTabs
 * first because updateRedPoint reads the custom view of tab 2, which only exists after initTabs
 * has set it. registerReceivers hooks this fragment into the Hyphenate contact listener and into
 * local broadcasts for contact and group changes, which reload the contact page, and onDestroy
 * removes both. Menu items open other screens, and the publish item reloads the circle page when
 * that screen returns RESULT_OK.
 */
package com.solnovik.exampletest.ui.friend;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMContactListener;
import com.hyphenate.chat.EMClient;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.friend.KmAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.ui.friend.activity.AddKBUpdateActivity;
import com.solnovik.exampletest.ui.friend.activity.FaceGroupUpdateActivity;
import com.solnovik.exampletest.ui.friend.activity.InitiateGroupChatUpdateActivity;
import com.solnovik.exampletest.ui.friend.activity.PublishUpdateDynamicActivity;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;
import com.solnovik.exampletest.ui.fragment.friend.fragment.ConversationListFragment;
import com.solnovik.exampletest.ui.friend.fragment.EaseContactUpdateFragment;
import com.solnovik.exampletest.ui.friend.fragment.TestCircleFragmentUpdate;
import com.solnovik.exampletest.ui.scancode.CaptureActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.ui.fragment.pop.DLPopItem;
import com.solnovik.exampletest.ui.fragment.pop.DLPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Listens for contact events from the Hyphenate client while it is shown; registration happens in
 * initView and removal in onDestroy.
 */
public class FriendFragment extends BaseFragment implements EMContactListener {
    public static final String TAG = "FriendFragment";
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpMaterialDetail;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    private List<Fragment> fragments;
    /**
     * Index order must match the order in which initTabs adds the fragments, because KmAdapter
     * receives both lists and pairs them by position.
     */
    private String[] tabTitles = {"消息", "上岸圈", "好友"};
    /**
     * Built anew on each click while no menu is showing, so a menu that is already open is never
     * replaced.
     */
    private DLPopupWindow popMenu;
    /**
     * These three page references are null until initTabs runs, which is why every method that
     * uses them checks for null first.
     */
    private ConversationListFragment conversationFragment;
    private TestCircleFragmentUpdate circleFragment;
    private EaseContactUpdateFragment contactFragment;

    /**
     * Takes no arguments, so the fragment has no Bundle state to restore.
     */
    public static FriendFragment newInstance() {
        FriendFragment fragment = new FriendFragment();
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_km;
    }

    @Override
    protected void initView(View rootView) {
        // Order matters: tabs and their custom views must exist before the red dot is looked up.
        initTabs();
        updateRedPoint();
        registerReceivers();

    }

    /**
     * Subscribes to the two change sources; onDestroy relies on localBroadcastManager being
     * non-null to know this ran.
     */
    private void registerReceivers() {
        //华信联系人管理监听器
        EMClient.getInstance().contactManager().setContactListener(this);
        //创建本地广播管理者的实例
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        //通过IntentFilter对象过滤我们想要让哪些广播接收者接收到我们发送的广播
        IntentFilter intentFilter = new IntentFilter();
        // The action strings must match exactly what senders put on their local broadcasts, or the
        // receiver will never fire.
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        //构造广播接收者实例
        contactChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast can arrive after the fragment has detached; in that case the
                // reload is skipped.
                if (getActivity() != null)
                    refreshContactList();
            }
        };
        //注册本地广播接收者
        localBroadcastManager.registerReceiver(contactChangeReceiver, intentFilter);
    }

    /**
     * Assigned in registerReceivers and read in onDestroy to unregister the same receiver
     * instance.
     */
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver contactChangeReceiver;

    /**
     * Creates an InviteMessageDao on each call and shows the red dot on the contact tab only when
     * the unread count is above zero; for example, 3 gives VISIBLE and 0 gives GONE. It needs
     * initTabs to have run first, otherwise the tab has no custom view.
     */
    public void updateRedPoint() {
        InviteMessageDao messageDao = new InviteMessageDao(getActivity());
        View v = tabLayout.getTabAt(2).getCustomView();
        View redpoint = v.findViewById(R.id.redpoint);
        int unreadCount = messageDao.getUnreadMessagesCount();
        if (unreadCount > 0) {
            redpoint.setVisibility(View.VISIBLE);
        } else {
            redpoint.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_add})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_add) {
            // A tap while the menu is open does nothing; otherwise a fresh five-item menu is built
            // and shown.
            if (popMenu != null && popMenu.isShowing()) {
            } else {

                List<DLPopItem> mList = new ArrayList<>();
                DLPopItem item = new DLPopItem(R.mipmap.iv_group_chat, "发起群聊", 0x00FFFFFF);
                mList.add(item);
                item = new DLPopItem(R.mipmap.iv_add_friend1, "添加朋友", 0x00FFFFFF);
                mList.add(item);
                item = new DLPopItem(R.mipmap.iv_face_group, "面对面加群", 0x00FFFFFF);
                mList.add(item);
                item = new DLPopItem(R.mipmap.iv_scan, "扫一扫", 0x00FFFFFF);
                mList.add(item);
                item = new DLPopItem(R.mipmap.iv_postnews, "发布动态", 0x00FFFFFF);
                mList.add(item);
                popMenu = new DLPopupWindow(getActivity(), mList, 2);
                popMenu.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
                    @Override
                    public void OnClick(int position) {
                        // Positions follow the order in which items were added to mList, so
                        // reordering the list requires reordering these cases.
                        switch (position) {
                            case 0: //发起群聊
                                InitiateGroupChatUpdateActivity.start(getActivity(), 25);
                                break;
                            case 1: //添加朋友
                                AddKBUpdateActivity.start(getActivity());
                                break;
                            case 2: //面对面加群
                                FaceGroupUpdateActivity.start(getActivity());
                                break;
                            case 3: //扫一扫
                                // Asks for storage and camera permissions together, and the
                                // scanner opens only when the emitted Boolean is true.
                                String[] per = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                                RxPermissions rxPermissions = new RxPermissions(getActivity());

                                // If no answer arrives within 2000 ms, the timeout sends an error
                                // to the second consumer, which only logs it, so the scanner is
                                // not opened.
                                rxPermissions.request(per)
                                        .timeout(2000, TimeUnit.MILLISECONDS)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (aBoolean) {
                                                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                                    startActivity(intent);
                                                } else
                                                    ToastUtils.show("没有相机权限，请在[设置]> [权限]中打开权限");
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                LogUtils.debug(TAG, "permission request failed: " + throwable);
                                            }
                                        });
                                break;
                            case 4: //发布动态
                                Intent intent = new Intent(getActivity(), PublishUpdateDynamicActivity.class);
                                // The result arrives through the helper's callback, and only
                                // RESULT_OK reloads the circle feed; any other code leaves the
                                // feed unchanged.
                                new ActivityResultHelper(getActivity()).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                    @Override
                                    public void onResult(int resultCode, Intent data) {
                                        if (resultCode == Activity.RESULT_OK) {
                                            if (circleFragment != null)
                                                circleFragment.loadFriendCircle(false);
                                        }
                                    }
                                });
                                break;
                        }
                    }
                });
                // The menu drops down under the add icon with a 10 px vertical offset.
                popMenu.showAsDropDown(iv_add, 0, 10);
            }
        }
    }

    /**
     * Public hook for callers outside this class; it does nothing before initTabs has created the
     * page.
     */
    public void refreshConversationList() {
        if (conversationFragment != null)
            conversationFragment.refresh();
    }

    /**
     * Also called by the broadcast receiver; it does nothing if the contact page does not exist
     * yet.
     */
    public void refreshContactList() {
        if (contactFragment != null)
            contactFragment.reloadData();
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        // getInstance returns a type that must be cast; the cast is stored so
        // refreshConversationList can call refresh on it.
        conversationFragment = (ConversationListFragment) ConversationListFragment.getInstance();
        fragments.add(conversationFragment);
        circleFragment = TestCircleFragmentUpdate.newInstance();
        fragments.add(circleFragment);
        contactFragment = EaseContactUpdateFragment.newInstance();
        fragments.add(contactFragment);
        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        KmAdapter mainAdapter = new KmAdapter(getContext(), getChildFragmentManager(), fragments, tabTitles);
        vpMaterialDetail.setAdapter(mainAdapter);
        tabLayout.setupWithViewPager(vpMaterialDetail);
        // Every tab's default view is replaced by the adapter's custom view, because
        // updateRedPoint and the selection listener look up redpoint and tv_tab inside it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(mainAdapter.createTabView(i));
            }
        }
        // Tab 1 is selected and bolded by hand, because the listener below is added only after
        // this selection and would not fire for it.
        tabLayout.getTabAt(1).select();
        TextView tv_tab = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_tab);
        tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Keeps exactly the selected tab's title bold: it bolds on select and resets to normal on
        // unselect.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv_tab = tab.getCustomView().findViewById(R.id.tv_tab);
                tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_tab = tab.getCustomView().findViewById(R.id.tv_tab);
                tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the contact listener; otherwise the client would keep a reference to this
        // destroyed fragment.
        EMClient.getInstance().contactManager().removeContactListener(this);
        // Unregisters only when registerReceivers ran, using the same receiver instance it
        // registered.
        if (localBroadcastManager != null) {
            //反注册广播
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(contactChangeReceiver);
        }
    }

    @Override
    public void onContactAdded(String username) {
        // The contact callbacks only log or do nothing; reloading the contact page is driven by
        // the local broadcasts instead.
        LogUtils.debug(TAG, "消息接受到onContactAdded");
    }

    @Override
    public void onContactDeleted(String username) {
    }

    @Override
    public void onContactInvited(String username, String reason) {
        LogUtils.debug(TAG, "消息接受到onContactInvited");
    }

    @Override
    public void onFriendRequestAccepted(String username) {
        LogUtils.debug(TAG, "消息接受到onFriendRequestAccepted");
    }

    @Override
    public void onFriendRequestDeclined(String username) {
    }
}
