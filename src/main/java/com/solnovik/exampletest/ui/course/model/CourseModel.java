package com.solnovik.exampletest.ui.course.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.CourseIndexBean;
import com.solnovik.exampletest.bean.course.CourseInterviewBean;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;
import com.solnovik.exampletest.bean.course.MyCourseBean;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.course.contract.CourseContract;

import g.b.b0;
import g.b.e1.Schedulers;
import g.b.s0.d.AndroidSchedulers;
import g.b.x0.Function;

import java.util.List;

import l.MediaType;
import l.RequestBody;

/**
 * Methods here use two styles. Some call the inherited apiService. Others create a service through
 * RetrofitClient on every call and post a caller-built JSON string as the raw body.
 */
public class CourseModel extends BaseModel implements CourseContract.CourseModel2 {

    @Override
    public b0<CourseTagBean> loadCourseTag(String key, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseTag(key, RequestBody.create(MediaType.i("application/json; charset=utf-8"), json))
                .A3(new Function<CourseTagBean, CourseTagBean>() {
                    @Override
                    public CourseTagBean apply(CourseTagBean courseTagBean) throws Exception {
                        return courseTagBean;
                    }
                });
    }

    @Override
    public b0<FiveChildCourseBean> loadFiveChildCourse(String json) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findFiveUserCourseNoteList(RequestBody.create(MediaType.i("application/json; charset=utf-8"), json))
                .A3(new Function<FiveChildCourseBean, FiveChildCourseBean>() {
                    @Override
                    public FiveChildCourseBean apply(FiveChildCourseBean bean) throws Exception {
                        return bean;
                    }
                });
    }

    @Override
    public b0<NetResult<List<MyUpdateCourseBean>>> loadMyUpdateCourses(String json) {
        // Here the string comes first and the media type second, the reverse of the other
        // RequestBody.create calls in this class. Keep each call's argument order as written.
        MediaType mediaType = MediaType.i.d("application/json;charset=utf-8");
        return apiService.findUpdateCourseList(RequestBody.create(json, mediaType));
    }

    @Override
    public b0<MyCourseBean> loadMyCourse(String key, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postMyCourse(key, RequestBody.create(MediaType.i("application/json; charset=utf-8"), json))
                .A3(new Function<MyCourseBean, MyCourseBean>() {
                    @Override
                    public MyCourseBean apply(MyCourseBean myCourseBean) throws Exception {
                        return myCourseBean;
                    }
                });
    }

    @Override
    public b0<NetResult<BasePageBean<CourseDetailBean>>> loadCourseDetails(String json) {
        MediaType mediaType = MediaType.i.d("application/json;charset=utf-8");
        return apiService.findMallCommodityList(RequestBody.create(json, mediaType));
    }

    @Override
    public b0<NetResult<BannerSkipBean>> loadBannerSkip(String typeValue) {
        JsonObject object = new JsonObject();
        // The banner's type value is sent under the key "linkPageId".
        object.addProperty("linkPageId", typeValue);
        return apiService.findAppLinkPage(object);
    }

    @Override
    public b0<CourseInterviewBean> loadCourseInterview() {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .showInterviewClassCourse(RequestBody.create(MediaType.i("application/json; charset=utf-8"), "{}"))
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());
    }

    @Override
    public b0<NetResult<CourseIndexBean>> loadCourseIndex() {
        return apiService.findCourseIndexPage();
    }

    @Override
    public b0<CourseMainUpdateBean> loadCourseMainUpdate(String templateKey) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findCourseMainUpdate(RequestBody.create(MediaType.i("application/json; charset=utf-8"), templateKey));
    }

    @Override
    public b0<CourseMainBean> loadCourseMain(String key, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseMain(key, RequestBody.create(MediaType.i("application/json; charset=utf-8"), json))
                .A3(new Function<CourseMainBean, CourseMainBean>() {
                    @Override
                    public CourseMainBean apply(CourseMainBean courseMainBean) throws Exception {
                        return courseMainBean;
                    }
                });
    }

    @Override
    public void release() {

    }
}
