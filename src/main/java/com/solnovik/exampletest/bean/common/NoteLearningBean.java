/*
 * Maps a learning note from JSON whose keys end in an underscore; the SerializedName annotations
 * let Gson bind those keys to the camel-case fields, and the getters expose them read-only.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

/**
 * A learning note of the user, with its answers to the five note questions.
 */
public class NoteLearningBean {

    @SerializedName("id_")
    private String id;
    @SerializedName("title_")
    private String title;
    /** Epoch milliseconds. */
    private long createTime;
    /**
     * The five tp fields each hold one answer, under keys such as "tp_get_", the value
     * NoteExamQuestionBean gives as its paramName example.
     */
    @SerializedName("tp_get_")
    private String tpGet;
    @SerializedName("tp_confuse_")
    private String tpConfuse;
    @SerializedName("tp_status_")
    private String tpStatus;
    @SerializedName("tp_solve_")
    private String tpSolve;
    @SerializedName("tp_remind_")
    private String tpRemind;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTpGet() {
        return tpGet;
    }

    public String getTpConfuse() {
        return tpConfuse;
    }

    public String getTpStatus() {
        return tpStatus;
    }

    public String getTpSolve() {
        return tpSolve;
    }

    public String getTpRemind() {
        return tpRemind;
    }
}
