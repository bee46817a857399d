package com.solnovik.exampletest.ui.friend.comment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;

/**
 * The comment bar of a friend-circle post: a {@link CommentBox1} that is opened on the post (a comment) or on one
 * of its comments (a reply).
 */
public class CommentBox2 extends CommentBox1 {

    public CommentBox2(Context context) {
        super(context);
    }

    public CommentBox2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts a reply to the comment, or a comment on the post when it is null.
     */
    public void showCommentBox(String commentId, CommentItem comment) {
        toggleCommentBox(commentId, comment == null ? null : comment.getCommentCreatorName(), comment, comment != null);
    }

    public void clearInput() {
        ((EditText) findViewById(R.id.et_msg)).setText("");
    }
}
