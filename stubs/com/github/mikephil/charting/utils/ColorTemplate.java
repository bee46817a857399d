/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Colour palettes for data sets.
 */
public class ColorTemplate {

    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 236, 232), Color.rgb(150, 204, 208), Color.rgb(124, 176, 190),
            Color.rgb(98, 150, 170), Color.rgb(50, 104, 128)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(224, 86, 140), Color.rgb(250, 146, 30), Color.rgb(248, 232, 110),
            Color.rgb(100, 170, 130), Color.rgb(60, 186, 210)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(70, 94, 130), Color.rgb(150, 170, 130), Color.rgb(214, 186, 160),
            Color.rgb(190, 140, 140), Color.rgb(170, 60, 84)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 80), Color.rgb(250, 110, 10), Color.rgb(240, 196, 20),
            Color.rgb(110, 150, 40), Color.rgb(170, 100, 60)
    };
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 250, 150), Color.rgb(250, 240, 150), Color.rgb(250, 210, 150),
            Color.rgb(150, 230, 250), Color.rgb(250, 150, 160)
    };
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(52, 200, 120), Color.rgb(240, 190, 30), Color.rgb(230, 80, 64), Color.rgb(60, 150, 220)
    };

    /** The blue of the old Holo theme. */
    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
