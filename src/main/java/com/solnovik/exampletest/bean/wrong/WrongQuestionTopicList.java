package com.solnovik.exampletest.bean.wrong;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One question of the wrong-question book. createTime is in milliseconds and difficulty a number
 * as text. selected is the list's own check mark and is not sent by the server. It is Parcelable
 * so a selection can be handed to the detail screen.
 */
public class WrongQuestionTopicList implements Parcelable {

    private String questionId;
    private String questionStem;
    private String typeName;
    private String origin;
    private String difficulty;
    private long createTime;
    private boolean selected;

    protected WrongQuestionTopicList(Parcel in) {
        questionId = in.readString();
        questionStem = in.readString();
        typeName = in.readString();
        origin = in.readString();
        difficulty = in.readString();
        createTime = in.readLong();
        selected = in.readByte() != 0;
    }

    public static final Creator<WrongQuestionTopicList> CREATOR = new Creator<WrongQuestionTopicList>() {
        @Override
        public WrongQuestionTopicList createFromParcel(Parcel in) {
            return new WrongQuestionTopicList(in);
        }

        @Override
        public WrongQuestionTopicList[] newArray(int size) {
            return new WrongQuestionTopicList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
        dest.writeString(questionStem);
        dest.writeString(typeName);
        dest.writeString(origin);
        dest.writeString(difficulty);
        dest.writeLong(createTime);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionStem() {
        return questionStem;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
