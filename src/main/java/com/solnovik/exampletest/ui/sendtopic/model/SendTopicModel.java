/*
 * Gives the topic picker its two requests, and each posts the caller's JSON string as the body
 * next to an action value. Topics and topic types go through different Retrofit clients and
 * different service interfaces, so each call builds its own service.
 */
package com.solnovik.exampletest.ui.sendtopic.model;

import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.bean.search.SendTopicType;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.ui.activity.base.mvp.BaseModel;
import com.solnovik.exampletest.ui.sendtopic.contract.SendTopicContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The topics through the older ApiService's topic list (as sendTopic.model.SendTopicModel asks it), the types through
 * the dictionary list that answers SendTopicType.
 */
public class SendTopicModel extends BaseModel implements SendTopicContract.Model {

    @Override
    public Observable<SendTopic> sendTopic(String action, String json) {
        // getInstance, with the application context and a fixed base URL, and create both run on
        // every call.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(com.solnovik.exampletest.ui.api.ApiService.class)
                .find_sendtopiclist(action, body(json));
    }

    @Override
    public Observable<SendTopicType> getTopicTypes(String action, String json) {
        // This client is asked for without a context or URL, and it serves the network ApiService
        // rather than the ui.api one used above.
        return com.solnovik.exampletest.rx.RetrofitClient.getInstance().createService(ApiService.class)
                .postDictList(action, body(json));
    }

    private static RequestBody body(String json) {
        // The string is sent as it is, with no JSON check, and is labelled as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
