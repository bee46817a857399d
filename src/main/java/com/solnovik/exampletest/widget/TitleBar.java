/*
 * Builds a fixed-height bar from three TextViews stacked in a FrameLayout: a side button anchored
 * at start, a title centred over the whole width and a side button anchored at end. The
 * constructor sets up the views, applies the light colours and reads the tb_title and
 * tb_right_title attributes. It also wires every click and long click to one listener field, which
 * may be set or replaced at any time. onMeasure holds the height at 48dp unless the parent fixes
 * it, and the setters only restyle the three views.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A screen's title bar: a left button (icon and/or text, back by default), the title in the
 * middle and a right button. Clicks and long clicks go to the {@link OnTitleBarClickListener}.
 */
public class TitleBar extends FrameLayout {

    /**
     * Values for setMode; any value other than MODE_DARK is treated as light.
     */
    public static final int MODE_LIGHT = 0;
    public static final int MODE_DARK = 1;

    /**
     * Used both as the minimum height and as the height forced in onMeasure.
     */
    private static final int HEIGHT_DP = 48;
    /**
     * Horizontal padding on both sides of the left and right buttons, which makes each button view
     * wider than its content.
     */
    private static final int PADDING_DP = 15;

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    /**
     * Null until setOnTitleBarClickListener is called; every handler checks it, so clicks before
     * then do nothing.
     */
    private OnTitleBarClickListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(PADDING_DP);

        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftView.setCompoundDrawablePadding(dp(5));
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // The title is centred over the whole FrameLayout, not placed between the side buttons.
        // Its width is therefore capped at two thirds of the screen in pixels, e.g. 720 px on a
        // 1080 px wide screen, and longer text ends in an ellipsis.
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 2 / 3);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setCompoundDrawablePadding(dp(5));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        setMinimumHeight(dp(HEIGHT_DP));
        // Applied before the attributes are read, so the default text colour is the light-mode
        // #333333 and later setters can override it.
        setMode(MODE_LIGHT);
        android.content.res.TypedArray array = context.obtainStyledAttributes(attrs, com.solnovik.exampletest.R.styleable.TitleBar);
        titleView.setText(array.getText(com.solnovik.exampletest.R.styleable.TitleBar_tb_title));
        rightView.setText(array.getText(com.solnovik.exampletest.R.styleable.TitleBar_tb_right_title));
        // The TypedArray is recycled right after its two texts are read.
        array.recycle();

        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(v, false);
            }
        });
        leftView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(v, true);
            }
            // Returning false when no listener is set leaves the long press unconsumed.
            return listener != null;
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(v, false);
            }
        });
        rightView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(v, true);
            }
            return listener != null;
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(v);
            }
        });
        titleView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onTitleLongClick(v);
            }
            return listener != null;
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content the parent passes AT_MOST or UNSPECIFIED. Either is replaced by an
        // exact 48dp plus vertical padding, e.g. 144 px at density 3 with no padding. A spec that
        // is already EXACTLY, such as from a fixed height, is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(HEIGHT_DP) + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * The left view holds both the icon and the text, so this returns the same view that
     * setLeftText writes to.
     */
    public TextView getLeftIconView() {
        return leftView;
    }

    public TextView getRightTextView() {
        return rightView;
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }

    public void setLeftText(CharSequence text) {
        leftView.setText(text);
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    public void setRightTextVisible(boolean visible) {
        rightView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftTextColor(int color) {
        leftView.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        rightView.setTextColor(color);
    }

    public void setTitleBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setLeftIcon(int drawableId) {
        // The icon goes in the start position; an id of 0 clears it, since drawable returns null
        // for 0.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable(drawableId), null, null, null);
    }

    public void setRightIcon(int drawableId) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable(drawableId), null);
    }

    private Drawable drawable(int drawableId) {
        return drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId);
    }

    /**
     * {@link #MODE_LIGHT}: dark text, for a light bar; {@link #MODE_DARK}: white text, for a dark
     * bar.
     */
    public void setMode(int mode) {
        // Overwrites all three text colours, including any set earlier with setLeftTextColor or
        // setRightTextColor.
        int color = mode == MODE_DARK ? Color.WHITE : Color.parseColor("#333333");
        leftView.setTextColor(color);
        titleView.setTextColor(color);
        rightView.setTextColor(color);
    }

    public interface OnTitleBarClickListener {

        void onLeftClick(View v, boolean longClick);

        void onRightClick(View v, boolean longClick);

        /**
         * The title callbacks have empty defaults, so a listener only has to handle the two side
         * buttons.
         */
        default void onTitleClick(View v) {
        }

        default void onTitleLongClick(View v) {
        }
    }
}
