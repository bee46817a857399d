/*
 * Models a choice question with one or more correct options: the stem text, its list of Answer
 * options, the correct option, an error-prone option, a correct rate, an explanation and a source,
 * plus a list of BaseTopicalChoiceList items. As a Parcelable it can be nested in other parcelable
 * topics, and the essay and short-answer types write it with writeParcelable. The Parcel
 * constructor reads fields in the exact order writeToParcel writes them.
 */
package com.solnovik.exampletest.ui.training.bean.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.ui.training.bean.BaseTopicalChoiceList;

import java.util.List;

/**
 * Description:
 *      选择题,分为 单选和多选 2 种
 */
public class SingleMultipleChoiceTopic implements Parcelable {

    /**
     * 题目的内容
     */
    protected String topic;
    /**
     * 题目的选项
     */
    protected List<Answer> answer;
    /**
     * 正确答案的选项
     */
    protected Answer correct;
    /**
     * 题目的正确率
     */
    protected int correctRate;
    /**
     * 易错答案
     */
    protected Answer errorProne;
    /**
     * 题目的解析
     */
    protected String explain;

    protected List<BaseTopicalChoiceList> BaseTopicalChoiceLis;

    /**
     * 题目的来源
     */
    protected String sources;

    public List<BaseTopicalChoiceList> getBaseTopicalChoiceLis() {
        return BaseTopicalChoiceLis;
    }

    public void setBaseTopicalChoiceLis(List<BaseTopicalChoiceList> baseTopicalChoiceLis) {
        BaseTopicalChoiceLis = baseTopicalChoiceLis;
    }

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public List<Answer> getAnswer() {
        return answer;
    }

    public void setAnswer(List<Answer> answer) {
        this.answer = answer;
    }

    public Answer getCorrect() {
        return correct;
    }

    public void setCorrect(Answer correct) {
        this.correct = correct;
    }

    public int getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(int correctRate) {
        this.correctRate = correctRate;
    }

    public Answer getErrorProne() {
        return errorProne;
    }

    public void setErrorProne(Answer errorProne) {
        this.errorProne = errorProne;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public SingleMultipleChoiceTopic() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sources is written first even though it is declared after the other parceled fields. The
        // constructor also reads it first, and the two orders must stay matched.
        dest.writeString(this.sources);
        dest.writeString(this.topic);
        dest.writeTypedList(this.answer);
        // correct and errorProne are written as separate Parcelables, not as entries of the answer
        // list. After unparceling, each is its own Answer object rather than a reference to an
        // element of answer.
        dest.writeParcelable(this.correct, flags);
        dest.writeInt(this.correctRate);
        dest.writeParcelable(this.errorProne, flags);
        dest.writeString(this.explain);
    }

    protected SingleMultipleChoiceTopic(Parcel in) {
        this.sources = in.readString();
        this.topic = in.readString();
        // Answer.CREATOR rebuilds each option, and a null option list reads back as null.
        this.answer = in.createTypedArrayList(Answer.CREATOR);
        this.correct = in.readParcelable(Answer.class.getClassLoader());
        this.correctRate = in.readInt();
        this.errorProne = in.readParcelable(Answer.class.getClassLoader());
        this.explain = in.readString();
    }

    public static final Creator<SingleMultipleChoiceTopic> CREATOR = new Creator<SingleMultipleChoiceTopic>() {
        @Override
        public SingleMultipleChoiceTopic createFromParcel(Parcel source) {
            return new SingleMultipleChoiceTopic(source);
        }

        @Override
        public SingleMultipleChoiceTopic[] newArray(int size) {
            return new SingleMultipleChoiceTopic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
