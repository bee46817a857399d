/*
 * Holds four question counts and copies them through a Parcel as four ints, so they survive being
 * put into an intent and read back. The Parcel constructor and writeToParcel must keep the same
 * order: total, test, essay, summary. Swapping two of them would raise no error but would hand
 * each count to the wrong field.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How many questions of each kind the user has done. Parcelable: the growth page passes it on in
 * an intent.
 */
public class QuestionStatisticsBean implements Parcelable {

    private int total;
    private int testFinished;
    private int essayFinished;
    private int summaryFinished;

    public QuestionStatisticsBean() {
    }

    protected QuestionStatisticsBean(Parcel in) {
        // Reads in the exact order of writeToParcel; the ints carry no tags, so their order alone
        // ties each value to its field.
        total = in.readInt();
        testFinished = in.readInt();
        essayFinished = in.readInt();
        summaryFinished = in.readInt();
    }

    /**
     * The framework finds this field by name; newArray only makes an array of the given size
     * filled with nulls.
     */
    public static final Creator<QuestionStatisticsBean> CREATOR = new Creator<QuestionStatisticsBean>() {
        @Override
        public QuestionStatisticsBean createFromParcel(Parcel in) {
            return new QuestionStatisticsBean(in);
        }

        @Override
        public QuestionStatisticsBean[] newArray(int size) {
            return new QuestionStatisticsBean[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(testFinished);
        dest.writeInt(essayFinished);
        dest.writeInt(summaryFinished);
    }

    public int getTotal() {
        return total;
    }

    public int getTestFinished() {
        return testFinished;
    }

    public int getEssayFinished() {
        return essayFinished;
    }

    public int getSummaryFinished() {
        return summaryFinished;
    }
}
