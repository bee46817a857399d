package com.solnovik.exampletest.widget.common.utils;

import android.content.Context;

/** dp in pixels for the task-mode popup (ui/dialog/TaskModelPopupWindow). */
public class DensityUtil {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
