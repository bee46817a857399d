package com.solnovik.exampletest.ui.training.bean.topic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BasisTopicLi extends SingleMultipleChoiceTopic  {

    private List<BasisTopic> BasisTopicList;

    public List<BasisTopic> getBasisTopicList() {
        return BasisTopicList;
    }

    public void setBasisTopicList(List<BasisTopic> basisTopicList) {
        BasisTopicList = basisTopicList;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass part goes first to match super(in) in the constructor. After that comes the
     * list of BasisTopic.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.BasisTopicList);
    }

    protected BasisTopicLi(Parcel in) {
        super(in);
        // If the list was written as null, this yields null rather than an empty list. Each
        // element is rebuilt with BasisTopic.CREATOR.
        this.BasisTopicList = in.createTypedArrayList(BasisTopic.CREATOR);
    }

    public static final Parcelable.Creator<BasisTopicLi> CREATOR = new Parcelable.Creator<BasisTopicLi>() {
        @Override
        public BasisTopicLi createFromParcel(Parcel source) {
            return new BasisTopicLi(source);
        }

        @Override
        public BasisTopicLi[] newArray(int size) {
            return new BasisTopicLi[size];
        }
    };
}
