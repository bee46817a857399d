/*
 * Carries a summary title, a creation time and a list of StudySummaryDetail items through an
 * Android Parcel. writeToParcel writes the title, the time and the typed list in that order. The
 * Parcel constructor reads them back in the same order and rebuilds each item through
 * StudySummaryDetail.CREATOR. The title is the only field with a setter.
 */
package com.solnovik.exampletest.ui.training.bean.debug;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A study summary: its title, when it was created (milliseconds) and its question/answer items.
 */
public class StudySummaryInfo implements Parcelable {

    private String title;
    private long time;
    private List<StudySummaryDetail> summaryInfo;

    /**
     * The read order (title, time, list) must stay in step with writeToParcel. A null list written
     * by writeTypedList comes back here as null, not as an empty list.
     */
    protected StudySummaryInfo(Parcel in) {
        title = in.readString();
        time = in.readLong();
        summaryInfo = in.createTypedArrayList(StudySummaryDetail.CREATOR);
    }

    public static final Creator<StudySummaryInfo> CREATOR = new Creator<StudySummaryInfo>() {
        @Override
        public StudySummaryInfo createFromParcel(Parcel in) {
            return new StudySummaryInfo(in);
        }

        @Override
        public StudySummaryInfo[] newArray(int size) {
            return new StudySummaryInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeLong(time);
        dest.writeTypedList(summaryInfo);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public List<StudySummaryDetail> getSummaryInfo() {
        return summaryInfo;
    }
}
