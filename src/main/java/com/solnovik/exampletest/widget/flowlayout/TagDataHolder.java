/*
 * Holds the item list behind a tag layout, hands out items by position, and tells one registered
 * listener when the data or the selected positions change. Subclasses supply getView.
 * notifyDataChanged is the only path to the listener and does nothing until
 * setOnDataChangedListener has been called.
 */
package com.solnovik.exampletest.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagDataHolder<T> {
    @Deprecated
    private HashSet<Integer> selectedPositions;

    private List<T> data;
    private OnDataChangedListener listener;

    public TagDataHolder(List<T> items) {
        this.selectedPositions = new HashSet<>();
        // Keeps the caller's list itself; getCount reports a null list as 0, but addItems and
        // getItem need a list.
        data = items;
    }

    @Deprecated
    public TagDataHolder(T[] items) {
        this.selectedPositions = new HashSet<>();
        // Copies into an ArrayList because Arrays.asList gives a fixed-size list that addItems
        // could not grow.
        data = new ArrayList<>(Arrays.asList(items));
    }


    /**
     * Appends without notifying; TagAdapter.addData calls notifyDataChanged afterwards.
     */
    protected void addItems(List<T> items) {
        data.addAll(items);
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);


    @Deprecated
    HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void notifyDataChanged() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    @Deprecated
    public void setSelectedSet(Set<Integer> set) {
        // Replaces the whole selection, and a null set just clears it; the listener is told either
        // way.
        selectedPositions.clear();
        if (set != null) {
            selectedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    @Deprecated
    public void setSelectedIndices(int... indices) {
        // Collecting into a set drops repeated indices, so passing 1, 1 and 3 selects {1, 3}.
        Set<Integer> set = new HashSet<>();
        for (int i : indices) {
            set.add(i);
        }
        setSelectedSet(set);
    }

    protected void setData(List<T> items) {
        this.data = items;
    }

    /**
     * Holds a single listener: a new call replaces the previous one, and null stops notifications.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    interface OnDataChangedListener {
        void onDataChanged();
    }
}
