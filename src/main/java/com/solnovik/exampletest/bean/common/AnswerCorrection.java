package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher's correction of a stretch of an essay answer: the characters from startIndex to
 * endIndex (inclusive) are marked in colors and carry the comment. Parcelable: it travels inside
 * CorrectInfoBean.
 */
public class AnswerCorrection implements Parcelable {

    private int startIndex;
    private int endIndex;
    /** A colour string such as "#E5EEFF"; null for the default colour. */
    private String colors;
    private String comment;

    public AnswerCorrection() {
    }

    protected AnswerCorrection(Parcel in) {
        startIndex = in.readInt();
        endIndex = in.readInt();
        colors = in.readString();
        comment = in.readString();
    }

    public static final Creator<AnswerCorrection> CREATOR = new Creator<AnswerCorrection>() {
        @Override
        public AnswerCorrection createFromParcel(Parcel in) {
            return new AnswerCorrection(in);
        }

        @Override
        public AnswerCorrection[] newArray(int size) {
            return new AnswerCorrection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startIndex);
        dest.writeInt(endIndex);
        dest.writeString(colors);
        dest.writeString(comment);
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getColors() {
        return colors;
    }

    public String getComment() {
        return comment;
    }
}
