/*
 * Sets RecyclerView item offsets for three layout kinds chosen by layoutType. getItemOffsets
 * dispatches to one of three methods: linear lists pad every item by spacing, and only the first
 * item on top. Grids built with horizontalSpace or verticalSpace go to applyGridOffsets, which
 * finds the last row or column from the item count. Other grids and staggered grids go to
 * applySpanOffsets, which splits spacing by column after skipping headerCount header positions.
 * spanCount is shared state that is refreshed from the layout manager right before each span-path
 * call.
 */
package com.solnovik.exampletest.widget.flowlayout;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Spacing decoration for linear, grid or staggered lists, chosen by layoutType. The spacing-based
 * constructors feed the linear and span paths; the horizontal/vertical form feeds the grid path.
 */
public class SpaceItemDecoration1 extends RecyclerView.ItemDecoration {
    public static final int TYPE_LINEAR = 0;
    public static final int TYPE_GRID = 1;
    public static final int TYPE_STAGGERED_GRID = 2;
    /**
     * Only the (horizontalSpace, verticalSpace, headerCount, layoutType) constructor sets this and
     * verticalSpace, and only applyGridOffsets reads them.
     */
    private int horizontalSpace;
    private int verticalSpace;
    private int headerCount;
    private int layoutType;
    private int spacing;
    /**
     * No constructor sets this; getItemOffsets copies it from the layout manager just before
     * applySpanOffsets divides by it.
     */
    private int spanCount;
    private boolean includeEdge;


    /**
     * Leaves spacing at 0 and includeEdge false; with TYPE_GRID, a nonzero space here selects
     * applyGridOffsets.
     */
    public SpaceItemDecoration1(int horizontalSpace, int verticalSpace, int headerCount, @LayoutType int layoutType) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.headerCount = headerCount;
        this.layoutType = layoutType;
    }


    /**
     * Delegates with no header positions.
     */
    public SpaceItemDecoration1(int spacing, boolean includeEdge, @LayoutType int layoutType) {
        this(spacing, 0, includeEdge, layoutType);
    }

    public SpaceItemDecoration1(int spacing, int headerCount, boolean includeEdge, @LayoutType int layoutType) {
        this.spacing = spacing;
        this.headerCount = headerCount;
        this.includeEdge = includeEdge;
        this.layoutType = layoutType;
    }

    public SpaceItemDecoration1(int spacing, int headerCount, @LayoutType int layoutType) {
        this(spacing, headerCount, true, layoutType);
    }

    /**
     * Defaults to no headers and to edge spacing on.
     */
    public SpaceItemDecoration1(int spacing, @LayoutType int layoutType) {
        this(spacing, 0, true, layoutType);
    }

    private void applyGridOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {


        GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();

        // This is the layout manager's item count, so header items are counted too; 7 items in 3
        // spans gives lastColumNum 1.
        int childCount = lm.getItemCount();
        int spanCount = lm.getSpanCount();
        int lastColumNum = childCount % spanCount; // 最后一行的item数

        int pos = parent.getChildAdapterPosition(child);


        if (lm.getOrientation() == OrientationHelper.VERTICAL) {

            // For the last-row test, 6 items in 3 spans gives lastColumNum 0, so positions above 2
            // (3, 4 and 5) match; 7 items gives lastColumNum 1, so only position 6 (above 5)
            // matches.
            if (lastColumNum == 0 && pos > childCount - lm.getSpanCount() - 1) {
                // 如果没有空位置，并且这个position大于最后一行的起始位置，那就是最后一行
                outRect.bottom = verticalSpace;
            } else if (lastColumNum != 0 && pos > childCount - lastColumNum - 1) {
                // 如果有空位置，并且这个position大于最后一行的起始位置，那就是最后一行
                outRect.bottom = verticalSpace;
            }


            int column = (pos + 1 - headerCount) % lm.getSpanCount();


            outRect.top = verticalSpace;
            // Each side gets horizontalSpace / 2, so with 20 two neighbours sit 10+10 apart; every
            // item also gets verticalSpace on top.
            outRect.left = horizontalSpace / 2;
            outRect.right = horizontalSpace / 2;
        } else {

            //在最后一列的item还要加上间隔
            if (lastColumNum == 0 && pos > childCount - lm.getSpanCount() - 1) {
                //如果没有空位置，并且这个position大于最后一列的起始位置，那就是最后一列
                outRect.right = horizontalSpace;
            } else if (lastColumNum != 0 && pos > childCount - lastColumNum - 1) {
                // 如果有空位置，并且这个position大于最后一列的起始位置，那就是最后一列
                outRect.right = horizontalSpace;
            }

            // In a horizontal grid the spans run top to bottom, so with 3 spans positions 2, 5 and
            // 8 end a column and get bottom space.
            if ((pos + 1) % lm.getSpanCount() == 0) {
                outRect.bottom = verticalSpace;
            }
            outRect.top = verticalSpace;
            // Left space on every item, plus right space only on the last column, separates
            // columns by horizontalSpace and closes the trailing edge.
            outRect.left = horizontalSpace;

        }
    }

    /**
     * Pads both sides and the bottom of each item by spacing, so with spacing 16 consecutive items
     * sit 16 apart and the list ends 16 past the last item.
     */
    private void applyLinearOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        // Add top margin only for the first item to avoid double space between items
        int position = parent.getChildLayoutPosition(child);
        if (position == 0) {
            // 第一个
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }

    private void applySpanOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);//该child在所有元素中的位置
        // Shifts the position so the first item after the headers is 0; with headerCount 1,
        // adapter position 4 becomes 3, which is column 0 of the second row.
        position -= headerCount;

        // Header positions get no offsets when headers exist.
        if (headerCount != 0 && position < 0) {
            return;
        }
        int column = position % spanCount; //所在的列，从0开始
        // With spacing 24 and 4 spans, the columns get left/right 24/6, 18/12, 12/18 and 6/24 with
        // edges, or 0/18, 6/12, 12/6 and 18/0 without, so every inner gap is 24.
        if (includeEdge) {

            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row after the headers gets top space, while every row gets bottom
            // space, so rows end up one spacing apart with spacing at both ends.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges, space goes above every row except the first, so nothing sits on the
            // top or bottom edge.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A layoutType outside the three constants falls to default and leaves outRect as it came
        // in.
        switch (layoutType) {
            case TYPE_LINEAR:
                applyLinearOffsets(outRect, view, parent, state);
                break;
            case TYPE_GRID:
                // Read on every call, so a span count changed on the layout manager is used; the
                // cast needs a GridLayoutManager.
                spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                // The (horizontalSpace, verticalSpace, headerCount, layoutType) form sets no
                // spacing; its two spaces go to the grid offsets.
                if (horizontalSpace != 0 || verticalSpace != 0) {
                    applyGridOffsets(outRect, view, parent, state);
                    break;
                }
                applySpanOffsets(outRect, view, parent, state);
                break;
            case TYPE_STAGGERED_GRID:
                // Same refresh for a StaggeredGridLayoutManager, whose span count then drives the
                // column split.
                spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
                applySpanOffsets(outRect, view, parent, state);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_LINEAR, TYPE_GRID, TYPE_STAGGERED_GRID})
    public @interface LayoutType {
        int type() default TYPE_LINEAR;
    }
}
