package com.solnovik.exampletest.widget.recyclerview;

/**
 * Told which item of a list was clicked or long-clicked.
 */
public interface ItemClickListener<T> {

    void onItemClick(T item);

    void onItemLongClick(T item);
}
