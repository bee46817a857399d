package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * An exam note of the user: the answers to the note questions of one exam.
 */
public class NoteExamBean {

    private String id;
    private String name;
    /** "2000" written exam, "1000" interview. */
    private String module;
    /** Epoch milliseconds. */
    private long createTime;
    private List<NoteExamQuestionBean> examAnswers;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModule() {
        return module;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<NoteExamQuestionBean> getExamAnswers() {
        return examAnswers;
    }

    public void setExamAnswers(List<NoteExamQuestionBean> examAnswers) {
        this.examAnswers = examAnswers;
    }
}
