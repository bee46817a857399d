/*
 * Gives ScheduleDataSource callers access to ScheduleType rows through a lazily built singleton
 * holding the ScheduleTypeDao from the shared AppDataBase. Each method is a single forwarding
 * call: reads of one or all rows, single and list inserts, deletes of all rows or by an id and an
 * int, and an update by two ids and an item type.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.stroge.sp.dao.ScheduleTypeDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;
import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.List;

public class LocalScheduelDataSource implements ScheduleDataSource {
  /**
   * Holds the ScheduleTypeDao despite its name; every method here goes through it.
   */
  private ScheduleTypeDao mUserDao;
  private static volatile LocalScheduelDataSource INSTANCE;

  @VisibleForTesting
  LocalScheduelDataSource(ScheduleTypeDao userDao) {
    mUserDao = userDao;
  }

  public static LocalScheduelDataSource getInstance() {
    if (INSTANCE == null) {
      synchronized (LocalScheduelDataSource.class) {
        if (INSTANCE == null) {
          AppDataBase database = AppDataBase.getInstance();
          INSTANCE = new LocalScheduelDataSource(database.scheduleTypeDao());
        }
      }
    }
    return INSTANCE;
  }

  @Override
  public ScheduleType getScheduleType() {
    return mUserDao.getScheduleType();
  }

    @Override
    public List<ScheduleType> getAllScheduleType() {
        return mUserDao.getAllScheduleType();
    }

    @Override
    public void insertOrUpdateScheduleType(ScheduleType scheduleType) {
      mUserDao.insertScheduleType(scheduleType);
    }

    @Override
    public void insertScheduleTypes(List<ScheduleType> scheduleTypes) {
      mUserDao.insertScheduleTypes(scheduleTypes);
    }

  /**
   * Despite its name, this clears rows through deleteAllScheduleTypes.
   */
  @Override
  public void deleteAllUsers() {
    mUserDao.deleteAllScheduleTypes();
  }

    @Override
    public void deleteSheduleType(String id, int i) {
        mUserDao.deleteScheduleType(id,i);
    }

    @Override
    public void updateSheduleType(String sid, String id, int itemType) {
        mUserDao.updateScheduleType(sid,id,itemType);
    }
}
