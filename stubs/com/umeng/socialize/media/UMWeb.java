/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * No platform app (WeChat, QQ, Weibo, DingTalk) is installed here, so no share or sign-in can be handed to one:
 * each share reports onStart and then onError, saying that the platform's app is not installed (the share board,
 * which would list the installed ones only, opens on none and reports onCancel).
 */
package com.umeng.socialize.media;

/**
 * A web page to share: its URL, title, description and thumbnail.
 */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
