/*
 * Reads and writes the search-history rows: it inserts or replaces a row, edits one by id, and
 * fetches rows ordered by their time value.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.SearchBean;

import java.util.List;

/**
 * Room DAO of the search history (table SearchBean), newest first.
 */
@Dao
public interface SearchBeanDao {

    /**
     * With REPLACE, a row that clashes on a key is deleted before the new one is inserted, so
     * adding the same row again does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchBean searchBean);

    /**
     * If no row has this id, nothing changes.
     */
    @Query("UPDATE SearchBean SET content = :content, time = :time WHERE id = :id")
    void updateContentAndTime(String content, long time, String id);

    /**
     * Returns at most five rows, the highest time first, and an empty list when the table has no
     * rows.
     */
    @Query("SELECT * FROM SearchBean ORDER BY time DESC LIMIT 5")
    List<SearchBean> getLatest();

    /**
     * Returns null when the table has no rows.
     */
    @Query("SELECT * FROM SearchBean ORDER BY time ASC LIMIT 1")
    SearchBean getOldest();
}
