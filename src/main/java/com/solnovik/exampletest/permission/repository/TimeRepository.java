package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.TimeBeanCallback;
import com.solnovik.exampletest.dao2.TestRecodeDao;
import com.solnovik.exampletest.dao2.TimeDao;

import java.util.List;

/**
 * Work runs on disk IO with callbacks on the main thread. The fields are public because
 * SaveTimeTask reads them directly.
 */
public class TimeRepository {
    private static volatile TimeRepository instance;
    public AppExecutors appExecutors;
    public TimeDao dataSource;

    public TimeRepository(AppExecutors appExecutors, TimeDao dataSource) {
        this.appExecutors = appExecutors;
        this.dataSource = dataSource;
    }

    /**
     * Only the first call constructs the instance. The appExecutors and dataSource passed later
     * are ignored.
     */
    public static TimeRepository getInstance(AppExecutors appExecutors, TimeDao dataSource) {
        if (instance == null) {
            synchronized (TestRecodeDao.class) {
                if (instance == null) {
                    instance = new TimeRepository(appExecutors, dataSource);
                }
            }
        }
        return instance;
    }

    // Deletes the given time entry from the data source.
    //
    // This is an asynchronous operation.
    public void deleteTime(final String timeTest) {
        // There is no callback, so callers cannot tell when the delete ran. timeTest is passed to
        // the DAO as is.
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                dataSource.deleteTime(timeTest);
            }

        });
    }

    // Gets all time entries.
    //
    // This is an asynchronous operation.
    public void loadTimes(final TimeBeanCallback callback) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The list is final so the main-thread Runnable can capture it.
                final List<TimeBean> timeBeans = dataSource.listTimes();

                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onTimesLoaded(timeBeans);
                        }
                    }
                });
            }

        });
    }

    // Saves the time entry in the data source and then passes it to the callback.
    //
    // This is an asynchronous operation.
    public void saveTime(final TimeBean time, final TimeBeanCallback callback) {
        // The callback receives the same TimeBean passed in here, once saveTime has returned.
        appExecutors.getDiskIO().execute(new SaveTimeTask(this, time, callback));

    }
}
