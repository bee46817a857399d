/*
 * Holds one method name and copies it through a Parcel as a single string, so Android can rebuild
 * the object on the other side; a name never set stays null, and writeString and readString carry
 * that null across unchanged.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A solving method a question trains. Parcelable: it travels inside QuestionBean.
 */
public class QuestionMethodBean implements Parcelable {

    private String name;

    public QuestionMethodBean() {
    }

    protected QuestionMethodBean(Parcel in) {
        // Reads the one string writeToParcel wrote; any field added later must be read and written
        // at the same position on both sides.
        name = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<QuestionMethodBean> CREATOR = new Creator<QuestionMethodBean>() {
        @Override
        public QuestionMethodBean createFromParcel(Parcel in) {
            return new QuestionMethodBean(in);
        }

        @Override
        public QuestionMethodBean[] newArray(int size) {
            return new QuestionMethodBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public String getName() {
        return name;
    }
}
