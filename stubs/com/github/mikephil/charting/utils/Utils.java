/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Measuring, converting and placing helpers of the charts.
 */
public abstract class Utils {
    private static final Rect TEXT_BOUNDS = new Rect();
    private static final Paint.FontMetrics FONT_METRICS = new Paint.FontMetrics();

    /** Density-independent pixels to pixels, with the system's display metrics. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        synchronized (TEXT_BOUNDS) {
            TEXT_BOUNDS.set(0, 0, 0, 0);
            paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
            return TEXT_BOUNDS.height();
        }
    }

    public static FSize calcTextSize(Paint paint, String text) {
        synchronized (TEXT_BOUNDS) {
            TEXT_BOUNDS.set(0, 0, 0, 0);
            paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
            return FSize.getInstance(TEXT_BOUNDS.width(), TEXT_BOUNDS.height());
        }
    }

    /** The point at distance dist from center, at angle degrees (0 = right, clockwise), into outputPoint. */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        double radians = Math.toRadians(angle);
        outputPoint.x = (float) (center.x + dist * Math.cos(radians));
        outputPoint.y = (float) (center.y + dist * Math.sin(radians));
    }

    /** The bounding box of a width by height rectangle turned by degrees. */
    public static FSize getSizeOfRotatedRectangleByDegrees(float rectangleWidth, float rectangleHeight,
                                                          float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        return FSize.getInstance(rectangleWidth * cos + rectangleHeight * sin,
                rectangleWidth * sin + rectangleHeight * cos);
    }

    /**
     * Draws text so that the point (x, y) falls at anchor (fractions of its width and line height, 0.5/0.5 being the
     * middle), turned by angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        synchronized (TEXT_BOUNDS) {
            float lineHeight = paint.getFontMetrics(FONT_METRICS);
            paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
            float drawOffsetX = -TEXT_BOUNDS.left;
            float drawOffsetY = -FONT_METRICS.ascent;
            Paint.Align originalAlign = paint.getTextAlign();
            paint.setTextAlign(Paint.Align.LEFT);
            if (angleDegrees != 0f) {
                drawOffsetX -= TEXT_BOUNDS.width() * 0.5f;
                drawOffsetY -= lineHeight * 0.5f;
                float translateX = x;
                float translateY = y;
                if (anchor.x != 0.5f || anchor.y != 0.5f) {
                    FSize rotated = getSizeOfRotatedRectangleByDegrees(TEXT_BOUNDS.width(), lineHeight, angleDegrees);
                    translateX -= rotated.width * (anchor.x - 0.5f);
                    translateY -= rotated.height * (anchor.y - 0.5f);
                    FSize.recycleInstance(rotated);
                }
                c.save();
                c.translate(translateX, translateY);
                c.rotate(angleDegrees);
                c.drawText(text, drawOffsetX, drawOffsetY, paint);
                c.restore();
            } else {
                if (anchor.x != 0f || anchor.y != 0f) {
                    drawOffsetX -= TEXT_BOUNDS.width() * anchor.x;
                    drawOffsetY -= lineHeight * anchor.y;
                }
                c.drawText(text, drawOffsetX + x, drawOffsetY + y, paint);
            }
            paint.setTextAlign(originalAlign);
        }
    }

    /** A "nice" number (1, 2, 2.5, 5 or 10 times a power of ten) close to value, for axis steps. */
    public static float roundToNextSignificant(double value) {
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0.0) {
            return 0f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(Math.abs(value))));
        double normalized = Math.abs(value) / magnitude;
        double nice;
        if (normalized <= 1) {
            nice = 1;
        } else if (normalized <= 2) {
            nice = 2;
        } else if (normalized <= 2.5) {
            nice = 2.5;
        } else if (normalized <= 5) {
            nice = 5;
        } else {
            nice = 10;
        }
        return (float) (Math.signum(value) * nice * magnitude);
    }

    /** How many decimals a step of this size needs. */
    public static int getDecimals(float number) {
        float i = roundToNextSignificant(number);
        if (Float.isInfinite(i) || i == 0f) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(i)) + 2;
    }
}
