/*
 * Schedule types reach the data source in two forms. Whole ScheduleType objects go in bulk through
 * saveSchedules or one at a time through updateSchedule, while saveSchedule takes loose name, time
 * and color values. deleteSchedule identifies an entry by name and color only. getSchedule returns
 * one ScheduleType, while listSchedules returns all that the data source gives.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

/**
 * Singleton that passes schedule calls to ScheduleTypeDao, taken from AppDataBase through
 * getScheduleDao.
 */
public class ScheduleRepo implements ScheduleDao {
    /**
     * This field is volatile so that a non-null read outside the lock sees a complete repository.
     */
    private volatile static ScheduleRepo INSTANCE = null;
    private com.solnovik.exampletest.stroge.sp.dao.ScheduleTypeDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    ScheduleRepo(com.solnovik.exampletest.stroge.sp.dao.ScheduleTypeDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The null check is repeated inside the lock so that two threads arriving together on the
     * first call still create only one repository.
     */
    public static ScheduleRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (ScheduleRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.stroge.sp.dao.ScheduleTypeDao dataSource = database.getScheduleDao();
                    INSTANCE = new ScheduleRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public void saveSchedules(List<ScheduleType> schedules) {
        dataSource.insertScheduleTypes(schedules);
    }

    @Override
    public List<ScheduleType> listSchedules() {
        return dataSource.getAllScheduleType();
    }

    @Override
    public ScheduleType getSchedule() {
        return dataSource.getScheduleType();
    }


    @Override
    public void saveSchedule(String name, String time, int color) {
        // Although this method takes separate values, the values go to updateScheduleType, which
        // changes an existing entry rather than adding an object.
        dataSource.updateScheduleType(name, time, color);
    }

    @Override
    public void deleteSchedule(String name, int color) {
        // Time is not part of the delete key; only name and color are passed.
        dataSource.deleteScheduleType(name, color);
    }

    @Override
    public void clearSchedules() {
        dataSource.deleteAllScheduleTypes();
    }


    @Override
    public void updateSchedule(ScheduleType schedule) {
        // Writes a whole ScheduleType through insertScheduleType, unlike saveSchedule, which
        // passes loose fields to an update.
        dataSource.insertScheduleType(schedule);
    }

}
