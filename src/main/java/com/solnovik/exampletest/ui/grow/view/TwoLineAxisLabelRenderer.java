package com.solnovik.exampletest.ui.grow.view;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;

import f.g.a.a.m.q_2;
import f.g.a.a.n.g_2;
import f.g.a.a.n.i_2;
import f.g.a.a.n.k_2;
import f.g.a.a.n.l_2;

/**
 * X-axis renderer that draws labels on two lines, the second line shifted right and down by one text size.
 */
public class TwoLineAxisLabelRenderer extends q_2{
    public TwoLineAxisLabelRenderer(l_2 viewPortHandler, XAxis xAxis, i_2 trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, g_2 anchor, float angleDegrees) {
        // The label must contain at least one "\n", otherwise arr[1] throws; any lines after the
        // second are not drawn.
        String[] arr = formattedLabel.split("\n");
        k_2.n(c, arr[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
        y += this.mAxisLabelPaint.getTextSize();
        // With text size 30 the second line starts 30 px right of and 30 px below the first.
        k_2.n(c, arr[1], x+ this.mAxisLabelPaint.getTextSize(), y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
