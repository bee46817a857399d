/*
 * Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly:crashreport_upgrade 1.5.x): keeps the user id and
 * the user data that the app hands it; nothing is reported.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

import java.util.HashMap;
import java.util.Map;

public class CrashReport {

    private static String userId;
    private static final Map<String, String> userData = new HashMap<>();

    public static class UserStrategy extends BuglyStrategy {
        public UserStrategy(Context context) {
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static synchronized void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }
}
