/*
 * Wraps one module's question block with two counters: JSON "number" fills nowNumber and "number_"
 * fills totalNumber, so swapping the keys would swap the counters.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

public class ExamModulePaperBean {
    @SerializedName("number")
    private int nowNumber;
    @SerializedName("number_")
    private int totalNumber;
    /**
     * Read as one BigTestPaperBean object; a JSON array under this key does not fit this type.
     */
    @SerializedName("topic_list")
    private BigTestPaperBean topicList;

    public int getNowNumber() {
        return nowNumber;
    }

    public BigTestPaperBean getTopicList() {
        return topicList;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setNowNumber(int nowNumber) {
        this.nowNumber = nowNumber;
    }

    public void setTopicList(BigTestPaperBean topicList) {
        this.topicList = topicList;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
