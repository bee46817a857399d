package com.solnovik.exampletest.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Line chart data sets in the app's plain style.
 */
public class ChartUtils {

    /**
     * A line through the entries in lineColor, with its points and values in pointColor, filled below when filled.
     */
    public static LineDataSet createLineDataSet(List<Entry> entries, String label, int lineColor, int pointColor, boolean filled) {
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(lineColor);
        set.setCircleColor(pointColor);
        set.setValueTextColor(pointColor);
        set.setDrawFilled(filled);
        return set;
    }
}
