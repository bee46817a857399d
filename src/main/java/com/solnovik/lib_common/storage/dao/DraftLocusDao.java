/*
 * Declares Room operations on the DraftLocus table: inserts that replace rows with the same key,
 * updates and deletes by entity, a bulk delete of one user's strokes for a topic, and a lookup of
 * one row by user, topic and type.
 */
package com.solnovik.lib_common.storage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solnovik.exampletest.bean.storage.DraftLocus;

import java.util.List;

/**
 * Room DAO of the scratch-pad strokes (DraftLocus) a user drew for a topic.
 */
@Dao
public interface DraftLocusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DraftLocus draftLocus);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DraftLocus> locuses);

    @Update
    void update(DraftLocus draftLocus);

    @Delete
    void delete(DraftLocus draftLocus);

    @Delete
    void deleteMultiple(DraftLocus... draftLocus);

    @Delete
    void deleteAll(List<DraftLocus> locuses);

    /**
     * Removes the rows of every type for the pair, matching on both columns.
     */
    @Query("DELETE FROM DraftLocus WHERE userId=:userId and topicId=:topicId")
    void deleteByUserAndTopic(String userId, String topicId);

    /**
     * Returns null when no row matches; if several match, Room returns the first row read.
     */
    @Query("SELECT * FROM DraftLocus WHERE userId=:userId and topicId=:topicId and type=:type")
    DraftLocus findLocus(String userId, String topicId, int type);
}
