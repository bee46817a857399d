package com.solnovik.exampletest.bean.common;

/**
 * A group of exam-skill lessons, one tab of the preparation page.
 */
public class ExamSkillTypeBean {

    private String id;
    private String name;
    private String introduction;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }
}
