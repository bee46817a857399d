/*
 * Fetches the full information of one course by posting its id under the key courseId through the
 * inherited apiService, returning the resulting Observable of a NetResult that holds a
 * CourseInfoBean.
 */
package com.solnovik.exampletest.ui.course.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CourseInfoBean;
import com.solnovik.exampletest.ui.course.contract.CourseInfoContract;

import io.reactivex.Observable;

public class CourseDetailModel extends BaseModel implements CourseInfoContract.CourseInfoModel {
    @Override
    public Observable<NetResult<CourseInfoBean>> loadCourseInfo(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("courseId", id);
        return apiService.findNewAllCourseInfo(object);
    }
}
