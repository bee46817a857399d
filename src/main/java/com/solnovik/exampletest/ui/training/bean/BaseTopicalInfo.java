/*
 * Carries one question record: its stem text, choices, explanation, answer string, type, degree,
 * source and times, plus three single choices for the chosen, wrong and correct answer. It is a
 * plain holder with getters, setters and a full-field constructor, and it implements Parcelable so
 * a question can be written to a Parcel and rebuilt from one. Writing and reading follow one fixed
 * field order. The nested BaseTopicalSourceInfo and BaseTopicalChoiceList values are parcelled by
 * their own Parcelable code.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseTopicalInfo implements Parcelable {
    private String correct;
    private int position;
    private String choicesPic;
    private String link;
    private String explain;
    private String practiceMethodIds;
    private int type;
    private String insertDateTime;

    public BaseTopicalChoiceList getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(BaseTopicalChoiceList correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public BaseTopicalChoiceList getErrorAnswer() {
        return errorAnswer;
    }

    public void setErrorAnswer(BaseTopicalChoiceList errorAnswer) {
        this.errorAnswer = errorAnswer;
    }

    public BaseTopicalChoiceList getChoiceAnswer() {
        return choiceAnswer;
    }

    public void setChoiceAnswer(BaseTopicalChoiceList choiceAnswer) {
        this.choiceAnswer = choiceAnswer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getChoicesPic() {
        return choicesPic;
    }

    public void setChoicesPic(String choicesPic) {
        this.choicesPic = choicesPic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getPracticeMethodIds() {
        return practiceMethodIds;
    }

    public void setPracticeMethodIds(String practiceMethodIds) {
        this.practiceMethodIds = practiceMethodIds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInsertDateTime() {
        return insertDateTime;
    }

    public void setInsertDateTime(String insertDateTime) {
        this.insertDateTime = insertDateTime;
    }

    public int getMethodType() {
        return methodType;
    }

    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getStemText() {
        return stemText;
    }

    public void setStemText(String stemText) {
        this.stemText = stemText;
    }

    public String getPracticeSourceId() {
        return practiceSourceId;
    }

    public void setPracticeSourceId(String practiceSourceId) {
        this.practiceSourceId = practiceSourceId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int methodType;
    private String id;
    /**
     * Stored as a long and parcelled with writeLong and readLong. Changing its type means changing
     * both of those calls.
     */
    private long timestamp;
    private int degree;
    private String stemText;
    private String practiceSourceId;
    /**
     * Parcelled with writeParcelable, which records the object's class name so it can be rebuilt.
     * A null source is written as null and read back as null.
     */
    private BaseTopicalSourceInfo practiceSource;
    /**
     * writeTypedList writes the size and then each element. A null list is written as -1 and comes
     * back null from createTypedArrayList. Any other list comes back as an ArrayList.
     */
    private List<BaseTopicalChoiceList> choiceList;

    /**
     * Reading from a Parcel creates new objects for these three answers and for each choiceList
     * element. After a round trip, an answer no longer shares identity with the matching element
     * of choiceList, even if it did before.
     */
    private BaseTopicalChoiceList choiceAnswer;
    private BaseTopicalChoiceList errorAnswer;
    /**
     * correct and correctAnswer are set independently, and nothing here keeps them in step.
     */
    private BaseTopicalChoiceList correctAnswer;

    public BaseTopicalSourceInfo getPracticeSource() {
        return practiceSource;
    }

    public void setPracticeSource(BaseTopicalSourceInfo practiceSource) {
        this.practiceSource = practiceSource;
    }

    public List<BaseTopicalChoiceList> getChoiceList() {
        return choiceList;
    }

    public void setChoiceList(List<BaseTopicalChoiceList> choiceList) {
        this.choiceList = choiceList;
    }

    /**
     * Stores every argument as given, with the list and nested objects kept by reference. No null
     * checks are done.
     */
    public BaseTopicalInfo(String correct, int position, String choicesPic, String link, String explain, String practiceMethodIds, int type, String insertDateTime, int methodType, String id, long timestamp, int degree, String stemText, String practiceSourceId, BaseTopicalSourceInfo practiceSource, List<BaseTopicalChoiceList> choiceList, BaseTopicalChoiceList choiceAnswer, BaseTopicalChoiceList errorAnswer, BaseTopicalChoiceList correctAnswer) {
        this.correct = correct;
        this.position = position;
        this.choicesPic = choicesPic;
        this.link = link;
        this.explain = explain;
        this.practiceMethodIds = practiceMethodIds;
        this.type = type;
        this.insertDateTime = insertDateTime;
        this.methodType = methodType;
        this.id = id;
        this.timestamp = timestamp;
        this.degree = degree;
        this.stemText = stemText;
        this.practiceSourceId = practiceSourceId;
        this.practiceSource = practiceSource;
        this.choiceList = choiceList;
        this.choiceAnswer = choiceAnswer;
        this.errorAnswer = errorAnswer;
        this.correctAnswer = correctAnswer;
    }

    /**
     * Leaves every reference null and every number 0.
     */
    public BaseTopicalInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes must match the Parcel constructor line for line: first the strings, ints and
        // long, then practiceSource, choiceList and the three answers. Reordering only one side
        // shifts every later value.
        dest.writeString(this.correct);
        dest.writeInt(this.position);
        dest.writeString(this.choicesPic);
        dest.writeString(this.link);
        dest.writeString(this.explain);
        dest.writeString(this.practiceMethodIds);
        dest.writeInt(this.type);
        dest.writeString(this.insertDateTime);
        dest.writeInt(this.methodType);
        dest.writeString(this.id);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.degree);
        dest.writeString(this.stemText);
        dest.writeString(this.practiceSourceId);
        // flags is passed on, so nested objects see the same write context, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(this.practiceSource, flags);
        dest.writeTypedList(this.choiceList);
        dest.writeParcelable(this.choiceAnswer, flags);
        dest.writeParcelable(this.errorAnswer, flags);
        dest.writeParcelable(this.correctAnswer, flags);
    }

    protected BaseTopicalInfo(Parcel in) {
        this.correct = in.readString();
        this.position = in.readInt();
        this.choicesPic = in.readString();
        this.link = in.readString();
        this.explain = in.readString();
        this.practiceMethodIds = in.readString();
        this.type = in.readInt();
        this.insertDateTime = in.readString();
        this.methodType = in.readInt();
        this.id = in.readString();
        this.timestamp = in.readLong();
        this.degree = in.readInt();
        this.stemText = in.readString();
        this.practiceSourceId = in.readString();
        // readParcelable uses this class loader to resolve the class name recorded by
        // writeParcelable and then calls that class's CREATOR.
        this.practiceSource = in.readParcelable(BaseTopicalSourceInfo.class.getClassLoader());
        // Needs BaseTopicalChoiceList.CREATOR directly, because writeTypedList stores each
        // element's fields but no class names.
        this.choiceList = in.createTypedArrayList(BaseTopicalChoiceList.CREATOR);
        this.choiceAnswer = in.readParcelable(BaseTopicalChoiceList.class.getClassLoader());
        this.errorAnswer = in.readParcelable(BaseTopicalChoiceList.class.getClassLoader());
        this.correctAnswer = in.readParcelable(BaseTopicalChoiceList.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray only
     * allocates an array of the requested size.
     */
    public static final Creator<BaseTopicalInfo> CREATOR = new Creator<BaseTopicalInfo>() {
        @Override
        public BaseTopicalInfo createFromParcel(Parcel source) {
            return new BaseTopicalInfo(source);
        }

        @Override
        public BaseTopicalInfo[] newArray(int size) {
            return new BaseTopicalInfo[size];
        }
    };
}
