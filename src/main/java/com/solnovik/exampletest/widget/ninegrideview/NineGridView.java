/*
 * Shows at most nine thumbnails in a grid of square cells, three columns wide, each loaded with
 * Glide. setAdapter rebuilds the ImageViews from the adapter's list and routes each view's tap
 * back to adapter.onImageItemClick with its index. onMeasure works out one cellSize from the
 * available width and the picture count, and sizes the height to the rows used. onLayout then
 * places each cell by its row and column using that same stored cellSize, so measure must run
 * before layout.
 */
package com.solnovik.exampletest.widget.ninegrideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.widget.ninegrideview.adapter.NineGridClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in square cells, three to a row (a single picture takes two thirds of the width); a tapped
 * picture is reported through the adapter.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    private final List<ImageView> imageViews = new ArrayList<>();
    private int gridSpacing;
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default gap is 3dp turned into pixels with the screen density.
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setGridSpacing(int spacing) {
        gridSpacing = spacing;
        requestLayout();
    }

    public void setAdapter(NineGridClickAdapter adapter) {
        removeAllViews();
        // Removing the views and clearing the list together keeps imageViews and the children in
        // step.
        imageViews.clear();
        List<ImageInfo> images = adapter.getImageInfo();
        // Pictures past the ninth in the adapter's list are not shown.
        for (int i = 0; i < Math.min(MAX_COUNT, images.size()); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> adapter.onImageItemClick(position));
            Glide.with(getContext()).load(images.get(i).getThumbnailUrl()).into(imageView);
            imageViews.add(imageView);
            addView(imageView);
        }
        // With no pictures the grid takes no space at all.
        setVisibility(imageViews.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * The view of the picture at the given index, or null past the last one.
     */
    public ImageView getImageView(int position) {
        return position < imageViews.size() ? imageViews.get(position) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = imageViews.size();
        // With a width of 300 and spacing 6, cells are (300 - 12) / 3 = 96; a single picture
        // instead gets 300 * 2 / 3 = 200.
        cellSize = count == 1 ? width * 2 / 3 : (width - gridSpacing * (COLUMNS - 1)) / COLUMNS;
        // Rounds up, e.g. 4 pictures need 2 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        // Four pictures at cell 96 and spacing 6 need 2 * 96 + 6 = 198 pixels; no pictures need no
        // height apart from padding.
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * gridSpacing;
        for (ImageView imageView : imageViews) {
            imageView.measure(MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY));
        }
        // The width is taken as offered whatever the measure mode, while the height comes from the
        // rows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < imageViews.size(); i++) {
            // Picture 4 lies in column 1 and row 1, so it sits one cell and one gap in from both
            // the left and the top padding.
            int left = getPaddingLeft() + (i % COLUMNS) * (cellSize + gridSpacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cellSize + gridSpacing);
            imageViews.get(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
