/*
 * Shows three lists: official groups fetched from the app server, the user's contacts, and joined
 * groups that are not official. refresh starts an AsyncTask that loads contacts and joined groups
 * through the Hyphenate SDK off the main thread. Its onPostExecute calls updateContactList, which
 * drops blacklisted users, sorts, asks the app server for remarks, names and avatars, and builds
 * the private group list. The official-group request runs at the same time; rowsBeanList,
 * emGroupsCopys and the adapters are shared, and whichever path finishes second rebuilds the
 * private group list, so official groups are excluded in either order. A long press on the contact
 * list opens a context menu that deletes a contact on a worker thread.
 */
package com.solnovik.exampletest.ui.fragment.friend;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.login.RemarkBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ContactDao;
import com.solnovik.exampletest.ui.fragment.friend.adapter.ChatGroupAdapter1;
import com.solnovik.exampletest.ui.fragment.friend.adapter.Genre;
import com.solnovik.exampletest.ui.fragment.friend.adapter.Genre1;
import com.solnovik.exampletest.ui.fragment.friend.adapter.GenreAdapter;
import com.solnovik.exampletest.ui.fragment.friend.adapter.GenreAdapter1;
import com.solnovik.exampletest.ui.fragment.friend.bean.EmGroupUpdate;
import com.solnovik.exampletest.bean.friend.OfficialGroupBean;
import com.solnovik.exampletest.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * contact list
 */
public class EaseContactListFragment2 extends BaseFragment{

