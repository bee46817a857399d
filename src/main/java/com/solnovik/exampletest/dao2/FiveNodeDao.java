/*
 * Declares lookup, paging, saving and deletion for five-node records identified by node and
 * training ids.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;

import java.util.List;

public interface FiveNodeDao {
    FiveNodeBean findNode(String nodeId, String trainId);

    List<FiveNodeBean> listNodes(int page, int turn);

    void saveNode(FiveNodeBean fiveNodeBean);

    void deleteNode(FiveNodeBean fiveNodeBean);

    void deleteNodesByTrain(String trainId);

    List<FiveNodeBean> listAllNodes();
}
