/*
 * Issues the three essay-answer network requests through a Retrofit ApiService. Each method builds
 * the service from RetrofitClient with the application context and wraps the caller's data string
 * as a UTF-8 JSON body. It then passes tokennumber alongside that body and returns the resulting
 * Observable to the caller. The class keeps no fields, so calls share no state and may come in any
 * order.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunAnswer_Constract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShenlunAnswerModel implements ShenlunAnswer_Constract.Model {
    /**
     * Empty because the class holds no fields or subscriptions to release.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<ShenlunAnswer> getShenlunAnswerList(String tokennumber, String data) {
        // The service is obtained anew on each call. The data string goes into the body verbatim
        // and is encoded as UTF-8 per the media type, so it must already be JSON text.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_essay_means(tokennumber, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8")
                        , data))
                .map(new Function<ShenlunAnswer, ShenlunAnswer>() {
                    // This mapping returns its input unchanged, so subscribers receive the parsed
                    // ShenlunAnswer exactly as the API method emitted it.
                    @Override
                    public ShenlunAnswer apply(ShenlunAnswer shenlunAnswer) throws Exception {
                        return shenlunAnswer;
                    }
                });
    }

    @Override
    public Observable<BaseResult> getCommitShenlunAnswer(String tokennumber, String data) {
        // Follows the same request pattern but calls insert_essay_answer. The reply is parsed only
        // as a BaseResult, so no answer content comes back from this call.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .insert_essay_answer(tokennumber, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8")
                        , data))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                });
    }

    @Override
    public Observable<ShenlunIdol> getCommitShenlunIdol(String tokennumber, String data) {
        // Posts to find_idol and emits a ShenlunIdol, which ShenlunAnswer_Constract.View receives
        // through requstCommitShenlunIdol. The body is built the same way as in the two methods
        // above.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_idol(tokennumber, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8")
                        , data))
                .map(new Function<ShenlunIdol, ShenlunIdol>() {
                    @Override
                    public ShenlunIdol apply(ShenlunIdol shenlunIdol) throws Exception {
                        return shenlunIdol;
                    }
                });
    }
}
