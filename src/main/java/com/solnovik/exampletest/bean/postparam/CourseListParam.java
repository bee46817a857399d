package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of one page of the user's courses of a category (dictId).
 */
public class CourseListParam extends BasePageParam {

    @SerializedName("dictId")
    private String dictId;

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }
}
