/*
 * Stand-in for Tencent Bugly's upgrade and hotfix settings (com.tencent.bugly:crashreport_upgrade 1.5.x). No patch
 * server can be reached from here, so no patch ever arrives and the listener is never called.
 */
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

public class Beta {

    public static boolean enableHotfix;
    public static boolean canAutoDownloadPatch = true;
    public static boolean canAutoPatch = true;
    public static boolean canNotifyUserRestart;
    public static BetaPatchListener betaPatchListener;
}
