/*
 * Adapts FiveNodeBeanDao to FiveNodeBeanSource behind a lazily built singleton whose DAO comes
 * from the shared AppDataBase. Each method forwards to one DAO call; only updateFiveNodeBean
 * reshapes its input, sending a few values read from the bean instead of the bean itself.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.stroge.sp.dao.FiveNodeBeanDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;

import java.util.List;

public class LocalFiveNodeBeanSource implements FiveNodeBeanSource {
    private FiveNodeBeanDao mFiveNodeBeanDao;
    private static volatile LocalFiveNodeBeanSource INSTANCE;

    @VisibleForTesting
    LocalFiveNodeBeanSource(FiveNodeBeanDao fiveNodeBeanDao) {
        mFiveNodeBeanDao = fiveNodeBeanDao;
    }

    public static LocalFiveNodeBeanSource getInstance() {
        if (INSTANCE == null) {
            // The lock taken here is the LocalFiveTrainingBeanSource class object, so first calls
            // to this getInstance and to that class's getInstance wait on each other.
            synchronized (LocalFiveTrainingBeanSource.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    INSTANCE = new LocalFiveNodeBeanSource(database.fiveNodeBeanDao());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void insertOrUpdateFiveNodeBean(FiveNodeBean ft) {
        mFiveNodeBeanDao.insertFiveNodeBeanBean(ft);
    }

    @Override
    public FiveNodeBean getFiveTrainingBeanNotFinish(String nodeId, String trainId) {
        return mFiveNodeBeanDao.getFiveTrainingBeanNodeFinish(nodeId,trainId);
    }

    @Override
    public List<FiveNodeBean> getAllFiveNodeBean() {
        return mFiveNodeBeanDao.getFiveNodeBeanList();
    }

    @Override
    public void updateFiveNodeBean(FiveNodeBean fiveTrainingBean) {
        // Only nodeId, trainId and id_ are read from the bean, after the constant 1; changes to
        // its other fields are not written by this call.
        mFiveNodeBeanDao.updateFiveNodeBean(1,fiveTrainingBean.getNodeId(),fiveTrainingBean.getTrainId(),fiveTrainingBean.getId_());
    }

    @Override
    public void deleteFiveNodeBean() {
        mFiveNodeBeanDao.deleteFiveNodeBean();
    }
}
