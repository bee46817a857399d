package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mistake tag of a question (the analysis and notebook screens' tag list): its id (empty for a new tag), its text
 * and whether the user may edit it. Parcelable, as BasisTopicAnalysisFragment hands it on in its arguments.
 */
public class TrainingMistakeTag implements Parcelable {

    private String tagId = "";
    private String tag;
    private boolean editable;

    public TrainingMistakeTag() {
    }

    protected TrainingMistakeTag(Parcel in) {
        tagId = in.readString();
        tag = in.readString();
        editable = in.readByte() != 0;
    }

    public static final Creator<TrainingMistakeTag> CREATOR = new Creator<TrainingMistakeTag>() {
        @Override
        public TrainingMistakeTag createFromParcel(Parcel in) {
            return new TrainingMistakeTag(in);
        }

        @Override
        public TrainingMistakeTag[] newArray(int size) {
            return new TrainingMistakeTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagId);
        dest.writeString(tag);
        dest.writeByte(editable ? (byte) 1 : (byte) 0);
    }

    public String getTagId() {
        return tagId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
