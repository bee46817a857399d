/*
 * Declares Room access to the BrushModuleRecode table: insert and full-row update, lookup and
 * count by type, lookup by test_id or by type plus questionId, a targeted rating update and a bulk
 * delete by type.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.solnovik.exampletest.bean.storage.BrushModuleRecode;

import java.util.List;

@Dao
public interface BrushModuleDao {
    @Insert
    void insert(BrushModuleRecode bean);

    @Update
    void update(BrushModuleRecode bean);

    @Query("select * from BrushModuleRecode where type=:type")
    List<BrushModuleRecode> findByType(String type);


    /**
     * Changes only rating and hasRecord, on every row whose test_id matches; all other columns
     * keep their values.
     */
    @Query("UPDATE BrushModuleRecode set rating=:rating ,hasRecord=:hasRecord WHERE test_id == :test_id")
    void updateRatingAndRecord(float rating, boolean hasRecord, String test_id);

    @Query("select count(*) from BrushModuleRecode where type=:type")
    int countByType(String type);

    @Query("select * from BrushModuleRecode where test_id=:test_id ")
    BrushModuleRecode findByTestId(String test_id);

    /**
     * limit 1 returns at most the first row for this type and questionId pair.
     */
    @Query("select * from BrushModuleRecode where type=:type and questionId=:questionId limit 1")
    BrushModuleRecode findByTypeAndQuestion(String type, String questionId);

    /**
     * Removes every row of the given type in one statement.
     */
    @Query("delete from BrushModuleRecode where type=:type")
    void deleteByType(String type);

}
