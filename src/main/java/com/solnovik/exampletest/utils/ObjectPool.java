/*
 * Holds released objects in a fixed-size array used as a stack, so acquire returns the most
 * recently released item first. topIndex is the top filled slot and is -1 when the pool is empty.
 * acquire returns null when the pool is empty, and release returns false when it is full. The
 * default capacity is 8.
 */
package com.solnovik.exampletest.utils;

import java.lang.reflect.Array;

public class ObjectPool<T> {

    protected int poolSize;
    protected T[] items;
    protected int topIndex = -1;

    @SuppressWarnings("unchecked")
    public ObjectPool(Class<T> cls) {
        this(cls, 8);
    }

    @SuppressWarnings("unchecked")
    public ObjectPool(Class<T> cls, int size) {
        this.poolSize = size;
        items = (T[]) Array.newInstance(cls, size);
    }

    /**
     * Not synchronized, unlike acquire and release.
     */
    public void clear() {
        for (int i = 0; i < items.length; i++) {
            items[i] = null;
        }
        topIndex = -1;
    }

    public synchronized T acquire() {

        if (topIndex != -1 && topIndex <= items.length) {

            T item = items[topIndex];

            items[topIndex] = null;

            topIndex--;

            return item;
        } else {
            return null;
        }
    }

    public synchronized boolean release(T item) {

        if (topIndex != -1 && topIndex >= items.length - 1) {
            return false;
        }

        topIndex++;

        items[topIndex] = item;

        return true;

    }
}
