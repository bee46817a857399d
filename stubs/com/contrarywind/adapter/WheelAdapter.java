/*
 * Stand-in for WheelView 4.1.x (com.contrarywind:wheelview), the wheel of Android-PickerView. Not the
 * library itself: a small working replacement with the members this app uses.
 */
package com.contrarywind.adapter;

/**
 * Supplies the items of a {@link com.contrarywind.view.WheelView}.
 */
public interface WheelAdapter<T> {

    /**
     * @return the number of items
     */
    int getItemsCount();

    /**
     * @return the item at index
     */
    T getItem(int index);

    /**
     * @return the index of o, or -1
     */
    int indexOf(T o);
}
