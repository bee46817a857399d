/*
 * Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade 1.5.x). The served SDK starts threads that
 * report to Bugly's servers, which can't be reached from here; this keeps what the app hands it and sends nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    static Context context;
    static String appId;
    static boolean debug;
    static boolean developmentDevice;

    public static void setIsDevelopmentDevice(Context context, boolean developmentDevice) {
        Bugly.developmentDevice = developmentDevice;
    }

    public static void init(Context context, String appId, boolean debug) {
        Bugly.context = context.getApplicationContext();
        Bugly.appId = appId;
        Bugly.debug = debug;
    }
}
