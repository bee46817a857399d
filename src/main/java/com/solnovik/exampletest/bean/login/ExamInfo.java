/*
 * Holds four exam-profile strings and can move between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order,
 * currentStatus, planExam, targetProvince and prepareStatus, and CREATOR calls that constructor to
 * rebuild an instance. The static fill joins two strings with a slash for display.
 */
package com.solnovik.exampletest.bean.login;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/*
考试信息
* */
public class ExamInfo implements Parcelable {

    private String currentStatus;   //当前状态
    private String planExam;  //规划考试
    private String targetProvince;  //目标省份
    private String prepareStatus;   //备考状态

    //用"/"连接两个值，空值不参与连接
    public static String fill(String msg, String newMsg) {
        // newMsg is checked first, so when both are empty msg comes back unchanged, which may be
        // null or ""; for example fill(null, null) returns null.
        if (TextUtils.isEmpty(newMsg)) {
            return msg;
        }
        if (TextUtils.isEmpty(msg)) {
            return newMsg;
        }
        // fill("A", "B") gives "A/B" with no trimming, and repeated calls chain, so fill("A/B",
        // "C") gives "A/B/C".
        return msg + "/" + newMsg;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getPlanExam() {
        return planExam;
    }

    public String getPrepareStatus() {
        return prepareStatus;
    }

    public String getTargetProvince() {
        return targetProvince;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setPlanExam(String planExam) {
        this.planExam = planExam;
    }

    public void setPrepareStatus(String prepareStatus) {
        this.prepareStatus = prepareStatus;
    }

    public void setTargetProvince(String targetProvince) {
        this.targetProvince = targetProvince;
    }

    @Override
    public String toString() {
        return "ExamInfo{" +
                "currentStatus='" + currentStatus + '\'' +
                ", planExam='" + planExam + '\'' +
                ", targetProvince='" + targetProvince + '\'' +
                ", prepareStatus='" + prepareStatus + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor; reordering either side
        // would swap values between fields on read.
        dest.writeString(this.currentStatus);
        dest.writeString(this.planExam);
        dest.writeString(this.targetProvince);
        dest.writeString(this.prepareStatus);
    }

    /**
     * Parcelable readers look up this public static field named CREATOR to rebuild instances and
     * typed arrays.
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
     * Leaves all four fields null until the setters are called.
     */
    public ExamInfo() {
    }

    /**
     * Reads the strings in the same order writeToParcel wrote them; a null written by writeString
     * comes back as null.
     */
    protected ExamInfo(Parcel in) {
        this.currentStatus = in.readString();
        this.planExam = in.readString();
        this.targetProvince = in.readString();
        this.prepareStatus = in.readString();
    }
}
