/*
 * Base adapter for tag views that adds a LayoutInflater built from a Context, plus data updates
 * that announce themselves. addData appends and replaceData swaps the list, and each is followed
 * by notifyDataChanged.
 */
package com.solnovik.exampletest.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> extends TagDataHolder<T> {

    protected LayoutInflater inflater;

    public TagAdapter(Context context) {
        // Starts from an empty ArrayList, which addData can grow.
        this(context, new ArrayList<>());
    }

    public TagAdapter(Context context, List<T> items) {
        super(items);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Without a context there is no inflater; getView builds its views from its parent.
     */
    public TagAdapter(List<T> items) {
        super(items);
    }


    public void addData(List<T> items) {
        addItems(items);
        notifyDataChanged();
    }

    /**
     * Stores the given list itself, so later changes to that list show up in the adapter.
     */
    public void replaceData(List<T> items) {
        setData(items);
        notifyDataChanged();
    }


}
