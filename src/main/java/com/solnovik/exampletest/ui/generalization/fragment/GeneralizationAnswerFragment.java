/*
 * Displays one answer as a page: a header with author, text, optional picture and teacher
 * evaluation sits above a short preview list of comments, inside a SmartRefreshLayout whose pulls
 * go to the host through PullListener with this page's index. newInstance stores the answer and
 * page numbers as arguments that initView reads first. Comment browsing, filtering, posting and
 * liking happen in a CommentDialog built by showCommentDialog, and AnswerPresenter's callbacks
 * update that dialog only while it shows. Likes and new top-level comments are posted as
 * NamedBundle events on the EventBus, and the fragment's own subscription to that bus updates the
 * preview list, counts and footer.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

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

import com.example.uiplugins.select.TextSelectHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.generalization.adapter.AnswerCommentAdapter;
import com.solnovik.exampletest.ui.generalization.contract.CommentContract;
import com.solnovik.exampletest.ui.generalization.dialog.CommentDialog;
import com.solnovik.exampletest.ui.generalization.footer.AnswerFooter;
import com.solnovik.exampletest.ui.generalization.header.AnswerHeader;
import com.solnovik.exampletest.ui.generalization.util.SoftKeyboardWatcher;
import com.solnovik.exampletest.ui.generalization.presenter.AnswerPresenter;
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

public class GeneralizationAnswerFragment extends BaseFragment<AnswerPresenter> implements CommentContract.CommentView, OnRefreshLoadMoreListener {

    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    private ImageView ivAvatar;
    private ImageView ivRecommend;
    private TextView tvNickname, tvContent, tvDate, tvTeacherDate, tvReplyTitle, tvTeacherEvaluation;
    ImageView ivPicture;
    private LinearLayout llTeacherEvaluation;
    private View lineView;
    /**
     * Page count from the "total" argument; initView compares pageIndex with totalCount - 1 to
     * turn load-more off on the last page.
     */
    private int totalCount;
    private ExcerptBookListDialog replyDialog;
    private View headerView;
    private View footerView;
    /**
     * Position of this answer in the host's list, from the "realPosition" argument; it goes into
     * every praise and publish event this page posts.
     */
    int realPosition = 0;
    /**
     * filterType and filterValue are sent with every comment load. showCommentDialog resets both
     * to 0, and onFilterChanged sets filterType to 1 when the star option is selected, else 0, and
     * filterValue to the chosen value.
     */
    private int filterType = 0;
    private int filterValue = 0;
    AnswerBean answer;
    private TextView tvMoreComment;
    /**
     * Holds the answer header, an optional empty header, the preview comments and at most one
     * more-comments footer; it stays null if initView returned early for a missing answer.
     */
    private AnswerCommentAdapter commentAdapter;

    @BindView(R.id.rv_answer_and_comments)
    RecyclerView rvAnswerAndComments;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Index of this page among the host's pages, passed back unchanged through PullListener.
     */
    private int pageIndex;
    /**
     * The EventBus subscription made at the end of initView; it is disposed in onDestroy.
     */
    private Disposable disposable3;
    /**
     * Replaced with a new dialog on every showCommentDialog call. Presenter callbacks check
     * isShowing first, so results that arrive after it is closed are dropped.
     */
    CommentDialog commentDialog;
    private PullListener pullListener;
    private TextSelectHelper contentSelectHelper;
    private TextSelectHelper evaluationSelectHelper;
    /**
     * Latest selected text, written by the selection listeners of the content and evaluation
     * views.
     */
    String selectedText;
    /**
     * Inflated once, lazily, and reused by addEmptyHeader and removeEmptyHeader.
     */
    private View emptyHeaderView;
    private View placeholderView;

    /**
     * Does nothing if the empty header was never inflated; otherwise asks the adapter to remove
     * it, even when it is not attached at the moment.
     */
    private void removeEmptyHeader() {
        if (emptyHeaderView != null) {
            commentAdapter.removeHeaderView(emptyHeaderView);
        }
    }

    /**
     * Only the URL is used: it reaches PhotoPreviewActivity under the "imageUrl" extra, and the
     * view argument is ignored.
     */
    final void openPhotoPreview(View view, String imageUrl) {
        Intent intent = new Intent(getContext(), PhotoPreviewActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(intent);
    }

    /**
     * One dialog per fragment, made on the first excerpt and reused afterwards. Each call shows it
     * and then adds the text with an empty second value.
     */
    final void showReplyDialog(String text) {
        if (replyDialog == null) {
            replyDialog = new ExcerptBookListDialog(getActivity());
        }
        replyDialog.show();
        replyDialog.add(text, "");
    }

    /**
     * Removing before adding keeps a single copy of the empty header if this runs again.
     */
    private void addEmptyHeader() {
        if (emptyHeaderView == null) {
            emptyHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.empty_thinking_training, null);
        }
        commentAdapter.removeHeaderView(emptyHeaderView);
        commentAdapter.addHeaderView(emptyHeaderView);
    }

    /**
     * Adds the footer only when the answer has at least one comment and the adapter has no footer
     * yet, so repeated calls leave exactly one footer. tvMoreComment is assigned only here.
     */
    private void addMoreCommentFooter() {
        if (answer.getCommentCount() > 0 && commentAdapter.getFooterLayoutCount() == 0) {
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_more_comment, null);
            tvMoreComment = footerView.findViewById(R.id.tv_more_comment);
            tvMoreComment.setText(String.format("查看全部评论(%s)", answer.getCommentCount()));
            tvMoreComment.setOnClickListener(new MoreCommentClickListener(this));
            commentAdapter.addFooterView(footerView);
        }
    }


    /**
     * isPraise is the state before the toggle: a liked comment sends action 0 and an unliked one
     * sends 1.
     */
    private void postCommentPraise(String commentId, boolean isPraise) {
        CommentPraiseParam commentPraiseParam = new CommentPraiseParam(commentId, isPraise ? 0 : 1);
        presenter.praiseComment(commentPraiseParam);
    }

    /**
     * The four keys are read back in initView, and the answer must be Parcelable to go into the
     * Bundle.
     */
    public static GeneralizationAnswerFragment newInstance(int index, int realPosition, int total, AnswerBean answer) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("realPosition", realPosition);
        args.putInt("total", total);
        args.putParcelable("answer", answer);

        GeneralizationAnswerFragment fragment = new GeneralizationAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * AnswerFooter becomes the load-more indicator. Its grey primary color is set after initView
     * sets white, so grey is the last call made.
     */
    private void addFooter() {
        AnswerFooter footer = new AnswerFooter(getContext());
        refreshLayout.setPrimaryColors(0xFFF7F7F7);
        refreshLayout.setRefreshFooter(footer);
    }

    /**
     * Same as addFooter, but for the pull-to-refresh header.
     */
    private void addHeader() {
        AnswerHeader header = new AnswerHeader(getContext());
        refreshLayout.setPrimaryColors(0xFFF7F7F7);
        refreshLayout.setRefreshHeader(header);
    }

    /**
     * Called from the adapter's praise callback. The request goes out with isPraise() read before
     * the flip; then isCommentLike toggles and the count moves the same way, so a liked comment
     * with 7 likes becomes unliked with 6. The row redrawn is the one at viewId as passed in, and
     * the third parameter is not used.
     */
    private void onCommentPraised(int position, int viewId, Comment totalCount) {
        Comment comment = commentAdapter.getData().get(position);
        if (comment != null) {
            postCommentPraise(comment.getId(), comment.isPraise());
            comment.setIsCommentLike(comment.getIsCommentLike() == 1 ? 0 : 1);
            comment.setPraiseCount(comment.getIsCommentLike() == 0 ? comment.getPraiseCount() - 1 : comment.getPraiseCount() + 1);
            commentAdapter.notifyItemChanged(viewId);
            // Tells subscribers which answer and which comment position changed; onCommentEvent
            // does not handle this event name.
            NamedBundle namedBundle = new NamedBundle("praise_answer_comment");
            Bundle bundle = new Bundle();
            bundle.putInt("answerPosition", realPosition);
            bundle.putInt("commentPosition", position);
            bundle.putString("id", answer.getId());
            namedBundle.setBundle(bundle);
            EventBus.getInstance().post(namedBundle);
        }
    }

    /**
     * Receives every NamedBundle on the bus, including those this fragment posts itself. Names
     * other than the two cases are ignored, and a missing bundle stops handling.
     */
    private void onCommentEvent(NamedBundle bean) throws Exception {
        String name = bean.getName();
        switch (name) {
            case "praise_parent_comment":
                if (bean.getBundle() == null) {
                    return;
                }
                // This case matches by comment id alone and never checks the answer id, so any
                // page whose preview list holds that comment updates it.
                String commentId = bean.getBundle().getString("commentId");

                if (commentAdapter != null && commentAdapter.getData() != null) {
                    // Stops at the first match. The count branch reads isPraise() after
                    // setIsCommentLike has run, and then a praise_answer_comment event carries
                    // this page's realPosition and the comment index i.
                    for (int i = 0; i < commentAdapter.getData().size(); i++) {
                        Comment comment = commentAdapter.getData().get(i);
                        if (comment.getCommentId().equals(commentId)) {
                            comment.setIsCommentLike(!comment.isPraise() ? 1 : 0);
                            comment.setPraiseCount(comment.isPraise() ? comment.getPraiseCount() + 1 : comment.getPraiseCount() - 1);
                            commentAdapter.refreshNotifyItemChanged(i);


                            Bundle b = new Bundle();
                            b.putInt("answerPosition", realPosition);
                            b.putInt("commentPosition", i);
                            b.putString("id", answer.getId());
                            NamedBundle namedBundle = new NamedBundle("praise_answer_comment");
                            namedBundle.setBundle(b);
                            EventBus.getInstance().post(namedBundle);
                            break;
                        }
                    }
                }
                break;
            case "publish_parent_comment":

                if (bean.getBundle() == null) {
                    return;
                }
                // Only the page showing the answer named in the event reacts to a new top-level
                // comment.
                if (!TextUtils.equals(answer.getId(), bean.getBundle().getString("id"))) {
                    return;
                }
                // This local shadows the page-count field; here it is the answer's new comment
                // total, taken from the dialog.
                int totalCount = bean.getBundle().getInt("totalCount");
                answer.setCommentCount(totalCount);

                // The footer is added first so that tvMoreComment is set before its text is
                // updated, and the empty header is removed once a comment exists.
                addMoreCommentFooter();
                removeEmptyHeader();
                tvMoreComment.setText(String.format("查看全部评论(%s)", answer.getCommentCount()));
                tvReplyTitle.setText(String.format("评论(%s)", answer.getCommentCount()));

                // The preview keeps at most three comments: the new one is appended to both the
                // answer's list and the adapter only while fewer than three are held. With two
                // held, a new comment makes three; after that, new comments only update the
                // counts.
                if (answer.getComments() == null || answer.getComments().size() < 3) {
                    Comment newComment = bean.getBundle().getParcelable("newComment");
                    if (newComment != null) {
                        if (answer.getComments() == null) {
                            answer.setComments(new ArrayList<Comment>());
                        }
                        if (answer.getComments().size() < 3) {
                            answer.getComments().add(newComment);
                            commentAdapter.addData(newComment);
                        }
                    }

                }
                break;
        }
    }

    /**
     * isRefresh and isLoadMore pass straight through to the presenter, and the result comes back
     * in showReplies.
     */
    private void loadSubComments(IComment comment, boolean isRefresh, boolean isLoadMore) {
        presenter.loadReplies(comment, isRefresh, isLoadMore);
    }

    /**
     * Reads the current filter fields, so a filter change must be stored before this call; results
     * come back in showComments.
     */
    private void loadComments(boolean isFresh, boolean isLoadMore) {
        presenter.loadComments(answer.getId(), filterType, filterValue, isFresh, isLoadMore);
    }

    /**
     * 答案点赞/取消点赞
     */
    final void postAnswerPraise(String answerId, boolean isPraise) {
        // Same mapping as comment likes: an answer that is already liked sends action 0 and one
        // that is not sends 1. The answer id goes in the commentId field.
        PraiseParam praiseParam = new PraiseParam();
        praiseParam.setCommentId(answerId);
        praiseParam.setAction(isPraise ? 0 : 1);
        presenter.praiseAnswer(praiseParam);
    }

    /**
     * parentComment is null for a top-level comment, and targetId is then the answer id. The text
     * is passed a second time so that onCommentAdded can fill it into the response.
     */
    private void publishComment(IComment parentComment, int type, int position, String targetId, String commentContent) {
        PublishCommentParam contentParam = new PublishCommentParam();
        contentParam.setContent(commentContent);
        contentParam.setParentId(targetId);
        presenter.publishComment(contentParam, type, position, parentComment, commentContent);
    }

    @Override
    public void showAnswers(List<AnswerBean> answerBeans, boolean isRefresh, boolean isLoadMore) {
    }

    /**
     * Builds a fresh dialog on each call, resets the filter, shows the dialog and loads the first
     * page of comments. Type 1 is a top-level comment; for other types, the IComment given is the
     * comment being acted on or replied to.
     */
    public void showCommentDialog() {
        filterType = 0;
        filterValue = 0;
        commentDialog = new CommentDialog.CommentDialogBuilder(getActivity()).setListener(new CommentDialog.CommentActionListener() {
            @Override
            public void onReplyClick(int type, IComment comment) {

            }

            @Override
            public void onItemClick(int type, int position, IComment comment) {
                // The like request is sent before the dialog check, so it goes out even when the
                // dialog is no longer showing; the local flip and the event happen only while it
                // shows.
                postCommentPraise(comment.getCommentId(), comment.isPraise());
                if (commentDialog != null && commentDialog.isShowing()) {

                    if (comment instanceof Comment) {
                        Comment praisedComment = (Comment) comment;
                        // Same toggle as onCommentPraised, after which removeItem is called with
                        // the changed comment.
                        praisedComment.setIsCommentLike(!praisedComment.isPraise() ? 1 : 0);
                        praisedComment.setPraiseCount(praisedComment.isPraise() ? praisedComment.getPraiseCount() + 1 : praisedComment.getPraiseCount() - 1);
                        commentDialog.removeItem(type, position, comment);
                    }


                    // Types 1 and 2 post praise_parent_comment with the comment and answer ids,
                    // and each subscribed page's onCommentEvent then updates a matching preview
                    // row.
                    if (type == 1 || type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("commentId", comment.getCommentId());
                        bundle.putString("id", answer.getId());
                        NamedBundle publishCommentEvent = new NamedBundle("praise_parent_comment");
                        publishCommentEvent.setBundle(bundle);
                        EventBus.getInstance().post(publishCommentEvent);
                    }
                }
            }


            @Override
            public void onEnterReply(int position, IComment comment) {
                // Opening a reply thread loads its first page of replies, which comes back through
                // showReplies.
                loadSubComments(comment, true, true);
            }

            @Override
            public void onSubmit(int type, int position, IComment comment, String content) {
                if (commentDialog != null && commentDialog.isShowing()) {
                    // Blank or whitespace-only text shows a toast and sends nothing; the input
                    // stays as typed.
                    if (StringUtils.isBlank(content) || StringUtils.isBlank(content.trim())) {
                        Toast.makeText(getContext(), "请输入要内容", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        // Type 1 targets the answer id with no parent; any other type targets the
                        // given comment's id.
                        if (type == 1) {
                            //主评
                            publishComment(null, type, position, answer.getId(), content);
                        } else {
                            publishComment(comment, type, position, comment.getCommentId(), content);
                        }
                        // The input is cleared as soon as the request is sent, before the
                        // presenter replies.
                        commentDialog.clearInput();
                    }
                }
            }

            @Override
            public void onRefresh(int type, IComment comment) {
                // With both flags false, the result comes back with isRefresh false, so
                // showComments or showReplies appends it to the dialog's list.
                if (type == 1) {
                    //主评
                    loadComments(false, false);
                } else {
                    loadSubComments(comment, false, false);
                }
            }

            @Override
            public void onFilterChanged(int commentValue, boolean isStarSelected) {
                // The filter is stored before reloading because loadComments reads these fields.
                filterType = isStarSelected ? 1 : 0;
                filterValue = commentValue;
                loadComments(true, true);
            }
        }).build();
        commentDialog.show();
        loadComments(true, true);

        // A watcher is attached on every showCommentDialog call. When the soft keyboard opens
        // while the dialog is showing, the dialog's input dialog is dismissed.
        SoftKeyboardWatcher.attach(getActivity(), new SoftKeyboardWatcher.SoftKeyboardListener() {
            @Override
            public void onKeyboardOpened(int keyboardHeightInPx) {
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismissInputDialog();
                }
            }

            @Override
            public void onKeyboardClosed(int keyboardHeightInPx) {

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes this page's index so the host knows which page asked. finishRefresh() is called on the layout
        // whether or not a listener is set.
        if (pullListener != null) {
            pullListener.refreshAnswer(pageIndex);
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Implemented by the host and set with setOnPullListener; both methods receive this page's
     * pageIndex.
     */
    public interface PullListener {
        void refreshAnswer(int index);

        void loadMoreAnswers(int index);
    }

    /**
     * Arguments are read before any view is filled. A null answer returns right after, which
     * leaves the header, the adapter, the refresh settings and the EventBus subscription unset.
     */
    @Override
    protected void initView(View rootView) {
        etReply.setHint("发表您对问题的评论吧～");

        // The send button is hidden and the praise label is shown.
        tvSend.setVisibility(View.GONE);
        tvPraise.setVisibility(View.VISIBLE);

        pageIndex = getArguments().getInt("index");
        realPosition = getArguments().getInt("realPosition");
        totalCount = getArguments().getInt("total");
        this.answer = getArguments().getParcelable("answer");
        if (answer == null) {
            return;
        }
        tvPraise.setText(String.valueOf(answer.getPraiseCount()));
        tvPraise.setSelected(answer.getIsPraise() == 1);
        etReply.setOnClickListener(new ReplyClickListener(this));
        tvPraise.setOnClickListener(new PraiseClickListener(this));
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_document_answer_info, null);
        ivAvatar = headerView.findViewById(R.id.iv_avatar);
        tvNickname = headerView.findViewById(R.id.tv_nickname);
        tvContent = headerView.findViewById(R.id.tv_content);
        tvTeacherDate = headerView.findViewById(R.id.tv_teacher_date);

        // Selection on the answer text goes to TitleSelectListener and selection on the teacher
        // evaluation goes to EvaluationSelectListener; both helpers use the same colors and sizes.
        contentSelectHelper = new TextSelectHelper.Builder(tvContent).setCursorHandleColor(getResources().getColor(R.color.blueShadow)).setCursorHandleSizeInDp(12).setSelectedColor(getResources().getColor(R.color.blueBg)).setPopSpanCount(12).build();
        contentSelectHelper.setSelectListener(new TitleSelectListener(this));
        ivPicture = headerView.findViewById(R.id.iv_picture);
        ivRecommend = headerView.findViewById(R.id.iv_teacher_recomment);
        tvDate = headerView.findViewById(R.id.tv_date);
        tvReplyTitle = headerView.findViewById(R.id.tv_reply_title);
        llTeacherEvaluation = headerView.findViewById(R.id.ll_teacher_evaluation);
        lineView = headerView.findViewById(R.id.line2);
        tvTeacherEvaluation = headerView.findViewById(R.id.tv_teacher_evaluation);
        evaluationSelectHelper = new TextSelectHelper.Builder(tvTeacherEvaluation).setCursorHandleColor(getResources().getColor(R.color.blueShadow)).setCursorHandleSizeInDp(12).setSelectedColor(getResources().getColor(R.color.blueBg)).setPopSpanCount(12).build();
        evaluationSelectHelper.setSelectListener(new EvaluationSelectListener(this));
        ImageLoader.loadAvatar(getContext(), answer.getHeadPhoto(), ivAvatar);
        tvNickname.setText(answer.getNickName());
        tvContent.setText(answer.getContent());
        tvDate.setText(answer.getDate());
        tvTeacherDate.setText(DateTimeUtils.formatWithPattern(answer.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        tvReplyTitle.setText(String.format("评论(%s)", answer.getCommentCount()));
        if (answer.getIsRecommend() == 1) {
            ivRecommend.setVisibility(View.VISIBLE);
        } else {
            ivRecommend.setVisibility(View.GONE);
        }
        // The evaluation block and its divider line show or hide together, depending on whether
        // the evaluation text is empty.
        if (!TextUtils.isEmpty(answer.getTeacherEvaluation())) {
            llTeacherEvaluation.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            tvTeacherEvaluation.setText(answer.getTeacherEvaluation());
        } else {
            lineView.setVisibility(View.GONE);
            llTeacherEvaluation.setVisibility(View.GONE);
        }

        // A picture URL that is not blank shows the image, with the placeholder drawable used
        // while loading and on error.
        if (StringUtils.isNotBlank(answer.getPicture())) {
            ivPicture.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getContext())
                    .load(answer.getPicture())
                    .apply(ImageLoader.createDefaultOptions()
                            .placeholder(R.mipmap.icon_answer_placeholder)
                            .error(R.mipmap.icon_answer_placeholder)
                    )
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(ivPicture) {
                        @Override
                        protected void setResource(@Nullable Drawable resource) {
                            // The height comes from the image's intrinsic width and height through
                            // MediaViewUtils.getAdaptedWidth and is applied before the drawable is
                            // set. A null resource leaves the view as it was.
                            if (resource != null) {
                                ViewGroup.LayoutParams lp = ivPicture.getLayoutParams();
                                lp.height = MediaViewUtils.getAdaptedWidth(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                                ivPicture.setLayoutParams(lp);
                                ivPicture.setImageDrawable(resource);
                            }
                        }

                    });
            ivPicture.setOnClickListener(new PictureClickListener(this));
        } else {
            ivPicture.setVisibility(View.GONE);
        }

        // The answer header is added first, so it stays above the empty header and the comments.
        commentAdapter = new AnswerCommentAdapter();
        commentAdapter.addHeaderView(headerView);
        addMoreCommentFooter();

        // A null or empty comment list shows the empty header instead of rows.
        if (answer.getComments() == null || answer.getComments().size() == 0) {
            addEmptyHeader();
        } else {
            commentAdapter.setNewData(answer.getComments());
        }

        ((SimpleItemAnimator) rvAnswerAndComments.getItemAnimator()).setSupportsChangeAnimations(false);
        rvAnswerAndComments.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAnswerAndComments.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new CommentItemClickListener(this));

        commentAdapter.setOnPraiseListener((position, viewId, totalCount) -> {
            onCommentPraised(position, viewId, totalCount);
        });

        // The first page cannot pull to refresh and the last page cannot load more. With a total
        // of 5, page 0 disables refresh and page 4 disables load-more; with a total of 1, both are
        // off.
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
        // White is set first, and then addHeader and addFooter each set grey.
        refreshLayout.setPrimaryColors(0xFFFFFFFF);
        addHeader();
        addFooter();
        // Load-more then runs only on a pull, not on reaching the end of the list.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The lambda may throw because RxJava's Consumer.accept declares Exception, and
        // onCommentEvent is declared to throw.
        disposable3 = EventBus.getInstance().observe(NamedBundle.class).subscribe(namedBundle -> {
            onCommentEvent(namedBundle);
        });
    }

    /**
     * The null checks cover calls made before initView, or after it returned early for a missing
     * answer.
     */
    public void clearSelectHelpers() {
        if (contentSelectHelper != null) {
            contentSelectHelper.reset();
        }
        if (evaluationSelectHelper != null) {
            evaluationSelectHelper.reset();
        }
    }

    public TextView getContentView() {
        return tvContent;
    }

    public TextView getEvaluationView() {
        return tvTeacherEvaluation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_answer;
    }

    @OnClick({R.id.tv_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_praise:
                break;
        }
    }

    @Override
    protected AnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AnswerPresenter(this);
    }

    /**
     * A null listener is allowed; onRefresh and onLoadMore then just finish the gesture.
     */
    public void setOnPullListener(PullListener listener) {
        this.pullListener = listener;
    }

    /**
     * This is the load-more counterpart of onRefresh(). It passes the same pageIndex and calls finishLoadMore() on the
     * layout regardless of the listener.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (pullListener != null) {
            pullListener.loadMoreAnswers(pageIndex);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Results are used only while the dialog shows. A refresh replaces the top-level list and uses
     * the presenter's comment size as the total; otherwise the items are appended as type 1.
     * isLoadMore sets whether the dialog can load more.
     */
    @Override
    public void showComments(List<? extends IComment> list, boolean isRefresh, boolean isLoadMore) {
        if (commentDialog != null && commentDialog.isShowing()) {
            if (isRefresh) {
                commentDialog.updateCommentList(list, presenter.getCommentSize());
            } else {
                commentDialog.addMoreComments(1, list);
            }
            commentDialog.setDefaultLoadMoreEnabled(isLoadMore);
        }
    }

    @Override
    public void onCommentAdded(int type, int position, IComment parent, Comment response, String content) {
        // A null response means nothing was added. If the dialog is closed, the new comment is
        // also dropped from the screen and no event is posted.
        if (response == null) {
            return;
        }
        if (commentDialog != null && commentDialog.isShowing()) {
            // The response is completed locally with the typed text, the current time in
            // milliseconds, and the current user's avatar and name from DemoHelper.
            response.setContent(content);
            response.setCreateTime(System.currentTimeMillis());
            response.setAvatar(DemoHelper.getInstance().getInviteManager().getAvatar());
            response.setName(DemoHelper.getInstance().getInviteManager().getName());
            // Type 3 appends the response to the parent's sub-comment list, creating that list if
            // needed, and then inserts the parent rather than the response.
            if (type == 3) {
                if (parent instanceof Comment) {
                    if (((Comment) parent).getSubCommentList() == null) {
                        ((Comment) parent).setSubCommentList(new ArrayList<>());
                    }
                    ((Comment) parent).getSubCommentList().add(response);
                }
                commentDialog.insertItem(type, position, parent);
            } else {
                commentDialog.insertItem(type, position, response);
                // A new top-level comment posts publish_parent_comment with the dialog's total.
                // This page's own subscription receives it too and updates the preview, the footer
                // and the titles.
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("answerPosition", realPosition);
                    bundle.putParcelable("newComment", response);
                    bundle.putInt("totalCount", commentDialog.getCommentTotal());
                    bundle.putString("id", answer.getId());

                    NamedBundle namedBundle = new NamedBundle("publish_parent_comment");
                    namedBundle.setBundle(bundle);

                    EventBus.getInstance().post(namedBundle);
                } else {
                    // Other types raise the parent's child count by one and then call
                    // removeItem(1, position, parent), the same call the like path makes after
                    // changing a comment.
                    if (parent instanceof Comment) {
                        ((Comment) parent).setChildTotalCount(((Comment) parent).getChildTotalCount() + 1);
                    }
                    commentDialog.removeItem(1, position, parent);
                }
            }
        }
    }

    /**
     * Works like showComments, but for a reply thread. A refresh shows the parent with its replies
     * and the presenter's answer size; otherwise the replies are appended as type 2.
     * setLoadMoreEnabled is used here instead of the default variant.
     */
    @Override
    public void showReplies(IComment parent, List<? extends IComment> list, boolean isRefresh, boolean isLoadMore) {
        if (commentDialog != null && commentDialog.isShowing()) {
            if (isRefresh) {
                commentDialog.showChildComments(parent, list, presenter.getAnswerSize());
            } else {
                commentDialog.addMoreComments(2, list);
            }
            commentDialog.setLoadMoreEnabled(isLoadMore);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing ends the EventBus subscription, so events no longer reach this fragment's
        // views once it is destroyed.
        if (disposable3 != null && !disposable3.isDisposed()) {
            disposable3.dispose();
        }
    }
}
