package com.solnovik.exampletest.widget.recyclerview;

/**
 * Told when an adapter's item changes in place (a choose flag, a quantity) or is removed.
 */
public interface ItemChangeListener<T> {

    void onItemChanged(T item);

    void onItemRemoved(T item);
}
