/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, package com.github.mikephil.charting): not
 * the library itself, a small working replacement with the members that the app calls. The charts keep their data
 * sets, axes and formatters and draw them plainly on a Canvas.
 */
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/**
 * A width and a height, taken from a small pool with {@link #getInstance(float, float)} and given back with
 * {@link #recycleInstance(FSize)}.
 */
public final class FSize {
    private static final int POOL_LIMIT = 32;
    private static final ArrayDeque<FSize> POOL = new ArrayDeque<>();

    public float width;
    public float height;

    public FSize() {
    }

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FSize getInstance(float width, float height) {
        FSize size;
        synchronized (POOL) {
            size = POOL.poll();
        }
        if (size == null) {
            size = new FSize();
        }
        size.width = width;
        size.height = height;
        return size;
    }

    public static void recycleInstance(FSize instance) {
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
