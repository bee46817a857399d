/*
 * Shows one user's profile page. The header is filled from a user-info request, and the list below
 * holds that user's friend-circle posts. From here the viewer can like, comment on or delete
 * posts, add the user as an IM contact, open a chat, or set a remark. Startup runs in a fixed
 * order: the IM contact list is fetched on an io thread, then user info is requested, and
 * showUserInfo checks the fetched contacts to choose between the add-friend and chat buttons.
 * Posts load at once when the intent carries a user id, and otherwise only after user info
 * supplies the id. Two presenters, kept in a map by key, return their results through the contract
 * callbacks below.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.friend.TestCircleAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.MineGrowthBean;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.bean.friend.IsMember;
import com.solnovik.exampletest.bean.common.MyUserInfoBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.glide.transformation.RoundedCornersTransform;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ChatActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ContactDao;
import com.solnovik.exampletest.ui.social.FriendCircleContract;
import com.solnovik.exampletest.ui.social.UserInfoContract;
import com.solnovik.exampletest.ui.friend.model.FriendModel;
import com.solnovik.exampletest.ui.friend.model.UserModel;
import com.solnovik.exampletest.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.exampletest.ui.friend.presenter.UserPresenter;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.widget.dialog.InputDialog2;
import com.solnovik.exampletest.widget.dialog.ConfirmDialog2;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：个人主页
 */

public class KbDetailUpdateActivity extends MvpActivity implements FriendCircleContract.FriendCircleView, UserInfoContract.UserInfoView {

    /**
     * Keys into the presenter map; getPresenter must be given the same key as createPresenters so
     * the cast to FriendCirclePresenter or UserPresenter matches the stored object.
     */
    private static final String FRIEND_CIRCLE_KEY = "friendCircle";
    private static final String USER_KEY = "user";

    /**
     * Holds the two presenters built in createPresenters, looked up by FRIEND_CIRCLE_KEY or
     * USER_KEY.
     */
    private HashMap<String, BasePresenter> presenters;

