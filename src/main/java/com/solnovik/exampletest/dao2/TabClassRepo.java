/*
 * Holds one shared repository over the TabClassDao from AppDataBase. saveTabClasses hands the
 * whole list to insertAll in one call, and listTabClasses returns what getAll yields.
 */
package com.solnovik.exampletest.dao2;

import com.solnovik.exampletest.bean.storage.TabClassBean;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

public class TabClassRepo implements TabClassDao {
    /**
     * This field is volatile because getInstance reads it without holding the lock.
     */
    private volatile static TabClassRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.TabClassDao dataSource;

    // Prevent direct instantiation.
    TabClassRepo(com.solnovik.exampletest.dao.TabClassDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Creation is lazy and double-checked under TabClassRepo.class, so AppDataBase is asked for
     * the DAO only on the first call.
     */
    public static TabClassRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (TabClassRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.TabClassDao dataSource = database.getTabClassDao();
                    INSTANCE = new TabClassRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public List<TabClassBean> listTabClasses() {
        return dataSource.getAll();
    }

    @Override
    public void saveTabClasses(List<TabClassBean> tabGoodsBeanList) {
        dataSource.insertAll(tabGoodsBeanList);
    }
}
