/*
 * Keeps one Disposable per tag in a process-wide registry, so requests can be cancelled by tag or
 * all together. get() creates the single manager lazily. add stores or replaces a tag's entry,
 * remove and removeAll drop entries without disposing them, and cancel and cancelAll dispose
 * before dropping. The map is a plain ArrayMap with no locking around these methods.
 */
package com.solnovik.exampletest.client;

import androidx.collection.ArrayMap;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 用来管理，请求的取消，存入，去除，判断
 */
public class RxDisposeManager {
    //是否要给唯一实例
    private static RxDisposeManager sInstance;

    /**
     * Created on the first call. The second null check inside the class lock stops a thread that
     * waited on the lock from building another instance.
     */
    public static RxDisposeManager get() {
        if (sInstance == null) {
            synchronized (RxDisposeManager.class) {
                if (sInstance == null) {
                    sInstance = new RxDisposeManager();
                }
            }
        }
        return sInstance;
    }

    //RxManager需要处理多个订阅对象，故需要集合处理其全部的生命周期
    private ArrayMap<Object, Disposable> maps;

    private RxDisposeManager() {
        maps = new ArrayMap<>();
    }

    /**
     * 添加订阅者，activity 或者是fragment
     *
     * @param tag
     */
    public void add(Object tag, Disposable disposable) {
        // put replaces any Disposable already stored under an equal tag without disposing it; tags
        // are matched by equals and hashCode.
        maps.put(tag, disposable);
    }

    /**
     * 去除指定订阅者
     *
     * @param tag
     */
    public void remove(Object tag) {
        // Only drops the entry; the Disposable itself is not disposed.
        if (!maps.isEmpty()) {
            maps.remove(tag);
        }

    }


    /**
     * 去除所有订阅者
     */
    public void removeAll() {
        if (!maps.isEmpty()) {
            maps.clear();
        }

    }

    /**
     * 取消指定的订阅
     *
     * @param tag
     */
    public void cancel(Object tag) {
        if (maps.isEmpty()) return;
        if (maps.get(tag) == null) return;
        // An entry that is already disposed is neither disposed again nor removed, so it stays in
        // the map until remove or removeAll.
        if (!maps.get(tag).isDisposed()) {
            maps.get(tag).dispose();
            maps.remove(tag);
        }
    }


    /**
     * 取消所利用在集合中的请求，即rxmanager中的
     */
    public void cancelAll() {
        if (maps.isEmpty()) return;
        // cancel() removes entries, so iterate over a copy of the keys
        for (Object key : new ArrayList<>(maps.keySet())) {
            cancel(key);
        }
    }


}
