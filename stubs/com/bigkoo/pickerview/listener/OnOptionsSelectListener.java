/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the chosen index of each column when the user confirms an options picker.
 */
public interface OnOptionsSelectListener {
    /**
     * @param v the view the picker was shown from, or null
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
