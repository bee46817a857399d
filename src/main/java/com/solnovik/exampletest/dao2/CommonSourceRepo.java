/*
 * Keeps one shared repository that stores and reads the common source record through the
 * CommenSourceDao from AppDataBase. saveSource passes the record to the data source's insert, and
 * getSource returns whatever find gives.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.CommenSource;
import com.solnovik.exampletest.stroge.database.AppDataBase;

public class CommonSourceRepo implements CommonSourceDao {

    /**
     * This field is volatile so that the instance published by getInstance is seen fully
     * constructed.
     */
    private volatile static CommonSourceRepo INSTANCE = null;

    private com.solnovik.exampletest.dao.CommenSourceDao dataSource;

    // Prevent direct instantiation.
    CommonSourceRepo(com.solnovik.exampletest.dao.CommenSourceDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The method locks only while the instance is still null, then checks again inside the lock.
     */
    public static CommonSourceRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (CommonSourceRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.CommenSourceDao dataSource = database.getCommenSourceDao();
                    INSTANCE = new CommonSourceRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveSource(CommenSource commenSource) {
        dataSource.insert(commenSource);
    }

    @Override
    public CommenSource getSource() {
        return dataSource.find();
    }

    @Override
    public void setSourceEnabled(boolean flag) {

    }
}
