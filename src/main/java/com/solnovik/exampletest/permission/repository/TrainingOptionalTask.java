/*
 * Manages Optional entries through OptionalDao, doing each DAO call on the disk-I/O executor. The
 * three methods that report back hold the OptionalCallback only through a WeakReference, and on
 * the main thread they skip the notification if it has been collected. The list writes and the
 * flag update take no callback. loadOptionals fetches entries with flag true, and listOptionals
 * fetches entries with flag false for one type. Both hand their list to onOptionalListLoaded, so a
 * callback used for both cannot tell the source apart by method.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.training.Optional;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.OptionalCallback;
import com.solnovik.exampletest.dao2.OptionalDao;

import java.lang.ref.WeakReference;
import java.util.List;

public class TrainingOptionalTask {
    private static volatile TrainingOptionalTask instance;
    private AppExecutors executors;
    private OptionalDao dao;

    public TrainingOptionalTask(AppExecutors executors, OptionalDao dao) {
        this.executors = executors;
        this.dao = dao;
    }

    public static TrainingOptionalTask getInstance(AppExecutors executors, OptionalDao dao) {
        if (instance == null) {
            synchronized (OptionalDao.class) {
                if (instance == null) {
                    instance = new TrainingOptionalTask(executors, dao);
                }
            }
        }
        return instance;
    }

    /**
     * Unlike the other methods, the callback comes first here. Completion is signalled through
     * execute(), which carries no data.
     */
    public void markOptionalDone(OptionalCallback callback, int id) {
        WeakReference reference = new WeakReference(callback);
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.deleteOptional(id);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        OptionalCallback callback = (OptionalCallback) reference.get();
                        if (callback == null) {
                            return;
                        }
                        // Runs only after the DAO call has returned, and only while the callback
                        // is still reachable.
                        callback.execute();
                    }
                });
            }
        });

    }

    public void loadOptionals(OptionalCallback callback) {
        WeakReference reference = new WeakReference(callback);
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<Optional> optionals = dao.listOptionalsByFlag(true);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        OptionalCallback callback = (OptionalCallback) reference.get();
                        if (callback == null) {
                            return;
                        }
                        callback.onOptionalListLoaded(optionals);
                    }
                });
            }
        });
    }

    /**
     * 加载 Optional
     */
    public void listOptionals(int type, OptionalCallback callback) {
        // Weak reference: the caller must keep the callback strongly reachable until the list
        // arrives.
        WeakReference reference = new WeakReference(callback);
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Fetches entries with flag false, narrowed by type, unlike loadOptionals, which
                // asks for flag true with no type.
                List<Optional> optionals = dao.listOptionals(false,type);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        OptionalCallback callback = (OptionalCallback) reference.get();
                        if (callback == null) {
                            return;
                        }
                        callback.onOptionalListLoaded(optionals);
                    }
                });
            }
        });
    }

    /**
     * Takes no callback. The list is read later on the disk thread, so changing it after this call
     * can change what is written.
     */
    public void deleteOptionals(List<Optional> list) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.updateOptionals(list);
            }
        });
    }

    /**
     * Takes no callback. The list is read later on the disk thread, so changing it after this call
     * can change what is written.
     */
    public void saveOptionals(List<Optional> list) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.saveOptionals(list);
            }
        });
    }

    /**
     * Forwards oldValue and table in one DAO call and reports nothing.
     */
    public void updateOptional(boolean oldValue, String table) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.saveOptionalFor(oldValue,table);
            }
        });
    }

}
