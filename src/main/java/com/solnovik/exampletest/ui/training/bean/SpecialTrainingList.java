/*
 * Describes one special-training entry: heat, pass state, name, online time, pass count, id,
 * introduction and collected state. The setters fill it, and it travels as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same eight values in the same order.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 专项训练列表
 */
public class SpecialTrainingList implements Parcelable{
    private int hotDegree;
    private boolean isPassed;
    private String name;
    /**
     * Written with writeLong and read with readLong, so the full 64-bit value survives the parcel
     * round trip.
     */
    private long onlineTime;
    private int passedCount;
    private String id;
    private String introduction;
    private boolean isCollected;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in declaration order. Each boolean becomes a single byte, 1 for true
        // and 0 for false.
        dest.writeInt(this.hotDegree);
        dest.writeByte(this.isPassed ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeLong(this.onlineTime);
        dest.writeInt(this.passedCount);
        dest.writeString(this.id);
        dest.writeString(this.introduction);
        dest.writeByte(this.isCollected ? (byte) 1 : (byte) 0);
    }

    public SpecialTrainingList() {
    }

    protected SpecialTrainingList(Parcel in) {
        this.hotDegree = in.readInt();
        // Any non-zero byte reads as true, so isPassed true goes out as 1 and comes back as true.
        // Reads must follow the writes exactly, because the parcel stores no field names.
        this.isPassed = in.readByte() != 0;
        this.name = in.readString();
        this.onlineTime = in.readLong();
        this.passedCount = in.readInt();
        this.id = in.readString();
        this.introduction = in.readString();
        this.isCollected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances. createFromParcel
     * hands the parcel to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<SpecialTrainingList> CREATOR = new Parcelable.Creator<SpecialTrainingList>() {
        @Override
        public SpecialTrainingList createFromParcel(Parcel source) {
            return new SpecialTrainingList(source);
        }

        @Override
        public SpecialTrainingList[] newArray(int size) {
            return new SpecialTrainingList[size];
        }
    };
}
