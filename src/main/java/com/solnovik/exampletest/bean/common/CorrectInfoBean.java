/*
 * Holds one corrected essay question as a Parcelable, so a correction page can receive it in its
 * arguments. The Parcel constructor reads the seven fields in exactly the order writeToParcel
 * writes them. Each list is rebuilt element by element through the CREATOR of its element type, as
 * RequirementBean below does for its one string. Adding or reordering a field means changing both
 * sides together.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The correction of one essay question: the question, the user's answer and the teacher's marks
 * on it. Parcelable: each correction page gets one in its arguments.
 */
public class CorrectInfoBean implements Parcelable {

    private String questionContent;
    private List<RequirementBean> requirementList;
    /** 15 is an essay paper without a score. */
    private int examPaperType;
    private String score;
    private String from;
    private String answerContent;
    private List<AnswerCorrection> answerCorrections;

    public CorrectInfoBean() {
    }

    /**
     * Any mismatch with writeToParcel's order shifts every later read: for example, swapping score
     * and from here would put the source text into score.
     */
    protected CorrectInfoBean(Parcel in) {
        questionContent = in.readString();
        // A null list written by writeTypedList comes back as null, not as an empty list, so
        // callers of getRequirementList still have to check for null.
        requirementList = in.createTypedArrayList(RequirementBean.CREATOR);
        examPaperType = in.readInt();
        score = in.readString();
        from = in.readString();
        answerContent = in.readString();
        answerCorrections = in.createTypedArrayList(AnswerCorrection.CREATOR);
    }

    /**
     * Android finds this static field by name when it unparcels the object, and newArray lets it
     * build typed arrays.
     */
    public static final Creator<CorrectInfoBean> CREATOR = new Creator<CorrectInfoBean>() {
        @Override
        public CorrectInfoBean createFromParcel(Parcel in) {
            return new CorrectInfoBean(in);
        }

        @Override
        public CorrectInfoBean[] newArray(int size) {
            return new CorrectInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionContent);
        // writeTypedList stores only each element's own fields and not its class, which is why the
        // constructor needs the element type's CREATOR to read them back.
        dest.writeTypedList(requirementList);
        dest.writeInt(examPaperType);
        dest.writeString(score);
        dest.writeString(from);
        dest.writeString(answerContent);
        dest.writeTypedList(answerCorrections);
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public List<RequirementBean> getRequirementList() {
        return requirementList;
    }

    public int getExamPaperType() {
        return examPaperType;
    }

    public String getScore() {
        return score;
    }

    public String getFrom() {
        return from;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public List<AnswerCorrection> getAnswerCorrections() {
        return answerCorrections;
    }

    public static class RequirementBean implements Parcelable {

        private String content;

        public RequirementBean() {
        }

        protected RequirementBean(Parcel in) {
            content = in.readString();
        }

        public static final Creator<RequirementBean> CREATOR = new Creator<RequirementBean>() {
            @Override
            public RequirementBean createFromParcel(Parcel in) {
                return new RequirementBean(in);
            }

            @Override
            public RequirementBean[] newArray(int size) {
                return new RequirementBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
        }

        public String getContent() {
            return content;
        }
    }
}
