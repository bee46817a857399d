/*
 * Shows a "current/max" count like CounterLayout, colouring the current number with overColor when
 * it exceeds the maximum and with normalColor otherwise. It reads the same attributes, starts at
 * "0/max", and setMax stores a new maximum and resets the count to zero.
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
public class CounterLayout1 extends AppCompatTextView {

    private int maxCount;
    private boolean overLimit;
    private int overColor;
    private int normalColor;

    public boolean isOverLimit() {
        return overLimit;
    }

    public void setCurrentCount(int currentCount) {
        String countStr = currentCount + "/" + maxCount;
        SpannableStringBuilder builder = new SpannableStringBuilder(countStr);
        // overLimit is set before the span is built, so the colour chosen matches the count being
        // shown.
        overLimit = currentCount > maxCount;
        int slashIndex = countStr.indexOf("/");
        if (slashIndex - 1 >= 0) {
            // Only characters 0 up to the slash are coloured; for "12/240" that is "12".
            builder.setSpan(new ForegroundColorSpan(overLimit ? overColor :
                            normalColor), 0, slashIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(builder);
        } else {
            setText("");
        }

        overLimit = currentCount > maxCount;
    }

    /**
     * The maxCount argument shadows the field and is not stored, so isOverLimit reflects this call
     * but later setCurrentCount calls use the stored field.
     */
    public void updateCount(int currentCount, int maxCount) {
        String countStr = currentCount + "/" + maxCount;
        SpannableStringBuilder builder = new SpannableStringBuilder(countStr);
        overLimit = currentCount > maxCount;
        int slashIndex = countStr.indexOf("/");
        if (slashIndex - 1 >= 0) {
            builder.setSpan(new ForegroundColorSpan(overLimit ? overColor :
                            normalColor), 0, slashIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(builder);
        } else {
            setText("");
        }

        overLimit = currentCount > maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMax(int maxCount) {
        this.maxCount = maxCount;

        updateCount(0, maxCount);
    }

    public CounterLayout1(Context context) {
        this(context, null);
    }

    public CounterLayout1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterLayout1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Uses R.styleable.CounterLayout, so both counter views take the same XML attributes, with
        // defaults black, textRed and 240.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CounterLayout,
                defStyleAttr, 0);

        normalColor = a.getColor(2,
                getResources().getColor(R.color.black));

        overColor = a.getColor(0,
                getResources().getColor(R.color.textRed));

        maxCount = a.getInt(1, 240);

        a.recycle();

        updateCount(0, maxCount);
    }
}
