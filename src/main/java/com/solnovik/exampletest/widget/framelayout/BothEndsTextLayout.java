/*
 * Lays out a two-part row in a FrameLayout: a dark label text pinned to the start edge and a
 * lighter value text pinned to the end edge, both centred vertically. The label comes once from
 * the android:text attribute in XML. The value is set at any time through setData. Both texts are
 * 14sp, created by the shared text helper.
 */
package com.solnovik.exampletest.widget.framelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A row with a label at its start (the layout's android:text) and a value at its end, set with
 * {@link #setData}.
 */
public class BothEndsTextLayout extends FrameLayout {

    /**
     * Only android:text is read, so it sits at index 0 of the styled attributes.
     */
    private static final int[] ATTRS = {android.R.attr.text};

    private final TextView labelView;
    private final TextView valueView;

    public BothEndsTextLayout(Context context) {
        this(context, null);
    }

    public BothEndsTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BothEndsTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelView = text(context, Color.parseColor("#333333"));
        // Start and end gravity put the two texts at opposite edges of the same FrameLayout; they
        // are not kept from overlapping.
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        valueView = text(context, Color.parseColor("#666666"));
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        // When built from code there are no attributes, so the label stays empty.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
            labelView.setText(array.getText(0));
            // The TypedArray must be recycled once read so the system can reuse it.
            array.recycle();
        }
    }

    private static TextView text(Context context, int color) {
        TextView view = new TextView(context);
        view.setTextColor(color);
        // The size is given in scaled pixels, so it follows the user's font-size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    /**
     * Replaces the value text on the end side; the label is untouched.
     */
    public void setData(CharSequence value) {
        valueView.setText(value);
    }
}
