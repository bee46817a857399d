/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/**
 * A point with float coordinates, taken from a small pool with {@link #getInstance(float, float)} and given back
 * with {@link #recycleInstance(MPPointF)}.
 */
public class MPPointF {
    private static final int POOL_LIMIT = 32;
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        MPPointF point;
        synchronized (POOL) {
            point = POOL.poll();
        }
        if (point == null) {
            point = new MPPointF();
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointF instance) {
        if (instance == null) {
            return;
        }
        synchronized (POOL) {
            if (POOL.size() < POOL_LIMIT && !POOL.contains(instance)) {
                POOL.push(instance);
            }
        }
    }
}
