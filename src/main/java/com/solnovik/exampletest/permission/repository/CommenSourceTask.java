/*
 * Loads, saves and refreshes the single CommenSource through CommonSourceDao, doing the DAO work
 * on the disk-I/O executor and delivering results on the main thread. Callbacks are held only
 * through a WeakReference. If a caller is garbage-collected before the main-thread step, its
 * notification is skipped silently and the task does not keep it alive. getInstance creates the
 * shared instance once, and later calls ignore their arguments.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.CommenSource;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.CommenSourceCallback;
import com.solnovik.exampletest.dao2.CommonSourceDao;

import java.lang.ref.WeakReference;

public class CommenSourceTask {
    private static volatile CommenSourceTask instance;
    private AppExecutors executors;
    private CommonSourceDao dao;
    public CommenSourceTask(AppExecutors executors, CommonSourceDao dao) {
        this.executors = executors;
        this.dao = dao;
    }

    public static CommenSourceTask getInstance(AppExecutors executors, CommonSourceDao dao) {
        if (instance == null) {
            // The lock is the CommonSourceDao class object. The inner null check repeats so that
            // two threads racing past the outer check still create only one instance.
            synchronized (CommonSourceDao.class) {
                if (instance == null) {
                    instance = new CommenSourceTask(executors, dao);
                }
            }
        }
        return instance;
    }

    public void loadSource(CommenSourceCallback callback) {
        // A raw WeakReference, cast back to the callback type on the main thread. If the caller
        // keeps no strong reference, the result may never be delivered.
        WeakReference reference = new WeakReference(callback);
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Read on the disk thread; the source is captured by the Runnable posted to the
                // main thread.
                CommenSource source = dao.getSource();
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        CommenSourceCallback source1 = (CommenSourceCallback) reference.get();
                        if (source1 == null) {
                            return;
                        }
                        source1.onCommenSourceLoaded(source);
                    }
                });
            }
        });
    }

    /**
     * Takes no callback, so nothing signals when the write has finished.
     */
    public void saveSource(CommenSource source) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.saveSource(source);
            }
        });
    }

    public void refreshSource(CommenSourceCallback callback) {
        WeakReference reference = new WeakReference(callback);
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The fetched source is not passed on. Once the read completes, the callback only
                // receives onOptionalChanged(true).
                dao.getSource();
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        CommenSourceCallback source1 = (CommenSourceCallback) reference.get();
                        if (source1 == null) {
                            return;
                        }
                        source1.onOptionalChanged(true);
                    }
                });
            }
        });
    }
}
