package com.solnovik.exampletest.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in lines, left to right, a new line when the next item doesn't fit the content
 * width; the lines are placed by {@link CachingFlowLayoutHelper} with the alignment of
 * {@link FlowDragLayoutConstant} (start-aligned by default). Scrolls vertically. All items are laid
 * out: it serves short lists such as tags.
 */
public class FlowDragLayoutManager extends RecyclerView.LayoutManager {

    private final FlowLayoutState layoutState = new FlowLayoutState();
    private final FlowLayoutHelper layoutHelper = new CachingFlowLayoutHelper();
    private int scrolled;
    private int contentHeight;

    public FlowDragLayoutManager(Context context) {
        layoutState.alignment = FlowDragLayoutConstant.LEFT;
    }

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
        layoutHelper.clearCache();
        if (getItemCount() == 0) {
            scrolled = 0;
            return;
        }
        layoutState.forceLayout = true;
        layoutState.offset = getPaddingTop() - scrolled;
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getItemWidth(view);
            if (!line.isEmpty() && lineWidth + width > getContentWidth()) {
                layoutHelper.layoutItems(line, recycler, this, false);
                lineWidth = 0;
            }
            line.add(view);
            lineWidth += width;
        }
        layoutHelper.layoutItems(line, recycler, this, true);
        contentHeight = layoutState.offset + scrolled - getPaddingTop();
        layoutState.forceLayout = false;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int target = Math.max(0, Math.min(max, scrolled + dy));
        int consumed = target - scrolled;
        scrolled = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    public FlowLayoutState getLayoutState() {
        return layoutState;
    }

    public int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getItemWidth(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    public int getItemHeight(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    public int getItemTop(View view) {
        return getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
    }

    public int getItemBottom(View view) {
        return getDecoratedBottom(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
    }

    /**
     * Where the helper places the next line (offset, the top of the line), how (alignment), and
     * whether views are laid out (forceLayout) or only their bounds cached (cacheOnly); scrolling
     * fields for the helper's caching of lines scrolled away.
     */
    public static class FlowLayoutState {
        public int offset;
        public int scrollOffset;
        public int direction;
        public int position;
        public int alignment;
        public boolean forceLayout;
        public boolean cacheOnly;
    }
}
