/*
 * Declares Room access to TimeBean rows: a replacing insert, a delete by id, and a read of every
 * row.
 */
package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;

import java.util.List;

@Dao
public interface TimeBeanDao {

    /**
     * REPLACE: inserting a bean whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TimeBean bean);

    /**
     * A null id matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM timeBean where id=:id ")
    void deleteById(String id);

    @Query("SELECT * FROM TimeBean")
    List<TimeBean> findAll();
}
