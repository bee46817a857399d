package com.solnovik.exampletest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

/**
 * 标题在左边
 */
public class HorizontalTextLayout extends LinearLayout {


    private TextView title, data;

    public HorizontalTextLayout(Context context) {
        this(context, null);
    }

    public HorizontalTextLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Orientation is set before inflating, so the title sits left of the data.
        setOrientation(HORIZONTAL);
        initLayout();
        // Must come after initLayout, since title has to exist. Without a value, getString returns
        // null and the title stays empty.
        TypedArray arrays = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTextLayout,
                defStyleAttr, 0);
        title.setText(arrays.getString(0));
        // The TypedArray must be recycled once read.
        arrays.recycle();
    }


    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_vertical_text, this, true);
        title = findViewById(R.id.tv_title);
        data = findViewById(R.id.tv_data);
    }

    public void setData(String content) {
        data.setText(content);
    }
}
