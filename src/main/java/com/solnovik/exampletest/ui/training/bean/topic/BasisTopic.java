package com.solnovik.exampletest.ui.training.bean.topic;

import android.os.Parcel;
import android.os.Parcelable;

public class BasisTopic extends SingleMultipleChoiceTopic {
    /**
     * 用户选答案
     */
    public Answer chooseAnswer;
    /**
     * 练习类型
     */
    private int trainingType;

    public int getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(int trainingType) {
        this.trainingType = trainingType;
    }

    public BasisTopic() {
    }


    public Answer getChooseAnswer() {
        return chooseAnswer;
    }

    public void setChooseAnswer(Answer chooseAnswer) {
        this.chooseAnswer = chooseAnswer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass fields must be written first, because BasisTopic(Parcel) calls super(in)
     * before reading its own fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // chooseAnswer may be null. writeParcelable records this, and readParcelable then returns
        // null.
        dest.writeParcelable(this.chooseAnswer, flags);
        dest.writeInt(this.trainingType);

    }

    protected BasisTopic(Parcel in) {
        super(in);
        // Answer's class loader is passed so the nested Answer can be recreated.
        this.chooseAnswer = in.readParcelable(Answer.class.getClassLoader());
        this.trainingType = in.readInt();
    }

    public static final Parcelable.Creator<BasisTopic> CREATOR = new Parcelable.Creator<BasisTopic>() {
        @Override
        public BasisTopic createFromParcel(Parcel source) {
            return new BasisTopic(source);
        }

        @Override
        public BasisTopic[] newArray(int size) {
            return new BasisTopic[size];
        }
    };
}
