/*
 * Contract for FiveTrainingBean records picked out by node, train and test ids: store one, fetch
 * one match, list matches with or without an int type, and delete matches;
 * LocalFiveTrainingBeanSource forwards each call to its DAO.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;

import java.util.List;

public interface FiveTrainingBeanSource {
    void insertOrUpdateFiveTrainingBean(FiveTrainingBean fiveTrainingBean);
    FiveTrainingBean getFiveTrainingBeanLast(String nodeId, String trainId,String testId,String topicId, String valuesSure);
    List<FiveTrainingBean> getAllFiveTrainingBean(String nodeId, String trainId,String testId, int type);
    List<FiveTrainingBean> getAllFiveTrainingBean(String nodeId, String trainId,String testId);
    FiveTrainingBean getFiveTrainingNodeLast(String nodeId, String trainId,String testId);

    void deleteAllFiveTrainingBean(String nodeId, String trainId,String testId);
}
