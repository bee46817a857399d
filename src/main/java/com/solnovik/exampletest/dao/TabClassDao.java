/*
 * Declares Room access to the tabclassbean table: read every row, insert a list with replace on
 * conflict, and delete every row.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.storage.TabClassBean;

import java.util.List;

@Dao
public interface TabClassDao {
    @Query("SELECT * FROM tabclassbean")
    List<TabClassBean> getAll();
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TabClassBean> tabClassBeanList);
    @Query("DELETE FROM tabclassbean")
    void deleteAll();
}
