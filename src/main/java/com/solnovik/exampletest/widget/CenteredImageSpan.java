/*
 * ImageSpan that draws its drawable centred vertically within the line, and reports font metrics
 * centred on the drawable's half height so the line leaves room for it.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    public CenteredImageSpan(Context context, Bitmap b,int verticalAlignment) {
        super(context, b,verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        try {
            Drawable b = getDrawable();
            canvas.save();

            int transY = 0;
            // Spare line height is split evenly above and below: with top 10, bottom 50 and a
            // drawable bottom of 20, dBounds is 20 and transY is 10 + 10 = 20.
            int dBounds = (bottom - top) - b.getBounds().bottom;
            transY = dBounds / 2 + top;

            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
        }

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        try {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();

            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                int fontHeight = pfm.bottom - pfm.top;
                int drHeight = rect.bottom - rect.top;

                // The span claims a quarter of the font height either side of the drawable's
                // middle. For a drawable of height 40 and a font of height 20, top is 15 and
                // bottom is 25. That gives ascent −25 and descent 15.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The width reported is bounds.right, which matches the drawn width only when the
            // bounds start at 0.
            return rect.right;
        } catch (Exception e) {
            // When the drawable or metrics cannot be read, a fixed width of 20 is reported.
            return 20;
        }
    }
}
