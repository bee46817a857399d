/*
 * Shares text, an image or a web page to WeChat friend chats through a UMeng ShareAction. Each
 * override sets SHARE_MEDIA.WEIXIN, attaches the payload, registers a MyShareListener that reports
 * CdPlatform.WeChatFriend to the caller's CdShareListener, and then starts the share.
 * generateThumb turns an image source into a UMImage.
 */
package com.solnovik.exampletest.share;

import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 微信好友分享
 */

public class WeChatFriendShareHandler extends BaseShareHandler {

    @Override
    protected void shareText(Context context,
                   ShareAction shareAction, CdShareParamsText shareParamsText,
                   CdShareListener listener) {
        // Sends just the simple text; no title or image is attached.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(shareParamsText.getSimpleText())
                .setCallback(new MyShareListener(listener))
                .share();
    }

    @Override
    protected void shareImage(Context context,
                    ShareAction shareAction, CdShareParamsImage shareParamsImage,
                    CdShareListener listener) {
        // generateThumb returns null for a source of none of its four kinds, and that null reaches
        // withMedia.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(
                        generateThumb(context, shareParamsImage.getImage()))
                .setCallback(new MyShareListener(listener))
                .share();
    }

    @Override
    protected void shareWebPage(Context context,
                      ShareAction shareAction, CdShareParamsWebPage shareParamsWebPage,
                      CdShareListener listener) {
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(
                        generateUMWeb(context, shareParamsWebPage))
                .setCallback(new MyShareListener(listener))
                .share();
    }

    /**
     * When the params carry no thumb, setThumb is skipped entirely instead of being passed null,
     * leaving the UMWeb's thumb at its default.
     */
    private UMWeb generateUMWeb(Context context, CdShareParamsWebPage umWeb) {
        UMWeb shareWeb = new UMWeb(umWeb.getTargetUrl());
        shareWeb.setTitle(umWeb.getTitle());
        shareWeb.setDescription(umWeb.getContent());
        if (umWeb.getThumb() != null) {
            shareWeb.setThumb(generateThumb(context, umWeb.getThumb()));
        }
        return shareWeb;
    }

    /**
     * Tests run in the order local file, bitmap, URL, resource id; the first true test picks the
     * UMImage constructor, and if none is true the result is null. A null thumb throws at isLocal.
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
     * Reports CdPlatform.WeChatFriend for every callback, ignoring the SHARE_MEDIA value that
     * UMeng passes in.
     */
    private static class MyShareListener implements UMShareListener {

        private CdShareListener mCdShareListener;

        MyShareListener(CdShareListener listener) {
            mCdShareListener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            mCdShareListener.onStart(CdPlatform.WeChatFriend);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // UMeng's result callback counts as success.
            mCdShareListener.onSucceed(CdPlatform.WeChatFriend);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            mCdShareListener.onError(CdPlatform.WeChatFriend, throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            mCdShareListener.onCancel(CdPlatform.WeChatFriend);
        }
    }

}
