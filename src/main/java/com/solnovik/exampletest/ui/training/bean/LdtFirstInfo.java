/*
 * Holds a set of strings, a nested essence object and question, answer text and a list of string
 * arrays, and moves them between Android components inside a Parcel. Setters fill the fields.
 * writeToParcel flattens them in a fixed order, and CREATOR rebuilds an instance through the
 * protected Parcel constructor, which must read the same fields in that same order. The essence
 * and question objects are written as their own Parcelables, so the write and read order inside
 * those classes is part of this payload too.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.ArrayList;
import java.util.List;

public class LdtFirstInfo implements Parcelable {

    private List<String> titles;

    private String myTitle;

    private String mySubTitle;

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public String getMyTitle() {
        return myTitle;
    }

    public void setMyTitle(String myTitle) {
        this.myTitle = myTitle;
    }

    public String getMySubTitle() {
        return mySubTitle;
    }

    public void setMySubTitle(String mySubTitle) {
        this.mySubTitle = mySubTitle;
    }

    /**
     * Written as a plain int, so a year that was never set comes back as 0 after a round trip.
     */
    private int year;



    private SdtFirstEssayEssencesList essayEssence;

    private SdFirstQuestion essayQuestion;


    public int getYear() {
        return year;
    }

    public SdtFirstEssayEssencesList getEssayEssence() {
        return essayEssence;
    }

    public void setEssayEssence(SdtFirstEssayEssencesList essayEssence) {
        this.essayEssence = essayEssence;
    }

    public SdFirstQuestion getEssayQuestion() {
        return essayQuestion;
    }

    public void setEssayQuestion(SdFirstQuestion essayQuestion) {
        this.essayQuestion = essayQuestion;
    }

    public void setYear(int year) {
        this.year = year;
    }

    private List<String> datums;

    public List<String> getDatums() {
        return datums;
    }

    public void setDatums(List<String> datums) {
        this.datums = datums;
    }

    private String title;

    /**
     * Flattened with writeTypedList and rebuilt with DtSummarize.CREATOR, so every element must be
     * an instance of that Parcelable class. A null list is written as a -1 length and read back as
     * null.
     */
    private List<DtSummarize> points;//带固定选项的

    private String answer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DtSummarize> getPoints() {
        return points;
    }

    public void setPoints(List<DtSummarize> points) {
        this.points = points;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    private String firstStepChooseAnswer;

    public String getFirstStepChooseAnswer() {
        return firstStepChooseAnswer;
    }

    public void setFirstStepChooseAnswer(String firstStepChooseAnswer) {
        this.firstStepChooseAnswer = firstStepChooseAnswer;
    }

    /**
     * Parcel has no boolean write used here, so this flag travels as a single byte.
     */
    private boolean isBlock;


    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    private String essayTrainId;

    public String getEssayTrainId() {
        return essayTrainId;
    }

    public void setEssayTrainId(String essayTrainId) {
        this.essayTrainId = essayTrainId;
    }


    /**
     * Each String[] element goes out through writeList, which writes it with Parcel.writeValue and
     * a type tag. readList uses that tag to turn it back into a String array.
     */
    private List<String[]> point;//综合练习作答内容

    public List<String[]> getPoint() {
        return point;
    }

    public void setPoint(List<String[]> point) {
        this.point = point;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    // titles, myTitle and mySubTitle are not parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor reads essayEssence
        // first and point last, so any added, removed or reordered write needs the same change
        // there, or every later field is read from the wrong bytes.
        dest.writeParcelable(this.essayEssence, flags);
        dest.writeInt(this.year);
        dest.writeStringList(this.datums);
        dest.writeParcelable(this.essayQuestion, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.points);
        dest.writeString(this.answer);
        dest.writeString(this.firstStepChooseAnswer);
        // Writes 1 for true and 0 for false.
        dest.writeByte(this.isBlock ? (byte) 1 : (byte) 0);
        dest.writeString(this.essayTrainId);
        dest.writeList(this.point);
    }

    public LdtFirstInfo() {
    }

    protected LdtFirstInfo(Parcel in) {
        // The class loader of SdtFirstEssayEssencesList is passed so readParcelable can find that
        // class and its CREATOR. A null written by writeParcelable comes back as null.
        this.essayEssence = in.readParcelable(SdtFirstEssayEssencesList.class.getClassLoader());
        this.year = in.readInt();
        this.datums = in.createStringArrayList();
        this.essayQuestion = in.readParcelable(SdFirstQuestion.class.getClassLoader());
        this.title = in.readString();
        this.points = in.createTypedArrayList(DtSummarize.CREATOR);
        this.answer = in.readString();
        this.firstStepChooseAnswer = in.readString();
        // Any non-zero byte counts as true, which matches the 1 or 0 written above.
        this.isBlock = in.readByte() != 0;
        this.essayTrainId = in.readString();
        // readList only appends into the list it is handed, so an empty ArrayList has to exist
        // before the call. Without it the read would fail on a null list.
        this.point=new ArrayList<String[]>();
        in.readList(point, String[].class.getClassLoader());
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel. newArray only allocates a
     * typed array of the requested size, with every slot null.
     */
    public static final Creator<LdtFirstInfo> CREATOR = new Creator<LdtFirstInfo>() {
        @Override
        public LdtFirstInfo createFromParcel(Parcel source) {
            return new LdtFirstInfo(source);
        }

        @Override
        public LdtFirstInfo[] newArray(int size) {
            return new LdtFirstInfo[size];
        }
    };
}
