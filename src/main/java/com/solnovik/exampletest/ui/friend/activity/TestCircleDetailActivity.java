/*
 * Shows one feed post with its author, text, picture grid and like and comment counters, then
 * fetches the full comment list through the presenter and lets the user comment, reply, like,
 * delete and share. initView fills the header from intent extras, while loadMomentDetail sends the
 * post id to the presenter, whose callback showFriendCircleDetail builds or refreshes the comment
 * list and resyncs the counters. Each successful comment or delete calls loadMomentDetail again,
 * so the list is always redrawn from the server's response. The isParsed field is shared by the
 * like click handler and showLikeResult and decides whether the next tap adds or removes a like.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.friend.TestCircleDetailAdapter;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.share.ShareStatusListener;
import com.solnovik.exampletest.share.ShareWeb;
import com.solnovik.exampletest.share.ShareManager;
import com.solnovik.exampletest.share.SharePlatform;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox2;
import com.solnovik.exampletest.ui.social.FriendCircleContract;
import com.solnovik.exampletest.ui.friend.model.FriendModel;
import com.solnovik.exampletest.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.TimeUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.ui.generalization.util.SoftKeyboardWatcher;
import com.solnovik.exampletest.widget.dialog.ConfirmDialog2;
import com.solnovik.exampletest.widget.dialog.ShareDialog;
import com.solnovik.exampletest.widget.ninegrideview.GridImageInfo;
import com.solnovik.exampletest.widget.ninegrideview.ImageInfo;
import com.solnovik.exampletest.widget.ninegrideview.NineGridView;
import com.solnovik.exampletest.widget.ninegrideview.adapter.NineGridClickAdapter;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestCircleDetailActivity extends BaseActivity<FriendCirclePresenter> implements FriendCircleContract.FriendCircleView {
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.nineGrid)
    NineGridView nineGrid;
    @BindView(R.id.iv_zhiding)
    ImageView ivZhiding;
    @BindView(R.id.iv_parse)
    ImageView ivParse;
    @BindView(R.id.tv_parse_number)
    TextView tvParseNumber;
    @BindView(R.id.iv_commit)
    ImageView ivCommit;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.widget_comment)
    CommentBox2 commentBox;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Created on the first successful detail response and reused afterwards; while it is null,
     * showFriendCircleDetail treats a response as the first load rather than a refresh.
     */
    private TestCircleDetailAdapter detailAdapter;
    /**
     * Header row inflated once and added to the adapter; later refreshes look its count view up
     * again from this view.
     */
    private View headerView;
    private TextView headerCountText;

    private FriendCircleBean.DataBean.RowsBean.UserMessageBean userMessageBean;
    private FriendCircleBean.DataBean.RowsBean.MomentMessageBean momentMessageBean;
    /**
     * True when the server's user_like_status is "0". In that state the not-liked icon is shown
     * and a tap on the like area sends action add. showLikeResult flips it after a successful
     * request.
     */
    private boolean isParsed;
    private String momentId;

    /**
     * Counts passed in by the caller; each stays 0 when its extra is absent, because the field's
     * default 0 is passed as the fallback. likeCount is stepped by one in showLikeResult, while
     * momentCount only feeds the first comment label.
     */
    private int likeCount;
    private int momentCount;
    private boolean isFirst;

    /**
     * Wires the presenter to a new model and to this activity as its view, so request results come
     * back through the show* callbacks below.
     */
    @Override
    protected FriendCirclePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FriendCirclePresenter(new FriendModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.test_circle_detail_friend;
    }

    /**
     * Fills the header from intent extras and starts the detail request; the header does not wait
     * for that response.
     */
    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbarTitle.setText("动态详情");
        add_more.setImageResource(R.mipmap.iv_kb_share);
        //获取数据
        userMessageBean = getIntent().getParcelableExtra("userMessageBean");
        momentMessageBean = getIntent().getParcelableExtra("momentMessageBean");
        likeCount = getIntent().getIntExtra("like_count", likeCount);
        momentCount = getIntent().getIntExtra("moment_count", momentCount);
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        momentId = getIntent().getStringExtra("moment_id");
        // Requested before the header is filled; the response arrives later in
        // showFriendCircleDetail.
        loadMomentDetail();
        setupKeyboardListener();//监听键盘
        //设置头部相关
        Glide.with(this).load(userMessageBean.getPicture_()).apply(new RequestOptions().circleCrop().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into(ivUser);
        // Falls back to the anonymous name when user_name_ is null or empty.
        if (!TextUtils.isEmpty(userMessageBean.getUser_name_())) {
            tvName.setText(userMessageBean.getUser_name_());
        } else {
            tvName.setText(userMessageBean.getAnonymou_name_());
        }
        tvContent.setText(momentMessageBean.getContent_());
        try {
            // Recent posts get a relative time and older ones an absolute yyyy-MM-dd HH:mm stamp;
            // if parsing throws, the time view keeps whatever text it already had.
            if (TimeUtils.isRecent(momentMessageBean.getCreate_time_())) {
                tvTime.setText(TimeUtils.formatRelativeTime(TimeUtils.parseDate(momentMessageBean.getCreate_time_()).getTime()));
            } else {
                tvTime.setText(TimeUtils.formatTime(momentMessageBean.getCreate_time_(), "yyyy-MM-dd HH:mm"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The member badge shows only when isVipMember is exactly "1"; any other value hides it
        // and frees its space.
        iv_member.setVisibility(userMessageBean.getIsVipMember().equals("1") ? View.VISIBLE : View.GONE);
        // Each picture URL serves as both thumbnail and large image; an empty URL list leaves the
        // grid adapter with no items.
        List<ImageInfo> list = new ArrayList<>();
        if (momentMessageBean.getMoment_picture_url_().size() > 0) {
            for (String bean : momentMessageBean.getMoment_picture_url_()) {
                GridImageInfo imageInfo = new GridImageInfo();
                imageInfo.setThumbnailUrl(bean);
                imageInfo.setBigImageUrl(bean);
                list.add(imageInfo);
            }
        }
        NineGridClickAdapter myNineGridViewClickAdapter = new NineGridClickAdapter(this, list);
        nineGrid.setAdapter(myNineGridViewClickAdapter);
        myNineGridViewClickAdapter.setOnGridItemClickListener(new NineGridClickAdapter.OnGridItemClickListener() {
            @Override
            public void onItemClick(int position, String url) {
                // Collects the on-screen rectangle of every grid cell in picture order, so index i
                // in bounds belongs to picture i and the tapped position lines up for the photo
                // browser.
                List<Rect> bounds = new ArrayList<>();
                for (int i = 0; i < momentMessageBean.getMoment_picture_url_().size(); i++) {
                    bounds.add(PhotoPathResolver.getViewRect(nineGrid.getImageView(i)));
                }
                PhotoBrowseInfo photoInfo = PhotoBrowseInfo.create(momentMessageBean.getMoment_picture_url_(), bounds, position);
                PhotoBrowseActivity.start(TestCircleDetailActivity.this, photoInfo, true);
            }
        });
        // Initial like state from the passed bean; showFriendCircleDetail later overwrites it with
        // the server's value.
        isParsed = momentMessageBean.getUser_like_status().equals("0");
        if (isParsed) {
            Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
        } else {
            Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
        }
        // A zero count shows the plain label instead of 0; for example likeCount 3 shows "3".
        tvParseNumber.setText(likeCount == 0 ? "点赞" : likeCount + "");
        tvCommentNumber.setText(momentCount == 0 ? "评论" : momentCount + "");
    }

    /**
     * Sends {"momentsId": momentId} to the presenter. Called on open and after every successful
     * comment or delete, so the list and counters are redrawn from the server's data.
     */
    private void loadMomentDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("momentsId", momentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.loadFriendCircleDetail(jsonObject.toString());
    }

    @Override
    public void showFriendCircle(FriendCircleBean friendCircleBean) {

    }

    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean friendCircleDetailBean) {
        // State 1 marks success; any other state only shows the server's message and leaves the
        // screen unchanged.
        if (friendCircleDetailBean.getState() == 1) {
            // On the first response this creates the adapter, layout manager, header and listeners
            // once. Later responses only swap the data, so the listeners are not registered a
            // second time.
            if (detailAdapter == null) {
                detailAdapter = new TestCircleDetailAdapter(R.layout.item_friendcircledetail, friendCircleDetailBean.getData().getComment_dict());// 初始化适配器
                rvComment.setLayoutManager(new LinearLayoutManager(this));
                headerView = LayoutInflater.from(this).inflate(R.layout.item_testcircleheader, null, false);
                headerCountText = headerView.findViewById(R.id.tv_count_header);
                //设置头部信息
                headerCountText.setText(String.format(getResources().getString(R.string.allcomment), friendCircleDetailBean.getData().getComment_dict().size()));
                // 将头部添加到适配器中
                detailAdapter.addHeaderView(headerView);
                rvComment.setAdapter(detailAdapter);
                detailAdapter.setOnDetailClickListener(new TestCircleDetailAdapter.OnDetailClickListener() {
                    @Override
                    public void onReplyClick(String moment_id, int position) {
                        LogUtils.log("TAG", "moment_id=" + moment_id + ",position=" + position);
                        // Logs each comment of the response captured when this listener was
                        // created, which is the first response and not a later refresh.
                        for (FriendCircleDetailBean.DataBean.CommentDictBean commentDictBean : friendCircleDetailBean.getData().getComment_dict()) {
                            LogUtils.log("TAG", "commentDictBean=" + commentDictBean.toString());
                        }
                        // Opens the comment box as a reply to the adapter item at position.
                        commentBox.showCommentBox(moment_id, detailAdapter.getData().get(position));
                    }

                    @Override
                    public void onUserClick(String user_id, String loginname) {
                        KbDetailUpdateActivity.start(TestCircleDetailActivity.this, user_id, loginname);
                    }
                });
                commentBox.setOnCommentSendClickListener(new CommentBox2.OnCommentSendClickListener() {
                    @Override
                    public void onCommentSendClick(View v, CommentItem comment, String commentContent) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("contingency_id_", momentId);
                            // Empty input stops here with a toast, so no request is sent.
                            if (TextUtils.isEmpty(commentContent)) {
                                ToastUtils.show("请输入评论内容");
                                return;
                            }
                            jsonObject.put("content_", commentContent);
                            // A non-null comment means a reply, and parent_id_ takes that
                            // comment's id_, which requires the item to be a CommentDictBean. A
                            // top-level comment sends an empty parent id instead.
                            if (comment != null) {
                                jsonObject.put("parent_id_", ((FriendCircleDetailBean.DataBean.CommentDictBean) comment).getId_());
                            } else {
                                jsonObject.put("parent_id_", "");
                            }
                            jsonObject.put("type_", "3");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The result arrives in showUploadResult with tag 0.
                        mPresenter.updateFriend(ApiConstants.ADD_COMMENT, jsonObject.toString(), 0);
                    }
                });
            } else {
                // Refresh path: replaces the adapter's items with the new comment list.
                detailAdapter.setNewData(friendCircleDetailBean.getData().getComment_dict()); // 更新数据
            }
            // Runs on both paths so the header count, comment counter and like total always follow
            // the latest response. For example, 5 comments put 5 into the allcomment text and set
            // the counter to "5"; 0 comments show the plain label.
            headerCountText = headerView.findViewById(R.id.tv_count_header);
            headerCountText.setText(String.format(getResources().getString(R.string.allcomment), friendCircleDetailBean.getData().getComment_dict().size()));
            tvCommentNumber.setText(friendCircleDetailBean.getData().getComment_dict().size() == 0 ? "评论" : friendCircleDetailBean.getData().getComment_dict().size() + "");
            tvParseNumber.setText(friendCircleDetailBean.getData().getComment_like_message().getTotal_() == 0 ? "点赞" : friendCircleDetailBean.getData().getComment_like_message().getTotal_() + "");
            // Like state is resynced from the server's moment_message, replacing the value taken
            // from the intent.
            isParsed = friendCircleDetailBean.getData().getMoment_message().getUser_like_status().equals("0");
            if (isParsed) {
                Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
            } else {
                Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
            }
        } else {
            ToastUtils.show(friendCircleDetailBean.getMsg());
        }
    }

    @Override
    public void showCommentResult(BaseResult baseResult) {

    }

    /**
     * On success this closes the comment box, clears its input and reloads the detail so the new
     * comment appears. On failure the box is left as it is and the server's message is shown.
     */
    @Override
    public void showUploadResult(BaseResult baseResult, int tag) {
        if (baseResult.getState() == 1) {
            commentBox.dismissCommentBox(true);
            commentBox.clearInput();
            loadMomentDetail();
        } else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void showDeleteResult(BaseResult baseResult) {
        // After a successful delete the detail is requested again; a failure only shows the
        // server's message.
        if (baseResult.getState() == 1) {
            ToastUtils.show("删除成功");
            loadMomentDetail();
        } else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    /**
     * addParse is the isParsed value sent with the request, so true means a like was added.
     * Example: likeCount 3 and add succeeds, so isParsed becomes false, the liked icon shows and
     * the counter reads "4"; a later remove brings it back to "3". Nothing changes on failure, so
     * the next tap repeats the same action.
     */
    @Override
    public void showLikeResult(BaseResult baseResult, boolean addParse, int position) {
        if (baseResult.getState() == 1) {
            if (addParse) {
                isParsed = false;
                Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
                tvParseNumber.setText((++likeCount) == 0 ? "点赞" : likeCount + "");
            } else {
                isParsed = true;
                Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
                tvParseNumber.setText((--likeCount) == 0 ? "点赞" : likeCount + "");
            }
        } else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void showReplyResult(BaseResult baseResult) {

    }

    /**
     * Keeps the comment box in step with the soft keyboard. When the keyboard shows, the box opens
     * for a top-level comment on this post (null parent); when it hides, the box closes. The null
     * check guards against commentBox being null, as it is after the bindings are cleared.
     */
    private void setupKeyboardListener() {
        SoftKeyboardWatcher.register(this, new SoftKeyboardWatcher.KeyboardListener() {
            View contentView;

            @Override
            public void onKeyboardChanged(int keyboardHeight, boolean isVisible) {
                if (commentBox != null) {
                    if (isVisible) {
                        commentBox.showCommentBox(momentId, null);
                    } else {
                        commentBox.dismissCommentBox(true);
                    }
                }
            }
        });
    }

    /**
     * Single handler for the five views listed here; the binding class routes each click through a
     * debouncing listener.
     */
    @OnClick({R.id.add_more, R.id.iv_user, R.id.ll_comment, R.id.ll_delete, R.id.ll_parse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_more:
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.show();
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareItem(int position) {
                        // The share link is built from momentId, titled with the trimmed post text
                        // and given a one-space description.
                        ShareWeb.Builder builder = new ShareWeb.Builder();
                        builder.setUrl("http://share.example/kbmoments/" + momentId);
                        builder.setTitle(tvContent.getText().toString().trim());
                        builder.setDescription(" ");
                        // Dialog positions 0, 1 and 2 map to SharePlatform.WeChatFriend,
                        // WeChatCircle and QQ, and any other position shares nothing. Only errors
                        // and cancels give the user feedback.
                        if (position == 0) {
                            ShareManager.getInstance().share(TestCircleDetailActivity.this, SharePlatform.WeChatFriend, builder.build(), new ShareStatusListener() {
                                @Override
                                public void onStart(SharePlatform cdPlatform) {

                                }

                                @Override
                                public void onComplete(SharePlatform cdPlatform) {

                                }

                                @Override
                                public void onError(SharePlatform cdPlatform, Throwable throwable) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onCancel(SharePlatform cdPlatform) {
                                    ToastUtils.show("取消分享");
                                }
                            });
                        } else if (position == 1) {
                            ShareManager.getInstance().share(TestCircleDetailActivity.this, SharePlatform.WeChatCircle, builder.build(), new ShareStatusListener() {
                                @Override
                                public void onStart(SharePlatform cdPlatform) {

                                }

                                @Override
                                public void onComplete(SharePlatform cdPlatform) {

                                }

                                @Override
                                public void onError(SharePlatform cdPlatform, Throwable throwable) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onCancel(SharePlatform cdPlatform) {
                                    ToastUtils.show("取消分享");
                                }
                            });
                        } else if (position == 2) {
                            ShareManager.getInstance().share(TestCircleDetailActivity.this, SharePlatform.QQ, builder.build(), new ShareStatusListener() {
                                @Override
                                public void onStart(SharePlatform cdPlatform) {

                                }

                                @Override
                                public void onComplete(SharePlatform cdPlatform) {

                                }

                                @Override
                                public void onError(SharePlatform cdPlatform, Throwable throwable) {
                                    ToastUtils.show("分享失败");
                                }

                                @Override
                                public void onCancel(SharePlatform cdPlatform) {
                                    ToastUtils.show("取消分享");
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.iv_user:
                // Login name 32323232 opens no profile page; any other author opens
                // KbDetailUpdateActivity with their id and login name.
                if (!userMessageBean.getLogin_name_().equals("32323232")) {
                    KbDetailUpdateActivity.start(this, userMessageBean.getUser_id_(), userMessageBean.getLogin_name_());
                }
                break;
            case R.id.ll_comment:
                // A null target makes this a top-level comment on the post rather than a reply.
                commentBox.showCommentBox(momentId, null);
                break;
            case R.id.ll_delete:
                // The delete request is sent only after the user confirms; its result lands in
                // showDeleteResult.
                ConfirmDialog2 dialog = new ConfirmDialog2(this, "是否删除该动态", new ConfirmDialog2.ConfirmCallback() {
                    @Override
                    public void onConfirm(boolean confirm) {
                        if (confirm) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id_", momentId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mPresenter.submitAction(ApiConstants.DELETE_MOMENT, jsonObject.toString());
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.ll_parse:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("moments_id_", momentId);
                    // isParsed true (not yet liked) sends add and false sends remove. isParsed is
                    // also passed along so showLikeResult knows which action succeeded.
                    if (isParsed) {
                        jsonObject.put("action", "add");//未点赞状态
                    } else {
                        jsonObject.put("action", "remove");//点赞状态
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.handleFriendAction(ApiConstants.LIKE_MOMENT, jsonObject.toString(), isParsed, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the keyboard is up, back closes the keyboard and the comment box instead of
        // leaving the screen.
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
            commentBox.dismissCommentBox(true);
        } else {
            super.onBackPressed();
        }
    }
}
