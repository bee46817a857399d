/*
 * Sends a training topic request: the caller's JSON text is wrapped as a UTF-8 JSON request body
 * and posted together with the access token. The reply comes back as an Observable of the topic
 * list for the presenter to subscribe to.
 */
package com.solnovik.exampletest.ui.training.xince.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.topic.contract.XcTopicContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class XcTrainingTopicModel extends BaseModel implements XcTopicContract.XcTopicModel {
    @Override
    public Observable<XcTrainingTopicList> fetchXcTopics(String accessToken, String jsonObject) {
        // A service instance is created from the Retrofit client on each call, and the token and
        // body are passed straight through unchanged.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postTrueTopicAction(accessToken, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , jsonObject));
    }
}
