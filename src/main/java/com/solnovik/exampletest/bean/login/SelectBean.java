package com.solnovik.exampletest.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a registration question (a province), with whether the user has picked it.
 * Parcelable: the older province screen hands the picked ones back in its result intent.
 */
public class SelectBean implements Parcelable {

    private int id;
    private String name;
    private boolean selected;

    public SelectBean(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<SelectBean> CREATOR = new Creator<SelectBean>() {
        @Override
        public SelectBean createFromParcel(Parcel in) {
            return new SelectBean(in.readInt(), in.readString(), in.readByte() != 0);
        }

        @Override
        public SelectBean[] newArray(int size) {
            return new SelectBean[size];
        }
    };
}
