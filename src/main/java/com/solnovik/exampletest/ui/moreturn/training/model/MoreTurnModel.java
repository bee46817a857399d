/*
 * Turns JSON parameter strings into POST requests for the training endpoints and hands each reply
 * back as an Observable. Every method gets the ApiService from the RetrofitClient singleton, wraps
 * the string in a RequestBody typed "application/json; charset=utf-8", and passes the parsed reply
 * through an identity map. The class declares no fields, so calls share no state here. The
 * Retrofit-backed observables are cold, so nothing is sent until a caller subscribes.
 */
package com.solnovik.exampletest.ui.moreturn.training.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.training.TrainingContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoreTurnModel extends BaseModel implements TrainingContract.TrainingModel {
        @Override
    public Observable<TrainingIndexUpdateBean> getIndexUpdate(String params) {
        // Unlike the other methods, this one takes no URL; the endpoint comes from
        // findFiveTrainList itself.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findFiveTrainList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<TrainingIndexUpdateBean, TrainingIndexUpdateBean>() {
                    // Returns the bean unchanged, so the map adds no conversion.
                    @Override
                    public TrainingIndexUpdateBean apply(TrainingIndexUpdateBean trainingIndexUpdateBean) throws Exception {
                        return trainingIndexUpdateBean;
                    }
                });
    }

    @Override
    public Observable<TrainingThirdBean> getThirdTraining(String url, String params) {
        // The caller picks the endpoint URL, and params is sent as-is with no check that it is
        // valid JSON.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postFiveTrainingThird(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<TrainingThirdBean, TrainingThirdBean>() {
                    @Override
                    public TrainingThirdBean apply(TrainingThirdBean trainingThirdBean) throws Exception {
                        return trainingThirdBean;
                    }
                });
    }

    @Override
    public Observable<TrainingChildBean> getChildTraining(String url, String params) {
        // Same shape as getThirdTraining, but goes through postFiveTrainingChild and is parsed
        // into TrainingChildBean.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postFiveTrainingChild(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<TrainingChildBean, TrainingChildBean>() {
                    @Override
                    public TrainingChildBean apply(TrainingChildBean trainingChildBean) throws Exception {
                        return trainingChildBean;
                    }
                });
    }

    @Override
    public Observable<TrainingIndexBean> getTrainingIndex(String url, String params) {
        // Posts to the given URL through postFiveTrainingIndex and parses the reply as
        // TrainingIndexBean.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postFiveTrainingIndex(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<TrainingIndexBean, TrainingIndexBean>() {
                    @Override
                    public TrainingIndexBean apply(TrainingIndexBean trainingIndexBean) throws Exception {
                        return trainingIndexBean;
                    }
                });
    }

    @Override
    public Observable<CourseFilter> getCourseFilter(String url, String params) {
        // A params string such as {"course_note_id_":id,"one_type_":"2"} goes out as the request
        // body unchanged, and the reply is parsed into CourseFilter.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postCourseFilter(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params))
                .map(new Function<CourseFilter, CourseFilter>() {
                    @Override
                    public CourseFilter apply(CourseFilter courseFilter) throws Exception {
                        return courseFilter;
                    }
                });
    }

}
