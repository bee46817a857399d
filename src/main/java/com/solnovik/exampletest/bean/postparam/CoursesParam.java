package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of one page of the course home list: the category (dictId) and, when filtering,
 * the course type. A null type is left out of the body.
 */
public class CoursesParam extends BasePageParam {

    @SerializedName("dictId")
    private String dictId;
    @SerializedName("type")
    private String type;

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
