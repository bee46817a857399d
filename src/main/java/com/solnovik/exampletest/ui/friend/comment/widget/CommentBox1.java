package com.solnovik.exampletest.ui.friend.comment.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.utils.KeyboardUtils;

/**
 * The comment input bar under a question's comments. It stays on screen: typing in it writes a
 * comment on the question, and {@link #toggleCommentBox} turns it into a reply to one comment
 * until {@link #dismissCommentBox} turns it back.
 */
public class CommentBox1 extends LinearLayout {

    /**
     * A comment on the question itself.
     */
    public static final int TYPE_COMMENT = 0;
    /**
     * A reply to a comment.
     */
    public static final int TYPE_REPLY = 1;

    public interface OnCommentSendClickListener {
        /**
         * commentItem is the comment replied to, or null for a comment on the question.
         */
        void onCommentSendClick(View v, CommentItem commentItem, String commentContent);
    }

    private EditText etMsg;
    private String commentId;
    private String replyName;
    private CommentItem commentItem;
    private int commentType = TYPE_COMMENT;
    private OnCommentSendClickListener onCommentSendClickListener;

    public CommentBox1(Context context) {
        this(context, null);
    }

    public CommentBox1(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_comment_box1, this, true);
        etMsg = findViewById(R.id.et_msg);
        findViewById(R.id.tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentSendClickListener != null) {
                    onCommentSendClickListener.onCommentSendClick(CommentBox1.this, commentItem,
                            etMsg.getText().toString().trim());
                }
            }
        });
    }

    public void setOnCommentSendClickListener(OnCommentSendClickListener listener) {
        this.onCommentSendClickListener = listener;
    }

    /**
     * Starts a reply to the comment (or, when isReply is false, a comment) and opens the keyboard.
     * Asking again for the reply that is already being written closes it instead.
     */
    public void toggleCommentBox(String commentId, String replyName, CommentItem commentItem, boolean isReply) {
        int type = isReply ? TYPE_REPLY : TYPE_COMMENT;
        if (etMsg.hasFocus() && type == commentType && TextUtils.equals(commentId, this.commentId)
                && commentItem == this.commentItem) {
            dismissCommentBox(false);
            return;
        }
        this.commentId = commentId;
        this.replyName = replyName;
        this.commentItem = isReply ? commentItem : null;
        this.commentType = type;
        etMsg.setHint(isReply && !TextUtils.isEmpty(replyName) ? "回复 " + replyName + "：" : "写评论...");
        KeyboardUtils.requestFocusAndShowKeyboard(etMsg);
    }

    /**
     * Closes the keyboard and turns the bar back into a comment on the question.
     *
     * @param clearText whether the text typed so far is dropped
     */
    public void dismissCommentBox(boolean clearText) {
        if (clearText) {
            etMsg.setText("");
        }
        commentId = null;
        replyName = null;
        commentItem = null;
        commentType = TYPE_COMMENT;
        etMsg.setHint("写评论...");
        etMsg.clearFocus();
        KeyboardUtils.hideSoftInput(etMsg, getContext());
    }

    /**
     * {@link #TYPE_COMMENT} or {@link #TYPE_REPLY}.
     */
    public int getCommentType() {
        return commentType;
    }
}
