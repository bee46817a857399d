/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The chat screen's title bar: a back button on the left, the title, and a text action on the right.
 */
public class EaseTitleBar extends LinearLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        leftView.setText("\u8fd4\u56de");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        rightView = new TextView(context);
        rightView.setText("\u8be6\u60c5");
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        leftView.setPadding(padding, padding, padding, padding);
        rightView.setPadding(padding, padding, padding, padding);
        addView(leftView);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    /**
     * Shows or hides the right action (a {@link android.view.View} visibility).
     */
    public void setTvRightVisible(int visibility) {
        rightView.setVisibility(visibility);
    }
}
