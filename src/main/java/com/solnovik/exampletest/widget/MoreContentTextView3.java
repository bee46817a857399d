/*
 * Shows a body text prefixed by a bracketed header and colors only that header. setText(header,
 * color, content) stores the bracketed header and the color id and sets the combined plain text.
 * replaceText then rebuilds the text as a spannable with a color span over the header.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

/**
 * 可以设置前面文字颜色的textview
 *
 */

public class MoreContentTextView3 extends TextView {

    private String mHeader = null;
    private int headerColorResources = 0;

    public MoreContentTextView3(Context context) {
        this(context, null);
    }

    public MoreContentTextView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreContentTextView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void replaceText() {
        String content = getText().toString();
        // Leaves the plain text as it is when the text or header is empty, the text does not start
        // with the header, or the color id is 0.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(mHeader) || !content.startsWith(mHeader) || headerColorResources == 0) {
            return;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(headerColorResources));
        // For header "第三段落" the bracketed form is 6 chars, so chars 0 to 6 are colored.
        stringBuilder.setSpan(foregroundColorSpan, 0, mHeader.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(stringBuilder);
    }




    /**
     * An empty header or empty content returns without changing the current text or the stored
     * header and color.
     */
    public void setText(final String header, final int headerColorResources, String content) {
        if (TextUtils.isEmpty(header) || TextUtils.isEmpty(content)) {
            return;
        }
        Log.i("setText",header+"'"+headerColorResources+","+content);
        mHeader = "【" + header + "】";//mHeader "【第三段落】"
        this.headerColorResources = headerColorResources;
        setText(mHeader + content);
        replaceText();
    }

}
