/*
 * Implements the mock-exam API contract by forwarding each request to one of two inherited service
 * objects: apiService, whose results come wrapped in NetResult, and httpApi, whose results come in
 * DataResult. String payloads are sent as JSON request bodies, while ids, page numbers and filters
 * for the other httpApi calls pass as plain arguments. Each returned Observable does its work on
 * the io scheduler and delivers results on the Android main thread, so a subscriber can update
 * views directly. The class keeps no fields of its own, so the calls can be made in any order.
 */
package com.solnovik.exampletest.ui.mockexam.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSendResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every method applies the same subscribeOn then observeOn pair with the same arguments. Only the service object
 * and the call differ.
 */
public class MockModel extends BaseModel implements MockExamContract.MockExamApi {

    @Override
    public Observable<NetResult<MockIdBean>> submitMockResult(MockSendResultBean sendBean) {
        // The bean goes to the service as an object, while the String-based calls below pass their
        // text through RequestBody.create.
        return apiService.insertMockReport(sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NetResult<MockTestDetailListBean>> getTestDetailList(String id) {
        // The id goes to RequestBody.create unchanged with "application/json;charset=utf-8", not wrapped in
        // a JSON object. Any format the service expects must already be in the string.
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        return apiService.findMockExamAndroid(RequestBody.create(id, JSON))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Body handling matches getTestDetailList: the id string is the whole JSON body, so it must
     * already be in the form the report lookup expects.
     */
    @Override
    public Observable<NetResult<MockResultBean>> getMockResult(String id) {
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        return apiService.findMockReport(RequestBody.create(id, JSON))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * questionsetType goes to httpApi as a plain argument, with no request body.
     */
    @Override
    public Observable<DataResult<MockIntroduceBean>> getIntroduce(String questionsetType) {
        return httpApi.getIntroduce(questionsetType)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * json must be complete JSON text built by the caller; it is sent verbatim and encoded as
     * UTF-8, following the charset in the media type.
     */
    @Override
    public Observable<DataResult<T_TaskIdBean>> getTaskDetail(String json) {
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        return httpApi.getTaskDetail(RequestBody.create(json, JSON))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes no input, and the DataResult holds the whole province list rather than a page of it.
     */
    @Override
    public Observable<DataResult<List<X_ProvinceBean>>> getProvinces() {
        return httpApi.getProvinces()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * This is the only apiService call here that sends neither a body nor an argument.
     */
    @Override
    public Observable<NetResult<MockCurrentTimeBean>> getCurrentTime() {
        return apiService.findMockCurrentTime()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like getProvinces, this takes no arguments and yields a flat list, here of strings.
     */
    @Override
    public Observable<DataResult<List<String>>> getNameList() {
        return httpApi.getNameList()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * page and limit are passed on unchanged with no range check, so zero or negative values reach
     * the service as given.
     */
    @Override
    public Observable<DataResult<PageResult<MockReportList>>> getReportList(int page, int limit) {
        return httpApi.getReportList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The json text is sent verbatim as the body, and the payload type is plain Object, so callers
     * get no typed data back from this call.
     */
    @Override
    public Observable<DataResult<Object>> submitSignUp(String json) {
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        return httpApi.submitSignUp(RequestBody.create(json, JSON))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * province and name are forwarded as given, including null or empty values, together with page
     * and limit; no filtering happens here.
     */
    @Override
    public Observable<DataResult<PageResult<MockSignUpList>>> getSignUpList(String province, String name, int page, int limit) {
        return httpApi.getSignUpList(province, name, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * jsonDate is sent verbatim as the JSON body, the same way as in getTestDetailList, and the
     * result comes from apiService wrapped in a NetResult.
     */
    @Override
    public Observable<NetResult<MockAverageBean>> getAverageScore(String jsonDate) {
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        return apiService.findMockAverageStore(RequestBody.create(jsonDate, JSON))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
