package com.solnovik.exampletest.ui.training.bean.topic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 对应多选题的数据结构
 */
public class DtMultipleTopic extends SingleMultipleChoiceTopic  {
    /**
     * 一级主题
     */
    private String firstTopic;
    /**
     * 论点
     */
    private String claim;

    private String mTitle;

    private String mSubtitle;

    public String getFirstTopic() {
        return firstTopic;
    }

    public void setFirstTopic(String firstTopic) {
        this.firstTopic = firstTopic;
    }

    public String getClaim() {
        return claim;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }

    public DtMultipleTopic() {
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmSubtitle() {
        return mSubtitle;
    }

    public void setmSubtitle(String mSubtitle) {
        this.mSubtitle = mSubtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Superclass fields are written first, followed by firstTopic, claim, mTitle and mSubtitle.
     * DtMultipleTopic(Parcel) calls super(in) and reads these four strings in the same order. Any
     * change to one method needs the same change in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.firstTopic);
        dest.writeString(this.claim);
        dest.writeString(this.mTitle);
        dest.writeString(this.mSubtitle);
    }

    /**
     * Used only through CREATOR. Any of the four strings may come back null if null was written.
     */
    protected DtMultipleTopic(Parcel in) {
        super(in);
        this.firstTopic = in.readString();
        this.claim = in.readString();
        this.mTitle = in.readString();
        this.mSubtitle = in.readString();
    }

    public static final Parcelable.Creator<DtMultipleTopic> CREATOR = new Parcelable.Creator<DtMultipleTopic>() {
        @Override
        public DtMultipleTopic createFromParcel(Parcel source) {
            return new DtMultipleTopic(source);
        }

        @Override
        public DtMultipleTopic[] newArray(int size) {
            return new DtMultipleTopic[size];
        }
    };
}
