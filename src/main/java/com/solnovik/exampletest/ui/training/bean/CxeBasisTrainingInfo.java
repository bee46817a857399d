/*
 * Holds the display data of one basic training item: name, id, introduction, onlineTime, the
 * hotDegree and passedCount numbers, and the passed and collected flags. Fields are set through
 * the full constructor or the setters and read through the getters. The class also implements
 * Parcelable, with a CREATOR that builds instances through its Parcel constructor.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CxeBasisTrainingInfo implements Parcelable {
    private int hotDegree;

    public int getHotDegree() {
        return hotDegree;
    }

    public void setHotDegree(int hotDegree) {
        this.hotDegree = hotDegree;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public void setPassed(boolean passed) {
        isPassed = passed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getPassedCount() {
        return passedCount;
    }

    public void setPassedCount(int passedCount) {
        this.passedCount = passedCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    private boolean isPassed;
    private String  name;
    private long onlineTime;
    private int passedCount;
    private String  id;
    private String  introduction;
    private boolean isCollected;

    /**
     * Leaves the strings null, the numbers 0 and both flags false.
     */
    public CxeBasisTrainingInfo() {
    }

    /**
     * Assigns each field from its argument with no validation. The strings may be null.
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
     * Returns 0 because no field holds a file descriptor.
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
     * Android finds this field by its exact name, CREATOR, and it must be public static final.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array.
     */
    public static final Creator<CxeBasisTrainingInfo> CREATOR = new Creator<CxeBasisTrainingInfo>() {
        @Override
        public CxeBasisTrainingInfo createFromParcel(Parcel source) {
            return new CxeBasisTrainingInfo(source);
        }

        @Override
        public CxeBasisTrainingInfo[] newArray(int size) {
            return new CxeBasisTrainingInfo[size];
        }
    };
}
