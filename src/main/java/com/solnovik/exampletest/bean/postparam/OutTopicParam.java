package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body asking for more questions of a question type (serialNumber) once number questions
 * have been done.
 */
public class OutTopicParam {

    @SerializedName("serialNumber")
    private String serialNumber;
    @SerializedName("number")
    private int number;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
