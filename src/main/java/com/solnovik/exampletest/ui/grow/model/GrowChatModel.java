/*
 * Builds the network requests behind the grow statistics screens and returns them as RxJava
 * Observables without subscribing to them. Sixteen of the methods take a JSON string, wrap it in
 * an OkHttp RequestBody and pass it to one ApiService endpoint obtained from RetrofitClient. The
 * two parameterless statistics calls go through httpApi from BaseModel and come back wrapped in
 * DataResult. GrowChartPresenter calls these getters and subscribes to the results, choosing
 * threads, loading state and error handling itself. The class keeps no state between calls.
 */
package com.solnovik.exampletest.ui.grow.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean;
import com.solnovik.exampletest.bean.grow.Eight;
import com.solnovik.exampletest.bean.grow.First;
import com.solnovik.exampletest.bean.grow.Five;
import com.solnovik.exampletest.bean.grow.Fourth;
import com.solnovik.exampletest.bean.grow.GrowAllCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountTimeBean;
import com.solnovik.exampletest.bean.grow.GrowDateBean;
import com.solnovik.exampletest.bean.grow.GrowDetailBean;
import com.solnovik.exampletest.bean.grow.GrowIndexBean;
import com.solnovik.exampletest.bean.grow.GrowMonthBean;
import com.solnovik.exampletest.bean.grow.GrowShenlunRecodeBean;
import com.solnovik.exampletest.bean.grow.Second;
import com.solnovik.exampletest.bean.grow.Seven;
import com.solnovik.exampletest.bean.grow.Six;
import com.solnovik.exampletest.bean.grow.Third;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.grow.contract.GrowContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GrowChatModel extends BaseModel implements GrowContract.GrowModel {
    /**
     * Sends params to findGrowChoiceModuleTime as the JSON request body. params must already be
     * serialized JSON text. It is not parsed or checked here, so a malformed string only fails at
     * the server.
     */
    @Override
    public Observable<GrowCountTimeBean> getCountTime(String params) {
        // The service is requested from the RetrofitClient singleton on each call instead of being
        // stored, which is why this model declares no fields.
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        // Because the media type names charset utf-8, OkHttp encodes params as UTF-8 bytes. For
        // example, a params string of {"id":1} becomes an 8-byte body.
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        // The endpoint's Observable is returned as built, with no mapping, threading or error
        // handling added here; the caller applies all of that.
        return apiService.findGrowChoiceModuleTime(body);
    }

    /**
     * Same body construction as getCountTime, sent to findGrowShenlunRecord with params forwarded
     * unchanged.
     */
    @Override
    public Observable<GrowShenlunRecodeBean> getShenlunRecord(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return apiService.findGrowShenlunRecord(body);
    }

    /**
     * Same body construction as getCountTime, sent to findChoiceMonthAvg, returning the
     * GrowMonthBean the endpoint emits.
     */
    @Override
    public Observable<GrowMonthBean> getMonth(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return apiService.findChoiceMonthAvg(body);
    }

    /**
     * Pattern shared by the eight single-bean chart getters. The body is built with the
     * MediaType-first overload of RequestBody.create, which carries the same JSON and UTF-8
     * charset as the Companion form in getCountTime. The endpoint's Observable is then passed
     * through a map.
     */
    @Override
    public Observable<Seven> getSeven(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        return apiService.findUserAccuracy(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        ).map(new Function<Seven, Seven>() {
            @Override
            public Seven apply(Seven result) throws Exception {
                // Returns its argument, so each Seven reaches the subscriber as the same object,
                // and an error from findUserAccuracy passes through map untouched.
                return result;
            }
        });
    }

    /**
     * Same shape as getSeven for findModulePercentage. The Six result is passed through as is.
     */
    @Override
    public Observable<Six> getSix(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        return apiService.findModulePercentage(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        ).map(new Function<Six, Six>() {
            @Override
            public Six apply(Six result) throws Exception {
                return result;
            }
        });
    }

    /**
     * Takes no parameters and builds no body; it uses httpApi inherited from BaseModel. The
     * DataResult wrapper is what lets the presenter subscribe with a DataResultObserver typed on
     * the inner list.
     */
    @Override
    public Observable<DataResult<List<QuestionStatisticsDetailBean>>> getQuestionDetails() {
        return httpApi.fetchQuestionDetails();
    }

    /**
     * Same shape as getSeven for findStudentsQuestionStatistics. The First result is passed through
     * unchanged.
     */
    @Override
    public Observable<First> getFirst(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        return apiService.findStudentsQuestionStatistics(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        ).map(new Function<First, First>() {
            @Override
            public First apply(First result) throws Exception {
                return result;
            }
        });
    }

    /**
     * Same body construction as getCountTime, sent to findCourseRecords; loadCount subscribes to
     * it with a retrying chain.
     */
    @Override
    public Observable<GrowCountBean> getCount(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return apiService.findCourseRecords(body);
    }

    /**
     * JSON body from params, sent to findGrowMethodRecord.
     */
    @Override
    public Observable<GrowDetailBean> getDetail(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return apiService.findGrowMethodRecord(body);
    }

    /**
     * Same body construction as getCountTime, sent to findGrowHomePage.
     */
    @Override
    public Observable<GrowIndexBean> getIndex(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return apiService.findGrowHomePage(body);
    }

    /**
     * Same shape as getSeven for findModuleTrainingTrack; the Fourth result is passed through as
     * is.
     */
    @Override
    public Observable<Fourth> getFourth(String params) {

        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        return apiService.findModuleTrainingTrack(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        ).map(new Function<Fourth, Fourth>() {
            @Override
            public Fourth apply(Fourth result) throws Exception {
                return result;
            }
        });
    }

    /**
     * Same shape as getSeven for findVelocityTrend; the Eight result is passed through as is.
     */
    @Override
    public Observable<Eight> getEight(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        return apiService.findVelocityTrend(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        ).map(new Function<Eight, Eight>() {
            @Override
            public Eight apply(Eight result) throws Exception {
                return result;
            }
        });
    }

    /**
     * Like getQuestionDetails, this is parameterless and served by httpApi, but its DataResult
     * holds a single QuestionStatisticsBean instead of a list.
     */
    @Override
    public Observable<DataResult<QuestionStatisticsBean>> getQuestionStatistics() {
        return httpApi.fetchQuestionStatistics();
    }

    /**
     * Same shape as getSeven for findErrorProblemCollection; the Five result is passed through as
     * is.
     */
    @Override
    public Observable<Five> getFive(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        return apiService.findErrorProblemCollection(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        ).map(new Function<Five, Five>() {
            @Override
            public Five apply(Five result) throws Exception {
                return result;
            }
        });
    }

    /**
     * JSON body from params, sent to findChoiceWeekAvg.
     */
    @Override
    public Observable<GrowDateBean> getDate(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return apiService.findChoiceWeekAvg(body);
    }

    /**
     * Same shape as getSeven for findUsersAverage. The Third result is passed through
     * unchanged.
     */
    @Override
    public Observable<Third> getThird(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        return apiService.findUsersAverage(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        ).map(new Function<Third, Third>() {
            @Override
            public Third apply(Third result) throws Exception {
                return result;
            }
        });
    }

    /**
     * Same shape as getSeven for findLineTestModulePercentage. The Second result is passed through
     * unchanged.
     */
    @Override
    public Observable<Second> getSecond(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        return apiService.findLineTestModulePercentage(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        ).map(new Function<Second, Second>() {
            @Override
            public Second apply(Second result) throws Exception {
                return result;
            }
        });
    }

    /**
     * Same body construction as getCountTime, sent to findGrowChoiceModule.
     */
    @Override
    public Observable<GrowAllCountBean> getAllCount(String params) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(params, JSON);
        return apiService.findGrowChoiceModule(body);
    }

    /**
     * GrowChatModel declares no fields, and each method creates its own service and body, so this
     * class has nothing to clear.
     */
    @Override
    public void release() {

    }
}
