/*
 * Places adapter items in pages of rows x columns equal cells. Each page is the size of the
 * RecyclerView, and pages are laid end to end along the scroll axis. A single offset holds how far
 * the list has scrolled along that axis. fill draws every item from that offset, keeping only
 * cells that overlap the view. scrollBy moves and clamps the offset between 0 and the start of the
 * last page. The page helpers let PagerGridSnapHelper turn the offset into pages and distances.
 * computeScrollVectorForPosition gives smooth scrolls the direction toward a target page.
 */
package com.solnovik.exampletest.widget.pagelayout;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a list out in pages of rows x columns cells, each page the list's size; the pages follow
 * one another across (HORIZONTAL) or down (VERTICAL) and the list scrolls along them.
 * PagerGridSnapHelper stops a scroll at a page's edge.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    /**
     * Only HORIZONTAL lays pages across; every other value lays them down the page.
     */
    private final int orientation;
    /** How far the list is scrolled along its pages. */
    private int offset;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    int getItemsOnPage() {
        return rows * columns;
    }

    int getPageSize() {
        // A page spans the whole view along the scroll axis.
        return orientation == HORIZONTAL ? getWidth() : getHeight();
    }

    /** The page whose start is nearest to the scrolled position. */
    int getNearestPage() {
        // With pages 1000 pixels long and offset 1600 this gives round(1.6) = 2; before layout the
        // size is 0 and page 0 is used.
        return getPageSize() == 0 ? 0 : Math.round(offset / (float) getPageSize());
    }

    /** The page that starts at or before the scrolled position. */
    int getCurrentPage() {
        // With the same numbers this gives 1600 / 1000 = 1, the page partly scrolled past.
        return getPageSize() == 0 ? 0 : offset / getPageSize();
    }

    int getPageCount() {
        // Rounds up: 10 items at 2 x 3 = 6 per page take (10 + 5) / 6 = 2 pages.
        return (getItemCount() + getItemsOnPage() - 1) / getItemsOnPage();
    }

    /** The scroll that brings the start of the page to the list's start. */
    int getDistanceToPage(int page) {
        // Negative when the page lies behind the current offset, e.g. page 0 from offset 1600 is
        // -1600.
        return page * getPageSize() - offset;
    }

    private int getMaxOffset() {
        // With 2 pages of 1000 the largest offset is 1000; with no items the page count is 0 and
        // this stays at 0.
        return Math.max(0, (getPageCount() - 1) * getPageSize());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pulls the offset back when items were removed or the view shrank, so the view is not
        // left past the last page.
        offset = Math.min(offset, getMaxOffset());
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every child goes to scrap so views can be reused in the new positions.
        detachAndScrapAttachedViews(recycler);
        int cellWidth = getWidth() / columns;
        int cellHeight = getHeight() / rows;
        for (int position = 0; position < getItemCount(); position++) {
            int page = position / getItemsOnPage();
            int left = (position % columns) * cellWidth;
            // For 2 rows by 3 columns, position 8 is on page 1, in column 8 % 3 = 2, and in row (8
            // % 6) / 3 = 0.
            int top = (position % getItemsOnPage() / columns) * cellHeight;
            if (orientation == HORIZONTAL) {
                left += page * getWidth() - offset;
            } else {
                top += page * getHeight() - offset;
            }
            // Cells wholly outside the view are not bound or added at all.
            if (left + cellWidth <= 0 || left >= getWidth() || top + cellHeight <= 0 || top >= getHeight()) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight);
        }
        // Views left in scrap were not reused this pass and are recycled; the list is copied
        // because recycling removes from it.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int distance, RecyclerView.Recycler recycler) {
        // The move is clamped between 0 and the start of the last page.
        int target = Math.max(0, Math.min(getMaxOffset(), offset + distance));
        int scrolled = target - offset;
        offset = target;
        fill(recycler);
        // Returning the distance actually moved lets RecyclerView tell when an edge stopped the
        // scroll.
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the page holding the position, e.g. position 8 at 6 per page lands
        // at 1 x page size.
        offset = Math.min(getMaxOffset(), position / getItemsOnPage() * getPageSize());
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The sign of the distance to the target's page gives the direction; it is 0 when the list
        // already sits at that page's start.
        int direction = Integer.signum(getDistanceToPage(targetPosition / getItemsOnPage()));
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }
}
