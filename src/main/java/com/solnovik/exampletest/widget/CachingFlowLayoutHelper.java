/*
 * Places the views of one flow-layout row at a time for FlowDragLayoutManager. The alignment code
 * held in the manager's layout state picks the placement, and the method also records the bounds
 * of views that scroll off the top so they can be rebuilt later. layoutItems positions a row,
 * moves the state offset to the bottom of that row, and empties the list it was given.
 * recycleOffscreen removes the children that lie past an edge and, when scrolling up past the top,
 * caches their bounds by adapter position. restoreCached then re-adds those positions above the
 * current offset, moving through them from high to low. Cache entries are CachedItem objects taken
 * from a pool.
 */
package com.solnovik.exampletest.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CachingFlowLayoutHelper implements FlowLayoutHelper {
    private Pools.SimplePool<CachedItem> mCachedItemPool;
    /**
     * Cached bounds are keyed by adapter position, so restoreCached can look each one up as it
     * walks positions.
     */
    private SparseArray<CachedItem> cache = new SparseArray<>();
    private List<View> viewsToRemove = new ArrayList<>();
    /**
     * Starting at MIN_VALUE means the first row laid out always sets the recycler's view cache
     * size.
     */
    private int mExistingViewCacheSize = Integer.MIN_VALUE;

    private void layoutCentered(List<View> views, FlowDragLayoutManager helper, RecyclerView.Recycler recycler) {
        int sumItemWidth = 0;
        for (View view : views) {
            sumItemWidth += helper.getItemWidth(view);
        }

        // For example, content width 300 with items of 100 and 80 leaves 120, so the row starts 60
        // px after the left padding. An overflowing row gives a negative value and is shifted
        // left.
        int freeSpace = helper.getContentWidth() - sumItemWidth;
        int left = helper.getPaddingLeft() + freeSpace / 2;
        for (int i = 0; i < views.size(); i++) {
            View item = views.get(i);
            int itemWidth = helper.getItemWidth(item);
            int itemHeight = helper.getItemHeight(item);
            // Every item in a row gets the same top, because the offset only advances after the
            // whole row has been placed.
            int top = helper.getLayoutState().offset;
            int right = left + itemWidth;
            // The first view in the list marks the start of the row; this flag is what
            // restoreCached uses to step up one row.
            layoutItem(left, top, right, top + itemHeight, item, helper, recycler, i == 0);
            left = right;
        }
    }

    private void layoutStartAligned(List<View> views, FlowDragLayoutManager helper, RecyclerView.Recycler recycler) {
        int left = helper.getPaddingLeft();
        for (int i = 0; i < views.size(); i++) {
            View item = views.get(i);
            int itemWidth = helper.getItemWidth(item);
            int itemHeight = helper.getItemHeight(item);
            int top = helper.getLayoutState().offset;
            int right = left + itemWidth;
            layoutItem(left, top, right, top + itemHeight, item, helper, recycler, i == 0);
            left = right;
        }
    }

    private void layoutEndAligned(List<View> views, FlowDragLayoutManager helper, RecyclerView.Recycler recycler) {
        // Items are placed from last to first against the right edge. i == 0 still flags the
        // list's first, leftmost view as the row start.
        int right = helper.getWidth() - helper.getPaddingRight();
        for (int i = views.size() - 1; i >= 0; i--) {
            View item = views.get(i);
            int itemWidth = helper.getItemWidth(item);
            int itemHeight = helper.getItemHeight(item);
            int left = right - itemWidth;
            int top = helper.getLayoutState().offset;
            layoutItem(left, top, right, top + itemHeight, item, helper, recycler, i == 0);
            right = left;
        }
    }

    private void layoutSpaceBetween(List<View> views, FlowDragLayoutManager helper, boolean lastFilledLine, RecyclerView.Recycler recycler) {
        helper.getLayoutState();

        int spaceBetween = 0;
        // A single view, or the last filled line, gets no gap and so stays packed at the start.
        // For example, width 300 and three items of 60 leave 240, so the gap is 120.
        if (views.size() > 1 && !lastFilledLine) {
            int sumItemWidth = 0;
            for (View view : views) {
                sumItemWidth += helper.getItemWidth(view);
            }

            int freeSpace = helper.getContentWidth() - sumItemWidth;
            // Integer division leaves the remainder on the right: free 100 over 3 gaps gives 33
            // each, with 1 px unused.
            spaceBetween = freeSpace / (views.size() - 1);
        }

        int left = helper.getPaddingLeft();
        for (int i = 0; i < views.size(); i++) {
            View item = views.get(i);
            int itemWidth = helper.getItemWidth(item);
            int itemHeight = helper.getItemHeight(item);
            int top = helper.getLayoutState().offset;
            int right = left + itemWidth;
            layoutItem(left, top, right, top + itemHeight, item, helper, recycler, i == 0);
            left = right + spaceBetween;
        }
    }

    private CachedItem obtainCachedItem(FlowDragLayoutManager helper) {
        if (mCachedItemPool == null) {
            // The pool's capacity is fixed on first use to the child count at that moment.
            // SimplePool.release returns false when the pool is full, and the item is then simply
            // not kept.
            mCachedItemPool = new Pools.SimplePool<>(helper.getChildCount());
        }

        CachedItem cachedItem = mCachedItemPool.acquire();
        if (cachedItem == null) {
            cachedItem = new CachedItem();
        }

        return cachedItem;
    }

    private void layoutItem(int left, int top, int right, int bottom, View item, FlowDragLayoutManager helper, RecyclerView.Recycler recycler, boolean newLine) {
        FlowDragLayoutManager.FlowLayoutState state = helper.getLayoutState();
        // With forceLayout the view is always placed. Otherwise cacheOnly records the bounds and
        // recycles the view without placing it.
        if (state.forceLayout) {
            helper.layoutDecoratedWithMargins(item, left, top, right, bottom);
        } else {
            if (state.cacheOnly) {
                CachedItem cachedItem = obtainCachedItem(helper);
                cachedItem.setFromStart(newLine);
                cachedItem.bounds.set(left, top, right, bottom);
                // An earlier entry for the same position is replaced by this one.
                cache.put(helper.getPosition(item), cachedItem);
                helper.removeAndRecycleView(item, recycler);
            } else {
                helper.layoutDecoratedWithMargins(item, left, top, right, bottom);
            }
        }
    }

    private void releaseCachedItem(CachedItem cachedItem) {
        try {
            mCachedItemPool.release(cachedItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cacheItemBounds(View view, FlowDragLayoutManager helper, boolean newLine) {
        CachedItem cachedItem = this.obtainCachedItem(helper);
        cachedItem.setFromStart(newLine);
        // The bounds come from the view's current decorated position including margins, in the
        // same coordinates restoreCached lays out with.
        helper.getDecoratedBoundsWithMargins(view, cachedItem.bounds);
        cache.put(helper.getPosition(view), cachedItem);
    }

    @Override
    public void layoutItems(List<View> views, RecyclerView.Recycler recycler, FlowDragLayoutManager helper, boolean lastItem) {
        switch (helper.getLayoutState().alignment) {
            case 0:
                layoutSpaceBetween(views, helper, lastItem, recycler);
                break;
            case 1:
                layoutStartAligned(views, helper, recycler);
                break;
            case 2:
                layoutEndAligned(views, helper, recycler);
                break;
            case 3:
                layoutCentered(views, helper, recycler);
                break;
        }

        // This condition reduces to forceLayout || !cacheOnly, so the offset advances only when
        // views were actually placed. The list must not be empty here.
        if (helper.getLayoutState().forceLayout || !helper.getLayoutState().forceLayout && !helper.getLayoutState().cacheOnly) {
            View lastView = views.get(views.size() - 1);
            helper.getLayoutState().offset = helper.getItemBottom(lastView);
        }

        // The recycler's view cache grows to the widest row seen so far and never shrinks.
        if (views.size() > this.mExistingViewCacheSize) {
            this.mExistingViewCacheSize = views.size();
            recycler.setViewCacheSize(this.mExistingViewCacheSize);
        }

        // The caller's list is emptied so it can collect the next row.
        views.clear();
    }

    @Override
    public void recycleOffscreen(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager helper) {
        if (helper.getChildCount() == 0) {
            return;
        }

        FlowDragLayoutManager.FlowLayoutState layoutState = helper.getLayoutState();
        if (layoutState.scrollOffset < 0) {
            return;
        }

        int prevLineTop = Integer.MAX_VALUE;
        // When moving in direction -1, children are scanned from the bottom. The scan stops at the
        // first child whose shifted top is still above the bottom padding edge.
        if (layoutState.direction == -1) {
            // recycle views past the bottom edge
            for (int i = helper.getChildCount() - 1; i >= 0; i--) {
                View view = helper.getChildAt(i);
                if (helper.getItemTop(view) + layoutState.scrollOffset < helper.getHeight() - helper.getPaddingBottom()) {
                    break;
                }

                viewsToRemove.add(view);
            }
        } else if (layoutState.direction == 1){
            // recycle views past the top edge, caching their bounds
            for (int i = 0; i < helper.getChildCount(); i++) {
                View view = helper.getChildAt(i);
                // When moving in direction 1, children are scanned from the top. The scan stops at
                // the first child whose shifted bottom is still below the top padding.
                if (helper.getItemBottom(view) - layoutState.scrollOffset > helper.getPaddingTop()) {
                    break;
                }

                int lineTop = helper.getItemTop(view);
                // Children are in row order, so a change of top marks the first view of a new row.
                // For example, tops 0, 0, 40 give fromStart true, false, true.
                if (lineTop != prevLineTop) {
                    cacheItemBounds(view, helper, true);
                    prevLineTop = lineTop;
                } else {
                    cacheItemBounds(view, helper, false);
                }

                viewsToRemove.add(view);
            }
        }

        // Views are removed only after the scan, so child indices do not shift while it runs.
        for (View view : viewsToRemove) {
            helper.removeAndRecycleView(view, recycler);
        }

        viewsToRemove.clear();
    }

    @Override
    public void clearCache() {
        for (int i = 0; i < cache.size(); i++) {
            CachedItem cachedItem = cache.valueAt(i);
            if (cachedItem != null) {
                releaseCachedItem(cachedItem);
            }
        }

        cache.clear();
    }

    @Override
    public void restoreCached(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager helper) {
        FlowDragLayoutManager.FlowLayoutState layoutState = helper.getLayoutState();

        // Positions are walked downward from the state's position, and each one needs a cache
        // entry. The walk stops once the offset, shifted by scrollOffset, reaches the top padding.
        for (int i = layoutState.position; i >= 0; i--) {
            CachedItem cachedItem = cache.get(i);
            Rect bounds = cachedItem.bounds;
            int cachedHeight = bounds.bottom - bounds.top;
            if (layoutState.offset + layoutState.scrollOffset <= helper.getPaddingTop()) {
                return;
            }

            View view = recycler.getViewForPosition(i);
            // Inserting at index 0 keeps the children ordered top to bottom, because higher
            // positions were added first.
            helper.addView(view, 0);

            helper.measureChildWithMargins(view, 0, 0);

            // The horizontal bounds come from the cache; vertically the view is placed with its
            // bottom at the current offset and keeps its cached height.
            helper.layoutDecoratedWithMargins(view, bounds.left, layoutState.offset - cachedHeight, bounds.right, layoutState.offset);
            // A row is visited right to left, so its items share one bottom until the row's first
            // item is reached, and only then does the offset rise by that height. For example,
            // positions 6 and 5 both sit at offset 200, and after 5 (fromStart) the offset becomes
            // 200 − 40 = 160.
            if (cachedItem.fromStart) {
                layoutState.offset -= cachedHeight;
            }

            releaseCachedItem(cachedItem);
            cache.remove(i);
        }
    }

    /**
     * Holds a view's bounds at caching time, and whether that view was the first in its row.
     */
    private static final class CachedItem {
        Rect bounds = new Rect();
        boolean fromStart;

        void setFromStart(boolean fromStart) {
            this.fromStart = fromStart;
        }
    }
}
