/*
 * setSpace converts a dp value to pixels once; setSpacing and setDividerHeight go through it, just
 * as the colour aliases go through setColor. getItemOffsets reserves a gap after every item except
 * the adapter's last, and onDraw fills exactly that strip for each visible child when both a
 * colour and a size are set. isHorizontal and isLast keep both passes agreeing on the side and the
 * items.
 */
package com.solnovik.exampletest.widget.flowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given size in dp between the items of a list, filled with the given colour (none
 * by default). The gap goes below each item of a vertical list and to the right of each item of a
 * horizontal one, except after the last item.
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int space;
    private int color;

    public SpaceItemDecoration2(Context context) {
        // Captured once, so setSpace always converts with the density read at construction.
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public SpaceItemDecoration2 setSpace(int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, plus 0.5 is 8.375, giving 8
        // px.
        this.space = (int) (dp * density + 0.5f);
        return this;
    }

    public SpaceItemDecoration2 setSpacing(int dp) {
        return setSpace(dp);
    }

    public SpaceItemDecoration2 setDividerHeight(int dp) {
        return setSpace(dp);
    }

    public SpaceItemDecoration2 setColor(int color) {
        this.color = color;
        paint.setColor(color);
        return this;
    }

    public SpaceItemDecoration2 setSpaceColor(int color) {
        return setColor(color);
    }

    public SpaceItemDecoration2 setDividerColor(int color) {
        return setColor(color);
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager is also a LinearLayoutManager, so a grid is judged here by its
        // orientation alone.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compared with the adapter's item count, so the gap is dropped only after the final item,
        // not after the last one on screen.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            return;
        }
        if (isHorizontal(parent)) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Colour 0 is fully transparent and a zero space leaves no strip, so in either case there
        // is nothing to paint.
        if (color == 0 || space == 0) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (horizontal) {
                // Draws the same strip getItemOffsets reserved: to the right of the child in
                // horizontal lists, below it otherwise.
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            } else {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            }
        }
    }
}
