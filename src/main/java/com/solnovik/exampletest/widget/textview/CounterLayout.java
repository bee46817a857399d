/*
 * Shows a "current/max" count in which the current number is coloured with normalColor, or with
 * overColor once it exceeds the maximum. Colours and the maximum come from attributes, and the
 * constructor shows "0/max" right away. setMax stores a new maximum and resets the display to
 * zero.
 */
package com.solnovik.exampletest.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solnovik.exampletest.R;

/**
 * 计数 TextView
 */
public class CounterLayout extends AppCompatTextView {

    private int maxCount;
    private boolean overLimit;
    private int overColor;
    private int normalColor;
    private boolean enabledFlag;

    public boolean isOverLimit() {
        return overLimit;
    }

    /**
     * The color uses overLimit for the current count, because the flag is updated before
     * setText.
     */
    public void setCurrentCount(int currentCount) {
        // With max 240, a count of 250 gives "250/240" and overLimit true, while 240 is not over.
        overLimit = currentCount > maxCount;
        String countStr = currentCount + "/" + maxCount;
        SpannableStringBuilder builder = new SpannableStringBuilder(countStr);
        int slashIndex = countStr.indexOf("/");
        if (slashIndex - 1 >= 0) {
            // The span ends at slashIndex, which is exclusive, so only the digits before the slash
            // are coloured; for "250/240" that is 0..3, and the slash and maximum keep the view's
            // text colour.
            builder.setSpan(new ForegroundColorSpan(overLimit ? overColor :
                            normalColor), 0, slashIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(builder);
        } else {
            setText("");
        }
    }

    /**
     * The maxCount argument is used only for the text and the check and is not stored, so a later
     * setCurrentCount still compares against the field.
     */
    public void updateCount(int currentCount, int maxCount) {
        overLimit = currentCount > maxCount;
        String countStr = currentCount + "/" + maxCount;
        SpannableStringBuilder builder = new SpannableStringBuilder(countStr);
        int slashIndex = countStr.indexOf("/");
        if (slashIndex - 1 >= 0) {
            builder.setSpan(new ForegroundColorSpan(overLimit ? overColor :
                            normalColor), 0, slashIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(builder);
        } else {
            setText("");
        }
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMax(int maxCount) {
        this.maxCount = maxCount;

        updateCount(0, maxCount);
    }

    public CounterLayout(Context context) {
        this(context, null);
    }

    public CounterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CounterLayout,
                defStyleAttr, 0);

        // Defaults are black for normal, textRed for over and 240 for the maximum.
        normalColor = a.getColor(2,
                getResources().getColor(R.color.black));

        overColor = a.getColor(0,
                getResources().getColor(R.color.textRed));

        maxCount = a.getInt(1, 240);

        a.recycle();

        updateCount(0, maxCount);
    }
}
