/*
 * Startup task that initializes the Bokecc live SDK with the application, but only after the user
 * has allowed privacy; otherwise run does nothing.
 */
package com.solnovik.exampletest.startup;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.startup.sort.task.BaseTask;
import com.solnovik.exampletest.utils.AppPrefs;

public class BokeccInitTask extends BaseTask {
    @Override
    public void run() {
        if (AppPrefs.isAllowPrivacy()) {
            initBokeccLive();
        }
    }

    public static void initBokeccLive() {
        com.bokecc.livemodule.LiveSDKHelper.initSDK(AppApplication.getInstance());
    }

    @Override
    public boolean isAsync() {
        return true;
    }
}
