package com.solnovik.lib_common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 三个参数的构造函数为水平间距和竖直间距一样宽
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount,spacing,spacing,includeEdge);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.includeEdge = includeEdge;
    }

    private int spanCount;
    private int horizontalSpacing;

    private int verticalSpacing;
    private boolean includeEdge;

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The column comes from position modulo spanCount, which assumes every item spans one
        // column.
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Example without includeEdge: spanCount 3, spacing 30 gives left/right 0/20, 10/10 and 20/0.
        // Each gap between columns is 30 and the outer edges get 0. With includeEdge the outer
        // edges also get the full spacing.
        if (includeEdge) {
            rect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            rect.right = (column + 1) * horizontalSpacing / spanCount;
        } else {
            rect.left = column * horizontalSpacing / spanCount; // column * ((1f / spanCount) * horizontalSpacing)
            rect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount; // horizontalSpacing - (column + 1) * ((1f / spanCount) * horizontalSpacing)
        }
        // With includeEdge only the first row gets top spacing. Every row gets bottom spacing, so
        // rows end up one spacing apart.
        if (includeEdge && position < spanCount) { // top edge
            rect.top = verticalSpacing;
        }
        rect.bottom = verticalSpacing; // item bottom
    }
}
