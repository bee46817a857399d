/*
 * A vertical LinearLayout that inflates the counter_edit_text layout into itself, so that layout's
 * views become its direct children. Both constructor paths set the orientation and inflate. The
 * two-argument constructor delegates to the three-argument one.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class CheckIndentityLayout extends LinearLayout{

    public CheckIndentityLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);

        inflateLayout();
    }

    public CheckIndentityLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckIndentityLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        inflateLayout();
    }

    private void inflateLayout(){
        // attachToRoot is true, so the inflated views are added to this layout immediately.
        LayoutInflater.from(getContext()).inflate(R.layout.counter_edit_text, this, true);
    }
}
