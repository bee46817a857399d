/*
 * Draws each X-axis label as a vertical stack of lines by splitting it on newline characters and
 * handing each line to the library's single-line drawing routine, with every line below the
 * previous one.
 */
package com.solnovik.exampletest.ui.grow.view;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 自定义多行行数
 */
public class MultiLineAxisLabelRenderer extends XAxisRenderer{
    /**
     * Adds no state of its own; everything is passed straight to the base X-axis renderer.
     */
    public MultiLineAxisLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        float lines;
        // A label without a newline gives a one-element array and is drawn once, exactly as the
        // base renderer would draw it.
        String[] arr = formattedLabel.split("\n");
        for (int i = 0; i < arr.length; i++){
            // Line i is offset by i times the paint's text size, so with a text size of 24 the
            // third line (i = 2) is drawn at y + 48.
            lines = i * this.mAxisLabelPaint.getTextSize();
            Utils.drawXAxisValue(c, arr[i], x, y + lines, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
