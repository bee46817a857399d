/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/**
 * Turns chart values into pixels: values to the content size, then the touch matrix, then the content offset.
 */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix matrixValueToPx = new Matrix();
    private final Matrix matrixOffset = new Matrix();
    private final Matrix pixelToValue = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0 ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0 ? 1f : mViewPortHandler.contentHeight() / deltaY;
        matrixValueToPx.reset();
        matrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        matrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        matrixOffset.reset();
        if (!inverted) {
            matrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                    mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            matrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.contentTop());
            matrixOffset.postScale(1f, -1f);
        }
    }

    /** Turns x, y pairs of values into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        matrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        matrixOffset.mapPoints(pts);
    }

    /** Turns x, y pairs of pixels into values, in place. */
    public void pixelsToValue(float[] pixels) {
        pixelToValue.reset();
        matrixOffset.invert(pixelToValue);
        pixelToValue.mapPoints(pixels);
        mViewPortHandler.getMatrixTouch().invert(pixelToValue);
        pixelToValue.mapPoints(pixels);
        matrixValueToPx.invert(pixelToValue);
        pixelToValue.mapPoints(pixels);
    }
}
