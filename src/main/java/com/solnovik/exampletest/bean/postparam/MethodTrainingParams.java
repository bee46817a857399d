package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of one page of the method trainings of a question type (serialNumber).
 */
public class MethodTrainingParams extends BasePageParam {

    @SerializedName("serialNumber")
    private String serialNumber;

    public MethodTrainingParams(int pageNumber, int pageSize, String serialNumber) {
        super(pageNumber, pageSize);
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
