package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A note question and the user's answer to it. Parcelable: the note pages pass the questions in
 * their arguments.
 */
public class NoteExamQuestionBean implements Parcelable {

    /** The question as shown. */
    private String title;
    /** The id of the answer. */
    private String id;
    private String answer;
    private String questionId;
    /** "2001" written test, "2002" essay, "1000" interview. */
    private String type;
    /** ACTION_ADD or ACTION_UPDATE. */
    private String action;
    /** The key the answer is saved under, e.g. "tp_get_". */
    private String paramName;

    public NoteExamQuestionBean() {
    }

    protected NoteExamQuestionBean(Parcel in) {
        title = in.readString();
        id = in.readString();
        answer = in.readString();
        questionId = in.readString();
        type = in.readString();
        action = in.readString();
        paramName = in.readString();
    }

    public static final Creator<NoteExamQuestionBean> CREATOR = new Creator<NoteExamQuestionBean>() {
        @Override
        public NoteExamQuestionBean createFromParcel(Parcel in) {
            return new NoteExamQuestionBean(in);
        }

        @Override
        public NoteExamQuestionBean[] newArray(int size) {
            return new NoteExamQuestionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(answer);
        dest.writeString(questionId);
        dest.writeString(type);
        dest.writeString(action);
        dest.writeString(paramName);
    }

    /** The answer is new and is added. */
    public static final String ACTION_ADD = "add";
    /** The answer exists and is updated. */
    public static final String ACTION_UPDATE = "update";

    public NoteExamQuestionBean(String title, String id, String answer, String questionId, String type, String action) {
        this.title = title;
        this.id = id;
        this.answer = answer;
        this.questionId = questionId;
        this.type = type;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }
}
