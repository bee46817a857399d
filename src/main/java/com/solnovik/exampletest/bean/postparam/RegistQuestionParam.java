package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body answering a registration question (id) with the ids of the options picked.
 */
public class RegistQuestionParam {

    @SerializedName("id")
    private String id;
    @SerializedName("optionId")
    private List<String> optionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getOptionId() {
        return optionId;
    }

    public void setOptionId(List<String> optionId) {
        this.optionId = optionId;
    }
}
