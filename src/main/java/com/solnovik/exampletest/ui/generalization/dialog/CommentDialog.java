/*
 * A bottom-sheet dialog that shows top-level comments and, after a reply click, switches to a
 * second level where one comment sits as a header above its replies. The caller builds it through
 * CommentDialogBuilder and gets events through CommentActionListener: filter changes, load-more
 * requests, submits and clicks. The caller then sends data back through updateCommentList,
 * showChildComments, addMoreComments, insertItem and removeItem. currentLevel (MODE_COMMENT or
 * MODE_REPLY) decides which list is visible and what back does, while replyType, replyPosition and
 * replyTarget record what the next submit answers. Text is typed in a separate InputDialog, and
 * its text is copied into the non-focusable inputEdit.
 */
package com.solnovik.exampletest.ui.generalization.dialog;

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
import com.solnovik.exampletest.ui.documents.adapter.CommentAdapter;
import com.solnovik.exampletest.ui.documents.dialog.InputDialog;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog is its own click listener for the input box, send, sort, filter and back views, all
 * dispatched by view id in onClick.
 */
public class CommentDialog extends BottomSheetDialog implements View.OnClickListener {


    /**
     * 最热
     */
    public static final int SORT_HOT = 0;
    /**
     * 最新
     */
    public static final int SORT_NEW = 1;
    /**
     * Tags passed to the listener and to insertItem, removeItem and addMoreComments: TYPE_COMMENT
     * is a top-level comment, TYPE_REPLY the expanded comment or its reply list, TYPE_CHILD one
     * row inside the reply list.
     */
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_REPLY = 2;
    public static final int TYPE_CHILD = 3;
    /**
     * The two values currentLevel takes; onRefresh receives this level so the listener knows which
     * list to page.
     */
    public static final int MODE_COMMENT = 1;
    public static final int MODE_REPLY = 2;
    /**
     * Holds this dialog so the anonymous key and sheet callbacks can reach it.
     */
    private Dialog dialog;
    private CommentDialogBuilder builder;
    private View rootView;
    private View headerView;
    private ImageView backView;
    private TextView titleView, newButton, hotButton;
    private RelativeLayout onlyAnchorLayout;
    private TextView onlyAnchorView;
    private LinearLayout screenLayout;
    private RecyclerViewEmptySupport commentList, childList;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private TextView contentView;
    private TextView sendView;
    private EditText inputEdit;
    private CommentAdapter commentAdapter;
    private CommentAdapter childAdapter;
    private SmartRefreshLayout refreshLayout;
    private ImageView avatarView;
    private TextView nickNameView;
    /**
     * 点赞按钮
     */
    private TextView praiseView;
    private TextView dateView;
    private InputDialog inputDialog;
    private IComment currentComment;
    private int currentLevel = 1;
    private int sortType = SORT_HOT;
    private boolean onlyAnchor = false;
    private int commentTotal = 0;
    /**
     * Count shown in the reply title; set by showChildComments, raised by insertItem and zeroed by
     * resetState.
     */
    private int replyTotal;
    /**
     * Remembers the comment list's load-more setting, because setLoadMoreEnabled changes the
     * shared refreshLayout while the reply level is open; backToCommentList restores this value.
     */
    private boolean loadMoreEnabled = true;
    /**
     * Last slideOffset from onSlide, read once the sheet starts settling to decide whether a
     * downward drag closes the dialog.
     */
    private float dragOffset;
    /**
     * 操作类型
     */
    private int replyType = TYPE_COMMENT;
    /**
     * 被回复的评论
     */
    private IComment replyTarget;
    /**
     * 被回复的评论位置
     */
    private int replyPosition;
    /**
     * 当前展开回复的评论位置
     */
    private int clickedPosition;

    /**
     * Placeholder for an empty reply list, inflated on first need and held in childAdapter as a
     * header, so it is added and removed with the header methods.
     */
    private View emptyFooterView;

    /**
     * Private, so instances come only from CommentDialogBuilder.build(); every view is inflated
     * and wired here, so the public methods can be used right after build().
     */
    private CommentDialog(@NonNull Context context, CommentDialogBuilder builder) {
        super(context, builder.theme);
        this.builder = builder;
        initViews();
    }

