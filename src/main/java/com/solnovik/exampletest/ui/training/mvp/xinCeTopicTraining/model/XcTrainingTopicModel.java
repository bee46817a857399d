/*
 * Fetches the topic-training list over the network for XcTopicPresenter. It builds a client
 * through RetrofitClient, creates ApiService from it and posts topicRecord as a JSON body
 * alongside the token. It returns a cold Observable, so no request is made until something
 * subscribes.
 */
package com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.constract.XTrainingTopicConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class XcTrainingTopicModel implements XTrainingTopicConstract.Model {

    @Override
    public void onDestroy() { }

    @Override
    public Observable<XcTrainingTopicList> getXingceTrainingTopicList(String token, String topicRecord) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092")
                .create(ApiService.class)
                .getXcTrainingTopicList(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), topicRecord))
                .map(new Function<XcTrainingTopicList, XcTrainingTopicList>() {
                    @Override
                    public XcTrainingTopicList apply(XcTrainingTopicList baseResultObjectT) throws Exception {
                        return baseResultObjectT;
                    }
                });
    }
}
