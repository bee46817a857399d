/*
 * Manages training records keyed by sourceId, kind and fiveKey through FiveTrainingDao. Every
 * operation runs its DAO call on the disk-I/O executor. Lookups then post a single bean or a list
 * to the main thread through FiveTrainingCallback, and deletion reports nothing. saveTraining
 * alone holds its callback through a WeakReference, so its confirmation is dropped if the callback
 * has been collected; the other methods keep a strong reference until the main-thread step runs.
 * The shared instance is created once, under a lock on the FiveTrainingDao class.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.FiveTrainingCallback;
import com.solnovik.exampletest.dao2.FiveTrainingDao;

import java.lang.ref.WeakReference;
import java.util.List;

public class FiveTrainingTask {
    private static volatile FiveTrainingTask instance;
    private AppExecutors executors;
    private FiveTrainingDao dao;

    public FiveTrainingTask(AppExecutors executors, FiveTrainingDao dao) {
        this.executors = executors;
        this.dao = dao;
    }

    public static FiveTrainingTask getInstance(AppExecutors executors, FiveTrainingDao dao) {
        if (instance == null) {
            synchronized (FiveTrainingDao.class) {
                if (instance == null) {
                    instance = new FiveTrainingTask(executors, dao);
                }
            }
        }
        return instance;
    }

    /**
     * Takes no callback, so a caller that reads right afterwards cannot tell from this method
     * whether the delete has run.
     */
    public void deleteTraining(String sourceId, String kind, String fiveKey) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.deleteTrainings(sourceId, kind, fiveKey);
            }
        });
    }

    /**
     * Narrows the lookup by type and content on top of the three keys; getTraining uses only the
     * keys, through findTrainingByKey.
     */
    public void findTraining(String sourceId, String kind, String fiveKey, String type, String content ,FiveTrainingCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                FiveTrainingBean training = dao.findTraining(sourceId, kind, fiveKey, type, content);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFiveTrainingLoaded(training);
                        }
                    }
                });
            }
        });
    }

    public void getTraining(String sourceId, String kind, String fiveKey,FiveTrainingCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Both single-record lookups report through onFiveTrainingLoaded, so the callback
                // cannot tell which query produced the bean.
                FiveTrainingBean training = dao.findTrainingByKey(sourceId, kind, fiveKey);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFiveTrainingLoaded(training);
                        }
                    }
                });
            }
        });
    }

    /**
     * page is passed unchanged to listTrainingsPaged, which decides its base and page size.
     */
    public void listTrainingPage(String sourceId, String kind, String fiveKey,int page ,FiveTrainingCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<FiveTrainingBean> trainings = dao.listTrainingsPaged(sourceId, kind, fiveKey,page);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFiveTrainingListLoaded(trainings);
                        }
                    }
                });
            }
        });
    }

    /**
     * Unpaged variant; both list methods deliver through onFiveTrainingListLoaded.
     */
    public void listTrainingList(String sourceId, String kind, String fiveKey,FiveTrainingCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<FiveTrainingBean> trainings = dao.listTrainings(sourceId, kind, fiveKey);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFiveTrainingListLoaded(trainings);
                        }
                    }
                });
            }
        });
    }


    public void saveTraining(FiveTrainingBean trainings,FiveTrainingCallback callback){
        // Weak reference: the caller must keep the callback strongly reachable until the save
        // completes, or no confirmation arrives.
        WeakReference reference = new WeakReference(callback);
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.saveTraining(trainings);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // This local shadows the parameter and holds whatever the weak reference
                        // still points to.
                        FiveTrainingCallback callback = (FiveTrainingCallback) reference.get();
                        if (callback == null) {
                            return;
                        }
                        // Echoes the bean that was passed in, after the write, not a re-read copy.
                        callback.onFiveTrainingLoaded(trainings);
                    }
                });
            }
        });
    }


}
