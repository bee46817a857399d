package com.solnovik.exampletest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.List;

/**
 * Room DAO of the schedule types (table schedule_type). A type is matched by its name and colour.
 */
@Dao
public interface ScheduleTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ScheduleType scheduleType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<ScheduleType> scheduleTypes);

    @Query("SELECT * FROM schedule_type LIMIT 1")
    ScheduleType getFirst();

    @Query("SELECT * FROM schedule_type")
    List<ScheduleType> getAll();

    @Query("UPDATE schedule_type SET name = :newName WHERE name = :name AND color = :color")
    void updateName(String newName, String name, int color);

    @Query("DELETE FROM schedule_type WHERE name = :name AND color = :color")
    void deleteByNameAndColor(String name, int color);

    @Query("DELETE FROM schedule_type")
    void deleteAll();
}
