/*
 * Default Task implementation for subclasses to extend: synchronous, not skipped, background
 * priority, the shared executor and no dependencies. Its CountDownLatch is sized to the number of
 * dependencies. waitForDependencies blocks on the latch and each unlock counts it down once, so a
 * task waits until it has been unlocked once for every dependency.
 */
package com.solnovik.exampletest.startup.sort.task;

import android.os.Process;

import com.solnovik.exampletest.startup.executor.TaskExecutors;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * 作用：基本任务，所有的任务务必继承
 */
public abstract class BaseTask implements Task {

    //构造一个线程安全的计数器
    private CountDownLatch unlockLatch = new CountDownLatch(getDependencies() == null ? 0 : getDependencies().size());

    //是否是异步任务，默认同步任务
    @Override
    public boolean isAsync() {
        return false;
    }

    //设置线程池
    @Override
    public ExecutorService getExecutor() {
        return TaskExecutors.getExecutor();
    }

    @Override
    public boolean isSkipped() {
        return false;
    }

    @Override
    public int priority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }

    //等待依赖的任务完成
    @Override
    public void waitForDependencies() {
        try {
            unlockLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //计数减一
    @Override
    public void unlock() {
        unlockLatch.countDown();
    }


    //依赖的对象的class集合
    @Override
    public List<Class<? extends Task>> getDependencies() {
        // A null result gives a latch count of zero, so waitForDependencies returns at once. The
        // count is read while the field initializer runs, before any subclass constructor body.
        return null;
    }

    @Override
    public Runnable getRunnable() {
        return null;
    }

    //是否是后置任务
    public boolean isDeferred() {
        return false;
    }
}
