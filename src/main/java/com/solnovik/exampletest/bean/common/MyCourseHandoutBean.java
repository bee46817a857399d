/*
 * Holds one lesson's handout (name, address, size in bytes and lesson number) and carries it
 * between screens as a Parcelable: writeToParcel writes the four fields and the Parcel constructor
 * reads them back in the same order.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The handout of a lesson. Parcelable: the handout lists get them in their arguments.
 */
public class MyCourseHandoutBean implements Parcelable {

    private String name;
    private String url;
    /** In bytes. */
    private long size;
    /** Not in the JSON: the 1-based number of the lesson it belongs to. */
    private int position;

    /**
     * Declared explicitly because the Parcel constructor removes Java's implicit no-argument one;
     * without it, the class could only be built from a Parcel.
     */
    public MyCourseHandoutBean() {
    }

    /**
     * Reads name, url, size and position in the order writeToParcel writes them; a mismatch would
     * shift every later value.
     */
    protected MyCourseHandoutBean(Parcel in) {
        name = in.readString();
        url = in.readString();
        size = in.readLong();
        position = in.readInt();
    }

    public static final Creator<MyCourseHandoutBean> CREATOR = new Creator<MyCourseHandoutBean>() {
        @Override
        public MyCourseHandoutBean createFromParcel(Parcel in) {
            return new MyCourseHandoutBean(in);
        }

        @Override
        public MyCourseHandoutBean[] newArray(int size) {
            return new MyCourseHandoutBean[size];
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
        dest.writeLong(size);
        dest.writeInt(position);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
