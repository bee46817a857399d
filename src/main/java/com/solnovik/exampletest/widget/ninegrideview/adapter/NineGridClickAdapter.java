/*
 * Holds a grid's picture list and a click listener, linking NineGridView to whoever handles taps.
 * The grid reads getImageInfo to build its cells and calls onImageItemClick with a tapped cell's
 * index. That call looks up the picture's large url and passes the index and url to the listener.
 */
package com.solnovik.exampletest.widget.ninegrideview.adapter;

import android.content.Context;

import com.solnovik.exampletest.widget.ninegrideview.ImageInfo;

import java.util.List;

/**
 * The pictures of a {@link com.solnovik.exampletest.widget.ninegrideview.NineGridView}, and who is told when one is
 * tapped.
 */
public class NineGridClickAdapter {

    /**
     * Receives the index in the list and that picture's large-version url.
     */
    public interface OnGridItemClickListener {
        /**
         * @param position the tapped picture's index
         * @param url      its large version
         */
        void onItemClick(int position, String url);
    }

    private final Context context;
    private final List<ImageInfo> imageInfo;
    private OnGridItemClickListener onGridItemClickListener;

    public NineGridClickAdapter(Context context, List<? extends ImageInfo> imageInfo) {
        this.context = context;
        // The cast lets a list of a subtype such as GridImageInfo be kept as a list of ImageInfo;
        // it is the caller's list, not a copy.
        this.imageInfo = (List<ImageInfo>) imageInfo;
    }

    public Context getContext() {
        return context;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
    }

    /**
     * Nothing happens when no listener is set; the index is the one NineGridView gave the tapped
     * cell.
     */
    public void onImageItemClick(int position) {
        if (onGridItemClickListener != null) {
            onGridItemClickListener.onItemClick(position, imageInfo.get(position).getBigImageUrl());
        }
    }
}
