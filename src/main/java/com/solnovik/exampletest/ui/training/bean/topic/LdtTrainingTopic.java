/*
 * Holds one essay-style training item on top of the DtTopic base: a wrapped choice topic,
 * candidate titles, recommended titles, introductions, analyses and strategies, and the learner's
 * own written parts. getMyCount totals the character length of the learner's parts. The
 * isRecommend flag decides whether the analysis is counted from three separate fields or from a
 * list of paragraphs. The object is passed as an Android Parcelable, so the Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, after the superclass has
 * consumed its own share of the parcel.
 */
package com.solnovik.exampletest.ui.training.bean.topic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 *      论述题命题
 */
public class LdtTrainingTopic extends DtTopic {
    /**
     * Parceled with writeParcelable, so a null value survives the round trip and reads back as
     * null.
     */
    private SingleMultipleChoiceTopic singleMultipleChoiceTopic;

    private List<String> titleList;

    /**
     * Starts with three null slots, so a fresh object already has fixed-size arrays. After
     * unparceling, the length is whatever was written, and a null array comes back null. The same
     * holds for the other recommended arrays.
     */
    private String[] recommendTitleList = new String[3];

    private String bestTitle;

    private String[] recommendIntroduction = new String[3];

    private String bestIntroduction;

    private String[] recommendAnalysis = new String[3];

    private String[] recommendStrategies = new String[3];

    /**
     * Defaults to true, so a fresh object counts myAnalysis, myUndertake and myStrategies in
     * getMyCount and ignores myAnalysisList; false swaps these over.
     */
    private boolean isRecommend = true;

    private String myTitle;

    private String mySubtitle;

    private String myIntroduction;

    private String myAnalysis;

    private String myUndertake;

    private String myStrategies;

    private String myConclusion;

    /**
     * Starts empty so getMyCount can loop over it, with isRecommend false, before anything is set;
     * it must stay non-null for that loop.
     */
    private List<String> myAnalysisList = new ArrayList<>();

    /**
     * Counts characters, not words: each non-empty part adds its String length, and null or empty
     * parts add zero. Example: title "ab", introduction "abc", conclusion "d" and, with
     * isRecommend true, myAnalysis "wxyz" give 2 + 3 + 4 + 1 = 10, and any myAnalysisList entries
     * are skipped.
     */
    public int getMyCount(){
        int sum = 0;
        if (!TextUtils.isEmpty(myTitle)) {
            sum += myTitle.length();
        }
        if (!TextUtils.isEmpty(mySubtitle)) {
            sum += mySubtitle.length();
        }
        if (!TextUtils.isEmpty(myIntroduction)) {
            sum += myIntroduction.length();
        }
        // Exactly one of the two analysis sources is counted, so flipping isRecommend can change
        // the total even when no text was edited.
        if (isRecommend) {
            if (!TextUtils.isEmpty(myAnalysis)) {
                sum += myAnalysis.length();
            }
            if (!TextUtils.isEmpty(myUndertake)) {
                sum += myUndertake.length();
            }
            if (!TextUtils.isEmpty(myStrategies)) {
                sum += myStrategies.length();
            }
        } else {
            for (String s : myAnalysisList) {
                // Null entries are skipped by the isEmpty check instead of throwing.
                if (!TextUtils.isEmpty(s)) {
                    sum += s.length();
                }
            }
        }
        if (!TextUtils.isEmpty(myConclusion)) {
            sum += myConclusion.length();
        }
        return sum;
    }

    public SingleMultipleChoiceTopic getSingleMultipleChoiceTopic() {
        return singleMultipleChoiceTopic;
    }

