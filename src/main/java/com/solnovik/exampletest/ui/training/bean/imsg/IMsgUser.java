package com.solnovik.exampletest.ui.training.bean.imsg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于存储用户信息
 */
public class IMsgUser implements Parcelable {
    /**
     * 区分用户信息
     */
    private String conversionId;
    /**
     * 是否是群
     */
    private boolean isGroup;
    /**
     * 显示的昵称
     */
    private String nickName;
    /**
     * 头像链接
     */
    private String iconSrc;
    /**
     * 职称
     */
    private String userTag;

    public String getConversionId() {
        return conversionId;
    }

    public void setConversionId(String conversionId) {
        this.conversionId = conversionId;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public IMsgUser() {
    }

    @Override
    public String toString() {
        return "IMsgUser{" +
                "conversionId='" + conversionId + '\'' +
                ", isGroup=" + isGroup +
                ", nickName='" + nickName + '\'' +
                ", iconSrc='" + iconSrc + '\'' +
                ", userTag='" + userTag + '\'' +
                '}';
    }

    public static final Creator<IMsgUser> CREATOR = new Creator<IMsgUser>() {
        @Override
        public IMsgUser createFromParcel(Parcel in) {
            return new IMsgUser(in);
        }

        @Override
        public IMsgUser[] newArray(int size) {
            return new IMsgUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes conversionId, isGroup, nickName, iconSrc and userTag in this order. IMsgUser(Parcel)
     * must read the same sequence with the same types, or later fields receive shifted values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.conversionId);
        // The boolean is stored as one byte, 1 or 0. Any non-zero byte is read back as true.
        dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeString(this.iconSrc);
        dest.writeString(this.userTag);
    }

    /**
     * Used only through CREATOR. Strings that were written as null are restored as null.
     */
    protected IMsgUser(Parcel in) {
        this.conversionId = in.readString();
        this.isGroup = in.readByte() != 0;
        this.nickName = in.readString();
        this.iconSrc = in.readString();
        this.userTag = in.readString();
    }
}
