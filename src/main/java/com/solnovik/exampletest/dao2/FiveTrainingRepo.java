/*
 * Lazily creates one repository around the five-training data source from AppDataBase and forwards
 * each call to it unchanged. The two find methods each return a single record; one of them is
 * matched additionally on exam topic and entry. listTrainings passes the three keys to
 * getAllByNodeTrain, and listTrainingsPaged adds a turn for getByTurn. deleteTrainings uses the
 * same key triple as the list methods.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

public class FiveTrainingRepo implements FiveTrainingDao {

    /**
     * This field is volatile because getInstance reads it outside the lock.
     */
    private volatile static FiveTrainingRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.FiveTrainingDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    FiveTrainingRepo(com.solnovik.exampletest.dao.FiveTrainingDao dataSource) {
        this.dataSource = dataSource;
    }

    public static FiveTrainingRepo getInstance() {
        if (INSTANCE == null) {
            // The lock is on this class's own monitor, and the null check is repeated inside it,
            // so concurrent first calls build only one repository.
            synchronized (FiveTrainingRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.FiveTrainingDao dataSource = database.getFiveTrainingDao();
                    INSTANCE = new FiveTrainingRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public FiveTrainingBean findTraining(String trainId, String type, String country, String topic, String entry) {
        // All five keys go to getLatestByExamTopic in the order the caller gave them. Swapping two
        // of the String arguments would still compile but would query with mismatched values.
        return dataSource.getLatestByExamTopic(trainId, type, country, topic, entry);
    }

    @Override
    public FiveTrainingBean findTrainingByKey(String trainId, String type, String country) {
        return dataSource.getLatest(trainId, type, country);
    }

    @Override
    public void saveTraining(FiveTrainingBean fiveTrainingBean) {
        dataSource.insert(fiveTrainingBean);
    }

    @Override
    public List<FiveTrainingBean> listTrainings(String trainId, String type, String country) {
        return dataSource.getAllByNodeTrain(trainId, type, country);
    }

    @Override
    public List<FiveTrainingBean> listTrainingsPaged(String trainId, String type, String country, int turn) {
        // turn narrows the training, type and country group to one subset. No page size is passed
        // from here.
        return dataSource.getByTurn(trainId, type, country, turn);
    }

    @Override
    public void deleteTrainings(String trainId, String type, String country) {
        dataSource.deleteRecords(trainId, type, country);
    }

}
