package com.solnovik.exampletest.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Pixel sizes from dp, the screen width, short toasts and video thumbnails for the older screens.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dipToPxInt(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void show(String message) {
        ToastUtils.showShortToast(message);
    }

    public static void showToast(String message) {
        ToastUtils.showShortToast(message);
    }

    public static void showSuccessToast(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * First frame of the video at url, width x height; null when it can't be read.
     */
    public static Bitmap loadVideoThumbnail(String url, int width, int height) {
        return MediaViewUtils.getVideoFrame(url, width, height);
    }
}
