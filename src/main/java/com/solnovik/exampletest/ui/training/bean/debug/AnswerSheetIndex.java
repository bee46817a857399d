package com.solnovik.exampletest.ui.training.bean.debug;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One range of the answer sheet's index row: questions from start (zero-based) up to end. Parcelable: the answer
 * sheet fragment (ui/TestFragment1) gets its ranges in its arguments.
 */
public class AnswerSheetIndex implements Parcelable {

    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public AnswerSheetIndex() {
    }

    protected AnswerSheetIndex(Parcel in) {
        start = in.readInt();
        end = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start);
        dest.writeInt(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerSheetIndex> CREATOR = new Creator<AnswerSheetIndex>() {
        @Override
        public AnswerSheetIndex createFromParcel(Parcel in) {
            return new AnswerSheetIndex(in);
        }

        @Override
        public AnswerSheetIndex[] newArray(int size) {
            return new AnswerSheetIndex[size];
        }
    };
}
