package com.solnovik.exampletest.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * Display sizes for long pictures and the app's version name.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Scale that makes the picture at path fill the screen width. Reads only the picture's bounds;
     * 1 when its width can't be read.
     */
    public static float getImageScale(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) {
            return 1f;
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth * 1.0f / options.outWidth;
    }

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }
}
