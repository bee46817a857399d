/*
 * Fetches topic detail by posting the given JSON string to the API's real_question_choice_detail
 * call, with requestPageName as the first argument, through a Retrofit client built from the
 * application context and a fixed base address. The presenter subscribes to the returned
 * Observable.
 */
package com.solnovik.exampletest.ui.fragment.topic.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;
import com.solnovik.exampletest.ui.fragment.topic.constract.TopicDetailConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TopicDetailModel implements TopicDetailConstract.Model {
    /**
     * Left empty because the model keeps no state that needs releasing.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<TopicDetail> requestTopicDetail(String requestPageName, String postBody) {

        // The body is sent with a JSON, UTF-8 content type. The map stage passes each TopicDetail
        // through unchanged.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .real_question_choice_detail(requestPageName,  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postBody))
                .map(new Function<TopicDetail, TopicDetail>() {
                    @Override
                    public TopicDetail apply(TopicDetail topicDetail) throws Exception {
                        return topicDetail;
                    }
                });
    }

}
