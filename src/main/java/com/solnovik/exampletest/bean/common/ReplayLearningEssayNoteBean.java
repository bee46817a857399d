/*
 * Holds four text parts of one essay note as read-only strings: the two draft questions, what to
 * learn and the teacher's feedback. Any part that was never filled reads back as null, so each one
 * may be missing on its own.
 */
package com.solnovik.exampletest.bean.common;

/**
 * The user's note on a replay-learning essay, with the teacher's feedback.
 */
public class ReplayLearningEssayNoteBean {

    private String firstDraftQuestion;
    private String secondDraftQuestion;
    private String placesToLearn;
    private String teacherFeedBack;

    public String getFirstDraftQuestion() {
        return firstDraftQuestion;
    }

    public String getSecondDraftQuestion() {
        return secondDraftQuestion;
    }

    public String getPlacesToLearn() {
        return placesToLearn;
    }

    public String getTeacherFeedBack() {
        return teacherFeedBack;
    }
}
