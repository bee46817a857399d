/*
 * Declares lookup, listing, paging, saving and deletion of five-training records, each filtered by
 * training id, type and country, with topic and entry narrowing one lookup.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;

import java.util.List;

public interface FiveTrainingDao {
    FiveTrainingBean findTraining(String trainId, String type, String country, String topic, String entry);

    FiveTrainingBean findTrainingByKey(String trainId, String type, String country);

    void saveTraining(FiveTrainingBean fiveTrainingBean);

    List<FiveTrainingBean> listTrainings(String trainId, String type, String country);

    List<FiveTrainingBean> listTrainingsPaged(String trainId, String type, String country, int turn);

    void deleteTrainings(String trainId, String type, String country);
}
