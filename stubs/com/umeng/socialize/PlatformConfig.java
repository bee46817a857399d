/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * A share is taken as the platform's app (WeChat, QQ, DingTalk, ...) would take it: the platform and the content are
 * logged and the callback hears onStart, then onResult; the share board, which has no screen here, takes the share on
 * the first platform that it lists. Sign-in needs the platform's servers: it reports onError.
 */
package com.umeng.socialize;

/**
 * The app's keys for each platform, kept as given.
 */
public final class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String wxFileProvider;
    private static String qqZoneId;
    private static String qqZoneKey;
    private static String dingId;
    private static String dingFileProvider;
    private static String sinaKey;
    private static String sinaSecret;
    private static String sinaRedirectUrl;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }

    public static void setDing(String id) {
        dingId = id;
    }

    public static void setDingFileProvider(String authority) {
        dingFileProvider = authority;
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        sinaKey = key;
        sinaSecret = secret;
        sinaRedirectUrl = redirectUrl;
    }
}
