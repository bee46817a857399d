/*
 * Holds the text of one answer choice and carries it across a Parcel. writeToParcel writes stem as
 * a single string, and the Parcel constructor reads it back. If fields are added, both sides must
 * keep the same order.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a basic-training question: its text (stem).
 */
public class BaseTopicalChoiceList implements Parcelable {

    private String stem;

    public BaseTopicalChoiceList() {
    }

    protected BaseTopicalChoiceList(Parcel in) {
        stem = in.readString();
    }

    public static final Creator<BaseTopicalChoiceList> CREATOR = new Creator<BaseTopicalChoiceList>() {
        @Override
        public BaseTopicalChoiceList createFromParcel(Parcel in) {
            return new BaseTopicalChoiceList(in);
        }

        @Override
        public BaseTopicalChoiceList[] newArray(int size) {
            return new BaseTopicalChoiceList[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stem);
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }
}
