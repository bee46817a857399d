/*
 * Builds a wrapping row layout of text chips. addTextItem makes a styled chip, records it in items
 * and adds it as a child. onMeasure and onLayout break lines by the same rule, so chips land where
 * they were measured. Selection is just each chip's own selected flag, which setItemSelected also
 * uses to choose the background and text colour, and which getSelectedText reads back.
 */
package com.example.uiplugins.bigbang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows words as tappable chips that wrap onto as many lines as needed. A tap toggles a chip; the
 * selected chips, in their order in the layout, make up the selected text.
 */
public class SingleBigBangLayout extends ViewGroup {

    private static final int NORMAL_TEXT = 0xFF333333;
    private static final int NORMAL_BACKGROUND = 0xFFEEEEEE;
    private static final int SELECTED_BACKGROUND = 0xFF1379D6;

    /**
     * Gap in pixels, used both between chips on a line and between lines.
     */
    private final int spacing;
    /**
     * Chips in the order they were added; getSelectedText, getList and reset read this list, not
     * the children, so a view added by other means is left out of them.
     */
    private final List<TextView> items = new ArrayList<>();

    public SingleBigBangLayout(Context context) {
        this(context, null);
    }

    public SingleBigBangLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(6);
    }

    /**
     * Rounds to whole pixels; at a density of 2.0, dp(6) gives 12.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Appends one chip with the given text, unselected.
     */
    public void addTextItem(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setGravity(Gravity.CENTER);
        item.setPadding(dp(8), dp(4), dp(8), dp(4));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the chip's current selected flag, which is the only record of
                // selection.
                setItemSelected((TextView) v, !v.isSelected());
            }
        });
        setItemSelected(item, false);
        items.add(item);
        addView(item);
    }

    private void setItemSelected(TextView item, boolean selected) {
        item.setSelected(selected);
        // A new drawable for each change, so no two chips share one background.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(selected ? SELECTED_BACKGROUND : NORMAL_BACKGROUND);
        item.setBackground(background);
        item.setTextColor(selected ? Color.WHITE : NORMAL_TEXT);
    }

    /**
     * The texts of the selected chips joined in layout order, or an empty string when none is
     * selected.
     */
    public String getSelectedText() {
        StringBuilder sb = new StringBuilder();
        for (TextView item : items) {
            if (item.isSelected()) {
                // Appended with no separator: selected chips "a" and "b" give "ab".
                sb.append(item.getText());
            }
        }
        return sb.toString();
    }

    /**
     * The texts of all chips, in layout order.
     */
    public List<String> getList() {
        List<String> list = new ArrayList<>();
        for (TextView item : items) {
            list.add(item.getText().toString());
        }
        return list;
    }

    /**
     * Unselects every chip; the chips stay.
     */
    public void reset() {
        for (TextView item : items) {
            setItemSelected(item, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every chip fits on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only when the line already holds a chip, so a chip wider than maxWidth still
            // gets a line of its own. Example: maxWidth 100, spacing 12, line width 60, chip 40:
            // 60 + 12 + 40 = 112 > 100, so the chip starts a new line.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + spacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // Closes the last line, which the loop never adds itself.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge of the content area, in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the trailing spacing, so this is the same test as in onMeasure,
            // and lines break at the same chips when the final width equals the measured one.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
