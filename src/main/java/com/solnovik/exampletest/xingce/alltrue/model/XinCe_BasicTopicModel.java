/*
 * Implements the basic topic Model by turning each call into one ApiService request and returning
 * the resulting Observable for the presenter to subscribe to. All five request methods share one
 * shape: get the RetrofitClient for the app context and the fixed base URL, create the ApiService,
 * and call one endpoint with the token and the request string wrapped as an OkHttp body typed as
 * UTF-8 JSON. The response then passes through a map that returns it unchanged. The class keeps no
 * fields, so calls are independent of each other and onDestroy has nothing to release.
 */
package com.solnovik.exampletest.xingce.alltrue.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.xingce.alltrue.bean.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_BasicTopicConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class XinCe_BasicTopicModel implements XinCe_BasicTopicConstract.Model {




    @Override
    public Observable<XinCeTestDetailListBean> getXinCe_BasicTopicList(String token, String jsonObject) {
        // The request string is sent as the body exactly as given, encoded as UTF-8 because of the
        // charset in the media type; it is not parsed or checked here, so a malformed string
        // reaches the server as is. The map returns its input untouched, so subscribers get
        // exactly the bean ApiService emits.
        Observable<XinCeTestDetailListBean> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                    .getXinCeBasicTopicModel(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject))
                .map(new Function<XinCeTestDetailListBean, XinCeTestDetailListBean>() {
                    @Override
                    public XinCeTestDetailListBean apply(XinCeTestDetailListBean xinCeTestDetailListBean) throws Exception {
                        return xinCeTestDetailListBean;
                    }
                });

        return observable;
    }

    @Override
    public Observable<CorrectAnswerResult> getCorrectAnswerResultList(String token, String jsonObject) {
        // Same chain as the topic list, but against getReal_question_choice, emitting a
        // CorrectAnswerResult.
        Observable<CorrectAnswerResult> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                    .getReal_question_choice(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject))
                .map(new Function<CorrectAnswerResult, CorrectAnswerResult>() {
                    @Override
                    public CorrectAnswerResult apply(CorrectAnswerResult xinCeTestDetailListBean) throws Exception {
                        return xinCeTestDetailListBean;
                    }
                });
        return observable;
    }

    @Override
    public Observable<AnswerParsingBean> getWrongParsingAnswerResult(String token, String jsonObject) {
        // Uses parsing_question_choice; the emitted AnswerParsingBean reaches
        // returnWrongParsingAnswerResult through the presenter.
        Observable<AnswerParsingBean> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                    .parsing_question_choice(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject))
                .map(new Function<AnswerParsingBean, AnswerParsingBean>() {
                    @Override
                    public AnswerParsingBean apply(AnswerParsingBean bean) throws Exception {
                        return bean;
                    }
                });

        return observable;

    }

    @Override
    public Observable<XinCe_Comment> getQuestionComments(String token, String jsonObject) {


        // Comments come from getXinceComment; the second argument is sent as the JSON body text,
        // as with the other calls.
        Observable<XinCe_Comment> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                    .getXinceComment(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject))
                .map(new Function<XinCe_Comment, XinCe_Comment>() {
                    @Override
                    public XinCe_Comment apply(XinCe_Comment bean) throws Exception {
                        return bean;
                    }
                });

        return observable;
    }

    @Override
    public Observable<BaseResult> parse(String token, String cs) {

        // parse sends its body to comment_like and emits only a BaseResult; the presenter pairs
        // that result with the caller's isParse flag.
        Observable<BaseResult> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .comment_like(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),cs))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult bean) throws Exception {
                        return bean;
                    }
                });

        return observable;
    }


    /**
     * No fields or subscriptions are held here, so there is nothing to clean up.
     */
    @Override
    public void onDestroy() {

    }
}
