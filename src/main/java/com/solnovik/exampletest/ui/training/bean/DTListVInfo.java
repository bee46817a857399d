/*
 * Holds one entry of a training list: summary, title, video and image URLs, price, practiceCount,
 * passedCount and essayTrainId, set through the constructor or the setters. It implements
 * Parcelable by writing the eight fields in a fixed order and reading them back in that same
 * order, so an instance can be rebuilt from a Parcel.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DTListVInfo implements Parcelable {
    private String summary;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getPracticeCount() {
        return practiceCount;
    }

    public void setPracticeCount(int practiceCount) {
        this.practiceCount = practiceCount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPassedCount() {
        return passedCount;
    }

    public void setPassedCount(int passedCount) {
        this.passedCount = passedCount;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }

    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEssayTrainId() {
        return essayTrainId;
    }

    public void setEssayTrainId(String essayTrainId) {
        this.essayTrainId = essayTrainId;
    }

    private String videoUrl;
    private int practiceCount;
    private int price;
    private int passedCount;
    private String showImageUrl;
    private String title;
    private String essayTrainId;


    /**
     * Copies each argument as given. Null strings are allowed, and they are written to and read
     * from a Parcel as null.
     */
    public DTListVInfo(String summary, String videoUrl, int practiceCount, int price, int passedCount, String showImageUrl, String title, String essayTrainId) {
        this.summary = summary;
        this.videoUrl = videoUrl;
        this.practiceCount = practiceCount;
        this.price = price;
        this.passedCount = passedCount;
        this.showImageUrl = showImageUrl;
        this.title = title;
        this.essayTrainId = essayTrainId;
    }

    /**
     * Leaves every string null and every number 0.
     */
    public DTListVInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: summary, videoUrl, practiceCount, price, passedCount, showImageUrl, title,
        // essayTrainId. A Parcel has no field names, so swapping two ints on only one side would
        // silently swap, for example, price and practiceCount on reading.
        dest.writeString(this.summary);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.practiceCount);
        dest.writeInt(this.price);
        dest.writeInt(this.passedCount);
        dest.writeString(this.showImageUrl);
        dest.writeString(this.title);
        dest.writeString(this.essayTrainId);
    }

    protected DTListVInfo(Parcel in) {
        // Keep this sequence in step with writeToParcel. Reading a string where an int was
        // written, or the reverse, misaligns every later field.
        this.summary = in.readString();
        this.videoUrl = in.readString();
        this.practiceCount = in.readInt();
        this.price = in.readInt();
        this.passedCount = in.readInt();
        this.showImageUrl = in.readString();
        this.title = in.readString();
        this.essayTrainId = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<DTListVInfo> CREATOR = new Creator<DTListVInfo>() {
        @Override
        public DTListVInfo createFromParcel(Parcel source) {
            return new DTListVInfo(source);
        }

        @Override
        public DTListVInfo[] newArray(int size) {
            return new DTListVInfo[size];
        }
    };
}
