/*
 * Stores a click listener and a change listener, both typed on the item type T1, for RecyclerView
 * adapters whose holders are T2. Subclasses read the protected fields to send their events.
 */
package com.solnovik.exampletest.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.widget.recyclerview.ItemChangeListener;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

public abstract class BaseItemClickAdapter<T1, T2 extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T2> {

    protected ItemClickListener<T1> itemClickListener;

    protected ItemChangeListener<T1> itemChangeListener;

    public void setItemClickListener(ItemClickListener<T1> listener) {
        this.itemClickListener = listener;
    }

    public void setItemChangeListener(ItemChangeListener<T1> listener) {
        this.itemChangeListener = listener;
    }

    /**
     * Only the click listener has a getter. The change listener is reachable only through its
     * protected field.
     */
    public ItemClickListener<T1> getItemClickListener() {
        return itemClickListener;
    }
}
