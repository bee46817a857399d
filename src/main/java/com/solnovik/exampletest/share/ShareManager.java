/*
 * Single entry point for third-party sharing and login through the Umeng share API. init must run
 * first with the Application context. It registers the credentials from a PlatformRegistry and
 * stores the UMShareAPI instance that authorize, handleActivityResult and release use. share picks
 * a ShareDispatcher subclass for the platform, and that subclass decides how to send the content.
 */
package com.solnovik.exampletest.share;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ShareManager {

    private ShareManager() {
    }

    /**
     * Null until init runs, so authorize, handleActivityResult and release must come after init.
     */
    private UMShareAPI shareApi;

    /**
     * Copies the three options one to one from ShareConfig into the SDK's config object.
     */
    private UMShareConfig buildShareConfig(ShareConfig config) {
        return new UMShareConfig()
                .isNeedAuthOnGetUserInfo(config.isNeedAuthOnGetUserInfo())
                .isOpenShareEditActivity(config.isOpenShareEditActivity())
                .setSinaAuthType(config.getSinaAuthType());
    }

    public static ShareManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Only three platforms have a sharer; Sina has no case here and yields null.
     */
    private ShareDispatcher createPlatform(SharePlatform platform) {
        switch (platform) {
            case WeChatFriend:
                return new WeChatShare();
            case WeChatCircle:
                return new WeChatCircleShare();
            case QQ:
                return new QqShare();
        }
        return null;
    }

    /**
     * Fetches the user's profile on the given platform. Each UMAuthListener call is passed to the
     * matching ShareCallback method, with the app's SharePlatform in place of the SDK value.
     */
    public void authorize(Activity context, final SharePlatform platform, final ShareCallback callback) {
        shareApi.getPlatformInfo(context, platform.getMedia(), new UMAuthListener() {
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                callback.onCancel(platform, i);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                callback.onComplete(platform, i, map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                callback.onError(platform, i, throwable);
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                callback.onStart(platform);
            }
        });
    }

    public void init(Context context, boolean debug, PlatformRegistry platformRegistry, ShareConfig config) {
        // Only an Application is accepted; any other Context throws IllegalArgumentException
        // before anything is registered.
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("context is not application");
        }

        if (platformRegistry.getConfig(SharePlatform.WeChatFriend) != null) {
            PlatformConfig.setWeixin(platformRegistry.getConfig(SharePlatform.WeChatFriend).getAppId(),
                    platformRegistry.getConfig(SharePlatform.WeChatFriend).getAppSecret());
        }
        // Both WeChat entries go through the same setWeixin call, so when both are registered, the
        // WeChatCircle credentials are applied second.
        if (platformRegistry.getConfig(SharePlatform.WeChatCircle) != null) {
            PlatformConfig.setWeixin(platformRegistry.getConfig(SharePlatform.WeChatCircle).getAppId(),
                    platformRegistry.getConfig(SharePlatform.WeChatCircle).getAppSecret());
        }
        // Sina uses the app key rather than the app id, and also needs the redirect URL.
        if (platformRegistry.getConfig(SharePlatform.Sina) != null) {
            PlatformConfig.setSinaWeibo(platformRegistry.getConfig(SharePlatform.Sina).getAppKey(), platformRegistry.getConfig(SharePlatform.Sina).getAppSecret(), platformRegistry.getConfig(SharePlatform.Sina).getRedirectUrl());
        }
        // Platform keys are set before the API object is fetched and configured.
        shareApi = UMShareAPI.get(context);
        shareApi.setShareConfig(buildShareConfig(config));
    }

    /**
     * Called from the host activity's onActivityResult so the SDK receives the results of its
     * login and share screens.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    public void release() {
        shareApi.release();
    }

    public void share(Activity activity, SharePlatform sharePlatform, ShareContent shareContent, final ShareStatusListener listener) {
        // The platform picks the sharer subclass, and the content's class then picks the share
        // path inside share2.
        createPlatform(sharePlatform).share2(activity, shareContent, listener);
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static ShareManager INSTANCE = new ShareManager();
    }
}
