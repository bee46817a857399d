/*
 * A text view that shows a "count/max" label and colors only the count, with one color at or under
 * the limit and another once it is over. The constructor reads both colors and the maximum
 * (default 240) from styled attributes, then draws "0/max". Callers then call update as input
 * changes, and isUpper reports whether the last update went over the limit.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solnovik.exampletest.R;

public class CounterLayout1 extends AppCompatTextView {
    private boolean isUpper;
    private int mNormalColor;
    private int mExcessive;
    private int maxCount;

    public CounterLayout1(Context context) {
        this(context, null);
    }

    public CounterLayout1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterLayout1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the styleable array, so indices 0, 1 and 2 depend on
        // the declared order of the entries in R.styleable.CounterLayout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CounterLayout, defStyleAttr, 0);
        mNormalColor = typedArray.getColor(2, getResources().getColor(R.color.black));
        mExcessive = typedArray.getColor(0, getResources().getColor(R.color.textRed));
        maxCount = typedArray.getInt(1, 240);
        typedArray.recycle();
        update(0, maxCount);
    }

    /**
     * Stores the new limit and resets the label to zero, so any earlier count shown is dropped.
     */
    public void setMax(int maxCount) {
        this.maxCount = maxCount;
        update(0, this.maxCount);
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * The given maxCount is used for both the label and the over-limit test but is not stored, so
     * a later update(int) goes back to the field value.
     */
    public void update(int length, int maxCount) {
        String text = length + "/" + maxCount;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        isUpper = length > maxCount;
        int index = text.indexOf("/");
        if (index - 1 >= 0) {
            ForegroundColorSpan span = new ForegroundColorSpan(isUpper ? mExcessive : mNormalColor);
            // The span covers only the text before the slash; for length 250 and max 240, "250"
            // gets the excess color and "/240" keeps the default text color.
            builder.setSpan(span, 0, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(builder);
        } else {
            setText("");
        }
        isUpper = length > maxCount;
    }

    /**
     * Same rendering as the two-argument form, but compares against the stored maxCount set by the
     * attributes or setMax.
     */
    public void update(int length) {
        String text = length + "/" + maxCount;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        isUpper = length > maxCount;
        int index = text.indexOf("/");
        if (index - 1 >= 0) {
            ForegroundColorSpan span = new ForegroundColorSpan(isUpper ? mExcessive : mNormalColor);
            builder.setSpan(span, 0, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(builder);
        } else {
            setText("");
        }
        isUpper = length > maxCount;
    }

    /**
     * Reflects only the most recent update call; it is false after construction or setMax, since
     * both show a count of zero.
     */
    public boolean isUpper() {
        return isUpper;
    }

}
