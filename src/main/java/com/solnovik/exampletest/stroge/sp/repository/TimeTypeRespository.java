/*
 * Saves TimeBean records and reads them back through a TimeSource. The storage call runs on the
 * disk-IO executor, and the result is then delivered on the main-thread executor to a
 * LocalTimeCallBack held by a WeakReference. getInstance lazily creates one shared instance.
 */
package com.solnovik.exampletest.stroge.sp.repository;

import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.stroge.sp.callBack.LocalTimeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.TestRecodeSource;
import com.solnovik.exampletest.stroge.sp.datasource.TimeSource;

import java.lang.ref.WeakReference;
import java.util.List;

public class TimeTypeRespository {

    private static volatile TimeTypeRespository INSTANCE;

    public AppExecutors mAppExecutors;

    public TimeSource mTimeSource;

    public TimeTypeRespository(AppExecutors appExecutors, TimeSource timeSource){
        this.mAppExecutors=appExecutors;
        this.mTimeSource=timeSource;
    }

    /**
     * Double-checked creation under the TestRecodeSource class lock; arguments passed after the
     * first call are ignored.
     */
    public static TimeTypeRespository getInstance(AppExecutors appExecutors, TimeSource timeSource){
        if (INSTANCE==null){
            synchronized (TestRecodeSource.class){
                if (INSTANCE==null){
                    INSTANCE=new TimeTypeRespository(appExecutors,timeSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The write goes through insertOrUpdateTimeBean, so the source decides whether it adds or
     * replaces a record. The callback then gets back the bean that was passed in, and nothing is
     * delivered if the callback has been collected.
     */
    public void insertTimeBean(final TimeBean timeBean,final LocalTimeCallBack back){
        final WeakReference<LocalTimeCallBack> loadUserCallback=new WeakReference<>(back);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                mTimeSource.insertOrUpdateTimeBean(timeBean);
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LocalTimeCallBack loadUserCallback1=loadUserCallback.get();
                        if (loadUserCallback1==null){
                            return;
                        }
                        loadUserCallback1.onTimeBeanLoaded(timeBean);

                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }

    /**
     * Delivers the whole list from getTimeBeanList through onListTimeBeanLoaded. No entry is
     * picked out here, so choosing the last one happens wherever the list is received.
     */
    public void findTimeBeanLast(final LocalTimeCallBack back){
        final WeakReference<LocalTimeCallBack> localTimeCallBack=new WeakReference<>(back);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                final List<TimeBean> userBeans=mTimeSource.getTimeBeanList();
                mAppExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        LocalTimeCallBack localTimeCallBack1=localTimeCallBack.get();
                        if (localTimeCallBack1==null){
                            return;
                        }
                        localTimeCallBack1.onListTimeBeanLoaded(userBeans);
                    }
                });
            }
        };
        mAppExecutors.getDiskIO().execute(runnable);
    }


}
