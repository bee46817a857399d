/*
 * Callback pair for an item tap and a long press, each passed the item.
 */
package com.solnovik.exampletest.widget.recycleview;

public interface MyClickListener<T> {
    void onMyItemClick(T t);

    void onMyItemLongClick(T t);
}
