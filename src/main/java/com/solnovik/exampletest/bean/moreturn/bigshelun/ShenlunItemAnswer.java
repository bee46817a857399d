package com.solnovik.exampletest.bean.moreturn.bigshelun;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of an essay answer: the question the user asked of the material and what they drew
 * from it. Parcelable so the list can go from one step screen to the next.
 */
public class ShenlunItemAnswer implements Parcelable {

    private String question;
    private String answer;

    public ShenlunItemAnswer(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    protected ShenlunItemAnswer(Parcel in) {
        question = in.readString();
        answer = in.readString();
    }

    public static final Creator<ShenlunItemAnswer> CREATOR = new Creator<ShenlunItemAnswer>() {
        @Override
        public ShenlunItemAnswer createFromParcel(Parcel in) {
            return new ShenlunItemAnswer(in);
        }

        @Override
        public ShenlunItemAnswer[] newArray(int size) {
            return new ShenlunItemAnswer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(answer);
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
