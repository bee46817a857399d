/*
 * saveSearch passes its three values straight to updateContentAndTime, and listSearches returns
 * the result of the data source's getLatest. The repository is created on the first getInstance
 * call and kept in a static field for later calls.
 */
package com.solnovik.exampletest.dao2;

import androidx.annotation.VisibleForTesting;

import com.solnovik.exampletest.bean.storage.SearchBean;
import com.solnovik.exampletest.stroge.database.AppDataBase;

import java.util.List;

/**
 * Singleton that passes search calls to SearchBeanDao, taken from AppDataBase through
 * getSearchDao.
 */
public class SearchRepo implements SearchDao {
    /**
     * This field is volatile for safe publication under the double-checked locking in getInstance.
     */
    private volatile static SearchRepo INSTANCE = null;
    private com.solnovik.exampletest.dao.SearchBeanDao dataSource;

    @VisibleForTesting
    SearchRepo(com.solnovik.exampletest.dao.SearchBeanDao dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The first null check avoids the lock after creation. The second keeps a thread that waited
     * on the lock from replacing the instance.
     */
    public static SearchRepo getInstance() {
        if (INSTANCE == null) {
            synchronized (SearchRepo.class) {
                if (INSTANCE == null) {
                    AppDataBase database = AppDataBase.getInstance();
                    com.solnovik.exampletest.dao.SearchBeanDao dataSource = database.getSearchDao();
                    INSTANCE = new SearchRepo(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public List<SearchBean> listSearches() {
        return dataSource.getLatest();
    }

    @Override
    public SearchBean getLastSearch() {
        return dataSource.getOldest();
    }

    @Override
    public void saveSearch(String name, long update_time, String logo_path) {
        dataSource.updateContentAndTime(name, update_time, logo_path);
    }

    @Override
    public void deleteSearch(SearchBean searchBean) {
        dataSource.insert(searchBean);
    }

}
