/*
 * Runs brush-module record operations off the calling thread. Each public *Async method queues one
 * private worker on the disk-I/O executor, and that worker calls the BrushRecodeDao from
 * BrushRecodeRepo and then reports to the adapter callback. loadRecord and updateRecord post their
 * callback to the main thread. findRecord, listRecords, hasRecord, saveRecord and deleteRecord
 * call back directly on the disk thread, so their callers must switch threads before touching UI.
 * getInstance hands out one shared instance, but the public constructor also allows separate
 * instances, each with its own AppExecutors.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.BrushModuleRecode;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.BrushModuleCallbackAdapter;
import com.solnovik.exampletest.dao2.BrushRecodeDao;
import com.solnovik.exampletest.dao2.BrushRecodeRepo;

import java.util.List;

public class BrushModuleTask {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile BrushModuleTask instance;
    private AppExecutors executors;
    private BrushRecodeDao dao;



    public static BrushModuleTask getInstance() {
        if (instance == null) {
            synchronized (BrushModuleTask.class) {
                if (instance == null) {
                    instance = new BrushModuleTask();
                }
            }
        }
        return instance;
    }

    public BrushModuleTask() {
        // Each instance builds its own AppExecutors instead of receiving one as the sibling task
        // classes do.
        executors = new AppExecutors();
        dao = BrushRecodeRepo.getInstance();
    }

    private void deleteRecord(String module,BrushModuleCallbackAdapter callback) {
        // Completion is reported through onFinish, on the disk thread.
        dao.deleteRecode(module);
        // With a null callback the delete still runs; nothing is reported.
        if (callback != null)
            callback.onFinish();
    }

    private void findRecord(String module, String id,BrushModuleCallbackAdapter callback) {
        // The record is passed on exactly as the DAO returns it, with no null check, so the
        // callback must handle a missing record.
        BrushModuleRecode recode = dao.findRecode(module, id);
        if (callback != null)
            callback.onRecordLoaded(recode);
    }

    private void loadRecord(String module,BrushModuleCallbackAdapter callback) {
        BrushModuleRecode recode = dao.getRecode(module);
        // The record is read on the disk thread and captured by this Runnable, so only the
        // notification itself runs on the main thread.
        executors.getMainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.onRecordLoaded(recode);
            }
        });
    }

    private void listRecords(String module,BrushModuleCallbackAdapter callback) {
        List<BrushModuleRecode> recodes = dao.listRecodes(module);
        if (callback != null)
            callback.onRecordsLoaded(recodes);
    }

    private void hasRecord(String module,BrushModuleCallbackAdapter callback) {
        // The answer goes through onStatusChanged and is delivered on the disk thread, not the
        // main thread.
        boolean has = dao.hasRecode(module);
        if (callback != null)
            callback.onStatusChanged(has);
    }

    private void saveRecord(BrushModuleRecode recode,BrushModuleCallbackAdapter callback) {
        dao.insertRecode(recode);
        if (callback != null)
            callback.onFinish();
    }

    private void updateRecord(BrushModuleRecode recode,BrushModuleCallbackAdapter callback) {
        dao.updateRecode(recode);
        // After the write, the same record object the caller passed in is echoed back through
        // onRecordLoaded on the main thread.
        executors.getMainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.onRecordLoaded(recode);
            }
        });
    }

    public void deleteAsync(String module,BrushModuleCallbackAdapter callback) {
        // Returns at once; the deletion and its onFinish happen later on the disk executor.
        executors.getDiskIO().execute(() -> deleteRecord(module, callback));
    }

    public void loadAsync(String module,BrushModuleCallbackAdapter callback) {
        executors.getDiskIO().execute(() -> loadRecord(module, callback));
    }

    public void findAsync(String module, String id,BrushModuleCallbackAdapter callback) {
        executors.getDiskIO().execute(() -> findRecord(module, id, callback));
    }

    public void listAsync(String module,BrushModuleCallbackAdapter callback) {
        executors.getDiskIO().execute(() -> listRecords(module, callback));
    }

    public void hasAsync(String module,BrushModuleCallbackAdapter callback) {
        executors.getDiskIO().execute(() -> hasRecord(module, callback));
    }

    public void saveAsync(BrushModuleRecode recode,BrushModuleCallbackAdapter callback) {
        executors.getDiskIO().execute(() -> saveRecord(recode,callback));
    }

    public void updateAsync(BrushModuleRecode recode,BrushModuleCallbackAdapter callback) {
        executors.getDiskIO().execute(() -> updateRecord(recode, callback));
    }
}
