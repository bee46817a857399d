/*
 * Shows one user's profile header and a paged list of that user's moments, and lets the viewer
 * comment on or delete moments, add the user as a contact, or set a remark on them. Two presenters
 * are kept in a map keyed by USE and FRIENDCIRCLE; startup fetches the contact list in the
 * background, then asks for the user's details, and that response fills the header and chooses
 * which action label to show. Moment pages are requested with one JSON object that refresh,
 * load-more and delete share; each response goes to setData1, which reads page_number to decide
 * whether to show empty, replace or append. The remark dialog posts its change straight through
 * Retrofit instead of a presenter.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.stroge.sp.callBack.LoadUserTypeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalUserDataSource;
import com.solnovik.exampletest.stroge.sp.repository.UserTypeRespository;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.TestCircleAdapter3;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.friend.activity.EditKbInfoActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.friend.activity.huanxing.ContactDao;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;
import com.solnovik.exampletest.ui.fragment.friend.constract.FriendConstract;
import com.solnovik.exampletest.ui.fragment.friend.constract.UserConstract;
import com.solnovik.exampletest.ui.fragment.friend.model.FriendModel;
import com.solnovik.exampletest.ui.fragment.friend.model.UserModel;
import com.solnovik.exampletest.ui.fragment.friend.presenter.FriendCirclePresenter;
import com.solnovik.exampletest.ui.fragment.friend.presenter.UserPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.imageview.CircleImageView;
import com.solnovik.exampletest.widget.SimpleAlertDialog;
import com.solnovik.exampletest.widget.dialog.AddTagDialog;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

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

public class KbDetailActivity extends MvpActivity implements FriendConstract.View, UserConstract.View {
    /**
     * Keys into the presenter map built by createPresenter; each getPresenter lookup casts the
     * result to the type stored under that key.
     */
    private static final String USE = "user";
    private static final String FRIENDCIRCLE = "friendCircle";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_kb_friends)
    RecyclerView rvKbFriends;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;


    /**
     * Comes from the launch intent and may be null, in which case return_userDetail fills it from
     * the server's answer and only then starts the moment feed.
     */
    private String user_id;
    private String loginname;
    /**
     * Set when the viewed login name equals the stored "username" preference. It decides whether
     * the edit-info branch of the tag click may run, and it is handed to the adapter when the
     * adapter is built.
     */
    private boolean isMine;
    /**
     * One-based page counter shared by refresh, load-more and deleteComment. setData1 reads it
     * after each response to choose between replacing the list (page 1) and appending to it.
     */
    private int page_number = 1;
    /**
     * Request body reused for every moment-list call; after creation only its "page_number" entry
     * is rewritten. It is created in initCircleData, so the refresh, load-more and delete handlers
     * depend on that method having run first.
     */
    private JSONObject jsonObject;
    public static final String TAG = "TestCircleFragment";
    private CommentWidgetHelper mViewHelper;
    private HashMap<String, BasePresenter> hashMap;
    private TestCircleAdapter3 testCircleAdapter3;
    /**
     * Starts this screen with the two extras that initMvpView reads back; a null context returns
     * without doing anything.
     */
    public static void show(Context context,String id,String loginName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, KbDetailActivity.class);
        intent.putExtra("user_id",id);
        intent.putExtra("login_name",loginName);
        context.startActivity(intent);
    }

    /**
     * Builds the moment-list query with a page size of 10, the my_moments flag and the viewed
     * user's id, and sends it at once. It then installs the refresh and load-more handlers, which
     * change only page_number in the same object and resend it. A later call makes a fresh object
     * from whatever page_number holds at that moment.
     */
    private void initCircleData() {
        jsonObject = new JSONObject();
        try {
            // The page number is sent as a string, so page 1 becomes "1".
            jsonObject.put("page_number", "" + page_number);
            jsonObject.put("page_size", "10");
            jsonObject.put("my_moments", "1");
            jsonObject.put("other_id_", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((FriendCirclePresenter) getPresenter(FRIENDCIRCLE)).requestFriendCircle(Constants.Find_moments, jsonObject.toString());
        // Pull-to-refresh resets the counter to 1 before resending, so setData1 replaces the list
        // instead of appending.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_number = 1;
                try {
                    jsonObject.put("page_number", "" + page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FriendCirclePresenter) getPresenter(FRIENDCIRCLE)).requestFriendCircle(Constants.Find_moments, jsonObject.toString());
            }
        });
        // Load-more raises the counter before the request, for example from 1 to 2; setData1 then
        // appends the results. If that page comes back empty, further loading is switched off, but
        // page_number keeps the raised value.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_number = page_number + 1;
                try {
                    jsonObject.put("page_number", "" + page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FriendCirclePresenter) getPresenter(FRIENDCIRCLE)).requestFriendCircle(Constants.Find_moments, jsonObject.toString());
            }
        });
    }
    @Override
    protected Map<String, BasePresenter> createPresenter() {
        hashMap = new HashMap<>();
        hashMap.put(FRIENDCIRCLE, new FriendCirclePresenter(new FriendModel(), this));
        hashMap.put(USE, new UserPresenter(new UserModel(), this));
        return hashMap;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initMvpView() {
        initToolbar(toolbar);
        loginname = getIntent().getStringExtra("login_name");
        // The login_name extra must be present, because equals is called on it directly.
        if (loginname.equals(PrefsHelper.getDefaultInstance().getString("username"))) {
            isMine = true;
        }
        user_id = getIntent().getStringExtra("user_id");
        // The share view is relabelled as the remark entry; tapping it opens showInputDialog.
        tv_share.setText("备注");
        new MyAsyncTask().execute();
        if (mViewHelper == null) {
            mViewHelper = new CommentWidgetHelper(this);
        }
        // Without an id, the first moment request waits for return_userDetail to supply one.
        if (null != user_id){
            initCircleData();
        }
        Intent intent = new Intent();
        setResult(RESULT_OK,intent);
    }

    @Override
    public void returnInsertComment(BaseResult baseResult) {

    }

    @Override
    public void returnUploadResult(BaseResult baseResult) {

    }
    /**
     * Contact names filled on the background thread by getContacts and read on the main thread by
     * return_userDetail. If the fetch fails, the earlier contents, empty at start, stay in place.
     */
    private List<String> usernames = new ArrayList<>();
    /**
     * Runs the blocking contact fetch off the main thread, then sends the user-detail request from
     * onPostExecute on the main thread. Because the request is only sent after the contacts are
     * loaded, usernames is already filled when return_userDetail loops over it.
     */
    public class MyAsyncTask extends AsyncTask<Void,Integer,Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            getContacts();
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // This local object shadows the jsonObject field, so the shared paging request is left
            // untouched.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("im_name_", loginname);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ((UserPresenter) getPresenter(USE)).requestUserDetail(Constants.Find_user_message, jsonObject.toString(), false, true);

        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected FriendCirclePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new FriendCirclePresenter(new FriendModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kb_detail1;
    }



    @OnClick({R.id.tv_share, R.id.tv_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                showInputDialog();
                break;
            case R.id.tv_tag:
                // Editing needs both the viewer's own profile and the edit-info label; for
                // example, a "添加好友" label falls through to the next branch.
                if (isMine && tvTag.getText().toString().equals("编辑信息")) {
                    Intent intent = new Intent(this, EditKbInfoActivity.class);
                    // Opens the edit screen and gets its result through a callback; the callback
                    // acts only when the edit screen returns RESULT_OK.
                    ActResultRequest materialRequest = new ActResultRequest(this);
                    materialRequest.launchForResult(intent, new ActResultRequest.Callback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            if (resultCode == Activity.RESULT_OK) {
                                // Looks the edited user up by the "loginname" extra in the local
                                // user store. Only onUserLoaded reacts, so the header stays
                                // unchanged when the other callbacks fire.
                                UserTypeRespository.getInstance(new AppExecutors(),LocalUserDataSource.getInstance()).findUserBeanByName(data.getStringExtra("loginname"), new LoadUserTypeCallBack() {
                                    @Override
                                    public void onUserLoaded(UserBean userBean) {
                                        if (null != userBean){
                                            Glide.with(KbDetailActivity.this).load(userBean.getUser_avatar())
                                                    .apply(new RequestOptions().placeholder(R.mipmap.ic_user)
                                                            .error(R.mipmap.ic_user)
                                                            .dontAnimate())
                                                    .into(ivIcon);
                                            // Same display rule as the detail response: the
                                            // nickname wins, and an empty or null nickname falls
                                            // back to the login name.
                                            if (!TextUtils.isEmpty(userBean.getNickname())) {
                                                tvName.setText(userBean.getNickname());
                                            } else {
                                                tvName.setText(userBean.getLogin_name_());
                                            }
                                            tvTag.setVisibility(View.VISIBLE);
                                            tvValue.setText(userBean.getSignature_());
                                            // Reloads moments with the current page_number, so a
                                            // user who had scrolled to page 3 re-requests page 3.
                                            initCircleData();
                                        }else {
                                            T.showShort("用户没找到");
                                        }
                                    }

                                    @Override
                                    public void onListUserLoaded(List<UserBean> userBeanList) {

                                    }

                                    @Override
                                    public void onDataNotAvailable() {

                                    }
                                });

                            }

                        }
                    });
                } else if (tvTag.getText().toString().equals("添加好友")) {
                    if (!TextUtils.isEmpty(loginname)){
                        // addContact is a blocking network call, so it runs on a new thread. Each
                        // toast is posted back through runOnUiThread because toasts are shown from
                        // the main thread.
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    String reason = getResources().getString(R.string.Add_a_friend);
                                    EMClient.getInstance().contactManager().addContact(loginname, reason);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            String s1 = getResources().getString(R.string.send_successful);
                                            Toast.makeText(getApplicationContext(), s1, Toast.LENGTH_LONG).show();
                                        }
                                    });
                                } catch (final HyphenateException e) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            // Error code 201 gets its own not-logged-in message.
                                            // Every other code shows the failure string followed
                                            // by the exception's message.
                                            if (e.getErrorCode()==201){
                                                T.shortLong("环信用户未登陆");
                                            }else {
                                                String s2 = getResources().getString(R.string.Request_add_buddy_failure);
                                                Toast.makeText(getApplicationContext(), s2 + e.getMessage(), Toast.LENGTH_LONG).show();
                                            }

                                            LogUtil.e("zzzzzzzz","zzzzzz"+e.getErrorCode());
                                        }
                                    });
                                }
                            }
                        }).start();
                    }else {
                        T.showShort("名字不能为空");
                    }

                }
                break;
        }
    }

    /**
     * Fetches every contact name from the server synchronously, so it must run off the main
     * thread, as MyAsyncTask does. On failure it only prints the stack trace and leaves usernames
     * as it was. It always returns null; callers use the field, not the return value.
     */
    private Map<String, EaseUser> getContacts() {
        try {
            //获取所有联系人
            usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void return_userDetail(MyUserBean myUserBean, boolean isUpdate) {
        // A state of 1 means success. Any other state shows the server message and closes the
        // screen.
        if (myUserBean.getState() == 1) {
            // Fills the id and starts the feed only when the screen was opened without an id, so
            // the feed is not requested twice.
            if (null == user_id) {
                user_id = myUserBean.getData().getId_();
                initCircleData();
            }
            Glide.with(this).load(myUserBean.getData().getPicture()).apply(new RequestOptions().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into(ivIcon);
            // The nickname is preferred, with the login name as fallback. The title and status
            // lines use the same rule plus a fixed suffix, so a nickname "Ann" gives "Ann的考伴动态".
            tvName.setText(!TextUtils.isEmpty(myUserBean.getData().getNickname()) ? myUserBean.getData().getNickname() : myUserBean.getData().getLogin_name_());
            toolbar_title.setText(!TextUtils.isEmpty(myUserBean.getData().getNickname()) ? myUserBean.getData().getNickname() + "的考伴动态" : myUserBean.getData().getLogin_name_() + "的考伴动态");
            tv_status.setText(!TextUtils.isEmpty(myUserBean.getData().getNickname()) ? myUserBean.getData().getNickname() + "的考伴动态" : myUserBean.getData().getLogin_name_() + "的考伴动态");
            tvValue.setText(myUserBean.getData().getSignature_());
            tv_remark.setText(myUserBean.getData().getDescribe_());
            // Compares the returned login name with the stored username: another user's profile
            // gets the contact check and the remark entry, while a match marks the screen as the
            // viewer's own.
            if (!myUserBean.getData().getLogin_name_().equals(PrefsHelper.getDefaultInstance().getString("username"))) {
                // true until the user is found among the contacts
                boolean isFriend = true;
                // Each contact name is resolved through DemoHelper and compared with loginname.
                // With contacts [a, b] and loginname b, the loop stops at b and the tag is hidden.
                for (String userName : usernames) {
                    String name = DemoHelper.getInstance().getUserInfo(userName).getUsername();
                    if (name.equals(loginname)) {
                        isFriend = false;
                        break;
                    }
                }


                // Setting this exact label is what later sends a tag tap into the add-friend
                // branch.
                if (isFriend) {
                    tvTag.setText("添加好友");
                    tvTag.setVisibility(View.VISIBLE);
                } else {
                    tvTag.setVisibility(View.GONE);
                }
                // The remark entry appears only on other users' profiles.
                tv_share.setVisibility(View.VISIBLE);
            } else {
                isMine = true;
            }

        } else {
            T.showShort(myUserBean.getMsg());
            finish();
        }

    }

    @Override
    public void return_modifyUserDetail(BaseResult baseResult) {

    }

    @Override
    public void returnFriendCircle(FriendCircleBean friendCircleBean) {
        // Only a state of 1 reaches setData1; any other state is just logged, so the refresh or
        // load-more indicator is not finished here.
        if (friendCircleBean.getState() == 1) {
            setData1(friendCircleBean);
            Log.i(TAG, "SUCCESS");
        } else {

            Log.i(TAG, "error");
        }
    }

    @Override
    public void returnPublishFriendCircle(BaseResult baseResult) {

    }

    @Override
    public void returnRelyFriendCircle(BaseResult baseResult) {

    }

    @Override
    public void returnParseResult(BaseResult baseResult, boolean isParse) {

    }

    @Override
    public void returnHuanxingResult(BaseResult baseResult) {

    }

    /**
     * Handles four cases by emptiness and page. Empty page 1 shows the empty view. An empty later
     * page turns off load-more. A non-empty page 1 builds or refills the adapter. A non-empty
     * later page appends. For example, 10 items on page 2 are added below the first 10.
     */
    private void setData1(FriendCircleBean data) {
        if (data.getData().size() == 0) {
            if (page_number == 1) {
                smartRefreshLayout.finishRefresh(true);
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                // Marks the list as exhausted, so the layout stops firing load-more after an empty
                // page.
                smartRefreshLayout.setNoMoreData(true);
                smartRefreshLayout.finishLoadMore(true);
            }
        } else {
            multipleStatusView.showContent();

            if (page_number == 1) {
                // The adapter, layout manager and click listeners are wired once, on the first
                // non-empty page 1. Later refreshes only swap the data with setNewData.
                if (null == testCircleAdapter3) {
                    testCircleAdapter3 = new TestCircleAdapter3(R.layout.item_him_kb_dynamic_images1, data.getData(),isMine);
                    testCircleAdapter3.setImageClickListenr(new TestCircleAdapter3.ImageClickListener() {
                        @Override
                        public void onImageClick(List<String> photoList, List<Rect> scaleRectList, int position) {
                            // Opens the photo browser at the tapped position, passing each image's
                            // on-screen rectangle along with the photo list.
                            PhotoBrowseActivity.start(KbDetailActivity.this, PhotoBrowseInfo.create(photoList, scaleRectList, position), false);
                        }
                    });
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    rvKbFriends.setLayoutManager(layoutManager);
                    rvKbFriends.setAdapter(testCircleAdapter3);
                    // Disables nested scrolling so the list scrolls with its enclosing layout
                    // rather than on its own.
                    rvKbFriends.setNestedScrollingEnabled(false);
                    testCircleAdapter3.setKbCommentClickListener(new TestCircleAdapter3.KbCommentClickListener() {
                        @Override
                        public void comment(View view, CommentWidget widget, String moments_id_, FriendCircleBean.DataBean.CommentDictBean replay, int position, String type) {
                            // The tapped view is used as the comment box anchor if there is one;
                            // otherwise the comment widget is used. The item position is also
                            // passed to the helper.
                            if (view != null) {
                                mViewHelper.setCommentAnchorView(view);
                            } else if (widget != null) {
                                mViewHelper.setCommentAnchorView(widget);
                            }
                            mViewHelper.setCommentItemDataPosition(position);
                            // A null reply opens a top-level comment with no reply-to name;
                            // otherwise the comment creator's name is shown as the target.
                            commentBox.toggleCommentBox(moments_id_, replay == null ? null : replay.getCommentCreatorName(), replay, false);
                            // The send listener is set again each time the box opens, so it
                            // captures the moment id of the item just tapped.
                            commentBox.setOnCommentSendClickListener(new CommentBox1.OnCommentSendClickListener() {
                                @Override
                                public void onCommentSendClick(View v, CommentItem iComment, String commentContent) {
                                    JSONObject jsonObject1 = new JSONObject();
                                    try {
                                        jsonObject1.put("contingency_id_", moments_id_);
                                        jsonObject1.put("content_", commentContent);
                                        // For a reply, the comment item is cast to the comment
                                        // bean and its parent user id is sent; a top-level comment
                                        // sends an empty parent_id_.
                                        if (iComment != null) {
                                            jsonObject1.put("parent_id_", ((FriendCircleBean.DataBean.CommentDictBean) iComment).getParent_user_id_());
                                        } else {
                                            jsonObject1.put("parent_id_", "");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ((FriendCirclePresenter) getPresenter(FRIENDCIRCLE)).sendComment(Constants.Insert_comment, jsonObject1.toString());
                                }
                            });
                        }

                        @Override
                        public void delete(String moments_id_) {
                            // Deletion runs only after the dialog is confirmed. The presenter
                            // reports back through deleteComment, which reloads the list.
                            new SimpleAlertDialog(KbDetailActivity.this, null, "是否删除该动态", null, new SimpleAlertDialog.AlertDialogUser() {
                                @Override
                                public void onResult(boolean confirm, Bundle bundle) {
                                    if (confirm) {
                                        //删除动态
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("id_", moments_id_);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ((FriendCirclePresenter) getPresenter(FRIENDCIRCLE)).deleteComment(Constants.Delete_moments, jsonObject.toString());
                                    }
                                }
                            }, true).show();
                        }

                        @Override
                        public void parse(boolean parse, String moments_id_, int position) {

                        }

                        @Override
                        public void replay(FriendCircleBean.DataBean.MomentMessageBean momentMessageBean) {

                        }
                    });
                } else {
                    testCircleAdapter3.setNewData(data.getData());
                }
                smartRefreshLayout.finishRefresh(true);
            } else {
                multipleStatusView.showContent();
                smartRefreshLayout.finishLoadMore(true);
                testCircleAdapter3.addData(data.getData());
            }
        }
    }

    @Override
    public void deleteComment(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            T.showShort("删除成功");
            page_number = 1;
            try {
                jsonObject.put("page_number", "" + page_number);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FriendCirclePresenter) getPresenter(FRIENDCIRCLE)).requestFriendCircle(Constants.Find_moments, jsonObject.toString());
        } else {
            T.showShort(baseResult.getMsg());
        }
    }


    /**
     * Collects a remark for the viewed user and posts it directly through Retrofit. On success the
     * locally cached contact is updated as well.
     */
    private void showInputDialog() {
        final AddTagDialog addTagDialog = new AddTagDialog(KbDetailActivity.this);
        // show() comes first so the dialog's content view exists before findViewById looks up the
        // text field.
        addTagDialog.show();
        final EditText et_msg = (EditText) addTagDialog.findViewById(R.id.et_tag);
        addTagDialog.setTv_title("添加备注");
        addTagDialog.setTv_hint("请输入备注");
        addTagDialog.setOnAddListener(new AddTagDialog.onAddListener() {
            @Override
            public void onTextAdd(String msg) {
                // The dialog is closed before the request is sent; the outcome is reported only by
                // toast.
                addTagDialog.dismiss();
                ApiService request = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    // friend_id_ carries the login name, not user_id.
                    jsonObject.put("friend_id_", loginname);
                    jsonObject.put("describe_", msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is sent as UTF-8 JSON built from the two fields above.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                request.update_friend_describe(Constants.Update_friend_describe, requestBody)
                        .map(new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(BaseResult baseResult) throws Exception {
                                return baseResult;
                            }
                        })
                        .compose(RetrofitClient.schedulersTransformer)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                // On success, the remark is also saved into the local contact
                                // record, but only when a cached user exists for this login name.
                                if (baseResult.getState() == 1) {
                                    T.showShort("备注成功");
                                    KeyBoardManager.closeKeyboard(et_msg, KbDetailActivity.this);
                                    EaseUser user = EaseUserUtils.getUserInfo(loginname);
                                    if (null != user){
                                        user.setRemark(msg);
                                        new ContactDao(AppApplication.getAppContext()).saveContact(user);
                                    }
                                } else {
                                    T.showShort(baseResult.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A network or parsing failure shows the throwable's message
                                // through the base activity.
                                KbDetailActivity.this.showError(e.getMessage());

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onCancel() {
                // Cancelling only hides the keyboard; nothing is sent.
                KeyBoardManager.closeKeyboard(et_msg, KbDetailActivity.this);
            }
        });
    }
}
