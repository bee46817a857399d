/*
 * Wraps android.util.Log so that nothing is written in release builds. The one-argument e and log
 * calls forward to the two-argument forms with the fixed tag.
 */
package com.solnovik.exampletest.utils;

import android.util.Log;

import com.solnovik.exampletest.BuildConfig;

/**
 * Log calls that write only in debug builds. The one-argument forms log under a fixed tag.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void e(String tag, String message) {
        // The same DEBUG test guards each method here, so a release build writes nothing.
        if (BuildConfig.DEBUG) {
            // String.valueOf makes a null message print as the text "null".
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void i(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void d(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void log(String message) {
        logWithTag(TAG, message);
    }

    public static void logWithTag(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
