/*
 * Holds one material's title and HTML body and copies both through a Parcel as two strings, title
 * first. ThinkingTopicBean rebuilds its material list through this class's CREATOR. Any change to
 * the field order must therefore be made in both the Parcel constructor and writeToParcel at the
 * same time.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A material of a generalization question. Parcelable: the material page gets them in its intent.
 */
public class ResourseBean implements Parcelable {

    private String title;
    /** The material, as HTML. */
    private String content;

    public ResourseBean() {
    }

    protected ResourseBean(Parcel in) {
        title = in.readString();
        // Reads back in the order writeToParcel wrote, title then content.
        content = in.readString();
    }

    /**
     * Used by createTypedArrayList in ThinkingTopicBean to rebuild each material, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ResourseBean> CREATOR = new Creator<ResourseBean>() {
        @Override
        public ResourseBean createFromParcel(Parcel in) {
            return new ResourseBean(in);
        }

        @Override
        public ResourseBean[] newArray(int size) {
            return new ResourseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
