package com.solnovik.exampletest.ui.training.bean.topic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 灯台
 */

public class DtTopic implements Parcelable {
    /**
     * 题目
     */
    private String topic;

    public void setMaterial(List<String> material) {
        this.material = material;
    }

    private List<String> material;

    public List<String> getMaterial() {
        return material;
    }

    /**
     * 论点数量
     */
    private int count;

    /**
     * 论点
     */
    private String claim;

    /**
     * count is kept as stored. Nothing here ties it to the size of material or to claim.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getClaim() {
        return claim;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }


    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public DtTopic() {
    }

    /**
     * 问题来源
     */
    private String sources;
    /**
     * 自己的答案
     */
    private String myAnswer;
    /**
     * 标准答案的总结
     */
    private String mySummary;

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public String getMySummary() {
        return mySummary;
    }

    public void setMySummary(String mySummary) {
        this.mySummary = mySummary;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is sources, count, claim, topic, material, myAnswer, mySummary. This differs
     * from the order of the field declarations. DtTopic(Parcel) follows this order, not the
     * declarations, and must be kept in step with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sources);
        dest.writeInt(this.count);
        dest.writeString(this.claim);
        dest.writeString(this.topic);
        // A null material list is written as null, and createStringArrayList then restores null
        // rather than an empty list.
        dest.writeStringList(this.material);
        dest.writeString(this.myAnswer);
        dest.writeString(this.mySummary);
    }

    protected DtTopic(Parcel in) {
        this.sources = in.readString();
        this.count = in.readInt();
        this.claim = in.readString();
        this.topic = in.readString();
        this.material = in.createStringArrayList();
        this.myAnswer = in.readString();
        this.mySummary = in.readString();
    }

    public static final Parcelable.Creator<DtTopic> CREATOR = new Parcelable.Creator<DtTopic>() {
        @Override
        public DtTopic createFromParcel(Parcel source) {
            return new DtTopic(source);
        }

        @Override
        public DtTopic[] newArray(int size) {
            return new DtTopic[size];
        }
    };
}
