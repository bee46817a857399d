/*
 * Shows one day's topic, its review text, a list of shared material and a paged list of comments,
 * all filled from a single detail response keyed by a release-date timestamp. initViews calls
 * loadData, which derives releaseDate from the "date" extra (or 08:00 today when that extra is 0),
 * sets text visibility from the "isNotLimit" extra and the current time, then requests page 1. The
 * response arrives in showUpdatedDetail, which either fills the content sections or shows an empty
 * view with a history button. Refresh, load-more, publishing or replying, and successful save or
 * submit results all set pageNumber and call requestComments again; showUpdatedDetail reads
 * pageNumber to choose between replacing and appending comments. Three presenters sit in a map
 * under string keys and are looked up and cast wherever a request is made.
 */
package com.solnovik.exampletest.ui.daythink;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.daythink.JinLianCommentAdapter2;
import com.solnovik.exampletest.adapter.daythink.MaterialShareAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.share.ShareStatusListener;
import com.solnovik.exampletest.share.ShareWeb;
import com.solnovik.exampletest.share.ShareManager;
import com.solnovik.exampletest.share.SharePlatform;
import com.solnovik.exampletest.ui.daythink.contract.JinLianContract;
import com.solnovik.exampletest.ui.daythink.model.JinLianModel;
import com.solnovik.exampletest.ui.daythink.presenter.JinLianPresenter;
import com.solnovik.exampletest.ui.friend.model.FriendModel;
import com.solnovik.exampletest.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;
import com.solnovik.exampletest.ui.social.FriendCircleContract;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ShareDialog;
import com.solnovik.exampletest.widget.dialog.SimpleConfirmDialog;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.lib_common.widget.SuperButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements three view contracts so that all three presenters built in createPresenters can call
 * back into this one screen; most of the callbacks are left empty, and only showUpdatedDetail,
 * showLikeResult, showErrorCode, onSubmitted and onSaved act on their results.
 */