    /**
     * Sorted, blacklist-filtered contacts. The same list object is handed to the contact section
     * and is refilled in place, so adapter notifications pick up changes.
     */
    private List<EaseUser> contactList = new ArrayList<>();
    protected boolean isConflict;
    /**
     * contact list in map
     */
    private Map<String, EaseUser> contactsMap;
    /**
     * Contact chosen when the context menu opened; onContextItemSelected reads it later.
     */
    protected EaseUser toBeProcessUser;
    protected String toBeProcessUsername;
    private List<EMGroup> emGroups = new ArrayList<>();
    /**
     * Joined groups from the server, replaced whole by the background task. It is checked when an
     * official group is clicked and supplies the private group list.
     */
    private List<EMGroup> emGroupsCopys = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A saved state carrying isConflict=true makes this return before super.onActivityCreated
        // runs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
            return;
            super.onActivityCreated(savedInstanceState);
    }

    public static Fragment getInstance() {
        EaseContactListFragment2 fragment = new EaseContactListFragment2();
        return fragment;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The index comes from the adapter's getPosition and is read from contactList, so it must
        // lie within contactList's bounds.
        toBeProcessUser = contactList.get(genreAdapter.getPosition());
        toBeProcessUsername = toBeProcessUser.getUsername();

        getActivity().getMenuInflater().inflate(R.menu.em_delete_contact, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Only a visible fragment handles the item. Delete returns true even when it threw,
        // because the exception is only printed.
        if (getUserVisibleHint()) {
            if (item.getItemId() == R.id.delete_contact) {
                try {
                    // delete contact
                    deleteContact(toBeProcessUser);
                    // remove invitation message
                    InviteMessageDao dao = new InviteMessageDao(getActivity());
                    dao.deleteMessage(toBeProcessUser.getUsername());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return super.onContextItemSelected(item);
    }

    /**
     * delete contact
     *
     * @param tobeDeleteUser
     */
    public void deleteContact(final EaseUser tobeDeleteUser) {
        // Shows a dialog that an outside touch cannot dismiss. It then runs the SDK, database and
        // in-memory removals on a plain thread; a failure at any step shows the failure text
        // followed by the exception's message.
        String st1 = getResources().getString(R.string.deleting);
        final String st2 = getResources().getString(R.string.Delete_failed);
        final ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setMessage(st1);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // Captured on the main thread because getActivity() returns null once the fragment is
        // detached, and the worker may finish after that.
        final FragmentActivity activity = getActivity();
        new Thread(new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().contactManager().deleteContact(tobeDeleteUser.getUsername());
                    // remove user from memory and database
                    ContactDao dao = new ContactDao(activity);
                    dao.deleteContact(tobeDeleteUser.getUsername());
                    DemoHelper.getInstance().getContactList().remove(tobeDeleteUser.getUsername());
                    // List and adapter changes are posted to the UI thread. remove drops the first
                    // element equal to tobeDeleteUser.
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            contactList.remove(tobeDeleteUser);
                            genreAdapter.notifyDataSetChanged();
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

    @Override
    protected void initView(View inflate) {

        // Only the person list gets the context menu. refresh then starts both data loads.
        registerForContextMenu(recycleView_person);
        refresh();

    }
    /**
     * Official groups from the last successful response. Until one arrives the list is empty, so
     * isOfficialGroup returns false for every group.
     */
    private List<OfficialGroupBean.DataBean.RowsBean> rowsBeanList=new ArrayList<>();
    private List<Genre1> genres=new ArrayList<>();
    /**
     * Kept so onDestroyView can cancel this request and its callbacks stop touching views.
     */
    private Disposable officialDisposable;
    private void requestofficialData() {
        RetrofitClient client = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092");
        // Asks for the first page of 20 official groups; both numbers are sent as JSON strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_size", "20");
            jsonObject.put("page_number", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = client.create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        Observable<OfficialGroupBean> observable = apiService.find_hx_group(Constants.Find_hx_group, body);
        // The map returns its input unchanged. Threading comes from schedulersTransformer and the
        // explicit subscribeOn/observeOn, which deliver results on the main thread where views are
        // changed.
        observable.map(new Function<OfficialGroupBean, OfficialGroupBean>() {
            @Override
            public OfficialGroupBean apply(OfficialGroupBean personZzbbBean) throws Exception {
                return personZzbbBean;
            }
        })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficialGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        officialDisposable = d;
                    }

                    @Override
                    public void onNext(OfficialGroupBean officialAccountBean) {
                        // State 1 counts as success; any other state shows the server's msg as a
                        // toast.
                        if (officialAccountBean.getState() == 1) {


                            rowsBeanList =officialAccountBean.getData().getRows();
                            // The first success creates the adapter and layout manager, and later
                            // ones only pass new data. The click listener below is set again on
                            // every success.
                            if(chatGroupAdapter1==null){
                                chatGroupAdapter1 = new ChatGroupAdapter1(getActivity(),rowsBeanList);
                                recycleView_group.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recycleView_group.setAdapter(chatGroupAdapter1);
                                recycleView_group.setNestedScrollingEnabled(false);
                            }else{
                                chatGroupAdapter1.setData(rowsBeanList);
                            }
                            chatGroupAdapter1.setOnItemClicklistener(new ChatGroupAdapter1.onItemClicklistener() {
                                @Override
                                public void onGroupItemClick(int position, String userId1) {

                                    EMGroup group = EMClient.getInstance().groupManager().getGroup(userId1);
                                    // A group chat (chatType 2) opens only when the SDK's local
                                    // group object is among the joined groups; otherwise a toast
                                    // is shown.
                                    if (!emGroupsCopys.contains(group)) {
                                        Toast.makeText(getActivity(), "你没有加入这个群", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                                        intent.putExtra("chatType", 2);
                                        intent.putExtra("userId", userId1);
                                        startActivityForResult(intent, 0);


                                    }


                                }
                            });
                            // genreAdapter1 exists only after updateContactList has run. If the
                            // contact task finished first, this rebuild removes the newly known
                            // official groups. If this response came first, updateContactList
                            // filters them later.
                            if (genreAdapter1 != null) {
                                updateGroupList();
                            }

                        } else {

                            com.solnovik.exampletest.utils.T.showShort(officialAccountBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Errors hide the loading state and show the message; onComplete only
                        // hides it.
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }



    /**
     * The two loads run independently and can finish in either order; the group-list rebuild in
     * both paths covers either order.
     */
    public void refresh() {
        MyAsyncTask myAsyncTask = new MyAsyncTask();
        myAsyncTask.execute();

        requestofficialData();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        LogUtil.i("EaseContactListFragment1","开始刷新");
    }

    public class MyAsyncTask extends AsyncTask<Void, Integer, Map<String, EaseUser>> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Map<String, EaseUser> doInBackground(Void... params) {
            // Runs off the main thread, so it only stores results in fields; views change in
            // onPostExecute. A HyphenateException during the group fetches is logged, any list not
            // yet reassigned keeps its old value, and the contacts are still returned.
            contactsMap = getContacts();
            try {
                emGroups = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                emGroupsCopys = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                LogUtil.e("zzzz", emGroups.size() + "");
                LogUtil.e("zzzz", emGroupsCopys.size() + "");
            } catch (HyphenateException e) {
                e.printStackTrace();
                LogUtil.e("zzzzzzzz", e.getMessage());
            }

            return contactsMap;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Map<String, EaseUser> stringEaseUserMap) {
            super.onPostExecute(stringEaseUserMap);
            // Runs on the main thread, so updateContactList may touch views.
            updateContactList();
        }
    }

    /**
     * obtain contact list from server and set to contactsMap
     */
    private Map<String, EaseUser> getContacts() {

        // Each server username gets DemoHelper's cached profile if one exists, or else a bare
        // EaseUser. Both get an initial letter for sorting. A HyphenateException returns null,
        // which updateContactList turns into a toast and an empty list.
        try {
            List<String> allContactsFromServer = EMClient.getInstance().contactManager().getAllContactsFromServer();
            Map<String, EaseUser> users = new HashMap<String, EaseUser>();
            for (String s : allContactsFromServer) {
                EaseUser user = DemoHelper.getInstance().getUserInfo(s);
                if (user == null) {
                    user = new EaseUser(s);
                    EaseCommonUtils.setUserInitialLetter(user);
                    users.put(s, user);
                } else {
                    EaseCommonUtils.setUserInitialLetter(user);
                    users.put(s, user);
                }
            }
            contactsMap = users;
            return contactsMap;
        } catch (HyphenateException e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Single-section list for the contact adapter, cleared and refilled on each successful remark
     * response.
     */
    private List<Genre> genres1=new ArrayList();
    /**
     * Sends every contact username in friend_id_list_, then copies remark, nickname and avatar
     * onto each user whose username equals a returned phone. Matching compares every contact with
     * every row; for example, 50 contacts and 50 rows make 2500 comparisons.
     */
    private void requestRemarkData(final List<EaseUser> mContents) {


        RetrofitClient client = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092");
        ApiService apiService = client.create(ApiService.class);
        JSONObject jsonObject = new JSONObject();

        JSONArray jsonArray = new JSONArray();
        try {
            for (EaseUser s : mContents) {
                jsonArray.put(s.getUsername());
                Log.i("zcb111","手机号"+s.getUsername()+"头像："+s.getAvatar()+"昵称:"+s.getNickname()+"备注"+s.getRemark());

            }
            jsonObject.put("friend_id_list_", jsonArray);
            LogUtil.e("zzzzzzz",jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        Observable<RemarkBean> observable = apiService.find_friend_describe(Constants.Find_friend_describe, body);
        observable.map(new Function<RemarkBean, RemarkBean>() {
            @Override
            public RemarkBean apply(RemarkBean hxLoginBeanBaseResponse) throws Exception {
                return hxLoginBeanBaseResponse;
            }
        })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RemarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RemarkBean remarkBean) {

                        if (remarkBean.getState() == 1) {
                            //俩个集合key值相同，添加数据
                            for (EaseUser mContent : mContents) {
                                for (RemarkBean.DataBean datum : remarkBean.getData()) {
                                    LogUtil.e("zzzzzzz",datum.getPhone()+datum.getDescribe_());
                                    // A contact with no matching phone keeps its current remark,
                                    // nickname and avatar.
                                    if (mContent.getUsername().equals(datum.getPhone())){
                                        mContent.setRemark(datum.getDescribe_());
                                        mContent.setNickname(datum.getFriend_name_());
                                        mContent.setAvatar(datum.getPath_());
                                        LogUtil.e("zzzzzzz1111",mContent.toString());
                                    }

                                }
                            }
                           //我的考伴
                            genres1.clear();
                            // mContents is contactList itself, so the section is built on the list
                            // that updateContactList refills.
                            genres1.add(new Genre("我的考伴", mContents, R.drawable.ic_launcher));
                            // The first success builds the adapter with a click handler that opens
                            // a single chat (chatType 1); later successes only notify.
                            if (genreAdapter==null){
                                genreAdapter = new GenreAdapter(genres1);
                                recycleView_person.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recycleView_person.setAdapter(genreAdapter);
                                genreAdapter.setOnItemClicklistener(new GenreAdapter.onItemClicklistener() {
                                    @Override
                                    public void onGroupItemClick(int position, String userId1) {


                                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                                        intent.putExtra("chatType", 1);
                                        intent.putExtra("userId", userId1);
                                        startActivity(intent);


                                    }
                                });

                            }else {
                               genreAdapter.notifyDataSetChanged();
                            }



                        } else {

                            com.solnovik.exampletest.utils.T.showShort(remarkBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }


    /**
     * refresh ui
     */
    protected void updateContactList() {
        // Cleared and refilled rather than replaced, so holders of this list object keep seeing
        // current data.
        contactList.clear();

        // With a null map, a toast is shown and an empty map is substituted, so the loop and sort
        // still run and the list ends up empty.
        if (contactsMap == null) {
            Toast.makeText(getActivity(), "获取好友列表失败", Toast.LENGTH_SHORT).show();
            contactsMap = new HashMap<String, EaseUser>();
        }
        // Locks whichever map contactsMap holds now; the background task reassigns this field
        // rather than editing the map.
        synchronized (contactsMap) {
            Iterator iterator = contactsMap.entrySet().iterator();
            List<String> blackList = EMClient.getInstance().contactManager().getBlackListUsernames();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                //未出现在黑名单，等待删除黑名单的好友
                if (!blackList.contains(entry.getKey())) {
                    EaseUser user = (EaseUser) entry.getValue();
                    EaseCommonUtils.setUserInitialLetter(user);
                    contactList.add(user);
                }
            }
        }

        // sorting
        Collections.sort(contactList,new Comparator<EaseUser>() {

            @Override
            public int compare(EaseUser lhs, EaseUser rhs) {
                // With the same initial letter, nicknames decide. Otherwise "#" goes after every
                // other letter, and the rest compare as strings; for example, initials B, #, A
                // sort to A, B, #. Nicknames must be non-null when initials tie.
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

        // Receives the sorted list; its callback later updates these same user objects and
        // redraws.
        requestRemarkData(contactList);
        RecyclerView.ItemAnimator itemAnimator = recycleView_person.getItemAnimator();
        // With change animations off, the redraw after remarks arrive does not cross-fade each
        // row.
        if(itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Rebuilt here too, so the private group list appears even when the official response has
        // not come yet.
        updateGroupList();
    }

    /**
     * Fills the 考伴群 list from the joined groups, leaving out the official ones.
     */
    private void updateGroupList() {
        List<EmGroupUpdate> groupUpdateList=new ArrayList<>();
        LogUtil.e("zzddddddddd",emGroupsCopys.size()+"个数");
        // Leaves out every group whose id is in rowsBeanList; for example, joined groups g1 and g2
        // with official g2 yield one entry, g1.
        for (EMGroup emGroup : emGroupsCopys) {
            if (isOfficialGroup(emGroup.getGroupId())) {
                continue;
            }
            groupUpdateList.add(new EmGroupUpdate(null,emGroup.getGroupId(),emGroup.getGroupName(),emGroup.getExtension()));
        }
        Genre1 genre1 = new Genre1("考伴群", groupUpdateList, R.drawable.ic_launcher);
        // Cleared and refilled in place, so the existing adapter sees the new section after
        // notifyDataSetChanged.
        genres.clear();
        genres.add(genre1);
        // The first call creates the adapter with a click handler that opens a group chat
        // (chatType 2); later calls only notify.
        if(genreAdapter1==null){
            genreAdapter1 = new GenreAdapter1(genres);
            recycleView_privategroup.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView_privategroup.setAdapter(genreAdapter1);

            genreAdapter1 .setOnItemClicklistener(new GenreAdapter1.onItemClicklistener() {
                @Override
                public void onGroupItemClick(int position, String userId) {

                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatType", 2);
                    intent.putExtra("userId", userId);
                    startActivity(intent);


                }
            });
        }else {
            genreAdapter1.notifyDataSetChanged();
        }

    }

    private GenreAdapter genreAdapter;
    private GenreAdapter1 genreAdapter1;

    @BindView(R.id.recycleView_group)
    RecyclerView recycleView_group;
    @BindView(R.id.recycleView_person)
    RecyclerView recycleView_person;
    @BindView(R.id.recycleView_privategroup)
    RecyclerView recycleView_privategroup;
    private ChatGroupAdapter1 chatGroupAdapter1;

    private boolean isOfficialGroup(String groupId) {
        // Linear scan over the official rows; an empty list returns false.
        for (OfficialGroupBean.DataBean.RowsBean rowsBean : rowsBeanList) {
            if (groupId.equals(rowsBean.getId_())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Stops the official request before the views go away, so onNext cannot touch destroyed
        // RecyclerViews.
        if (officialDisposable != null) {
            officialDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ease_fragment_contact_list1;
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
