/*
 * Places a drawable inside text so that it sits on the middle of the text line instead of the
 * baseline.
 */
package com.solnovik.exampletest.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * A drawable in the text, centred on the line.
 */
public class IconSpan extends ImageSpan {

    public IconSpan(Context context, @DrawableRes int resId) {
        super(context, resId);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect bounds = drawable.getBounds();
        // The line's metrics are replaced so that they span the drawable's height around the
        // text's middle. With ascent -28 and descent 8, the middle is -10, and a 40 px drawable
        // gives ascent -30 and descent 10.
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int fontHeight = font.descent - font.ascent;
            int center = font.ascent + fontHeight / 2;
            fm.ascent = center - bounds.height() / 2;
            fm.top = fm.ascent;
            fm.descent = center + bounds.height() / 2;
            fm.bottom = fm.descent;
        }
        // The width is the right edge of the bounds, which equals the width when the bounds start
        // at 0.
        return bounds.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centres the drawable between the line's top and bottom. For top 0, bottom 50 and a 40 px
        // drawable, it is drawn at 5.
        int transY = (top + bottom - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
