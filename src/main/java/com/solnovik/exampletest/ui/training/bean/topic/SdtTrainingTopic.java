/*
 * Carries a short-answer training item: the DtTopic base data plus a wrapped choice topic, a
 * reference answer string and a list of DtSummarize points, all passed through Android Parcels.
 * writeToParcel and the Parcel constructor must handle these fields in the same order, with the
 * superclass first.
 */
package com.solnovik.exampletest.ui.training.bean.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.List;

/**
 * Description:
 *      简答题
 */
public class SdtTrainingTopic extends DtTopic {
    private SingleMultipleChoiceTopic singleMultipleChoiceTopic;

    private String referenceAnswer;

    private List<DtSummarize> points;

    public SingleMultipleChoiceTopic getSingleMultipleChoiceTopic() {
        return singleMultipleChoiceTopic;
    }

    public void setSingleMultipleChoiceTopic(SingleMultipleChoiceTopic singleMultipleChoiceTopic) {
        this.singleMultipleChoiceTopic = singleMultipleChoiceTopic;
    }

    public String getReferenceAnswer() {
        return referenceAnswer;
    }

    public void setReferenceAnswer(String referenceAnswer) {
        this.referenceAnswer = referenceAnswer;
    }

    public SdtTrainingTopic() {
    }

    public List<DtSummarize> getPoints() {
        return points;
    }

    public void setPoints(List<DtSummarize> points) {
        this.points = points;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.singleMultipleChoiceTopic, flags);
        dest.writeString(this.referenceAnswer);
        // Written as a typed list and rebuilt with DtSummarize.CREATOR, so the reader fixes the
        // element type rather than the parcel recording it per item. A null list is written as
        // null and reads back as null.
        dest.writeTypedList(this.points);
    }

    protected SdtTrainingTopic(Parcel in) {
        super(in);
        // Reading with the choice topic's own class loader lets the framework find its CREATOR.
        this.singleMultipleChoiceTopic = in.readParcelable(SingleMultipleChoiceTopic.class.getClassLoader());
        this.referenceAnswer = in.readString();
        this.points = in.createTypedArrayList(DtSummarize.CREATOR);
    }

    public static final Creator<SdtTrainingTopic> CREATOR = new Creator<SdtTrainingTopic>() {
        @Override
        public SdtTrainingTopic createFromParcel(Parcel source) {
            return new SdtTrainingTopic(source);
        }

        @Override
        public SdtTrainingTopic[] newArray(int size) {
            return new SdtTrainingTopic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
