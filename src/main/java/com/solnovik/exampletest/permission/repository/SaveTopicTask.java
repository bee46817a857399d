/*
 * Runs on TestTopicRepository's disk executor. It saves the topic through the repository's
 * package-visible dataSource, then posts a SaveTopicCallbackTask to the main-thread executor, so
 * the callback sees the topic only after saveTestTopic returns.
 */
package com.solnovik.exampletest.permission.repository;

import com.solnovik.exampletest.bean.storage.TestTopicRecode;
import com.solnovik.exampletest.callback.TestTopicRecodeCallback;

class SaveTopicTask implements Runnable {
    final TestTopicRepository repository;
    final TestTopicRecode topic;
    final TestTopicRecodeCallback callback;

    SaveTopicTask(TestTopicRepository repository, TestTopicRecode topic, TestTopicRecodeCallback callback) {
        this.repository = repository;
        this.topic = topic;
        this.callback = callback;
    }

    @Override
    public void run() {
        repository.dataSource.saveTestTopic(topic);
        repository.appExecutors.getMainThread().execute(new SaveTopicCallbackTask(this));
    }
}
