/*
 * Startup task that initializes DemoHelper with the application on every launch, without the
 * privacy check the other tasks use, and reports itself as not asynchronous.
 */
package com.solnovik.exampletest.startup;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.startup.sort.task.BaseTask;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;

public class FriendInitTask extends BaseTask {
    @Override
    public void run() {
        initFriendSdk();
    }

    public static void initFriendSdk() {
        DemoHelper.getInstance().init(AppApplication.getInstance());
    }

    @Override
    public boolean isAsync() {
        return false;
    }
}
