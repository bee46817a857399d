/*
 * Routes reads, writes and deletes of FiveTrainingBean records through a FiveTrainingBeanSource,
 * so the source is only called from tasks on the executor returned by getDiskIO() and not on the
 * caller's thread. Each read or write method wraps its callback in a WeakReference and runs the
 * source call on the disk-IO executor. It then posts a second task to the main-thread executor,
 * which delivers the result through onFiveTrainingBeanLoaded, or does nothing if the callback has
 * been collected. getInstance hands out one shared repository, and the delete method reports
 * nothing back.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.stroge.sp.callBack.LoadFiveTrainingBeanCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.FiveTrainingBeanSource;

import java.lang.ref.WeakReference;
import java.util.List;

public class FiveTrainingBeanRepository {

    /**
     * Shared instance. It is volatile so that a thread seeing it non-null in the unlocked check of
     * getInstance also sees the fields the constructor set.
     */
    private static volatile FiveTrainingBeanRepository INSTANCE = null;

    /**
     * Provides both executors: disk-IO for source calls and main-thread for callback delivery.
     */
    private AppExecutors mAppExecutors;

    /**
     * Store that every method forwards to, always from inside a task submitted to the disk-IO
     * executor.
     */
    private FiveTrainingBeanSource mTestReoceSource;

    /**
     * The constructor is public, so an instance built here is separate from the one getInstance
     * shares.
     */
    public FiveTrainingBeanRepository(AppExecutors appExecutors,
                             FiveTrainingBeanSource testReoceSource) {
        mAppExecutors = appExecutors;
        mTestReoceSource = testReoceSource;
    }


    /**
     * Double-checked lazy creation. The outer null check skips the lock once the instance exists,
     * and the inner check stops two racing threads from each building one. The lock is the
     * FiveTrainingBeanSource class object. After the first call, later arguments are ignored:
     * passing a different source still returns the repository bound to the first one.
     */
    public static FiveTrainingBeanRepository getInstance(AppExecutors appExecutors,
                                                         FiveTrainingBeanSource testReoceSource) {
        if (INSTANCE == null) {
            synchronized (FiveTrainingBeanSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FiveTrainingBeanRepository(appExecutors, testReoceSource);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Writes the bean, then returns that same object to the callback rather than re-reading it
     * from the source.
     */
    public void insertOrUpdateFiveTrainingBean(final FiveTrainingBean fiveTrainingBean, LoadFiveTrainingBeanCallBack loadTestRecodeCallback) {
        // Held weakly so the queued tasks do not keep the callback, or anything it refers to,
        // reachable. If it is collected before the result arrives, the result is dropped.
        final WeakReference<LoadFiveTrainingBeanCallBack> loadTestRecodeCallbackW =
                new WeakReference<>(loadTestRecodeCallback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The main-thread task is posted only after this call returns. If the source
                // throws here, nothing is posted and the callback is never notified.
                mTestReoceSource.insertOrUpdateFiveTrainingBean(fiveTrainingBean);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    // Suppresses the Android lint RestrictedApi check for this runnable only.
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadFiveTrainingBeanCallBack loadTestReocdCallbackT = loadTestRecodeCallbackW.get();
                        if (loadTestReocdCallbackT == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadTestReocdCallbackT.onFiveTrainingBeanLoaded(fiveTrainingBean);
                    }
                });
            }
        });
    }

    /**
     * Looks up one bean by five keys through getFiveTrainingBeanLast and passes it on unchecked. A
     * null from the source reaches onFiveTrainingBeanLoaded as null, since there is no separate
     * not-found path.
     */
    public void findFiveTrainingBeanById(final String node_id, final String training_id, final String delete_id, final  String exam_id, final  String topic_id, LoadFiveTrainingBeanCallBack loadTestRecodeCallback) {
        final WeakReference<LoadFiveTrainingBeanCallBack> loadUserCallback =
                new WeakReference<>(loadTestRecodeCallback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                // Captured as final so the inner main-thread runnable can read it after this task
                // has moved on.
                final FiveTrainingBean fiveTrainingBean = mTestReoceSource.getFiveTrainingBeanLast(node_id, training_id, delete_id, exam_id, topic_id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadFiveTrainingBeanCallBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onFiveTrainingBeanLoaded(fiveTrainingBean);
                    }
                });
            }
        });

    }

    /**
     * Same flow as findFiveTrainingBeanById, but keyed only by node_id, training_id and delete_id,
     * and read through getFiveTrainingNodeLast.
     */
    public void findFiveTrainingBeanNodeById(final String node_id, final String training_id, final String delete_id, LoadFiveTrainingBeanCallBack loadTestRecodeCallback) {
        final WeakReference<LoadFiveTrainingBeanCallBack> loadUserCallback =
                new WeakReference<>(loadTestRecodeCallback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                final FiveTrainingBean fiveTrainingBean = mTestReoceSource.getFiveTrainingNodeLast(node_id, training_id, delete_id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadFiveTrainingBeanCallBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onFiveTrainingBeanLoaded(fiveTrainingBean);
                    }
                });
            }
        });

    }

    /**
     * Loads the beans matching the three ids and turn, then delivers the whole List through
     * onFiveTrainingBeanLoaded, the same callback name the single-bean lookups use.
     */
    public void getFiveTrainingBeanList(final String node_id, final String training_id, final String delete_id, final int turn, LoadFiveTrainingBeanCallBack loadTestRecodeCallback) {
        final WeakReference<LoadFiveTrainingBeanCallBack> loadUserCallback =
                new WeakReference<>(loadTestRecodeCallback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                final List<FiveTrainingBean> fiveTrainingBean = mTestReoceSource.getAllFiveTrainingBean(node_id, training_id, delete_id, turn);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadFiveTrainingBeanCallBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onFiveTrainingBeanLoaded(fiveTrainingBean);
                    }
                });
            }
        });
    }

    /**
     * Same as getFiveTrainingBeanList without the turn filter; it calls the three-argument
     * getAllFiveTrainingBean.
     */
    public void getFiveTrainingBeanList1(final String node_id, final String training_id, final String delete_id, LoadFiveTrainingBeanCallBack loadTestRecodeCallback) {
        final WeakReference<LoadFiveTrainingBeanCallBack> loadUserCallback =
                new WeakReference<>(loadTestRecodeCallback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                final List<FiveTrainingBean> fiveTrainingBean = mTestReoceSource.getAllFiveTrainingBean(node_id, training_id, delete_id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadFiveTrainingBeanCallBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onFiveTrainingBeanLoaded(fiveTrainingBean);
                    }
                });
            }
        });
    }

    /**
     * Delete with no callback, so the caller cannot tell when it has finished or whether it
     * failed. A read issued right after sees the deletion only if the disk-IO executor runs tasks
     * in submission order.
     */
    public void deleteAllFiveTrainingBeanList(final String node_id, final String training_id, final String delete_id) {
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                mTestReoceSource.deleteAllFiveTrainingBean(node_id, training_id, delete_id);
            }
        });
    }
}
