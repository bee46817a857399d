/*
 * Snaps a PagerGridLayoutManager list to page starts using the manager's page helpers. When a drag
 * ends, findSnapView picks an attached child on the nearest page. calculateDistanceToFinalSnap
 * then returns the scroll from the current offset to that page's start on the scroll axis. On a
 * fling, findTargetSnapPosition picks the first position of the target page for the smooth
 * scroller.
 */
package com.solnovik.exampletest.widget.pagelayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Stops a PagerGridLayoutManager list on a page: a drag settles on the nearest page, a fling moves
 * one page on in its direction.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        // Any item on a page gives that page's start, so the chosen child need not be the first on
        // its page.
        int distance = manager.getDistanceToPage(manager.getPosition(targetView) / manager.getItemsOnPage());
        return manager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            // Takes the first attached child on the nearest page; with no attached children there
            // is nothing to snap to.
            if (manager.getPosition(child) / manager.getItemsOnPage() == manager.getNearestPage()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // The fling starts from the page at or before the offset. With pages of 1000 and offset
        // 1400 that is page 1: a positive velocity goes to page 2, while zero or a negative one
        // stays on page 1.
        int page = manager.getCurrentPage() + (velocity > 0 ? 1 : 0);
        // Capped at the last page and turned into that page's first position, e.g. page 2 at 6 per
        // page is position 12.
        return Math.min(page, manager.getPageCount() - 1) * manager.getItemsOnPage();
    }
}
