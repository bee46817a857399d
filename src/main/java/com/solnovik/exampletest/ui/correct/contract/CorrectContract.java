/*
 * Declares the two sides of the correcting screens' MVP setup. View2 is a set of callbacks that
 * each receive one decoded server result, and Model is a set of calls that produce those results
 * as RxJava Observables. Most Model calls take a token and a params string and yield a typed bean.
 * getEssayQuantity and getGoodsList take no arguments and wrap their beans in DataResult. An
 * implementation of each side is handed to a presenter, as SuperiorCorrectFragment1 does with
 * DtCorrectModel.
 */
package com.solnovik.exampletest.ui.correct.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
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
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

import java.util.List;

public interface CorrectContract {
    /**
     * Each callback matches one Model call by the type it receives. An implementation may leave
     * any of them empty, as SuperiorCorrectFragment1 does for all but onCorrectRecords.
     */
    interface View2 extends MvpView {
        void onEssayQuantity(CorrectingEssayQuantityBean data);

        void onPaperAnswers(PaperAnswerListBean bean);

        void onGoodsList(List<GoodsBean> goodsList);

        void onPaperList(PaperListBean bean);

        void onSearchResult(SearchListBean bean);

        void onSaveResult(BaseResult bean);

        void onSubmitResult(BaseResult bean);

        void onPaperParsing(PaperParsingBean bean);

        void onCancelResult(BaseResult bean);

        void onCorrectRecords(CorrectReCodeBean bean);

        void onAliPay(AliPayBean bean);

        void onWechatPay(WechatPayBean bean);

        void onWaitingPeople(CorrectWaitePeople people);
    }

    /**
     * In DtCorrectModel the params string is sent unchanged as a JSON request body, so callers
     * must pass JSON text.
     */
    interface Model extends MvpModel {

        Observable<DataResult<CorrectingEssayQuantityBean>> getEssayQuantity();

        Observable<PaperAnswerListBean> getPaperAnswers(String token, String params);

        Observable<DataResult<List<GoodsBean>>> getGoodsList();

        Observable<PaperListBean> getPaperList(String token, String params);

        Observable<SearchListBean> searchRecords(String token, String params);

        Observable<BaseResult> saveCorrection(String token, String params);

        /**
         * submitAppeal, cancelCorrect and getWaitingPeople take no token, unlike the other posting
         * calls.
         */
        Observable<BaseResult> submitAppeal(String params);

        Observable<PaperParsingBean> getPaperParsing(String token, String params);

        Observable<BaseResult> cancelCorrect(String params);

        Observable<CorrectReCodeBean> getCorrectRecords(String token, String params);

        Observable<WechatPayBean> getWechatPay(String token, String params);

        Observable<AliPayBean> getAliPay(String token, String params);

        Observable<CorrectWaitePeople> getWaitingPeople(String params);
    }
}
