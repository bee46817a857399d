/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * No platform app (WeChat, QQ, Weibo, DingTalk) is installed here, so no share or sign-in can be handed to one:
 * each share reports onStart and then onError, saying that the platform's app is not installed (the share board,
 * which would list the installed ones only, opens on none and reports onCancel).
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen DingTalk answers a share through. No DingTalk app is installed here, so there is no answer to read:
 * it closes at once.
 */
public class DingCallBack extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
