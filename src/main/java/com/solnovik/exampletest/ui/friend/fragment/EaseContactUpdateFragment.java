/*
 * Fragment for a contact screen that shows three lists (official groups, other joined groups and
 * friends) plus a badge for unread friend requests. lazyLoad draws the badge, starts the group
 * load if no official group has matched yet, and shows CallManager's contact list, redrawing it
 * whenever CallManager reports fresh data. The group path fetches joined groups from the server on
 * an IO thread, then on the main thread asks the presenter for one page of official groups;
 * showOfficialGroup, the OfficialGroupContract callback, moves matching groups out of joinedGroups
 * into officialGroups and then builds both group lists. Swipe-to-refresh and reloadData rerun
 * these loads, and a friend row's context menu deletes that contact on the server and locally.
 */
package com.solnovik.exampletest.ui.friend.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.friend.ContactOfficialGroupAdapter;
import com.solnovik.exampletest.adapter.friend.ContactPersonFriendAdapter;
import com.solnovik.exampletest.adapter.friend.ContactPersonGroupAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.friend.OfficialGroupBean;
import com.solnovik.exampletest.bean.login.RemarkBean;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.ui.easechat.NewFriendsMsgUpdateActivity;
import com.solnovik.exampletest.ui.friend.FriendFragment;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.ui.friend.activity.huanxing.CallManager;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ContactDao;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;
import com.solnovik.exampletest.ui.social.OfficialGroupContract;
import com.solnovik.exampletest.ui.friend.model.FriendContactModel;
import com.solnovik.exampletest.ui.friend.presenter.FriendContactPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * contact list
 */
public class EaseContactUpdateFragment extends BaseFragment<FriendContactPresenter> implements OfficialGroupContract.OfficialGroupView {

