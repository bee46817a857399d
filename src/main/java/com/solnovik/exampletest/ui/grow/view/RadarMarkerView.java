/*
 * A chart marker that shows the highlighted entry's Y value as a whole-number percentage in a text
 * view, positioned centered above the touched point.
 */
package com.solnovik.exampletest.ui.grow.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.solnovik.exampletest.R;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class RadarMarkerView extends MarkerView {

    private final TextView contentView;
    private final DecimalFormat format;

    public RadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // The pattern has no decimal places, so a Y value of 42.6 is shown as "43 %".
        format = new DecimalFormat("##0");

        // The layout passed in must contain a view with id tvContent, since the typeface is set on
        // the result right away.
        contentView = findViewById(R.id.tvContent);
        contentView.setTypeface(Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf"));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The %% in the format string produces a literal percent sign after the formatted number.
        contentView.setText(String.format("%s %%", format.format(e.getY())));

        // The text is set before calling the base method so the marker is measured with its new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative offset of half the width centers the marker horizontally on the point, and
        // minus the height minus 10 px places its bottom edge 10 px above it.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
    }
}