    private int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    private void setupBottomSheet() {
        // The parent of rootView is the sheet container created by setContentView, so this must
        // run after setContentView.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
        //设置折叠高度
        behavior.setPeekHeight(getScreenHeight());
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                String stateText = "newState=" + newState;
                //隐藏时回到折叠状态，下拉超过一定距离时关闭
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // Slide offsets below zero measure how far the sheet has moved from collapsed
                    // towards hidden. An offset of -0.3 at settling dismisses the dialog, while
                    // -0.2 lets it settle back.
                    if (dragOffset <= -0.28) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                dragOffset = slideOffset;
            }
        });
    }

    private void initHeaderViews() {
        // The header is inflated without a parent and is only attached when initChildList adds it
        // to childAdapter, so this must run first.
        headerView = LayoutInflater.from(builder.context).inflate(R.layout.header_child_comment, null);
        avatarView = headerView.findViewById(R.id.iv_avatar);
        nickNameView = headerView.findViewById(R.id.tv_nick_name);
        dateView = headerView.findViewById(R.id.tv_date);
        praiseView = headerView.findViewById(R.id.tv_praise);
        contentView = headerView.findViewById(R.id.tv_content);
    }

    private void initChildList() {
        childAdapter = new CommentAdapter(getContext(), false, false);
        // The tapped comment's header is added before any reply rows are set, so it heads the
        // reply list.
        childAdapter.addHeaderView(headerView);
        childList.setLayoutManager(new LinearLayoutManager(getContext()));
        childList.setAdapter(childAdapter);
        // Assumes the default item animator; turning off change animations makes row change
        // notifications redraw without a crossfade.
        SimpleItemAnimator animator = (SimpleItemAnimator) childList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        childAdapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, IComment comment) {
                if (builder.listener != null) {
                    builder.listener.onItemClick(TYPE_CHILD, position, comment);
                }
            }

            @Override
            public void onReplyClick(int position, IComment comment) {
                // Replying to a row inside the reply list: the next submit carries TYPE_CHILD with
                // that child and its position in the reply list.
                replyTarget = comment;
                replyPosition = position;
                replyType = TYPE_CHILD;
                setCommentHint(String.format("回复%s：", comment.getNickName()));
                showInputDialog();
                if (builder.listener != null) {
                    builder.listener.onReplyClick(position, comment);
                }
            }
        });
    }

    private void initTitle() {
        // Shows the builder's count until updateCommentList supplies the real total.
        titleView.setText(String.format("全部评论(%s)", builder.commentCount));
        if (!TextUtils.isEmpty(builder.hint)) {
            inputEdit.setHint(builder.hint);
        }
    }

    private void initCommentList() {
        commentAdapter = new CommentAdapter(getContext(), true, true);
        commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        commentList.setAdapter(commentAdapter);
        SimpleItemAnimator animator = (SimpleItemAnimator) commentList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        commentAdapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, IComment comment) {
                if (builder.listener != null) {
                    builder.listener.onItemClick(TYPE_COMMENT, position, comment);
                }
            }

            @Override
            public void onReplyClick(int position, IComment comment) {
                // Kept so the expanded header's praise and reply clicks can later report this
                // top-level position.
                clickedPosition = position;
                enterReplyMode(position, comment);
            }
        });
    }

    private void initViews() {
        dialog = this;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_topic_comment, null);
        backView = rootView.findViewById(R.id.tv_back);
        titleView = rootView.findViewById(R.id.tv_title);
        newButton = rootView.findViewById(R.id.tv_new);
        hotButton = rootView.findViewById(R.id.tv_hot);
        onlyAnchorLayout = rootView.findViewById(R.id.rl_only_anchor);
        onlyAnchorView = rootView.findViewById(R.id.tv_only_anchor);
        screenLayout = rootView.findViewById(R.id.ll_screen);
        commentList = rootView.findViewById(R.id.rv_comment);
        childList = rootView.findViewById(R.id.rv_child_comments);
        // Only the top-level list uses this empty view; the reply list uses emptyFooterView
        // instead.
        emptyLayout = rootView.findViewById(com.classic.common.R.id.empty_view);
        emptyText = rootView.findViewById(R.id.tv_empty_text);
        commentList.setEmptyView(emptyLayout);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setNestedScrollingEnabled(false);
        sendView = rootView.findViewById(R.id.tv_send);
        inputEdit = rootView.findViewById(R.id.tv_input);
        //评论框不能直接输入，点击后弹出输入框
        inputEdit.setFocusable(false);
        inputEdit.setClickable(true);
        // Matches the initial sortType of SORT_HOT.
        hotButton.setSelected(true);
        hotButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        // Runs after setContentView because the sheet behavior is looked up from rootView's
        // parent.
        setupBottomSheet();
        initTitle();
        initCommentList();
        initHeaderViews();
        initChildList();
        bindListeners();
        // The same default hint that resetState restores.
        setCommentHint("发表你对问题的评论吧~");
    }

    private void removeEmptyFooter() {
        // Nothing to remove if the placeholder was never inflated.
        if (emptyFooterView != null) {
            childAdapter.removeHeaderView(emptyFooterView);
        }
    }

    private void notifySortChanged() {
        if (builder.listener != null) {
            // Sort and filter are always sent together; the dialog reorders nothing itself and
            // waits for updateCommentList.
            builder.listener.onFilterChanged(sortType, onlyAnchor);
        }
    }

    /**
     * Clears everything tied to the expanded comment so the reply level starts blank next time.
     * Its listeners are dropped so taps cannot reach the old comment, and the submit target type
     * returns to TYPE_COMMENT.
     */
    private void resetState() {
        avatarView.setImageResource(0);
        dateView.setText("");
        nickNameView.setText("");
        contentView.setText("");
        praiseView.setText("");
        childAdapter.setComments(new ArrayList<>());
        removeEmptyFooter();
        praiseView.setOnClickListener(null);
        headerView.setOnClickListener(null);
        replyTotal = 0;
        currentComment = null;
        replyType = TYPE_COMMENT;
        setCommentHint("发表你对问题的评论吧~");
    }

    private void bindHeader(IComment comment) {
        // A null comment leaves whatever the header already shows.
        if (comment == null) {
            return;
        }
        ImageLoader.loadAvatar(getContext(), comment.getHeadPhoto(), avatarView);
        nickNameView.setText(comment.getNickName());
        dateView.setText(comment.getDate());
        contentView.setText(comment.getContent());
        praiseView.setText(comment.getParise());
        praiseView.setSelected(comment.isPraise());
        // The praise click reports TYPE_REPLY with the expanded comment's top-level position. The
        // listener can then call removeItem with TYPE_REPLY, which refreshes that row and rebinds
        // this header.
        praiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.onItemClick(TYPE_REPLY, clickedPosition, comment);
                }
            }
        });
        // Tapping the header makes the expanded comment itself the reply target again, for example
        // after replying to a child row.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyType = TYPE_REPLY;
                replyPosition = clickedPosition;
                replyTarget = comment;
                setCommentHint(String.format("回复%s：", comment.getNickName()));
                showInputDialog();
            }
        });
    }

    private void setCommentHint(String hint) {
        // Guards calls made before initViews has assigned inputEdit.
        if (inputEdit != null) {
            inputEdit.setHint(hint);
        }
    }

    private void showEmptyView() {
        if (emptyFooterView == null) {
            emptyFooterView = LayoutInflater.from(getContext()).inflate(R.layout.empty_thinking_training, null);
        }
        // Removing before adding keeps one copy when a total of zero is reported more than once.
        childAdapter.removeHeaderView(emptyFooterView);
        TextView emptyView = emptyFooterView.findViewById(R.id.tv_empty_text);
        childAdapter.addHeaderView(emptyFooterView);
    }

    private void bindListeners() {
        inputEdit.setOnClickListener(this);
        backView.setOnClickListener(this);
        newButton.setOnClickListener(this);
        hotButton.setOnClickListener(this);
        sendView.setOnClickListener(this);
        onlyAnchorLayout.setOnClickListener(this);
        // At MODE_COMMENT currentComment is null, and at MODE_REPLY it is the expanded comment, so
        // the listener can tell which list to page; results come back through addMoreComments.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (builder.listener != null) {
                    builder.listener.onRefresh(currentLevel, currentComment);
                }
            }
        });
        // At reply level the back key returns to the comment list and consumes the event. A repeat
        // count of zero ignores auto-repeats of a held key. Any other key returns false, so the
        // dialog's default back handling closes it at comment level.
        dialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (currentLevel == MODE_REPLY) {
                        backToCommentList();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Works only from comment level. The listener's onEnterReply should load replies and call
     * showChildComments. Until then the title uses replyTotal as resetState left it, for example
     * "回复(0)".
     */
    private void enterReplyMode(int position, IComment comment) {
        if (currentLevel == MODE_COMMENT) {
            currentComment = comment;
            replyTarget = comment;
            replyType = TYPE_REPLY;
            replyPosition = position;
            setCommentHint(String.format("回复%s：", comment.getNickName()));
            // With no replies there is nothing to browse, so the input opens at once.
            if (comment.getChildCount() == 0) {
                showInputDialog();
            }
            if (builder.listener != null) {
                builder.listener.onEnterReply(position, comment);
            }
            // Hides the filters and top-level list and turns the close icon into a back icon.
            currentLevel = MODE_REPLY;
            childList.setVisibility(View.VISIBLE);
            onlyAnchorLayout.setVisibility(View.GONE);
            screenLayout.setVisibility(View.GONE);
            commentList.setVisibility(View.GONE);
            backView.setImageResource(R.mipmap.icon_dialog_back);
            titleView.setText(String.format("回复(%s)", replyTotal));
        }
    }

    /**
     * Empties the draft and closes the input dialog, for example after a submit. inputDialog is
     * only assigned by showInputDialog, so this needs an earlier showInputDialog call.
     */
    public void clearInput() {
        inputEdit.setText("");
        inputDialog.dismiss();
    }

    /**
     * Keeps the draft and does nothing when no input dialog exists or it is already closed.
     */
    public void dismissInputDialog() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
    }

    /**
     * TYPE_CHILD appends nothing, but finishLoadMore still runs so the loading footer stops.
     */
    public void addMoreComments(int type, List<? extends IComment> list) {
        if (type == TYPE_COMMENT) {
            commentAdapter.addComments(list);
        } else if (type == TYPE_REPLY) {
            childAdapter.addComments(list);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Passes the position to the matching adapter's notifyCommentChanged; TYPE_REPLY also rebinds
     * the header from the given comment.
     */
    public void removeItem(int type, int position, IComment comment) {
        switch (type) {
            case TYPE_COMMENT:
                commentAdapter.notifyCommentChanged(position);
                break;
            case TYPE_REPLY:
                commentAdapter.notifyCommentChanged(position);
                bindHeader(comment);
                break;
            case TYPE_CHILD:
                childAdapter.notifyCommentChanged(position);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the reply level. A null list keeps the current rows. The total drives the title and
     * placeholder: total 0 shows "回复(0)" and the empty view, and total 5 with three rows shows
     * "回复(5)" while more arrive by load-more.
     */
    public void showChildComments(IComment comment, List<? extends IComment> list, int total) {
        String totalText = "total=" + total;
        String sizeText = "list.size=" + (list == null ? 0 : list.size());
        bindHeader(comment);
        if (list != null) {
            childAdapter.setComments(list);
        }
        replyTotal = total;
        titleView.setText(String.format("回复(%s)", total));
        if (replyTotal == 0) {
            showEmptyView();
        }
    }

    /**
     * Not remembered; backToCommentList later restores the default from setDefaultLoadMoreEnabled.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * Replaces all top-level rows and stores the total that insertItem and backToCommentList build
     * on.
     */
    public void updateCommentList(List<? extends IComment> list, int total) {
        if (commentAdapter != null) {
            commentAdapter.setComments(list);
        }
        commentTotal = total;
        titleView.setText(String.format("全部评论(%s)", total));
    }

    public void setDefaultLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        refreshLayout.setEnableLoadMore(enabled);
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Builds a fresh InputDialog on every call, seeded with inputEdit's hint and draft so unsent
     * text survives closing. Confirm reads inputEdit, not the callback text, relying on the text
     * listener having copied each change, and uses the reply fields current at confirm time.
     */
    public void showInputDialog() {
        inputDialog = new InputDialog.Builder(getContext())
                .setHint(inputEdit.getHint() == null ? "" : inputEdit.getHint().toString())
                .setText(inputEdit.getText().toString())
                .setTextChangeListener(new InputDialog.TextChangeListener() {
                    @Override
                    public void onTextChange(CharSequence text) {
                        inputEdit.setText(text);
                    }
                }).setConfirmListener(new InputDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CharSequence text) {
                        if (builder.listener != null) {
                            builder.listener.onSubmit(replyType, replyPosition, replyTarget, inputEdit.getText().toString());
                        }
                    }
                }).create();
        inputDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_input:
                showInputDialog();
                break;
            case R.id.tv_send:
                // Sends the same values as the input dialog's confirm.
                if (builder.listener != null) {
                    builder.listener.onSubmit(replyType, replyPosition, replyTarget, inputEdit.getText().toString());
                }
                break;
            case R.id.rl_only_anchor:
                // Toggles the filter and reports it together with the current sort.
                onlyAnchor = !onlyAnchor;
                onlyAnchorView.setSelected(onlyAnchor);
                notifySortChanged();
                break;
            case R.id.tv_new:
                // Re-tapping the selected sort does nothing, so the listener is not asked to
                // reload.
                if (sortType != SORT_NEW) {
                    sortType = SORT_NEW;
                    newButton.setSelected(true);
                    newButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    hotButton.setSelected(false);
                    hotButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    notifySortChanged();
                }
                break;
            case R.id.tv_hot:
                if (sortType != SORT_HOT) {
                    sortType = SORT_HOT;
                    newButton.setSelected(false);
                    newButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    hotButton.setSelected(true);
                    hotButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    notifySortChanged();
                }
                break;
            case R.id.tv_back:
                // At comment level the button closes the dialog; at reply level it acts like the
                // back key.
                if (currentLevel == MODE_COMMENT) {
                    dismiss();
                } else {
                    backToCommentList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams lp = bottomSheet.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(lp);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * New items go to the top. For TYPE_COMMENT a total of 12 becomes "全部评论(13)". TYPE_REPLY also
     * drops the empty placeholder because the reply list now has a row. TYPE_CHILD only refreshes
     * the replied row at the given position.
     */
    public void insertItem(int type, int position, IComment comment) {
        switch (type) {
            case TYPE_COMMENT:
                commentAdapter.addComment(0, comment);
                commentTotal++;
                titleView.setText(String.format("全部评论(%s)", commentTotal));
                // Posted so the scroll runs after the list has laid out the inserted row.
                commentList.post(new Runnable() {
                    @Override
                    public void run() {
                        commentList.smoothScrollToPosition(0);
                    }
                });
                break;
            case TYPE_REPLY:
                childAdapter.addComment(0, comment);
                removeEmptyFooter();
                replyTotal++;
                titleView.setText(String.format("回复(%s)", replyTotal));
                childList.post(new Runnable() {
                    @Override
                    public void run() {
                        childList.smoothScrollToPosition(0);
                    }
                });
                break;
            case TYPE_CHILD:
                childAdapter.notifyCommentChanged(position);
                break;
            default:
                break;
        }
    }

    /**
     * Restores the top-level view with the stored commentTotal. It then clears the reply state and
     * puts back the default load-more setting.
     */
    public void backToCommentList() {
        currentLevel = MODE_COMMENT;
        commentList.setVisibility(View.VISIBLE);
        childList.setVisibility(View.GONE);
        backView.setImageResource(R.mipmap.icon_dialog_close);
        onlyAnchorLayout.setVisibility(View.VISIBLE);
        screenLayout.setVisibility(View.VISIBLE);
        titleView.setText(String.format("全部评论(%s)", commentTotal));
        resetState();
        refreshLayout.setEnableLoadMore(loadMoreEnabled);
    }

    /**
     * Callbacks from the dialog; every call site skips them when no listener was set.
     */
    public static interface CommentActionListener {
        /**
         * sortType is SORT_HOT or SORT_NEW.
         */
        void onFilterChanged(int sortType, boolean onlyAnchor);

        void onRefresh(int level, IComment currentComment);

        /**
         * replyType tells whether item is the comment, the expanded comment or a child row; item
         * is null if nothing has been replied to yet.
         */
        void onSubmit(int replyType, int position, IComment item, String content);

        void onItemClick(int replyType, int position, IComment item);

        void onReplyClick(int position, IComment item);

        void onEnterReply(int position, IComment item);
    }

    /**
     * Defaults: theme R.style.dialog, count 0, no listener. Hint, count and theme are read only at
     * construction, while the listener is read from the builder at each event.
     */
    public static class CommentDialogBuilder {
        private String hint;
        private int commentCount;
        private CommentActionListener listener;
        @StyleRes
        private int theme = R.style.dialog;
        private Context context;

        public CommentDialogBuilder(Context context) {
            this.context = context;
        }

        public CommentDialog build() {
            return new CommentDialog(context, this);
        }

        public CommentDialogBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public CommentDialogBuilder setListener(CommentActionListener listener) {
            this.listener = listener;
            return this;
        }

        public CommentDialogBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public CommentDialogBuilder setCommentCount(int count) {
            commentCount = count;
            return this;
        }
    }
}
