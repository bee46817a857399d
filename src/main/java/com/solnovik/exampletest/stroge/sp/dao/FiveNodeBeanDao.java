/*
 * Room DAO for FiveNodeBean rows, where isNodeFinish=0 marks an unfinished row. The update, the
 * single-row lookup and the delete act only on such rows, while the list query returns every row,
 * newest time first.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;

import java.util.List;

@Dao
public interface FiveNodeBeanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFiveNodeBeanBean(FiveNodeBean shenlunRecodes);

    @Query("UPDATE FiveNodeBean set isNodeFinish=:isNodeFinish  WHERE nodeId == :nodeId and trainId ==:trainId and id==:id and isNodeFinish=0 ")
    void updateFiveNodeBean(int isNodeFinish, String nodeId, String trainId, String id);

    /**
     * Returns the newest unfinished row for the given node and training pair, or null when no row
     * matches.
     */
    @Query("SELECT * FROM FiveNodeBean WHERE nodeId == :nodeId and trainId ==:trainId and isNodeFinish=0 order by time DESC  LIMIT 1 ")
    FiveNodeBean getFiveTrainingBeanNodeFinish(String nodeId, String trainId);

    @Query("SELECT * FROM FiveNodeBean order by time DESC")
    List<FiveNodeBean> getFiveNodeBeanList();


    @Query("DELETE FROM FiveNodeBean  WHERE  isNodeFinish=0 ")
    void deleteFiveNodeBean();
}
