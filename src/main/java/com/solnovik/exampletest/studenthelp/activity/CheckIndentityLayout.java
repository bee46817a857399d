/*
 * A vertical LinearLayout that fills itself from the counter_edit_text layout resource, whether it
 * is created in code or from XML.
 */
package com.solnovik.exampletest.studenthelp.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class CheckIndentityLayout extends LinearLayout {
    /**
     * This constructor sets the vertical orientation and inflates the child layout, like the others.
     */
    public CheckIndentityLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        initLayout();
    }

    public CheckIndentityLayout(Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so no default style attribute is looked up.
        this(context, attrs, 0);
    }

    public CheckIndentityLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        initLayout();
    }

    private void initLayout() {
        // Passing this as root with attachToRoot true adds the inflated views straight into this
        // layout.
        LayoutInflater.from(getContext()).inflate(R.layout.counter_edit_text,this,true);
    }
}
