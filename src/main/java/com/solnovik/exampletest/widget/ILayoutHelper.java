package com.solnovik.exampletest.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Row layout strategy for FlowDragLayoutManager; every call receives the manager so it can recycle
 * and place views.
 */
public interface ILayoutHelper {
    //回收不可见的View
    void recycleUnvisibleViews(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager manager);
    //将要计算，
    void willCalculateUnVisibleViews();

    //排列每一行item
    void layoutARow(List<View> lineViews, RecyclerView.Recycler recycler,FlowDragLayoutManager
            layoutManager, boolean isReverse);

    //重新layout
    void layoutReverse(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager manager);
}
