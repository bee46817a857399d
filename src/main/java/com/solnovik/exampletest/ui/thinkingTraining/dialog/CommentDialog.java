/*
 * Bottom-sheet dialog that shows a question's comments in two modes: a root list with hot/new
 * sorting and an only-anchor filter, and a reply view for one root comment, shown as a header
 * above its child replies. Loading, sort changes, likes and sends are not handled here; each is
 * passed to the Builder's OnCommentActionListener. The caller answers through the public methods
 * setRootComments, showChildComments, appendComments, addComment and updateComment. The fields
 * replyType, replyPosition, replyComment and replyTarget decide where the next send goes, and mode
 * changes and item taps rewrite them. The constructor is private and builds every view at once, so
 * instances come only from Builder.build().
 */
package com.solnovik.exampletest.ui.thinkingTraining.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.ui.thinkingTraining.adapter.CommentAdapter;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * REPLY_TYPE_COMMENT and REPLY_TYPE_ROOT share the value 1, so a switch can use only one of them
 * as a case label. VIEW_MODE_LIST (1) and VIEW_MODE_REPLY (2) have the same values as
 * REPLY_TYPE_ROOT and REPLY_TYPE_CHILD.
 */
public class CommentDialog extends BottomSheetDialog implements View.OnClickListener {

    //显示列表
    public static final int VIEW_MODE_LIST = 1;
    //显示回复
    public static final int VIEW_MODE_REPLY = 2;

    //回复类型，对问题的评论
    public static final int REPLY_TYPE_COMMENT = 1;
    //回复类型，未知
    public static final int REPLY_TYPE_NONE = 0;
    //回复类型，一级评论
    public static final int REPLY_TYPE_ROOT = 1;
    //回复类型，对评论的回复
    public static final int REPLY_TYPE_CHILD = 2;
    //回复类型，对回复的回复
    public static final int REPLY_TYPE_TOPIC = 3;


    /**
     * Root view inflated from dialog_topic_comment; after setContentView its parent is the sheet
     * container that setupBottomSheet attaches the behavior to.
     */
    private View dialogView;
    /**
     * Header of the child list that shows the opened root comment; bindHeader fills it and
     * resetChildView blanks it.
     */
    private View headerView;
    /**
     * Inflated on the first showEmptyChildView call and reused after that; null means it has never
     * been shown.
     */
    private View emptyChildView;

    private ImageView backButton;
    private TextView titleText;
    private TextView newTab;
    private TextView hotTab;

    private RelativeLayout onlyAnchorLayout;
    private TextView onlyAnchorText;
    private LinearLayout screenLayout;

    /**
     * Both lists share the same area, and viewMode decides which one is visible: commentList in
     * list mode, childCommentList in reply mode.
     */
    private RecyclerViewEmptySupport commentList;
    private RecyclerViewEmptySupport childCommentList;

    private LinearLayout emptyView;
    private TextView emptyHintText;

    private ImageView headPhoto;

    private TextView nicknameText;
    private TextView dateText;
    private TextView praiseText;
    private TextView contentText;

    private SmartRefreshLayout refreshLayout;
    private TextView sendButton;
    private EditText inputEdit;

    /**
     * commentAdapter holds root comments; childAdapter holds replies and carries headerView as its
     * header.
     */
    private CommentAdapter commentAdapter;
    private CommentAdapter childAdapter;

    /**
     * 当前可见的view
     */
    private int viewMode = VIEW_MODE_LIST;
    /**
     * 排序，0：最热，1：最新
     */
    private int sortType = 0;
    /**
     * 是否仅显示贴主评论
     */
    private boolean onlyAnchor = false;
    /**
     * 一级评论总数
     */
    private int commentCount = 0;
    /**
     * 二级评论总数
     */
    private int childCount = 0;
    /**
     * 评论的层级，0：未知，1：一级评论，2：二级评论
     */
    private int replyType = REPLY_TYPE_ROOT;

