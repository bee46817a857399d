/*
 * Holds one training entry's display and status values: a heat count, a pass flag and pass count,
 * a name, an online time, an id, an introduction and a collected flag. Values arrive through the
 * full constructor or the setters and leave only through the getters; no method computes or checks
 * anything. The class is declared Parcelable and exposes a CREATOR for Android's parceling.
 */
package com.solnovik.exampletest.bean.xingce;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 顺练基础专项训练实体
 */
public class CxeBasisTrainingInfo implements Parcelable {

        /**
         * Any int is accepted; nothing limits its range, negatives included.
         */
        private int hotDegree;
        private boolean isPassed;
        private String name;
        /**
         * Held as a long exactly as supplied; nothing here converts or checks its unit.
         */
        private long onlineTime;
        private int passedCount;
        private String id;
        private String introduction;
        private boolean isCollected;

        public int getHotDegree() {
            return hotDegree;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getName() {
            return name;
        }

        public long getOnlineTime() {
            return onlineTime;
        }

        public int getPassedCount() {
            return passedCount;
        }

        public boolean isCollected() {
            return isCollected;
        }

        public boolean isPassed() {
            return isPassed;
        }

        /**
         * Setter names drop the "is" prefix of the boolean fields, so setCollected and setPassed
         * write isCollected and isPassed.
         */
        public void setCollected(boolean collected) {
            isCollected = collected;
        }

        public void setHotDegree(int hotDegree) {
            this.hotDegree = hotDegree;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnlineTime(long onlineTime) {
            this.onlineTime = onlineTime;
        }

        public void setPassed(boolean passed) {
            isPassed = passed;
        }

        public void setPassedCount(int passedCount) {
            this.passedCount = passedCount;
        }

        /**
         * Leaves every field at its Java default: 0, false or null.
         */
        public CxeBasisTrainingInfo() { }

        /**
         * Arguments are assigned in the fields' declaration order, so callers must pass the two
         * booleans and the several strings in exactly these positions.
         */
        public CxeBasisTrainingInfo(int hotDegree, boolean isPassed, String name, long onlineTime, int passedCount, String id, String introduction, boolean isCollected) {
            this.hotDegree = hotDegree;
            this.isPassed = isPassed;
            this.name = name;
            this.onlineTime = onlineTime;
            this.passedCount = passedCount;
            this.id = id;
            this.introduction = introduction;
            this.isCollected = isCollected;
        }

    /**
     * 0 signals that the parceled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CxeBasisTrainingInfo(Parcel in) {

    }

    /**
     * newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<CxeBasisTrainingInfo> CREATOR = new Creator<CxeBasisTrainingInfo>() {
        @Override
        public CxeBasisTrainingInfo createFromParcel(Parcel in) {
            return new CxeBasisTrainingInfo(in);
        }

        @Override
        public CxeBasisTrainingInfo[] newArray(int size) {
            return new CxeBasisTrainingInfo[size];
        }
    };
}
