/*
 * Runs startup tasks in the order TaskScheduler.sortTasks gives for the task list and its parallel
 * list of classes. Synchronous tasks run inline, and async ones go to each task's own executor.
 * Finishes are recorded under the dispatcher's lock. A finished task unlocks every task whose
 * dependencies include its class.
 */
package com.solnovik.exampletest.startup.sort.task;

import com.solnovik.exampletest.startup.sort.TaskScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：按拓扑顺序启动任务，任务完成后解锁依赖它的任务
 */
public class TaskDispatcher {

    private final List<BaseTask> tasks = new ArrayList<>();
    /**
     * Stays index-aligned with tasks, since addTask appends to both lists in the same call.
     */
    private final List<Class<? extends BaseTask>> taskClasses = new ArrayList<>();
    private final List<BaseTask> finishedTasks = new ArrayList<>();

    public TaskDispatcher addTask(BaseTask task) {
        tasks.add(task);
        taskClasses.add(task.getClass());
        return this;
    }

    // 同步任务在当前线程依次执行，异步任务交给任务自己的线程池
    public void start() {
        for (BaseTask task : TaskScheduler.sortTasks(tasks, taskClasses)) {
            if (task.isSkipped()) {
                // A skipped task is still recorded as finished and unlocks its dependents, the
                // same as if it had run.
                onTaskFinished(task);
                unlockDependents(task);
            } else if (task.isAsync()) {
                task.getExecutor().execute(new TaskRunner(task, this));
            } else {
                new TaskRunner(task, this).run();
            }
        }
    }

    public synchronized void onTaskFinished(BaseTask task) {
        finishedTasks.add(task);
    }

    // 依赖这个任务的任务计数减一
    public void unlockDependents(BaseTask task) {
        for (BaseTask other : tasks) {
            List<Class<? extends Task>> dependencies = other.getDependencies();
            // Matching uses Class equality, so a dependency listed as a supertype or interface
            // does not match the finished task's concrete class.
            if (dependencies != null && dependencies.contains(task.getClass())) {
                other.unlock();
            }
        }
    }

    public synchronized List<BaseTask> getFinishedTasks() {
        return new ArrayList<>(finishedTasks);
    }
}
