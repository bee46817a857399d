/*
 * Draws a vertical divider on the trailing side of each RecyclerView item: right of the item in
 * left-to-right layouts, left of it in right-to-left. The divider is inset from the parent's top
 * and bottom by a SizeProvider. The superclass builder supplies the paint, pixel-size or drawable
 * provider that sets the divider's thickness. setItemOffsets reserves that thickness beside each
 * child, and getDividerBounds places the divider rectangle in that gap, shifted by the child's
 * current translation. Instances come only from Builder.build, which validates the builder first.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    private SizeProvider sizeProvider;

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
        this.sizeProvider = builder.sizeProvider;
    }

    /**
     * Thickness comes from the first provider that is set, checked in this order: paint stroke
     * width (truncated to int), then pixel size, then drawable intrinsic width. With none set it
     * throws.
     */
    private int getDividerSize(int position, RecyclerView parent) {
        if (this.paintProvider != null) {
            return (int)this.paintProvider.getPaint(position, parent).getStrokeWidth();
        } else if (this.pixelSizeProvider != null) {
            return this.pixelSizeProvider.getSize(position, parent);
        } else if (this.drawableProvider != null) {
            return this.drawableProvider.getDrawable(position, parent).getIntrinsicWidth();
        } else {
            throw new RuntimeException("failed to get size");
        }
    }

    @Override
    protected Rect getDividerBounds(int position, RecyclerView parent, View child) {
        // Top and bottom include translationY so the divider moves with an animating child.
        // Example: paddingTop 8, top inset 4, no translation gives top 12. Parent height 100,
        // paddingBottom 8, bottom inset 4 gives bottom 88.
        Rect bounds = new Rect(0, 0, 0, 0);
        int translationX = (int)ViewCompat.getTranslationX(child);
        int translationY = (int)ViewCompat.getTranslationY(child);
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
        bounds.top = parent.getPaddingTop() + this.sizeProvider.getTopSize(position, parent) + translationY;
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - this.sizeProvider.getBottomSize(position, parent) + translationY;
        int size = this.getDividerSize(position, parent);
        boolean rtl = this.isRtl(parent);
        // A drawable fills a rectangle one divider wide just past the child's margin. Example in
        // left-to-right: child right 200, rightMargin 10, size 4 gives left 210 and right 214.
        if (this.dividerType == DividerType.DRAWABLE) {
            if (rtl) {
                bounds.right = child.getLeft() - params.leftMargin + translationX;
                bounds.left = bounds.right - size;
            } else {
                bounds.left = child.getRight() + params.rightMargin + translationX;
                bounds.right = bounds.left + size;
            }
        } else {
            // A paint stroke gets a zero-width rectangle on its centre line, half the stroke width
            // past the margin. With size 4 this is x = 212, so the stroke covers 210 to 214.
            int offset = size / 2;
            if (rtl) {
                bounds.left = child.getLeft() - params.leftMargin - offset + translationX;
            } else {
                bounds.left = child.getRight() + params.rightMargin + offset + translationX;
            }

            bounds.right = bounds.left;
        }

        // With hideDivider, setItemOffsets reserves no gap, so the bounds move one divider width
        // back toward the child. In left-to-right, 210 becomes 206.
        if (this.hideDivider) {
            if (rtl) {
                bounds.left += size;
                bounds.right += size;
            } else {
                bounds.left -= size;
                bounds.right -= size;
            }
        }

        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Reserves the divider width on the trailing edge only: the left edge in right-to-left
        // layouts, otherwise the right. With hideDivider it reserves nothing.
        if (this.hideDivider) {
            outRect.set(0, 0, 0, 0);
        } else if (this.isRtl(parent)) {
            outRect.set(this.getDividerSize(position, parent), 0, 0, 0);
        } else {
            outRect.set(0, 0, this.getDividerSize(position, parent), 0);
        }

    }

    public static class Builder extends FlexibleDividerDecoration.Builder<VerticalDividerItemDecoration.Builder> {
        /**
         * The default has no insets, so the divider spans the parent's full height inside its
         * padding.
         */
        private SizeProvider sizeProvider = new SizeProvider() {
            @Override
            public int getTopSize(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getBottomSize(int position, RecyclerView parent) {
                return 0;
            }
        };


        public Builder(Context context) {
            super(context);
        }

        /**
         * Applies the same top and bottom insets to every position.
         */
        public VerticalDividerItemDecoration.Builder setSizePixels(final int topSize, final int bottomSize) {
            return this.setSizeProvider(new SizeProvider() {
                @Override
                public int getTopSize(int position, RecyclerView parent) {
                    return topSize;
                }

                @Override
                public int getBottomSize(int position, RecyclerView parent) {
                    return bottomSize;
                }
            });
        }

        public VerticalDividerItemDecoration.Builder setSizeProvider(SizeProvider sizeProvider) {
            this.sizeProvider = sizeProvider;
            return this;
        }

        public VerticalDividerItemDecoration.Builder setUniformSizeRes(@DimenRes int sizeRes) {
            return this.setSizeRes(sizeRes, sizeRes);
        }

        /**
         * Each dimension is converted to whole pixels through the superclass builder's resources
         * before it is stored as fixed insets.
         */
        public VerticalDividerItemDecoration.Builder setSizeRes(@DimenRes int topSizeRes, @DimenRes int bottomSizeRes) {
            return this.setSizePixels(resources.getDimensionPixelSize(topSizeRes), resources.getDimensionPixelSize(bottomSizeRes));
        }

        /**
         * The superclass check runs before construction. The decoration copies the size provider
         * that is current at this call.
         */
        public VerticalDividerItemDecoration build() {
            this.validate();
            return new VerticalDividerItemDecoration(this);
        }

        public VerticalDividerItemDecoration.Builder setUniformSizePixels(int size) {
            return this.setSizePixels(size, size);
        }
    }

    /**
     * Gives the per-position insets, in pixels, from the parent's padded top and bottom edges.
     */
    public interface SizeProvider {
        int getTopSize(int position, RecyclerView parent);

        int getBottomSize(int position, RecyclerView parent);
    }
}
