/*
 * Builds the four network requests behind the contract's Model. Each method wraps the caller's
 * JSON string in a UTF-8 JSON request body and passes it, together with the Authorization value,
 * to one ApiService endpoint at a fixed base address. Each returns the response as an Observable
 * of its bean type. Nothing is subscribed here, so no request is sent until the presenter
 * subscribes, and threading is left to the caller.
 */
package com.solnovik.exampletest.moreTurn.xingce.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.moreTurn.xingce.constract.XingceConstract;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.course.CourseFilter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class XingceModel implements XingceConstract.Model {

    /**
     * Left empty because the model holds no subscriptions or other resources of its own.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<XingceIndexBean> requestOrderBeanList(String Authorization,String json) {
        // A client is fetched from RetrofitClient on every call rather than kept in a field, and
        // the ApiService proxy is created anew each time.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092")
                .create(ApiService.class)
                .find_five_training(Authorization, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<XingceIndexBean, XingceIndexBean>() {
                    @Override
                    public XingceIndexBean apply(XingceIndexBean result) throws Exception {
                        return result;
                    }
                });
    }
    @Override
    public Observable<XingceIndexChildBean> requestOrderBeanChildList(String Authorization, String json) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092")
                .create(ApiService.class)
                .find_choice_list(Authorization, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<XingceIndexChildBean, XingceIndexChildBean>() {
                    @Override
                    public XingceIndexChildBean apply(XingceIndexChildBean result) throws Exception {
                        return result;
                    }
                });
    }
    @Override
    public Observable<XingceTestBean> requestXingceTestList(String Authorization, String json) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092")
                .create(ApiService.class)
                .find_exam_details(Authorization, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<XingceTestBean, XingceTestBean>() {
                    @Override
                    public XingceTestBean apply(XingceTestBean result) throws Exception {
                        return result;
                    }
                });
    }
    @Override
    public Observable<CourseFilter> requestCourseFilter(String Authorization, String json) {
        // Follows the same pattern as the other three methods, against the user course status
        // endpoint, yielding a CourseFilter.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092")
                .create(ApiService.class)
                .find_user_course_list_status(Authorization, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<CourseFilter, CourseFilter>() {
                    @Override
                    public CourseFilter apply(CourseFilter result) throws Exception {
                        return result;
                    }
                });
    }
}
