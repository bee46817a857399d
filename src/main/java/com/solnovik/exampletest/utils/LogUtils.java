/*
 * Wraps android.util.Log behind one switch, ENABLED, so every method here writes nothing while it
 * stays false. Untagged methods use the separator line as the tag, and tagged ones append it to
 * the given tag, so the tag "BitmapUtils" is logged as "BitmapUtils==============". The
 * short-named methods such as d, dTag, debug, log, print, info and e only forward to the debug,
 * info or error methods and add no behaviour of their own.
 */
package com.solnovik.exampletest.utils;

import android.util.Log;

/**
 * Provides common logging methods.
 */
public class LogUtils {

    /**
     * A compile-time constant; while it is false none of the guarded Log calls run, and setting it
     * to true turns all logging on at once.
     */
    private static final boolean ENABLED = false;
    
    /**
     * Used alone as the tag for untagged calls and as a suffix for tagged ones.
     */
    private static final String SEPARATOR = "==============";
    
    /**
     * Private, so the class is used only through its static methods.
     */
    private LogUtils() {
    }

    public static void logVerbose(String message) {
        if (ENABLED) {
            Log.v(SEPARATOR, message);
        }
    }

    public static void logVerboseTagged(String tag, String message) {
        if (ENABLED) {
            Log.v(tag + SEPARATOR, message);
        }
    }

    public static void logDebug(String message) {
        if (ENABLED) {
            Log.d(SEPARATOR, message);
        }
    }

    public static void logDebugTagged(String tag, String message) {
        if (ENABLED) {
            Log.d(tag + SEPARATOR, message);
        }
    }

    public static void logInfo(String message) {
        if (ENABLED) {
            Log.i(SEPARATOR, message);
        }
    }

    public static void logInfoTagged(String tag, String message) {
        if (ENABLED) {
            Log.i(tag + SEPARATOR, message);
        }
    }

    public static void logWarn(String message) {
        if (ENABLED) {
            Log.w(SEPARATOR, message);
        }
    }

    public static void logWarnTagged(String tag, String message) {
        if (ENABLED) {
            Log.w(tag + SEPARATOR, message);
        }
    }

    /**
     * This and the aliases down to print only route to the debug-level methods.
     */
    public static void d(String tag, String message) {
        logDebugTagged(tag, message);
    }

    public static void dTag(String tag, String message) {
        logDebugTagged(tag, message);
    }

    public static void debug(String tag, String message) {
        logDebugTagged(tag, message);
    }

    public static void logdNoStack(String tag, String message) {
        logDebugTagged(tag, message);
    }

    public static void log(String message) {
        logDebug(message);
    }

    public static void log(String tag, String message) {
        logDebugTagged(tag, message);
    }

    public static void logWithTag(String tag, String message) {
        logDebugTagged(tag, message);
    }

    public static void print(String message) {
        logDebug(message);
    }

    public static void info(String tag, String message) {
        logInfoTagged(tag, message);
    }

    /**
     * Routes to the untagged error method.
     */
    public static void e(String message) {
        error(message);
    }

    public static void error(String message) {
        if (ENABLED) {
            Log.e(SEPARATOR, message);
        }
    }

    public static void error(String tag, String message) {
        if (ENABLED) {
            Log.e(tag + SEPARATOR, message);
        }
    }
}
