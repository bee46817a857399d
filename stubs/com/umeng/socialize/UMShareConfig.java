/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * No platform app (WeChat, QQ, Weibo, DingTalk) is installed here, so no share or sign-in can be handed to one:
 * each share reports onStart and then onError, saying that the platform's app is not installed (the share board,
 * which would list the installed ones only, opens on none and reports onCancel).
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
