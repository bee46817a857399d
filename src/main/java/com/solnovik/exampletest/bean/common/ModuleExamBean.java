package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A module of the module training, with its sub-modules in childs.
 */
public class ModuleExamBean {

    private String serialNumber;
    private String content;
    /** The number of exams in the module. */
    private int count;
    /** How many of them the user did. */
    private int userCount;
    private int finished;
    private int status;
    private List<ModuleExamBean> childs;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getFinished() {
        return finished;
    }

    public int getStatus() {
        return status;
    }

    public List<ModuleExamBean> getChilds() {
        return childs;
    }
}
