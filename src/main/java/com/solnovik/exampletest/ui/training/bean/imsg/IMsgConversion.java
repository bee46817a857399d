package com.solnovik.exampletest.ui.training.bean.imsg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于存储会话信息
 */
public class IMsgConversion implements Parcelable {
    /**
     * 是否为群组
     */
    private boolean isGroup;
    /**
     * 会话人ID
     */
    private String conversionId;
    /**
     * 未读信息数
     */
    private int newsCount;
    /**
     * 最新信息
     */
    private String newData;
    /**
     * 最新时间
     */
    private long newMsgTime;
    /**
     * 消息类型
     */
    int imType;
    /**
     * 是否屏蔽
     */
    private boolean isShielded;

    public String getConversionId() {
        return conversionId;
    }

    public void setConversionId(String conversionId) {
        this.conversionId = conversionId;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public String getNewData() {
        return newData;
    }

    public void setNewData(String newData) {
        this.newData = newData;
    }

    public int getImType() {
        return imType;
    }

    public void setImType(int imType) {
        this.imType = imType;
    }

    public boolean isShielded() {
        return isShielded;
    }

    public void setShielded(boolean shielded) {
        isShielded = shielded;
    }

    public long getNewMsgTime() {
        return newMsgTime;
    }

    public void setNewMsgTime(long newMsgTime) {
        this.newMsgTime = newMsgTime;
    }

    public IMsgConversion() {
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    @Override
    public String toString() {
        return "IMsgConversion{" +
                "isGroup=" + isGroup +
                ", conversionId='" + conversionId + '\'' +
                ", newsCount=" + newsCount +
                ", newData='" + newData + '\'' +
                ", newMsgTime=" + newMsgTime +
                ", imType=" + imType +
                ", isShielded=" + isShielded +
                '}';
    }

    public static final Creator<IMsgConversion> CREATOR = new Creator<IMsgConversion>() {
        @Override
        public IMsgConversion createFromParcel(Parcel in) {
            return new IMsgConversion(in);
        }

        @Override
        public IMsgConversion[] newArray(int size) {
            return new IMsgConversion[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as a single byte, 1 or 0. The Parcel constructor reads any
        // non-zero byte back as true.
        dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
        dest.writeString(this.conversionId);
        dest.writeInt(this.newsCount);
        dest.writeString(this.newData);
        dest.writeLong(this.newMsgTime);
        dest.writeInt(this.imType);
        dest.writeByte(this.isShielded ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. This is used only through
     * CREATOR. Strings that were written as null come back as null.
     */
    protected IMsgConversion(Parcel in) {
        this.isGroup = in.readByte() != 0;
        this.conversionId = in.readString();
        this.newsCount = in.readInt();
        this.newData = in.readString();
        this.newMsgTime = in.readLong();
        this.imType = in.readInt();
        this.isShielded = in.readByte() != 0;
    }
}
