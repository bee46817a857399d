/*
 * Shows a comment that may be a reply: with a name, the text is a reply prefix string, the name, a
 * separator string and the comment, with the prefix coloured gray and the name blue.
 */
package com.solnovik.exampletest.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class KbCommentTextView extends TextView {

    public KbCommentTextView(Context context) {
        this(context, null);
    }

    public KbCommentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KbCommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setReplyText(String name, String comment) {
        // An empty comment clears the text even when a name is given; an empty name shows the
        // comment alone without colour.
        if (TextUtils.isEmpty(comment)) {
            setText(null);
            return;
        }

        if (TextUtils.isEmpty(name)) {
            setText(comment);
            return;
        }

        String notifyText = getResources().getString(R.string.reply_);
        String textNotify = notifyText + name + getResources().getString(R.string.semicolon_zh) + comment;
        SpannableStringBuilder builder = new SpannableStringBuilder(textNotify);

        // With a prefix of length 3 and the name "Ann", gray covers 0..3 and blue covers 3..6; the
        // separator and comment keep the default colour.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), 0, notifyText.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blueBg)), notifyText.length(),
                notifyText.length() + name.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        setText(builder);
    }
}
