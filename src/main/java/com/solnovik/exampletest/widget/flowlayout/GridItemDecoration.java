/*
 * Gives each cell of a GridLayoutManager grid gaps by splitting spacing between the cell's left
 * and right sides according to its column. The split makes neighbouring cells' shares add up to
 * one spacing, and includeEdge chooses whether the outer border also gets spacing.
 */
package com.solnovik.exampletest.widget.flowlayout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge = true;
    protected int spacing;

    public GridItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public GridItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast has no check, so the RecyclerView must use a GridLayoutManager.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildLayoutPosition(view); //该child在所有item中的position
        int column = position % spanCount; //所在的列，从0开始
        if (includeEdge) {

            // With spacing 30 and 3 columns, column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, and column 2 gets 10 and 30, so every inner gap is 10+20=30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the same numbers give 0/20, 10/10 and 20/0, so the outer sides are 0
            // and the inner gaps are still 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
