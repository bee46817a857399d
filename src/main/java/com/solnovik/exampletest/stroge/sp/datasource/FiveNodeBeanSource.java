/*
 * Contract for writing, looking up, listing, updating and clearing FiveNodeBean rows;
 * LocalFiveNodeBeanSource implements it by handing each call to its DAO.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;

import java.util.List;

public interface FiveNodeBeanSource {
    void insertOrUpdateFiveNodeBean(FiveNodeBean fiveTrainingBean);

    FiveNodeBean getFiveTrainingBeanNotFinish(String nodeId, String trainId);

    List<FiveNodeBean> getAllFiveNodeBean();

    void updateFiveNodeBean(FiveNodeBean fiveTrainingBean);

    void deleteFiveNodeBean();
}
