/*
 * Pairs one choice question with one essay question, adds a position and a source text, and
 * parcels them as one object. Both nested objects go through writeParcelable, so each carries its
 * own class name and is rebuilt by its own CREATOR.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 专项训练
 */
public class SpecialTrainingInfo implements Parcelable {
    private SpecialTrainingChoiceInfo essayChoice;
    private SdFirstQuestion essayQuestion;
    private int position;
    private String practiceSourceInfo;

    public SpecialTrainingChoiceInfo getEssayChoice() {
        return essayChoice;
    }

    public void setEssayChoice(SpecialTrainingChoiceInfo essayChoice) {
        this.essayChoice = essayChoice;
    }

    public SdFirstQuestion getEssayQuestion() {
        return essayQuestion;
    }

    public void setEssayQuestion(SdFirstQuestion essayQuestion) {
        this.essayQuestion = essayQuestion;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPracticeSourceInfo() {
        return practiceSourceInfo;
    }

    public void setPracticeSourceInfo(String practiceSourceInfo) {
        this.practiceSourceInfo = practiceSourceInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is choice, question, position, source, and the Parcel constructor reads in
        // that same order. Either nested object may be null; writeParcelable records that, and
        // readParcelable then returns null.
        dest.writeParcelable(this.essayChoice, flags);
        dest.writeParcelable(this.essayQuestion, flags);
        dest.writeInt(this.position);
        dest.writeString(this.practiceSourceInfo);
    }

    public SpecialTrainingInfo() {
    }

    protected SpecialTrainingInfo(Parcel in) {
        // The class loader lets readParcelable find SpecialTrainingChoiceInfo and SdFirstQuestion
        // from the class name stored in the parcel.
        this.essayChoice = in.readParcelable(SpecialTrainingChoiceInfo.class.getClassLoader());
        this.essayQuestion = in.readParcelable(SdFirstQuestion.class.getClassLoader());
        this.position = in.readInt();
        this.practiceSourceInfo = in.readString();
    }

    public static final Parcelable.Creator<SpecialTrainingInfo> CREATOR = new Parcelable.Creator<SpecialTrainingInfo>() {
        @Override
        public SpecialTrainingInfo createFromParcel(Parcel source) {
            return new SpecialTrainingInfo(source);
        }

        @Override
        public SpecialTrainingInfo[] newArray(int size) {
            return new SpecialTrainingInfo[size];
        }
    };
}
