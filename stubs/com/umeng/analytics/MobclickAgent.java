/*
 * Stand-in for Umeng's page statistics (com.umeng.umsdk:common 9.x): counts the resumed pages; nothing is reported.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private static int resumed;

    public static synchronized void onResume(Context context) {
        resumed++;
    }

    public static synchronized void onPause(Context context) {
        resumed--;
    }
}
