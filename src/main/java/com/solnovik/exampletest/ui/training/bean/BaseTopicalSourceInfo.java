package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The practice source of a basic-training question (BaseTopicalInfo.practiceSource). No caller reads its fields; it is
 * handed on with the question in a Parcel.
 */
public class BaseTopicalSourceInfo implements Parcelable {

    public BaseTopicalSourceInfo() {
    }

    protected BaseTopicalSourceInfo(Parcel in) {
    }

    public static final Creator<BaseTopicalSourceInfo> CREATOR = new Creator<BaseTopicalSourceInfo>() {
        @Override
        public BaseTopicalSourceInfo createFromParcel(Parcel in) {
            return new BaseTopicalSourceInfo(in);
        }

        @Override
        public BaseTopicalSourceInfo[] newArray(int size) {
            return new BaseTopicalSourceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
