/*
 * Reads facts about the running app and device from PackageManager, ActivityManager and Build, and
 * returns them as plain values. Each method is static and stands alone, taking a Context where it
 * needs one. Most lookups that fail print the stack trace and return a fallback (null, 0, an empty
 * string, a fixed label or the package name) instead of throwing. The version lookups also write a
 * verbose line through LogUtils, which stays silent while its switch is off.
 */
package com.solnovik.exampletest.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.List;
import java.util.Objects;

public class AppUtils {

    private static final String TAG = "c1";

    /**
     * Package-private and not final, so any class in this package can read or replace it.
     */
    static String PLATFORM_NAME = "Android";

    /**
     * Reads the UMENG_CHANNEL string from the application's manifest meta-data. A null context
     * returns null, while a missing, empty or unreadable value returns the fixed fallback label
     * below.
     */
    public static String getChannel(Context context) {// 获取渠道
        String channel = null;
        if (context == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                // GET_META_DATA is needed; without it appInfo.metaData is not filled in and the
                // lookup would always fall back.
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);

                if (appInfo != null && appInfo.metaData != null) {
                    channel = appInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(channel)) {
            return "测试版";
        }
        return channel;
    }

    /**
     * Resolves the app name through labelRes. If the manifest label is a literal string rather
     * than a resource, labelRes is 0, getString throws, and the catch turns that into null.
     * Synchronized on the class object, so concurrent callers run one at a time.
     */
    public synchronized static String getAppLabel(Context context) {
        int labelRes = 0;
        try {
            labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike getAppLabel, loadLabel also copes with a literal label. An unknown or uninstalled
     * package returns the package name itself.
     */
    public static String getAppLabelForPackage(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo appinfo = packageManager.getApplicationInfo(packageName, 0);
            return appinfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * Finds this process by matching its pid against the running app processes, and returns an
     * empty string when no entry matches.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    /**
     * Returns the int versionCode from this app's PackageInfo, or 0 on any failure, so a result of
     * 0 also covers a failed lookup.
     */
    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager(); // 获取包管理器
        try {
            PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(), 0);// 获取本应用的包信息
            int versionCode = packInfo.versionCode; // 返回版本号
            LogUtils.logVerboseTagged(TAG, "本地版本号:" + versionCode);
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns versionName from this app's PackageInfo, or null on failure.
     */
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager(); // 获取包管理器
        try {
            PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(), 0);// 获取本应用的包信息
            String versionName = packInfo.versionName; // 返回版本名称
            LogUtils.logVerboseTagged(TAG, "本地版本名称:" + versionName);
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks for at most one running task and reads its top activity's class name. An empty task
     * list makes get(0) throw, a null topActivity makes requireNonNull throw, and neither is
     * caught here.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static String getTopActivityClassName(Context context) {
        ComponentName topActivity;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfoList.get(0);

        topActivity = runningTaskInfo.topActivity;

        return Objects.requireNonNull(topActivity).getClassName();
    }

    /*
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        // Build.BRAND is a static field read; the catch returns a fixed label in its place.
        try {
            return android.os.Build.BRAND;
        } catch (Exception e) {
            return "未获取到手机品牌";
        }
    }
}
