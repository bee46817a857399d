/*
 * Moves CommenSource reads and writes of a CommenDataSource off the main thread. Each call queues
 * a task on the AppExecutors disk executor. Tasks that answer a caller then queue a second task on
 * the main-thread executor, which fetches the callback through a weak reference and drops the
 * answer if the callback was collected. getInstance shares one instance, though the public
 * constructor can also make separate ones.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.CommenSource;
import com.solnovik.exampletest.stroge.sp.callBack.LocalCommenTypeBack;
import com.solnovik.exampletest.stroge.sp.datasource.CommenDataSource;

import java.lang.ref.WeakReference;

public class CommenSourceTypeRespository {

    private static volatile CommenSourceTypeRespository INSTANCE;

    private CommenDataSource commenDataSource;
    private AppExecutors mAppExecutors;

    public CommenSourceTypeRespository(AppExecutors appExecutors, CommenDataSource dataSource) {
        mAppExecutors = appExecutors;
        commenDataSource = dataSource;
    }

    /**
     * Arguments matter only on the first call; later calls return the existing instance even when
     * given other executors or another source.
     */
    public static CommenSourceTypeRespository getInstance(AppExecutors appExecutors, CommenDataSource dataSource) {
        if (INSTANCE == null) {
            synchronized (CommenDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CommenSourceTypeRespository(appExecutors, dataSource);
                }
            }
        }

        return INSTANCE;
    }

    public void getCommenSource(LocalCommenTypeBack callback) {

        // 弱引用持有回调，并在每次获取引用的时候判断是否为空
        final WeakReference<LocalCommenTypeBack> localCommentTypeBack = new WeakReference<>(callback);
        Runnable commenSourceRunnable = new Runnable() {
            @Override
            public void run() {
                // Read on the disk thread; the final local lets the main-thread task capture the
                // result.
                final CommenSource commenSource = commenDataSource.getCommenSource();
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LocalCommenTypeBack callback1 = localCommentTypeBack.get();
                        if (callback1 == null) return;
                        callback1.onCommenSourceLoaded(commenSource);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(commenSourceRunnable);
    }

    /**
     * Queues the insert and returns at once; with no callback, the caller is never told when the
     * write has run.
     */
    public void insertComment(CommenSource commenSource) {
        Runnable commenSourceRunnable = new Runnable() {
            @Override
            public void run() {
                commenDataSource.insertCommenSource(commenSource);
            }
        };
        mAppExecutors.getDiskIO().execute(commenSourceRunnable);
    }


    public void updateCommenSource(LocalCommenTypeBack callback) {

        // Held weakly, as in getCommenSource, so a pending task does not keep the caller reachable
        // until the disk work ends.
        final WeakReference<LocalCommenTypeBack> localCommentTypeBack = new WeakReference<>(callback);
        Runnable commenSourceRunnable = new Runnable() {
            @Override
            public void run() {
                commenDataSource.getCommenSource();
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LocalCommenTypeBack callback1 = localCommentTypeBack.get();
                        if (callback1 == null) return;
                        callback1.onUpdateCommenSource(true);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(commenSourceRunnable);
    }
}
