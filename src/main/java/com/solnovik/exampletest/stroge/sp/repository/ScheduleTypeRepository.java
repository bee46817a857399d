/*
 * Serves ScheduleType entries from a ScheduleDataSource, running each source call on the disk-IO
 * executor and reporting to a weakly held LoadScheduleTypeBack through the main-thread executor.
 * Single entries go to onUserLoaded and lists to onListUserLoaded. Only getScheduleType checks for
 * a null result, calling onDataNotAvailable instead. getScheduleType also records its last
 * non-null result in mCachedUser. Delete and update send nothing back, and getInstance shares one
 * repository built from its first arguments.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadScheduleTypeBack;
import com.solnovik.exampletest.stroge.sp.datasource.ScheduleDataSource;
import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.lang.ref.WeakReference;
import java.util.List;

public class ScheduleTypeRepository {

    private ScheduleDataSource mUserDataSource;

    /**
     * Last non-null ScheduleType returned by getScheduleType. It is written only inside the
     * main-thread task, and each getScheduleType call still queries the source.
     */
    private ScheduleType mCachedUser;

    private AppExecutors mAppExecutors;

    /**
     * Volatile so the unlocked check in getInstance never sees a partly built repository.
     */
    private static volatile ScheduleTypeRepository INSTANCE = null;

    public ScheduleTypeRepository(AppExecutors appExecutors,
                                  ScheduleDataSource userLocalDataSource) {
        mAppExecutors = appExecutors;
        mUserDataSource = userLocalDataSource;
    }

    /**
     * Double-checked creation locked on the ScheduleDataSource class object. Arguments passed
     * after the first successful call are ignored.
     */
    public static ScheduleTypeRepository getInstance(AppExecutors appExecutors,
                                                     ScheduleDataSource userLocalSource) {
        if (INSTANCE == null) {
            synchronized (ScheduleDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ScheduleTypeRepository(appExecutors, userLocalSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Reads one entry and reports either onUserLoaded or onDataNotAvailable, never both. A
     * collected callback gets neither, and in that case mCachedUser is not updated.
     */
    public void getScheduleType(LoadScheduleTypeBack callback) {

        final WeakReference<LoadScheduleTypeBack> loadUserCallback =
                new WeakReference<>(callback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                ScheduleType user = mUserDataSource.getScheduleType();

                // finalUser is the copy the inner runnable captures, since anonymous classes can
                // only capture final or effectively final locals.
                final ScheduleType finalUser = user;
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadScheduleTypeBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }

                        // A null from the source counts as no entry. The callback gets
                        // onDataNotAvailable and mCachedUser keeps its earlier value.
                        if (finalUser == null) {
                            loadUserCallback1.onDataNotAvailable();
                        } else {

                            // Stored first, and the callback then receives the same object through
                            // the field.
                            mCachedUser = finalUser;
                            loadUserCallback1.onUserLoaded(mCachedUser);
                        }
                    }
                });
            }
        });
    }

    /**
     * Both name and color are passed to deleteSheduleType, so a caller must supply the pair as
     * stored.
     */
    public void deleteScheduleType(final String name, final  int color) {

        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                mUserDataSource.deleteSheduleType(name, color);
            }
        });
    }

    /**
     * Argument order is newName, then current name, then color. Both names are Strings, so
     * swapping them still compiles but changes which entry is targeted.
     */
    public void updateUpdateSchedule(final String newName,final String name, final  int color) {

        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                mUserDataSource.updateSheduleType(newName, name, color);
            }
        });
    }

    /**
     * After the write, echoes the argument back through onUserLoaded rather than re-reading it.
     * mCachedUser is left untouched.
     */
    public void insertScheduleType(final ScheduleType scheduleType, LoadScheduleTypeBack callback) {
        final WeakReference<LoadScheduleTypeBack> loadUserCallback =
                new WeakReference<>(callback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                mUserDataSource.insertOrUpdateScheduleType(scheduleType);
                final ScheduleType finaluserbeans = scheduleType;

                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadScheduleTypeBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onUserLoaded(finaluserbeans);
                    }
                });
            }
        });
    }

    /**
     * Writes the whole list in one insertScheduleTypes call, then returns the same list object
     * through onListUserLoaded.
     */
    public void insertAllScheduleType(final List<ScheduleType> scheduleTypes, LoadScheduleTypeBack callback) {
        final WeakReference<LoadScheduleTypeBack> loadUserCallback =
                new WeakReference<>(callback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                mUserDataSource.insertScheduleTypes(scheduleTypes);
                final List<ScheduleType> finaluserbeans = scheduleTypes;
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadScheduleTypeBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onListUserLoaded(finaluserbeans);
                    }
                });
            }
        });
    }

    /**
     * Unlike getScheduleType, there is no null check here: onListUserLoaded receives whatever
     * getAllScheduleType returns, null or empty included.
     */
    public void getAllScheduleType(LoadScheduleTypeBack callback) {
        final WeakReference<LoadScheduleTypeBack> loadUserCallback =
                new WeakReference<>(callback);
        mAppExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                List<ScheduleType> users = mUserDataSource.getAllScheduleType();
                final List<ScheduleType> finalUsers = users;
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void run() {
                        LoadScheduleTypeBack loadUserCallback1 = loadUserCallback.get();
                        if (loadUserCallback1 == null) {
                            // The callback is no longer referenced
                            return;
                        }
                        loadUserCallback1.onListUserLoaded(finalUsers);
                    }
                });
            }
        });
    }
}
