/*
 * Lists the supported share platforms. Each pairs a display label with the SHARE_MEDIA value that
 * ShareManager hands to the SDK.
 */
package com.solnovik.exampletest.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

public enum SharePlatform {

    WeChatFriend("微信好友", SHARE_MEDIA.WEIXIN), WeChatCircle("微信朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
    Sina("新浪微博", SHARE_MEDIA.SINA), QQ("QQ", SHARE_MEDIA.QQ);

    private String label;
    private SHARE_MEDIA media;

    SharePlatform(String label, SHARE_MEDIA media) {
        this.label = label;
        this.media = media;
    }

    public SHARE_MEDIA getMedia() {
        return media;
    }

    public String getLabel() {
        return label;
    }
}
