package com.solnovik.exampletest.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list to one page at a time: however hard the fling, it moves at most one page on from
 * the page that was showing.
 */
public class SinglePagerSnapHelper extends PagerSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        View current = findSnapView(layoutManager);
        if (target == RecyclerView.NO_POSITION || current == null) {
            return target;
        }
        int currentPosition = layoutManager.getPosition(current);
        if (target > currentPosition + 1) {
            return currentPosition + 1;
        }
        if (target < currentPosition - 1) {
            return currentPosition - 1;
        }
        return target;
    }
}
