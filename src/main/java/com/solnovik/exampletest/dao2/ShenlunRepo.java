/*
 * Lookups go to findUnfinished with two ids and a title, and listings go to findByType with two
 * ids and an int. saveShenlunRecode does not pass the record object itself. Instead, it unpacks
 * test id, topic id, title, the user's answer, the recommended answer and test record id into
 * updateRecode.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

/**
 * Singleton that passes essay record calls to ShenlunRecodeDao, taken from AppDataBase through
 * getShenlunRecodeDao.
 */
public class ShenlunRepo implements ShenlunDao {
    /**
     * This field is volatile so the instance created inside the lock is seen complete by threads
     * that skip the lock.
     */
    private volatile static ShenlunRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.ShenlunRecodeDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    ShenlunRepo(com.solnovik.exampletest.dao.ShenlunRecodeDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Creation is double-checked under ShenlunRepo.class, so the database is asked for the DAO
     * only once.
     */
    public static ShenlunRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (ShenlunRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.ShenlunRecodeDao dataSource = database.getShenlunRecodeDao();
                    INSTANCE = new ShenlunRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public ShenlunRecode findShenlunRecode(String testId, String questionId, String titles) {
        return dataSource.findUnfinished(testId, questionId, titles);
    }

    @Override
    public List<ShenlunRecode> listShenlunRecodes(String testId, String questionId, int total) {
        return dataSource.findByType(testId, questionId, total);
    }

    @Override
    public void updateShenlunRecode(ShenlunRecode shenlunRecode) {
        dataSource.insert(shenlunRecode);
    }

    @Override
    public void saveShenlunRecode(ShenlunRecode shenlunRecode) {
        // Argument order must match updateRecode: test id, topic id, title, my answer, recommended
        // answer, test record id. Swapping two of these String fields would still compile but
        // would store values in the wrong fields.
        dataSource.updateRecode(
                shenlunRecode.getTestId(),
                shenlunRecode.getTopicId(),
                shenlunRecode.getTitle(),
                shenlunRecode.getMyAnswer(),
                shenlunRecode.getRecommendAnswer(),
                shenlunRecode.getTestRecodeId()
                );
    }
}
