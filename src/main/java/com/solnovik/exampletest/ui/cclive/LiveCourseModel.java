package com.solnovik.exampletest.ui.cclive;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.live.LiveCourseList;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;

import g.b.b0;
import g.b.e1.b;
import g.b.s0.d.a;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each call builds a fresh ApiService and posts the caller's string unchanged as a UTF-8 JSON
 * body. Nothing here checks that the string is valid JSON.
 */
public class LiveCourseModel  extends BaseModel implements LiveCoursesContract.Model {

    @Override
    public b0<NetResult<LiveCourseDetail>> getCourseDetail(String jsonObject) {
        return RetrofitClient.getInstance().createService(ApiService.class).findLiveCourseNewList(RequestBody.create(MediaType.i("application/json; charset=utf-8"), jsonObject))
                .J5(b.d())
                .b4(a.c());
    }

    @Override
    public b0<LiveCourseBean> getCourse(String jsonObject) {
        return RetrofitClient.getInstance().createService(ApiService.class).findLiveCourseNoteList(RequestBody.create(MediaType.i("application/json; charset=utf-8"), jsonObject))
                .J5(b.d())
                .b4(a.c());
    }

    @Override
    public b0<NetResult<BasePageBean<LiveCourseList>>> getCourseList(String jsonObject) {
        return RetrofitClient.getInstance().createService(ApiService.class).findLiveCourseList(RequestBody.create(MediaType.i("application/json; charset=utf-8"), jsonObject))
                .J5(b.d())
                .b4(a.c());
    }

    @Override
    public b0<BaseResult> submitResult(String jsonObject) {
        return RetrofitClient.getInstance().createService(ApiService.class).insertDownload(RequestBody.create(MediaType.i("application/json; charset=utf-8"), jsonObject))
                .J5(b.d())
                .b4(a.c());
    }

    /**
     * Takes no arguments, so an empty JSON object is posted as the request body.
     */
    @Override
    public b0<LiveCourseUserBean> getUser() {
        return RetrofitClient.getInstance().createService(ApiService.class).findLiveUser(RequestBody.create(MediaType.i("application/json; charset=utf-8"), "{}"))
                .J5(b.d())
                .b4(a.c());
    }

    /**
     * Nothing is held between calls, so there is nothing to free.
     */
    @Override
    public void release() {

    }
}
