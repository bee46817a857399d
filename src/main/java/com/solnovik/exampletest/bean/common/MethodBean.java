package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A method of the method training, one choice in its list. Parcelable: the list passes the
 * methods in the fragment's arguments.
 */
public class MethodBean implements Parcelable {

    private String serialNumber;
    private String content;
    /** Not in the JSON: whether the method is the one chosen. */
    private boolean selected;

    public MethodBean() {
    }

    protected MethodBean(Parcel in) {
        serialNumber = in.readString();
        content = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<MethodBean> CREATOR = new Creator<MethodBean>() {
        @Override
        public MethodBean createFromParcel(Parcel in) {
            return new MethodBean(in);
        }

        @Override
        public MethodBean[] newArray(int size) {
            return new MethodBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serialNumber);
        dest.writeString(content);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
