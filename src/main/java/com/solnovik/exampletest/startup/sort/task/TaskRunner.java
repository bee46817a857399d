/*
 * A Runnable that executes one BaseTask on the current thread inside a trace section. It applies
 * the task's thread priority, blocks until the task's dependencies unlock it, and runs the task
 * and its optional Runnable. For synchronous tasks it then reports completion to the dispatcher
 * and unlocks the dependents.
 */
package com.solnovik.exampletest.startup.sort.task;

import android.os.Process;

import androidx.core.os.TraceCompat;

/**
 * 作用：任务执行类
 */
public class TaskRunner implements Runnable {

    //任务，用于执行
    private BaseTask task;

    //拓扑管理器，任务执行后解锁
    private TaskDispatcher dispatcher;

    public TaskRunner(BaseTask baseTask) {
        this.task = baseTask;
    }


    @Override
    public void run() {

        //系统监测
        TraceCompat.beginSection(task.getClass().getSimpleName());
        //设置任务线程池的优先级
        Process.setThreadPriority(task.priority());
        //依赖等待
        task.waitForDependencies();
        //执行任务
        task.run();

        Runnable runnable = task.getRunnable();

        if (runnable != null) runnable.run();
        //解除阻塞
        if (!task.isAsync()) {
            TaskDispatcher dispatcher = this.dispatcher;
            if (dispatcher != null) {
                dispatcher.onTaskFinished(task);
                this.dispatcher.unlockDependents(task);
            }
        }

        TraceCompat.endSection();
    }

    public TaskRunner(BaseTask baseTask, TaskDispatcher dispatcher) {
        this.task = baseTask;
        this.dispatcher = dispatcher;
    }
}
