/*
 * Turns each of three fetches into a JSON POST through the ApiService obtained from
 * RetrofitClient, and returns that call's Observable for a presenter to subscribe to. Every method
 * wraps the caller's params string as a UTF-8 JSON body and passes type through unchanged. No
 * method keeps state, so they can be called in any order.
 */
package com.solnovik.exampletest.ui.training.shenlun.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.ShenlunAnswer;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.shenlun.contract.ShenlunContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShenlunAnswerModel extends BaseModel implements ShenlunContract.ShenlunModel2 {
    /**
     * Posts params to postAssAction27 and returns its BaseResult stream. The map step returns each
     * item exactly as received.
     */
    @Override
    public Observable<BaseResult> fetchShenlunResult(String type, String params) {
        // The media type string tells OkHttp to encode params as UTF-8 and to send that value as
        // the Content-Type.
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postAssAction27(type,
                       RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                params))
                .map(new Function<BaseResult,BaseResult>(){
                    @Override
                    public BaseResult apply(BaseResult dataBean) throws Exception {
                        return dataBean;
                    }
                });
    }

    /**
     * Uses the same request shape as fetchShenlunResult, but calls postShenlunAnswer and emits a
     * ShenlunAnswer.
     */
    @Override
    public Observable<ShenlunAnswer> fetchShenlunAnswer(String type, String params) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postShenlunAnswer(type,
                        RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                params))
                .map(new Function<ShenlunAnswer,ShenlunAnswer>(){
                    @Override
                    public ShenlunAnswer apply(ShenlunAnswer answer) throws Exception {
                        return answer;
                    }
                });
    }

    /**
     * Uses the same shape again, calling postFiveTrainingIdol and reading its reply as a
     * ShenlunIdol.
     */
    @Override
    public Observable<ShenlunIdol> fetchShenlunIdol(String type, String params) {
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postFiveTrainingIdol(type,
                        RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                params))
                .map(new Function<ShenlunIdol,ShenlunIdol>(){
                    @Override
                    public ShenlunIdol apply(ShenlunIdol answer) throws Exception {
                        return answer;
                    }
                });
    }
}
