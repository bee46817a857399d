/*
 * Strategy that FlowDragLayoutManager uses to place rows, recycle offscreen views, and restore or
 * drop cached bounds; CachingFlowLayoutHelper implements it.
 */
package com.solnovik.exampletest.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface FlowLayoutHelper {
    /**
     * views holds one row, and lastItem tells the implementation whether it is the final filled
     * line.
     */
    void layoutItems(List<View> views, RecyclerView.Recycler recycler, FlowDragLayoutManager helper, boolean lastItem);

    void recycleOffscreen(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager helper);

    void clearCache();

    void restoreCached(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager helper);
}
