package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A task's exam: its questions by module, and where the user left off.
 */
public class TaskExamBean {

    private String sceneCode;
    private String sceneName;
    private List<TaskExamModuleBean> moduleList;
    /** How many wrong questions the user has; null when unknown. */
    private Integer wrongQuestionCount;
    /** Time used so far, in milliseconds. */
    private long taskDuration;
    /** Answering time left, in milliseconds; 0 when the task has no time limit. */
    private long answerRemainTime;
    /** Reading time left before answering starts, in milliseconds. */
    private long prepareRemainTime;
    /** The module of the question answered last. */
    private int moduleIndex;
    /** The question answered last, within its module. */
    private int questionIndex;

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneName() {
        return sceneName;
    }

    public List<TaskExamModuleBean> getModuleList() {
        return moduleList;
    }

    public Integer getWrongQuestionCount() {
        return wrongQuestionCount;
    }

    public long getTaskDuration() {
        return taskDuration;
    }

    public long getAnswerRemainTime() {
        return answerRemainTime;
    }

    public long getPrepareRemainTime() {
        return prepareRemainTime;
    }

    public int getModuleIndex() {
        return moduleIndex;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }
}