    public void setSingleMultipleChoiceTopic(SingleMultipleChoiceTopic singleMultipleChoiceTopic) {
        this.singleMultipleChoiceTopic = singleMultipleChoiceTopic;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public String[] getRecommendTitleList() {
        return recommendTitleList;
    }

    public void setRecommendTitleList(String[] recommendTitleList) {
        this.recommendTitleList = recommendTitleList;
    }

    public String getBestTitle() {
        return bestTitle;
    }

    public void setBestTitle(String bestTitle) {
        this.bestTitle = bestTitle;
    }

    public String[] getRecommendIntroduction() {
        return recommendIntroduction;
    }

    public void setRecommendIntroduction(String[] recommendIntroduction) {
        this.recommendIntroduction = recommendIntroduction;
    }

    public String getBestIntroduction() {
        return bestIntroduction;
    }

    public void setBestIntroduction(String bestIntroduction) {
        this.bestIntroduction = bestIntroduction;
    }

    public String[] getRecommendAnalysis() {
        return recommendAnalysis;
    }

    public void setRecommendAnalysis(String[] recommendAnalysis) {
        this.recommendAnalysis = recommendAnalysis;
    }

    public String[] getRecommendStrategies() {
        return recommendStrategies;
    }

    public void setRecommendStrategies(String[] recommendStrategies) {
        this.recommendStrategies = recommendStrategies;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public String getMyTitle() {
        return myTitle;
    }

    public void setMyTitle(String myTitle) {
        this.myTitle = myTitle;
    }

    public String getMySubtitle() {
        return mySubtitle;
    }

    public void setMySubtitle(String mySubtitle) {
        this.mySubtitle = mySubtitle;
    }

    public String getMyIntroduction() {
        return myIntroduction;
    }

    public void setMyIntroduction(String myIntroduction) {
        this.myIntroduction = myIntroduction;
    }

    public String getMyAnalysis() {
        return myAnalysis;
    }

    public void setMyAnalysis(String myAnalysis) {
        this.myAnalysis = myAnalysis;
    }

    public String getMyUndertake() {
        return myUndertake;
    }

    public void setMyUndertake(String myUndertake) {
        this.myUndertake = myUndertake;
    }

    public String getMyStrategies() {
        return myStrategies;
    }

    public void setMyStrategies(String myStrategies) {
        this.myStrategies = myStrategies;
    }

    public String getMyConclusion() {
        return myConclusion;
    }

    public void setMyConclusion(String myConclusion) {
        this.myConclusion = myConclusion;
    }

    public List<String> getMyAnalysisList() {
        return myAnalysisList;
    }

    public void setMyAnalysisList(List<String> myAnalysisList) {
        this.myAnalysisList = myAnalysisList;
    }

    public LdtTrainingTopic() {
    }

    /**
     * super(in) must come first because DtTopic's data sits at the front of the parcel. A new
     * field must be added at the same position here and in writeToParcel, or every later field is
     * read from the wrong place.
     */
    protected LdtTrainingTopic(Parcel in) {
        super(in);
        singleMultipleChoiceTopic = in.readParcelable(SingleMultipleChoiceTopic.class.getClassLoader());
        titleList = in.createStringArrayList();
        recommendTitleList = in.createStringArray();
        bestTitle = in.readString();
        recommendIntroduction = in.createStringArray();
        bestIntroduction = in.readString();
        recommendAnalysis = in.createStringArray();
        recommendStrategies = in.createStringArray();
        // The flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        isRecommend = in.readByte() != 0;
        myTitle = in.readString();
        mySubtitle = in.readString();
        myIntroduction = in.readString();
        myAnalysis = in.readString();
        myUndertake = in.readString();
        myStrategies = in.readString();
        myConclusion = in.readString();
        myAnalysisList = in.createStringArrayList();
    }

    /**
     * Lets the framework rebuild instances from a Parcel by delegating to the protected
     * constructor.
     */
    public static final Creator<LdtTrainingTopic> CREATOR = new Creator<LdtTrainingTopic>() {
        @Override
        public LdtTrainingTopic createFromParcel(Parcel in) {
            return new LdtTrainingTopic(in);
        }

        @Override
        public LdtTrainingTopic[] newArray(int size) {
            return new LdtTrainingTopic[size];
        }
    };

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(singleMultipleChoiceTopic, flags);
        dest.writeStringList(titleList);
        dest.writeStringArray(recommendTitleList);
        dest.writeString(bestTitle);
        dest.writeStringArray(recommendIntroduction);
        dest.writeString(bestIntroduction);
        dest.writeStringArray(recommendAnalysis);
        dest.writeStringArray(recommendStrategies);
        dest.writeByte((byte) (isRecommend ? 1 : 0));
        dest.writeString(myTitle);
        dest.writeString(mySubtitle);
        dest.writeString(myIntroduction);
        dest.writeString(myAnalysis);
        dest.writeString(myUndertake);
        dest.writeString(myStrategies);
        dest.writeString(myConclusion);
        dest.writeStringList(myAnalysisList);
    }
}
