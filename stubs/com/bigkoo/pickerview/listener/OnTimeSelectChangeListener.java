/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Told the date on the wheels each time the user changes one of them.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
