/*
 * Fetches the send-topic list over HTTP by posting the given string as a JSON request body,
 * together with the token, to ApiService.find_sendtopiclist on a client built for a fixed base
 * URL. The response passes through unchanged. No schedulers are applied here; the presenter
 * chooses the threads.
 */
package com.solnovik.exampletest.sendTopic.model;

import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.sendTopic.constract.SendTopicConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendTopicModel implements SendTopicConstract.Model {

    @Override
    public Observable<SendTopic> requestSendTopicList(String token, String sendtopic) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class)
                .find_sendtopiclist(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendtopic))
                .map(new Function<SendTopic, SendTopic>() {
                    @Override
                    public SendTopic apply(SendTopic bean) throws Exception {
                        return bean;
                    }
                });
    }

    /**
     * The model holds no resources, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
