package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.List;

/**
 * Storage contract for ScheduleType. Names such as deleteAllUsers and parameters called user stand
 * as they are; every method works on ScheduleType. Update and delete take extra fields beside the
 * id.
 */
public interface ScheduleDataSource {
    /**
     * Gets a schedule type from the data source.
     *
     * @return the schedule type from the data source.
     */
    ScheduleType getScheduleType();


    /**
     * Gets all schedule types from the data source.
     *
     * @return the schedule types from the data source.
     */
    List<ScheduleType> getAllScheduleType();

    /**
     * Inserts the schedule type into the data source, or, if it already exists, updates it.
     *
     * @param user the schedule type to be inserted or updated.
     */
    void insertOrUpdateScheduleType(ScheduleType user);

    /**
     * Inserts the list of schedule types into the data source.
     *
     * @param users the schedule types to be inserted.
     */
    void insertScheduleTypes(List<ScheduleType> users);

    /**
     * Deletes all schedule types from the data source.
     */
    void deleteAllUsers();

    /**
     * Updates a schedule type in the data source.
     * @param id the schedule type's id.
     *
     */
    void updateSheduleType(String id, String start_time,int duration_day);

    /**
     * Deletes a schedule type from the data source.
     * @param id the schedule type's id.
     */
    void deleteSheduleType(String id, int duration_day);
}
