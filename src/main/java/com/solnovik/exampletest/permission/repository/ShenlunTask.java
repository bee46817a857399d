/*
 * Queries and stores ShenlunRecode entries through ShenlunDao, running each DAO call on the
 * disk-I/O executor. The two load methods post the DAO result to a ShenlunRecodeCallback on the
 * main thread. They hold the callback strongly until then and skip it if null. The remove and save
 * methods report nothing. getInstance creates the shared instance once, under a lock on the
 * ShenlunDao class, and ignores later arguments.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.ShenlunRecodeCallback;
import com.solnovik.exampletest.dao2.ShenlunDao;

import java.util.List;

public class ShenlunTask {
    private static volatile ShenlunTask instance;
    private AppExecutors executors;
    private ShenlunDao dao;

    public ShenlunTask(AppExecutors executors, ShenlunDao dao) {
        this.executors = executors;
        this.dao = dao;
    }

    public static ShenlunTask getInstance(AppExecutors executors, ShenlunDao dao) {
        if (instance == null) {
            synchronized (ShenlunDao.class) {
                if (instance == null) {
                    instance = new ShenlunTask(executors, dao);
                }
            }
        }
        return instance;
    }

    public void loadShenlunList(String sourceId, String type, int count ,ShenlunRecodeCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // count is forwarded as given, and the returned list, whatever its size, goes to
                // onShenlunRecodesLoaded.
                List<ShenlunRecode> recode = dao.listShenlunRecodes(sourceId, type, count);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null)
                            callback.onShenlunRecodesLoaded(recode);
                    }
                });
            }
        });
    }

    public void loadShenlun(String sourceId, String type, String id ,ShenlunRecodeCallback callback) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // A lookup by sourceId, type and id; a record that is not found is delivered
                // exactly as the DAO returns it.
                ShenlunRecode recode = dao.findShenlunRecode(sourceId, type, id);
                executors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null)
                            callback.onShenlunRecodeLoaded(recode);
                    }
                });
            }
        });
    }

    /**
     * Takes no callback, so a caller cannot tell from this method when the write has completed.
     */
    public void removeShenlun(ShenlunRecode recode) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.updateShenlunRecode(recode);
            }
        });
    }

    /**
     * Takes no callback, so a load issued straight after gets no signal that this save has run.
     */
    public void saveShenlun(ShenlunRecode recode) {
        executors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dao.saveShenlunRecode(recode);
            }
        });
    }
}
