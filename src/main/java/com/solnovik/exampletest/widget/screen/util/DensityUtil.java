package com.solnovik.exampletest.widget.screen.util;

import android.app.Activity;
import android.content.Context;

import com.solnovik.exampletest.utils.DensityUtils;

/**
 * Screen measures for the live-course popup (ui/dialog/LiveCoursePopupWindow): the screen's width, dp in pixels, and
 * the navigation bar's height (0 where the system names none).
 */
public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
