package com.solnovik.exampletest.ui.friend.comment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.ui.friend.comment.CommentItem;

import java.util.List;

/**
 * The list of comments under a post or an answer, one {@link CommentWidget} per comment. A click
 * on a comment, a long click on it and a click on a name in it each have their own listener.
 */
public class CommentContentsLayout extends LinearLayout {

    /**
     * Shows every comment.
     */
    public static final int MODE_ALL = 0;
    /**
     * Shows the first {@link #FOLD_COUNT} comments only.
     */
    public static final int MODE_FOLD = 1;
    private static final int FOLD_COUNT = 3;

    public interface OnCommentItemClickListener {
        void onCommentWidgetClick(@NonNull CommentWidget widget);
    }

    public interface OnCommentItemLongClickListener {
        boolean onCommentWidgetLongClick(@NonNull CommentWidget widget);
    }

    /**
     * Told when a name in a comment is clicked, with that name.
     */
    public interface OnCommentWidgetItemClickListener {
        void onCommentItemClicked(@NonNull CommentItem comment, CharSequence text);
    }

    private int mode = MODE_ALL;
    private OnCommentItemClickListener onCommentItemClickListener;
    private OnCommentItemLongClickListener onCommentItemLongClickListener;
    private OnCommentWidgetItemClickListener onCommentWidgetItemClickListener;

    private final OnClickListener widgetClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentWidget widget = (CommentWidget) v;
            // A click on a name is reported through the name listener only.
            if (widget.takeNameClicked()) {
                return;
            }
            if (onCommentItemClickListener != null) {
                onCommentItemClickListener.onCommentWidgetClick(widget);
            }
        }
    };

    private final OnLongClickListener widgetLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return onCommentItemLongClickListener != null
                    && onCommentItemLongClickListener.onCommentWidgetLongClick((CommentWidget) v);
        }
    };

    private final CommentWidget.OnNameClickListener nameClickListener = new CommentWidget.OnNameClickListener() {
        @Override
        public void onNameClick(@NonNull CommentWidget widget, @NonNull CommentItem data, CharSequence name) {
            if (onCommentWidgetItemClickListener != null) {
                onCommentWidgetItemClickListener.onCommentItemClicked(data, name);
            }
        }
    };

    public CommentContentsLayout(Context context) {
        this(context, null);
    }

    public CommentContentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * {@link #MODE_ALL} or {@link #MODE_FOLD}; takes effect with the next {@link #addComments}.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener listener) {
        this.onCommentItemClickListener = listener;
    }

    public void setOnCommentItemLongClickListener(OnCommentItemLongClickListener listener) {
        this.onCommentItemLongClickListener = listener;
    }

    public void setOnCommentWidgetItemClickListener(OnCommentWidgetItemClickListener listener) {
        this.onCommentWidgetItemClickListener = listener;
    }

    /**
     * Shows the comments in place of the ones shown before; the widgets already made are reused.
     *
     * @return whether there is any comment to show
     */
    public boolean addComments(List<? extends CommentItem> comments) {
        int count = comments == null ? 0 : comments.size();
        if (mode == MODE_FOLD) {
            count = Math.min(count, FOLD_COUNT);
        }
        for (int i = 0; i < count; i++) {
            CommentWidget widget;
            if (i < getChildCount()) {
                widget = (CommentWidget) getChildAt(i);
            } else {
                widget = new CommentWidget(getContext());
                widget.setOnClickListener(widgetClickListener);
                widget.setOnLongClickListener(widgetLongClickListener);
                widget.setOnNameClickListener(nameClickListener);
                addView(widget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            widget.setCommentText(comments.get(i));
        }
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        return count > 0;
    }
}
