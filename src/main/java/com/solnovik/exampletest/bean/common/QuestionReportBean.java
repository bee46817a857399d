package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The report of an answered task: the score, the counts and the statistics by module.
 */
public class QuestionReportBean {

    private String sceneCode;
    private String sceneName;
    /** Hand-in time, in epoch milliseconds. */
    private long createTime;
    /** In milliseconds. */
    private long duration;
    private float totalScore;
    /** The average score as shown. */
    private String avgScore;
    /** The share of users beaten, as shown. */
    private String winRate;
    private int totalAnswer;
    private int rightAnswer;
    private int errorAnswer;
    private int unAnswer;
    private List<AnswerStatisticsBean> moduleMethodList;
    private List<QuestionUpgradeBean> methodLevelList;
    private List<TaskExamModuleBean> moduleList;

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneName() {
        return sceneName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDuration() {
        return duration;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public String getWinRate() {
        return winRate;
    }

    public int getTotalAnswer() {
        return totalAnswer;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }

    public int getErrorAnswer() {
        return errorAnswer;
    }

    public int getUnAnswer() {
        return unAnswer;
    }

    public List<AnswerStatisticsBean> getModuleMethodList() {
        return moduleMethodList;
    }

    public List<QuestionUpgradeBean> getMethodLevelList() {
        return methodLevelList;
    }

    public List<TaskExamModuleBean> getModuleList() {
        return moduleList;
    }
}
