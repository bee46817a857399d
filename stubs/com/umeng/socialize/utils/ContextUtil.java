/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * No platform app (WeChat, QQ, Weibo, DingTalk) is installed here, so no share or sign-in can be handed to one:
 * each share reports onStart and then onError, saying that the platform's app is not installed (the share board,
 * which would list the installed ones only, opens on none and reports onCancel).
 */
package com.umeng.socialize.utils;

import android.content.Context;

/**
 * The application context that the share SDK was started with (UMConfigure.init or UMShareAPI.get).
 */
public final class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context context) {
        if (context != null) {
            ContextUtil.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return context;
    }
}
