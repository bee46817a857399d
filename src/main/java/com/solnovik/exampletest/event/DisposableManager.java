package com.solnovik.exampletest.event;

import g.b.u0.b;
import g.b.u0.c;

public class DisposableManager {

    /**
     * One static container is shared by the whole process. add and remove ignore null, so callers
     * need not check.
     */
    private static b compositeDisposable = new b();

    public static void add(c disposable) {
        if (disposable != null) {
            compositeDisposable.c(disposable);
        }
    }

    public static void clear() {
        compositeDisposable.f();
    }

    public static void dispose() {
        compositeDisposable.dispose();
    }

    public static boolean isDisposed() {
        return compositeDisposable.b();
    }

    public static void remove(c disposable) {
        if (disposable != null) {
            compositeDisposable.a(disposable);
        }
    }
}
