package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The app-wide settings the server sends after start-up.
 */
public class CommonConfigBean {

    /** The name under which the user joins live rooms. */
    private String userName;
    /** The longest thinking-training answer, in characters. */
    private int numberOfWordsOfEssay;
    /** 1 when the user is a student of a class. */
    private int isStudent;
    private String className;
    /** Seconds between heartbeats. */
    private int countInterval;
    private int appCommentNotify;
    private String appCommentText;
    private int numberOfEssayCorrecting;
    private String takingMaterialUrl;
    /** 1 shows the material icon. */
    private int showMaterialIcon;
    private String jPushAlias;
    private List<String> jPushTags;

    public String getUserName() {
        return userName;
    }

    public int getNumberOfWordsOfEssay() {
        return numberOfWordsOfEssay;
    }

    public int getIsStudent() {
        return isStudent;
    }

    public String getClassName() {
        return className;
    }

    public int getCountInterval() {
        return countInterval;
    }

    public int getAppCommentNotify() {
        return appCommentNotify;
    }

    public String getAppCommentText() {
        return appCommentText;
    }

    public int getNumberOfEssayCorrecting() {
        return numberOfEssayCorrecting;
    }

    public String getTakingMaterialUrl() {
        return takingMaterialUrl;
    }

    public int getShowMaterialIcon() {
        return showMaterialIcon;
    }

    public String getJPushAlias() {
        return jPushAlias;
    }

    public List<String> getJPushTags() {
        return jPushTags;
    }
}