    @BindView(R.id.rv_officialgroup)
    RecyclerView rv_officialgroup;
    @BindView(R.id.rv_persongroup)
    RecyclerView rv_persongroup;
    @BindView(R.id.rv_friend)
    RecyclerView rv_friend;
    @BindView(R.id.constraintlayout)
    ConstraintLayout constraintlayout;
    @BindView(R.id.tv_friendRequest)
    TextView tv_friendRequest;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.unread_msg_number)
    TextView unread_msg_number;


    /**
     * Replaced wholesale by each server fetch; after showOfficialGroup it holds only groups that
     * are not official.
     */
    private List<EMGroup> joinedGroups = new ArrayList<>();//人加入的群
    /**
     * Only grows; once it holds any group, lazyLoad no longer starts the group load.
     */
    private List<EMGroup> officialGroups = new ArrayList<>();//官方群

    /**
     * Taken from CallManager and reassigned on every refresh, so it may be null before CallManager
     * has loaded contacts.
     */
    private List<EaseUser> friendUsers;//好友
    private ContactPersonFriendAdapter friendAdapter;
    /**
     * Holds only the newest subscription, because each loadJoinedGroups call overwrites it.
     */
    private Disposable loadDisposable;

    /**
     * Rows asked for in the single official group request; only page 1 is ever requested.
     */
    private int pageSize = 100;


    /*
     * 初始P层
     * */
    @Override
    protected FriendContactPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FriendContactPresenter(new FriendContactModel(), this);
    }

    /*
     * 获取界面id
     * */
    @Override
    protected int getLayoutId() {
        return R.layout.ease_fragment_contact_update;
    }

    /*
     * 初始化View
     * */
    @Override
    protected void initView(View rootView) {
        swipeRefreshLayout.setColorSchemeResources(R.color.color_0078ff);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();

                // The spinner is cleared after a fixed 2000 ms whether or not the loads have
                // finished. The null check covers the view having been unbound in the meantime.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

        refreshRequestBadge();


        //0.获取官方群
        if (officialGroups.size() == 0) {
            loadJoinedGroups();
        }

        //1.获取好友列表
        friendUsers = CallManager.getInstance().getContactList();
        if (friendUsers == null)
            CallManager.getInstance().refreshContactList();
        // Listener that redraws the friend list when CallManager reports its data is ready,
        // including after the refreshContactList call above.
        CallManager.getInstance().setOnDataFinishedListener(new CallManager.OnDataFinishedListener() {
            @Override
            public void onDataFinished() {
                refreshFriendList();
            }
        });
        // Draws whatever list is available now, even a null one, without waiting for the listener.
        refreshFriendList();
    }

    private void loadJoinedGroups() {
        // observeOn moves the map step onto the IO thread, so the blocking server call never runs
        // on the main thread.
        Observable.just(joinedGroups).observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<List<EMGroup>, List<EMGroup>>() {
                    @Override
                    public List<EMGroup> apply(List<EMGroup> emGroups) throws Exception {
                        try {
                            // The whole field is replaced by the server list; on a
                            // HyphenateException the previous list stays and is still passed on.
                            joinedGroups = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                            LogUtils.d("TAG", "个人群数量" + joinedGroups.size());

                        } catch (HyphenateException e) {
                            e.printStackTrace();
                            LogUtils.d("TAG", "error.message=" + e.getMessage());
                            return joinedGroups;
                        }
                        return joinedGroups;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<EMGroup>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(List<EMGroup> message) {
                        // The emitted list is not used; the official group request only needs the
                        // paging JSON, and matching against joinedGroups happens later in
                        // showOfficialGroup.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("page_size", pageSize);
                            jsonObject.put("page_number", "1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The presenter may already be gone when this runs late on the main
                        // thread.
                        if (presenter != null) {
                            presenter.loadOfficialGroup(jsonObject.toString());
                        }
                    }

                    // Errors from the chain stop it here without any UI change.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    private void refreshFriendList() {
        // The first call builds the adapter with its header and click handling. Later calls swap
        // CallManager's current contact list into friendUsers and the adapter.
        if (friendAdapter == null) {
            //添加头布局
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chat_title1, null, false);
            ((TextView) headerView.findViewById(R.id.textView)).setText("我的考伴");
            friendAdapter = new ContactPersonFriendAdapter(R.layout.item_friend_contact1, friendUsers);
            friendAdapter.addHeaderView(headerView);
            // The adapter already exists at this point, so later calls take the else branch even
            // if this early return was hit.
            if (rv_friend == null) return;
            rv_friend.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_friend.setAdapter(friendAdapter);
            rv_friend.setNestedScrollingEnabled(false);
            registerForContextMenu(rv_friend);
            //点击事件
            friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatType", 1);
                    // Friend chats are opened with chatType 1; groups use 2 below.
                    intent.putExtra("userId", friendUsers.get(position).getUsername());
                    startActivity(intent);
                }
            });
        } else {
            // Picks up the latest contacts, for example after a deletion or a CallManager refresh,
            // and hands the same list to the adapter.
            friendUsers = CallManager.getInstance().getContactList();
            friendAdapter.setNewData(friendUsers);
        }

    }

    //刷新小圆点
    private void refreshRequestBadge() {
        InviteMessageDao inviteMessgeDao = new InviteMessageDao(getActivity());
        // With 3 unread requests the banner shows, reading "您有3条好友申请", and the badge shows "3";
        // with 0 the whole banner is hidden.
        if (inviteMessgeDao.getUnreadMessagesCount() > 0) {
            // The view fields are null once the binding is cleared, so view changes are skipped
            // then.
            if (constraintlayout != null) {
                constraintlayout.setVisibility(View.VISIBLE);
                tv_friendRequest.setText("您有" + inviteMessgeDao.getUnreadMessagesCount() + "条好友申请");
                unread_msg_number.setText("" + inviteMessgeDao.getUnreadMessagesCount());
            }
        } else {
            if (constraintlayout != null) {
                constraintlayout.setVisibility(View.GONE);
            }
        }

        // Lets the parent screen redraw its own red dot from the same unread count.
        FriendFragment parentFragment = (FriendFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.updateRedPoint();
        }
    }

    /*
     * 好友item点击事件
     * */
    protected String contextUsername;
    /**
     * Set when the context menu opens and read when an item is picked, so both refer to the friend
     * that was long-pressed.
     */
    protected EaseUser contextUser;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Subtracting one skips the header row, since friendUsers has no entry for the header that
        // the adapter shows first.
        contextUser = friendUsers.get(friendAdapter.getSelectedPosition() - 1);
        contextUsername = contextUser.getUsername();
        getActivity().getMenuInflater().inflate(R.menu.em_delete_contact, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Android offers context menu picks to every fragment in the activity until one returns
        // true, so a hidden fragment passes the item on.
        if (!getUserVisibleHint()) {
            return super.onContextItemSelected(item);
        }
        int id = item.getItemId();

        if (id == R.id.delete_contact) {

            try {

                // Deletion runs on a background thread, so the invite messages below are removed
                // right away without waiting for it to succeed.
                deleteContact2(contextUser);
                InviteMessageDao inviteMessageDao = new InviteMessageDao(getActivity());
                inviteMessageDao.deleteMessage(contextUser.getUsername());

            } catch (Exception e) {
                e.printStackTrace();

            }

            return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Shows a blocking progress dialog, then on a worker thread deletes the contact on the server,
     * in the local ContactDao and in CallManager's map, in that order. Afterwards it switches back
     * to the UI thread to close the dialog and update the list, or to show the error.
     */
    public void deleteContact2(final EaseUser tobeDeleteUser) {
        String st1 = getResources().getString(R.string.deleting);
        final String st2 = getResources().getString(R.string.Delete_failed);
        final ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setMessage(st1);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // Captured before the thread starts, so the callbacks use this activity even if the
        // fragment is detached later.
        final FragmentActivity activity = getActivity();
        new Thread(new Runnable() {
            public void run() {
                try {
                    // delete contact
                    EMClient.getInstance().contactManager().deleteContact(tobeDeleteUser.getUsername());
                    // remove user from memory and database
                    ContactDao dao = new ContactDao(activity);
                    dao.deleteContact(tobeDeleteUser.getUsername());
                    CallManager.getInstance().getContacts().remove(tobeDeleteUser.getUsername());

                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            // Removes the object from the list the adapter shows, so
                            // notifyDataSetChanged reflects the deletion without reloading.
                            friendUsers.remove(tobeDeleteUser);
                            friendAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (final Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            Toast.makeText(activity, st2 + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

                }

            }
        }).start();

    }

    /*
     * 显示修改的备注名
     * */
    @Override
    public void showRemark(RemarkBean remarkBean) {

    }

    /*
     * 显示官方群
     * */
    @Override
    public void showOfficialGroup(OfficialGroupBean officialGroupBean) {
        // State 1 is the success case; any other state only shows the response message.
        if (officialGroupBean.getState() == 1) {

            // Each official row is compared by id with every joined group. Matches are registered
            // as official with EaseAtMessageHelper, moved to officialGroups and removed through
            // the iterator, which avoids concurrent modification. Example: joined [A, B, C] and
            // official rows [B, X] leave officialGroups [B] and joinedGroups [A, C]; X still
            // appears in the official list.
            for (OfficialGroupBean.DataBean.RowsBean item : officialGroupBean.getData().getRows()) {
                Iterator<EMGroup> iterator = joinedGroups.iterator();
                while (iterator.hasNext()) {
                    EMGroup item1 = iterator.next();
                    if (item1.getGroupId().equals(item.getId_())) {

                        EaseAtMessageHelper.get().addOfficialId(item1.getGroupId());
                        officialGroups.add(item1);
                        //移除公共群
                        iterator.remove();
                    }
                }
            }

            //刷新公共群
            refreshGroupList();

            //官方群
            ContactOfficialGroupAdapter contactUpdateAdapter = new ContactOfficialGroupAdapter(R.layout.item_group_contact, officialGroupBean.getData().getRows());
            contactUpdateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //如果点击的是官方群，需要判断是否已加入该群，如果没有，提示未加入该群，如果有，进入到会话界面
                    EMGroup group = EMClient.getInstance().groupManager().getGroup(officialGroupBean.getData().getRows().get(position).getId_());
                    if (
                            !officialGroups.contains(group)
                    ) {
                        Toast.makeText(getActivity(), "你没有加入这个群", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("chatType", 2);
                        intent.putExtra("isOfficial", true);
                        intent.putExtra("userId", officialGroupBean.getData().getRows().get(position).getId_());
                        // Opens the official group chat with chatType 2, the isOfficial flag and
                        // request code 0.
                        startActivityForResult(intent, 0);
                    }

                }
            });
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chat_title1, null, false);
            ((TextView) headerView.findViewById(R.id.textView)).setText("官方群");
            contactUpdateAdapter.addHeaderView(headerView);


            // The adapter is built even when the view is gone; only attaching it is skipped.
            if (rv_officialgroup == null) return;
            rv_officialgroup.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_officialgroup.setAdapter(contactUpdateAdapter);

            rv_officialgroup.setNestedScrollingEnabled(false);
        } else {
            ToastUtils.show(officialGroupBean.getMsg());
        }


    }


    /**
     * Builds a new adapter for joinedGroups on every call. With more than 6 groups only the first
     * 6 are shown, with a "see more" footer. Example: 9 groups show 6 rows and the footer; tapping
     * it shows all 9, removes the footer and tells the adapter it is no longer truncated.
     */
    private void refreshGroupList() {


        //考伴群
        ContactPersonGroupAdapter contactGroupAdapter = new ContactPersonGroupAdapter(R.layout.item_group_contact, joinedGroups, joinedGroups.size() > 6);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chat_title1, null, false);
        ((TextView) headerView.findViewById(R.id.textView)).setText("考伴群");
        contactGroupAdapter.addHeaderView(headerView);

        LogUtils.d("zzzzzz个数", joinedGroups.size() + "");
        if (joinedGroups.size() > 6) {
            // subList is a view backed by joinedGroups, so the row positions 0 to 5 still match
            // joinedGroups for the click handler below.
            contactGroupAdapter.setNewData(joinedGroups.subList(0, 6));
            View footerview = LayoutInflater.from(getActivity()).inflate(R.layout.item_seemore, null, false);
            contactGroupAdapter.addFooterView(footerview);
            TextView tv_seemore = footerview.findViewById(R.id.tv_seemore);
            tv_seemore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactGroupAdapter.setNewData(joinedGroups);
                    contactGroupAdapter.removeFooterView(footerview);
                    contactGroupAdapter.setHiddenSize(false);
                }
            });
        }


        if (rv_persongroup == null) return;
        rv_persongroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_persongroup.setNestedScrollingEnabled(false);
        rv_persongroup.setAdapter(contactGroupAdapter);

        contactGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("chatType", 2);
                // Positions index joinedGroups directly, which fits both the truncated and the
                // full list since both start at index 0.
                intent.putExtra("userId", joinedGroups.get(position).getGroupId());
                startActivity(intent);
            }
        });
    }

    /**
     * refresh ui
     */
    public void reloadData() {
        // Two paths end in loadJoinedGroups: the direct call below and GroupLoadTask's
        // onPostExecute, so the official group request can run twice per refresh. The friend list
        // updates when CallManager fires the listener set in lazyLoad.
        refreshRequestBadge();
        new GroupLoadTask().execute();

        loadJoinedGroups();
        CallManager.getInstance().refreshContactList();
    }

    public static EaseContactUpdateFragment newInstance() {
        EaseContactUpdateFragment easeContactUpdateFragment = new EaseContactUpdateFragment();
        return easeContactUpdateFragment;
    }

    //开启群加载线程
    public class GroupLoadTask extends AsyncTask<Void, Integer, List<EMGroup>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected List<EMGroup> doInBackground(Void... voids) {
            try {
                // Writes the shared field from the background thread; on failure the old list is
                // kept and returned.
                joinedGroups = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                LogUtils.d("TAG", "个人群数量" + joinedGroups.size());

            } catch (HyphenateException e) {
                e.printStackTrace();
                LogUtils.d("TAG", "error.message=" + e.getMessage());
            }
            return joinedGroups;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(List<EMGroup> result) {
            // The fetched result is not used here; loadJoinedGroups fetches again and continues
            // with the official group request.
            super.onPostExecute(result);

            loadJoinedGroups();
        }
    }


    @OnClick(R.id.constraintlayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.constraintlayout:
                Intent intent = new Intent(getActivity(), NewFriendsMsgUpdateActivity.class);

                // Any result from the friend request screen, even a cancel, redraws the badge,
                // since requests may have been read there.
                new ActivityResultHelper(getActivity()).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        refreshRequestBadge();
                    }
                });

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending group load from delivering to the presenter after the fragment is
        // destroyed; only the newest subscription is disposed.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

    }
}
