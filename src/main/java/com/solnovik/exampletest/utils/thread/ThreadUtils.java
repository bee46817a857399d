/*
 * Every method here submits to, or hands out, the same static pool, so all background work shares
 * its threads.
 */
package com.solnovik.exampletest.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on a shared pool.
 */
public class ThreadUtils {

    /**
     * A cached pool starts threads when needed and reuses idle ones. It has no upper limit, so
     * many tasks submitted together each get a thread.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static ExecutorService getCachedPool() {
        return EXECUTOR;
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void executeInBackground(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
