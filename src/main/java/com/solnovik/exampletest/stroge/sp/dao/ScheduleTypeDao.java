/*
 * Declares the Room access methods for the schedule_type table. They cover replace-on-conflict
 * inserts of one or many rows, reads of one row, all rows or a row by st_id, renames and deletes
 * of rows picked by their name and color pair, and a clear of the whole table.
 */
package com.solnovik.exampletest.stroge.sp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.List;

@Dao
public interface ScheduleTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertScheduleType(ScheduleType st);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertScheduleTypes(List<ScheduleType> types);

    @Query("SELECT * FROM schedule_type LIMIT 1")
    ScheduleType getScheduleType();

    @Query("SELECT * FROM schedule_type")
    List<ScheduleType> getAllScheduleType();

    /**
     * Filters on the st_id column, not on name, and yields at most one row.
     */
    @Query("SELECT * FROM schedule_type WHERE st_id == :id  LIMIT 1")
    ScheduleType findScheduleTypeByName(String id);

    @Query("update schedule_type set name=:newname WHERE name == :name AND color==:color")
    void updateScheduleType(String newname,String name, int color);

    @Query("DELETE FROM schedule_type")
    void deleteAllScheduleTypes();

    @Query("DELETE FROM schedule_type WHERE name == :name AND color==:color")
    void deleteScheduleType(String name,int color);
}
