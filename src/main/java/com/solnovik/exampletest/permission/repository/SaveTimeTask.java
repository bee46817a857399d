/*
 * Disk-side step of TimeRepository.saveTime: writes the TimeBean through the repository's TimeDao,
 * then queues a SaveTimeCallbackTask on the main-thread executor, so the callback runs only after
 * the write returns.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.callback.TimeBeanCallback;

class SaveTimeTask implements Runnable {
    final TimeRepository repository;
    final TimeBean time;
    final TimeBeanCallback callback;
    SaveTimeTask(TimeRepository repository, TimeBean time, TimeBeanCallback callback) {
        this.repository = repository;
        this.time = time;
        this.callback = callback;
    }
    @Override
    public void run() {
        repository.dataSource.saveTime(time);
        repository.appExecutors.getMainThread().execute(new SaveTimeCallbackTask(this));
    }
}
