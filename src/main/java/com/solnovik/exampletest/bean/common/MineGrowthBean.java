/*
 * Holds five totals read from JSON keys of the same names. All of them are strings, so callers
 * must parse them before any arithmetic and handle null when a key is absent.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

public class MineGrowthBean {

    /**
     * Kept as text: a value such as "12" needs Integer.parseInt before it can be added, and that
     * call throws NumberFormatException for a null or non-numeric string.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("choiceTotal")
    private String choiceTotal;
    @SerializedName("essayTotal")
    private String essayTotal;
    /**
     * Also a string, like the other four counts.
     */
    @SerializedName("trainTimes")
    private String trainTimes;
    @SerializedName("noteTotal")
    private String noteTotal;

    public String getChoiceTotal() {
        return choiceTotal;
    }

    public String getEssayTotal() {
        return essayTotal;
    }

    public String getNoteTotal() {
        return noteTotal;
    }

    public String getTotal() {
        return total;
    }

    public String getTrainTimes() {
        return trainTimes;
    }

    public void setChoiceTotal(String choiceTotal) {
        this.choiceTotal = choiceTotal;
    }

    public void setEssayTotal(String essayTotal) {
        this.essayTotal = essayTotal;
    }

    public void setNoteTotal(String noteTotal) {
        this.noteTotal = noteTotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTrainTimes(String trainTimes) {
        this.trainTimes = trainTimes;
    }
}
