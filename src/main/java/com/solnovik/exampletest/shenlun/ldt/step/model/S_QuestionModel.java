/*
 * Requests the small-essay judgment questions for a user through the ApiService method
 * find_small_essay_judgment and returns the reply as an Observable. Threading and subscription are
 * left to the question presenter.
 */
package com.solnovik.exampletest.shenlun.ldt.step.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.shenlun.step.S_QuestionTopicBean;
import com.solnovik.exampletest.shenlun.ldt.step.constract.S_Question_Constract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class S_QuestionModel implements S_Question_Constract.Model {
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<S_QuestionTopicBean> getS_QuestionList(String uid, String ids_numbers){
        // No request leaves until subscription. The ids_numbers string becomes the request body
        // byte for byte under a JSON media type, so an empty string gives an empty body rather
        // than an empty JSON object.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.1:9092")
                .create(ApiService.class)
                .find_small_essay_judgment(uid, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ids_numbers))
                .map(new Function<S_QuestionTopicBean, S_QuestionTopicBean>() {
                    @Override
                    public S_QuestionTopicBean apply(S_QuestionTopicBean s_questionTopicBean) throws Exception {
                        return s_questionTopicBean;
                    }
                });
    }
}
