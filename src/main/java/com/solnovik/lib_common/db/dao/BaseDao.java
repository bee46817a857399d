package com.solnovik.lib_common.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * The inserts, updates and deletes every Room DAO of one entity type shares. An insert replaces a
 * row with the same key.
 */
public interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<T> items);

    @Update
    void update(T item);

    @Delete
    void delete(T item);

    @Delete
    void deleteReasons(T... items);

    @Delete
    void deleteList(List<T> items);
}
