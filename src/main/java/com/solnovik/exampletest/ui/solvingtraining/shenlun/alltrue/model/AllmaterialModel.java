/*
 * Builds the network calls for the material-answer screen. Each method wraps a caller-supplied
 * JSON string in a request body, sends it through the shared Retrofit client's ApiService to the
 * given URL and returns the response as an Observable. Nothing is sent until something subscribes,
 * as AlltruePresenter does. Threading and error handling are left to that subscriber.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialBeanUpdate;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.material.AnswerContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AllmaterialModel extends BaseModel implements AnswerContract.MaterialModel {
    @Override
    public Observable<Allmaterial_bean> fetchMaterial(String url, String body) {
        // The body string is sent exactly as given, with a JSON UTF-8 content type; it is neither
        // parsed nor checked here, so malformed JSON reaches the server unchanged.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, body);
        // A service instance is requested from the shared client on every call, and the Retrofit
        // method picks the endpoint behaviour for the URL passed in.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssAllmaterial(url, requestBody)
                .map(new Function<Allmaterial_bean, Allmaterial_bean>() {
                    @Override
                    public Allmaterial_bean apply(Allmaterial_bean dataResult) throws Exception {
                        return dataResult;
                    }
                });
    }

    @Override
    public Observable<AllmaterialAnswer_bean> fetchAnswer(String urla, String body) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, body);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssAllmaterialAnswer(urla, requestBody)
                .map(new Function<AllmaterialAnswer_bean, AllmaterialAnswer_bean>() {
                    @Override
                    public AllmaterialAnswer_bean apply(AllmaterialAnswer_bean dataResult) throws Exception {
                        return dataResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> submitAnswer(String urla, String questionNumber) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, questionNumber);

        // Answers are posted through postAssAction23 and come back as a plain BaseResult rather
        // than a typed bean.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssAction23(urla, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult dataResult) throws Exception {
                        return dataResult;
                    }
                });
    }

    @Override
    public Observable<AllmaterialBeanUpdate> updateMaterial(String urla, String body) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, body);

        // The response, an AllmaterialBeanUpdate, is what AlltruePresenter.updateMaterial later
        // passes to the view's showUpdate.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingAllmaterialUpdate(urla, requestBody)
                .map(new Function<AllmaterialBeanUpdate, AllmaterialBeanUpdate>() {
                    @Override
                    public AllmaterialBeanUpdate apply(AllmaterialBeanUpdate dataResult) throws Exception {
                        return dataResult;
                    }
                });
    }
}
