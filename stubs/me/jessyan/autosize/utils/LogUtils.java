/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize), 1.2.x API line: its log helper, under its tag. Not the
 * library itself (it is not served); written for this app from its calls.
 */
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    private LogUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
