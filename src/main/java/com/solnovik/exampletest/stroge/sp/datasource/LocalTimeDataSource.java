/*
 * Exposes stored time entries through TimeSource by forwarding reads and writes, on the caller's
 * thread, to the TimeBeanDao from AppDataBase; getInstance builds one shared instance lazily with
 * double-checked locking.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.stroge.sp.dao.TimeBeanDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;

import java.util.List;

public class LocalTimeDataSource implements TimeSource {

    private volatile static LocalTimeDataSource INSTANCE;
    private TimeBeanDao mTimeDataBeanDao;

    @VisibleForTesting
    LocalTimeDataSource(TimeBeanDao timeDataBeanDao){
        mTimeDataBeanDao = timeDataBeanDao;
    }

    public static LocalTimeDataSource getInstance(){
        if (INSTANCE==null){
            // Locks on LocalTestTopicRecodeDataSource.class, the monitor that class's getInstance
            // also uses, so first-time creation of the two singletons never overlaps.
            synchronized (LocalTestTopicRecodeDataSource.class){
                if (INSTANCE==null){
                    AppDataBase appDataBase = AppDataBase.getInstance();
                    INSTANCE = new LocalTimeDataSource(appDataBase.timeBeanDao());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public List<TimeBean> getTimeBeanList() {
        return mTimeDataBeanDao.getTiemDataBeanList();
    }

    @Override
    public void insertOrUpdateTimeBean(TimeBean timeBean) {
        mTimeDataBeanDao.insertTimeDataBean(timeBean);
    }
}
