/*
 * Reports whether a package, activity, process or service is currently present by querying the
 * ActivityManager system service. Each method fetches a fresh list of recent tasks, running
 * processes or running services on every call and scans it in order. No state is kept between
 * calls, and the methods do not call one another.
 */
package com.solnovik.exampletest.utils;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ActivityTaskUtils {

    /**
     * 获取应用当前的状态
     */
    public static int getTaskPackageState(Context context,
                                          String packageName) {
        //活动管理器
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取最近正在使用的应用
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(20);
        // 获取当前正在使用应用的包名
        String topActivyName = runningTaskInfos.get(0).topActivity.getPackageName();
        // Returns 1 when the first entry of up to 20 tasks has the package as its top activity, 2
        // when any listed task does, and 0 otherwise; for tops [a, b] and packageName b the result
        // is 2.
        if (topActivyName.equals(packageName)) {
            //前台运行
            return 1;
        } else {
            // The loop checks entry 0 again, but that case has already returned 1, so a match here
            // is always a later task.
            for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
                //任务描述（任务栈）
                String taskPackage = taskInfo.topActivity.getPackageName();
                if (taskPackage.equals(packageName)) {
                    //属于后台但任务栈
                    return 2;

                }
            }
            //不存在
            return 0;
        }

    }


    /**
     * 判断Activity是否在最近的任务中运行
     */
    public static boolean isActivityRunning(Context mContext, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        // Resolving the intent yields the activity's ComponentName only if the package manager
        // finds it; on null the method returns false without reading tasks.
        ComponentName cmpName = intent.resolveActivity(mContext.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); // 获取最近的10个任务的信息
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                // Matches the task's base (root) activity, not its top, and only within the 10
                // most recent tasks.
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;  //跳出循环，优化效率
                }
            }
        }
        return flag;
    }


    /**
     * 判断进程当前是否在运行中
     */
    public static boolean isProcessRunning(Context context, String processName) {
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // The loop does not stop at a match; the result is true if any running process has exactly
        // this name.
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {// 遍历正在运行的进程列表
            if (processInfo.processName.equals(processName)) {// 找到该进程
                isRunning = true;
            }
        }
        return isRunning;
    }

    /**
     * 判断服务Service是否在运行中
     */
    public static boolean isServiceRunning(Context context, Class<? extends Service> service) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 最多获取1024个运行中的服务
        ArrayList<ActivityManager.RunningServiceInfo> infos = (ArrayList<ActivityManager.RunningServiceInfo>) am.getRunningServices(1024);

        for (int i = 0; i < infos.size(); i++) {
            ActivityManager.RunningServiceInfo taskInfo = infos.get(i);
            // Compares fully qualified class names, so any running service with the same class
            // name counts as a match.
            if (service.getName().equals(taskInfo.service.getClassName().toString())) {
                return true;
            }
        }
        return false;
    }

}
