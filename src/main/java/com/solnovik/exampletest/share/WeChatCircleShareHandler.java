/*
 * Shares text, an image or a web page to WeChat Moments through a UMeng ShareAction. Each override
 * sets WEIXIN_CIRCLE as the platform, attaches the payload, registers a MyShareListener that
 * forwards outcomes to the caller's CdShareListener, and then starts the share. Image sources are
 * converted to UMImage by generateThumb.
 */
package com.solnovik.exampletest.share;

import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 微信朋友圈分享
 */

public class WeChatCircleShareHandler extends BaseShareHandler {

    @Override
    protected void shareText(Context context,
                   ShareAction shareAction, CdShareParamsText shareParamsText,
                   CdShareListener listener) {
        // Only the simple text from the params is sent.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(shareParamsText.getSimpleText())
                .setCallback(new MyShareListener(listener))
                .share();
    }

    @Override
    protected void shareImage(Context context,
                    ShareAction shareAction, CdShareParamsImage shareParamsImage,
                    CdShareListener listener) {
        // The image goes through generateThumb, so an image of none of its four kinds reaches
        // withMedia as null.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(
                        generateThumb(context, shareParamsImage.getImage()))
                .setCallback(new MyShareListener(listener))
                .share();
    }

    @Override
    protected void shareWebPage(Context context,
                      ShareAction shareAction, CdShareParamsWebPage shareParamsWebPage,
                      CdShareListener listener) {
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(
                        generateUMWeb(context, shareParamsWebPage))
                .setCallback(new MyShareListener(listener))
                .share();
    }

    /**
     * Title and description come from the params' title and content; when there is no thumb,
     * setThumb receives null.
     */
    private UMWeb generateUMWeb(Context context, CdShareParamsWebPage shareParamsWebPage) {
        UMWeb umWeb = new UMWeb(shareParamsWebPage.getTargetUrl());
        umWeb.setTitle(shareParamsWebPage.getTitle());
        umWeb.setDescription(shareParamsWebPage.getContent());
        umWeb.setThumb(shareParamsWebPage.getThumb() == null
                ? null : generateThumb(context, shareParamsWebPage.getThumb()));
        return umWeb;
    }

    /**
     * Checks the kinds in the order local file, bitmap, URL, resource id, and the first true test
     * decides; if none is true the result is null. thumb must not be null, because isLocal is
     * called on it directly.
     */
    private UMImage generateThumb(Context context, ImageSource2 thumb) {
        if (thumb.isLocal()) {
            return new UMImage(context, thumb.getFile());

        } else if (thumb.isBitmap()) {
            return new UMImage(context, thumb.getBitmap());

        } else if (thumb.isNet()) {
            return new UMImage(context, thumb.getUrl());

        } else if (thumb.isRes()) {
            return new UMImage(context, thumb.getResId());
        }
        return null;
    }

    /**
     * Adapts UMeng callbacks to CdShareListener, always reporting CdPlatform.WeChatCircle whatever
     * SHARE_MEDIA value arrives.
     */
    private static class MyShareListener implements UMShareListener {

        private CdShareListener mCdShareListener;

        MyShareListener(CdShareListener listener) {
            mCdShareListener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            mCdShareListener.onStart(CdPlatform.WeChatCircle);
        }

        /**
         * UMeng's result callback is reported as success.
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            mCdShareListener.onSucceed(CdPlatform.WeChatCircle);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            mCdShareListener.onError(CdPlatform.WeChatCircle, throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            mCdShareListener.onCancel(CdPlatform.WeChatCircle);
        }
    }
}
