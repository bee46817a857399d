package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solnovik.exampletest.R;

/**
 * Puts an unread-count header in front of news text and colors that header red.
 */
public class KmNewsTextView extends TextView {

    private String mHeader = null;

    public KmNewsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KmNewsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KmNewsTextView(Context context) {
        this(context, null);
    }

    /**
     * Colors only when text starts with mHeader; in any other case it returns without setting any
     * text.
     */
    private void replaceText(String text){
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (TextUtils.isEmpty(mHeader)) {
            return;
        }
        if (!text.startsWith(mHeader)) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int color = getResources().getColor(R.color.textRed);
        builder.setSpan(new ForegroundColorSpan(color), 0, mHeader.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(builder);



    }
    /**
     * Example: 3 unread with "hi" shows "[3条未读消息]hi", with the bracketed header in red. 0 or less
     * shows the text plain.
     */
    public void setText(int unReadMsg,String text){
        if (TextUtils.isEmpty(text)) {
            // An empty text clears the view but leaves the previous mHeader as it was.
            setText(null);
            return;
        }
        mHeader = unReadMsg > 0 ? "[" + unReadMsg + "条未读消息]" : null;
        if (!TextUtils.isEmpty(mHeader)) {
            replaceText(mHeader+text);
        } else {
            setText(text);
        }
        
    }
}
