package com.solnovik.exampletest.ui.correct.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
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
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.correct.contract.CorrectContract;

import g.b.i0;
import g.b.s0.d.a;
import g.b.u0.c;

import java.util.List;

/**
 * 批改的提交、获取批改
 */
public class DtCorrectPresenter extends BasePresenter<CorrectContract.Model, CorrectContract.View2> {

    public DtCorrectPresenter(CorrectContract.Model model, CorrectContract.View2 view) {
        super(model, view);
    }

    /**
     * 提交批改
     */
    public void submitCorrection(String earId, String content) {
        // showLoading runs in a() next to addDisposable, and hideLoading runs in onNext, onError
        // and onComplete, so whichever comes first clears the indicator.
        model.saveCorrection(earId, content)
                .s0(RxSchedulers.<BaseResult>applyPaging(this.<BaseResult>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<BaseResult>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        view.hideLoading();
                        view.onSubmitResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null for some exceptions, and showToast receives it
                        // unchanged.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    /**
     * Sends id to model.submitAppeal and reports the result through onCancelResult. It never calls
     * showLoading, yet onError and onComplete still call hideLoading.
     */
    public void loadCorrectDetail(String id) {
        model.submitAppeal(id)
                .s0(RxSchedulers.<BaseResult>applyPaging(this.<BaseResult>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<BaseResult>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        view.onCancelResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    /**
     * Sends id to model.cancelCorrect and reports the result through onSaveResult. No indicator is
     * shown here, but hideLoading still runs on error and completion, so the view has to accept a
     * hide without a matching show.
     */
    public void queryCorrectState(String id) {
        model.cancelCorrect(id)
                .s0(RxSchedulers.<BaseResult>applyPaging(this.<BaseResult>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<BaseResult>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        view.onSaveResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    /**
     * 正在批改的作文数量
     */
    public void loadCorrectingQuantity(String str) {
        // This has no showLoading or hideLoading calls. Apart from onSuccess, the view is used
        // only as the argument to the DataResultObserver constructor.
        addDisposable(model.getEssayQuantity()
                .s0(RxSchedulers.<CorrectingEssayQuantityBean>applyDefault())
                .K5(new DataResultObserver<CorrectingEssayQuantityBean>(view) {

                    @Override
                    public void onSuccess(@n.c.a.e_2 CorrectingEssayQuantityBean bean) {
                        // This reads the presenter's current view field and skips the callback
                        // when it is null, so a result that arrives after the view is cleared is
                        // dropped.
                        if (DtCorrectPresenter.this.view != null) {
                            DtCorrectPresenter.this.view.onEssayQuantity(bean);
                        }
                    }
                }));
    }

    /**
     * 套餐加载
     */
    public void loadGoodsList() {
        addDisposable(model.getGoodsList()
                .s0(RxSchedulers.<List<GoodsBean>>applyDefault())
                .K5(new DataResultObserver<List<GoodsBean>>(view) {

                    @Override
                    public void onSuccess(@n.c.a.e_2 List<GoodsBean> goodsBeans) {
                        // This uses the same null guard as loadCorrectingQuantity, so a null view
                        // drops the goods list.
                        if (DtCorrectPresenter.this.view != null) {
                            DtCorrectPresenter.this.view.onGoodsList(goodsBeans);
                        }
                    }
                }));
    }

    /**
     * onNext hides loading before it delivers the answers, the same as submitCorrection.
     */
    public void loadPaperAnswers(String type, String corrected_id) {
        model.getPaperAnswers(type, corrected_id)
                .s0(RxSchedulers.<PaperAnswerListBean>applyPaging(this.<PaperAnswerListBean>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<PaperAnswerListBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(PaperAnswerListBean bean) {
                        view.hideLoading();
                        view.onPaperAnswers(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 我的套卷列表
     */
    public void loadPaperList(String tab, String paper_type) {
        // Unlike loadPaperAnswers, onNext does not hide loading. The indicator stays up until
        // onComplete or onError.
        model.getPaperList(tab, paper_type)
                .s0(RxSchedulers.<PaperListBean>applyPaging(this.<PaperListBean>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<PaperListBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(PaperListBean bean) {
                        view.onPaperList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * This follows the same pattern as loadPaperList: shown in a(), and kept up through onNext
     * until completion or error.
     */
    public void loadPaperParsing(String parsing_type, String corrected_id) {
        model.getPaperParsing(parsing_type, corrected_id)
                .s0(RxSchedulers.<PaperParsingBean>applyPaging(this.<PaperParsingBean>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<PaperParsingBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(PaperParsingBean bean) {
                        view.onPaperParsing(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 查询作文
     */
    public void searchPapers(String title, String tab) {
        // This never shows loading, but it hides it in onNext before delivering results, and again
        // in onError and onComplete.
        model.searchRecords(title, tab)
                .s0(RxSchedulers.<SearchListBean>applyPaging(this.<SearchListBean>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<SearchListBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SearchListBean bean) {
                        view.hideLoading();
                        view.onSearchResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取正在批改排队列
     */
    public void loadWaitingPeople(String type) {
        // No indicator is shown, and onNext only passes the bean on. Only onError and onComplete
        // call hideLoading.
        model.getWaitingPeople(type)
                .s0(RxSchedulers.<CorrectWaitePeople>applyPaging(this.<CorrectWaitePeople>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<CorrectWaitePeople>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CorrectWaitePeople bean) {
                        view.onWaitingPeople(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 重新批改
     */
    public void reCorrect(String type, String id, final boolean showProgress) {
        // Fetches model.getCorrectRecords and reports the result through onCorrectRecords.
        // showProgress gates showLoading and the hide in onError.
        model.getCorrectRecords(type, id)
                .s0(RxSchedulers.<CorrectReCodeBean>applyPaging(this.<CorrectReCodeBean>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<CorrectReCodeBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        if (showProgress) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(CorrectReCodeBean bean) {
                        view.onCorrectRecords(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        if (showProgress) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Unlike the calls in a() and onError, this is not gated by showProgress,
                        // so it hides even when no indicator was requested.
                        view.hideLoading();
                    }
                });
    }

    /**
     * registrationation goes to getWechatPay unchanged as the second argument. Loading stays
     * visible from a() until onError or onComplete, because onNext only hands the bean over.
     */
    public void payByWechat(String vipId, String registrationation) {
        model.getWechatPay(vipId, registrationation)
                .s0(RxSchedulers.<WechatPayBean>applyPaging(this.<WechatPayBean>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<WechatPayBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(WechatPayBean bean) {
                        view.onWechatPay(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * mallOrderId and cartList go to getAliPay in that order. Loading follows the same pattern as
     * payByWechat.
     */
    public void payByAlipay(String mallOrderId, String cartList) {
        model.getAliPay(mallOrderId, cartList)
                .s0(RxSchedulers.<AliPayBean>applyPaging(this.<AliPayBean>asPagingView()))
                .J5(g.b.e1.b.e())
                .b4(a.c())
                .d(new i0<AliPayBean>() {
                    @Override
                    public void a(c d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(AliPayBean aliPayBean) {
                        view.onAliPay(aliPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