    @BindView(R.id.rv_kb_friends)
    RecyclerView rvKbFriends;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_member_logo)
    ImageView iv_member_logo;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Built on the first non-empty page of posts and reused afterwards; comment clicks and like
     * results index into its data by adapter position.
     */
    private TestCircleAdapter adapter;
    /**
     * Page sent by loadFriendCircles; nothing in this class changes it from 1, so each load asks
     * for the first page and showFriendCircle takes its first-page branch.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * IM login name of the profiled user, taken from the intent; it keys the user-info request,
     * the friendship check, the friend request, the chat and the remark request.
     */
    private String loginName;
    /**
     * Server id of the profiled user; when the intent leaves it null, showUserInfo fills it from
     * the response before posts are requested.
     */
    private String userId;
    /**
     * Starts empty and is replaced by the server contact list when fetchContactsFromServer
     * succeeds; showUserInfo scans it to decide whether the profiled user is already a contact.
     */
    private List<String> contacts = new ArrayList<>();
    /**
     * Subscription of the contact-fetch stream, kept so onDestroy can dispose it.
     */
    private Disposable disposable;

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // Each presenter gets this activity as its view, so results arrive in the show...
        // callbacks of this class.
        presenters = new HashMap<>();
        presenters.put(FRIEND_CIRCLE_KEY, new FriendCirclePresenter(new FriendModel(), this));
        presenters.put(USER_KEY, new UserPresenter(new UserModel(), this));
        return presenters;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The single-presenter hook returns null; this screen reaches its presenters by key from
        // createPresenters instead.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb_detailupdate;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Transparent status bar backed by the status_bar_view placeholder, and a white navigation
        // bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .addTag("PicAndColor")
                .init();
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("个人主页");
        // Extras written by start(); a null userId defers loading posts until showUserInfo
        // supplies the id.
        loginName = getIntent().getStringExtra("login_name");
        userId = getIntent().getStringExtra("user_id");
        // The loading view stays up until showFriendCircle replaces it with the content or empty
        // view.
        multipleStatusView.showLoading();
        // The contact fetch runs first because its completion is what triggers the user-info
        // request.
        loadContacts();
        if (userId != null) {
            loadFriendCircles(false);
        }
    }

    @Override
    protected void initViews() {

    }

    // 根据环信API加载联系人列表
    private void loadContacts() {
        // Observable.just emits the current list only to start the chain; map ignores it and
        // fetches from the server. Because observeOn(io) comes before map, the blocking IM call
        // runs on an io thread, and the second observeOn moves onNext back to the main thread for
        // the presenter call.
        Observable.just(contacts)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> emGroups) throws Exception {
                        return fetchContactsFromServer();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<String> stringList) {
                        // User info is requested only after the contact fetch finishes. On success,
                        // showUserInfo checks friendship against the fresh contacts list rather
                        // than the empty starting one; on error it uses the earlier list.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The user-info endpoint finds the user by IM name; with a null
                            // loginName, JSONObject.put drops the key and the request carries no
                            // im_name_.
                            jsonObject.put("im_name_", loginName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ((UserPresenter) getPresenter(USER_KEY)).loadMyUser(ApiConstants.GET_USER_INFO, jsonObject.toString(), false, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // fetchContactsFromServer returns null after a HyphenateException, and
                        // RxJava 2 rejects a null result from map, so a failed fetch lands here
                        // and the user-info request is still sent.
                        onNext(contacts);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //从服务器获取到联系人List
    private List<String> fetchContactsFromServer() {
        // Blocking call to the IM server; contacts is replaced only on success, so a failure keeps
        // the previous list and returns null.
        List<String> usernames = null;
        try {
            usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
            contacts = usernames;
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return usernames;
    }


    @Override
    public void showFriendCircle(FriendCircleBean friendCircleBean) {
        // State 1 is success; any other state toasts, logs and shows the server message.
        if (friendCircleBean.getState() == 1) {
            if (friendCircleBean.getData().getRows().size() == 0) {
                // Empty page: on page 1 the profile has no posts, so the empty view shows; on a
                // later page the list is exhausted and load-more is switched off.
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The adapter, its listeners and the layout manager are set up once; later
                    // first-page results only swap the adapter's data.
                    if (adapter == null) {
                        adapter = new TestCircleAdapter(R.layout.item_friendcircle, friendCircleBean.getData().getRows());
                        adapter.setImageClickListener(new TestCircleAdapter.ImageClickListener() {
                            @Override
                            public void onImageClick(List<String> imageUrlList, List<Rect> viewLocalRects, int position) {
                                //多图点击
                                PhotoBrowseInfo browseInfo = PhotoBrowseInfo.create(imageUrlList, viewLocalRects, position);
                                PhotoBrowseActivity.start(KbDetailUpdateActivity.this, browseInfo, true);
                            }

                            @Override
                            public void onUserClick(String user_id, String loginname) {
                                //用户点击
                                KbDetailUpdateActivity.start(KbDetailUpdateActivity.this, user_id, loginname);
                            }
                        });
                        adapter.setActionListener(new TestCircleAdapter.MomentActionListener() {
                            @Override
                            public void onCommentClick(int position) {
                                Intent intent = new Intent(KbDetailUpdateActivity.this, TestCircleDetailActivity.class);
                                // The detail screen gets the post's user and moment data, its
                                // comment count and its like total, all read from the adapter item
                                // at the clicked position.
                                intent.putExtra("userMessageBean", adapter.getData().get(position).getUser_message());
                                intent.putExtra("momentMessageBean", adapter.getData().get(position).getMoment_message());
                                intent.putExtra("moment_count", adapter.getData().get(position).getComment_dict().size());
                                intent.putExtra("like_count", adapter.getData().get(position).getComment_like_message().getTotal_());
                                // isFirst is true only for the item at position 0 whose poster has
                                // the fixed login name.
                                intent.putExtra("isFirst", adapter.getData().get(position).getUser_message().getLogin_name_().equals("32323232") && position == 0);
                                intent.putExtra("moment_id", adapter.getData().get(position).getMoments_id_());
                                new ActivityResultHelper(KbDetailUpdateActivity.this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                    @Override
                                    public void onResult(int resultCode, Intent data) {
                                        // Posts reload whatever result code comes back, so changes
                                        // made on the detail screen show up here.
                                        loadFriendCircles(false);
                                    }
                                });
                            }

                            @Override
                            public void onParseClick(String moment_id, boolean isNotParse, int position) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("moments_id_", moment_id);
                                    // isNotParse true means the post is not liked yet, so the
                                    // request adds a like; otherwise it removes one.
                                    if (isNotParse) {
                                        jsonObject.put("action", "add");
                                    } else {
                                        jsonObject.put("action", "remove");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY)).handleFriendAction(ApiConstants.MOMENT_LIKE, jsonObject.toString(), isNotParse, position);
                            }

                            @Override
                            public void onDelete(String moment_id) {
                                new ConfirmDialog2(KbDetailUpdateActivity.this, "是否删除该动态", new ConfirmDialog2.ConfirmCallback() {
                                    @Override
                                    public void onConfirm(boolean confirmed) {
                                        // Only a confirmed dialog sends the delete request.
                                        if (confirmed) {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("id_", moment_id);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY)).submitAction(ApiConstants.MOMENT_DELETE, jsonObject.toString());
                                        }
                                    }
                                }).show();
                            }
                        });
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        rvKbFriends.setLayoutManager(manager);
                        rvKbFriends.setAdapter(adapter);
                        rvKbFriends.setNestedScrollingEnabled(false);
                    } else {
                        adapter.setNewData(friendCircleBean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else if (pageNumber <= friendCircleBean.getData().getTotal()) {
                    adapter.addData(friendCircleBean.getData().getRows());
                    smartRefreshLayout.finishLoadMore(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            // The server message is toasted, logged and passed to showErrorMessage.
            ToastUtils.showMessage(friendCircleBean.getMsg());
            LogUtils.log(friendCircleBean.getMsg() + "xxxxxxxxxxx");
            showErrorMessage(friendCircleBean.getMsg());
        }
    }

    /**
     * The request body holds page number and size as strings plus the profiled user's id. Called
     * from initData, from showUserInfo and after the detail screen returns; showLoading goes
     * straight to the presenter.
     */
    public void loadFriendCircles(boolean showLoading) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", pageNumber + "");
            jsonObject.put("page_size", pageSize + "");
            jsonObject.put("other_id_", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY)).loadFriendCircle(ApiConstants.FRIEND_CIRCLE_LIST, jsonObject.toString(), showLoading);
    }

    @Override
    public void showCommentResult(BaseResult baseResult) {

    }

    @Override
    public void showUploadResult(BaseResult baseResult, int position) {

    }

    @Override
    public void showDeleteResult(BaseResult baseResult) {
    }

    @Override
    public void showLikeResult(BaseResult baseResult, boolean isNotParse, int position) {
        // Updates the row in place instead of reloading. A like sets the status to 1 and raises
        // the total by one, and an unlike sets 0 and lowers it, so a total of 4 becomes 5 or 3.
        // The position must still point to the item it had when the request was sent.
        if (baseResult.getState() == 1) {
            if (isNotParse) {
                adapter.getData().get(position).getMoment_message().setUser_like_status("1");
                adapter.getData().get(position).getComment_like_message().setTotal_(adapter.getData().get(position).getComment_like_message().getTotal_() + 1);
            } else {
                adapter.getData().get(position).getMoment_message().setUser_like_status("0");
                adapter.getData().get(position).getComment_like_message().setTotal_(adapter.getData().get(position).getComment_like_message().getTotal_() - 1);
            }
            // Redraws every row so the changed like icon and count appear.
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void showMemberStatus(IsMember member) {

    }

    @Override
    public void showReplyResult(BaseResult baseResult) {

    }

    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean friendCircleDetailBean) {

    }

    @Override
    public void showUpdateResult(BaseResult baseResult) {
    }

    @Override
    public void showUserInfo(MyUserBean userBean, boolean isFinish) {
        if (userBean.getState() == 1) {
            // When the intent carried no user id, the id from the response is stored and posts
            // load now; with an id, initData has already requested them.
            if (userId == null) {
                userId = userBean.getData().getId_();
                loadFriendCircles(false);
            }
            // The avatar shows the default user icon while loading and again if loading fails.
            Glide.with(this)
                    .load(userBean.getData().getPicture())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.mipmap.ic_user)
                            .error(R.mipmap.ic_user))
                    .transform(new RoundedCornersTransform(2))
                    .into(ivAvatar);
            // A missing nickname shows the not-set label; a missing description shows the
            // add-remark prompt, which the remark dialog later replaces on success.
            tvNick.setText(!TextUtils.isEmpty(userBean.getData().getNickname()) ? "昵称:" + userBean.getData().getNickname() : "昵称:未设置");
            tvMark.setText(!TextUtils.isEmpty(userBean.getData().getDescribe_()) ? userBean.getData().getDescribe_() : "添加好友备注");
            tvSignature.setText(userBean.getData().getSignature_());
            // The member badge is changed only when the flag is present; "1" shows it and any
            // other value hides it.
            if (userBean.getData().getIsVipMember() != null) {
                iv_member_logo.setVisibility(userBean.getData().getIsVipMember().equals("1") ? View.VISIBLE : View.GONE);
            }
            // The shown ID is the anonymous name from the response, not the server id kept in
            // userId.
            tvNumber.setText("ID" + userBean.getData().getAnonymou_name_());
            // The friendship check runs only on another user's profile, judged against the login
            // name saved under "username". On one's own profile ivStatus gets no tag, so clicking
            // it does nothing.
            if (!userBean.getData().getLogin_name_().equals(PrefsHelper.getDefaultInstance().getString("username"))) {
                EaseUser easeUser;
                boolean isUser = false;
                if (contacts != null) {
                    // Each contact name is resolved to its cached EaseUser and compared with
                    // loginName; the loop stops at the first match, and an empty or null list
                    // leaves isUser false.
                    for (String userName : contacts) {
                        easeUser = DemoHelper.getInstance().getContact(userName);
                        if (easeUser.getUsername().equals(loginName)) {
                            isUser = true;
                            break;
                        } else {
                            isUser = false;
                        }
                    }
                }
                // The drawable id is also stored as the tag, because onViewClicked reads the tag
                // to choose between sending a friend request and opening chat. The remark edit
                // icon appears only for existing contacts.
                if (isUser) {
                    iv_edit.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.mipmap.iv_send);
                    ivStatus.setTag(R.mipmap.iv_send);
                } else {
                    iv_edit.setVisibility(View.GONE);
                    ivStatus.setImageResource(R.mipmap.iv_addkb);
                    ivStatus.setTag(R.mipmap.iv_addkb);
                }
            }
        } else {
            ToastUtils.showMessage(userBean.getMsg());
            // A failed lookup closes the screen, since there is no profile to show.
            finish();
        }
    }

    @Override
    public void showSignatureResult(BaseResult userBean) {
    }

    public void onAddFriendResult(BaseResult baseResult) {
    }

    /**
     * Launches this screen; initData reads both extras back.
     */
    public static void start(Context context, String user_id, String login_name) {
        Intent intent = new Intent(context, KbDetailUpdateActivity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra("login_name", login_name);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_status, R.id.iv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                showRemarkDialog();
                break;
            case R.id.iv_status:
                // The tag is set in showUserInfo; a missing tag becomes 0, which matches neither
                // branch.
                Integer ivTag = (Integer) ivStatus.getTag();
                int status = Integer.valueOf(ivTag == null ? 0 : ivTag);
                if (status == R.mipmap.iv_addkb) {
                    if (TextUtils.isEmpty(loginName)) {
                        ToastUtils.showMessage("名字不能为空");
                        return;
                    } else {
                        // addContact blocks and throws HyphenateException, so it runs on a new
                        // thread and each toast is posted back with runOnUiThread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String s = getResources().getString(R.string.Add_a_friend);
                                    EMClient.getInstance().contactManager().addContact(loginName, s);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String s1 = getResources().getString(R.string.send_successful);
                                            Toast.makeText(getApplicationContext(), s1, Toast.LENGTH_LONG).show();
                                        }
                                    });
                                } catch (final HyphenateException e) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            // Error code 201 gets the IM-user-not-logged-in
                                            // message; any other code shows the failure text
                                            // followed by the exception message.
                                            if (e.getErrorCode() == 201) {
                                                ToastUtils.showToast("环信用户未登陆");
                                            } else {
                                                String s2 = getResources().getString(R.string.Request_add_buddy_failure);
                                                Toast.makeText(getApplicationContext(), s2 + e.getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                            LogUtils.logWithTag("zzzzzzzz", "zzzzzz" + e.getErrorCode());
                                        }
                                    });
                                }
                            }
                        }).start();
                    }
                } else if (status == R.mipmap.iv_send) {
                    Intent intent = new Intent(KbDetailUpdateActivity.this,
                            ChatActivity.class);
                    // Opens a one-to-one chat with the profiled user, who is identified by IM
                    // login name.
                    intent.putExtra("chatType", 1);
                    intent.putExtra("userId", loginName);
                    startActivityForResult(intent, 0);
                }
                break;
        }
    }

    private void showRemarkDialog() {
        final InputDialog2 addTagDialog = new InputDialog2(this);
        addTagDialog.show();
        addTagDialog.setTitle("添加备注");
        addTagDialog.setHint("请输入备注");
        // Remarks are limited to six characters.
        addTagDialog.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        addTagDialog.setInputListener(new InputDialog2.InputListener() {
            @Override
            public void onConfirm(final String text) {
                // The keyboard is hidden before dismiss so it does not stay open after the dialog
                // closes.
                KeyboardUtils.hideSoftInputInApp(addTagDialog.getEditText());
                addTagDialog.dismiss();
                RetrofitClient retrofitClient = RetrofitClient.getInstance();
                ApiService apiService = retrofitClient.create(ApiService.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("friend_id_", loginName);
                    jsonObject.put("describe_", text);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                // Posts the remark with friend_id_ set to loginName; the map passes the result
                // through unchanged.
                apiService.postAssBase(ApiConstants.FRIEND_REMARK, body)
                        .map(new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(BaseResult baseResult) throws Exception {
                                return baseResult;
                            }
                        })
                        .compose(RetrofitClient.schedulersTransformer)
                        .subscribe(new Observer<BaseResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResult result) {
                                // On success the header label and the locally cached contact both
                                // take the new remark, and ContactDao saves the contact. When the
                                // contact is not in the cache, only the label changes.
                                if (result.getState() == 1) {
                                    tvMark.setText(text);
                                    EaseUser easeUser = EaseUserUtils.getUserInfo(loginName);
                                    if (easeUser != null) {
                                        easeUser.setRemark(text);
                                        ContactDao dao = new ContactDao(AppApplication.getContext());
                                        dao.saveContact(easeUser);
                                    }
                                } else {
                                    ToastUtils.showMessage(result.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showErrorMessage(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            @Override
            public void onCancel() {
                KeyboardUtils.hideSoftInputInApp(addTagDialog.getEditText());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the default back handling closes the screen.
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the contact stream from reaching onNext, and with it the user-info
        // request, after the activity is destroyed.
        if (disposable != null){
            disposable.dispose();
            disposable = null;
        }
    }

    public void onGrowthResult(MineGrowthBean growth) {
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading2() {
    }

    @Override
    public void showStatistics(QuestionStatisticsBean bean) {
    }

    @Override
    public void showMyUserInfo(MyUserInfoBean bean) {
    }
}
