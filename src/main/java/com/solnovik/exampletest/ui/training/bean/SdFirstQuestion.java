/*
 * Holds one question record: string ids and text, two word-count limits, an int type, two stem
 * strings and an int point value. It is carried through a Parcel, and the Parcel constructor must
 * read the fields in the same order writeToParcel writes them. LdtReal and LdtFirstInfo nest this
 * class in their own Parcels, so its field order is also part of their payloads.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SdFirstQuestion implements Parcelable {

    /**
     * Kept only in memory. An instance rebuilt through CREATOR has this field as null.
     */
    private String essayQuestionId;

    private String request;

    public String getEssayQuestionId() {
        return essayQuestionId;
    }

    public void setEssayQuestionId(String essayQuestionId) {
        this.essayQuestionId = essayQuestionId;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public int getWordMinLimit() {
        return wordMinLimit;
    }

    public void setWordMinLimit(int wordMinLimit) {
        this.wordMinLimit = wordMinLimit;
    }

    public int getWordMaxLimit() {
        return wordMaxLimit;
    }

    public void setWordMaxLimit(int wordMaxLimit) {
        this.wordMaxLimit = wordMaxLimit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStemText() {
        return stemText;
    }

    public void setStemText(String stemText) {
        this.stemText = stemText;
    }

    public String getEssayId() {
        return essayId;
    }

    public void setEssayId(String essayId) {
        this.essayId = essayId;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    /**
     * Stored as a plain int. Nothing here checks it against wordMaxLimit, so code that reads the
     * pair must not assume min is at most max.
     */
    private int wordMinLimit;

    private int wordMaxLimit;

    private int type;

    private String stemText;

    private String essayId;

    private int point;

    private String stem;

    @Override
    public int describeContents() {
        return 0;
    }

    // essayQuestionId is not parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes go request, three ints, two strings, an int, then stem. The constructor below
        // mirrors this exactly, and a mismatch would misread every later value.
        dest.writeString(this.request);
        dest.writeInt(this.wordMinLimit);
        dest.writeInt(this.wordMaxLimit);
        dest.writeInt(this.type);
        dest.writeString(this.stemText);
        dest.writeString(this.essayId);
        dest.writeInt(this.point);
        dest.writeString(this.stem);
    }

    public SdFirstQuestion() {
    }

    protected SdFirstQuestion(Parcel in) {

        // Reading starts at request because essayQuestionId was never written.
        this.request = in.readString();
        this.wordMinLimit = in.readInt();
        this.wordMaxLimit = in.readInt();
        this.type = in.readInt();
        this.stemText = in.readString();
        this.essayId = in.readString();
        this.point = in.readInt();
        this.stem = in.readString();
    }

    /**
     * Also used by LdtReal, which passes it to createTypedArrayList to rebuild its whole question
     * list.
     */
    public static final Parcelable.Creator<SdFirstQuestion> CREATOR = new Parcelable.Creator<SdFirstQuestion>() {
        @Override
        public SdFirstQuestion createFromParcel(Parcel source) {
            return new SdFirstQuestion(source);
        }

        @Override
        public SdFirstQuestion[] newArray(int size) {
            return new SdFirstQuestion[size];
        }
    };
}
