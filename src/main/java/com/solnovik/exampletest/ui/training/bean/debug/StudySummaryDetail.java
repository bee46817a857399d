/*
 * Holds one question and its answer and lets Android carry them between components inside a
 * Parcel. The Parcel constructor reads the two strings in the order that writeToParcel writes
 * them. CREATOR is what Parcel readers use to rebuild instances, such as the createTypedArrayList
 * call in StudySummaryInfo.
 */
package com.solnovik.exampletest.ui.training.bean.debug;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of a study summary: a question and the user's answer to it.
 */
public class StudySummaryDetail implements Parcelable {

    private String question;
    private String answer;

    /**
     * Reads question and then answer. This order must match writeToParcel, or the two fields come
     * back swapped.
     */
    protected StudySummaryDetail(Parcel in) {
        question = in.readString();
        answer = in.readString();
    }

    public static final Creator<StudySummaryDetail> CREATOR = new Creator<StudySummaryDetail>() {
        @Override
        public StudySummaryDetail createFromParcel(Parcel in) {
            return new StudySummaryDetail(in);
        }

        @Override
        public StudySummaryDetail[] newArray(int size) {
            return new StudySummaryDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(answer);
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
