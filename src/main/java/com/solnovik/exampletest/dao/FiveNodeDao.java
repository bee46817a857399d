/*
 * Declares the Room queries for FiveNodeBean rows, selected by nodeId and trainId, marked finished
 * or not by isNodeFinish, and ordered newest first by time.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;

import java.util.List;

/**
 * 五级节点的dao类
 */
@Dao
public interface FiveNodeDao {
    @Query("SELECT * FROM FiveNodeBean order by time DESC")
    List<FiveNodeBean> getAll();

    @Query("SELECT * FROM FiveNodeBean WHERE nodeId == :nodeId and trainId ==:trainId and isNodeFinish=0 order by time DESC  LIMIT 1 ")
    FiveNodeBean getUnfinishedNode(String nodeId,String trainId);

    /**
     * pageNumber counts from 1. With pageNumber 3 and pageSize 10 the offset is 20, so rows 21 to
     * 30 of the time-descending list come back.
     */
    @Query("SELECT * FROM FiveNodeBean order by time DESC limit :pageSize*(:pageNumber -1),:pageSize")
    List<FiveNodeBean> getPage(int pageNumber,int pageSize);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FiveNodeBean bean);

    @Query("DELETE FROM FiveNodeBean WHERE nodeId == :nodeId")
    void deleteByNodeId(String nodeId);

    /**
     * The isNodeFinish=0 condition restricts the change to a row not yet finished. Once the row
     * holds a nonzero value, this call leaves it as it is.
     */
    @Query("UPDATE FiveNodeBean set isNodeFinish=:isNodeFinish  WHERE nodeId == :nodeId and trainId ==:trainId and id==:id and isNodeFinish=0 ")
    void updateFinishStatus(int isNodeFinish, String nodeId, String trainId,String id);
}
