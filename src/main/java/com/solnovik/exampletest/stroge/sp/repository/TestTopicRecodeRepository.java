/*
 * Runs reads and writes of test-topic records off the main thread and reports the results back on
 * it. Each public method wraps one TestTopicRecodeSource call in a Runnable and submits it to the
 * disk-IO executor from AppExecutors. That Runnable then posts a second Runnable to the
 * main-thread executor, which passes the result to the caller's callback. The callback is held
 * only through a WeakReference, so if nothing else keeps it reachable the result is dropped
 * without notice.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestTopicRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.TestTopicRecodeSource;

import java.lang.ref.WeakReference;
import java.util.List;

public class TestTopicRecodeRepository {

    private  AppExecutors mAppExecutors;
    private  TestTopicRecodeSource mTestReoceSource;

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance that
     * another thread published.
     */
    private static volatile TestTopicRecodeRepository INSTANCE=null;

    public TestTopicRecodeRepository(AppExecutors appExecutors, TestTopicRecodeSource testReoceSource) {
        mAppExecutors=appExecutors;
        mTestReoceSource=testReoceSource;
    }

    /**
     * Only the first call's arguments are used; later calls return the existing instance and
     * ignore theirs. The lock taken is the TestTopicRecodeSource class object, not this class.
     */
    public static TestTopicRecodeRepository getInstance(AppExecutors appExecutors, TestTopicRecodeSource testReoceSource){
        if (INSTANCE==null){
            synchronized (TestTopicRecodeSource.class){
                if (INSTANCE==null){
                    INSTANCE=new TestTopicRecodeRepository(appExecutors,testReoceSource);
                }
            }
        }
        return INSTANCE;
    }

    public void insertOrUpdateTestTopicRecode(final TestTopicRecode testRecode,final LoadTestTopicRecodeCallback callback){
        // Holding the callback weakly keeps the queued work from holding it, and whatever it
        // references, alive. If it has been collected by the time the main-thread step runs, that
        // step returns without calling it.
        final WeakReference<LoadTestTopicRecodeCallback> loadTestRecodeCallback=new WeakReference<>(callback);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                mTestReoceSource.insertOrUpdateTestTopicRecode(testRecode);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LoadTestTopicRecodeCallback loadUserCallback1=loadTestRecodeCallback.get();
                        if (loadUserCallback1==null){
                            return;
                        }
                        // The callback receives the same object that was passed in, not a value
                        // read back from the source.
                        loadUserCallback1.onTestTopicRecodeLoaded(testRecode);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }


    public void findTestTopicRecodeById(final String test_id, final String topic_Id, final LoadTestTopicRecodeCallback callback){
        final WeakReference<LoadTestTopicRecodeCallback> loadUserCallback=new WeakReference<>(callback);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                // Captured as final so the main-thread Runnable can deliver it. It reaches
                // onTestTopicRecodeLoaded unchanged, whatever the source returns when no record
                // matches the two ids.
                final TestTopicRecode testRecode=mTestReoceSource.getTestTopicRecodeSource(test_id,topic_Id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LoadTestTopicRecodeCallback loadUserCallback1=loadUserCallback.get();
                        if (loadUserCallback1==null){
                            return;
                        }
                        loadUserCallback1.onTestTopicRecodeLoaded(testRecode);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }


    /**
     * The position is delivered through the callback; the return value is always 0.
     */
    public int findTestRecodeContinuePosition(final LoadTestTopicRecodeCallback callback){
        final WeakReference<LoadTestTopicRecodeCallback> loadUserCallback=new WeakReference<>(callback);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                final int position=mTestReoceSource.getTestRecode();
                // Checked first on the disk-IO thread so that no main-thread task is posted once
                // the callback is gone. It is checked again inside the posted task because it can
                // be collected in between.
                LoadTestTopicRecodeCallback loadUserCallback1=loadUserCallback.get();
                if (loadUserCallback1==null){
                    return;
                }
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LoadTestTopicRecodeCallback loadUserCallback1=loadUserCallback.get();
                        if (loadUserCallback1==null){
                            return;
                        }
                        loadUserCallback1.returnPosition(position);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
        return 0;
    }


    /**
     * 查找
     */
    public void findTestRecodeList(final String test_id,final LoadTestTopicRecodeCallback callback){
        final WeakReference<LoadTestTopicRecodeCallback> loadUserCallback=new WeakReference<>(callback);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                // The list for a single test id is read on the disk-IO thread and handed as is to
                // onTestTopicRecodeListLoaded on the main thread.
                final List<TestTopicRecode> userBeans=mTestReoceSource.getTestTopicRecodeList(test_id);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LoadTestTopicRecodeCallback loadUserCallback1=loadUserCallback.get();
                        if (loadUserCallback1==null){
                            return;
                        }
                        loadUserCallback1.onTestTopicRecodeListLoaded(userBeans);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

}
