/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * A share is taken as the platform's app (WeChat, QQ, DingTalk, ...) would take it: the platform and the content are
 * logged and the callback hears onStart, then onResult; the share board, which has no screen here, takes the share on
 * the first platform that it lists. Sign-in needs the platform's servers: it reports onError.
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

    @Override
    public String toString() {
        return url + " \"" + title + "\" " + description;
    }
}
