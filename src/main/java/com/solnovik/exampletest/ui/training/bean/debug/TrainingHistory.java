package com.solnovik.exampletest.ui.training.bean.debug;

/**
 * One past training session: when (milliseconds), how many questions and its description.
 */
public class TrainingHistory {

    private long time;
    private int number;
    private String desc;

    public TrainingHistory(long time, int number, String desc) {
        this.time = time;
        this.number = number;
        this.desc = desc;
    }

    public long getTime() {
        return time;
    }

    public int getNumber() {
        return number;
    }

    public String getDesc() {
        return desc;
    }
}
