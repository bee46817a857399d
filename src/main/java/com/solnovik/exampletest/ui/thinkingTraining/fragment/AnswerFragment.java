/*
 * Renders one answer, read from the fragment arguments, as a header above a list of at most three
 * preview comments, and opens a CommentDialog for the full thread. Taps go through the listener
 * classes of this package, which run login or repeat-click checks before calling back into
 * showCommentDialog, praiseAnswer, openPhotoPreview or showNoteDialog. The AnswerPresenter loads
 * and publishes comments and answers through the CommentView callbacks, and those callbacks touch
 * the dialog only while it is showing. Like and new-comment state stays in step across pages
 * through NamedBundle events posted to and observed on the shared EventBus, with realPosition
 * telling pages apart.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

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
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.notebook.widget.ExcerptBookListDialog;
import com.solnovik.exampletest.ui.photo.PhotoPreviewActivity;
import com.solnovik.exampletest.ui.documents.adapter.AnswerCommentAdapter;
import com.solnovik.exampletest.ui.thinkingTraining.contract.CommentContract;
import com.solnovik.exampletest.ui.thinkingTraining.dialog.CommentDialog;
import com.solnovik.exampletest.ui.thinkingTraining.footer.AnswerFooter;
import com.solnovik.exampletest.ui.thinkingTraining.header.AnswerHeader;
import com.solnovik.exampletest.ui.thinkingTraining.presenter.AnswerPresenter;
import com.solnovik.exampletest.ui.thinkingTraining.util.SoftKeyboardListener;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one answer with a preview of its comments, and opens a CommentDialog for the full thread.
 * It is also the OnRefreshLoadMoreListener callback of its refresh layout and forwards pulls to a PullListener with this
 * page's index. Arguments must come from newInstance.
 */
