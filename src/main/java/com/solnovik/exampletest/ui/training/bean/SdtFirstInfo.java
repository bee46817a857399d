/*
 * Holds one essay training item: the question material (essences, year, datums, questions, title,
 * points, answer), the learner's own drafted parts and the reference best parts. It can be passed
 * between Android components as a Parcelable. Getters and setters store and return references as
 * they are, so a caller that edits a returned list changes this object too. getMyCount is the only
 * method that combines fields: it sums the lengths of the learner's parts, and isRecommend picks
 * which analysis parts count. writeToParcel, the Parcel constructor and CREATOR must agree on
 * field order, and only five fields take part in that round trip.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 申论-主次题目
 */
public class SdtFirstInfo implements Parcelable {
    /**
     * Parcelled with writeTypedList and rebuilt through SdtFirstEssayEssencesList.CREATOR, so its
     * element type has to stay Parcelable.
     */
    private List<SdtFirstEssayEssencesList> essayEssences;
    private int year;
    private List<String> datums;
    /**
     * Rebuilt from a parcel through SdFirstQuestion.CREATOR, the same way as essayEssences.
     */
    private List<SdFirstQuestion> essayQuestions;
    private String title;
    private List<DtSummarize> points;
    private String answer;
    private String firstStepChooseAnswer; //首次选择的题目答案
    private boolean isBlock; //是否破题卡
    private String essayTrainId;
    /**
     * A list of string arrays kept apart from points; writeToParcel does not write it.
     */
    private List<String[]> point;

    private String myTitle; //我的标题
    private String mySubTitle; //我的副标题
    /**
     * Picks the analysis parts that getMyCount adds. When true it adds the three single strings;
     * when false it adds the entries of myAnalysisList.
     */
    private boolean isRecommend; //是否用推荐的思路
    private String myIntroduction; //我的简介
    private String myAnswer; //我的题目回答
    private String myAnalysis; //我的分析
    private String myStrategies; //我的作答策略
    private String myConclusion; //我的结语
    private String myUndertake; //我的承启
    private String myForeword; //我的总起
    /**
     * Starts as an empty list, so getMyCount can loop over it before any setter runs. If the
     * setter or the full constructor sets it to null, getMyCount throws a NullPointerException
     * while isRecommend is false.
     */
    private List<String> myAnalysisList = new ArrayList<>(); //我的分析列表
    private String thinkBestIntroduction; //参考最优的简介
    private List<String> thinkBestTitle;//参考最优的标题
    private String thinkBestStrategy; //参考最优的策略
    private String thinkBestAnalysis; //参考最优的分析
    private String myEnding;    //我的结尾

    public String getMyForeword() {
        return myForeword;
    }

    public void setMyForeword(String myForeword) {
        this.myForeword = myForeword;
    }

    public List<String> getThinkBestTitle() {
        return thinkBestTitle;
    }

    public void setThinkBestTitle(List<String> thinkBestTitle) {
        this.thinkBestTitle = thinkBestTitle;
    }

    public String getThinkBestStrategy() {
        return thinkBestStrategy;
    }

    public void setThinkBestStrategy(String thinkBestStrategy) {
        this.thinkBestStrategy = thinkBestStrategy;
    }

    public String getThinkBestAnalysis() {
        return thinkBestAnalysis;
    }

    public void setThinkBestAnalysis(String thinkBestAnalysis) {
        this.thinkBestAnalysis = thinkBestAnalysis;
    }

    public String getThinkBestIntroduction() {
        return thinkBestIntroduction;
    }

    public void setThinkBestIntroduction(String thinkBestIntroduction) {
        this.thinkBestIntroduction = thinkBestIntroduction;
    }

    public String getMyEnding() {
        return myEnding;
    }

    public void setMyEnding(String myEnding) {
        this.myEnding = myEnding;
    }

    public String getMyUndertake() {
        return myUndertake;
    }

