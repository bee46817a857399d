/*
 * Fetches one interview course's update details by posting the id under the plain key id through
 * apiService.findInterview, returning that Observable of a NetResult holding an
 * AshoreCourseUpdateBean.
 */
package com.solnovik.exampletest.ui.course.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.ui.course.contract.AshoreCourseUpdateContract;

import io.reactivex.Observable;

public class InterviewCourseDetailModel extends BaseModel implements AshoreCourseUpdateContract.AshoreCourseUpdateModel {
    @Override
    public Observable<NetResult<AshoreCourseUpdateBean>> loadAshoreCourseUpdate(String id) {
        JsonObject object = new JsonObject();
        // Gson stores a null id as a JSON null.
        object.addProperty("id", id);
        return apiService.findInterview(object);
    }
}
