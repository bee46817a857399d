/*
 * Stand-in for Umeng's common SDK (com.umeng.umsdk:common 9.x). The served classes fail bytecode verification under
 * a current JVM and report to Umeng's servers; this keeps the configuration and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean initialized;
    private static boolean logEnabled;

    public static synchronized void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static synchronized void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initialized = true;
    }

    public static synchronized void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
