/*
 * Shows a bottom-sheet comment panel with two views: a root list with hot/new sort tabs and an
 * only-anchor toggle, and a reply view that lists one parent comment's children under a header
 * bound to that parent. The dialog loads no data itself. Sort changes, load-more, sends, item
 * clicks and reply requests go out through the Builder's Listener, and the host pushes data back
 * through setRootComments, showReplies, onMoreLoaded, insertItem and removeItem. Navigation and
 * reply clicks write the shared fields viewState, replyType, replyPosition and replyToComment, and
 * both the send button and the input dialog's confirm read them to tell the host what the text
 * answers. Because the constructor is private and runs initViews, instances come only from
 * Builder.create.
 */
package com.solnovik.exampletest.ui.documents.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommentDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Reply targets passed to the listener and to insertItem/removeItem: a new top-level comment,
     * a reply to the parent comment shown in the reply header, or an item inside the reply list.
     */
    public static final int TYPE_ROOT = 1;
    public static final int TYPE_REPLY = 2;
    public static final int TYPE_SUB_ITEM = 3;

    /**
     * Sort orders reported through onFilterChanged; sortType starts at 0 (SORT_HOT), which matches
     * the hot tab being selected in initViews.
     */
    public static final int SORT_HOT = 0;
    public static final int SORT_NEW = 1;

    /**
     * Which list is visible; the back key and the back button read it to choose between returning
     * to the root list and closing.
     */
    public static final int STATE_LIST = 1;
    public static final int STATE_REPLY = 2;

    private View dialogView;
    private TextView sendButton;
    private EditText inputEdit;
    private ImageView backButton;
    private TextView titleText;
    private TextView newTab;
    private TextView hotTab;
    private RelativeLayout onlyAnchorLayout;
    private TextView onlyAnchorText;
    private LinearLayout screenLayout;
    private RecyclerViewEmptySupport rootRecycler;
    private RecyclerViewEmptySupport replyRecycler;
    private View replyEmptyView;
    private LinearLayout emptyView;
    private TextView emptyText;
    /**
     * Holds this dialog so the anonymous bottom-sheet and key callbacks can dismiss or receive it;
     * assigned first in initViews.
     */
    private Dialog dialog;
    private int viewState = STATE_LIST;
    private int sortType = 0;
    private boolean onlyAnchor = false;
    /**
     * Last offset reported by onSlide, read when the sheet starts settling to decide whether to
     * dismiss.
     */
    private float slideOffset;
    private CommentAdapter rootAdapter;
    private CommentAdapter replyAdapter;
    private View headerView;
    private ImageView headerAvatar;
    private TextView headerNickName;
    private TextView headerPraise;
    private TextView headerDate;
    private TextView contentText;
    /**
     * Builder kept for its context, initial count, hint and listener; the listener may be null, so
     * every callback checks it first.
     */
    private Builder config;
    private InputDialog inputDialog;
    private SmartRefreshLayout refreshLayout;
    /**
     * Counts shown in the titles: rootCount comes from setRootComments and grows in insertItem,
     * replyCount comes from showReplies and goes back to 0 in resetHeader.
     */
    private int rootCount = 0;
    private int replyCount = 0;
    /**
     * Together with replyType and replyToComment, the target of the next submission: set by reply
     * clicks and enterReplyMode, read by the send button and the input dialog's confirm.
     */
    private int replyPosition;
    private int replyType = TYPE_ROOT;
    private IComment replyToComment;
    /**
     * Root-list position of the comment whose replies are open, so header clicks report that root
     * position and not a reply-list index.
     */
    private int selectedPosition;
    /**
     * Load-more setting that backToRootList restores; setLoadMoreEnabled changes the layout only
     * and leaves this value alone.
     */
    private boolean loadMoreEnabled = true;
    /**
     * Parent whose replies are shown, null while the root list is shown; onRefresh passes it so
     * the host knows which list to page.
     */
    private IComment parentComment;

    /**
     * Full display height in pixels, used as the peek height so even the collapsed sheet is as
     * tall as the screen.
     */
    private int getScreenHeight() {
        Resources res = getContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * The behavior is taken from dialogView's parent, which exists only after setContentView, so
     * initViews must call this after setting the content.
     */
    private void setupBottomSheet() {
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setPeekHeight(getScreenHeight());
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                String state = "newState=" + newState;
                // A hidden sheet is forced back to collapsed, so swiping alone never leaves an
                // invisible sheet with the dialog still open; closing is decided by the offset
                // check below instead.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {//隐藏时改为折叠状态
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {//下滑超过阈值时关闭弹框
                    // slideOffset turns negative as the sheet drops below its peek; for example, a
                    // drag to -0.3 passes the -0.28 limit and dismisses, while -0.2 lets the sheet
                    // settle back.
                    if (slideOffset <= -0.28d) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                CommentDialog.this.slideOffset = slideOffset;
            }
        });
    }

    /**
     * The header is inflated without a parent and then added to the reply adapter in
     * initReplyList, so it must be built first.
     */
    private void initReplyHeader() {
        headerView = LayoutInflater.from(config.context).inflate(R.layout.header_child_comment, null);
        headerAvatar = headerView.findViewById(R.id.iv_head);
        headerNickName = headerView.findViewById(R.id.tv_nick_name);
        headerDate = headerView.findViewById(R.id.tv_child_comment_date);
        headerPraise = headerView.findViewById(R.id.tv_child_praise);
        contentText = headerView.findViewById(R.id.tv_content);
    }

    private void initReplyList() {
        replyAdapter = new CommentAdapter(getContext(), false, false);
        replyAdapter.addHeaderView(headerView);
        replyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        replyRecycler.setAdapter(replyAdapter);
        ((SimpleItemAnimator) replyRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        replyAdapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, IComment comment) {
                if (config.listener != null) {
                    config.listener.onCommentClick(TYPE_SUB_ITEM, position, comment);
                }
            }

            @Override
            public void onReplyClick(int position, IComment comment) {
                // Replying to a child item: record it as the target so the next submit reports
                // TYPE_SUB_ITEM with this reply-list position.
                replyToComment = comment;
                replyPosition = position;
                replyType = TYPE_SUB_ITEM;
                setInputHint(String.format("回复%s：", comment.getNickName()));
                showInputDialog();
                if (config.listener != null) {
                    config.listener.onReplyClick(position, comment);
                }
            }
        });
    }

    private void updateTitleAndHint() {
        titleText.setText(String.format("全部评论(%s)", config.count));
        if (!TextUtils.isEmpty(config.hint)) {
            inputEdit.setHint(config.hint);
        }
    }

    private void initRootList() {
        rootAdapter = new CommentAdapter(getContext(), true, true);
        rootRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rootRecycler.setAdapter(rootAdapter);
        ((SimpleItemAnimator) rootRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        rootAdapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, IComment comment) {
                if (config.listener != null) {
                    config.listener.onCommentClick(TYPE_ROOT, position, comment);
                }
            }

            @Override
            public void onReplyClick(int position, IComment comment) {//进入二级评论
                selectedPosition = position;
                enterReplyMode(position, comment);
            }
        });
    }

    private void initViews() {
        dialog = this;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_topic_comment, null);
        backButton = dialogView.findViewById(R.id.tv_back);
        titleText = dialogView.findViewById(R.id.tv_title);
        newTab = dialogView.findViewById(R.id.tv_new);
        hotTab = dialogView.findViewById(R.id.tv_hot);
        onlyAnchorLayout = dialogView.findViewById(R.id.rl_only_anchor);
        onlyAnchorText = dialogView.findViewById(R.id.tv_only_anchor);
        screenLayout = dialogView.findViewById(R.id.ll_screen);
        rootRecycler = dialogView.findViewById(R.id.rv_comments);
        replyRecycler = dialogView.findViewById(R.id.rv_child_comments);
        // This empty layout is registered as the root list's empty view; the reply list instead
        // gets a placeholder header through showEmptyReply.
        emptyView = dialogView.findViewById(com.classic.common.R.id.empty_view);
        emptyText = dialogView.findViewById(R.id.tv_center);
        rootRecycler.setEmptyView(emptyView);
        refreshLayout = dialogView.findViewById(R.id.smart_refresh);
        refreshLayout.setNestedScrollingEnabled(false);
        sendButton = dialogView.findViewById(R.id.tv_send);
        inputEdit = dialogView.findViewById(R.id.et_input);
        // The field cannot take focus but can be clicked, so a tap reaches onClick and opens
        // InputDialog; the field only mirrors the text typed there.
        inputEdit.setFocusable(false);
        inputEdit.setClickable(true);
        hotTab.setSelected(true);
        hotTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The content is set before setupBottomSheet because that method needs dialogView's parent
        // container.
        setContentView(dialogView);
        setCanceledOnTouchOutside(true);
        setupBottomSheet();
        updateTitleAndHint();
        // The root list, the reply header and then the reply list must be built before
        // bindListeners and any host call that touches the adapters.
        initRootList();
        initReplyHeader();
        initReplyList();
        bindListeners();
        setInputHint("发表你对问题的评论吧~");
    }

    /**
     * The placeholder is removed only if showEmptyReply ever created it.
     */
    private void removeReplyEmptyView() {
        if (replyEmptyView != null) {
            replyAdapter.removeHeaderView(replyEmptyView);
        }
    }

    private void notifyFilterChanged() {
        if (config.listener != null) {
            config.listener.onFilterChanged(sortType, onlyAnchor);
        }
    }

    /**
     * Clears the header and reply list on leaving the reply view, so the next parent does not
     * briefly show old data, and resets replyType to TYPE_ROOT so the next send counts as a
     * top-level comment.
     */
    private void resetHeader() {
        // Resource id 0 clears the avatar image.
        headerAvatar.setImageResource(0);
        headerPraise.setText("");
        headerNickName.setText("");
        contentText.setText("");
        headerDate.setText("");
        replyAdapter.setComments(new ArrayList<IComment>());
        removeReplyEmptyView();
        headerPraise.setOnClickListener(null);
        headerView.setOnClickListener(null);
        replyCount = 0;
        parentComment = null;
        replyType = TYPE_ROOT;
        setInputHint("发表你对问题的评论吧~");
    }

    /**
     * A null comment leaves the header and its click handlers unchanged.
     */
    private void bindHeader(final IComment comment) {
        if (comment != null) {
            ImageLoader.loadAvatar(getContext(), comment.getHeadPhoto(), headerAvatar);
            headerNickName.setText(comment.getNickName());
            headerDate.setText(comment.getDate());
            contentText.setText(comment.getContent());
            headerPraise.setText(comment.getParise());
            headerPraise.setSelected(comment.isPraise());
            // A praise tap on the parent is reported as onCommentClick with TYPE_REPLY and the
            // parent's root-list position.
            headerPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点赞父评论
                    if (config.listener != null) {
                        config.listener.onCommentClick(TYPE_REPLY, selectedPosition, comment);
                    }
                }
            });
            // Tapping anywhere else in the header makes the parent itself the reply target and
            // opens the input.
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//回复父评论
                    replyType = TYPE_REPLY;
                    replyPosition = selectedPosition;
                    replyToComment = comment;
                    setInputHint(String.format("回复%s：", comment.getNickName()));
                    showInputDialog();
                }
            });
        }
    }

    private void setInputHint(String hint) {
        if (inputEdit != null) {
            inputEdit.setHint(hint);
        }
    }

    /**
     * One placeholder view is reused; removing it before adding keeps it from being added twice
     * when showReplies reports zero replies more than once.
     */
    private void showEmptyReply() {
        if (replyEmptyView == null) {
            replyEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_thinking_training, null);
        }
        replyAdapter.removeHeaderView(replyEmptyView);
        TextView textView = replyEmptyView.findViewById(R.id.tv_center);
        replyAdapter.addHeaderView(replyEmptyView);
    }

    private void bindListeners() {
        inputEdit.setOnClickListener(this);
        backButton.setOnClickListener(this);
        newTab.setOnClickListener(this);
        hotTab.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        onlyAnchorLayout.setOnClickListener(this);
        // Load-more passes viewState and parentComment so the host can page either list; the host
        // must answer with onMoreLoaded, which finishes the load-more animation.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (config.listener != null) {
                    config.listener.onRefresh(viewState, parentComment);
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first key-down is handled, so holding back acts once; in the reply view
                // back returns to the root list and is consumed, and otherwise false lets the
                // dialog cancel as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK && 0 == event.getRepeatCount()) {
                    if (viewState == STATE_REPLY) {
                        backToRootList();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Acts only from the root list, so repeat taps while replies are open do nothing. A comment
     * with no children opens the input at once, and onReplyRequested is where the host fetches the
     * replies. The title shows replyCount, which is 0 after resetHeader until showReplies sets it.
     */
    private void enterReplyMode(int position, IComment comment) {//点击某个评论，进入二级评论。
        if (viewState == STATE_LIST) {
            parentComment = comment;
            replyToComment = comment;
            replyType = TYPE_REPLY;
            replyPosition = position;
            setInputHint(String.format("回复%s：", comment.getNickName()));
            if (comment.getChildCount() == 0) {
                showInputDialog();
            }

            if (config.listener != null) {//评论点击进入二级回复
                config.listener.onReplyRequested(position, comment);
            }
            viewState = STATE_REPLY;
            replyRecycler.setVisibility(View.VISIBLE);
            onlyAnchorLayout.setVisibility(View.GONE);
            screenLayout.setVisibility(View.GONE);
            rootRecycler.setVisibility(View.GONE);
            backButton.setImageResource(R.mipmap.icon_dialog_back);
            titleText.setText(String.format("回复(%s)", replyCount));
        }
    }

    /**
     * One handler, switched on view id, for every view registered in bindListeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_input://点击输入框弹出输入框
                showInputDialog();
                break;
            case R.id.tv_back://关闭小弹框
                if (viewState == STATE_LIST) {//如果点击关闭，就dialog消失(列表显示时)
                    dismiss();
                } else {//否则就返回上一层
                    backToRootList();
                }
                break;
            case R.id.tv_new://点击最新
                // Tapping the tab that is already selected does nothing, so the host gets no
                // duplicate filter callback.
                if (sortType != SORT_NEW) {//不是最新排序选项
                    sortType = SORT_NEW;
                    newTab.setSelected(true);
                    newTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    hotTab.setSelected(false);
                    hotTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    notifyFilterChanged();
                }
                break;
            case R.id.tv_hot://点击最热
                if (sortType != SORT_HOT) {//不是最热排序选项
                    sortType = SORT_HOT;
                    newTab.setSelected(false);
                    newTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    hotTab.setSelected(true);
                    hotTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    notifyFilterChanged();
                }
                break;
            case R.id.rl_only_anchor://只看
                // Each tap flips the flag, e.g. off to on to off, and the host is told every time.
                onlyAnchor = !onlyAnchor;//取反。然后通知更新数据
                onlyAnchorText.setSelected(onlyAnchor);
                notifyFilterChanged();
                break;
            case R.id.tv_send://发送评论
                // Sends the text of inputEdit, which the input dialog keeps in sync; clearing it
                // after a successful post is left to the host through clearInput.
                if (config.listener != null) {
                    config.listener.onCommentSubmit(replyType, replyPosition, replyToComment, inputEdit.getText().toString());
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * showInputDialog must have run at least once first, since inputDialog is assigned only there.
     */
    public void clearInput() {
        inputEdit.setText("");
        inputDialog.dismiss();
    }

    public void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
        }
    }

    /**
     * TYPE_ROOT and TYPE_REPLY add the comment at the top of their list and raise the count, e.g.
     * rootCount 5 shows 6 in the title. The scroll is posted so it runs after the insertion is
     * laid out. TYPE_SUB_ITEM only refreshes the row at position and leaves the counts alone.
     */
    public void insertItem(int type, int position, IComment comment) {
        //判断type
        if (type == TYPE_ROOT) {//增加一级评论
            rootAdapter.addComment(0, comment);
            int total = ++rootCount;
            titleText.setText(String.format("全部评论(%s)", total));
            rootRecycler.post(new Runnable() {
                @Override
                public void run() {
                    rootRecycler.smoothScrollToPosition(0);//发表一级评论，跳上去
                }
            });
        } else if (type == TYPE_REPLY) {//回复父回复
            replyAdapter.addComment(0, comment);
            removeReplyEmptyView();
            int total = ++replyCount;
            titleText.setText(String.format("回复(%s)", total));
            replyRecycler.post(new Runnable() {
                @Override
                public void run() {
                    replyRecycler.smoothScrollToPosition(0);
                }
            });
        } else if (type == TYPE_SUB_ITEM) {//回复子回复
            replyAdapter.notifyCommentChanged(position);//子评论刷新
        }
    }

    /**
     * Nothing is removed from a list here; each case refreshes a row. TYPE_REPLY refreshes the
     * parent's root row and rebinds the header so its praise text and state update too.
     */
    public void removeItem(int type, int position, IComment comment) {
        switch (type) {
            case TYPE_ROOT:
                rootAdapter.notifyCommentChanged(position);
                break;
            case TYPE_REPLY:
                rootAdapter.notifyCommentChanged(position);
                bindHeader(comment);
                break;
            case TYPE_SUB_ITEM:
                replyAdapter.notifyCommentChanged(position);
                break;
        }
    }

    /**
     * Restores the root view and title, clears reply state through resetHeader, and re-applies the
     * default load-more setting, which the host may have changed while paging replies.
     */
    public void backToRootList() {
        viewState = STATE_LIST;
        rootRecycler.setVisibility(View.VISIBLE);
        replyRecycler.setVisibility(View.GONE);
        backButton.setImageResource(R.mipmap.icon_dialog_close);
        onlyAnchorLayout.setVisibility(View.VISIBLE);
        screenLayout.setVisibility(View.VISIBLE);
        titleText.setText(String.format("全部评论(%s)", rootCount));
        resetHeader();
        refreshLayout.setEnableLoadMore(loadMoreEnabled);
    }

    /**
     * A null list keeps the current items. The title uses total, which may be larger than one page
     * of list. A total of 0 adds the empty placeholder as a header.
     */
    public void showReplies(IComment comment, List<? extends IComment> list, int total) {
        String state = "total=" + total;
        String state2 = "list.size=" + (list == null ? 0 : list.size());
        bindHeader(comment);
        if (list != null) {
            replyAdapter.setComments(list);
        }
        replyCount = total;
        titleText.setText(String.format("回复(%s)", total));
        if (replyCount == 0) {
            showEmptyReply();
        }
    }

    /**
     * The adapter may be absent before init finishes, but the count and title are always updated.
     */
    public void setRootComments(List<? extends IComment> comments, int count) {
        if (rootAdapter != null) {
            rootAdapter.setComments(comments);
        }
        rootCount = count;
        titleText.setText(String.format("全部评论(%s)", count));
    }

    /**
     * Also remembers the value so backToRootList can restore it after setLoadMoreEnabled is used
     * while replies are shown.
     */
    public void setDefaultLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        refreshLayout.setEnableLoadMore(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * Other types append nothing, but the load-more animation is finished in every case.
     */
    public void onMoreLoaded(int type, List<? extends IComment> comments) {
        if (type == TYPE_ROOT) {
            rootAdapter.addComments(comments);
        } else if (type == TYPE_REPLY) {
            replyAdapter.addComments(comments);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Builds a new InputDialog on each call, seeded with the current hint and text. Every change
     * is copied back into inputEdit, so the draft survives closing the input dialog and the send
     * button sees it. Confirm reports the same reply target as the send button.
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
                        if (config.listener != null) {
                            config.listener.onCommentSubmit(replyType, replyPosition, replyToComment, inputEdit.getText().toString());
                        }
                    }
                }).create();
        inputDialog.show();
    }

    public int getRootCount() {
        return rootCount;
    }

    public int getViewState() {
        return viewState;
    }

    /**
     * Implemented by the host; the dialog calls it for every user action that needs data or a
     * server request.
     */
    public interface Listener {
        void onFilterChanged(int sortType, boolean onlyAnchor);

        void onRefresh(int viewState, IComment parentComment);

        void onCommentSubmit(int replyType, int replyPosition, IComment replyToComment, String s);

        void onCommentClick(int type, int position, IComment comment);

        void onReplyRequested(int position, IComment comment);

        void onReplyClick(int position, IComment comment);
    }

    /**
     * Collects settings before creation; styleRes defaults to R.style.dialog and the listener may
     * stay null.
     */
    public static class Builder {
        private Context context;
        private int count;
        private String hint;
        @StyleRes
        private int styleRes = R.style.dialog;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public CommentDialog create() {
            return new CommentDialog(context, this);
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setStyleRes(@StyleRes int styleRes) {
            this.styleRes = styleRes;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }
    }

    /**
     * config must be assigned before initViews, which reads the count, hint and listener.
     */
    private CommentDialog(@NonNull Context context, Builder builder) {
        super(context, builder.styleRes);
        config = builder;
        initViews();
    }
}
