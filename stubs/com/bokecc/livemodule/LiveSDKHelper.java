/*
 * Stand-in for the CC live module's SDK helper (com.bokecc.livemodule, the module that wraps the CC live SDK, a
 * vendor library that needs its own servers; not served). Not the library itself: a small working replacement with
 * the members this app uses.
 */
package com.bokecc.livemodule;

import android.app.Application;

/**
 * Readies the live module once per process. The module keeps the application so that its screens and the live
 * SDK have a context to work with.
 */
public class LiveSDKHelper {

    private static Application application;

    public static void initSDK(Application app) {
        application = app;
        com.bokecc.common.utils.RtcConnection.init(app);
    }
}
