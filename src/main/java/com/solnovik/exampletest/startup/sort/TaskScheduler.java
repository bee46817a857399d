/*
 * Orders startup tasks by their declared dependencies. sortTasks maps each dependency class to a
 * task index, adds an edge from the depended task to the dependent one in a Graph and sorts it
 * topologically. orderTasks then groups the sorted indices so that depended-on tasks come first,
 * deferred tasks next and all others last, with each group keeping topological order. The
 * depended-on and deferred tasks are also appended to the static finishedTasks list, which grows
 * across calls.
 */
package com.solnovik.exampletest.startup.sort;

import android.os.Build;
import android.util.ArraySet;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.solnovik.exampletest.startup.sort.task.BaseTask;
import com.solnovik.exampletest.startup.sort.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 作用：按依赖关系对任务进行拓扑排序
 */
public class TaskScheduler {
    // 累积记录被依赖的任务和后置任务
    private static List<BaseTask> finishedTasks = new ArrayList<>();

    // 找到type在任务列表中的索引
    private static int indexOfTask(List<BaseTask> taskList, List<Class<? extends BaseTask>> classList, Class type) {
        // 如果前置任务中包涵这个类就返回
        int index = classList.indexOf(type);
        // The index found in classList is later used to index taskList, so the two lists are
        // expected to line up position by position.
        if (index >= 0) return index;

        final int listSize = taskList.size();
        for (int i = 0; i < listSize; i++) {
            // 如果两个任务的ClassName相等就返回
            if (type.getSimpleName().equals(taskList.get(i).getClass().getSimpleName())) {
                index = i;
                break;
            }
        }
        return index;
    }


    @NonNull
    private static List<BaseTask> orderTasks(List<BaseTask> taskList, Set<Integer> dependedGraphNodes, List<Integer> graphOrder) {
        // 创建一个List<Task>的列表，可以先告诉ArrayList要初始化多大的数组，用以提高效率。
        final List<BaseTask> baseTaskList = new ArrayList<>(taskList.size());

        List<BaseTask> dependTasks = new ArrayList<>();
        List<BaseTask> normalTasks = new ArrayList<>();
        List<BaseTask> deferredTaskList = new ArrayList<>();

        // 遍历排序后的顶点列表
        for (Integer index : graphOrder) {
            // 如果是被依赖的任务就放在前面
            if (dependedGraphNodes.contains(index)) {
                dependTasks.add(taskList.get(index));
            } else {
                // 不是被依赖就判断是否是后置任务，创建不同队列
                BaseTask task = taskList.get(index);
                if (task.isDeferred()) {
                    deferredTaskList.add(task);
                } else {
                    normalTasks.add(task);
                }
            }
        }

        // 先添加被依赖的任务和后置任务，普通任务放在最后面
        finishedTasks.addAll(dependTasks);
        finishedTasks.addAll(deferredTaskList);
        baseTaskList.addAll(dependTasks);
        baseTaskList.addAll(deferredTaskList);
        // Example: if B depends on A and C is deferred, the groups are [A], [C] and [B], so the
        // result is A, C, B.
        baseTaskList.addAll(normalTasks);
        // 返回排序后的任务列表
        return baseTaskList;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static synchronized List<BaseTask> sortTasks(List<BaseTask> taskList, List<Class<? extends BaseTask>> classList) {
        // 拓扑排序的Graph需要被依赖的节点集合
        Set<Integer> dependedGraphNodes = new ArraySet<>();
        // 创建一个Graph用来拓扑排序
        Graph graph = new Graph(taskList.size());
        // 遍历任务，将任务和被依赖的任务加到Graph中。
        for (int i = 0; i < taskList.size(); i++) {
            BaseTask task = taskList.get(i);
            if (task.getDependencies() == null || task.getDependencies().size() == 0) {
                continue;
            }
            // 将CLazz的Class对象换为在ClassList中的索引，方便后面排序
            for (Class<? extends Task> clazz : task.getDependencies()) {
                int index = indexOfTask(taskList, classList, clazz);
                // 如果没有找到被依赖的任务，就抛出异常。
                if (index < 0) {
                    throw new IllegalStateException(task.getClass().getSimpleName() + " depends on " + clazz.getSimpleName() + " can not be found in task list ");
                }
                dependedGraphNodes.add(index);
                // The edge from index to i means the dependency must come before task i in the
                // sorted order.
                graph.addEdge(index, i);
            }
        }
        return orderTasks(taskList, dependedGraphNodes, graph.topologicalSort());
    }

    public static List<BaseTask> getFinishedTasks() {
        return finishedTasks;
    }
}
