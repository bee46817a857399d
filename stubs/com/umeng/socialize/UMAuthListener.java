/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * No platform app (WeChat, QQ, Weibo, DingTalk) is installed here, so no share or sign-in can be handed to one:
 * each share reports onStart and then onError, saying that the platform's app is not installed (the share board,
 * which would list the installed ones only, opens on none and reports onCancel).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Hears how a sign-in or user-info request to a platform goes. The int is the action asked for.
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
