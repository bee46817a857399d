/*
 * The contract for a startup task: its work and an optional extra Runnable, its dependency
 * classes, async flag, executor and thread priority, plus a waitForDependencies/unlock pair that
 * gates it on those dependencies.
 */
package com.solnovik.exampletest.startup.sort.task;

import android.os.Process;

import androidx.annotation.IntRange;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * 作用：任务接口
 */
public interface Task {

    // 任务执行
    void run();

    List<Class<? extends Task>> getDependencies();

    //是否是异步任务
    boolean isAsync();

    Executor getExecutor();

    //等待依赖
    void waitForDependencies();

    Runnable getRunnable();

    //解锁
    void unlock();

    //任务是否被跳过
    boolean isSkipped();

    //任务优先级
    @IntRange(from = Process.THREAD_PRIORITY_FOREGROUND, to = Process.THREAD_PRIORITY_LOWEST)
    int priority();

}
