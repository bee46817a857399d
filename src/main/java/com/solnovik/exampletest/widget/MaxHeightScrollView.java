/*
 * A ScrollView whose height is limited to a maximum from its styleable attribute, defaulting to
 * 250dp, whatever height its parent offers.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.DensityUtils;

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // When the attribute is absent, the default is 250dp converted to pixels. With the
        // one-argument constructor, maxHeight stays 0.
        maxHeight = (int) arr.getDimension(0, DensityUtils.dip2px(context, 250.0F));
        arr.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec is always discarded. With a 750 px cap, 500 px of content measures
        // 500, while 1200 px measures 750 and scrolls.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
