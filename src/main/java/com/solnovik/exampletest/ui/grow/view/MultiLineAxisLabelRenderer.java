package com.solnovik.exampletest.ui.grow.view;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;

import f.g.a.a.m.q_2;
import f.g.a.a.n.g_2;
import f.g.a.a.n.i_2;
import f.g.a.a.n.k_2;
import f.g.a.a.n.l_2;

/**
 * 自定义多行行数
 */
public class MultiLineAxisLabelRenderer extends q_2{
    public MultiLineAxisLabelRenderer(l_2 viewPortHandler, XAxis xAxis, i_2 trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, g_2 anchor, float angleDegrees) {
        float lines;
        // split drops trailing empty lines; a label without "\n" is drawn as one line.
        String[] arr = formattedLabel.split("\n");
        for (int i = 0; i < arr.length; i++){
            // Line i is drawn i text sizes below y: with size 30 the lines sit at y, y + 30 and y
            // + 60.
            lines = i * this.mAxisLabelPaint.getTextSize();
            k_2.n(c, arr[i], x, y + lines, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
