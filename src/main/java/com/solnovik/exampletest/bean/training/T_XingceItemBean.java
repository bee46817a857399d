package com.solnovik.exampletest.bean.training;

/**
 * One real multiple-choice paper of a province: its id, name, the address of its PDF (empty when
 * there is none) and the user's task for it (empty until started).
 */
public class T_XingceItemBean {

    private String id;
    private String name;
    private String pdfUrl;
    private String taskId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getTaskId() {
        return taskId;
    }
}
