package com.solnovik.exampletest.ui.friend.comment.widget;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the comment being replied to in sight while the keyboard is open: the list is scrolled so
 * that the comment (or, for a comment on the question, the list row) ends right above the comment
 * box, and scrolled back when the keyboard closes.
 */
public class CommentWidgetHelper {

    private final Activity activity;
    private View commentAnchorView;
    private int commentItemDataPosition = -1;
    /**
     * How far the list was scrolled for the open keyboard, undone on dismiss.
     */
    private int scrolledBy;

    public CommentWidgetHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The view of the comment being replied to: its row or its comment widget.
     */
    public void setCommentAnchorView(View view) {
        this.commentAnchorView = view;
    }

    /**
     * The adapter position of the row whose comment is being replied to.
     */
    public void setCommentItemDataPosition(int position) {
        this.commentItemDataPosition = position;
    }

    /**
     * Scrolls the list so the anchor ends at the top of the comment box.
     *
     * @return the view that was aligned, or null when there is none on screen
     */
    public View alignCommentBoxToView(RecyclerView listView, CommentBox1 commentBox, int commentType) {
        if (listView == null || commentBox == null || activity == null || activity.isFinishing()) {
            return null;
        }
        View anchor = commentType == CommentBox1.TYPE_REPLY ? commentAnchorView : null;
        if (anchor == null && commentItemDataPosition >= 0) {
            RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
            anchor = layoutManager == null ? null : layoutManager.findViewByPosition(commentItemDataPosition);
        }
        if (anchor == null) {
            return null;
        }
        int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        int[] boxLocation = new int[2];
        commentBox.getLocationInWindow(boxLocation);
        int offset = anchorLocation[1] + anchor.getHeight() - boxLocation[1];
        if (offset != 0) {
            listView.smoothScrollBy(0, offset);
            scrolledBy = offset;
        }
        return anchor;
    }

    /**
     * Scrolls the list back by what {@link #alignCommentBoxToView} scrolled it.
     */
    public void alignCommentBoxToViewWhenDismiss(RecyclerView listView, CommentBox1 commentBox, int commentType, View anchorView) {
        if (listView == null || anchorView == null || scrolledBy == 0) {
            scrolledBy = 0;
            return;
        }
        listView.smoothScrollBy(0, -scrolledBy);
        scrolledBy = 0;
    }
}
