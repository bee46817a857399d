/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * A share is taken as the platform's app (WeChat, QQ, DingTalk, ...) would take it: the platform and the content are
 * logged and the callback hears onStart, then onResult; the share board, which has no screen here, takes the share on
 * the first platform that it lists. Sign-in needs the platform's servers: it reports onError.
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
