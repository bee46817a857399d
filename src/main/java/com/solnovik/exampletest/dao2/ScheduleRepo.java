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
    private volatile static ScheduleRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.ScheduleTypeDao dataSource;

    // Prevent direct instantiation.
    @VisibleForTesting
    ScheduleRepo(com.solnovik.exampletest.dao.ScheduleTypeDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Double-checked locking on this class. OptionalRepo also locks on this class when it is
     * created.
     */
    public static ScheduleRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (ScheduleRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.ScheduleTypeDao dataSource = database.getScheduleDao();
                    INSTANCE = new ScheduleRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public void saveSchedules(List<ScheduleType> schedules) {
        dataSource.insertList(schedules);
    }

    @Override
    public List<ScheduleType> listSchedules() {
        return dataSource.getAll();
    }

    @Override
    public ScheduleType getSchedule() {
        return dataSource.getFirst();
    }


    @Override
    public void saveSchedule(String name, String time, int color) {
        dataSource.updateName(name, time, color);
    }

    @Override
    public void deleteSchedule(String name, int color) {
        dataSource.deleteByNameAndColor(name, color);
    }

    @Override
    public void clearSchedules() {
        dataSource.deleteAll();
    }


    @Override
    public void updateSchedule(ScheduleType schedule) {
        dataSource.insert(schedule);
    }

}
