/*
 * Declares bulk and single saves, deletion, clearing and reads of schedule types. Single entries
 * are addressed by name, time and color.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.List;

public interface ScheduleDao {
    void saveSchedules(List<ScheduleType> types);

    void saveSchedule(String name, String time, int color);

    void deleteSchedule(String name, int color);

    void clearSchedules();

    List<ScheduleType> listSchedules();

    ScheduleType getSchedule();

    void updateSchedule(ScheduleType scheduleType);

}
