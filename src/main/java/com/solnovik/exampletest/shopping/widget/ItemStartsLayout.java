/*
 * A five-image rating picker: clicking the nth image sets the value to n and marks images one
 * through n as selected, and getStart reads the value back. The value starts at 1 and stays
 * between 1 and 5.
 */
package com.solnovik.exampletest.shopping.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class ItemStartsLayout extends LinearLayout implements View.OnClickListener {


    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private ImageView iv4;
    private ImageView iv5;
    /**
     * Default rating of 1, applied to the images in initLayout so the first image starts selected.
     */
    private int start = 1;

    public ItemStartsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }


    public ItemStartsLayout(Context context) {
        this(context, null);
    }



    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_starts, this, true);
        setOrientation(LinearLayout.HORIZONTAL);
        iv1 = findViewById(R.id.iv_1);
        iv2 = findViewById(R.id.iv_2);
        iv3 = findViewById(R.id.iv_3);
        iv4 = findViewById(R.id.iv_4);
        iv5 = findViewById(R.id.iv_5);
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        iv4.setOnClickListener(this);
        iv5.setOnClickListener(this);
        setStart(start);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_1:
                setStart(1);
                break;
            case R.id.iv_2:
                setStart(2);
                break;
            case R.id.iv_3:
                setStart(3);
                break;
            case R.id.iv_4:
                setStart(4);
                break;
            case R.id.iv_5:
                setStart(5);
                break;
        }
    }

    /**
     * @param value 1~5
     */
    private void setStart(int value) {
        // Values outside 1 to 5 fall back to 1 rather than to the nearest bound, so 7 and 0 both
        // give 1. Each image is selected when its position is at most the value: 3 selects the
        // first three images and leaves the last two unselected.
        this.start = value > 5 || value < 1 ? 1 : value;

        iv1.setSelected(start >= 1);
        iv2.setSelected(start >= 2);
        iv3.setSelected(start >= 3);
        iv4.setSelected(start >= 4);
        iv5.setSelected(start >= 5);


    }

    public int getStart() {
        return start;
    }
}
