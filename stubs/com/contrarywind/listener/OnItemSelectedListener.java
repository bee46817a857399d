/*
 * Stand-in for WheelView 4.1.x (com.contrarywind:wheelview), the wheel of Android-PickerView. Not the
 * library itself: a small working replacement with the members this app uses.
 */
package com.contrarywind.listener;

/**
 * Told the index of the item a wheel settles on after the user scrolls it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
