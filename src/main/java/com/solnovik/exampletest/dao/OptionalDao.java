package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.training.Optional;

import java.util.List;

/**
 * Room DAO of the question types the user can pick for the training home (table optional):
 * isIndex marks a picked one, type the list it belongs to.
 */
@Dao
public interface OptionalDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<Optional> optionals);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replaceList(List<Optional> optionals);

    @Query("UPDATE optional SET isIndex = :isIndex WHERE name = :name")
    void updateIndexByName(boolean isIndex, String name);

    @Query("DELETE FROM optional")
    void deleteAll();

    @Query("DELETE FROM optional WHERE type = :type")
    void deleteByType(int type);

    @Query("SELECT * FROM optional WHERE isIndex = :isIndex")
    List<Optional> getByIndex(boolean isIndex);

    @Query("SELECT * FROM optional WHERE isIndex = :isIndex AND type = :type")
    List<Optional> getByIndexAndType(boolean isIndex, int type);
}
