package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class KbCommentTextView extends TextView {
    public KbCommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KbCommentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KbCommentTextView(Context context) {
        this(context, null);
    }

    /**
     * An empty content clears the text even if a name is given. A missing name shows the content
     * without any prefix.
     */
    public void setText(String replyName, String content) {

        if (TextUtils.isEmpty(content)) {
            setText(null);
            return;
        }
        if (TextUtils.isEmpty(replyName)) {
            setText(content);
            return;
        }
        String replyStr = getResources().getString(R.string.reply_);
        // Built as prefix + name + colon + content. Example: a 2-character prefix with the name
        // "Li" gives gray over 0–2 and blueBg over 2–4. The colon and the content keep the default
        // color.
        String srtContent = replyStr + replyName + getResources().getString(R.string.semicolon_zh) + content;
        SpannableStringBuilder builder = new SpannableStringBuilder(srtContent);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)),
                0, replyStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blueBg)),
                replyStr.length(), replyStr.length() + replyName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(builder);

    }
}
