/*
 * Declares Room access to TimeBean rows: a replacing insert and a read of every row with no
 * ordering applied.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;

import java.util.List;

@Dao
public interface TimeBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTimeDataBean(TimeBean timeBean);

    @Query("SELECT * FROM TimeBean")
    List<TimeBean> getTiemDataBeanList();
}
