/*
 * saveTime inserts the bean, listTimes returns the result of the data source's findAll, and
 * deleteTime removes an entry by its string id. Each goes through the one instance that
 * getInstance creates.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

/**
 * Singleton that passes time calls to TimeBeanDao, taken from AppDataBase through
 * getTimeDao.
 */
public class TimeRepo implements TimeDao {
    /**
     * This field is volatile so a reader outside the lock sees a fully built repository.
     */
    private volatile static TimeRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.TimeBeanDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    TimeRepo(com.solnovik.exampletest.dao.TimeBeanDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The null check is repeated after taking the lock so two first callers cannot each build a
     * repository.
     */
    public static TimeRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (TestTopicRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.TimeBeanDao dataSource = database.getTimeDao();
                    INSTANCE = new TimeRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveTime(TimeBean timeBean) {
        dataSource.insert(timeBean);
    }

    @Override
    public List<TimeBean> listTimes() {
        return dataSource.findAll();
    }

    @Override
    public void deleteTime(String timeId) {
        dataSource.deleteById(timeId);
    }
}
