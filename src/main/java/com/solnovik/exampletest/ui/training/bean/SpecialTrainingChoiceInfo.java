/*
 * Holds one choice question (explanation, correct answer, option texts, stem, stem text) and the
 * learner's answer, and passes it between components as a Parcelable. writeToParcel and the Parcel
 * constructor keep the same field order.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 专项训练题目结果
 */
public class SpecialTrainingChoiceInfo implements Parcelable{
    private String explain;
    private String correct;
    private String[] options;
    private String stem;
    private String stemText;
    /**
     * writeToParcel does not write it, so it is null on a copy rebuilt from a parcel.
     */
    private String myAnswer;

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String[] getOptions() {
        return options;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getStemText() {
        return stemText;
    }

    public void setStemText(String stemText) {
        this.stemText = stemText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes explain, correct, options, stem and stemText in that order. The Parcel constructor
     * must read them back in exactly this order, because the parcel stores no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.explain);
        dest.writeString(this.correct);
        dest.writeStringArray(this.options);
        dest.writeString(this.stem);
        dest.writeString(this.stemText);
    }

    public SpecialTrainingChoiceInfo() {
    }

    protected SpecialTrainingChoiceInfo(Parcel in) {
        this.explain = in.readString();
        this.correct = in.readString();
        // createStringArray pairs with writeStringArray: a null options array comes back null and
        // an empty one comes back empty.
        this.options = in.createStringArray();
        this.stem = in.readString();
        this.stemText = in.readString();
    }

    public static final Parcelable.Creator<SpecialTrainingChoiceInfo> CREATOR = new Parcelable.Creator<SpecialTrainingChoiceInfo>() {
        @Override
        public SpecialTrainingChoiceInfo createFromParcel(Parcel source) {
            return new SpecialTrainingChoiceInfo(source);
        }

        @Override
        public SpecialTrainingChoiceInfo[] newArray(int size) {
            return new SpecialTrainingChoiceInfo[size];
        }
    };
}
