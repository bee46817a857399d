/*
 * Implements ShenlunRecodeSource on ShenlunRecodeDao as a lazily built singleton fed from the
 * shared AppDataBase. Lookups and inserts pass through unchanged, while update breaks a
 * ShenlunRecode into separate field values for the DAO to write.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.stroge.sp.dao.ShenlunRecodeDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;

import java.util.List;

public class LocalShenlunRecodeDataSource implements ShenlunRecodeSource {
    private ShenlunRecodeDao mShenlunRecodeDao;
    /**
     * volatile so the unlocked null check in getInstance sees a completely constructed instance.
     */
    private static volatile LocalShenlunRecodeDataSource INSTANCE;

    @VisibleForTesting
    LocalShenlunRecodeDataSource(ShenlunRecodeDao testRecodeDao) {
        mShenlunRecodeDao = testRecodeDao;
    }

    public static LocalShenlunRecodeDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalShenlunRecodeDataSource.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    INSTANCE = new LocalShenlunRecodeDataSource(database.shenlunRecodeDao());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public List<ShenlunRecode> getListShenlunRecode(String testId, String topicId, int type) {
        return mShenlunRecodeDao.getShenlunRecodeList(testId, topicId, type);
    }

    @Override
    public void insertOrUpdateShenlunRecode(ShenlunRecode shenlunRecode) {
        mShenlunRecodeDao.insertShenlunRecode(shenlunRecode);
    }

    @Override
    public void update(ShenlunRecode shenlunRecode) {
        // Passes six values read from the bean, with getTestRecodeId last; bean fields not listed
        // here are not sent, so the DAO's statement decides from these values alone which row
        // changes.
        mShenlunRecodeDao.updateShenlunRecode(shenlunRecode.getTestId(), shenlunRecode.getTopicId(), shenlunRecode.getTitle(),
                shenlunRecode.getMyAnswer(),shenlunRecode.getRecommendAnswer(), shenlunRecode.getTestRecodeId());
    }

    @Override
    public ShenlunRecode getShenlunRecode(String testId, String topicId, String id) {
        return  mShenlunRecodeDao.getShenlunRecode(testId, topicId, id);
    }
}
