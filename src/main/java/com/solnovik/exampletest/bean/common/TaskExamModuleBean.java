/*
 * Groups one module's name, description and question list behind read-only getters.
 * getTaskQuestions returns the stored list itself, so edits to it change the module, and it is
 * null if never filled.
 */
package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A module of a task's exam, with its questions.
 */
public class TaskExamModuleBean {

    private String moduleName;
    private String moduleDescription;
    private List<QuestionBean> taskQuestions;

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleDescription() {
        return moduleDescription;
    }

    public List<QuestionBean> getTaskQuestions() {
        return taskQuestions;
    }
}
