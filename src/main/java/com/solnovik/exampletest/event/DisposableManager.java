/*
 * Static holder around one app-wide CompositeDisposable, so subscriptions can be collected
 * anywhere and released together.
 */
package com.solnovik.exampletest.event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManager {

    private static CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Null disposables are ignored, not added.
     */
    public static void add(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public static void clear() {
        compositeDisposable.clear();
    }

    /**
     * After clear the container stays usable, but after dispose any later add is disposed at once,
     * and isDisposed returns true.
     */
    public static void dispose() {
        compositeDisposable.dispose();
    }

    public static boolean isDisposed() {
        return compositeDisposable.isDisposed();
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.remove(disposable);
        }
    }
}
