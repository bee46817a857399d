/*
 * Shows and hides the soft keyboard through InputMethodManager and guesses whether it is open. The
 * hide methods need the window token of a view attached to a window, taken from the given EditText
 * or from the activity's focused view. Some methods use the Context passed in, others the
 * application context from AppApplication.
 */
package com.solnovik.exampletest.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solnovik.exampletest.AppApplication;

public class KeyboardUtils {

    /**
     * Does nothing when the EditText is not attached to a window, because it then has no token.
     */
    public static void hideSoftInput(EditText editText, Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (editText.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Returns early when no view has focus or the focused view has no window.
     */
    public static void hideActivitySoftInput(Activity activity) {
        InputMethodManager manager = ((InputMethodManager) AppApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        View v = activity.getCurrentFocus();
        if (v == null) {
            return;
        }
        IBinder windowToken = v.getWindowToken();
        if (windowToken == null) {
            return;
        }
        manager.hideSoftInputFromWindow(windowToken, 0);
    }

    public static void hideSoftInputInApp(EditText editText) {
        InputMethodManager imm = (InputMethodManager) AppApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike hideSoftInput, this calls the manager even when the view has no window token.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * 是否正在显示输入法
     */
    public static boolean isKeyboardShowing(Activity activity) {
        // Treats the keyboard as open when the bottom of the visible frame is above two thirds of
        // the decor view's height. With a 2400-pixel decor view the line is at 1600, so a bottom
        // of 1400 gives true and a full-height 2400 gives false.
        int prop = activity.getWindow().getDecorView().getHeight() * 2 / 3;
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        if (prop > r.bottom) {
            return true;
        }
        return false;
    }

    public static void showSoftInput2(EditText editText, Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput returns false when the request was not accepted; the toggle then tries to
        // open the keyboard anyway.
        boolean requested = imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        //强制显示键盘
        if (!requested) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 获取焦点显示软键盘
     */
    public static void requestFocusAndShowKeyboard(final EditText editText) {
        // Enabling focus in touch mode lets requestFocus succeed while the device is in touch
        // mode; the show request then opens the keyboard for the focused field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
