/*
 * Main-thread step of a time save: hands the owning SaveTimeTask's TimeBean to its callback, and
 * skips a null callback.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.callback.TimeBeanCallback;

class SaveTimeCallbackTask implements Runnable {
    final SaveTimeTask task;
    SaveTimeCallbackTask(SaveTimeTask task){
        this.task = task;
    }
    @Override
    public void run() {
        TimeBeanCallback callback = task.callback;
        if (callback != null) {
            callback.onTimeLoaded(task.time);
        }
    }
}
