/*
 * Throttles clicks per View by keeping the last accepted click time in a view tag, so each view
 * has its own window.
 */
package com.solnovik.exampletest.click;

import android.view.View;

import com.solnovik.exampletest.R;

public class ClickUtils {
    private static int viewTagKey = R.id.view_single_click;

    //距上次点击超过 clickIntervals 毫秒 才触发
    public static boolean isClickAllowed(View view, long clickIntervals) {
        if (view == null) {
            return false;
        }

        long lastClick = view.getTag(viewTagKey) == null ? 0 : ((Long) view.getTag(viewTagKey));
        long nextClick = System.currentTimeMillis();
        // Strict test: with 2000 ms, a click exactly 2000 ms later is refused, and a refusal keeps
        // the stored time.
        if ((nextClick - lastClick) > clickIntervals) {
            view.setTag(viewTagKey, nextClick);
            return true;

        } else {
            return false;
        }
    }



}
