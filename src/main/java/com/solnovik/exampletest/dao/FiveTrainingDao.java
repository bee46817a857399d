/*
 * Declares the Room operations on FiveTrainingBean records, which are keyed by nodeId, trainId and
 * deleteId and narrowed further by turn or by testId and topicId. Room binds each :name
 * placeholder to the parameter of the same name.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;

import java.util.List;

@Dao
public interface FiveTrainingDao {
    /**
     * A record that conflicts on a key with a stored one replaces it instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FiveTrainingBean fiveNodeBean);

    /**
     * All four values must match exactly, and a null argument matches no rows; when nothing
     * matches, the result is an empty list.
     */
    @Query("SELECT * FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId ==:deleteId and turn==:turn")
    List<FiveTrainingBean> getByTurn(String nodeId, String trainId, String deleteId, int turn);


    @Query("SELECT * FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId ==:deleteId")
    List<FiveTrainingBean> getAllByNodeTrain(String nodeId, String trainId, String deleteId);

    /**
     * Returns the newest record by time for the node, train and deleteId triple, or null when none
     * exists.
     */
    @Query("SELECT * FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId ==:deleteId order by time DESC  LIMIT 1 ")
    FiveTrainingBean getLatest(String nodeId, String trainId, String deleteId);

    //倒序筛选，可确保最新
    @Query("SELECT * FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId ==:deleteId and testId==:exam_id and topicId==:topic_id order by time  DESC  LIMIT 1 ")
    FiveTrainingBean getLatestByExamTopic(String nodeId, String trainId, String deleteId, String exam_id, String topic_id);

    /**
     * Deletes every record for the node, train and deleteId triple in one statement, whatever its
     * turn, testId or topicId.
     */
    @Query("DELETE FROM FiveTrainingBean WHERE nodeId == :nodeId and trainId ==:trainId and deleteId==:delete_id")
    void deleteRecords(String nodeId, String trainId, String delete_id);
}
