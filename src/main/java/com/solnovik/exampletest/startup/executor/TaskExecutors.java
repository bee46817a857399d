/*
 * Lazily creates one fixed thread pool for startup tasks, shared by all callers, using
 * double-checked locking.
 */
package com.solnovik.exampletest.startup.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 作用：启动任务的线程池
 */
public class TaskExecutors {

    /**
     * The processor count minus one, clamped to the range 2 to 4: 8 cores give 4, 4 cores give 3,
     * and 2 cores give 2.
     */
    private static final int POOL_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

    /**
     * volatile makes the double-checked initialization hand other threads a fully built pool.
     */
    private static volatile ExecutorService executor;

    public static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (TaskExecutors.class) {
                if (executor == null) {
                    executor = Executors.newFixedThreadPool(POOL_SIZE);
                }
            }
        }
        return executor;
    }
}
