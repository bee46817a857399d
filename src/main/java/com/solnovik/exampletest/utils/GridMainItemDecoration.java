/*
 * Gives grid cells offsets so that columns share the spacing evenly and rows are separated. The
 * column comes from the adapter position alone, so the layout matches only where each item fills
 * one span. Only the first row gets no top offset.
 */
package com.solnovik.exampletest.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid: rowSpacing between rows, columnSpacing shared out between the columns, and
 * edgeSpacing on the left and right of the grid when includeEdge is set.
 */
public class GridMainItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;
    private final int edgeSpacing;
    private final boolean includeEdge;

    public GridMainItemDecoration(int spanCount, int rowSpacing, int columnSpacing, int edgeSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position (negative), so its rect is left
        // untouched.
        if (position < 0) {
            return;
        }
        // Each column takes a slice of columnSpacing so that adjacent cells add up to one full
        // gap. With 3 spans and 30 px, the left/right offsets are 0/20, 10/10 and 20/0, so every
        // inner gap is 20+10 or 10+20 = 30.
        int column = position % spanCount;
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        if (includeEdge) {
            if (column == 0) {
                outRect.left += edgeSpacing;
            }
            if (column == spanCount - 1) {
                outRect.right += edgeSpacing;
            }
        }
        // Positions 0 to spanCount-1 form the first row; they get no top offset, so rowSpacing
        // falls only between rows.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
