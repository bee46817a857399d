package com.solnovik.exampletest.widget.common.utils;

import android.content.Context;

import com.solnovik.exampletest.utils.DensityUtils;

/** dp in pixels for the task-mode popup (ui/dialog/TaskModelPopupWindow). */
public class DensityUtil {

    public static int dip2px(Context context, int dp) {
        return DensityUtils.dip2px(context, dp);
    }
}
