/*
 * Holds one item's text fields, option list, string arrays, int indexes and int rates, and moves
 * it between Android components inside a Parcel. An instance is built either all at once through
 * the nineteen-argument constructor or from a Parcel via CREATOR. The class has no no-arg
 * constructor, so setters only change an object that already exists. writeToParcel and the Parcel
 * constructor share one field order, and that order is the wire format LdtFirstInfo embeds through
 * writeParcelable.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SdtFirstEssayEssencesList implements Parcelable {

    /**
     * 答案
     */
    private String correct;

    public String[] getStrategies() {
        return strategies;
    }

    public void setStrategies(String[] strategies) {
        this.strategies = strategies;
    }

    private String[] strategies;

    /**
     * An int array set only through its setter or the full constructor. Nothing here checks its
     * entries against the size of recommendedTitles.
     */
    private int[] recommendedTitleIndex;

    public int[] getRecommendedTitleIndex() {
        return recommendedTitleIndex;
    }

    public void setRecommendedTitleIndex(int[] recommendedTitleIndex) {
        this.recommendedTitleIndex = recommendedTitleIndex;
    }


    /**
     * 推荐标题 如果显示就用这个
     */
    private List<String> recommendedTitles;

    public List<String> getRecommendedTitles() {
        return recommendedTitles;
    }

    public void setRecommendedTitles(List<String> recommendedTitles) {
        this.recommendedTitles = recommendedTitles;
    }




    /**
     * An int index kept beside the forewords array. Nothing here checks it against that array's
     * length, so readers must bound-check it before indexing.
     */
    private int bestForewordIndex;

    /**
     * The same kind of index for the titles array, with no range check here either.
     */
    private int bestTitleIndex;

    public int getBestForewordIndex() {
        return bestForewordIndex;
    }

    public void setBestForewordIndex(int bestForewordIndex) {
        this.bestForewordIndex = bestForewordIndex;
    }

    public int getBestTitleIndex() {
        return bestTitleIndex;
    }

    public void setBestTitleIndex(int bestTitleIndex) {
        this.bestTitleIndex = bestTitleIndex;
    }

    /**
     * 最佳标题
     */
    private String bestTitle;

    /**
     * 最佳开头
     */
    private String bestForeword;
    /**
     * 易错项
     */
    private int errorProneItem;
    /**
     * 正确率
     */
    private int correctRate;
    /**
     * 本质正确选项
     */
    private String essenceCorrect;


    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * 选项
     */

    private List<String> options;
    /**
     * 解析
     */
    private String explain;


    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStemText() {
        return stemText;
    }

    public void setStemText(String stemText) {
        this.stemText = stemText;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }


    private int position;

    private String stemText;

    private String stem;

    /**
     * Sent with writeStringArray and read with createStringArray, so a null array comes back null
     * and an empty array comes back empty. titles and analyses travel the same way.
     */
    private String[] forewords;//开头正确选项以及解析

    private String[] titles;//标题正确选项以及解析

    private String[] analyses;


    public String[] getForewords() {
        return forewords;
    }

    public void setForewords(String[] forewords) {
        this.forewords = forewords;
    }

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public String[] getAnalyses() {
        return analyses;
    }

    public void setAnalyses(String[] analyses) {
        this.analyses = analyses;
    }

    /**
     * Assigns all nineteen fields directly and keeps the caller's list and array references rather
     * than copying them. Later changes the caller makes to those lists or arrays show through this
     * object.
     */
    public SdtFirstEssayEssencesList(String correct, int position, String stemText, String stem,
                                     String explain,List<String> options,
                                     String[] forewords, String[] titles,
                                     int bestForewordIndex, int bestTitleIndex,
                                     String[] analyses,
                                     String[] strategies,
                                     String bestTitle, List<String> recommendedTitles, String bestForeword,
                                     int errorProneItem, int correctRate, String essenceCorrect,int[] recommendedTitleIndex
    ) {
        this.correct = correct;
        this.position = position;
        this.stemText = stemText;
        this.stem = stem;
        this.explain = explain;
        this.options = options;
        this.forewords = forewords;
        this.titles = titles;
        this.bestForewordIndex = bestForewordIndex;
        this.bestTitleIndex = bestTitleIndex;
        this.analyses = analyses;
        this.strategies = strategies;
        this.bestTitle = bestTitle;
        this.recommendedTitles = recommendedTitles;
        this.bestForeword = bestForeword;
        this.errorProneItem = errorProneItem;
        this.correctRate = correctRate;
        this.essenceCorrect = essenceCorrect;
        this.recommendedTitleIndex=recommendedTitleIndex;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    // strategies and recommendedTitleIndex are not parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor below reads each of these in the same position. Adding a field
        // means adding the write and the read at matching spots.
        dest.writeString(this.correct);
        dest.writeInt(this.position);
        dest.writeString(this.stemText);
        dest.writeString(this.stem);
        dest.writeString(this.explain);
        // options and recommendedTitles use the String list calls, while forewords, titles and
        // analyses use the String array calls. The reader has to use the matching create call for
        // each, or the stream misaligns from that point on.
        dest.writeStringList(this.options);
        dest.writeStringArray(this.forewords);
        dest.writeStringArray(this.titles);
        // These two ints sit between string arrays in the stream, so moving either one shifts how
        // the arrays after it are read.
        dest.writeInt(this.bestForewordIndex);
        dest.writeInt(this.bestTitleIndex);
        dest.writeStringArray(this.analyses);
        dest.writeString(this.bestTitle);
        dest.writeStringList(this.recommendedTitles);
        dest.writeString(this.bestForeword);
        dest.writeInt(this.errorProneItem);
        dest.writeInt(this.correctRate);
        dest.writeString(this.essenceCorrect);
    }

    /**
     * A copy built here keeps strategies and recommendedTitleIndex at null, because no values for
     * them are present in the Parcel.
     */
    protected SdtFirstEssayEssencesList(Parcel in) {
        this.correct = in.readString();
        this.position = in.readInt();
        this.stemText = in.readString();
        this.stem = in.readString();
        this.explain = in.readString();
        this.options=in.createStringArrayList();
        this.forewords = in.createStringArray();
        this.titles = in.createStringArray();
        this.bestForewordIndex=in.readInt();
        this.bestTitleIndex=in.readInt();
        this.analyses = in.createStringArray();
        this.bestTitle = in.readString();
        this.recommendedTitles = in.createStringArrayList();
        this.bestForeword = in.readString();
        this.errorProneItem = in.readInt();
        this.correctRate = in.readInt();
        this.essenceCorrect = in.readString();
    }

    /**
     * LdtFirstInfo reaches this CREATOR through readParcelable with this class's loader, when it
     * reads back its essayEssence field.
     */
    public static final Creator<SdtFirstEssayEssencesList> CREATOR = new Creator<SdtFirstEssayEssencesList>() {
        @Override
        public SdtFirstEssayEssencesList createFromParcel(Parcel source) {
            return new SdtFirstEssayEssencesList(source);
        }

        @Override
        public SdtFirstEssayEssencesList[] newArray(int size) {
            return new SdtFirstEssayEssencesList[size];
        }
    };
}
