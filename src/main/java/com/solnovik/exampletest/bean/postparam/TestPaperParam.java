/*
 * Request body for Gson that adds three string filters, keyed area_id_, exam_one_type_ and
 * exam_two_type_. Gson also serializes the fields inherited from BasePageParam alongside them.
 */
package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

public class TestPaperParam extends BasePageParam{

    /**
     * Under Gson's default settings, any filter left null is left out of the JSON.
     */
    @SerializedName("area_id_")
    private String areaId;
    @SerializedName("exam_one_type_")
    private String examOneType;
    @SerializedName("exam_two_type_")
    private String examTwoType;

    public String getAreaId() {
        return areaId;
    }

    public String getExamOneType() {
        return examOneType;
    }

    public String getExamTwoType() {
        return examTwoType;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setExamOneType(String examOneType) {
        this.examOneType = examOneType;
    }

    public void setExamTwoType(String examTwoType) {
        this.examTwoType = examTwoType;
    }

}
