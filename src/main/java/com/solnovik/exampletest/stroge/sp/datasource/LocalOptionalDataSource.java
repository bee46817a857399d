/*
 * Exposes OptionalDao through OptionalDataSource as a lazily built singleton whose DAO comes from
 * the shared AppDataBase. Methods cover bulk and per-group inserts and deletes, reads filtered by
 * a boolean and optionally a group number, and an update keyed by a string; each passes its
 * arguments straight to the DAO.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.stroge.sp.dao.OptionalDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;
import com.solnovik.exampletest.bean.training.Optional;

import java.util.List;

public class LocalOptionalDataSource implements OptionalDataSource {
  private OptionalDao mOptionalDao;
  private static volatile LocalOptionalDataSource INSTANCE;
  /**
   * Package-private and marked for testing, so tests in this package can supply their own DAO
   * instead of going through getInstance.
   */
  @VisibleForTesting
  LocalOptionalDataSource(OptionalDao optionalDao) {
    mOptionalDao = optionalDao;
  }

    @Override
    public void insertAllOptional(List<Optional> optionalList) {
      mOptionalDao.insertOptionalList(optionalList);
    }

    @Override
    public void deleteAllOptional() {
      mOptionalDao.deleteAllOptionals();
    }

    @Override
    public void deleteGroupOptional(int group) {
        mOptionalDao.deleteGroupOptionals(group);
    }

    @Override
    public void insertGroupOptional(List<Optional> typeChild) {
        mOptionalDao.insertGroupOptionals(typeChild);
    }

    public static LocalOptionalDataSource getInstance() {
        if (INSTANCE == null) {
            // Locks on LocalScheduelDataSource.class rather than this class, so first calls here
            // and in that class's getInstance contend for one monitor.
            synchronized (LocalScheduelDataSource.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    INSTANCE = new LocalOptionalDataSource(database.optionalDao());
                }
            }
        }
        return INSTANCE;
    }

  @Override
  public List<Optional> getOptional(boolean getAll) {
    return mOptionalDao.getAllOptionals(getAll);
  }

    @Override
    public List<Optional> getChildOptional(boolean getAll, int group) {
        return mOptionalDao.getTypeOptionals(getAll,group);
    }

    @Override
    public void updateOptional(boolean isSave, String sure) {
        mOptionalDao.updateOptional(isSave,sure);
    }
}
