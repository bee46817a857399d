/*
 * Toggles a text between four lines and no limit on each tap. A click on the layout or on the text
 * flips collapsed, applyState sets the text view's max lines from it, and the listener is told the
 * new expanded state. The text view is found or made in onFinishInflate for inflated layouts, or
 * made in the one-argument constructor otherwise; setText needs it to exist.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

/**
 * A text block that shows its first lines collapsed and all of them after a tap; the next tap
 * collapses it again. The text goes to the child TextView with the id expandable_text.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 4;

    private TextView textView;
    private boolean collapsed = true;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        // Runs the two-argument constructor first, which sets the orientation and the layout's
        // click listener; no inflation happens on this path, so the text view is made here.
        this(context, null);
        textView = new TextView(context);
        addView(textView);
        textView.setOnClickListener(this);
        applyState();
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = findViewById(R.id.expandable_text);
        // A layout without the expandable_text child still gets a plain TextView.
        if (textView == null) {
            textView = new TextView(getContext());
            addView(textView);
        }
        textView.setOnClickListener(this);
        applyState();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        applyState();
        if (listener != null) {
            listener.onExpandStateChanged(textView, !collapsed);
        }
    }

    private void applyState() {
        textView.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