    /**
     * 父评论的id，一级评论父评论空
     */
    private IComment replyTarget;
    /**
     * Supplies the listener, hint, count and theme; the listener may be null, so every callback
     * checks it first.
     */
    private Builder builder;
    /**
     * Rebuilt on every showInputDialog call; null until the first one.
     */
    private InputDialog inputDialog;
    /**
     * Root-list position of the comment opened in reply mode; the header's like and reply handlers
     * report this position.
     */
    private int clickedPosition;
    /**
     * 回复的评论
     */
    private IComment replyComment;
    /**
     * Position sent with onSendComment: the root-list position for a header reply, or the
     * child-list position for a reply to a child.
     */
    private int replyPosition;
    /**
     * Last value given to setRefreshEnabled; backToList applies it to load-more again.
     */
    private boolean refreshEnabled = true;
    /**
     * Latest offset from onSlide, read in onStateChanged; BottomSheetBehavior reports -1 when
     * hidden, 0 when collapsed and 1 when expanded.
     */
    private float slideOffset;
    /**
     * Same object as this; it is assigned first in initViews so the key listener and the sheet
     * callback can use it.
     */
    private Dialog self;


    /**
     * Full display height in pixels, used as the sheet's peek height.
     */
    private int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 修改dialog的高度
     */
    private void setupBottomSheet() {
        // This must run after setContentView, because before that dialogView has no parent to read
        // the behavior from.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        // With a peek height equal to the whole screen, the collapsed state fills the screen, so a
        // downward drag starts from full height.
        behavior.setPeekHeight(getScreenHeight());
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // A negative value means the sheet is moving below the collapsed position toward
                // hidden.
                CommentDialog.this.slideOffset = slideOffset;
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                "newState=".concat(String.valueOf(newState));
                // Example: releasing after dragging about 30% toward hidden leaves slideOffset
                // near -0.30 when settling starts, which passes the -0.28 check and dismisses the
                // dialog. A 20% drag (-0.20) settles back instead. If the sheet still reaches
                // hidden, it is put back to collapsed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    //拖拽后如果隐藏了，则回复到折叠状态
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING && slideOffset <= -0.28) {
                    //向下拖拽超过一定距离后，关闭弹窗
                    self.dismiss();
                }
            }
        });
    }

    /**
     * 初始化二级评论的头部view
     */
    private void initHeaderViews() {
        // Inflated with no parent because the adapter attaches it as a header; initChildList needs
        // it to exist already.
        headerView = LayoutInflater.from(builder.context).inflate(R.layout.header_child_comment, null);

        headPhoto = headerView.findViewById(R.id.iv_head);
        nicknameText = headerView.findViewById(R.id.nikeName);
        dateText = headerView.findViewById(R.id.date);
        praiseText = headerView.findViewById(R.id.tv_praise);
        contentText = headerView.findViewById(R.id.tv_content);
    }


    /**
     * 初始化二级评论
     */
    private void initChildList() {
        childAdapter = new CommentAdapter(getContext(), false, false);
        childAdapter.addHeaderView(headerView);//添加二级列表上面的数据

        childCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        childCommentList.setAdapter(childAdapter);
        ((SimpleItemAnimator) childCommentList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Likes in the child list report REPLY_TYPE_TOPIC, and updateComment routes that type to
        // childAdapter.
        childAdapter.setOnItemClickListener(new CommentAdapter.OnCommentClickListener() {
            @Override
            public void onPraiseClick(int position, IComment comment) {
                if (builder.listener != null) {
                    //如果是二级评论点赞，则修改类型为3
                    builder.listener.onItemAction(REPLY_TYPE_TOPIC, position, comment);
                }
            }

            @Override
            public void onItemClick(int position, IComment comment) {
                // Tapping a child reply aims the next send at that child as REPLY_TYPE_TOPIC and
                // opens the input at once; the listener is told afterwards through onReplyClicked.
                replyComment = comment;
                replyPosition = position;
                replyType=REPLY_TYPE_TOPIC;
                setInputHint( String.format("回复%s：",comment.getNickName()));
                showInputDialog();
                if (builder.listener!=null){
                    builder.listener.onReplyClicked(position,comment);
                }
            }
        });
    }


    /**
     * 根据builder的内容，更新titles
     */
    private void updateTitle() {
        // builder.count only sets the first title; later titles use commentCount, which starts at
        // 0 until setRootComments sets it.
        titleText.setText(String.format("全部评论(%s)", builder.count));
        if (!TextUtils.isEmpty(builder.hint)) {
            inputEdit.setHint(builder.hint);
        }
    }

    /**
     * 初始化内容评论的列表
     */
    private void initCommentList() {
        commentAdapter = new CommentAdapter(getContext(), true, true);

        commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        commentList.setAdapter(commentAdapter);
        //避免刷新的时候，出现闪烁
        ((SimpleItemAnimator) commentList.getItemAnimator()).setSupportsChangeAnimations(false);

        // A like reports REPLY_TYPE_ROOT (value 1, which updateComment matches as
        // REPLY_TYPE_COMMENT); a tap opens reply mode for that comment.
        commentAdapter.setOnItemClickListener(new CommentAdapter.OnCommentClickListener() {
            @Override
            public void onPraiseClick(int position, IComment comment) {
                if (builder.listener != null) {
                    builder.listener.onItemAction(REPLY_TYPE_ROOT, position, comment);
                }
            }

            @Override
            public void onItemClick(int position, IComment comment) {
                // Stored before entering reply mode so the header handlers that bindHeader binds
                // later report the root-list position.
                clickedPosition = position;
                enterChildMode(position, comment);
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // Set first because bindListeners, called at the end of this method, registers the key
        // listener on self.
        self=this;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_topic_comment, null);
        backButton = dialogView.findViewById(R.id.tv_back);
        titleText = dialogView.findViewById(R.id.tv_title);
        newTab = dialogView.findViewById(R.id.tv_new);
        hotTab = dialogView.findViewById(R.id.tv_hot);

        onlyAnchorLayout = dialogView.findViewById(R.id.rl_only_anchor);
        onlyAnchorText = dialogView.findViewById(R.id.tv_only_anchor);
        screenLayout = dialogView.findViewById(R.id.ll_screen);

        commentList = dialogView.findViewById(R.id.rv_comments);
        childCommentList = dialogView.findViewById(R.id.rv_child_comments);

        // The empty view is attached only to the root list; the child list shows emptyChildView as
        // a header instead.
        emptyView = dialogView.findViewById(com.classic.common.R.id.empty_view);
        emptyHintText = dialogView.findViewById(R.id.tv_empty_hint);
        commentList.setEmptyView(emptyView);

        refreshLayout = dialogView.findViewById(R.id.refresh_layout);
        refreshLayout.setNestedScrollingEnabled(false);
        sendButton = dialogView.findViewById(R.id.tv_send);
        inputEdit = dialogView.findViewById(R.id.et_input);

        //文本点击事件，弹出键盘弹窗
        inputEdit.setFocusable(false);
        // The field cannot take focus, so a tap never raises the keyboard on it; being clickable,
        // the tap reaches onClick, which opens InputDialog.
        inputEdit.setClickable(true);

        //最热选择
        hotTab.setSelected(true);
        // Matches the initial sortType of 0 (hot).
        hotTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        setContentView(dialogView);
        setCanceledOnTouchOutside(true);

        // The order matters: the sheet needs the content set first, headerView must exist before
        // initChildList adds it, and listeners are bound once every view and self are in place.
        setupBottomSheet();
        updateTitle();
        initCommentList();
        initHeaderViews();
        initChildList();
        bindListeners();
        setInputHint("发表你对问题的评论吧~");
    }

    /**
     * 移除二级评论区的空view
     */
    private void removeEmptyChildView() {
        // Skips the removal when showEmptyChildView has never run.
        if (emptyChildView != null) {
            childAdapter.removeHeaderView(emptyChildView);
        }
    }

    /**
     * 通知用户点击的筛选范围
     */
    private void notifySortChanged() {
        // Sort and filter are sent together, so the listener always receives the full current
        // selection.
        if (builder.listener != null) {
            builder.listener.onSortChanged(sortType, onlyAnchor);
        }
    }

    /**
     * 重置二级评论区域
     */
    private void resetChildView() {
        // Resource id 0 clears the avatar.
        headPhoto.setImageResource(0);
        praiseText.setText("");
        nicknameText.setText("");
        contentText.setText("");
        dateText.setText("");

        //取消显示点赞还有回复数量的listener
        childAdapter.setComments(new ArrayList<>());
        removeEmptyChildView();
        // Drops handlers that captured the previous root comment, so a tap on the blank header
        // does nothing.
        praiseText.setOnClickListener(null);
        headerView.setOnClickListener(null);

        // Puts the reply state back to list mode: replyTarget becomes null and later sends go out
        // as root comments.
        childCount = 0;
        replyTarget = null;
        //这里和弹框默认做评论的逻辑一样
        replyType=REPLY_TYPE_ROOT;
        setInputHint("发表你对问题的评论吧~");
    }


    /**
     * 绑定二级评论root的内容
     */
    private void bindHeader(final IComment comment) {
        // A null comment leaves the header and its listeners as they were.
        if (comment != null) {
            ImageLoader.loadAvatar(getContext(), comment.getHeadPhoto(), headPhoto);
            nicknameText.setText(comment.getNickName());
            dateText.setText(comment.getDate());
            contentText.setText(comment.getContent());
            praiseText.setText(comment.getParise());
            praiseText.setSelected(comment.isPraise());
            // Both listeners capture this comment, so each call replaces them with handlers for
            // the new one.
            praiseText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.listener != null) {
                        // REPLY_TYPE_CHILD makes updateComment refresh both the root row at
                        // clickedPosition and this header.
                        builder.listener.onItemAction(REPLY_TYPE_CHILD, clickedPosition, comment);
                    }
                }
            });

            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the header aims the next send at the root comment itself as a CHILD
                    // reply, at its root-list position.
                    replyType=REPLY_TYPE_CHILD;
                    replyPosition=clickedPosition;
                    replyComment=comment;
                    setInputHint(String.format("回复%s：",comment.getNickName()));
                    showInputDialog();
                }
            });

        }
    }

    /**
     * 设置输入框的提示内容
     */
    private void setInputHint(String hint) {
        if (inputEdit != null) {
            inputEdit.setHint(hint);
        }
    }


    /**
     * 在二级评论区展示一个为空的view
     */
    private void showEmptyChildView() {
        // Inflated once and then kept.
        if (emptyChildView == null) {
            emptyChildView = LayoutInflater.from(getContext()).inflate(R.layout.empty_thinking_training, null);
        }
        // Removed before it is added again, so a repeat call while it is showing does not attach
        // the same view twice.
        childAdapter.removeHeaderView(emptyChildView);

        TextView childEmptyHintText = emptyChildView.findViewById(R.id.tv_empty_hint);
        childAdapter.addHeaderView(emptyChildView);
    }

    private void bindListeners() {
        // Every clickable control goes to this dialog's onClick, which chooses the action by view
        // id.
        inputEdit.setOnClickListener(this);
        backButton.setOnClickListener(this);
        newTab.setOnClickListener(this);
        hotTab.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        onlyAnchorLayout.setOnClickListener(this);
        // onRefresh receives viewMode (1 in list mode, 2 in reply mode) and replyTarget (null in
        // list mode); those numbers equal REPLY_TYPE_ROOT and REPLY_TYPE_CHILD, so the first
        // argument can be passed straight back to appendComments.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (builder.listener != null) {
                    //回调是一级评论还是二级评论？根据viewMode判断
                    builder.listener.onRefresh(viewMode, replyTarget);
                }
            }
        });

        //拦截返回按钮
        self.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A repeat count of 0 reacts only to the first event of a held key. The key is
                // consumed only in reply mode, where it returns to the list; returning false in
                // list mode leaves the dialog's default back handling in place.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                        && viewMode == VIEW_MODE_REPLY) { //二级评论模式下
                    backToList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 进入二级评论模式
     */
    private void enterChildMode(int position, IComment comment) {
        // Ignored when already in reply mode, so a second tap cannot replace replyTarget.
        if (viewMode == VIEW_MODE_LIST) {
            replyTarget = comment;
            replyComment = comment;
            replyType = REPLY_TYPE_CHILD;
            replyPosition = position;
            setInputHint(String.format("回复%s：", comment.getNickName()));
            // A comment with no replies has nothing to read, so the input opens at once; the
            // listener is still told to expand it.
            if (comment.getChildCount() == 0) {
                showInputDialog();
            }
            if (builder.listener != null) {
                // showChildComments is the public method that fills the view opened here.
                builder.listener.onExpandChildren(position, comment);
            }
            viewMode = VIEW_MODE_REPLY;
            childCommentList.setVisibility(View.VISIBLE);

            onlyAnchorLayout.setVisibility(View.GONE);
            screenLayout.setVisibility(View.GONE);
            commentList.setVisibility(View.GONE);
            backButton.setImageResource(R.mipmap.icon_dialog_back);
            // childCount is still 0 here, either its initial value or the value resetChildView
            // left; showChildComments replaces the title with the real total.
            titleText.setText(String.format("回复(%s)", childCount));
        }
    }

    /**
     * 外部调用
     * 清除输入框内容
     */
    public void clearInput() {
        // inputDialog is used without a null check, so this needs showInputDialog to have run at
        // least once.
        inputEdit.setText("");
        inputDialog.dismiss();
    }

    /**
     * 外部调用
     * 关闭输入弹窗
     */
    public void dismissInputDialog() {
        // Does nothing when no input dialog exists or it is already closed.
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
    }

    /**
     * 外部调用
     * 加载新的数据
     */
    public void appendComments(int type, List<? extends IComment> comments) {
        // Any other type adds nothing; finishLoadMore runs in every case, so the load-more footer
        // always stops.
        if (type == REPLY_TYPE_ROOT) {
            commentAdapter.addComments(comments);
        } else if (type == REPLY_TYPE_CHILD) {
            childAdapter.addComments(comments);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * 外部调用
     * 更新评论
     */
    public void updateComment(int type, int position, IComment comment) {

        // The cases follow the like callbacks: 1 comes from the root list, CHILD from the header
        // and TOPIC from the child list; any other type does nothing.
        switch (type) {
            case CommentDialog.REPLY_TYPE_COMMENT:
                commentAdapter.notifyCommentChanged(position);
                break;
            case CommentDialog.REPLY_TYPE_CHILD:
                commentAdapter.notifyCommentChanged(position);
                bindHeader(comment);
                break;
            case CommentDialog.REPLY_TYPE_TOPIC:
                childAdapter.notifyCommentChanged(position);
                break;
        }
    }

    /**
     * 外部调用
     * 显示二级评论
     */
    public void showChildComments(IComment comment, List<? extends IComment> comments, final int total) {
        "total=".concat(String.valueOf(total));
        "list.size=".concat(String.valueOf(comments == null ? 0 : comments.size()));
        // The header is bound even when comments is null, and a null list keeps the previous child
        // items.
        bindHeader(comment);
        if (comments != null) {
            childAdapter.setComments(comments);
        }
        // The title and later increments use the server total, not the size of the list.
        this.childCount = total;
        titleText.setText(String.format("回复(%s)", total));
        // With a total of 0 the empty placeholder appears under the header; addComment removes it
        // when the first reply arrives.
        if (childCount == 0) {
            showEmptyChildView();
        }

    }

    /**
     * 外部调用
     * 设置加载更多是否可用
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // Unlike setRefreshEnabled, this value is not stored, so backToList later overrides it
        // with refreshEnabled.
        refreshLayout.setEnableLoadMore(loadMoreEnabled);
    }

    /**
     * 外部调用
     * 设置一级评论
     */
    public void setRootComments(List<? extends IComment> comments, int total) {
        if (commentAdapter != null) {
            commentAdapter.setComments(comments);
        }
        // addComment counts up from this base; for example, a total of 12 followed by one new root
        // comment shows 全部评论(13).
        commentCount = total;
        titleText.setText(String.format("全部评论(%s)", total));
    }

    /**
     * 外部调用
     * 设置是否可以刷新
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        refreshLayout.setEnableLoadMore(refreshEnabled);
    }

    /**
     * 显示键盘输入交互的弹窗
     */
    public void showInputDialog() {
        // A new InputDialog is built each time, seeded with the current hint and draft, so earlier
        // text reappears.
        inputDialog = new InputDialog.Builder(getContext())
                .setHint(inputEdit.getHint() == null ? "" : inputEdit.getHint().toString())
                .setText(inputEdit.getText().toString())
                .setTextChangeListener(new InputDialog.TextChangeListener() {
                    // Copying every change into inputEdit keeps the draft after the input dialog
                    // closes; both the confirm handler and tv_send read it from there.
                    @Override
                    public void onTextChanged3(CharSequence text) {
                        //输入过程中让文本同步
                        inputEdit.setText(text);
                    }
                })
                .setConfirmListener(new InputDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CharSequence text) {
                        // Sends the text from inputEdit rather than the confirm argument, which
                        // match because of the copying above; closing the input is left to
                        // clearInput or dismissInputDialog.
                        if (builder.listener != null) {
                            //发送消息
                            builder.listener.onSendComment(replyType, replyPosition, replyComment, inputEdit.getText().toString());
                        }
                    }
                }).create();
        inputDialog.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_input:
                showInputDialog();
                break;
            case R.id.rl_only_anchor:
                // Flips the filter and reports it together with the unchanged sort.
                onlyAnchor = !onlyAnchor;
                onlyAnchorText.setSelected(onlyAnchor);
                notifySortChanged();
                break;
            case R.id.tv_back:
                if (viewMode == VIEW_MODE_LIST) {
                    dismiss();
                } else {
                    backToList();
                }
                break;
            case R.id.tv_hot:
                // Tapping the tab that is already active returns early, so onSortChanged is not
                // sent twice.
                if (sortType == 0) {
                    return;
                }
                sortType = 0;
                newTab.setSelected(false);
                newTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                hotTab.setSelected(true);
                hotTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                notifySortChanged();
                break;
            case R.id.tv_new:
                if (sortType == 1) {
                    return;
                }
                sortType = 1;
                newTab.setSelected(true);
                newTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                hotTab.setSelected(false);
                hotTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                notifySortChanged();
                break;
            case R.id.tv_send:
                // Same send as the input dialog's confirm, using the current reply fields and
                // draft.
                if (builder.listener != null) {
                    builder.listener.onSendComment(replyType, replyPosition, replyComment, inputEdit.getText().toString());
                }
                break;
        }

    }

    @Override
    public void show() {
        // design_bottom_sheet is the material sheet container and exists only once super.show has
        // set up the window; a full-height layout plus the EXPANDED state makes the sheet open at
        // full screen.
        super.show();
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);

        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 新增一条评论
     */
    public void addComment(int type, int position, IComment comment) {
        // ROOT and CHILD insert at the top of their list and raise the count shown in the title;
        // TOPIC only refreshes the existing child row at position and leaves the counts as they
        // are.
        switch (type) {
            case CommentDialog.REPLY_TYPE_ROOT://直接回复评论
                commentAdapter.addComment(0, comment);
                commentCount++;
                titleText.setText(String.format("全部评论(%s)", commentCount));
                // Posting delays the scroll until after the insertion has gone through layout, so
                // it targets the list with the new item in it.
                commentList.post(new Runnable() {
                    @Override
                    public void run() {
                        commentList.smoothScrollToPosition(0);
                    }
                });
                break;
            case CommentDialog.REPLY_TYPE_CHILD://回复评论
                childAdapter.addComment(0, comment);
                // The first reply replaces the empty placeholder.
                removeEmptyChildView();
                childCount++;
                titleText.setText(String.format("回复(%s)", childCount));
                childCommentList.post(new Runnable() {
                    @Override
                    public void run() {
                        childCommentList.smoothScrollToPosition(0);
                    }
                });
                break;
            case CommentDialog.REPLY_TYPE_TOPIC:
                childAdapter.notifyCommentChanged(position);
                break;
        }
    }

    /**
     * 从二级评论中退出展示一级评论
     */
    public void backToList() {
        // Undoes the visibility changes made by enterChildMode; resetChildView then clears the
        // reply state so the next send is a root comment again.
        viewMode = VIEW_MODE_LIST;
        commentList.setVisibility(View.VISIBLE);
        childCommentList.setVisibility(View.GONE);
        backButton.setImageResource(R.mipmap.icon_dialog_close);

        onlyAnchorLayout.setVisibility(View.VISIBLE);
        screenLayout.setVisibility(View.VISIBLE);
        titleText.setText(String.format("全部评论(%s)", commentCount));
        resetChildView();
        // Applies the stored flag again, since setLoadMoreEnabled may have changed load-more while
        // in reply mode.
        refreshLayout.setEnableLoadMore(refreshEnabled);
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getViewMode() {
        return viewMode;
    }

    /**
     * 构造方法
     */
    private CommentDialog(@NonNull Context context, Builder builder) {
        // initViews runs inside the constructor, so every view exists as soon as build() returns.
        super(context, builder.theme);
        this.builder = builder;
        initViews();
    }

    /**
     * topic为顶级item
     * comment为一级评论
     * reply为二级回复（对评论的回复）
     */
    public interface OnCommentActionListener {
        /**
         * 刷新
         */
        void onRefresh(int replyType, IComment replyComment);


        /**
         * 回复了评论或者帖子
         */
        void onSendComment(int replyType, int position, IComment comment, String content);

        /**
         * 点赞
         */
        void onItemAction(int type, int position, IComment IComment);

        /**
         * 点击了筛选的条件 是否仅楼主
         */
        void onSortChanged(int sortType, boolean isOnlyLandlord);

        /**
         * 展开评论的交互事件
         */
        void onExpandChildren(int position, IComment comment);

        /**
         * 回复列表的交互事件
         */
        void onReplyClicked(int position,IComment comment);
    }

    /**
     * 构造类
     */
    public static class Builder {
        @StyleRes
        private int theme = R.style.dialog;
        private Context context;
        private String hint;
        private OnCommentActionListener listener;
        /**
         * Used only for the first title.
         */
        private int count;

        public Builder(Context context) {
            this.context = context;
        }

        public CommentDialog build() {
            return new CommentDialog(context, this);
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setListener(OnCommentActionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }
    }
}
