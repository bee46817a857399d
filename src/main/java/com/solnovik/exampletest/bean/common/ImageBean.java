/*
 * Holds a picture's address and pixel size and carries them through an Android Parcel, so it can
 * be nested inside other parcelable beans; isEmpty lets a caller skip a picture that cannot be
 * laid out.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A picture with its size. Parcelable: it travels inside QuestionBean.
 */
public class ImageBean implements Parcelable {

    private String url;
    private int width;
    private int height;

    public ImageBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them (url, width, height); changing one
     * order without the other shifts every later value.
     */
    protected ImageBean(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /** True when there is no picture to show, or its size is unknown. */
    public boolean isEmpty() {
        // For example, a url with width 300 and height 0 counts as empty.
        return TextUtils.isEmpty(url) || width <= 0 || height <= 0;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
