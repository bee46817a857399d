/*
 * Turns the topic-detail presenter's requests into network calls on the inherited apiService. A
 * typed OutTopicParam is passed straight through, while the two string methods first wrap their
 * argument as a UTF-8 JSON request body. Each method returns an unsubscribed Observable of
 * NetResult, so no request is sent until the presenter subscribes.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.postparam.OutTopicParam;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.OutTopicContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TestDetailModel extends BaseModel implements OutTopicContract.OutTopicModel {


    @Override
    public Observable<NetResult<Object>> submitOutTopic(OutTopicParam param) {
        return apiService.outTopic(param);
    }

    @Override
    public Observable<NetResult> markTopic(boolean isSyncCatalog, String param) {
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        // The string is sent exactly as given, so the caller must already have serialized it to
        // JSON.
        RequestBody requestBody = RequestBody.Companion.create(param, JSON);
        return apiService.submitAnswerRecordAll(requestBody);
    }

    @Override
    public Observable<NetResult> cancelMark(String param) {
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(param, JSON);
        return apiService.finishAnswerRecord(requestBody);
    }


}
