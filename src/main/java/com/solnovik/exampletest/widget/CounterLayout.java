/*
 * Text view that shows a counter as count/max. The count part is drawn in an excess colour when it
 * is above the maximum and in a normal colour otherwise, and that result is kept for isUpper. Both
 * colours and the default maximum of 240 come from the CounterLayout styleable attributes. setMax
 * replaces the maximum and redraws the counter starting from 0.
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

public class CounterLayout extends AppCompatTextView {

    private int mExcessive;
    private int mNormalColor;
    private int maxCount;
    private boolean isUpper;

    public CounterLayout(Context context) {
        this(context, null);
    }

    public CounterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CounterLayout, defStyleAttr, 0);
        // Attributes are read by their index within R.styleable.CounterLayout, so these positions
        // must match the order of that styleable's entries.
        mNormalColor = typedArray.getColor(2, getResources().getColor(R.color.black));
        mExcessive = typedArray.getColor(0, getResources().getColor(R.color.textRed));
        maxCount = typedArray.getInt(1, 240);
        typedArray.recycle();


        update(0, maxCount);
    }

    public void setMax(int max) {
        this.maxCount = max;
        update(0, maxCount);
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Clears the shown text without touching isUpper or maxCount.
     */
    public void setInvisible(){
        setText("");
    }
    /**
     * The span covers only the characters before the slash, which are the count. For example,
     * update(250, 240) gives "250/240" with "250" in the excess colour and isUpper true.
     * update(240, 240) stays in the normal colour because the test is strictly greater than. The
     * max argument applies only to this call and does not change maxCount.
     */
    public void update(int count, int max) {
        String s = count + "/" + max;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        isUpper = count > max;
        int indexOf = s.indexOf("/");
        if (indexOf-1>=0){
            spannableStringBuilder.setSpan(new ForegroundColorSpan((count > max) ? mExcessive : mNormalColor), 0, indexOf, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(spannableStringBuilder);
        }else {
            setText("");
        }

        isUpper = count > max;
    }

    /**
     * Same formatting and colouring as update(int, int), but measured against the stored maxCount.
     */
    public void update(int mCount) {
        String s = mCount + "/" + maxCount;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        isUpper = mCount > maxCount;
        int indexOf = s.indexOf("/");
        if (indexOf-1>=0){
            spannableStringBuilder.setSpan(new ForegroundColorSpan((mCount > maxCount) ? mExcessive : mNormalColor), 0, indexOf, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            setText(spannableStringBuilder);
        }else {
            setText("");
        }

        isUpper = mCount > maxCount;
    }

    /**
     * Reflects only the latest update call; setMax recomputes it with a count of 0.
     */
    public boolean isUpper() {
        return isUpper;
    }
}
