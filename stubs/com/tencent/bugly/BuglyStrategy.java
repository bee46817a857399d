/*
 * Stand-in for Tencent Bugly's report strategy (com.tencent.bugly:crashreport_upgrade 1.5.x): holds the settings.
 */
package com.tencent.bugly;

/**
 * The SDK's class also has getters for these settings; this stub has none.
 */
public class BuglyStrategy {

    private String appVersion;
    private String appPackageName;
    private long appReportDelay;

    public synchronized BuglyStrategy setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public synchronized BuglyStrategy setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
        return this;
    }

    public synchronized BuglyStrategy setAppReportDelay(long appReportDelay) {
        this.appReportDelay = appReportDelay;
        return this;
    }
}
