package com.solnovik.exampletest.ui.friend.comment.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;

/**
 * One comment in a comment list: "name: content", or "name 回复 name: content" for a reply. The
 * names can be clicked on their own; the rest of the text clicks the whole comment.
 */
public class CommentWidget extends TextView {

    /**
     * Told which name of the comment was clicked.
     */
    interface OnNameClickListener {
        void onNameClick(@NonNull CommentWidget widget, @NonNull CommentItem data, CharSequence name);
    }

    private CommentItem data;
    private OnNameClickListener onNameClickListener;
    /**
     * Set when a name span took the click, so the click of the whole widget that follows is
     * skipped.
     */
    private boolean nameClicked;

    public CommentWidget(Context context) {
        this(context, null);
    }

    public CommentWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    void setOnNameClickListener(OnNameClickListener listener) {
        this.onNameClickListener = listener;
    }

    /**
     * Shows the comment and keeps it as this widget's data.
     */
    public void setCommentText(CommentItem data) {
        this.data = data;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, data.getCommentCreatorName());
        String replyName = data.getReplayName();
        if (!TextUtils.isEmpty(replyName)) {
            builder.append(" 回复 ");
            appendName(builder, replyName);
        }
        builder.append("：");
        if (data.getCommentContent() != null) {
            builder.append(data.getCommentContent());
        }
        setText(builder);
    }

    private void appendName(SpannableStringBuilder builder, final String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int start = builder.length();
        builder.append(name);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                nameClicked = true;
                if (onNameClickListener != null && data != null) {
                    onNameClickListener.onNameClick(CommentWidget.this, data, name);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blueBg));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Whether the last click landed on a name; reading it resets it.
     */
    boolean takeNameClicked() {
        boolean clicked = nameClicked;
        nameClicked = false;
        return clicked;
    }

    /**
     * The comment this widget shows.
     */
    public CommentItem getData() {
        return data;
    }
}
