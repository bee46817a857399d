/*
 * Declares the Room queries for shenlunrecode rows, each filtered by testId and testRecodeId. They
 * find one unfinished row (finish=0) for a topic, insert with replace on conflict, overwrite the
 * answer texts of unfinished rows, and list the rows of a given type.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.List;

@Dao
public interface ShenlunRecodeDao {
    //获取未做完的
    @Query("SELECT * FROM shenlunrecode WHERE testId == :testId and topicId=:topicId and testRecodeId=:testRecodeId and finish=0 LIMIT 1")
    ShenlunRecode findUnfinished(String testId,String topicId,String testRecodeId);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ShenlunRecode shenlunRecode);
    /**
     * Only rows still unfinished are changed, and every matching row is updated, not just one.
     */
    @Query("UPDATE shenlunrecode set title=:title ,myAnswer=:myAnswer,recommendAnswer=:recommendAnswer WHERE testId == :testId and topicId=:topicId and testRecodeId =:testRecodeId and finish=0")
    void updateRecode(String testId,String topicId,String title,String myAnswer,String recommendAnswer,String testRecodeId);
    @Query("SELECT * FROM shenlunrecode  WHERE testId == :testId and testRecodeId=:testRecodeId and type=:type")
    List<ShenlunRecode> findByType(String testId, String testRecodeId, int type);
}
