/*
 * Stand-in for WheelView 4.1.x (com.contrarywind:wheelview), the wheel of Android-PickerView. Not the
 * library itself: a small working replacement with the members this app uses.
 */
package com.contrarywind.interfaces;

/**
 * An item that gives the text a wheel shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
