/*
 * Carries a user's exam plan as four optional strings and can pass it between Android components
 * through a Parcel. The static fill helper joins two labels. writeToParcel and the Parcel
 * constructor must keep the same field order, since a Parcel is read back in the order it was
 * written.
 */
package com.solnovik.exampletest.ui.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ExamInfo implements Parcelable {
    /*
     * 现在 刚开始准备 一个月前备考 两个月前备考
     * 准备什么考试
     * 目标省份
     * 什么时候考试
     * */
    private String currentStatus;
    private String planExam;
    private String targetProvince;
    private String prepareStatus;

    /**
     * Joins the two parts with a slash and skips any part that is null or empty: fill("A", "B")
     * gives "A/B", fill("A", null) gives "A", and fill(null, "B") gives "B". If both parts are
     * empty, first is returned as passed.
     */
    public static String fill(String first, String second) {
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        return first + "/" + second;
    }

    public ExamInfo() {
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getPlanExam() {
        return planExam;
    }

    public void setPlanExam(String planExam) {
        this.planExam = planExam;
    }

    public String getTargetProvince() {
        return targetProvince;
    }

    public void setTargetProvince(String targetProvince) {
        this.targetProvince = targetProvince;
    }

    public String getPrepareStatus() {
        return prepareStatus;
    }

    public void setPrepareStatus(String prepareStatus) {
        this.prepareStatus = prepareStatus;
    }

    /**
     * 0 means no special objects, such as file descriptors, are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in ExamInfo(Parcel); any mismatch would swap
        // field values.
        dest.writeString(this.currentStatus);
        dest.writeString(this.planExam);
        dest.writeString(this.targetProvince);
        dest.writeString(this.prepareStatus);
    }

    protected ExamInfo(Parcel in) {
        this.currentStatus = in.readString();
        this.planExam = in.readString();
        this.targetProvince = in.readString();
        this.prepareStatus = in.readString();
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<ExamInfo> CREATOR = new Creator<ExamInfo>() {
        @Override
        public ExamInfo createFromParcel(Parcel source) {
            return new ExamInfo(source);
        }

        @Override
        public ExamInfo[] newArray(int size) {
            return new ExamInfo[size];
        }
    };

    /**
     * Null fields print as null inside the quotes.
     */
    @Override
    public String toString() {
        return "ExamInfo{" +
                "currentStatus='" + currentStatus + '\'' +
                ", planExam='" + planExam + '\'' +
                ", targetProvince='" + targetProvince + '\'' +
                ", prepareStatus='" + prepareStatus + '\'' +
                '}';
    }
}
