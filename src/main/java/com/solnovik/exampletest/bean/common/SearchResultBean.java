package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A search hit: a question, or a small or big essay.
 */
public class SearchResultBean {

    public static final int TYPE_SMALL_ESSAY = 1;
    public static final int TYPE_BIG_ESSAY = 2;

    /** TYPE_SMALL_ESSAY, TYPE_BIG_ESSAY, or another kind of question. */
    private int type;
    /** The hit, with the keyword marked by <em>. */
    private String content;
    /** The icon: 0 single choice, 1 multiple choice, 2 material question, 3 essay question; -1 none. */
    private int multiSelection;
    /** The exams the question comes from. */
    private List<String> froms;
    private String questionId;
    private String examinationPaperId;
    private String subQuestionId;
    private String answerId;
    /** For essays: "0" or "" not started, "1" and "4" under way. */
    private String status;
    /** For essays: the step the user reached, 1 to 7. */
    private int number;
    /** For essays: the requirements of the question. */
    private List<String> requirement;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getMultiSelection() {
        return multiSelection;
    }

    public List<String> getFroms() {
        return froms;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getExaminationPaperId() {
        return examinationPaperId;
    }

    public String getSubQuestionId() {
        return subQuestionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getStatus() {
        return status;
    }

    public int getNumber() {
        return number;
    }

    public List<String> getRequirement() {
        return requirement;
    }
}
