/*
 * Base for RecyclerView adapters that adds one settable MyClickListener typed by the item class
 * T1. Subclasses read it directly through the protected field and must check it for null.
 */
package com.solnovik.exampletest.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.widget.recycleview.MyClickListener;

/**
 * 本类是Adapter的基类
 **/

public abstract class BaseItemClickAdapter<T1, T2 extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T2> {
    protected MyClickListener<T1> listener;

    public void setClickListener(MyClickListener<T1> listener) {
        this.listener = listener;
    }
}
