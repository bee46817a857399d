/*
 * Startup task that, only after privacy consent, configures Bugly hotfix behaviour, registers a
 * patch listener that shows toasts for download and apply results, initializes Bugly and then
 * crash reporting. The work lives in the static initBugly, so it can also be called directly
 * outside the task.
 */
package com.solnovik.exampletest.startup;

import android.widget.Toast;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.startup.sort.task.BaseTask;
import com.solnovik.exampletest.utils.AppPrefs;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyInitTask extends BaseTask {
    @Override
    public void run() {
        if (AppPrefs.isAllowPrivacy()) {
            initBugly();
        }
    }

    public static void initBugly() {
        // Hotfix patches are downloaded and applied automatically, without asking the user to
        // restart. These Beta fields are set before Bugly.init runs.
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canAutoPatch = true;
        Beta.canNotifyUserRestart = false;
        // Only download and apply outcomes show a toast; the received, progress and rollback
        // callbacks are left empty.
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String s) {
            }

            @Override
            public void onDownloadReceived(long l, long l1) {

            }

            @Override
            public void onDownloadSuccess(String s) {
                // Toasts use the application instance as context, so they do not depend on any
                // open activity.
                Toast.makeText(AppApplication.getInstance(), "补丁下载成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFailure(String s) {
                Toast.makeText(AppApplication.getInstance(), "补丁下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApplySuccess(String s) {
                Toast.makeText(AppApplication.getInstance(), "补丁应用成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApplyFailure(String s) {
                Toast.makeText(AppApplication.getInstance(), "补丁应用失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPatchRollback() {

            }
        };
// 在调用Bugly初始化前调用如下函数
        Bugly.setIsDevelopmentDevice(AppApplication.getInstance(), true); // 此处传入Context对象
// 此处传入Application对象
        Bugly.init(AppApplication.getInstance(), "YOUR_BUGLY_APP_ID", true);
        BuglyStrategy strategy = new CrashReport.UserStrategy(AppApplication.getInstance());
        strategy.setAppVersion("3.6.4");
        strategy.setAppPackageName("com.solnovik.exampletest");
        strategy.setAppReportDelay(20000);
        // The crash-report user id comes from the "username" key of the default preferences, which
        // is an empty string if it was never saved.
        CrashReport.setUserId(PrefsHelper.getDefaultInstance().getString("username"));
        CrashReport.initCrashReport(AppApplication.getInstance(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    public boolean isAsync() {
        return true;
    }
}
