/*
 * Holds a teacher's name, avatar url, short description and introduction, and copies all four
 * through a Parcel as strings in one fixed order. Only url has a setter, so it is the one field
 * that can be replaced after the object is built or unparcelled.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher of a course. Parcelable: it travels inside AshoreCourseUpdateBean.
 */
public class TeacherBean implements Parcelable {

    private String name;
    /** The avatar. */
    private String url;
    private String desc;
    private String introduction;

    public TeacherBean() {
    }

    protected TeacherBean(Parcel in) {
        name = in.readString();
        // The four strings carry no tags, so the read order must match writeToParcel exactly;
        // otherwise the avatar url would land in another field without any error.
        url = in.readString();
        desc = in.readString();
        introduction = in.readString();
    }

    /**
     * Looked up by name when a parcel holding this teacher is read; newArray returns an array of
     * nulls.
     */
    public static final Creator<TeacherBean> CREATOR = new Creator<TeacherBean>() {
        @Override
        public TeacherBean createFromParcel(Parcel in) {
            return new TeacherBean(in);
        }

        @Override
        public TeacherBean[] newArray(int size) {
            return new TeacherBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(desc);
        dest.writeString(introduction);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Changes only this object; a copy that was already parcelled keeps the old url.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public String getIntroduction() {
        return introduction;
    }
}
