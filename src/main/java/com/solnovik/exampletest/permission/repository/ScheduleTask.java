/*
 * Reads and writes schedule data through ScheduleDao. Every DAO call runs on the disk-I/O
 * executor, and results go to a ScheduleTypeCallback on the main thread. loadCurrentType also
 * caches the loaded type in currentType. It is the only method that assigns that field, and it
 * does so in its main-thread step. The two save operations use named inner Runnables: a disk-side
 * one performs the write, then a nested one echoes the saved data back through the callback. The
 * shared instance is created once, and later getInstance arguments are ignored.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.ScheduleTypeCallback;
import com.solnovik.exampletest.dao2.ScheduleDao;

import java.lang.ref.WeakReference;
import java.util.List;

public class ScheduleTask {
    private static volatile ScheduleTask instance;
    /**
     * Package-private so the inner save Runnables can reach them through task.
     */
    AppExecutors executors;
    ScheduleDao dao;

    /**
     * Holds the last non-null type loaded by loadCurrentType; a null result leaves the previous
     * value in place.
     */
    private ScheduleType currentType;

    public ScheduleTask(AppExecutors executors, ScheduleDao dao) {
        this.executors = executors;
        this.dao = dao;
    }

    public static ScheduleTask getInstance(AppExecutors executors, ScheduleDao dao) {
        if (instance == null) {
            synchronized (ScheduleDao.class) {
                if (instance == null) {
                    instance = new ScheduleTask(executors, dao);
                }
            }
        }
        return instance;
    }

    /**
     * Takes no callback, so the caller gets no completion signal.
     */
    public void updateScheduleFlag(String table, int id) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.deleteSchedule(table, id);
            }
        });
    }

    /**
     * The callback is held strongly until the main-thread step, unlike in loadCurrentType.
     */
    public void loadSchedules(ScheduleTypeCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<ScheduleType> types = dao.listSchedules();
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onScheduleTypesLoaded(types);
                        }
                    }
                });
            }
        });
    }

    public void loadCurrentType(ScheduleTypeCallback callback) {
        // Weak reference. If the callback is collected before the main-thread step, that step
        // returns early, so neither the cache update nor the notification happens.
        WeakReference reference = new WeakReference(callback);
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                ScheduleType type = dao.getSchedule();
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        ScheduleTypeCallback callback = (ScheduleTypeCallback) reference.get();
                        if (callback == null) {
                            return;
                        }
                        // A missing schedule is reported through onStart, so onScheduleTypeLoaded
                        // never receives null from this method.
                        if (type == null) {
                            callback.onStart();
                        } else {
                            currentType = type;
                            callback.onScheduleTypeLoaded(currentType);
                        }
                    }
                });
            }
        });
    }

    public void saveSchedules(List<ScheduleType> list, ScheduleTypeCallback callback) {
        // The Runnable is built on the caller's thread and captures the list and callback.
        executors.getDiskIO().execute(new ScheduleListSaveRunnable(this, list, callback));
    }

    public void saveScheduleType(ScheduleType type, ScheduleTypeCallback callback) {
        executors.getDiskIO().execute(new ScheduleTypeSaveRunnable(this, type, callback));
    }

    /**
     * A write of three values with no callback, so nothing reports when it is stored.
     */
    public void updateSchedule(String currentSource, String todaySource, int todayId) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.saveSchedule(currentSource, todaySource, todayId);
            }
        });
    }


    class ScheduleTypeSaveRunnable implements Runnable {
        final ScheduleTask task;
        final ScheduleType type;
        final ScheduleTypeCallback callback;

        ScheduleTypeSaveRunnable(ScheduleTask task, ScheduleType type, ScheduleTypeCallback callback) {
            this.task = task;
            this.type = type;
            this.callback = callback;
        }

        @Override
        public void run() {
            task.dao.updateSchedule(type);
            // Posted only after dao.updateSchedule returns, so the callback always follows the
            // completed write.
            task.executors.getMainThread().execute(new ScheduleTypeSaveCallback(this));
        }

        class ScheduleTypeSaveCallback implements Runnable {
            final ScheduleTypeSaveRunnable runnable;

            ScheduleTypeSaveCallback(ScheduleTypeSaveRunnable r) {
                runnable = r;
            }

            @Override
            public void run() {
                // Reports the type that was passed in through the same method a load uses, so the
                // callback cannot distinguish a save from a load.
                if (runnable.callback != null)
                    runnable.callback.onScheduleTypeLoaded(runnable.type);

            }
        }
    }

    class ScheduleListSaveRunnable implements Runnable {
        final ScheduleTask task;
        final List<ScheduleType> list;
        final ScheduleTypeCallback callback;

        ScheduleListSaveRunnable(ScheduleTask task, List<ScheduleType> list, ScheduleTypeCallback callback) {
            this.task = task;
            this.list = list;
            this.callback = callback;
        }

        @Override
        public void run() {
            task.dao.saveSchedules(list);
            // Posted only after dao.saveSchedules returns, so the callback always follows the
            // completed write.
            task.executors.getMainThread().execute(new ScheduleListSaveCallback(this));
        }

        class ScheduleListSaveCallback implements Runnable {
            final ScheduleListSaveRunnable runnable;

            ScheduleListSaveCallback(ScheduleListSaveRunnable r) {
                runnable = r;
            }

            @Override
            public void run() {
                // The same list object is written and echoed back. Changes the caller makes to it
                // before the disk task runs reach both the DAO and the callback.
                if (runnable.callback != null)
                    runnable.callback.onScheduleTypesLoaded(runnable.list);

            }
        }
    }
}
