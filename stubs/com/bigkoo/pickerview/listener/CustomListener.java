/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Handed the picker's own layout, once inflated, to find and wire its views.
 */
public interface CustomListener {
    void customLayout(View v);
}
