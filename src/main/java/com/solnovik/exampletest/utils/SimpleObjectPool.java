/*
 * A fixed-capacity stack of reusable objects guarded by the instance lock: put pushes onto the
 * next slot, get pops the top slot and clears it, and curPointer holds the index of the top filled
 * slot, or -1 when the pool is empty.
 */
package com.solnovik.exampletest.utils;

import java.lang.reflect.Array;

/**
 * 简单的对象池
 */
public class SimpleObjectPool<T> {
    protected int curPointer = -1;     // 当前指针
    protected int size;                // 对象池大小
    protected T[] objsPool;            // 临时对象池

    /**
     * 构造函数
     *
     * @param clazz 以特定类型T生成实例
     */
    @SuppressWarnings("unchecked")
    public SimpleObjectPool(Class<T> clazz, int initSize) {
        size = initSize;

        objsPool = (T[]) Array.newInstance(clazz, initSize);
    }

    public SimpleObjectPool(Class<T> clazz) {
        this(clazz, 8);
    }

    public synchronized T get() {
        if (curPointer == -1 || curPointer > objsPool.length) {
            return null;
        }

        T obj = objsPool[curPointer];
        // Clearing the slot means the pool no longer holds the handed-out object.
        objsPool[curPointer] = null;
        curPointer--;

        return obj;
    }

    public synchronized boolean put(T o) {
        // The pool is full when the top index is the last slot; with capacity 8, eight puts leave
        // curPointer at 7 and the ninth put returns false.
        if (curPointer != -1 && curPointer >= objsPool.length - 1) {
            return false;
        }

        curPointer++;
        objsPool[curPointer] = o;

        return true;
    }

    public synchronized void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            objsPool[i] = null;
        }

        curPointer = -1;
    }
}
