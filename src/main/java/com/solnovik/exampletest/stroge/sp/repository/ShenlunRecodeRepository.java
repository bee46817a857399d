/*
 * Keeps ShenlunRecode persistence off the caller's thread by running each ShenlunRecodeSource call
 * on the disk-IO executor. The two finders hold their LoadShenlunRecodeCallBack weakly and post
 * the result to the main-thread executor, skipping delivery if the callback has been collected.
 * The list finder uses onShenlunRecodeListLoaded and the single-record finder uses
 * onShenlunRecodeLoaded. Writes through insertOrUpdateShenlunRecode and updateRecode report
 * nothing back, and getInstance keeps one shared repository built from its first arguments.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadShenlunRecodeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.ShenlunRecodeSource;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShenlunRecodeRepository {

    /**
     * Volatile so the unlocked null check in getInstance sees a fully built object.
     */
    private static volatile ShenlunRecodeRepository INSTANCE = null;

    private ShenlunRecodeSource mShenlunRecodeSource;

    private AppExecutors mAppExecutors;

    public ShenlunRecodeRepository(AppExecutors appExecutors,
                              ShenlunRecodeSource testReoceSource) {
        mAppExecutors = appExecutors;
        mShenlunRecodeSource = testReoceSource;
    }


    /**
     * Double-checked creation locked on the ShenlunRecodeSource class object. Once set, later
     * arguments have no effect.
     */
    public static ShenlunRecodeRepository getInstance(AppExecutors appExecutors,
                                                      ShenlunRecodeSource testReoceSource) {
        if (INSTANCE == null) {
            synchronized (ShenlunRecodeSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShenlunRecodeRepository(appExecutors, testReoceSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Upsert with no callback, so the caller cannot observe when it completes or whether it fails.
     */
    public void insertOrUpdateShenlunRecode(final ShenlunRecode shenlunRecode){
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                mShenlunRecodeSource.insertOrUpdateShenlunRecode(shenlunRecode);
            }
        });
    }

    /**
     * Filters by test_id, test_topic_id and type. topic_id is not a key here, unlike in
     * findShenlunRecodeNotFinish.
     */
    public void findShenlunRecodeList(final String test_id,final  String test_topic_id,final int type, LoadShenlunRecodeCallBack loadTestRecodeCallback) {
        final WeakReference<LoadShenlunRecodeCallBack> loadUserCallback =
                new WeakReference<>(loadTestRecodeCallback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                // Whatever the source returns, null or empty included, is delivered unchanged.
                final List<ShenlunRecode> shenlunRecodes = mShenlunRecodeSource.getListShenlunRecode(test_id, test_topic_id, type);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadShenlunRecodeCallBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onShenlunRecodeListLoaded(shenlunRecodes);
                    }
                });
            }
        });
    }

    /**
     * Forwards the three string keys to getShenlunRecode in the order test_id, topic_id,
     * test_topic_id. A null result goes straight to onShenlunRecodeLoaded.
     */
    public void findShenlunRecodeNotFinish(final String test_id,final  String topic_id,final String test_topic_id, LoadShenlunRecodeCallBack loadTestRecodeCallback) {
        final WeakReference<LoadShenlunRecodeCallBack> loadUserCallback =
                new WeakReference<>(loadTestRecodeCallback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                final ShenlunRecode shenlunRecodes = mShenlunRecodeSource.getShenlunRecode(test_id,topic_id, test_topic_id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadShenlunRecodeCallBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onShenlunRecodeLoaded(shenlunRecodes);
                    }
                });
            }
        });
    }

    /**
     * Calls the source's update rather than insertOrUpdateShenlunRecode, so the outcome for a
     * record not yet stored depends on update.
     */
    public void updateRecode(final ShenlunRecode shenlunRecode) {

        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                mShenlunRecodeSource.update(shenlunRecode);
            }
        });
    }
}
