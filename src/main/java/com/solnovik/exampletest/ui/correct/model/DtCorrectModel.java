/*
 * Implements the correcting Model with HTTP calls. Two methods return calls from the inherited
 * httpApi. Each of the others creates an ApiService from the RetrofitClient singleton and wraps
 * the params string as a UTF-8 JSON request body. Those that take a token pass it along with the
 * body. Each then returns the Observable after a map that hands every bean back unchanged. No
 * subscription or thread choice is made here; the caller does both. release holds nothing to free.
 */
package com.solnovik.exampletest.ui.correct.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean;
import com.solnovik.exampletest.bean.common.GoodsBean;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.bean.correct.CorrectWaitePeople;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.correct.contract.CorrectContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DtCorrectModel extends BaseModel implements CorrectContract.Model {
    @Override
    public Observable<DataResult<CorrectingEssayQuantityBean>>  getEssayQuantity() {
        // Goes through the shared httpApi rather than building a request here.
        return httpApi.getCorrectingEssayQuantity();
    }

    @Override
    public Observable<PaperAnswerListBean>  getPaperAnswers(String token, String params) {

        // The service is created on every call rather than kept in a field, so no state is shared
        // between these methods.
        Observable<PaperAnswerListBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postPaperAnswerList(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        // The map returns its input unchanged, so subscribers see exactly what Retrofit decoded.
        return observable.map(new Function<PaperAnswerListBean, PaperAnswerListBean>() {
            @Override
            public PaperAnswerListBean apply(PaperAnswerListBean bean) throws Exception {
                return bean;
            }
        });

    }

    @Override
    public Observable<DataResult<List<GoodsBean>>>  getGoodsList() {
        // Like getEssayQuantity, this uses httpApi and takes no token or params.
        return httpApi.getCorrectGoodsList();
    }

    @Override
    public Observable<PaperListBean>  getPaperList(String token, String params) {

        // The token and body go to postTrainingPaperList, and the reply is decoded as
        // PaperListBean.
        Observable<PaperListBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingPaperList(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<PaperListBean, PaperListBean>() {
            @Override
            public PaperListBean apply(PaperListBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public Observable<SearchListBean>  searchRecords(String token, String params) {

        // Search reuses the same token-and-JSON-body pattern, posting to postTrainingSearchList.
        Observable<SearchListBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingSearchList(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<SearchListBean, SearchListBean>() {
            @Override
            public SearchListBean apply(SearchListBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public Observable<BaseResult>  saveCorrection(String token, String params) {
        // The save is posted through postTrainingBase, and only the common BaseResult is decoded.
        Observable<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingBase(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult o) throws Exception {
                return o;
            }
        });

    }

    @Override
    public Observable<BaseResult>  submitAppeal(String params) {
        // No token is passed here; only the JSON body goes to submitCustomCorrecting.
        Observable<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .submitCustomCorrecting(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult o) throws Exception {
                return o;
            }
        });

    }

    @Override
    public Observable<PaperParsingBean>  getPaperParsing(String token, String params) {
        Observable<PaperParsingBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postPaperParsing(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<PaperParsingBean, PaperParsingBean>() {
            @Override
            public PaperParsingBean apply(PaperParsingBean bean) throws Exception {
                return bean;
            }
        });
    }


    @Override
    public Observable<BaseResult>  cancelCorrect(String params) {
        // The cancel request is sent through submitCorrecting, with no token, and its result is a
        // BaseResult.
        Observable<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .submitCorrecting( RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public Observable<CorrectReCodeBean>  getCorrectRecords(String token, String params) {
        // postCorrectReCode is given the token and body. The decoded CorrectReCodeBean is what
        // onCorrectRecords in the list fragment inspects for state, rows and total.
        Observable<CorrectReCodeBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postCorrectReCode( token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<CorrectReCodeBean, CorrectReCodeBean>() {
            @Override
            public CorrectReCodeBean apply(CorrectReCodeBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public Observable<WechatPayBean>  getWechatPay(String token, String params) {
        // The token and params go to postWechatPayAction, and the reply is decoded as
        // WechatPayBean.
        Observable<WechatPayBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postWechatPayAction( token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<WechatPayBean, WechatPayBean>() {
            @Override
            public WechatPayBean apply(WechatPayBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public Observable<AliPayBean>  getAliPay(String token, String params) {
        // The token and params go to postTrainingAliPay, and the reply is decoded as AliPayBean.
        Observable<AliPayBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingAliPay( token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<AliPayBean, AliPayBean>() {
            @Override
            public AliPayBean apply(AliPayBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public Observable<CorrectWaitePeople>  getWaitingPeople(String params) {
        // Like submitAppeal and cancelCorrect, this call sends only the body, with no token.
        Observable<CorrectWaitePeople> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .submitCorrectingCount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params));
        return observable.map(new Function<CorrectWaitePeople, CorrectWaitePeople>() {
            @Override
            public CorrectWaitePeople apply(CorrectWaitePeople bean) throws Exception {
                return bean;
            }
        });
    }

    /**
     * There is nothing to release because no service or subscription is kept in a field.
     */
    @Override
    public void release() {

    }
}
