package com.solnovik.exampletest.widget.screen.util;

import android.app.Activity;
import android.content.Context;

/**
 * Screen measures for the live-course popup (ui/dialog/LiveCoursePopupWindow): the screen's width, dp in pixels, and
 * the navigation bar's height (0 where the system names none).
 */
public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
