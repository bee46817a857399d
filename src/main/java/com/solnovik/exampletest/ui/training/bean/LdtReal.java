/*
 * Pairs an array of strings with a list of SdFirstQuestion objects and carries both through a
 * Parcel. The array is written first, then the questions, and the Parcel constructor reads them
 * back in that same order.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LdtReal implements Parcelable {
    private String[] datums;
    private List<SdFirstQuestion> questions;

    public String[] getDatums() {
        return datums;
    }

    public void setDatums(String[] datums) {
        this.datums = datums;
    }

    public List<SdFirstQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<SdFirstQuestion> questions) {
        this.questions = questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.datums);
        // Each question is flattened by SdFirstQuestion.writeToParcel, so changing that class's
        // field order changes this payload too.
        dest.writeTypedList(this.questions);
    }

    public LdtReal() {
    }

    protected LdtReal(Parcel in) {
        this.datums = in.createStringArray();
        // SdFirstQuestion.CREATOR rebuilds each element. A null list written above comes back as
        // null.
        this.questions = in.createTypedArrayList(SdFirstQuestion.CREATOR);
    }

    public static final Parcelable.Creator<LdtReal> CREATOR = new Parcelable.Creator<LdtReal>() {
        @Override
        public LdtReal createFromParcel(Parcel source) {
            return new LdtReal(source);
        }

        @Override
        public LdtReal[] newArray(int size) {
            return new LdtReal[size];
        }
    };
}
