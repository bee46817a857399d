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

import g.b.b0;
import g.b.x0.o_2;

import java.util.List;

import l.a0;
import l.g0;

/**
 * Every network method here follows the same pattern. It creates the ApiService from
 * RetrofitClient, sends params with the "application/json; charset=utf-8" type string, and passes
 * each result through a function that returns it unchanged. params must already be serialized JSON
 * text, because it is never parsed or checked here.
 */
public class DtCorrectModel extends BaseModel implements CorrectContract.Model {
    @Override
    public b0<DataResult<CorrectingEssayQuantityBean>>  getEssayQuantity() {
        // Goes through the shared commonModel rather than building a request here.
        return commonModel.fetchEssayQuantity();
    }

    @Override
    public b0<PaperAnswerListBean>  getPaperAnswers(String token, String params) {

        // The token is a separate argument to the service call and is not part of the JSON params.
        b0<PaperAnswerListBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postPaperAnswerList(token, g0.create(a0.i("application/json; charset=utf-8"), params));
        // The mapping function returns its input untouched. The element type and value stay the
        // same, so callers get the bean exactly as received.
        return observable.A3(new o_2<PaperAnswerListBean, PaperAnswerListBean>() {
            @Override
            public PaperAnswerListBean apply(PaperAnswerListBean bean) throws Exception {
                return bean;
            }
        });

    }

    @Override
    public b0<DataResult<List<GoodsBean>>>  getGoodsList() {
        return commonModel.fetchGoodsList();
    }

    @Override
    public b0<PaperListBean>  getPaperList(String token, String params) {

        b0<PaperListBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingPaperList(token, g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<PaperListBean, PaperListBean>() {
            @Override
            public PaperListBean apply(PaperListBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public b0<SearchListBean>  searchRecords(String token, String params) {

        b0<SearchListBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingSearchList(token, g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<SearchListBean, SearchListBean>() {
            @Override
            public SearchListBean apply(SearchListBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public b0<BaseResult>  saveCorrection(String token, String params) {
        b0<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingBase(token, g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult o) throws Exception {
                return o;
            }
        });

    }

    @Override
    public b0<BaseResult>  submitAppeal(String params) {
        // No token is sent on this call, so params has to carry whatever the endpoint needs.
        b0<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .submitCustomCorrecting(g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult o) throws Exception {
                return o;
            }
        });

    }

    @Override
    public b0<PaperParsingBean>  getPaperParsing(String token, String params) {
        b0<PaperParsingBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingPaperParsing(token, g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<PaperParsingBean, PaperParsingBean>() {
            @Override
            public PaperParsingBean apply(PaperParsingBean bean) throws Exception {
                return bean;
            }
        });
    }


    @Override
    public b0<BaseResult>  cancelCorrect(String params) {
        b0<BaseResult> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .submitCorrecting( g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public b0<CorrectReCodeBean>  getCorrectRecords(String token, String params) {
        b0<CorrectReCodeBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postCorrectReCode( token, g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<CorrectReCodeBean, CorrectReCodeBean>() {
            @Override
            public CorrectReCodeBean apply(CorrectReCodeBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public b0<WechatPayBean>  getWechatPay(String token, String params) {
        b0<WechatPayBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postWechatPayAction( token, g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<WechatPayBean, WechatPayBean>() {
            @Override
            public WechatPayBean apply(WechatPayBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public b0<AliPayBean>  getAliPay(String token, String params) {
        b0<AliPayBean> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .postTrainingAliPay( token, g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<AliPayBean, AliPayBean>() {
            @Override
            public AliPayBean apply(AliPayBean bean) throws Exception {
                return bean;
            }
        });
    }

    @Override
    public b0<CorrectWaitePeople>  getWaitingPeople(String params) {
        b0<CorrectWaitePeople> observable = RetrofitClient.getInstance().createService(ApiService.class)
                .submitCorrectingCount(g0.create(a0.i("application/json; charset=utf-8"), params));
        return observable.A3(new o_2<CorrectWaitePeople, CorrectWaitePeople>() {
            @Override
            public CorrectWaitePeople apply(CorrectWaitePeople bean) throws Exception {
                return bean;
            }
        });
    }

    /**
     * Nothing is held between calls, because each method gets its service fresh, so there is
     * nothing to release.
     */
    @Override
    public void release() {

    }
}
