/*
 * Gives asynchronous access to FiveNodeBean rows in a FiveNodeBeanSource. Each data method queues
 * its source call on the AppExecutors disk executor and returns at once. The methods that report
 * back then queue a main-thread task that reads the caller's callback from a weak reference and
 * skips delivery if it has been collected, while updates and deletes report nothing. getInstance
 * shares one instance, built from the arguments of its first call.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.stroge.sp.callBack.LocalFiveNodeBeanCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.FiveNodeBeanSource;

import java.lang.ref.WeakReference;
import java.util.List;

public class FiveNodeBeanRespository {

    /**
     * Volatile so the unlocked null check in getInstance sees a fully constructed repository.
     */
    private static volatile FiveNodeBeanRespository INSTANCE;

    private FiveNodeBeanSource mFiveNodeBeanSource;
    private AppExecutors mAppExecutors;

    public FiveNodeBeanRespository(AppExecutors appExecutors, FiveNodeBeanSource fiveNodeBeanSource){
        mAppExecutors = appExecutors;
        mFiveNodeBeanSource = fiveNodeBeanSource;
    }

    /**
     * Locks on FiveNodeBeanSource.class; arguments passed after the first call are ignored and the
     * existing instance is returned.
     */
    public static FiveNodeBeanRespository getInstance(AppExecutors appExecutors, FiveNodeBeanSource fiveNodeBeanSource){
        if (INSTANCE == null){
            synchronized (FiveNodeBeanSource.class){
                if (INSTANCE == null){
                    INSTANCE = new  FiveNodeBeanRespository(appExecutors, fiveNodeBeanSource);
                }
            }
        }

        return INSTANCE;
    }

    public void getFiveNodeBeanList(LocalFiveNodeBeanCallBack callback){

        // 弱引用持有回调，并在每次获取引用的时候判断是否为空
        final WeakReference<LocalFiveNodeBeanCallBack> localFiveNodeBeanCallBack = new WeakReference<>(callback);
        Runnable getFiveNodeBeanRunnable = new Runnable() {

            @Override
            public void run() {
                // Runs on the disk thread; the list is final so the main-thread task can capture
                // it.
                final List<FiveNodeBean> fiveNodeBeanList = mFiveNodeBeanSource.getAllFiveNodeBean();
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LocalFiveNodeBeanCallBack callback1 = localFiveNodeBeanCallBack.get();
                        if (callback1 == null) return;
                        callback1.onFiveNodeBeanListLoaded(fiveNodeBeanList);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(getFiveNodeBeanRunnable);
    }

    /**
     * Loads the unfinished row for this node and training pair and reports it through
     * onFiveNodeBeanLoaded, the same callback method insertOrUpdateFiveNodeBean uses, so a
     * listener cannot tell the two apart by method.
     */
    public void getFiveNodeBeanNotFinish(String node_id, String training_id, LocalFiveNodeBeanCallBack callback){
        final WeakReference<LocalFiveNodeBeanCallBack> loadTestRecodeCallback = new WeakReference<>(callback);
        Runnable testRecodeRunnable = new Runnable() {
            @Override
            public void run() {
                final FiveNodeBean fiveNodeBean = mFiveNodeBeanSource.getFiveTrainingBeanNotFinish(node_id, training_id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // This local shadows the parameter; its value comes from the weak
                        // reference, so the callback may already be gone here.
                        LocalFiveNodeBeanCallBack callback = loadTestRecodeCallback.get();
                        if (callback == null) return;
                        callback.onFiveNodeBeanLoaded(fiveNodeBean);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(testRecodeRunnable);
    }

    public void insertOrUpdateFiveNodeBean(FiveNodeBean fiveNodeBean, LocalFiveNodeBeanCallBack callback){

        final WeakReference<LocalFiveNodeBeanCallBack> loadTestRecodeCallback = new WeakReference<>(callback);

        Runnable testRecodeRunnable = new Runnable() {
            @Override
            public void run() {
                FiveNodeBeanRespository.this.mFiveNodeBeanSource.insertOrUpdateFiveNodeBean(fiveNodeBean);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LocalFiveNodeBeanCallBack callback = loadTestRecodeCallback.get();
                        if (callback == null) return;
                        // Delivers the very bean that was passed in, not a fresh read from the
                        // source, and only after the write call has returned.
                        callback.onFiveNodeBeanLoaded(fiveNodeBean);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(testRecodeRunnable);
    }

    /**
     * Queues the update with no callback, so the caller learns neither when it ran nor whether it
     * succeeded.
     */
    public void updateFiveNodeBean(FiveNodeBean mFiveNoteBean) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                mFiveNodeBeanSource.updateFiveNodeBean(mFiveNoteBean);
            }
        };

        mAppExecutors.getDiskIO().execute(saveRunnable);
    }

    /**
     * The source's delete takes no key: it removes every unfinished row, this bean's among them.
     */
    public void delete(FiveNodeBean mFiveNoteBean) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                mFiveNodeBeanSource.deleteFiveNodeBean();
            }
        };
        mAppExecutors.getDiskIO().execute(saveRunnable);
    }
}
