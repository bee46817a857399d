/*
 * Wraps addComments so the list is visible only when it has at least one comment to show, and is
 * GONE otherwise so it frees its space.
 */
package com.solnovik.exampletest.ui.friend.comment.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.solnovik.exampletest.ui.friend.comment.CommentItem;

import java.util.List;

/**
 * A comment list that hides itself when there is no comment.
 */
public class MyCommentContentsLayout extends CommentContentsLayout {

    public MyCommentContentsLayout(Context context) {
        super(context);
    }

    public MyCommentContentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null or empty list hides it; in fold mode at most three comments show.
     */
    public void setComments(List<? extends CommentItem> comments) {
        setVisibility(addComments(comments) ? VISIBLE : GONE);
    }
}
