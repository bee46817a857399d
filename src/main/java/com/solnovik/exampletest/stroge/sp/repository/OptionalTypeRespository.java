/*
 * Moves every OptionalDataSource call for Optional entries onto the disk-IO executor from
 * AppExecutors. The two readers and the group delete hold their LoadOptionalTypeBack weakly and
 * post the outcome to the main-thread executor, where it is dropped if the callback has been
 * collected. The inserts and the update return nothing to the caller. getInstance lazily builds
 * one shared repository and keeps the executors and source from its first call.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadOptionalTypeBack;
import com.solnovik.exampletest.stroge.sp.datasource.OptionalDataSource;
import com.solnovik.exampletest.bean.training.Optional;

import java.lang.ref.WeakReference;
import java.util.List;

public class OptionalTypeRespository {

    /**
     * Store behind every method; it is only invoked from tasks on the disk-IO executor.
     */
    private OptionalDataSource optionalDataSource;

    private AppExecutors mAppExecutors;

    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed repository.
     */
    private static volatile OptionalTypeRespository INSTANCE = null;

    public OptionalTypeRespository(AppExecutors appExecutors,
                                   OptionalDataSource optionalDataSource) {
        mAppExecutors = appExecutors;
        this.optionalDataSource = optionalDataSource;
    }

    /**
     * Double-checked creation locked on the OptionalDataSource class object. Once INSTANCE is set,
     * the arguments of any later call are ignored.
     */
    public static OptionalTypeRespository getInstance(AppExecutors appExecutors,
                                                      OptionalDataSource userLocalSource) {
        if (INSTANCE == null) {
            synchronized (OptionalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OptionalTypeRespository(appExecutors, userLocalSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Passes true to getOptional and hands the list to onOptionalListLoaded unchanged, whether it
     * is empty or null.
     */
    public void getAllOptional(LoadOptionalTypeBack callback) {

        final WeakReference<LoadOptionalTypeBack> loadUserCallback =
                new WeakReference<>(callback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                final List<Optional> optionals = optionalDataSource.getOptional(true);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadOptionalTypeBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onOptionalListLoaded(optionals);
                    }
                });
            }
        });
    }

    /**
     * Passes false plus type to getChildOptional, the opposite flag from getAllOptional. Both
     * report through onOptionalListLoaded, so a callback shared by the two calls cannot tell which
     * query a list came from.
     */
    public void getChildOptional(final int type, LoadOptionalTypeBack callback) {

        final WeakReference<LoadOptionalTypeBack> loadUserCallback =
                new WeakReference<>(callback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                final List<Optional> optionals = optionalDataSource.getChildOptional(false, type);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadOptionalTypeBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onOptionalListLoaded(optionals);
                    }
                });
            }
        });


    }

    /**
     * No callback, so the caller learns neither when the insert completes nor whether it failed.
     */
    public void insertOptionList(final List<Optional> optionalList) {
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                optionalDataSource.insertAllOptional(optionalList);
            }
        });
    }

    /**
     * Forwards isIndex and name unchanged to the source on the disk-IO executor.
     */
    public void updateOptional(final boolean isIndex,final String name) {

        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                optionalDataSource.updateOptional(isIndex, name);
            }
        });
    }

    /**
     * Unlike the other methods, the callback comes first in the parameter list. After
     * deleteGroupOptional returns, the callback's execute() runs on the main thread and signals
     * completion only, with no data.
     */
    public void deleteGroupOptionals(LoadOptionalTypeBack callback, final int type) {
        final WeakReference<LoadOptionalTypeBack> loadUserCallback =
                new WeakReference<>(callback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                optionalDataSource.deleteGroupOptional(type);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadOptionalTypeBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.execute();
                    }
                });
            }
        });
    }

    /**
     * Same fire-and-forget pattern as insertOptionList, but through insertGroupOptional.
     */
    public void insertGroupOptionals(final List<Optional> optionalList) {

        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                optionalDataSource.insertGroupOptional(optionalList);
            }
        });

    }
}
