/*
 * Wraps the Umeng share library behind a single instance. init registers platform credentials and
 * share settings and must run first with an Application context, because every other method uses
 * the UMShareAPI it stores. share picks a handler by platform, and that handler then dispatches on
 * the params type. fetchPlatformInfo forwards the library's auth callbacks to a CdAuthListener,
 * and onActivityResult and onDestroy pass straight through to the library.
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

public class CdShare {

    private UMShareAPI mUMShareAPI;

    private CdShare() {
    }

    /**
     * Holder-class idiom: the instance is created when SingleTonBuilder is first loaded, which the
     * JVM does once and thread-safely.
     */
    public static CdShare getInstance() {
        return CdShare.SingleTonBuilder.singleTon;
    }

    /**
     * Only an Application context is accepted; any other context throws IllegalArgumentException
     * before any setting is applied. Each platform's credentials are registered only when the
     * config has an entry for that platform.
     */
    public void init(Context mContext, boolean mIsDebug, CdPlatformConfig mPlatformConfig, CdShareConfig mCdShareConfig) {
        if (mContext instanceof Application) {
            if (mPlatformConfig.get(CdPlatform.WeChatFriend) != null) {
                PlatformConfig.setWeixin(mPlatformConfig.get(CdPlatform.WeChatFriend).getAppId(), mPlatformConfig.get(CdPlatform.WeChatFriend).getAppSecret());
            }
            // WeChatFriend and WeChatCircle both register through setWeixin, so when both are
            // present the WeChatCircle values are applied second.
            if (mPlatformConfig.get(CdPlatform.WeChatCircle) != null) {
                PlatformConfig.setWeixin(mPlatformConfig.get(CdPlatform.WeChatCircle).getAppId(), mPlatformConfig.get(CdPlatform.WeChatCircle).getAppSecret());
            }
            if (mPlatformConfig.get(CdPlatform.Sina) != null) {
                PlatformConfig.setSinaWeibo(mPlatformConfig.get(CdPlatform.Sina).getAppKey(), mPlatformConfig.get(CdPlatform.Sina).getAppSecret(), mPlatformConfig.get(CdPlatform.Sina).getRedirectUrl());
            }
            mUMShareAPI = UMShareAPI.get(mContext);
            mUMShareAPI.setShareConfig(generateUMShareConfig(mCdShareConfig));
        } else {
            throw new IllegalArgumentException("context is not application");
        }
    }

    /**
     * A new handler is made for each call, so no state carries from one share to the next.
     */
    public void share(Activity activity, CdPlatform platform, BaseShareParams vr, CdShareListener callback) {
        providePrShareHandler(platform).share(activity, vr, callback);
    }

    public void fetchPlatformInfo(Activity activity, final CdPlatform platform, final CdAuthListener cdAuthListener) {
        // The library's SHARE_MEDIA argument in each callback is ignored; the platform captured
        // from this call is reported instead.
        mUMShareAPI.getPlatformInfo(activity, platform.getShareMedia(), new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                cdAuthListener.onStart(platform);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                cdAuthListener.onSucceed(platform, i, map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                cdAuthListener.onError(platform, i, throwable);

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                cdAuthListener.onCancel(platform, i);

            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mUMShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy() {
        mUMShareAPI.release();
    }

    /**
     * Maps WeChatFriend and WeChatCircle to their handlers; any platform without a case returns
     * null.
     */
    private BaseShareHandler providePrShareHandler(CdPlatform platform) {

        switch (platform) {
            case WeChatFriend:
                return new WeChatFriendShareHandler();
            case WeChatCircle:
                return new WeChatCircleShareHandler();
            default:
                return null;
        }
    }

    /**
     * Copies the three CdShareConfig settings into a new UMShareConfig; the Sina auth type goes
     * over as the int it holds, for example AUTH_TYPE_SSO, which is 1.
     */
    private UMShareConfig generateUMShareConfig(CdShareConfig cdShareConfig) {
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(cdShareConfig.isNeedAuthOnGetUserInfo());
        umShareConfig.isOpenShareEditActivity(cdShareConfig.isOpenShareEditActivity());
        umShareConfig.setSinaAuthType(cdShareConfig.getSinaAuthType());
        return umShareConfig;
    }

    private static class SingleTonBuilder {
        private static CdShare singleTon = new CdShare();
    }

}
