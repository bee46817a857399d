package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The model answer of an essay question, or the user's own answer to it. Parcelable: each answer
 * page gets one in its arguments.
 */
public class EssayAnswerBean implements Parcelable {

    private String questionId;
    /** The tab label. */
    private String name;
    private String title;
    /** The model answer. */
    private String content;
    /** The user's answer. */
    private String answeredContent;
    /** The points of the material, as HTML. */
    private String materialPoint;
    private String analysis;
    /** The picture of the answer's logic tree. */
    private String logicTreeDiagram;

    public EssayAnswerBean() {
    }

    protected EssayAnswerBean(Parcel in) {
        questionId = in.readString();
        name = in.readString();
        title = in.readString();
        content = in.readString();
        answeredContent = in.readString();
        materialPoint = in.readString();
        analysis = in.readString();
        logicTreeDiagram = in.readString();
    }

    public static final Creator<EssayAnswerBean> CREATOR = new Creator<EssayAnswerBean>() {
        @Override
        public EssayAnswerBean createFromParcel(Parcel in) {
            return new EssayAnswerBean(in);
        }

        @Override
        public EssayAnswerBean[] newArray(int size) {
            return new EssayAnswerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(answeredContent);
        dest.writeString(materialPoint);
        dest.writeString(analysis);
        dest.writeString(logicTreeDiagram);
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAnsweredContent() {
        return answeredContent;
    }

    public String getMaterialPoint() {
        return materialPoint;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getLogicTreeDiagram() {
        return logicTreeDiagram;
    }
}
