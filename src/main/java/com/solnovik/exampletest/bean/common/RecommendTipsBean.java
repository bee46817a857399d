/*
 * Holds one tip with its author, counts and the user's own like and comment flags. It copies every
 * field through a Parcel, including the view-only open flag, so the receiving page sees the same
 * state. The Parcel constructor reads four strings, the long, the five ints and finally one byte
 * for isOpen, in the exact order writeToParcel writes them. Setters let the like and comment
 * flags, the two counts and the open flag be changed in place.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tip recommended to the user, with its likes and comments. Parcelable: the comment page gets
 * it in its intent.
 */
public class RecommendTipsBean implements Parcelable {

    private String id;
    private String content;
    private String userName;
    private String avatar;
    /** Epoch milliseconds. */
    private long createTime;
    /** 1 on a tip the teacher picked. */
    private int suggested;
    private int totalComments;
    private int totalThumbsup;
    /** 1 when the user commented on it. */
    private int isCommented;
    /** 1 when the user liked it. */
    private int isThumbsup;
    /** Not in the JSON: whether the whole text is shown. */
    private boolean isOpen;

    public RecommendTipsBean() {
    }

    protected RecommendTipsBean(Parcel in) {
        id = in.readString();
        content = in.readString();
        userName = in.readString();
        avatar = in.readString();
        createTime = in.readLong();
        suggested = in.readInt();
        totalComments = in.readInt();
        totalThumbsup = in.readInt();
        isCommented = in.readInt();
        isThumbsup = in.readInt();
        // There is no boolean read in this form, so the flag travels as one byte: any nonzero byte
        // reads back as true, and writeToParcel writes only 1 or 0.
        isOpen = in.readByte() != 0;
    }

    /**
     * Found by name when the intent's extra is read back, so it must stay public and static.
     */
    public static final Creator<RecommendTipsBean> CREATOR = new Creator<RecommendTipsBean>() {
        @Override
        public RecommendTipsBean createFromParcel(Parcel in) {
            return new RecommendTipsBean(in);
        }

        @Override
        public RecommendTipsBean[] newArray(int size) {
            return new RecommendTipsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeLong(createTime);
        dest.writeInt(suggested);
        dest.writeInt(totalComments);
        dest.writeInt(totalThumbsup);
        dest.writeInt(isCommented);
        dest.writeInt(isThumbsup);
        // Must stay the last write, matching the last read in the Parcel constructor; moving it
        // ahead of the ints would shift every later value.
        dest.writeByte((byte) (isOpen ? 1 : 0));
    }

    /** The same flag as getIsThumbsup. */
    public int getThumbsup() {
        return isThumbsup;
    }

    /**
     * Writes the same isThumbsup field as setIsThumbsup, so a change through either shows up in
     * both getThumbsup and getIsThumbsup.
     */
    public void setThumbsup(int thumbsup) {
        this.isThumbsup = thumbsup;
    }

    /** The same flag as getIsCommented. */
    public int getCommented() {
        return isCommented;
    }

    /**
     * Writes isCommented, the field getIsCommented also reads; there is no setIsCommented, so this
     * is the only setter for the flag.
     */
    public void setCommented(int commented) {
        this.isCommented = commented;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getSuggested() {
        return suggested;
    }

    public int getTotalComments() {
        return totalComments;
    }

    /**
     * Changes only this object's count; nothing here keeps it in step with isCommented.
     */
    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public int getTotalThumbsup() {
        return totalThumbsup;
    }

    public void setTotalThumbsup(int totalThumbsup) {
        this.totalThumbsup = totalThumbsup;
    }

    public int getIsCommented() {
        return isCommented;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
