/*
 * Converts between RGB components and "#RRGGBB" hex strings, using Android's Color parser for the
 * hex-to-RGB direction.
 */
package com.solnovik.exampletest.utils;

import android.graphics.Color;

public class ColorUtil {
    /**
     * rgb转换十六进制颜色码
     */
    public static String rgbtwosixteen(int r, int g, int b) {
        return String.format("#%02X%02X%02X", r, g, b);
    }

    public static Integer[] sixteentworgb(String color) {
        int colorInt = Color.parseColor(color);
        Integer[] rgbArray = new Integer[3];
        // The masks drop the alpha byte, e.g. "#FF8000" yields 255, 128, 0.
        int r = (colorInt & 0xff0000) >> 16;
        int g = (colorInt & 0xff00) >> 8;
        int b = colorInt & 0xff;
        rgbArray[0] = r;
        rgbArray[1] = g;
        rgbArray[2] = b;
        return rgbArray;
    }
}
