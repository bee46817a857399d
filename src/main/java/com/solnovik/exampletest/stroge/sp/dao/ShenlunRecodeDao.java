/*
 * Declares the Room access methods for shenlunrecode rows: a replace-on-conflict insert, an update
 * of the title and both answer texts, a single-row lookup and a list lookup by type.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.List;

@Dao
public interface ShenlunRecodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertShenlunRecode(ShenlunRecode shenlunRecode);

    /**
     * Changes only rows whose finish is 0 and whose testId, topicId and testRecodeId all match.
     * Rows with any other finish value keep their stored text.
     */
    @Query("UPDATE shenlunrecode set title=:title ,myAnswer=:myAnswer,recommendAnswer=:recommendAnswer " +
            "WHERE testId == :testId and topicId=:topicId " +
            "and testRecodeId =:testRecodeId " +
            "and finish=0")
    void updateShenlunRecode(String testId, String topicId, String title, String myAnswer, String recommendAnswer,String testRecodeId);

    @Query("SELECT * FROM shenlunrecode " +
            "WHERE testId == :testId and topicId=:topicId " +
            "and testRecodeId=:testRecodeId and finish=0 LIMIT 1")
    ShenlunRecode getShenlunRecode(String testId, String topicId,String testRecodeId);

    @Query("SELECT * FROM shenlunrecode " +
            " WHERE testId == :testId " +
            "and testRecodeId=:testRecodeId and type=:type")
    List<ShenlunRecode> getShenlunRecodeList(String testId, String testRecodeId,int type);

}