public class AnswerFragment extends BaseFragment<AnswerPresenter>
        implements CommentContract.CommentView, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_answer_and_comments)
    RecyclerView rvAnswerAndComments;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    /**
     * Works as a tap target rather than a text field: initView hides tvSend, and tapping this box
     * opens the comment dialog with its input.
     */
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ImageView ivHeadPhoto;
    private TextView tvNickname;
    private TextView tvAnswerContent;
    /**
     * Package-visible so PhotoClickListener can hand it to openPhotoPreview. It is shown only when
     * the answer has a non-blank picture URL.
     */
    ImageView ivAnswerPicture;
    private TextView tvDate;
    private ImageView ivRecommend;
    private LinearLayout llTeacherEvaluation;
    private TextView tvTeacherEvaluation;
    /**
     * Assigned only inside addMoreCommentFooter, so it stays null until a footer has been added
     * for a positive comment count.
     */
    private TextView tvMoreComment;
    private TextView tvReplyTitle;

    /**
     * Page index from newInstance. It decides whether pull-down and pull-up are enabled, and it is
     * the value handed to the PullListener.
     */
    private int index;
    /**
     * Sent as answerPosition or position in every posted event, and compared with the
     * answerPosition of incoming publish events. It is package-visible for PraiseClickListener.
     */
    int realPosition = 0;
    private int total;
    private View emptyHeaderView;

    /**
     * Shared with the listener classes, which read it and update its praise fields. When the
     * arguments lack it, initView stops early and most of the views below are never set up.
     */
    AnswerBean answer;

    private AnswerCommentAdapter commentAdapter;
    private View headerView;
    private View footerView;
    /**
     * Replaced by a new dialog on every showCommentDialog call. The presenter callbacks check
     * isShowing() before they touch it.
     */
    CommentDialog commentDialog;
    private TextSelectHelper headerTextSelector;
    private TextSelectHelper teacherTextSelector;
    /**
     * Built on first use by showNoteDialog and reused on every later call.
     */
    private ExcerptBookListDialog excerptDialog;

    /**
     * Subscription made at the end of initView and disposed in onDestroy.
     */
    private Disposable commentSubscription;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    private PullListener pullListener;
    /**
     * Sent with every top-level comment load. Both this field and commentFilter are reset to 0
     * each time the dialog opens and change only through onSortChanged.
     */
    private int commentSort = 0;
    private int commentFilter = 0;
    /**
     * Holds the last text selected in either the answer or the teacher evaluation; both selection
     * listeners write it.
     */
    String currentNote;

    /**
     * Either selector may be null, because both are created in initView only after a non-null
     * answer has been read.
     */
    public void clearTextSelectors() {
        if (headerTextSelector != null) {
            headerTextSelector.clearSelection();
        }
        if (teacherTextSelector != null) {
            teacherTextSelector.clearSelection();
        }
    }

    private void setupFooter() {
        AnswerFooter footer = new AnswerFooter(getContext());
        refreshLayout.setPrimaryColors(0xFFF7F7F7);
        refreshLayout.setRefreshFooter(footer);
    }

    /**
     * Opens a fresh dialog with default sort and filter, then loads the first page. The dialog's
     * listener maps each action to a presenter call: refresh pages the top level or a reply list,
     * expanding reloads one comment's replies, sending publishes a comment, and an item action
     * toggles a like.
     */
    public void showCommentDialog() {
        commentSort = 0;
        commentFilter = 0;
        commentDialog = new CommentDialog.Builder(getActivity())
                .setListener(new CommentDialog.OnCommentActionListener() {
                    @Override
                    public void onReplyClicked(int level, IComment comment) {

                    }

                    @Override
                    public void onRefresh(int level, IComment comment) {
                        // Level 1 is the top-level list. With both flags false, the next page is
                        // appended instead of the list being reloaded.
                        if (level == 1) {
                            loadComments(false, false);
                        } else {
                            loadSubComments(comment, false, false);
                        }
                    }

                    @Override
                    public void onExpandChildren(int position, IComment comment) {
                        // Reset and clear are both true, so expanding always reloads that
                        // comment's replies from the first page.
                        loadSubComments(comment, true, true);
                    }

                    @Override
                    public void onSortChanged(int option, boolean filter) {
                        // The boolean becomes commentSort (1 when true, 0 when false) and the
                        // option becomes commentFilter. The list then reloads from the first page.
                        commentSort = filter ? 1 : 0;
                        commentFilter = option;
                        loadComments(true, true);
                    }

                    @Override
                    public void onSendComment(int type, int position, IComment comment, String content) {
                        // Nothing is sent unless the dialog is on screen. Null, blank or
                        // whitespace-only text shows a toast and keeps the input.
                        if (commentDialog != null && commentDialog.isShowing()) {
                            if (StringUtils.isBlank(content) || StringUtils.isBlank(content.trim())) {
                                Toast.makeText(getContext(), "请输入要内容", Toast.LENGTH_LONG).show();
                                return;
                            }
                            // Type 1 is a comment on the answer itself, so the target is the
                            // answer id and no parent is passed. Any other type targets the chosen
                            // comment's id. The input is cleared as soon as the request is made,
                            // before any result comes back.
                            if (type == 1) {
                                publishComment(null, type, position, answer.getId(), content);
                            } else {
                                publishComment(comment, type, position, comment.getCommentId(), content);
                            }
                            commentDialog.clearInput();
                        }
                    }

                    @Override
                    public void onItemAction(int action, int position, IComment comment) {
                        // The request uses the state before the toggle. A liked comment sends
                        // action 0, and an unliked one sends 1.
                        praiseComment(comment.getCommentId(), comment.isPraise());
                        if (commentDialog != null && commentDialog.isShowing()) {//已经显示的评论弹框，需要更新内容状态
                            if (comment instanceof Comment) {
                                Comment comment1 = (Comment) comment;
                                // setIsCommentLike receives 0 when isPraise() is true and 1
                                // otherwise. The count line then calls isPraise() again and adds
                                // or subtracts one according to that second answer.
                                comment1.setIsCommentLike(comment1.isPraise() ? 0 : 1);
                                comment1.setPraiseCount(comment1.isPraise() ? comment1.getPraiseCount() + 1 : comment1.getPraiseCount() - 1);
                                commentDialog.updateComment(action, position, comment);
                            }
                            // Actions 1 and 2 also post praise_parent_comment with the comment id,
                            // so onPraiseEvent can flip the same comment in the preview list. This
                            // happens only while the dialog is showing.
                            if (action == 1 || action == 2) {//父评论、子评论/回复
                                Bundle bundle = new Bundle();
                                bundle.putString("commentId", comment.getCommentId());
                                NamedBundle event = new NamedBundle("praise_parent_comment");
                                event.setBundle(bundle);
                                EventBus.getInstance().post(event);
                            }
                        }
                    }
                }).build();
        // The dialog is shown before the load because showComments only fills a dialog whose
        // isShowing() is true.
        commentDialog.show();
        loadComments(true, true);

        // When the soft keyboard hides while the dialog is up, the dialog's input part is
        // dismissed as well.
        SoftKeyboardListener.attach(getActivity(), new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void onKeyboardHidden(int height) {
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismissInputDialog();
                }
            }

            @Override
            public void onKeyboardShown(int height) {
            }
        });
    }

    /**
     * Loads the replies of one comment. reset and clearData go to the presenter unchanged.
     */
    private void loadSubComments(IComment comment, boolean reset, boolean clearData) {
        presenter.loadComments(comment, reset, clearData);
    }

    /**
     * Top-level comments of this answer with the current sort and filter. It needs answer to be
     * non-null.
     */
    private void loadComments(boolean reset, boolean clearData) {
        presenter.loadAnswers(answer.getId(), commentSort, commentFilter, reset, clearData);
    }

    /**
     * 回答点赞
     */
    final void praiseAnswer(String praiseId, boolean praise) {
        // The answer id goes into setCommentId. praise is the current state, so the request asks
        // for the opposite: a liked answer sends 0.
        PraiseParam param = new PraiseParam();
        param.setCommentId(praiseId);
        param.setAction(praise ? 0 : 1);//0取消点赞，1点赞
        presenter.praise(param);
    }

    private void praiseComment(String praiseId, boolean praise) {
        // Uses the same mapping as praiseAnswer: a comment that is currently liked sends 0,
        // otherwise 1.
        CommentPraiseParam param = new CommentPraiseParam(praiseId, praise ? 0 : 1);
        presenter.praiseComment(param);
    }

    /**
     * targetId becomes the parent id of the new comment. parent, type and position go to the
     * presenter so that showReplyResult can place the result.
     */
    private void publishComment(IComment parent, int type, int position, String targetId, String content) {
        PublishCommentParam param = new PublishCommentParam();
        param.setContent(content);
        param.setParentId(targetId);
        presenter.publishComment(param, type, position, parent, content);
    }

    final void openPhotoPreview(View view, String imageUrl) {
        // Only the URL is passed to the preview screen, under the extra imageUrl.
        Intent intent = new Intent(getContext(), PhotoPreviewActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(intent);
    }

    final void showNoteDialog(String content) {
        // Each call shows the dialog first and then adds the selected text with an empty second
        // argument.
        if (excerptDialog == null) {
            excerptDialog = new ExcerptBookListDialog(getActivity());
        }
        excerptDialog.show();
        excerptDialog.add(content, "");
    }

    /**
     * Fragments should be created only here: initView reads index, realPosition, total and answer
     * back by these keys, and without arguments getArguments() returns null there.
     */
    public static AnswerFragment newInstance(int position, int realPosition, int total, AnswerBean answerBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putInt("realPosition", realPosition);
        bundle.putInt("total", total);
        bundle.putParcelable("answer", answerBean);
        AnswerFragment fragment = new AnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_answer;
    }

    @Override
    protected void initView(View rootView) {
        // The reply box acts as a button. The send label is hidden, the praise count is shown, and
        // the box's click listener opens the dialog.
        etReply.setHint("发表您对问题的评论吧～");
        tvSend.setVisibility(View.GONE);
        tvPraise.setVisibility(View.VISIBLE);
        index = getArguments().getInt("index");
        realPosition = getArguments().getInt("realPosition");
        total = getArguments().getInt("total");
        answer = getArguments().getParcelable("answer");
        // Without an answer the method returns here. The header, adapter, refresh setup and event
        // subscription are then never created.
        if (answer == null) {
            return;
        }
        tvPraise.setText(String.valueOf(answer.getPraiseCount()));
        // An isPraise value of 1 marks the answer as liked and selects the praise button.
        tvPraise.setSelected(answer.getIsPraise() == 1);
        etReply.setOnClickListener(new CommentOpenClickListener(this));
        tvPraise.setOnClickListener(new PraiseClickListener(this));
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_answer_info, null);
        ivHeadPhoto = headerView.findViewById(R.id.iv_head_photo);
        tvNickname = headerView.findViewById(R.id.tv_nickname);
        tvAnswerContent = headerView.findViewById(R.id.tv_content);
        // Selection helper on the answer text. NoteExcerptListener receives its excerpt and
        // selection callbacks.
        headerTextSelector = new TextSelectHelper.Builder(tvAnswerContent)
                .setCursorHandleColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSizeInDp(12.0F)
                .setSelectedColor(getResources().getColor(R.color.blueBg))
                .setPopSpanCount(12)
                .build();
        headerTextSelector.setSelectListener(new NoteExcerptListener(this));

        ivAnswerPicture = headerView.findViewById(R.id.iv_answer_picture);
        ivRecommend = headerView.findViewById(R.id.iv_teacher_recomment);
        tvDate = headerView.findViewById(R.id.tv_date);
        tvReplyTitle = headerView.findViewById(R.id.tv_reply_title);

        llTeacherEvaluation = headerView.findViewById(R.id.ll_teacher_evaluation);
        tvTeacherEvaluation = headerView.findViewById(R.id.tv_teacher_evaluation);
        // Second selection helper, on the teacher evaluation text. It uses the same styling and
        // reports to TeacherExcerptListener.
        teacherTextSelector = new TextSelectHelper.Builder(tvTeacherEvaluation)
                .setCursorHandleColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSizeInDp(12.0F)
                .setSelectedColor(getResources().getColor(R.color.blueBg))
                .setPopSpanCount(12)
                .build();
        teacherTextSelector.setSelectListener(new TeacherExcerptListener(this));

        ImageLoader.loadAvatar(getContext(), answer.getHeadPhoto(), ivHeadPhoto);
        tvNickname.setText(answer.getNickName());
        tvAnswerContent.setText(answer.getContent());
        tvDate.setText(answer.getDate());
        tvReplyTitle.setText(String.format("评论(%s)", answer.getCommentCount()));
        if (answer.getIsRecommend() == 1) {
            ivRecommend.setVisibility(View.VISIBLE);
        } else {
            ivRecommend.setVisibility(View.GONE);
        }
        // A null or empty evaluation hides the whole teacher block.
        if (!TextUtils.isEmpty(answer.getTeacherEvaluation())) {
            llTeacherEvaluation.setVisibility(View.VISIBLE);
            tvTeacherEvaluation.setText(answer.getTeacherEvaluation());
        } else {
            llTeacherEvaluation.setVisibility(View.GONE);
        }
        // Only a non-blank picture URL shows the image and attaches PhotoClickListener. Otherwise
        // the view is hidden and has no click listener.
        if (StringUtils.isNotBlank(answer.getPicture())) {
            ivAnswerPicture.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getContext()).load(answer.getPicture())
                    .apply(ImageLoader.createDefaultOptions()
                            .placeholder(R.mipmap.icon_answer_placeholder)
                            .error(R.mipmap.icon_answer_placeholder))
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(ivAnswerPicture) {
                        @Override
                        protected void setResource(@Nullable Drawable result) {
                            // Glide calls setResource with null when a load starts or fails, and
                            // the check leaves the view as it is in that case. For a real image,
                            // the height is taken from MediaViewUtils.getAdaptedHeight over the
                            // intrinsic width and height before the drawable is set.
                            if (result != null) {
                                ViewGroup.LayoutParams params = ivAnswerPicture.getLayoutParams();
                                params.height = MediaViewUtils.getAdaptedHeight(result.getIntrinsicWidth(), result.getIntrinsicHeight());
                                ivAnswerPicture.setLayoutParams(params);
                                ivAnswerPicture.setImageDrawable(result);
                            }
                        }
                    });
            ivAnswerPicture.setOnClickListener(new PhotoClickListener(this));
        } else {
            ivAnswerPicture.setVisibility(View.GONE);
        }
        // Resulting list order: the answer header, then the empty-state header when there are no
        // preview comments, then the preview comments, then the view-all footer when the comment
        // count is positive.
        commentAdapter = new AnswerCommentAdapter();
        commentAdapter.addHeaderView(headerView);
        addMoreCommentFooter();
        // A null list and an empty list both show the empty header.
        if (answer.getComments() == null || answer.getComments().size() == 0) {
            addEmptyHeader();
        } else {
            commentAdapter.setNewData(answer.getComments());
        }
        ((SimpleItemAnimator) rvAnswerAndComments.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off just above, so notifyItemChanged after a like redraws
        // the row in place.
        rvAnswerAndComments.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAnswerAndComments.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new CommentItemClickListener(this));
        // Praise taps in a preview row report both the data index and the adapter position; the
        // adapter position counts the header views as well.
        commentAdapter.setOnPraiseListener((position, adapterPosition, comment) -> onCommentPraised(position, adapterPosition, comment));
        // The first page cannot be pulled down and the last cannot be pulled up. With total 5,
        // index 0 has refresh off and index 4 has load-more off. With total 1, both are off.
        if (index == 0) {
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableRefresh(true);
        }
        if (index == total - 1) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // setupHeader and setupFooter each set 0xFFF7F7F7 right after this line, so the layout
        // ends with that grey, not white.
        refreshLayout.setPrimaryColors(0xFFFFFFFF);
        setupHeader();
        setupFooter();
        // Load-more fires only on an explicit pull, not when the list reaches its end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Stays subscribed until onDestroy. Every NamedBundle on the bus reaches onPraiseEvent,
        // which ignores names other than the two it handles.
        commentSubscription = EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(event -> onPraiseEvent(event));
    }

    /**
     * Keeps the preview list in step with changes made in the dialog. For praise_parent_comment,
     * each fragment that receives the event searches only its own preview list by comment id, so a
     * page without that comment changes nothing.
     */
    private void onPraiseEvent(NamedBundle event) throws Exception {
        switch (event.getName()) {
            case "praise_parent_comment":
                //判断是回答的父评论点赞
                if (event.getBundle() == null) return;
                String commentId = event.getBundle().getString("commentId");
                if (commentAdapter == null || commentAdapter.getData() == null) return;
                // Only the first match is flipped. After flipping it, the method posts
                // praise_answer_comment with this page's realPosition and the comment's index in
                // the preview data.
                for (int i = 0; i < commentAdapter.getData().size(); i++) {
                    Comment comment = commentAdapter.getData().get(i);
                    if (comment.getCommentId().equals(commentId)) {
                        comment.setIsCommentLike(comment.isPraise() ? 0 : 1);
                        comment.setPraiseCount(comment.isPraise() ? comment.getPraiseCount() + 1 : comment.getPraiseCount() - 1);
                        commentAdapter.refreshNotifyItemChanged(i);
                        Bundle bundle = new Bundle();
                        bundle.putInt("answerPosition", realPosition);
                        bundle.putInt("commentPosition", i);
                        NamedBundle namedBundle = new NamedBundle("praise_answer_comment");
                        namedBundle.setBundle(bundle);
                        EventBus.getInstance().post(namedBundle);
                        break;
                    }
                }
                break;
            case "publish_parent_comment":
                //回答下发表了新的父评论
                if (event.getBundle() == null) return;
                // A missing answerPosition reads as -1, so the event applies only to the page
                // whose realPosition it names.
                if (event.getBundle().getInt("answerPosition", -1) != realPosition) return;
                int totalCount = event.getBundle().getInt("totalCount");
                // The count comes from the event. The footer is added if it was missing, and the
                // empty header is removed.
                answer.setCommentCount(totalCount);
                addMoreCommentFooter();
                removeEmptyHeader();
                tvMoreComment.setText(String.format("查看全部评论(%s)", answer.getCommentCount()));
                tvReplyTitle.setText(String.format("评论(%s)", answer.getCommentCount()));
                // The preview holds at most three comments. With two shown, a new comment becomes
                // the third. With three shown, only the counts change.
                if (answer.getComments() != null && answer.getComments().size() >= 3) {
                    return;
                }
                Comment comment = event.getBundle().getParcelable("newComment");
                if (comment != null) {
                    if (answer.getComments() == null) {
                        answer.setComments(new ArrayList<>());
                    }
                    if (answer.getComments().size() < 3) {
                        answer.getComments().add(comment);
                        commentAdapter.addData(comment);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Flips the flag through getIsCommentLike, then moves the count by the new flag. A liked
     * comment with 7 likes becomes 0 and 6; an unliked one with 7 becomes 1 and 8. The request
     * goes out before the flip, so it carries the old state.
     */
    private void onCommentPraised(int position, int adapterPosition, Comment comment) {
        Comment item = commentAdapter.getData().get(position);
        if (item != null) {
            praiseComment(item.getId(), item.isPraise());
            item.setIsCommentLike(item.getIsCommentLike() == 1 ? 0 : 1);
            item.setPraiseCount(item.getIsCommentLike() == 0 ? (item.getPraiseCount() - 1) : item.getPraiseCount() + 1);
            // adapterPosition is used here, not position, because the adapter counts header views
            // before the data.
            commentAdapter.notifyItemChanged(adapterPosition);
            NamedBundle namedBundle = new NamedBundle("praise_answer_comment");
            Bundle bundle = new Bundle();
            bundle.putInt("answerPosition", realPosition);
            // position is the index in the preview data, the same meaning onPraiseEvent sends.
            bundle.putInt("commentPosition", position);
            namedBundle.setBundle(bundle);
            EventBus.getInstance().post(namedBundle);
        }
    }

    private void setupHeader() {
        AnswerHeader header = new AnswerHeader(getContext());
        refreshLayout.setPrimaryColors(0xFFF7F7F7);
        refreshLayout.setRefreshHeader(header);
    }

    private void addMoreCommentFooter() {
        // Adds the footer at most once, and only for a positive comment count. When a footer
        // already exists nothing happens, so callers set the tvMoreComment text themselves.
        if (answer.getCommentCount() > 0 && commentAdapter.getFooterLayoutCount() == 0) {
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_more_comment, null);
            tvMoreComment = footerView.findViewById(R.id.tv_more_comment);
            tvMoreComment.setText(String.format("查看全部评论(%s)", answer.getCommentCount()));
            tvMoreComment.setOnClickListener(new MoreCommentClickListener(this));
            commentAdapter.addFooterView(footerView);
        }
    }

    private void addEmptyHeader() {
        if (emptyHeaderView == null) {
            emptyHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.empty_thinking_training, null);
        }
        // Removing the view before adding it keeps a repeated call from adding the same view
        // twice.
        commentAdapter.removeHeaderView(emptyHeaderView);
        commentAdapter.addHeaderView(emptyHeaderView);
    }

    private void removeEmptyHeader() {
        if (emptyHeaderView != null) {
            commentAdapter.removeHeaderView(emptyHeaderView);
        }
    }

    /**
     * Pull-down callback. finishRefresh() is called right after, whether or not a listener is set.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (pullListener != null) {
            // The listener receives this page's index, not realPosition.
            pullListener.onRefresh(index);
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Load-more callback. finishLoadMore() is called right after, whether or not a listener is set.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (pullListener != null) {
            pullListener.onLoadMore(index);
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    protected AnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AnswerPresenter(this);
    }

    /**
     * Optional. Without it, pulls only reach finishRefresh() or finishLoadMore().
     */
    public void setOnPullListener(PullListener pullListener) {
        this.pullListener = pullListener;
    }

    /**
     * Null until initView builds the header, and it stays null when the answer argument is
     * missing.
     */
    public TextView getContentView() {
        return tvAnswerContent;
    }

    /**
     * Null in the same cases as getContentView.
     */
    public TextView getTeacherEvaluationView() {
        return tvTeacherEvaluation;
    }

    @Override
    public void showAnswers(List<AnswerBean> answers, boolean clearData, boolean canLoadMore) {

    }

    @Override
    public void showComments(List<? extends IComment> comments, boolean clearData, boolean canLoadMore) {
        // Results that arrive after the dialog closes are dropped. clearData replaces the root
        // list, passing presenter.getAnswerSize(); otherwise the page is appended at level 1.
        // canLoadMore is passed to setRefreshEnabled.
        if (commentDialog != null && commentDialog.isShowing()) {
            if (clearData) {
                commentDialog.setRootComments(comments, presenter.getAnswerSize());
            } else {
                commentDialog.appendComments(1, comments);
            }
            commentDialog.setRefreshEnabled(canLoadMore);
        }
    }

    @Override
    public void showReplyResult(int replyType, int position, IComment curComment, Comment newComment, String content) {
        // A null result or a closed dialog changes nothing. The returned comment is filled locally
        // with the sent text, the current time and the user's avatar and name from DemoHelper, so
        // it can be shown without a reload.
        if (newComment != null) {
            if (commentDialog != null && commentDialog.isShowing()) {
                newComment.setContent(content);
                newComment.setCreateTime(System.currentTimeMillis());
                newComment.setAvatar(DemoHelper.getInstance().getInviteManager().getAvatar());
                newComment.setName(DemoHelper.getInstance().getInviteManager().getName());
                // Type 3 appends the new comment to the current comment's sub list, creating the
                // list when it is null. The current comment is then passed to addComment, not the
                // new one.
                if (replyType == 3) {
                    if (curComment instanceof Comment) {
                        Comment curSubComment = (Comment) curComment;
                        if (curSubComment.getSubCommentList() == null) {
                            curSubComment.setSubCommentList(new ArrayList<>());
                        }
                        curSubComment.getSubCommentList().add(newComment);
                    }
                    commentDialog.addComment(replyType, position, curComment);
                } else {
                    commentDialog.addComment(replyType, position, newComment);
                    // Type 1 is a new top-level comment. The event carries the comment and the
                    // dialog's comment count, and the page with the same realPosition updates its
                    // counts and preview.
                    if (replyType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("answerPosition", realPosition);
                        bundle.putParcelable("newComment", newComment);
                        bundle.putInt("totalCount", commentDialog.getCommentCount());
                        NamedBundle namedBundle = new NamedBundle("publish_parent_comment");
                        namedBundle.setBundle(bundle);
                        EventBus.getInstance().post(namedBundle);
                    } else {//回复
                        // Any other type is a reply: the parent's child total grows by one and the
                        // parent row at level 1 is refreshed.
                        if (curComment instanceof Comment) {
                            Comment comment = (Comment) curComment;
                            comment.setChildTotalCount(comment.getChildTotalCount() + 1);
                        }
                        commentDialog.updateComment(1, position, curComment);
                    }
                }
            }
        }
    }

    @Override
    public void showReplies(IComment parent, List<? extends IComment> comments, boolean clearData, boolean canLoadMore) {
        // Follows the same pattern as showComments for a reply list. clearData shows the parent's
        // replies with presenter.getCommentSize(); otherwise the page is appended at level 2.
        // canLoadMore goes to setLoadMoreEnabled.
        if (commentDialog != null && commentDialog.isShowing()) {
            if (clearData) {
                commentDialog.showChildComments(parent, comments, presenter.getCommentSize());
            } else {
                commentDialog.appendComments(2, comments);
            }
            commentDialog.setLoadMoreEnabled(canLoadMore);
        }
    }

    @OnClick(R.id.tv_praise)
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Both methods receive the index of the fragment that was pulled.
     */
    public interface PullListener {
        void onRefresh(int position);

        void onLoadMore(int position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops events from reaching a destroyed fragment. The call is skipped when isDisposed() already
        // returns true.
        if (commentSubscription != null && !commentSubscription.isDisposed()) {
            commentSubscription.dispose();
        }
    }
}
