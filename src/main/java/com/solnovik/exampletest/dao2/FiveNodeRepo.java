/*
 * Wraps the five-node data source from AppDataBase behind a lazily created shared instance.
 * Lookups and listings return what the data source yields. saveNode changes only a finish status
 * instead of storing the whole bean.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

public class FiveNodeRepo implements FiveNodeDao {
    /**
     * This field is read without the lock in getInstance, so it is volatile to publish a fully
     * constructed repository.
     */
    private volatile static FiveNodeRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.FiveNodeDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    FiveNodeRepo(com.solnovik.exampletest.dao.FiveNodeDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The second null check inside the lock stops two racing first callers from each building a
     * repository.
     */
    public static FiveNodeRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (FiveTrainingRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.FiveNodeDao dataSource = database.getFiveNodeDao();
                    INSTANCE = new FiveNodeRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public FiveNodeBean findNode(String nodeId, String trainId) {
        // Both ids are passed in the caller's order: node id first, then training id.
        return dataSource.getUnfinishedNode(nodeId, trainId);
    }

    @Override
    public List<FiveNodeBean> listNodes(int page, int turn) {
        // page and turn go straight to getPage; this method does no bounds checking or adjustment.
        return dataSource.getPage(page, turn);
    }

    @Override
    public void saveNode(FiveNodeBean fiveNodeBean) {
        // Only the finish flag is written here. The value 1 goes to the row matched by this bean's
        // node id, training id and id_, so the bean's other fields are not saved.
        dataSource.updateFinishStatus(1, fiveNodeBean.getNodeId(), fiveNodeBean.getTrainId(), fiveNodeBean.getId_());
    }

    @Override
    public void deleteNode(FiveNodeBean fiveNodeBean) {
        dataSource.insert(fiveNodeBean);
    }

    @Override
    public void deleteNodesByTrain(String trainId) {
        dataSource.deleteByNodeId(trainId);
    }

    @Override
    public List<FiveNodeBean> listAllNodes() {
        return dataSource.getAll();
    }
}
