/*
 * Startup task that initializes JPush with debug logging off, only after privacy consent. It
 * declares UmengInitTask as its only dependency.
 */
package com.solnovik.exampletest.startup;

import cn.jpush.android.api.JPushInterface;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.startup.sort.task.BaseTask;
import com.solnovik.exampletest.startup.sort.task.Task;
import com.solnovik.exampletest.utils.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class JPushInitTask extends BaseTask {
    @Override
    public List<Class<? extends Task>> getDependencies() {
        List<Class<? extends Task>> tasks = new ArrayList<>();
        tasks.add(UmengInitTask.class);
        return tasks;
    }

    @Override
    public void run() {
        if (AppPrefs.isAllowPrivacy()) {
            initJPush();
        }
    }

    public static void initJPush() {
        // Prints the current thread's name to standard output, showing which thread the task ran
        // on.
        System.out.println("InitJPushTask运行完毕，它所在的线程是：" + Thread.currentThread().getName());
        JPushInterface.setDebugMode(false); // 关闭调试日志
        JPushInterface.init(AppApplication.getInstance()); // 初始化 JPush
    }
}
