/*
 * Shares plain text, images and web links to QQ through the Umeng ShareAction each method is
 * given. Each share method sets the QQ platform, attaches the content converted to Umeng media,
 * installs a fresh QqShareListener, and then calls share(). createImage turns an ImageSource2 into
 * a UMImage, and createWeb builds a UMWeb whose thumbnail also comes from createImage. The
 * listener passes each Umeng event on to the caller's ShareStatusListener, tagged as
 * SharePlatform.QQ, so callers see the app's platform enum rather than Umeng's SHARE_MEDIA.
 */
package com.solnovik.exampletest.share;

import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class QqShare extends ShareDispatcher {

    /**
     * Tests the source kinds in a fixed order (local file, bitmap, network URL, resource id) and
     * builds the UMImage from the first that matches. A null source, or one that matches none of
     * the four, yields null.
     */
    private UMImage createImage(Context context, ImageSource2 source) {
        UMImage image = null;
        if (source == null) {
            return null;
        }

        if (source.isLocal()) {
            return new UMImage(context, source.getFile());
        }

        if (source.isBitmap()) {
            return new UMImage(context, source.getBitmap());
        }

        if (source.isNet()) {
            return new UMImage(context, source.getUrl());
        }

        if (source.isRes()) {
            return new UMImage(context, source.getResId());
        }

        return image;
    }

    private UMWeb createWeb(Context context, ShareWeb content) {
        // The link URL is fixed at construction, and title, description and thumbnail are set
        // afterwards. A null thumb source gives the UMWeb a null thumbnail.
        UMWeb umWeb = new UMWeb(content.getUrl());
        //标题
        umWeb.setTitle(content.getTitle());
        //描述
        umWeb.setDescription(content.getDescription());
        //缩略图
        umWeb.setThumb(createImage(context,content.getThumb()));

        return umWeb;
    }

    @Override
    protected void shareImage(Context context, ShareAction shareAction, ImageShareContent content, ShareStatusListener listener) {
        shareAction.setPlatform(SHARE_MEDIA.QQ)
                .withMedia(createImage(context, content.getImage()))
                .setCallback(new QqShareListener(listener))
                .share();
    }

    @Override
    protected void shareText(Context context, ShareAction shareAction, TextShareContent content, ShareStatusListener listener) {
        shareAction.setPlatform(SHARE_MEDIA.QQ)
                .withText(content.getText())
                .setCallback(new QqShareListener(listener))
                .share();
    }

    @Override
    protected void shareWeb(Context context, ShareAction shareAction, ShareWeb content, ShareStatusListener listener) {
        shareAction.setPlatform(SHARE_MEDIA.QQ)
                .withMedia(createWeb(context, content))
                .setCallback(new QqShareListener(listener))
                .share();
    }

    /**
     * Adapts Umeng's four callbacks to ShareStatusListener and ignores the SHARE_MEDIA argument.
     * onResult is reported as onComplete.
     */
    private static class QqShareListener implements UMShareListener {
        private ShareStatusListener callback;

        QqShareListener(ShareStatusListener callback) {
            this.callback = callback;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            callback.onStart(SharePlatform.QQ);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            callback.onComplete(SharePlatform.QQ);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            callback.onError(SharePlatform.QQ,throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            callback.onCancel(SharePlatform.QQ);
        }
    }
}
