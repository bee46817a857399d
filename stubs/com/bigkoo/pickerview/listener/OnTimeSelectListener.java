/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the chosen date when the user confirms a time picker.
 */
public interface OnTimeSelectListener {
    /**
     * @param v the view the picker was shown from, or null
     */
    void onTimeSelect(Date date, View v);
}
