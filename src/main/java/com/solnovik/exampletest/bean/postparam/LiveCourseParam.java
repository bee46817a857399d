package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of one page of live courses of a category (id), optionally of one type. A null
 * type is left out of the body.
 */
public class LiveCourseParam extends BasePageParam {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
