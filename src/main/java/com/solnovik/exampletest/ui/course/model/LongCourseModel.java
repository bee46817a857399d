/*
 * Sends both long course requests through Retrofit. Each method gets a client from RetrofitClient
 * using the application context and a fixed base URL, and creates an ApiService proxy. It then
 * wraps the params string as a JSON request body and returns the service's Observable. Neither
 * method subscribes, so no request goes out until a caller subscribes to the returned Observable.
 */
package com.solnovik.exampletest.ui.course.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.ui.course.constract.LongCourseConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LongCourseModel implements LongCourseConstract.Model {
    /**
     * The map step returns each bean unchanged, so subscribers get exactly what the service call
     * emits. The charset in the media type sends the params string as UTF-8.
     */
    @Override
    public Observable<LongClassBean> requestLongClassList(String token, String params) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092")
                .create(ApiService.class)
                .getLongClassCourse(
                        token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
                )
                .map(new Function<LongClassBean, LongClassBean>() {
                    @Override
                    public LongClassBean apply(LongClassBean bean) throws Exception {
                        return bean;
                    }
                });
    }

    /**
     * Builds the request the same way as the class list request; only the ApiService method and
     * the result type differ.
     */
    @Override
    public Observable<LongCourseUpdate> requestLongCourseUpdate(String token, String params) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092")
                .create(ApiService.class)
                .getLongClassCourseUpdate(
                        token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
                )
                .map(new Function<LongCourseUpdate, LongCourseUpdate>() {
                    @Override
                    public LongCourseUpdate apply(LongCourseUpdate bean) throws Exception {
                        return bean;
                    }
                });
    }

    /**
     * Holds no subscriptions or other resources, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
