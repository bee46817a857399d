/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, package com.luck.picture.lib): not the
 * library itself, a small working replacement with the members that the app calls.
 */
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public final class DoubleUtils {
    /** Two clicks closer together than this count as one. */
    private static final long TIME = 800;

    private static long lastClickTime;

    private DoubleUtils() {
    }

    /**
     * True when this click follows the previous one within {@value #TIME} ms (the caller then ignores it).
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