public class JinLianDetailActivity extends MvpActivity implements JinLianContract.View2, FriendCircleContract.FriendCircleView, ExcerptContract.View2 {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_history)
    ImageView iv_history;

    @BindView(R.id.iv_publish)
    ImageView iv_publish;

    @BindView(R.id.msv)
    MultipleStatusView multiple_status_view;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.drawableTextView)
    TextView drawableTextView;

    @BindView(R.id.tv_content2)
    TextView tv_content2;

    @BindView(R.id.tv_no_more)
    TextView tvNoMore;

    @BindView(R.id.recycler_share)
    RecyclerView recycler_share;

    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;

    /**
     * Created on the first successful response and then only refilled with setNewData on later
     * ones.
     */
    private MaterialShareAdapter shareAdapter;

    /**
     * Stays null until the first non-empty page 1 arrives; showLikeResult and the load-more append
     * both read it, so they depend on that first page having been shown.
     */
    private JinLianCommentAdapter2 commentAdapter;

    /**
     * Assigned at the same moment as commentAdapter; showLikeResult uses it to turn a data
     * position into an index among the attached child views.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Keys into presenters3; each getPresenter call casts its result to the presenter type stored
     * under that key in createPresenters, so a key and its cast must stay paired.
     */
    private static final String JIN_LIAN_KEY = "JinLian";

    private static final String FRIEND_KEY = "Friend";

    private static final String EXCERPT_KEY = "Excerpt";

    @BindView(R.id.tv_dianping1)
    TextView tv_dianping1;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.ll_1)
    LinearLayout ll_1;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rlRootView)
    RelativeLayout rlRootView;


    /**
     * Set when a comment's reply action is tapped; its id becomes the parentCommentsId sent to the
     * compose screen.
     */
    private JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean selectedComment;

    /**
     * Rows of the most recent response page; replaced on every successful response, not
     * accumulated.
     */
    private List<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean> comments;

    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout swipeRefreshLayout;
    //页码
    private int pageNumber = 1;

    /**
     * Sent as page_size with every comment request.
     */
    private int pageSize = 10;

    /**
     * Read from the "isNotLimit" extra in loadData; when true the review text shows at any hour
     * and the history icon is hidden.
     */
    private boolean notLimited;

    /**
     * Filled once in createPresenters and returned from it, so the base class and getPresenter see
     * the same entries.
     */
    private HashMap<String, BasePresenter> presenters3;

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_daythink_detail;
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenters3 = new HashMap<>();
        presenters3.put(JIN_LIAN_KEY, new JinLianPresenter(new JinLianModel(), this));
        presenters3.put(FRIEND_KEY, new FriendCirclePresenter(new FriendModel(), this));
        presenters3.put(EXCERPT_KEY, new ExcerptPresenter(new ExcerptModel(), this));
        return presenters3;
    }
  
    /**
     * Used by the history button in the empty view; it opens the same history list as the
     * iv_history icon.
     */
    private void onHistoryClick(View view) {
        JinLianHistoryListActivity.start(JinLianDetailActivity.this);
    }
   
    private String pendingId;
	
    /**
     * Sends releaseDate, the given page and pageSize, each as a string, in a JSON body; the
     * response comes back through showUpdatedDetail. The parameter shadows the field, so callers
     * set the field first and pass it. For example, the first load-more after page 1 sends
     * page_number "2" and page_size "10".
     */
    private void requestComments(boolean isShowLoading, int pageNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("releaseDate", "" + releaseDate);
            jsonObject.put("page_number", "" + pageNumber);
            jsonObject.put("page_size", "" + pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JinLianPresenter) getPresenter(JIN_LIAN_KEY)).updateDetail(ApiConstants.JIN_LIAN_UPDATE_DETAIL, jsonObject.toString(), isShowLoading);
    }
  
    @Override
    protected void initViews() {
        date = getIntent().getLongExtra("date", 0L);
        // Shows the loading state and issues the first request for page 1.
        loadData();

        // Pull-to-refresh resets to page 1 so the response replaces the list; load-more moves to
        // the next page so the response is appended.
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                requestComments(false, pageNumber);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the response arrives, so showUpdatedDetail sees a value above
                // 1 and takes the append or no-more branches.
                pageNumber++;
                requestComments(false, pageNumber);
            }
        });

    }
  
    /**
     * Release-date milliseconds from the "date" extra; 0 when the extra is absent, which loadData
     * treats as today.
     */
    private long date;

    /**
     * Timestamp actually sent with each request, passed to the compose screen and appended to the
     * share link.
     */
    private long releaseDate;

    /**
     * @param context 上下文
     */
    public static void start(Context context, long date, boolean isNotLimit) {
        Intent intent = new Intent(context, JinLianDetailActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("isNotLimit", isNotLimit);
        context.startActivity(intent);
    }

    /**
     * Puts only an "id" extra; with no "date" extra, loadData falls back to today's 08:00 release
     * date.
     */
    public static void startById(Context context, String id) {
        Intent intent = new Intent(context, JinLianDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * Back finishes the screen, share opens the platform picker, history opens the history list,
     * and publish opens the compose screen for a new top-level comment.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_history, R.id.iv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_share:

                // The listener is set after show; positions 0, 1 and 2 map to three share
                // platforms and any other position does nothing.
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.show();
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(int position) {
                        // The shared title is the trimmed topic text currently on screen, the link
                        // ends with releaseDate, and the description is a single space.
                        ShareWeb.Builder builder = new ShareWeb.Builder();
                        builder.setTitle(tv_content.getText().toString().trim());
                        builder.setUrl("http://app.example/share/" + releaseDate);
                        builder.setDescription(" ");
                        if (position == 0) {
                            ShareManager.getInstance().share(JinLianDetailActivity.this, SharePlatform.WeChatFriend, builder.build(), new ShareStatusListener() {
                                @Override
                                public void onStart(SharePlatform shareChannel) {
                                }

                                @Override
                                public void onComplete(SharePlatform sharePlatform) {

                                }

                                @Override
                                public void onError(SharePlatform shareChannel, Throwable e) {
                                    // Only errors and cancellations give feedback; start and
                                    // completion are ignored on every platform.
                                    ToastUtils.showLongToast("分享失败");
                                }

                                @Override
                                public void onCancel(SharePlatform shareChannel) {
                                    ToastUtils.showLongToast("取消分享");
                                }
                            });
                        } else if (position == 1) {
                            ShareManager.getInstance().share(JinLianDetailActivity.this, SharePlatform.WeChatCircle, builder.build(), new ShareStatusListener() {
                                @Override
                                public void onStart(SharePlatform shareChannel) {
                                }

                                @Override
                                public void onComplete(SharePlatform sharePlatform) {

                                }

                                @Override
                                public void onError(SharePlatform shareChannel, Throwable e) {
                                    ToastUtils.showLongToast("分享失败");
                                }

                                @Override
                                public void onCancel(SharePlatform shareChannel) {
                                    ToastUtils.showLongToast("取消分享");
                                }
                            });
                        } else if (position == 2) {
                            ShareManager.getInstance().share(JinLianDetailActivity.this, SharePlatform.QQ, builder.build(), new ShareStatusListener() {
                                @Override
                                public void onStart(SharePlatform shareChannel) {
                                }

                                @Override
                                public void onComplete(SharePlatform sharePlatform) {

                                }

                                @Override
                                public void onError(SharePlatform shareChannel, Throwable e) {
                                    ToastUtils.showLongToast("分享失败");
                                }

                                @Override
                                public void onCancel(SharePlatform shareChannel) {
                                    ToastUtils.showLongToast("取消分享");
                                }
                            });
                        }
                    }
                });

                break;
            case R.id.iv_history:
                JinLianHistoryListActivity.start(JinLianDetailActivity.this);
                break;
            case R.id.iv_publish:
                // An empty parentCommentsId with isPublish true marks a top-level comment, unlike
                // the reply path, which passes the comment's id and false.
                Intent intent = new Intent(this, PublishCommentUpdateActivity.class);
                intent.putExtra("parentCommentsId", "");
                intent.putExtra("releaseDate", releaseDate);
                intent.putExtra("isPublish", true);
                new ActivityResultHelper(this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        LogUtils.logDebugTagged("zzzzzzz", "信息回调");
                        // Only RESULT_OK reloads page 1; any other result leaves the list as it
                        // is.
                        if (resultCode == RESULT_OK) {
                            pageNumber = 1;
                            requestComments(false, pageNumber);
                        }
                    }
                });
                break;

            default:
        }
    }

    @Override
    public void showCommentResult(BaseResult result) {

    }

    @Override
    public void onCommitResult(BaseResult result) {

    }

    @Override
    public void showDeleteResult(BaseResult bean) {

    }

    @Override
    public void onDeleteResult(BaseResult result) {

    }

    //对评论点赞
    @Override
    public void showLikeResult(BaseResult result, boolean isCancelLike, int position) {
        // A like or unlike response lands here. The count and status are changed on the data item
        // at the position returned with the response. Status "1"
        // is written when a like is added and "2" when it is removed.
        if (result.getState() == 1) {
            if (!isCancelLike) {
                commentAdapter.getData().get(position).setPraiseCount(commentAdapter.getData().get(position).getPraiseCount() + 1);
                commentAdapter.getData().get(position).setPraiseStatus("1");
            } else {
                commentAdapter.getData().get(position).setPraiseCount(commentAdapter.getData().get(position).getPraiseCount() - 1);
                commentAdapter.getData().get(position).setPraiseStatus("2");
            }
            // Subtracting the first visible position gives the index among attached children; for
            // example, a like on data position 7 with position 4 first visible updates child 3. A
            // negative difference means the row is above the screen, so only the data item
            // changes.
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            int headerCount = position - firstItem;
            if (headerCount >= 0) {
                View _view = rv_comment.getChildAt(headerCount);
                // the item may have been scrolled out of the attached children
                if (_view != null && rv_comment.getChildViewHolder(_view) != null) {
                    RecyclerView.ViewHolder viewHolder = rv_comment.getChildViewHolder(_view);
                    ImageView iv_parse = viewHolder.itemView.findViewById(R.id.iv_praise);
                    TextView tv_parse = viewHolder.itemView.findViewById(R.id.tv_parse_number);
                    // The count shown is read back from the data item just updated above, so the
                    // row and the data agree.
                    tv_parse.setText("" + commentAdapter.getData().get(position).getPraiseCount());
                    if (!isCancelLike) {
                        tv_parse.setTextColor(Color.parseColor("#FF426B"));
                        iv_parse.setImageResource(R.mipmap.iv_parse_select);
                    } else {
                        tv_parse.setTextColor(Color.parseColor("#6F7C8F"));
                        iv_parse.setImageResource(R.mipmap.iv_parse_notselect);
                    }
                }
            }
        } else {
            // A failed state shows the server message and leaves both the data and the row
            // untouched.
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Reveals the root layout on an error, the same reveal that ends showUpdatedDetail, so the
        // screen is not left hidden when the request fails.
        super.showErrorCode(errorCode);
        rlRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReplyResult(BaseResult bean) {

    }

    @Override
    public void onSaveResult(BaseResult bean) {

    }

    @Override
    public void showDetail(JinLianDetailBean bean) {

    }

    @Override
    public void showList(JinLianList list) {

    }

    @Override
    public void showFriendCircle(FriendCircleBean bean) {

    }

    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean bean) {

    }

    //加载金连每日一的数据
    @Override
    public void showUpdatedDetail(JinLianUpdateDetailBean updateDetailBean) {
        // State 1 means the day has content: the header switches to the blue-select theme and the
        // comment, topic, review and share sections are filled; any other state turns the header
        // white and shows the empty view.
        if (updateDetailBean.getState() == 1) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.blue_select)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .init();
            multiple_status_view.showContent();

            iv_history.setImageResource(R.mipmap.iv_day_history);

            iv_share.setVisibility(View.VISIBLE);

            iv_share.setImageResource(R.mipmap.iv_kb_share1);

            ll_1.setBackgroundColor(getResources().getColor(R.color.blue_select));

            tv_title.setTextColor(0xFFFFFFFF);

            iv_back.setImageResource(R.mipmap.title_back);

            String pattern = "%d";

            // The heading shows getRecords inside the parentheses; 12 records, for instance,
            // renders the number 12 there.
            tv_dianping1.setText("评论(" + String.format(pattern, updateDetailBean.getData().getComments().getRecords()) + ")");

            comments = updateDetailBean.getData().getComments().getRows();

            // An empty page is handled differently on page 1 and on later pages. On page 1 an
            // existing adapter is emptied; on later pages the adapter is left as it was.
            if (comments.size() == 0) {
                if (pageNumber == 1) {
                    if (commentAdapter != null) {
                        commentAdapter.setNewData(comments);
                    }
                    // Page 1 ends the refresh gesture; a later empty page instead marks no more
                    // data, which stops further load-more calls.
                    swipeRefreshLayout.finishRefresh(true);
                } else {
                    swipeRefreshLayout.setNoMoreData(true);
                    swipeRefreshLayout.finishLoadMore(true);
                }
            } else {
                if (pageNumber == 1) {
                    // The first non-empty page 1 builds the adapter and layout manager and wires
                    // the row actions; later page 1 responses only replace the data.
                    if (commentAdapter == null) {
                        //设置适配器和数据
                        commentAdapter = new JinLianCommentAdapter2(R.layout.item_top_comment, comments);

                        ((SimpleItemAnimator) rv_comment.getItemAnimator()).setSupportsChangeAnimations(false);
                        // setHasStableIds must come before the adapter is attached at setAdapter,
                        // since RecyclerView rejects the change once the adapter has observers.
                        commentAdapter.setHasStableIds(true);
                        layoutManager = new LinearLayoutManager(this);
                        rv_comment.setLayoutManager(layoutManager);
                        rv_comment.setAdapter(commentAdapter);
                        commentAdapter.setActionListener(new JinLianCommentAdapter2.CommentActionListener() {
                            @Override
                            public void onPhotoClick(List<String> urls, List<Rect> rects, int position) {
                                // The photo viewer opens at index 0 with the tapped row's URLs and
                                // on-screen rectangles.
                                PhotoBrowseActivity.start(JinLianDetailActivity.this, PhotoBrowseInfo.create(urls, rects, 0), false);
                            }

                            @Override
                            public void onItemClick(JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean comment) {
                            }

                            @Override
                            public void onCommentClick(View view, JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean comment) {
                                // Kept so its id can be sent as the parent of the reply.
                                selectedComment = comment;
                                Intent intent = new Intent(JinLianDetailActivity.this, PublishCommentUpdateActivity.class);
                                intent.putExtra("parentCommentsId", selectedComment.getId_());
                                intent.putExtra("releaseDate", releaseDate);
                                intent.putExtra("isPublish", false);
                                new ActivityResultHelper(JinLianDetailActivity.this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                    @Override
                                    public void onResult(int resultCode, Intent data) {
                                        // Reloads page 1 on any result code, unlike the publish
                                        // path, which needs RESULT_OK.
                                        pageNumber = 1;
                                        requestComments(false, pageNumber);
                                    }
                                });
                            }

                            @Override
                            public void onPraiseClick(boolean isCancelLike, String id, int position) {
                                // Builds the like toggle with the comment id and an add or remove
                                // action; isCancelLike and position go with the request, and
                                // showLikeResult takes the same pair.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("comment_id_", id);
                                    if (!isCancelLike) {
                                        jsonObject.put("action", "add");
                                    } else {
                                        jsonObject.put("action", "remove");
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ((JinLianPresenter) getPresenter(JIN_LIAN_KEY)).deleteRecord(ApiConstants.PRAISE_COMMENT, jsonObject.toString(), isCancelLike, position);
                            }

                            @Override
                            public void onCommentDelete(JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean comment) {
                                // Nothing is sent unless the dialog's positive choice is made; the
                                // delete request carries only the comment id and shows loading.
                                new SimpleConfirmDialog(JinLianDetailActivity.this, null, "是否删除评论", null, new SimpleConfirmDialog.ResultListener() {
                                    @Override
                                    public void onResult(boolean isPositive, Bundle bundle) {

                                        if (isPositive) {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("commentsId", "" + comment.getId_());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            ((JinLianPresenter) getPresenter(JIN_LIAN_KEY)).saveRecord(ApiConstants.DELETE_COMMENT, jsonObject.toString(), true);
                                        }
                                    }
                                }, true, false).show();
                            }
                        });
                    } else {
                        
						// A refreshed page 1 replaces the whole list, dropping any pages appended
						// earlier.
						commentAdapter.setNewData(comments);
                    }
                    swipeRefreshLayout.finishRefresh(true);
                } else {
                    // Appends only while pageNumber is at most getTotal; with a total of 3, page 3
                    // appends and hides the no-more label, while page 4 shows the label and adds
                    // nothing.
                    if (pageNumber <= updateDetailBean.getData().getComments().getTotal()) {
                        commentAdapter.addData(updateDetailBean.getData().getComments().getRows());
                        swipeRefreshLayout.finishLoadMore(true);
                        tvNoMore.setVisibility(View.GONE);
                    } else {
                        tvNoMore.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.finishLoadMore(true);
                    }
                }
            }

            // Each topic line is followed by a newline, so lines "a" and "b" become "a\nb\n"; an
            // empty list leaves the previous text in place.
            StringBuilder sb1 = new StringBuilder();
            if (updateDetailBean.getData().getTopic().getContent().size() > 0) {
                for (String content1 : updateDetailBean.getData().getTopic().getContent()) {
                    sb1.append(content1 + "\n");
                }
                tv_content.setText(sb1.toString());
            }

            StringBuilder sb2 = new StringBuilder();
            // The review lines are joined the same way; this text is hidden or shown by loadData's
            // time and notLimited checks.
            if (updateDetailBean.getData().getReview().getContent().size() > 0) {
                for (String content1 : updateDetailBean.getData().getReview().getContent()) {
                    sb2.append(content1 + "\n");
                }
                tv_content2.setText(sb2.toString());
            }

            // Tapping a share item opens the material detail screen with that item's child content
            // list.
            if (shareAdapter == null) {
                shareAdapter = new MaterialShareAdapter(R.layout.item_material_content1, updateDetailBean.getData().getShare().getContent());
                recycler_share.setLayoutManager(new LinearLayoutManager(this));
                recycler_share.setAdapter(shareAdapter);
                shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MaterialDetailActivity.start(JinLianDetailActivity.this, updateDetailBean.getData().getShare().getContent().get(position).getContentSonList());
                    }
                });

            } else {
                shareAdapter.setNewData(updateDetailBean.getData().getShare().getContent());
            }
            // Posting is offered only when the day has content; the empty branch hides this icon.
            iv_publish.setVisibility(View.VISIBLE);
        } else {
		//空视图
            ll_1.setBackgroundColor(0xFFFFFFFF);
            // Empty state: the history icon gets new layout params, aligned right and centered
            // vertically with a 15 dp right margin converted to pixels.
            iv_history.setImageResource(R.mipmap.iv_daythink_history1);
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.rightMargin = MediaViewUtils.dipToPxInt(15);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_history.setLayoutParams(params);
            
            // Sharing and posting are hidden because there is no topic to share or comment on.
            iv_share.setVisibility(View.GONE);
            
            tv_title.setTextColor(getResources().getColor(R.color.base_black));
            iv_back.setImageResource(R.mipmap.back);
            
            iv_publish.setVisibility(View.GONE);
            // Both gestures are finished because either a refresh or a load-more may have led
            // here.
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();

            // A fresh empty layout is inflated on each empty response, and its button opens the
            // history list.
            View emptyView = View.inflate(this, R.layout.empty_today_topic, null);
			SuperButton btnHistory = emptyView.findViewById(R.id.btn_history);
            btnHistory.setOnClickListener((View v)->{
                onHistoryClick(v);
            });
            // showContent runs before showEmpty, which then gets the inflated view with full-size
            // layout params.
            multiple_status_view.showContent();
            multiple_status_view.showEmpty(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Runs for both states, so the root layout becomes visible after any detail response.
        rlRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmitted(BaseResult result) {
        // A successful submit reloads page 1 so the change shows at the top of the list; otherwise
        // the server message is shown.
        if (result.getState() == 1) {
            pageNumber = 1;
            requestComments(false, pageNumber);
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void onSaved(BaseResult result) {
        // Same rule as onSubmitted: success reloads page 1, failure shows the message and keeps
        // the list.
        if (result.getState() == 1) {
            pageNumber = 1;
            requestComments(false, pageNumber);
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * 图片压缩
     */
    public void compressAndUpload(String imagePath, String title, String content) {
        // Luban compresses the image into the compress directory, skipping files under about 100
        // KB; the result is uploaded through the excerpt presenter with the title and content.
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are not compressed; "photo.GIF" lowercases to end
                        // in ".gif", so the filter returns false for it.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Loading is shown as compression starts; only the error path below hides
                        // it here.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        ((ExcerptPresenter) getPresenter(EXCERPT_KEY)).uploadFile(ApiConstants.UPLOAD_EXCERPT_IMAGE, file, title, content, "1", "1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        e.getMessage();
                    }
                }).launch();
    }

    @Override
    public void onDetailLoaded(ExcerptDetailBean1 bean) {

    }

    @Override
    public void onUpdateResult(BaseResult result) {

    }

    @Override
    public void onExcerptLoaded(ExcerptBean bean, String savedBy) {

    }

    @Override
    public void showUploadResult(BaseResult result, int position) {

    }

    @Override
    public void onUploadResult(BaseResult result, String savedBy) {

    }

    @Override
    public void onItemDetailLoaded(ExcerptItemDetailBean bean) {

    }

    @Override
    public void onSimpleResult(BaseResult result) {

    }

    public void loadData() {
        multiple_status_view.showLoading();
        // The "date" extra is read again, so a value of 0 or a missing extra leads to today's
        // default.
        date = getIntent().getLongExtra("date", 0);
        notLimited = getIntent().getBooleanExtra("isNotLimit", false);
        // With no day given, today's date plus " 08:00:00" is parsed back to milliseconds and
        // becomes releaseDate; any other value is used as given.
        if (date == 0) {
            LogUtils.logDebugTagged("zzzzzzz", DateUtils.formatNowDateTime());
            String formatDateNow2 = DateUtils.formatDateLogged(new Date(), "yyyy-MM-dd");
            formatDateNow2 += " 08:00:00";
            LogUtils.logDebugTagged("zzzzzzz", formatDateNow2 + "时间");
            Date date2 = DateUtils.parseDateTime(formatDateNow2);
            long time = DateUtils.getTimeMillis(date2);
            releaseDate = time;
        } else {
            releaseDate = date;
        }

        // Without the limit, the review text shows between 22:00 and 24:00 and drawableTextView
        // takes its place at other times; with notLimited both the note and the history icon are
        // hidden.
        if (notLimited) {
            drawableTextView.setVisibility(View.GONE);
            iv_history.setVisibility(View.GONE);
            tv_content2.setVisibility(View.VISIBLE);
        } else {
            if (!DateUtils.isNowBetween("22:00", "24:00")) {
                tv_content2.setVisibility(View.GONE);
                drawableTextView.setVisibility(View.VISIBLE);
            } else {
                tv_content2.setVisibility(View.VISIBLE);
                drawableTextView.setVisibility(View.GONE);
            }
            iv_history.setVisibility(View.VISIBLE);
        }
        // The status view already shows loading, so page 1 is requested without the presenter's
        // loading indicator.
        pageNumber = 1;
        requestComments(false, pageNumber);
    }
}
