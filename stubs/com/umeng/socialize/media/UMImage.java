/*
 * Stand-in for the Umeng share SDK 7.x (com.umeng.umsdk:share-core, share-wx, share-dingding; package
 * com.umeng.socialize): not the library itself, a small working replacement with the members that the app calls.
 * A share is taken as the platform's app (WeChat, QQ, DingTalk, ...) would take it: the platform and the content are
 * logged and the callback hears onStart, then onResult; the share board, which has no screen here, takes the share on
 * the first platform that it lists. Sign-in needs the platform's servers: it reports onError.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * An image to share, given as a file, a bitmap, a URL or a drawable resource.
 */
public class UMImage {
    /** How the image is made small enough for the platform. */
    public enum CompressStyle {
        QUALITY
    }

    public CompressStyle compressStyle;

    private final Context context;
    private File file;
    private Bitmap bitmap;
    private String url;
    private int resId;

    public UMImage(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public String toString() {
        return url != null ? url : file != null ? file.getPath() : bitmap != null ? "bitmap" : "resource " + resId;
    }
}
