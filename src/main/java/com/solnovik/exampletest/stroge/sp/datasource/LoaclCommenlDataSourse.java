/*
 * Wraps the CommenSource DAO in a lazily created, process-wide singleton that implements
 * CommenDataSource. getInstance takes the DAO from the shared AppDataBase once and keeps it, and
 * the insert and read calls pass straight through to it.
 */
package com.solnovik.exampletest.stroge.sp.datasource;

import com.solnovik.exampletest.bean.storage.CommenSource;
import com.solnovik.exampletest.stroge.sp.dao.CommenSourceDao;
import com.solnovik.exampletest.stroge.sp.database.AppDataBase;

public class LoaclCommenlDataSourse implements CommenDataSource {
    /**
     * volatile lets the unlocked first check in getInstance see a fully built object that another
     * thread published.
     */
    private static volatile LoaclCommenlDataSourse INSTANCE;
    private CommenSourceDao mCommenSourceDao;

    /**
     * Package-private, so outside this package the object comes only from getInstance.
     */
    LoaclCommenlDataSourse(CommenSourceDao commenSourceDao) {
        mCommenSourceDao = commenSourceDao;
    }

    public static LoaclCommenlDataSourse getInstance() {
        if (INSTANCE == null) {
            synchronized (LoaclCommenlDataSourse.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    INSTANCE = new LoaclCommenlDataSourse(database.commenSourceDao());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void insertCommenSource(CommenSource commenSource) {
        mCommenSourceDao.insertCommenSource(commenSource);
    }

    @Override
    public CommenSource getCommenSource() {
        return mCommenSourceDao.getCommenSource();
    }

    @Override
    public void updateCommenSource(boolean commenSource) {

    }
}
