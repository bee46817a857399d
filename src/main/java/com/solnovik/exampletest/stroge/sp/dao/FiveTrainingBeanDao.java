/*
 * Declares the Room queries for the FiveTrainingBean table. Apart from the insert, every query
 * matches on nodeId, trainId and deleteId together.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;

import java.util.List;

@Dao
public interface FiveTrainingBeanDao {
    /**
     * Inserting a record that conflicts on a key or unique constraint overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFiveTrainingBean(FiveTrainingBean statistics);//插入数据

    /**
     * Same filter as getFiveTrainingBeanList but across every turn value. A null argument matches
     * no rows, because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId ==:deleteId")
    List<FiveTrainingBean> getFiveTrainingBeanList1(String nodeId, String trainId,
                                                    String deleteId);

    /**
     * Narrows the three-key filter to one turn, so turn 2 returns only rows stored with turn=2.
     * There is no ORDER BY, so the order of the returned rows is not fixed.
     */
    @Query("SELECT * FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId ==:deleteId "
            + "and turn==:turn")
    List<FiveTrainingBean> getFiveTrainingBeanList(String nodeId, String trainId,
                                                   String deleteId, int turn);

    //删除某个节点中的做题训练
    @Query("DELETE FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId==:delete_id")
    void deleteFiveTrainingBeanList(String nodeId, String trainId, String delete_id);

    //查询某个节点中最新的一条做题训练
    @Query("SELECT * FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId ==:deleteId"
            + " order by time DESC  LIMIT 1 ")
    FiveTrainingBean getFiveTrainingBeanNodeLast(String nodeId, String trainId, String deleteId);

    //查询某个节点中某道题最新的一条做题训练
    @Query("SELECT * FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId ==:deleteId and testId==:exam_id and topicId==:topic_id"
            + " order by time  DESC  LIMIT 1 ")
    FiveTrainingBean getFiveTrainingBeanLast(String nodeId, String trainId, String deleteId,
                                             String exam_id, String topic_id);

}
