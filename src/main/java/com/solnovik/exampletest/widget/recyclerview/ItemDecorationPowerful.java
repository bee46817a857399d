/*
 * Sets the spacing RecyclerView gives each item and, for lists, paints it. getItemOffsets
 * subtracts the header count from an item's adapter position to get an index. Each non-header item
 * then gets a gap on its trailing side, and leading or outer gaps too when includeEdge is set;
 * grids share the gap out across their columns. onDraw runs before the items are drawn and fills
 * the gap after each non-header child with the paint built from the constructor's colour. Grids
 * and colour 0 are never painted.
 */
package com.solnovik.exampletest.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a list, optionally painted in a colour (0 leaves them clear).
 * orientation is {@link #HORIZONTAL}, {@link #VERTICAL} or {@link #GRID}. The first headerCount
 * items get no gap. With includeEdge the list also gets a gap before its first item and after its
 * last one (for a grid: around its outer edge).
 */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    private final int orientation;
    private final int size;
    private final int headerCount;
    private final boolean includeEdge;
    /**
     * Null when the colour is 0; onDraw checks it before drawing anything.
     */
    private final Paint paint;

    public ItemDecorationPowerful(int orientation, int size) {
        this(orientation, 0, size, 0, false);
    }

    public ItemDecorationPowerful(int orientation, int color, int size) {
        this(orientation, color, size, 0, false);
    }

    public ItemDecorationPowerful(int orientation, int color, int size, int headerCount, boolean includeEdge) {
        this.orientation = orientation;
        this.size = size;
        this.headerCount = headerCount;
        this.includeEdge = includeEdge;
        if (color != 0) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        } else {
            paint = null;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // RecyclerView hands in a zeroed rect, so returning leaves no gap. getChildAdapterPosition
        // gives NO_POSITION (-1) for a view without an adapter position, which is below any header
        // count of zero or more, so such views get no offsets, like the headers.
        if (position < headerCount) {
            return;
        }
        int index = position - headerCount;
        int count = state.getItemCount() - headerCount;
        // last is measured against the non-header items: 2 headers and 12 items give count 10, so
        // index 9 (position 11) is last.
        boolean last = index == count - 1;
        if (orientation == GRID) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            // Any other layout manager is treated as a single column.
            int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
            int column = index % spanCount;
            if (includeEdge) {
                // Neighbouring gaps add up to size and every column loses the same width. With
                // size 30 and 3 spans, columns 0, 1 and 2 get left/right 30/10, 20/20 and 10/30,
                // so each inner gap is 10+20=30 and each cell loses 40. Multiplying before
                // dividing keeps the integer rounding small.
                outRect.left = size - column * size / spanCount;
                outRect.right = (column + 1) * size / spanCount;
                // Only the first row gets a top gap; the bottom gap on every row spaces the rows
                // and closes the last one.
                if (index < spanCount) {
                    outRect.top = size;
                }
                outRect.bottom = size;
            } else {
                // Without edges the outer columns lose nothing on their outer side. With size 30
                // and 3 spans, left/right are 0/20, 10/10 and 20/0, so each cell loses 20 and
                // inner gaps are 20+10=30.
                outRect.left = column * size / spanCount;
                outRect.right = size - (column + 1) * size / spanCount;
                // Rows after the first take the row gap as their top, so nothing sits above the
                // first row or below the last.
                if (index >= spanCount) {
                    outRect.top = size;
                }
            }
        } else if (orientation == HORIZONTAL) {
            if (index == 0 && includeEdge) {
                outRect.left = size;
            }
            // Without includeEdge the last item gets no trailing gap, so the list ends flush.
            if (!last || includeEdge) {
                outRect.right = size;
            }
        } else {
            if (index == 0 && includeEdge) {
                outRect.top = size;
            }
            if (!last || includeEdge) {
                outRect.bottom = size;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Grids and lists without a colour are never painted.
        if (paint == null || orientation == GRID) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < headerCount) {
                continue;
            }
            // Compared with the adapter's full count, so only the adapter's final item is skipped,
            // and only without includeEdge.
            boolean last = position == state.getItemCount() - 1;
            if (last && !includeEdge) {
                continue;
            }
            if (orientation == HORIZONTAL) {
                // The painted strip runs size pixels from the child's right edge, the space
                // getItemOffsets reserved there.
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
