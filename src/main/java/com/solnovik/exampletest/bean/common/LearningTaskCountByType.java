package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How many replay-learning tasks of one kind the user has in a period. Parcelable: the task
 * detail page gets it in its intent.
 */
public class LearningTaskCountByType implements Parcelable {

    private String name;
    /** 2 a self-made task. */
    private int contentType;
    private int count;
    /** Period start, in epoch milliseconds. */
    private long startTime;
    /** Period end, in epoch milliseconds. */
    private long endTime;

    public LearningTaskCountByType() {
    }

    protected LearningTaskCountByType(Parcel in) {
        name = in.readString();
        contentType = in.readInt();
        count = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
    }

    public static final Creator<LearningTaskCountByType> CREATOR = new Creator<LearningTaskCountByType>() {
        @Override
        public LearningTaskCountByType createFromParcel(Parcel in) {
            return new LearningTaskCountByType(in);
        }

        @Override
        public LearningTaskCountByType[] newArray(int size) {
            return new LearningTaskCountByType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(contentType);
        dest.writeInt(count);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

    public String getName() {
        return name;
    }

    public int getContentType() {
        return contentType;
    }

    public int getCount() {
        return count;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
