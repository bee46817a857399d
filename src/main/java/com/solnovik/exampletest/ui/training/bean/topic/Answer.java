package com.solnovik.exampletest.ui.training.bean.topic;

import android.os.Parcel;
import android.os.Parcelable;

public class Answer implements Parcelable {
    private String value;
    private long ID;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    /**
     * Two answers match only when both ID and value match. This method and hashCode need a
     * non-null value on this instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Answer answer = (Answer) o;

        return ID == answer.ID && value.equals(answer.value);
    }

    @Override
    public int hashCode() {
        int result = value.hashCode();
        // Folds the 64-bit ID into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (ID ^ (ID >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads value and then ID. Keep both methods in the same order.
        dest.writeString(this.value);
        dest.writeLong(this.ID);
    }

    public Answer() {
    }

    protected Answer(Parcel in) {
        this.value = in.readString();
        this.ID = in.readLong();
    }

    public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel source) {
            return new Answer(source);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
