/*
 * Reads and writes search history through SearchDao on the disk-I/O executor. The two read methods
 * deliver the last search or the full list to a SearchBeanCallback on the main thread. The two
 * write methods take no callback and report nothing. The shared instance is created once, and
 * later getInstance arguments are ignored.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.SearchBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.SearchBeanCallback;
import com.solnovik.exampletest.dao2.SearchDao;
import com.solnovik.exampletest.dao2.ShenlunDao;

import java.util.List;

public class SearchTask {
    private static volatile SearchTask instance;
    private AppExecutors executors;
    private SearchDao dao;

    public SearchTask(AppExecutors executors, SearchDao dao) {
        this.executors = executors;
        this.dao = dao;
    }

    public static SearchTask getInstance(AppExecutors executors, SearchDao dao) {
        if (instance == null) {
            // The lock is the ShenlunDao class object, the same monitor ShenlunTask.getInstance
            // takes, so the first creation of either task can briefly wait on the other.
            synchronized (ShenlunDao.class) {
                if (instance == null) {
                    instance = new SearchTask(executors, dao);
                }
            }
        }
        return instance;
    }

    public void loadSearch(SearchBeanCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The bean is read on the disk thread and passed to the callback unchanged, with
                // no null check.
                SearchBean bean = dao.getLastSearch();
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null)
                            callback.onSearchResult(bean);
                    }
                });

            }
        });

    }

    public void listSearches(SearchBeanCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The list is captured for the main-thread step, and the callback is held strongly
                // until then.
                List<SearchBean> lists = dao.listSearches();
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null)
                            callback.onSearchResults(lists);
                    }
                });

            }
        });
    }

    /**
     * Takes no callback, so the caller cannot tell when the write has finished.
     */
    public void saveSearch(SearchBean bean) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.deleteSearch(bean);
            }
        });

    }

    /**
     * Forwards content, id and date unchanged in one DAO call; nothing is reported back.
     */
    public void deleteSearch(String content, long id, String date) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.saveSearch(content, id, date);
            }
        });

    }
}
