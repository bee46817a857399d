/*
 * Implements the Model side by sending each request to one fixed server base URL through
 * RetrofitClient and the ApiService interface. Every method wraps the JSON string in a request
 * body tagged as UTF-8 JSON and passes the token alongside it. It then returns the resulting
 * Observable without subscribing, so no network work starts until a caller subscribes. The map
 * stage in each method returns its input unchanged.
 */
package com.solnovik.exampletest.moreTurn.training.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.moreTurn.training.constract.MoreTurnConstract;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.course.CourseFilter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoreTurnModel implements MoreTurnConstract.Model {
    @Override
    public Observable<TrainingIndexBean> requestTrainingIndexBean(String token, String json) {
        // The client is obtained with the application context and base URL on every call; the
        // endpoint and the way the token is sent are defined by ApiService.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_five_training_list(
                        token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<TrainingIndexBean, TrainingIndexBean>() {
                    @Override
                    public TrainingIndexBean apply(TrainingIndexBean s) throws Exception {
                        return s;
                    }
                });
    }


    @Override
    public Observable<TrainingChildBean> requestTrainingChildBean(String token, String json) {
        // Same pattern as above against the node list endpoint; the result type is the
        // TrainingChildBean from this feature's bean package.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_five_training_node_list(
                        token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<TrainingChildBean, TrainingChildBean>() {
                    @Override
                    public TrainingChildBean apply(TrainingChildBean s) throws Exception {
                        return s;
                    }
                });
    }

    /**
     * This method's name is spelled as the Model interface declares it, so renaming it means
     * renaming the interface method and the presenter's call too.
     */
    @Override
    public Observable<TrainingThirdBean> requestTrianingThirdBean(String token, String json) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_five_training_node_list_current(
                        token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<TrainingThirdBean, TrainingThirdBean>() {
                    @Override
                    public TrainingThirdBean apply(TrainingThirdBean s) throws Exception {
                        return s;
                    }
                });
    }

    @Override
    public Observable<CourseFilter> requestCourseFilter(String token, String json) {
        // The course filter request uses the same server and body format; only the ApiService
        // method and the response type differ.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .find_user_course_list_status(
                        token,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<CourseFilter, CourseFilter>() {
                    @Override
                    public CourseFilter apply(CourseFilter s) throws Exception {
                        return s;
                    }
                });
    }

    /**
     * Keeps no state or subscriptions, so there is nothing to release here.
     */
    @Override
    public void onDestroy() {

    }
}
