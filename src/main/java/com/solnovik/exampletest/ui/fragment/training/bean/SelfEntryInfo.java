package com.solnovik.exampletest.ui.fragment.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quick entry of the training modules: its name and its type (1: a chosen entry). The module screens keep the
 * chosen entries as JSON and hand them to their fragments in a Bundle.
 */
public class SelfEntryInfo implements Parcelable {

    private String name;
    private int type;

    public SelfEntryInfo() {
    }

    protected SelfEntryInfo(Parcel in) {
        name = in.readString();
        type = in.readInt();
    }

    public static final Creator<SelfEntryInfo> CREATOR = new Creator<SelfEntryInfo>() {
        @Override
        public SelfEntryInfo createFromParcel(Parcel in) {
            return new SelfEntryInfo(in);
        }

        @Override
        public SelfEntryInfo[] newArray(int size) {
            return new SelfEntryInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(type);
    }
}
