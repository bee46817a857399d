/*
 * Adapts FiveTrainingBeanDao to FiveTrainingBeanSource behind a lazily built singleton that takes
 * its DAO from the shared AppDataBase. Every method is a one-line pass-through with arguments
 * forwarded unchanged and in order, so what each lookup or delete matches is decided by the DAO.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.stroge.sp.dao.FiveTrainingBeanDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;

import java.util.List;

public class LocalFiveTrainingBeanSource implements FiveTrainingBeanSource {
    private FiveTrainingBeanDao mFiveTrainingBeanDao;
    /**
     * volatile pairs with the double-checked locking in getInstance, so a thread that skips the
     * lock still sees the DAO field set.
     */
    private static volatile LocalFiveTrainingBeanSource INSTANCE;

    @VisibleForTesting
    LocalFiveTrainingBeanSource(FiveTrainingBeanDao fiveTrainingBeanDao) {
        mFiveTrainingBeanDao = fiveTrainingBeanDao;
    }


    public static LocalFiveTrainingBeanSource getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalFiveTrainingBeanSource.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    INSTANCE = new LocalFiveTrainingBeanSource(database.fiveTrainingBeanDao());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The two overloads differ only in the type filter: this one calls getFiveTrainingBeanList
     * with type, the other calls getFiveTrainingBeanList1 without it.
     */
    @Override
    public List<FiveTrainingBean> getAllFiveTrainingBean(String nodeId, String trainId, String testId, int type) {
        return mFiveTrainingBeanDao.getFiveTrainingBeanList(nodeId, trainId, testId, type);
    }

    @Override
    public List<FiveTrainingBean> getAllFiveTrainingBean(String nodeId, String trainId, String testId) {
        return mFiveTrainingBeanDao.getFiveTrainingBeanList1(nodeId, trainId, testId);
    }

    @Override
    public void insertOrUpdateFiveTrainingBean(FiveTrainingBean ft) {
        mFiveTrainingBeanDao.insertFiveTrainingBean(ft);
    }

    /**
     * The fifth parameter is named valuesSure in the interface and topicAnswer here; Java binds it
     * by position, so both refer to the value handed to the DAO.
     */
    @Override
    public FiveTrainingBean getFiveTrainingBeanLast(String nodeId, String trainId, String testId, String topicId, String topicAnswer) {
        return mFiveTrainingBeanDao.getFiveTrainingBeanLast(nodeId, trainId, testId, topicId, topicAnswer);
    }

    @Override
    public FiveTrainingBean getFiveTrainingNodeLast(String nodeId, String trainId, String testId) {
        return mFiveTrainingBeanDao.getFiveTrainingBeanNodeLast(nodeId, trainId, testId);
    }

    @Override
    public void deleteAllFiveTrainingBean(String nodeId, String trainId, String testId) {
        mFiveTrainingBeanDao.deleteFiveTrainingBeanList(nodeId, trainId, testId);
    }


}
