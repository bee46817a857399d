/*
 * Main-thread follow-up to SaveTopicTask: passes the task's saved TestTopicRecode to its callback,
 * and does nothing when the callback is null.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.callback.TestTopicRecodeCallback;

class SaveTopicCallbackTask implements Runnable {
    final SaveTopicTask task;

    SaveTopicCallbackTask(SaveTopicTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        TestTopicRecodeCallback callback = task.callback;
        if (callback != null) {
            callback.onTestTopicRecodeLoaded(task.topic);
        }
    }
}
