/*
 * Wraps three interview API calls. Each method takes a JSON string and wraps it as an
 * application/json UTF-8 RequestBody. It then creates the ApiService from RetrofitClient's shared
 * instance and returns the call's Observable, set to subscribe on the io scheduler and deliver on
 * the main thread. No request is sent until a caller subscribes.
 */
package com.solnovik.exampletest.ui.explain;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.explain.CollectInterviewBean;
import com.solnovik.exampletest.bean.explain.ExplainInterviewBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExplainInterviewModel extends BaseModel implements ExplainInterviewContract.ExplainInterviewModelContract {
    @Override
    public Observable<AnswerSheetBean> fetchAnswerSheet(String body) {
        // The JSON string is passed on as given, without being parsed or checked.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return RetrofitClient.getInstance().create(ApiService.class).findInterviewTopicList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ExplainInterviewBean> fetchExplainInterview(String body) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return RetrofitClient.getInstance().create(ApiService.class).findInterviewTopic(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CollectInterviewBean> fetchCollectInterview(String body) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        return RetrofitClient.getInstance().create(ApiService.class).collectInterview(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
