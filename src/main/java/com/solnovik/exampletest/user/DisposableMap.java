/*
 * Static registry of disposables keyed by string, letting a subscription be disposed later by its
 * key.
 */
package com.solnovik.exampletest.user;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class DisposableMap {
    public static Map<String, Disposable> disposables = new HashMap<String, Disposable>();

    /**
     * Putting a key again replaces the earlier disposable without disposing it.
     */
    public static void add(String type, Disposable disposable) {
        disposables.put(type, disposable);
    }

    /**
     * If the stored entry is null or already disposed, this returns and leaves the entry in the
     * map. Otherwise it disposes the entry and removes it.
     */
    public static void dispose2(String type) {
        if (disposables.containsKey(type)) {
            if (disposables.get(type) == null) {
                return;
            }

            if (disposables.get(type).isDisposed()) {//如果已经释放
                return;
            }

            disposables.get(type).dispose();
            remove(type);
        }
    }


    public static void remove(String type) {
        disposables.remove(type);
    }
}
