/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * A share is taken as the platform's app (WeChat, QQ, DingTalk, ...) would take it: the platform and the content are
 * logged and the callback hears onStart, then onResult; the share board, which has no screen here, takes the share on
 * the first platform that it lists. Sign-in needs the platform's servers: it reports onError.
 */
package com.umeng.socialize;

/**
 * Options for UMShareAPI, kept as given.
 */
public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;
    private boolean openShareEditActivity;
    private int sinaAuthType;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        this.needAuthOnGetUserInfo = needAuth;
        return this;
    }

    public UMShareConfig isOpenShareEditActivity(boolean open) {
        this.openShareEditActivity = open;
        return this;
    }

    public UMShareConfig setSinaAuthType(int authType) {
        this.sinaAuthType = authType;
        return this;
    }
}
