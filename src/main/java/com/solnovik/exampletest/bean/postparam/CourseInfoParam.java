/*
 * Request body of three string ids for Gson. The keys mix styles: courseId is camel case, while
 * the two commodity keys are snake case with a trailing underscore.
 */
package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

public class CourseInfoParam {

    /**
     * Under Gson's default settings, strings left null are dropped, so an unset id is simply
     * absent from the output.
     */
    @SerializedName("courseId")
    private String courseId;

    @SerializedName("commodity_type_id_")
    private String commodityTypeId;
    @SerializedName("commodity_id_")
    private String commodityId;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityTypeId() {
        return commodityTypeId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityTypeId(String commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

}
