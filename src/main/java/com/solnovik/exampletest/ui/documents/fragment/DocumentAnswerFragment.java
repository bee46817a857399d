/*
 * Shows one answer as a page with three parts. A header holds the author, text, optional picture
 * and teacher evaluation. Below it are a short inline list of comments and a footer that opens all
 * comments, plus a bottom bar for replying and praising. newInstance stores the page index, outer
 * position, page count and answer as arguments, and initView reads them to build the views,
 * adapter and listeners. The full thread lives in a CommentDialog whose callbacks call
 * AnswerPresenter; results return through showComments, showReplies and showCommentPublished.
 * Praise and publish changes are posted as NamedBundle events on the app EventBus, and this
 * fragment also listens to them to keep its inline list in step.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.uiplugins.selection.TextSelectHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.documents.adapter.AnswerCommentAdapter;
import com.solnovik.exampletest.ui.documents.contract.AnswerContract;
import com.solnovik.exampletest.ui.documents.dialog.CommentDialog;
import com.solnovik.exampletest.ui.documents.footer.AnswerFooter;
import com.solnovik.exampletest.ui.documents.header.AnswerHeader;
import com.solnovik.exampletest.ui.documents.keyboard.SoftKeyboardHelper;
import com.solnovik.exampletest.ui.documents.presenter.AnswerPresenter;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.notebook.widget.ExcerptBookListDialog;
import com.solnovik.exampletest.ui.photo.PhotoPreviewActivity;
import com.solnovik.exampletest.utils.DateTimeUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DocumentAnswerFragment extends BaseFragment<AnswerPresenter>
        implements AnswerContract.View2, OnRefreshLoadMoreListener {

    @BindView(R.id.et_reply_input)
    EditText etReply;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_praise)
    TextView tvPraise;

    @BindView(R.id.rv_answer_and_comments)
    RecyclerView rvAnswerAndComments;

    /**
     * Sort flag sent with comment loads: 1 when the dialog asks for reverse order, else 0. Reset
     * to 0 each time the dialog opens.
     */
    private int sortOrder = 0;
    /**
     * Filter code from the dialog's filter control, passed unchanged to the presenter. Reset to 0
     * each time the dialog opens.
     */
    private int filterType = 0;
    private View headerView;
    private ImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvContent;
    ImageView ivPicture;
    private TextView tvDate;

    private LinearLayout llTeacherEvaluation;

    private TextView tvTeacherDate;

    /**
     * Placeholder header shown while the answer has no inline comments. It is inflated on first
     * need and then reused.
     */
    private View emptyHeaderView;
    private View lineView;
    private TextView tvTeacherEvaluation;
    private TextView tvReplyTitle;
    private ImageView ivRecommend;
    private TextView tvMoreComment;
    private View footerView;
    private AnswerCommentAdapter commentAdapter;
    AnswerBean answer;
    CommentDialog commentDialog;

    /**
     * Position of this answer in the outer list. It is copied from the arguments and put into
     * every event so receivers can find the matching item.
     */
    int realPosition = 0;

    private Disposable disposable2;

    private ExcerptBookListDialog loadingDialog2;

    /**
     * Selection helpers for the answer text and the teacher evaluation. They exist only after
     * initView has run with a non-null answer, which is why clearSelection checks for null.
     */
    private TextSelectHelper headerSelectHelper;
    private TextSelectHelper teacherSelectHelper;

    /**
     * Latest text selected in either header text view, written by the two select listeners.
     */
    String selectedText;

    /**
     * Page count of the pager. Together with pageIndex it disables load-more on the last page.
     */
    private int totalCount;

    /**
     * Receives pull-to-refresh and load-more requests. When unset, the gestures only end the
     * indicator.
     */
    private PullListener pullListener;

    /**
     * Zero-based index of this page among totalCount pages.
     */
    private int pageIndex;

    public void clearSelection() {
        if (headerSelectHelper != null) {
            headerSelectHelper.clearSelection();
        }
        if (teacherSelectHelper != null) {
            teacherSelectHelper.clearSelection();
        }
    }

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    /**
     * Does nothing unless the placeholder was inflated. It is called once a first root comment has
     * been published.
     */
    private void removeCommentHeader() {
        if (emptyHeaderView != null) {
            commentAdapter.removeHeaderView(emptyHeaderView);
        }
    }


    @OnClick(R.id.tv_praise)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_praise:
                // 底部点赞
                break;
        }
    }


    @Override
    public void showAnswers(List<AnswerBean> data, boolean clear, boolean hasMore) {
    }

    public TextView getContentView() {
        return tvContent;
    }

    public TextView getEvaluationView() {
        return tvTeacherEvaluation;
    }

    /**
     * Root-level results from the presenter; ignored unless the dialog is open. A clearing load
     * replaces the root list and passes the presenter's answer size as the total. A paged load
     * appends at level 1. hasMore switches the dialog's default load-more.
     */
    @Override
    public void showComments(List<? extends IComment> data, boolean clear, boolean hasMore) {
        if (commentDialog != null && commentDialog.isShowing()) {
            if (clear) {
                commentDialog.setRootComments(data, mPresenter.getAnswerSize());
            } else {
                commentDialog.onMoreLoaded(1, data);
            }
            commentDialog.setDefaultLoadMoreEnabled(hasMore);
        }
    }

    /**
     * Reply results for one root comment; ignored unless the dialog is open. A clearing load shows
     * the replies of root with the presenter's comment size. A paged load appends at level 2.
     * hasMore switches the replies' load-more.
     */
    @Override
    public void showReplies(IComment root, List<? extends IComment> data, boolean clear, boolean hasMore) {
        if (commentDialog != null && commentDialog.isShowing()) {
            if (clear) {
                commentDialog.showReplies(root, data, mPresenter.getCommentSize());
            } else {
                commentDialog.onMoreLoaded(2, data);
            }
            commentDialog.setLoadMoreEnabled(hasMore);
        }
    }

    /**
     * Merges a newly published comment into the open dialog. The server object is filled locally
     * with the sent content, the current time and the current user's avatar and name. itemType 3
     * appends it to the previous comment's sub-list, creating the list when null, and re-inserts
     * that parent. itemType 1 inserts a new root and posts publish_parent_comment with the
     * dialog's root count. Any other type inserts the reply, bumps the parent's child count by one
     * and calls removeItem at level 1 for the parent.
     */
    @Override
    public void showCommentPublished(int itemType, int position, IComment prevData, Comment newData, String content) {
        if (newData != null) {
            if (commentDialog != null && commentDialog.isShowing()) {
                newData.setContent(content);
                newData.setCreateTime(System.currentTimeMillis());
                newData.setAvatar(DemoHelper.getInstance().getInviteManager().getAvatar());
                newData.setName(DemoHelper.getInstance().getInviteManager().getName());
                if (itemType == 3) {
                    if (prevData instanceof Comment) {
                        Comment item = (Comment) prevData;
                        if (item.getSubCommentList() == null) {
                            item.setSubCommentList(new ArrayList<>());
                        }
                        item.getSubCommentList().add(newData);
                    }
                    commentDialog.insertItem(itemType, position, prevData);
                } else {
                    commentDialog.insertItem(itemType, position, newData);
                    if (itemType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("answerPosition", realPosition);
                        bundle.putParcelable("newComment", newData);
                        bundle.putInt("totalCount", commentDialog.getRootCount());
                        bundle.putString("id", answer.getId());
                        NamedBundle project = new NamedBundle("publish_parent_comment");
                        project.setBundle(bundle);
                        EventBus.getInstance().post(project);
                    } else {
                        if (prevData instanceof Comment) {
                            Comment item = (Comment) prevData;
                            item.setChildTotalCount(item.getChildTotalCount() + 1);
                        }
                        commentDialog.removeItem(1, position, prevData);
                    }
                }
            }
        }
    }

    /**
     * Arguments are the only route by which this state reaches initView. The keys "index",
     * "realPosition", "total" and "answer" must match what initView reads.
     */
    public static DocumentAnswerFragment newInstance(int pageIndex, int realPosition, int totalCount, AnswerBean answer) {
        Bundle args = new Bundle();
        args.putInt("index", pageIndex);
        args.putInt("realPosition", realPosition);
        args.putInt("total", totalCount);
        args.putParcelable("answer", answer);
        DocumentAnswerFragment fragment = new DocumentAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_answer;
    }

    private void initFooter() {
        AnswerFooter footer = new AnswerFooter(getContext());
        refreshLayout.setPrimaryColors(0xFFF7F7F7);
        refreshLayout.setRefreshFooter(footer);
    }

    private void initHeader() {
        AnswerHeader header = new AnswerHeader(getContext());
        refreshLayout.setPrimaryColors(0xFFF7F7F7);
        refreshLayout.setRefreshHeader(header);
    }

    @Override
    protected void initView(View root) {
        etReply.setHint("发表您对问题的评论吧～");
        tvSend.setVisibility(View.GONE);
        tvPraise.setVisibility(View.VISIBLE);

        // Read before the answer check, so paging limits are known even though the rest of setup
        // may stop early.
        pageIndex = getArguments().getInt("index");
        realPosition = getArguments().getInt("realPosition");
        totalCount = getArguments().getInt("total");



        answer = getArguments().getParcelable("answer");
        // Without an answer nothing else is built: no listeners, adapter or event subscription.
        // Later calls that touch commentAdapter or answer assume setup got past this point.
        if (null == answer) {
            return;
        }

        tvPraise.setText(String.valueOf(answer.getPraiseCount()));
        // The praise button shows as selected when getIsPraise() is 1.
        tvPraise.setSelected(answer.getIsPraise() == 1);

        etReply.setOnClickListener(new ReplyClickListener(this));
        tvPraise.setOnClickListener(new PraiseClickListener(this));
        headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.header_document_answer_info, null);

        ivAvatar = headerView.findViewById(R.id.iv_answer_avatar);
        tvNickname = headerView.findViewById(R.id.tv_nickname);
        tvContent = headerView.findViewById(R.id.tv_answer_content);

        // 创建 SelectHelper 实例
         headerSelectHelper = new TextSelectHelper.Builder(tvContent)
                .setCursorHandleColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSizeInDp(12f)
                 .setSelectedColor(getResources().getColor(R.color.blueBg))
                 .setPopSpanCount(12)
                .build();
        // The answer content uses TeacherSelectListener and the teacher evaluation uses
        // EvaluationSelectListener. Both lead to showReplyDialog after their login check.
        headerSelectHelper.setSelectListener(new TeacherSelectListener(this));
        ivPicture = headerView.findViewById(R.id.iv_answer_pic);
        ivRecommend = headerView.findViewById(R.id.iv_teacher_recomment);

        tvDate = headerView.findViewById(R.id.tv_answer_date);

        tvReplyTitle = headerView.findViewById(R.id.tv_reply_title);

        llTeacherEvaluation = headerView.findViewById(R.id.ll_teacher_evaluation);
        lineView = headerView.findViewById(R.id.line2);
        tvTeacherEvaluation = headerView.findViewById(R.id.tv_teacher_evaluation);
        tvTeacherDate = headerView.findViewById(R.id.tv_teacher_date);



        // 创建 SelectHelper 实例
         teacherSelectHelper = new TextSelectHelper.Builder(tvTeacherEvaluation)
                .setCursorHandleColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSizeInDp(12f)
                 .setSelectedColor(getResources().getColor(R.color.blueBg))
                 .setPopSpanCount(12)
                .build();
        teacherSelectHelper.setSelectListener(new EvaluationSelectListener(this));

        ImageLoader.loadAvatar(getContext(), answer.getHeadPhoto(), ivAvatar);
        tvNickname.setText(answer.getNickName());
        tvContent.setText(answer.getContent());
        tvDate.setText(answer.getDate());

        tvTeacherDate.setText(DateTimeUtils.formatWithPattern(answer.getUpdateTime(),
                "yyyy-MM-dd HH:mm"));

        // The title shows the answer's total comment count, not the number of inline rows.
        tvReplyTitle.setText(String.format("评论(%s)", answer.getCommentCount()));

        if (answer.getIsRecommend() == 1) {
            ivRecommend.setVisibility(View.VISIBLE);
        } else {
            ivRecommend.setVisibility(View.GONE);
        }

        // The evaluation block and its divider line are shown or hidden together, depending on
        // whether the evaluation text is empty.
        if (!TextUtils.isEmpty(answer.getTeacherEvaluation())) {
            llTeacherEvaluation.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            tvTeacherEvaluation.setText(answer.getTeacherEvaluation());
        } else {
            lineView.setVisibility(View.GONE);
            llTeacherEvaluation.setVisibility(View.GONE);

        }

        if (StringUtils.isNotBlank(answer.getPicture())) {
            ivPicture.setVisibility(View.VISIBLE);
            // The same placeholder image is used while loading and on error.
            int defaultImg = R.mipmap.icon_answer_placeholder;
            com.bumptech.glide.request.RequestOptions options = ImageLoader.createDefaultOptions()
                    .placeholder(defaultImg)
                    .error(defaultImg);
            com.bumptech.glide.Glide.with(getContext())
                    .load(answer.getPicture())
                    .apply(options)
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(ivPicture) {
                        @Override
                        protected void setResource(@Nullable Drawable resource) {
                            // A null resource is ignored, leaving the view as it was. On success
                            // the height is set from MediaViewUtils.getAdaptedWidth of the image's
                            // intrinsic width and height, while the width stays as laid out.
                            if (resource != null) {
                                // 这里是按照加载成功后的图片大小来设置布局的（宽度固定，高度自适应）
                                ViewGroup.LayoutParams params = ivPicture.getLayoutParams();

                                int width = resource.getIntrinsicWidth();
                                int height = resource.getIntrinsicHeight();

                                int adaptedWidth = MediaViewUtils.getAdaptedWidth(width, height);

                                params.height = adaptedWidth;
                                ivPicture.setLayoutParams(params);
                                ivPicture.setImageDrawable(resource);
                            }
                        }
                    });
            ivPicture.setOnClickListener(new PictureClickListener(this));

        } else {
            ivPicture.setVisibility(View.GONE);
        }
        commentAdapter = new AnswerCommentAdapter();
        // The answer header is added before any data so it stays first. The footer follows only
        // when the comment count is positive.
        commentAdapter.addHeaderView(headerView);
        updateMoreCommentFooter();

        // Null or empty inline comments show the placeholder header instead of rows.
        if (answer.getComments() == null || answer.getComments().size() == 0) {
            // 需要显示空布局
            addEmptyHeader();
        } else {
            commentAdapter.setNewData(answer.getComments());
        }

        ((SimpleItemAnimator) rvAnswerAndComments.getItemAnimator()).setSupportsChangeAnimations(false);
        rvAnswerAndComments.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAnswerAndComments.setAdapter(commentAdapter);
        // Row clicks open the comment dialog through CommentItemClickListener. Praise taps go to
        // onCommentPraise with both the data index and the adapter position.
        commentAdapter.setOnItemClickListener(new CommentItemClickListener(this));
        commentAdapter.setOnPraiseListener((dataPosition, itemPosition, data) -> {
            onCommentPraise(dataPosition, itemPosition, data);
        });

        // The first page has nothing before it and the last has nothing after it. For example,
        // with totalCount 5, page 0 cannot refresh and page 4 cannot load more.
        if (pageIndex == 0) {
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableRefresh(true);
        }

        if (pageIndex == totalCount - 1) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // initHeader and initFooter run right after and each set 0xFFF7F7F7, so the white set here
        // does not remain.
        refreshLayout.setPrimaryColors(0xFFFFFFFF);
        initHeader();
        initFooter();

        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Subscribes to every NamedBundle, including the ones this fragment posts, and
        // onPraiseEvent picks the names it handles. The subscription is disposed in onDestroy.
        disposable2 = EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(project -> onPraiseEvent(project));


    }

    /**
     * Removing before adding keeps a single copy of the placeholder when this is called more than
     * once.
     */
    private void addEmptyHeader() {
        if (emptyHeaderView == null) {
            emptyHeaderView = LayoutInflater.from(getContext())
                    .inflate(R.layout.empty_thinking_training, null);
        }
        commentAdapter.removeHeaderView(emptyHeaderView);
        commentAdapter.addHeaderView(emptyHeaderView);
    }


    /**
     * Adds the footer only once: when the comment count is positive and no footer is present yet.
     * Later calls leave the existing text alone, so callers that change the count must update
     * tvMoreComment themselves.
     */
    private void updateMoreCommentFooter() {
        // 如果有查看评论全部评论，则加一个尾巴
        if (answer.getCommentCount() > 0) {
            if (commentAdapter.getFooterLayoutCount() == 0) {
                footerView = LayoutInflater.from(getContext())
                        .inflate(R.layout.footer_more_comment, null);
                tvMoreComment = footerView.findViewById(R.id.tv_more_comment);
                tvMoreComment.setText(String.format("查看全部评论(%s)", answer.getCommentCount()));
                tvMoreComment.setOnClickListener(new MoreCommentClickListener(this));

                commentAdapter.addFooterView(footerView);
            }
        }
    }

    @Override
    protected AnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AnswerPresenter(this);
    }

    /**
     * Opens the full comment thread. Each call resets sort and filter, builds a new dialog bound
     * to the callbacks below, shows it and asks for the first page of root comments with clear
     * set. The soft-keyboard helper reopens the dialog's input area whenever the keyboard appears
     * while the dialog is open.
     */
    public void showCommentDialog() {
        sortOrder = 0;
        filterType = 0;
        CommentDialog.Builder builder = new CommentDialog.Builder(getActivity());
        commentDialog = builder.setListener(new CommentDialog.Listener() {

            @Override
            public void onReplyRequested(int level, IComment source) {
                // Opening a comment's replies always starts from a cleared list.
                requestComments(source,true, true);
            }

            @Override
            public void onRefresh(int level, IComment source) {
                // Level 1 pages the root list; any other level pages the replies of source. Both
                // append (clear false).
                if (level == 1){
                    requestAnswerComments(false, false);
                }else {
                    requestComments(source, false, false);

                }
            }

            @Override
            public void onFilterChanged(int filter, boolean reverse) {
                // Any filter or order change reloads the root list from scratch.
                sortOrder = reverse ? 1 : 0;
                filterType = filter;
                requestAnswerComments(true, true);
            }

            @Override
            public void onReplyClick(int itemType, IComment source) {

            }

            @Override
            public void onCommentClick(int itemType, int position, IComment source) {
                // The request is sent with the state before the local flip. praiseComment
                // therefore sends action 0 for an already praised comment.
                praiseComment(source.getCommentId(),source.isPraise());
                if (commentDialog != null && commentDialog.isShowing()) {
                    if (source instanceof Comment) {
                        // The like flag is flipped first and the count is read afterwards. If
                        // isPraise() now reports true the count rises by one, otherwise it falls
                        // by one; for example, 4 not liked becomes 5 liked. removeItem is then
                        // called with the same type, position and source.
                        Comment root = (Comment)source;
                        // 没点赞的 点赞  点赞的 取消点赞
                        root.setIsCommentLike(root.isPraise() ? 0 : 1);

                        // 刷新点赞数量
                        root.setPraiseCount(root.isPraise() ? (root.getPraiseCount() + 1) :
                                (root.getPraiseCount() - 1));
                        commentDialog.removeItem(itemType, position, source);
                    }

                    // Root and reply praises (types 1 and 2) are posted as praise_parent_comment.
                    // This fragment's own subscriber uses that event to update the matching inline
                    // row.
                    if (itemType == 1 || itemType == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("commentId", source.getCommentId());
                        bundle.putString("id", answer.getId());
                        NamedBundle project = new NamedBundle("praise_parent_comment");
                        project.setBundle(bundle);
                        EventBus.getInstance().post(project);
                    }
                }
            }

            @Override
            public void onCommentSubmit(int itemType, int position, IComment source, String content) {
                if (commentDialog != null && commentDialog.isShowing()) {
                    // Null, empty and whitespace-only input is rejected with a toast, and the
                    // input is kept.
                    if (StringUtils.isBlank(content) || StringUtils.isBlank(content.trim())) {
                        Toast.makeText(getContext(), "请输入要内容", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // A root comment (type 1) is posted under the answer id and a reply under the
                    // source comment's id. The input is cleared right after the request is sent,
                    // before any result arrives.
                    if (itemType == 1) {
                        publishComment(null, itemType, position, answer.getId(), content);
                    } else {
                        publishComment(source, itemType, position, source.getCommentId(), content);
                    }
                    commentDialog.clearInput();
                }
            }
        }).create();

        commentDialog.show();
        requestAnswerComments(true, true);

        SoftKeyboardHelper.attach(getActivity(), new SoftKeyboardHelper.Listener() {
            @Override
            public void onKeyboardShown(int height) {
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.showInputDialog();
                }
            }

            @Override
            public void onKeyboardHidden(int height) {
            }
        });

    }


    /**
     * Praise from an inline row. The comment is taken from the adapter data by dataPosition, and
     * the request is sent with its current state. The flag is then flipped: a like value of 1
     * becomes 0 and the count drops by one, otherwise it becomes 1 and the count rises by one. For
     * example, liked with 7 gives unliked with 6. itemPosition counts the header rows and is what
     * notifyItemChanged needs.
     */
    private void onCommentPraise(int dataPosition, int itemPosition, Comment data) {
        Comment comment = commentAdapter.getData().get(dataPosition);
        if (null != comment) {
            praiseComment(comment.getId(), comment.isPraise());

            // 没点赞的 点赞  点赞的 取消点赞
            comment.setIsCommentLike(comment.getIsCommentLike() == 1 ? 0 : 1);

            // 刷新点赞数量
            comment.setPraiseCount(comment.getIsCommentLike() == 0 ? (comment.getPraiseCount() - 1) :
                    (comment.getPraiseCount() + 1));

            commentAdapter.notifyItemChanged(itemPosition);

            // Tells other screens which comment of which answer changed, by answer position, data
            // index and answer id.
            NamedBundle project = new NamedBundle("praise_answer_comment");
            Bundle bundle = new Bundle();
            bundle.putInt("answerPosition", realPosition);
            bundle.putInt("commentPosition", dataPosition);
            bundle.putString("id", answer.getId());
            project.setBundle(bundle);
            EventBus.getInstance().post(project);

        }
    }


    /**
     * Action is 0 when the comment is already praised and 1 otherwise.
     */
    private void praiseComment(String commentId, boolean isPraise) {
        final CommentPraiseParam param = new CommentPraiseParam(commentId, isPraise ? 0 : 1);

        mPresenter.praiseComment(param);
    }


    /**
     * Handles events from the comment dialog and from other pages. praise_parent_comment flips the
     * first inline comment with a matching id, refreshes that row and reposts the change as
     * praise_answer_comment with this answer's position. publish_parent_comment applies only when
     * its id matches this answer: it updates the count, footer and titles and drops the empty
     * placeholder. Every other name is ignored, including praise_answer_comment, which this method
     * posts itself.
     */
    private void onPraiseEvent(NamedBundle project) throws Exception {
        switch (project.getName()) {
            case "praise_parent_comment":
                // commentDialog中点赞回调过来
                if (project.getBundle() == null) {
                    return;
                }
                String commentId = project.getBundle().getString("commentId");
                if (commentAdapter != null && commentAdapter.getData() != null) {
                    for (int i = 0; i < commentAdapter.getData().size(); i++) {
                        Comment comment = commentAdapter.getData().get(i);
                        if (comment.getCommentId().equals(commentId)) {
                            comment.setIsCommentLike(comment.isPraise() ? 0 : 1);
                            comment.setPraiseCount(comment.isPraise() ? (comment.getPraiseCount() + 1) : (comment.getPraiseCount() - 1));
                            commentAdapter.refreshNotifyItemChanged(i);

                            Bundle bundle = new Bundle();
                            bundle.putInt("answerPosition", realPosition);
                            bundle.putInt("commentPosition", i);
                            bundle.putString("id", answer.getId());

                            NamedBundle rawProject = new NamedBundle("praise_answer_comment");

                            rawProject.setBundle(bundle);
                            EventBus.getInstance().post(rawProject);
                            break;
                        }
                    }
                }
                break;
            case "publish_parent_comment":
                if (project.getBundle() == null) {
                    return;
                }
                // Each page receives every publish event, so events for other answers are skipped
                // by id.
                if (!TextUtils.equals(answer.getId(), project.getBundle().getString("id"))) {
                    return;
                }

                int totalCount = project.getBundle().getInt("totalCount");
                answer.setCommentCount(totalCount);
                // Called before setting the footer text, because tvMoreComment is only assigned
                // once the footer has been inflated.
                updateMoreCommentFooter();
                removeCommentHeader();
                tvMoreComment.setText(String.format("查看全部评论(%s)", answer.getCommentCount()));
                tvReplyTitle.setText(String.format("评论(%s)", answer.getCommentCount()));

                // The inline list is capped at three. A new comment is appended only while fewer
                // than three are held: two existing comments become three, and a fourth is never
                // added here.
                if (answer.getComments() == null || answer.getComments().size() < 3) {
                    Comment comment = project.getBundle().getParcelable("newComment");
                    if (comment != null) {
                        if (answer.getComments() == null) {
                            answer.setComments(new ArrayList<>());
                        }
                        if (answer.getComments().size() < 3) {
                            answer.getComments().add(comment);
                            commentAdapter.addData(comment);
                        }
                    }
                }
                break;
        }
    }


    /**
     * parentId is the answer id for a root comment or the comment id for a reply. The source, type
     * and position are passed through so showCommentPublished can place the result.
     */
    private void publishComment(IComment source, int itemType, int position, String parentId, String content) {
        final PublishCommentParam param = new PublishCommentParam();
        param.setContent(content);
        param.setParentId(parentId);

        mPresenter.publishComment(param, itemType,
                position, source, content);
    }



    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The indicator is finished at once. The listener, not this fragment, handles the page
        // change.
        if (pullListener != null) {
            pullListener.onRefreshRequested(pageIndex);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (pullListener != null) {
            pullListener.onLoadMoreRequested(pageIndex);
        }
        refreshLayout.finishLoadMore();
    }


    /**
     * Creates one excerpt dialog on first use and reuses it afterwards. Each call adds the
     * selected text with an empty second value.
     */
    final void showReplyDialog(String selectedText) {
        if (loadingDialog2 == null) {
            loadingDialog2 = new ExcerptBookListDialog(getActivity());
        }
        loadingDialog2.show();
        loadingDialog2.add(selectedText, "");
    }


    /**
     * Sends the sortOrder and filterType that the dialog last set.
     */
    private void requestAnswerComments(boolean clear, boolean fromDialog) {
        mPresenter.loadAnswers(answer.getId(), sortOrder, filterType,
                clear, fromDialog);
    }

    private void requestComments(IComment source, boolean clear, boolean fromDialog) {
        mPresenter.loadComments(source,clear, fromDialog);
    }

    /**
     * Disposes the event subscription if it was made, unless isDisposed() returns true.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable2 != null && !disposable2.isDisposed()) {
            disposable2.dispose();
        }
    }

    /**
     * The second argument goes into the "imageUrl" extra; PictureClickListener passes the answer's
     * picture URL there. view is not used.
     */
    final void openImagePreview(View view, String answerId) {
        Intent intent = new Intent(getContext(), PhotoPreviewActivity.class);
        intent.putExtra("imageUrl", answerId);
        startActivity(intent);
    }

    /**
     * The answer id goes into the param's commentId field. Action is 0 when already praised and 1
     * otherwise.
     */
    final void praiseAnswer(String answerId, boolean praise) {
        final PraiseParam param = new PraiseParam();
        param.setCommentId(answerId);
        param.setAction(praise ? 0 : 1);

        mPresenter.praise(param);
    }

    public void setOnPullListener(PullListener pullListener) {
        this.pullListener = pullListener;

    }

    /**
     * Implemented by the host to turn pull gestures into page changes. index is the requesting
     * page's pageIndex.
     */
    public interface PullListener {
        void onRefreshRequested(int index);

        void onLoadMoreRequested(int index);
    }
}
