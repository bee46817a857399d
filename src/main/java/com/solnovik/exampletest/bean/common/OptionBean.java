package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An option of a question. Parcelable: it travels inside QuestionBean.
 */
public class OptionBean implements Parcelable {

    /** The option letter, e.g. "A". */
    private String name;
    private String text;
    private ImageBean image;
    /** 1 on a right option. */
    private int isAnswer;
    /** Not in the JSON: whether the option is chosen. */
    private boolean selected;
    /** Not in the JSON: whether the option is struck out. */
    private boolean deleted;
    /** Not in the JSON: whether the right answer is shown. */
    private boolean showAnswer;

    public OptionBean() {
    }

    protected OptionBean(Parcel in) {
        name = in.readString();
        text = in.readString();
        image = in.readParcelable(ImageBean.class.getClassLoader());
        isAnswer = in.readInt();
        selected = in.readByte() != 0;
        deleted = in.readByte() != 0;
        showAnswer = in.readByte() != 0;
    }

    public static final Creator<OptionBean> CREATOR = new Creator<OptionBean>() {
        @Override
        public OptionBean createFromParcel(Parcel in) {
            return new OptionBean(in);
        }

        @Override
        public OptionBean[] newArray(int size) {
            return new OptionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(text);
        dest.writeParcelable(image, flags);
        dest.writeInt(isAnswer);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeByte((byte) (showAnswer ? 1 : 0));
    }

    /** The same flag as getSelected, under the name Kotlin callers use. */
    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public ImageBean getImage() {
        return image;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }
}
