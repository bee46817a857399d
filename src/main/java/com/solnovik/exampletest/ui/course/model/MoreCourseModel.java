/*
 * Loads the "more" listings for courses and for training. Each method posts the caller's JSON
 * string as an application/json body, together with a key, to a service created from
 * RetrofitClient on each call rather than the inherited apiService. Neither result is wrapped in
 * NetResult, and no schedulers are set, so callers choose the threads.
 */
package com.solnovik.exampletest.ui.course.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.course.MoreCourseBean;
import com.solnovik.exampletest.bean.course.MoreTrainingBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.course.contract.MoreCourseContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoreCourseModel extends BaseModel implements MoreCourseContract.MoreCourseModel2 {

    @Override
    public Observable<MoreCourseBean> loadMoreCourse(String key, String json) {
        // The identity map leaves each MoreCourseBean as received; the body text is sent without
        // any validation.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseMore(key, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<MoreCourseBean, MoreCourseBean>() {
                    @Override
                    public MoreCourseBean apply(MoreCourseBean moreCourseBean) throws Exception {
                        return moreCourseBean;
                    }
                });
    }

    @Override
    public Observable<MoreTrainingBean> loadMoreTraining(String key, String json) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseMoreTraining(key, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<MoreTrainingBean, MoreTrainingBean>() {
                    @Override
                    public MoreTrainingBean apply(MoreTrainingBean moreTrainingBean) throws Exception {
                        return moreTrainingBean;
                    }
                });
    }

    @Override
    public void release() {

    }

}
