/*
 * Describes an image that can come from a URL, a file, a bitmap or a resource id, and reports
 * which one applies. Each constructor fills one field, and each setter fills one and clears the
 * others. The is... methods all call resolveType, which checks the fields in a fixed order on
 * every call.
 */
package com.solnovik.exampletest.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;

public class ImageSource2 {
    private String url;
    private File file;
    private Bitmap bitmap;

    public static final int NO_RESOURCE = -1;
    /**
     * Passing NO_RESOURCE to the int constructor or to setResId leaves the source without a
     * resource.
     */
    private int resId = NO_RESOURCE;

    public enum SourceType {
        Local, Bitmap, Net, Res, Unknow
    }

    public ImageSource2(File file) {
        this.file = file;
    }

    public ImageSource2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ImageSource2(String url) {
        this.url = url;
    }

    public ImageSource2(int resId) {
        this.resId = resId;
    }

    /**
     * Precedence is URL, then existing file, then resource id, then live bitmap. A file not yet on
     * disk, or a recycled bitmap, gives Unknow. Because the check runs on every call, isLocal can
     * turn from false to true once the file has been written.
     */
    private SourceType resolveType() {
        if (!TextUtils.isEmpty(url)) {
            return SourceType.Net;
        }
        if (file != null && file.exists()) {
            return SourceType.Local;
        }
        if (resId != NO_RESOURCE) {
            return SourceType.Res;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            return SourceType.Bitmap;
        }
        return SourceType.Unknow;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public File getFile() {
        return file;
    }

    /**
     * Returns null both when no file is set and when the file does not exist on disk; getFile
     * returns the field either way.
     */
    public String getFilePath() {
        return file != null && file.exists() ? file.getAbsolutePath() : null;
    }

    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }

    public boolean isBitmap() {
        return resolveType() == SourceType.Bitmap;
    }

    public boolean isLocal() {
        return resolveType() == SourceType.Local;
    }

    public boolean isNet() {
        return resolveType() == SourceType.Net;
    }

    public boolean isRes() {
        return resolveType() == SourceType.Res;
    }

    public boolean isUnknown() {
        return resolveType() == SourceType.Unknow;
    }

    /**
     * Setting one source clears the others, so resolveType sees a single choice. For example,
     * setBitmap(null) leaves the source Unknow.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resId = NO_RESOURCE;
        this.file = null;
        this.url = null;
    }

    public void setFile(File file) {
        this.file = file;
        resId = NO_RESOURCE;
        this.url = null;
        bitmap = null;
    }

    public void setUrl(String url) {
        this.url = url;
        resId = NO_RESOURCE;
        this.file = null;
        this.bitmap = null;
    }

    public void setResId(int resId) {
        this.resId = resId;
        file = null;
        url = null;
        bitmap = null;
    }
}
