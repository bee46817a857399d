/*
 * Lays every item out in rows, wrapping when the next one would pass the right padding, and
 * scrolls the whole block vertically. onLayoutChildren places all children at their content
 * position minus scrollOffset and records contentHeight. scrollVerticallyBy then keeps
 * scrollOffset between 0 and contentHeight minus the view's height, and shifts the attached
 * children without laying them out again.
 */
package com.solnovik.exampletest.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, wrapping to a new row when the next item doesn't fit, and scrolls
 * vertically. All items are laid out; meant for short lists of tags.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Pixels scrolled from the top, kept between 0 and max(0, contentHeight - getHeight()).
     */
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds an item, so an item wider than the row still
            // gets a row of its own, starting at the left padding.
            if (left > getPaddingLeft() && left + width > maxRight) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            // For example, a row at top 120 with scrollOffset 40 is drawn at 80.
            layoutDecoratedWithMargins(child, left, top - scrollOffset, left + width, top - scrollOffset + height);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = top + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // When content shrinks, the old offset can exceed the new limit: content 500, height 400
        // and offset 150 give max 100, so children move down 50.
        if (scrollOffset > maxOffset) {
            int shift = scrollOffset - maxOffset;
            scrollOffset = maxOffset;
            offsetChildrenVertical(shift);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // For example, offset 90, dy 30 and max 100 give target 100 and consume only 10.
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        // A positive consumed value moves content up, hence the negation.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
