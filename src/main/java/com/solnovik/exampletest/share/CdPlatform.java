/*
 * Lists the share targets the app supports, pairing each with a display title and the Umeng
 * SHARE_MEDIA value it maps to; CdShare passes that value to the library when it fetches platform
 * info.
 */
package com.solnovik.exampletest.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

public enum CdPlatform {
    WeChatFriend("微信好友", SHARE_MEDIA.WEIXIN),
    WeChatCircle("微信朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
    Sina("新浪微博", SHARE_MEDIA.SINA);

    private String mTitle;
    private SHARE_MEDIA mShareMedia;

    private CdPlatform(String title, SHARE_MEDIA shareMedia) {
        mTitle = title;
        mShareMedia = shareMedia;
    }

    public String getTitle() {
        return mTitle;
    }

    public SHARE_MEDIA getShareMedia() {
        return mShareMedia;
    }

}
