/*
 * Reads the application context's display metrics on each call; no value is cached, and both
 * getters share that one lookup.
 */
package com.solnovik.exampletest.ui.preparework.util;

import android.util.DisplayMetrics;

import com.solnovik.exampletest.AppApplication;

/**
 * The screen's size in pixels.
 */
public class ScreenSize {

    /**
     * Only static getters; never instantiated.
     */
    private ScreenSize() {
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return AppApplication.getContext().getResources().getDisplayMetrics();
    }
}
