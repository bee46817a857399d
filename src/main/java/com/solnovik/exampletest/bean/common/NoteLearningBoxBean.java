/*
 * Wraps the learning notes that the JSON holds under total_content_, bound to totalContent by the
 * annotation.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answers of a learning note.
 */
public class NoteLearningBoxBean {

    @SerializedName("total_content_")
    private List<NoteLearningBean> totalContent;

    public List<NoteLearningBean> getTotalContent() {
        return totalContent;
    }
}