    public void setMyUndertake(String myUndertake) {
        this.myUndertake = myUndertake;
    }

    public List<String> getMyAnalysisList() {
        return myAnalysisList;
    }

    public void setMyAnalysisList(List<String> myAnalysisList) {
        this.myAnalysisList = myAnalysisList;
    }

    public String getMyConclusion() {
        return myConclusion;
    }

    public void setMyConclusion(String myConclusion) {
        this.myConclusion = myConclusion;
    }

    public String getMyStrategies() {
        return myStrategies;
    }

    public void setMyStrategies(String myStrategies) {
        this.myStrategies = myStrategies;
    }

    public String getMyAnalysis() {
        return myAnalysis;
    }

    public void setMyAnalysis(String myAnalysis) {
        this.myAnalysis = myAnalysis;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    //统计我的作答总字数
    public int getMyCount() {
        // Adds String.length() of each non-empty part, so it counts UTF-16 chars, spaces and
        // punctuation included; TextUtils.isEmpty makes null and "" add zero. myForeword, myEnding
        // and myAnswer never count. Example: title "ab", no subtitle, introduction "xyz",
        // isRecommend true with a 4-char analysis, empty undertake, 5-char strategies and a 1-char
        // conclusion gives 2+0+3+4+0+5+1 = 15.
        int t = 0;
        if (!TextUtils.isEmpty(myTitle)) {
            t = t + myTitle.length();
        }
        if (!TextUtils.isEmpty(mySubTitle)) {
            t = t + mySubTitle.length();
        }
        if (!TextUtils.isEmpty(myIntroduction)) {
            t = t + myIntroduction.length();
        }
        // With recommendation on, only myAnalysis, myUndertake and myStrategies count, and
        // myAnalysisList is ignored even if it holds text.
        if (isRecommend) {
            if (!TextUtils.isEmpty(myAnalysis)) {
                t = t + myAnalysis.length();
            }
            if (!TextUtils.isEmpty(myUndertake)) {
                t = t + myUndertake.length();
            }
            if (!TextUtils.isEmpty(myStrategies)) {
                t = t + myStrategies.length();
            }
        } else {
            // Each list entry is added on its own and null or empty entries are skipped, so ["ab",
            // null, "cde"] adds 5. The list itself must not be null here.
            for (String s : myAnalysisList) {
                if (!TextUtils.isEmpty(s)) {
                    t = t + s.length();
                }
            }
        }
        // The conclusion counts in both branches.
        if (!TextUtils.isEmpty(myConclusion)) {
            t = t + myConclusion.length();
        }
        return t;
    }


    public String getMyIntroduction() {
        return myIntroduction;
    }

    public void setMyIntroduction(String myIntroduction) {
        this.myIntroduction = myIntroduction;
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

    public String getMySubTitle() {
        return mySubTitle;
    }

    public void setMySubTitle(String mySubTitle) {
        this.mySubTitle = mySubTitle;
    }

    public List<String[]> getPoint() {
        return point;
    }

    public void setPoint(List<String[]> point) {
        this.point = point;
    }

    public String getEssayTrainId() {
        return essayTrainId;
    }

    public void setEssayTrainId(String essayTrainId) {
        this.essayTrainId = essayTrainId;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public String getFirstStepChooseAnswer() {
        return firstStepChooseAnswer;
    }

    public void setFirstStepChooseAnswer(String firstStepChooseAnswer) {
        this.firstStepChooseAnswer = firstStepChooseAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<DtSummarize> getPoints() {
        return points;
    }

    public void setPoints(List<DtSummarize> points) {
        this.points = points;
    }

    public List<SdtFirstEssayEssencesList> getEssayEssences() {
        return essayEssences;
    }

    public void setEssayEssences(List<SdtFirstEssayEssencesList> essayEssences) {
        this.essayEssences = essayEssences;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<String> getDatums() {
        return datums;
    }

    public void setDatums(List<String> datums) {
        this.datums = datums;
    }

    public List<SdFirstQuestion> getEssayQuestions() {
        return essayQuestions;
    }

    public void setEssayQuestions(List<SdFirstQuestion> essayQuestions) {
        this.essayQuestions = essayQuestions;
    }


    /**
     * Writes essayEssences, year, datums, essayQuestions and title in this exact order, and the
     * Parcel constructor reads the same five back in the same order. Adding or moving a field
     * means changing both places at the same position; otherwise later reads take the wrong bytes.
     * On a copy made from the parcel, fields not written here keep their defaults: null, false, 0,
     * or the empty myAnalysisList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.essayEssences);
        dest.writeInt(this.year);
        dest.writeStringList(this.datums);
        dest.writeTypedList(this.essayQuestions);
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        // 0 means no field holds a file descriptor.
        return 0;
    }

    /**
     * Every field stays at its default except myAnalysisList, which the field initializer sets to
     * an empty list. The setters fill in the rest.
     */
    public SdtFirstInfo() {
    }

    /**
     * Reads must mirror writeToParcel step for step. createTypedArrayList and
     * createStringArrayList return null where a null list was written.
     */
    protected SdtFirstInfo(Parcel in) {
        this.essayEssences = in.createTypedArrayList(SdtFirstEssayEssencesList.CREATOR);
        this.year = in.readInt();
        this.datums = in.createStringArrayList();
        this.essayQuestions = in.createTypedArrayList(SdFirstQuestion.CREATOR);
        this.title = in.readString();
    }

    /**
     * Assigns each field directly, so the lists passed in are kept by reference and not copied.
     * Passing null for myAnalysisList replaces the empty default.
     */
    public SdtFirstInfo(List<SdtFirstEssayEssencesList> essayEssences, int year, List<String> datums, List<SdFirstQuestion> essayQuestions, String title, List<DtSummarize> points, String answer, String firstStepChooseAnswer, boolean isBlock, String essayTrainId, List<String[]> point, String myTitle, String mySubTitle, boolean isRecommend, String myIntroduction, String myAnswer, String myAnalysis, String myStrategies, String myConclusion, String myUndertake, String myForeword, List<String> myAnalysisList, String thinkBestIntroduction, List<String> thinkBestTitle, String thinkBestStrategy, String thinkBestAnalysis, String myEnding) {
        this.essayEssences = essayEssences;
        this.year = year;
        this.datums = datums;
        this.essayQuestions = essayQuestions;
        this.title = title;
        this.points = points;
        this.answer = answer;
        this.firstStepChooseAnswer = firstStepChooseAnswer;
        this.isBlock = isBlock;
        this.essayTrainId = essayTrainId;
        this.point = point;
        this.myTitle = myTitle;
        this.mySubTitle = mySubTitle;
        this.isRecommend = isRecommend;
        this.myIntroduction = myIntroduction;
        this.myAnswer = myAnswer;
        this.myAnalysis = myAnalysis;
        this.myStrategies = myStrategies;
        this.myConclusion = myConclusion;
        this.myUndertake = myUndertake;
        this.myForeword = myForeword;
        this.myAnalysisList = myAnalysisList;
        this.thinkBestIntroduction = thinkBestIntroduction;
        this.thinkBestTitle = thinkBestTitle;
        this.thinkBestStrategy = thinkBestStrategy;
        this.thinkBestAnalysis = thinkBestAnalysis;
        this.myEnding = myEnding;
    }

    /**
     * Android looks up this public static field by name to rebuild instances. createFromParcel
     * hands the parcel to the protected constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<SdtFirstInfo> CREATOR = new Parcelable.Creator<SdtFirstInfo>() {
        @Override
        public SdtFirstInfo createFromParcel(Parcel source) {
            return new SdtFirstInfo(source);
        }

        @Override
        public SdtFirstInfo[] newArray(int size) {
            return new SdtFirstInfo[size];
        }
    };
}
