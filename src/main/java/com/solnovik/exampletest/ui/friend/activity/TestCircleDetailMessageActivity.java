/*
 * Shows one post in detail (author, text, time, images, like and comment counts, comment list) and
 * lets the user like it, comment or reply, delete it and share it. initData reads the post id from
 * the intent and calls requestDetail, and the presenter answers through showFriendCircleDetail.
 * The first successful answer builds the views, the comment adapter and every listener; later
 * answers only swap in the comment list and refresh counts and the like icon. Like, comment and
 * delete requests also go through the presenter, whose results come back through the show*Result
 * callbacks; a successful comment reloads the detail. The fields liked and likeCount are shared by
 * the detail rendering, the like click and the like result.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.share.SharePlatform;
import com.solnovik.exampletest.share.ShareManager;
import com.solnovik.exampletest.share.ShareStatusListener;
import com.solnovik.exampletest.share.ShareWeb;
import com.solnovik.exampletest.ui.social.FriendCircleContract;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox2;
import com.solnovik.exampletest.ui.friend.model.FriendModel;
import com.solnovik.exampletest.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.SimpleConfirmDialog;
import com.solnovik.exampletest.widget.dialog.ShareDialog;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.ninegrideview.NineGridView;
import com.solnovik.exampletest.widget.ninegrideview.GridImageInfo;
import com.solnovik.exampletest.widget.ninegrideview.adapter.NineGridClickAdapter;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestCircleDetailMessageActivity extends BaseActivity<FriendCirclePresenter> implements FriendCircleContract.FriendCircleView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.widget_comment)
    CommentBox2 commentBox;
    @BindView(R.id.iv_parse)
    ImageView ivParse;
    @BindView(R.id.tv_parse_number)
    TextView tvParseNumber;
    @BindView(R.id.iv_zhiding)
    ImageView ivZhiding;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.nineGrid)
    NineGridView nineGrid;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.iv_member)
    ImageView iv_member;

    /**
     * Post id from the "moment_id" intent extra; it keys every request and the shared page
     * address.
     */
    private String momentId;
    /**
     * Set from the server total on the first render, then moved up or down by one locally in
     * showLikeResult.
     */
    private int likeCount;
    /**
     * True when the server's user_like_status is "0"; while true the like button shows
     * iv_not_parse and a click sends "add".
     */
    private boolean liked;
    private int commentCount;
    /**
     * Stays null until the first successful detail response; that null check picks between
     * building the screen and only refreshing it.
     */
    private TestCircleDetailAdapter detailAdapter;
    /**
     * Header text view, found once the header is inflated on the first render and updated on every
     * response.
     */
    private TextView headerTitle;

    /**
     * Sends {"momentsId": momentId} to the presenter; the reply arrives in showFriendCircleDetail.
     * It is called at startup and again after a comment or deletion succeeds.
     */
    private void requestDetail() {
        JSONObject object = new JSONObject();
        try {
            object.put("momentsId", momentId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.loadFriendCircleDetail(object.toString());
    }

    /**
     * Ties the comment box to the soft keyboard: when the keyboard opens, the box opens as a
     * top-level comment on the post with no parent, and when it closes, the box is dismissed.
     */
    private void registerKeyboardListener() {
        KeyboardStateObserver.attach(TestCircleDetailMessageActivity.this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            View view;

            @Override
            public void onKeyboardStateChanged(int state, boolean visible) {
                if (commentBox != null) {
                    if (visible) { //键盘打开
                        commentBox.showCommentBox(momentId, null);
                    } else {
                        commentBox.dismissCommentBox(true);
                    }
                }
            }
        });
    }


    /**
     * A null context returns without starting anything; the extra key must match the one read in
     * initData.
     */
    public static void start(Context context, String momentId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TestCircleDetailMessageActivity.class);
        intent.putExtra("moment_id", momentId);
        context.startActivity(intent);

    }


    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean friendCirclesBean) {

        // State 1 means success; any other state only shows the server message and leaves the
        // screen unchanged.
        if (friendCirclesBean.getState() == 1) {
            // First successful response: fill the author section and wire all listeners, which
            // later responses reuse.
            if (detailAdapter == null) {
                Glide.with(this)
                        .load( friendCirclesBean.getData().getUser_message().getPicture_())
                        .apply(new RequestOptions().circleCrop().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user))
                        .into(ivUser);
                // An empty user name falls back to the anonymous name.
                if(!TextUtils.isEmpty(friendCirclesBean.getData().getUser_message().getUser_name_())){
                    tvName.setText(friendCirclesBean.getData().getUser_message().getUser_name_());
                }else {
                    tvName.setText(friendCirclesBean.getData().getUser_message().getAnonymou_name_());
                }
                tvContent.setText(friendCirclesBean.getData().getMoment_message().getContent_());
                try {
                    // Posts from today show a relative "time ago" from the minute-precision parsed
                    // date, while older posts show the raw create-time string; if parsing fails,
                    // tvTime keeps its previous text.
                    if (DateUtils.isToday(friendCirclesBean.getData().getMoment_message().getCreate_time_())) {

                        tvTime.setText(DateUtils.formatTimeAgo(DateUtils.parseDateMinute(friendCirclesBean.getData().getMoment_message().getCreate_time_()).getTime()));
                    } else {
                        tvTime.setText(friendCirclesBean.getData().getMoment_message().getCreate_time_());

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The member badge is shown only when the flag equals "1"; any other value hides
                // it.
                iv_member.setVisibility(friendCirclesBean.getData().getUser_message().getIsVipMember().equals("1") ? View.VISIBLE : View.GONE);
                // Each URL serves as both thumbnail and full image; an empty URL list gives the
                // grid an empty adapter.
                List<GridImageInfo> imageInfo = new ArrayList<>();
                if (friendCirclesBean.getData().getMoment_message().getMoment_picture_url_().size() > 0) {
                    for (String url : friendCirclesBean.getData().getMoment_message().getMoment_picture_url_()) {
                        GridImageInfo image = new GridImageInfo();
                        image.setThumbnailUrl(url);
                        image.setBigImageUrl(url);
                        imageInfo.add(image);
                    }
                }

                NineGridClickAdapter nineGridAdapter = new NineGridClickAdapter(TestCircleDetailMessageActivity.this, imageInfo);
                nineGrid.setAdapter(nineGridAdapter);
                nineGridAdapter.setOnGridItemClickListener(new NineGridClickAdapter.OnGridItemClickListener() {
                    @Override
                    public void onItemClick(int index, String content) {
                        // Collects the on-screen rect of every grid image in URL order, so the
                        // photo browser gets one rect per photo and opens at the tapped index.
                        List<Rect> rects = new ArrayList<>();

                        for (int i = 0; i < friendCirclesBean.getData().getMoment_message().getMoment_picture_url_().size(); i++) {
                            Rect rect = PhotoPathResolver.getViewRect(nineGrid.getImageView(i));
                            rects.add(rect);
                        }
                        PhotoBrowseActivity.start(TestCircleDetailMessageActivity.this, PhotoBrowseInfo.create(friendCirclesBean.getData().getMoment_message().getMoment_picture_url_(), rects, index), true);
                    }
                });
                // A status of "0" sets liked to true, which selects iv_not_parse below; for
                // example "1" gives liked false and iv_is_parse.
                liked = friendCirclesBean.getData().getMoment_message().getUser_like_status().equals("0") ? true : false;

                likeCount = friendCirclesBean.getData().getComment_like_message().getTotal_();
                if (liked) {

                    Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);

                } else {
                    Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);

                }
                // A zero count shows the label text instead of a number: 0 shows "点赞", 7 shows
                // "7".
                tvParseNumber.setText(likeCount == 0 ? "点赞" : "" + likeCount + "");
                tvCommentNumber.setText(commentCount == 0 ? "评论" : "" + commentCount + "");
                detailAdapter = new TestCircleDetailAdapter(R.layout.item_friendcircledetail, friendCirclesBean.getData().getComment_dict());
                rvComment.setLayoutManager(new LinearLayoutManager(this));
                // The header is inflated with no parent and added to the adapter before the list
                // is attached.
                View header = LayoutInflater.from(this).inflate(R.layout.item_testcircleheader, null, false);
                headerTitle = header.findViewById(R.id.tv_title);
                detailAdapter.addHeaderView(header);
                rvComment.setAdapter(detailAdapter);
                detailAdapter.setOnDetailClickListener(new TestCircleDetailAdapter.OnDetailClickListener() {
                    @Override
                    public void onReplyClick(String commentId, int position) {
                        // Looks up the parent in the adapter's list, the latest response's comments.
                        commentBox.showCommentBox(commentId, detailAdapter.getData().get(position));
                    }

                    @Override
                    public void onUserClick(String userName, String password) {

                    }
                });
                // Sends a comment or a reply. Empty text shows a toast and returns before any
                // request. With a parent item, parent_id_ is that item's id_ and the request is a
                // reply; without one it is an empty string, so the comment is top-level. The cast
                // requires the parent to be a comment entry, which holds for the items passed from
                // onReplyClick. The result returns through showUploadResult.
                commentBox.setOnCommentSendClickListener(new CommentBox2.OnCommentSendClickListener() {
                    @Override
                    public void onCommentSendClick(View v, CommentItem parentItem, String comment) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("contingency_id_", momentId);
                            if (TextUtils.isEmpty(comment)) {
                                ToastUtils.showLongToast("请输入评论内容");
                                return;
                            } else {
                                object.put("content_", comment);
                            }

                            if (parentItem != null) {
                                object.put("parent_id_", ((FriendCircleDetailBean.DataBean.CommentDictBean) parentItem).getId_());

                            } else {
                                object.put("parent_id_", "");
                            }
                            object.put("type_", "3");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The JSON is sent even if a put failed, carrying whatever fields were
                        // added before the exception.
                        presenter.updateFriend(ApiConstants.MOMENT_COMMENT, object.toString(), 0);

                    }
                });

            } else {
                // Later responses replace only the comment data; the listeners from the first
                // render stay attached.
                detailAdapter.setNewData(friendCirclesBean.getData().getComment_dict());
            }
            // Runs after both branches, so the counts always follow the latest response. The
            // comment count is the list size, while the like count is the server total. The
            // header shows the comment list size through the allcomment format string.
            headerTitle.setText(String.format(getResources().getString(R.string.allcomment), friendCirclesBean.getData().getComment_dict().size()));
            tvCommentNumber.setText(friendCirclesBean.getData().getComment_dict().size() == 0 ? "评论" : "" + friendCirclesBean.getData().getComment_dict().size() + "");
            tvParseNumber.setText(friendCirclesBean.getData().getComment_like_message().getTotal_() == 0 ? "点赞" : "" + friendCirclesBean.getData().getComment_like_message().getTotal_() + "");
            // Recomputed from every response, so a reload overrides any local toggle made in
            // showLikeResult.
            liked = friendCirclesBean.getData().getMoment_message().getUser_like_status().equals("0") ? true : false;

            if (liked) {

                Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);

            } else {
                Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);

            }

        } else {
            // Failure: only the server message is shown.
            ToastUtils.showLongToast(friendCirclesBean.getMsg());
        }


    }

    @Override
    public void showFriendCircle(FriendCircleBean friendCirclesBean) {

    }

    /**
     * On success the box closes, its input is cleared and the detail is reloaded so the new
     * comment appears in the list. On failure the input is kept so it can be sent again.
     */
    @Override
    public void showUploadResult(BaseResult baseResult, int position) {
        if (baseResult.getState() == 1) {
            commentBox.dismissCommentBox(true);
            commentBox.clearInput();
            requestDetail();
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());

        }
    }

    /**
     * On success shows a deletion toast and reloads the detail; otherwise shows the server
     * message.
     */
    @Override
    public void showCommentResult(BaseResult commentResultBean) {
        if (commentResultBean.getState() == 1) {
            ToastUtils.showLongToast("删除成功");
            requestDetail();
        } else {
            ToastUtils.showLongToast(commentResultBean.getMsg());

        }
    }

    /**
     * isLike is the liked value passed from the like click. If it was true ("add"), liked becomes
     * false, the icon switches to iv_is_parse and the count rises by one: for example 4 becomes 5.
     * Otherwise the count drops by one, and reaching 0 shows "点赞" again. The server is not asked
     * again; the next detail reload resets these values from the server.
     */
    @Override
    public void showLikeResult(BaseResult likeResultBean, boolean isLike, int position) {
        if (likeResultBean.getState() == 1) {
            if (isLike) {
                liked = false;
                Glide.with(this).load(R.mipmap.iv_is_parse).into(ivParse);
                tvParseNumber.setText(++likeCount == 0 ? "点赞" : "" + likeCount + "");
            } else {
                liked = true;
                Glide.with(this).load(R.mipmap.iv_not_parse).into(ivParse);
                tvParseNumber.setText(--likeCount == 0 ? "点赞" : "" + likeCount + "");
            }
        } else {
            ToastUtils.showLongToast(likeResultBean.getMsg());
        }
    }

    @Override
    public void showDeleteResult(BaseResult deleteResultBean) {

    }

    @Override
    public void showReplyResult(BaseResult replyResultBean) {

    }

    /**
     * The presenter gets a fresh FriendModel and this activity as its view, which is how the show*
     * callbacks get called.
     */
    @Override
    protected FriendCirclePresenter createPresenter(@Nullable Bundle saveInstanceState) {
        return new FriendCirclePresenter(new FriendModel(), this);
    }

    /**
     * With the keyboard open, back closes the keyboard and the comment box and keeps the screen;
     * only a second back leaves.
     */
    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
            commentBox.dismissCommentBox(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles the share, like, delete and comment controls, told apart by view id.
     */
    @OnClick({R.id.add_more, R.id.ll_parse, R.id.ll_delete, R.id.ll_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shares a web page for the post: its title is the trimmed post text, its description
            // a single space, and its address ends with momentId. Index 0 goes to a WeChat friend,
            // 1 to WeChat Moments and 2 to QQ; any other index does nothing. Errors and cancels
            // show a toast, while start and completion are ignored.
            case R.id.add_more:
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.show();
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(int index) {
                        ShareWeb.Builder builder = new ShareWeb.Builder();
                        builder.setTitle(tvContent.getText().toString().trim());
                        builder.setDescription(" ");
                        builder.setUrl("http://app.example/kbmoments/" + momentId);


                        if (index == 0) {
                            ShareManager.getInstance().share(TestCircleDetailMessageActivity.this, SharePlatform.WeChatFriend, builder.build(), new ShareStatusListener() {
                                @Override
                                public void onStart(SharePlatform sharePlatform) {
                                }

                                @Override
                                public void onError(SharePlatform sharePlatform, Throwable throwable) {
                                    ToastUtils.showLongToast("分享失败");

                                }

                                @Override
                                public void onCancel(SharePlatform sharePlatform) {
                                    ToastUtils.showLongToast("取消分享");
                                }

                                @Override
                                public void onComplete(SharePlatform sharePlatform) {

                                }
                            });
                        } else if (index == 1) {
                            ShareManager.getInstance().share(TestCircleDetailMessageActivity.this, SharePlatform.WeChatCircle, builder.build(), new ShareStatusListener() {
                                @Override
                                public void onStart(SharePlatform sharePlatform) {
                                }

                                @Override
                                public void onError(SharePlatform sharePlatform, Throwable throwable) {
                                    ToastUtils.showLongToast("分享失败");

                                }

                                @Override
                                public void onCancel(SharePlatform sharePlatform) {
                                    ToastUtils.showLongToast("取消分享");
                                }

                                @Override
                                public void onComplete(SharePlatform sharePlatform) {

                                }
                            });
                        } else if (index == 2) {
                            ShareManager.getInstance().share(TestCircleDetailMessageActivity.this, SharePlatform.QQ, builder.build(), new ShareStatusListener() {
                                @Override
                                public void onStart(SharePlatform sharePlatform) {
                                }

                                @Override
                                public void onError(SharePlatform sharePlatform, Throwable throwable) {
                                    ToastUtils.showLongToast("分享失败");

                                }

                                @Override
                                public void onCancel(SharePlatform sharePlatform) {
                                    ToastUtils.showLongToast("取消分享");
                                }

                                @Override
                                public void onComplete(SharePlatform sharePlatform) {

                                }
                            });
                        }
                    }
                });

                break;

            // Opens the comment box for a top-level comment on the post, with no parent item.
            case R.id.ll_comment:
                commentBox.showCommentBox(momentId, null);

                break;

            case R.id.ll_delete:
                // Asks for confirmation first; only a confirmed answer sends {"id_": momentId}
                // through submitAction.
                new SimpleConfirmDialog(this, null, "是否删除该动态"
                        , null, new SimpleConfirmDialog.ResultListener() {
                    @Override
                    public void onResult(boolean confirmed, Bundle bundle) {
                        if (confirmed) {

                            JSONObject object = new JSONObject();
                            try {
                                object.put("id_", momentId);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            presenter.submitAction(ApiConstants.MOMENT_DELETE, object.toString());

                        }
                    }
                }, true, false).show();
                break;
            case R.id.ll_parse:

                // Sends "add" when liked is true and "remove" otherwise. liked is also passed as
                // isLike, so showLikeResult knows which way to adjust the count.
                JSONObject object = new JSONObject();
                try {
                    object.put("moments_id_", momentId);
                    if (liked) {
                        object.put("action", "add");
                    } else {
                        object.put("action", "remove");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.handleFriendAction(ApiConstants.MOMENT_LIKE, object.toString(), liked, 0);

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.test_circle_detail_friend;
    }

    /**
     * Reads momentId before requestDetail, because the request body is built from it; the keyboard
     * listener is registered after the first request has been sent.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbarTitle.setText("动态详情");
        // The add_more button shows the share icon and opens the share dialog in onViewClicked.
        add_more.setImageResource(R.mipmap.iv_kb_share);
        momentId = getIntent().getStringExtra("moment_id");

        requestDetail();
        registerKeyboardListener();

    }
}
