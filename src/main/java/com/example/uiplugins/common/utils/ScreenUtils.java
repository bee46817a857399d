package com.example.uiplugins.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion helpers.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Rounds to the nearest pixel: 18 dp at density 3 gives 54 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
