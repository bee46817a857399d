/*
 * Draws each X-axis label as exactly two lines, splitting on the newline and drawing the second
 * line one text size lower and one text size to the right of the first.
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
 * X-axis renderer that draws labels on two lines, the second line shifted right and down by one text size.
 */
public class TwoLineAxisLabelRenderer extends XAxisRenderer{
    public TwoLineAxisLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        String[] arr = formattedLabel.split("\n");
        // Every label must contain a newline, because arr[1] is read unconditionally; lines after
        // the second are not drawn.
        Utils.drawXAxisValue(c, arr[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
        y += this.mAxisLabelPaint.getTextSize();
        // With a text size of 24, the second line is drawn at (x + 24, y + 24) relative to the
        // first.
        Utils.drawXAxisValue(c, arr[1], x+ this.mAxisLabelPaint.getTextSize(), y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
