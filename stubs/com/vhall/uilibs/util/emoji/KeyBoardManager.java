/*
 * Stand-in for the Vhall live SDK (com.vhall.business / com.vhall.player, a vendor AAR that needs native libraries and
 * its own servers; not served) and its demo UI module (com.vhall.uilibs). Not the library itself: a small working
 * replacement with the members this app uses.
 */
package com.vhall.uilibs.util.emoji;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyBoardManager {

    /**
     * Hides the keyboard that the given view is typing into.
     */
    public static void closeKeyboard(View view, Context context) {
        hideInput(context, view);
    }

    /**
     * Hides the keyboard of the window the given view is in.
     */
    public static void hideInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
