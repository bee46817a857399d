/*
 * Drives the correction and payment screens by turning each view request into one model call,
 * running it as an RxJava stream and reporting the outcome to the view. Most methods follow one
 * pattern: compose with RxSchedulers.applyPaging over this presenter's paging view, subscribe on a
 * new thread, observe on the Android main thread, register the Disposable with addDisposable, and
 * send the bean to a matching view callback. Errors become a toast carrying the exception message,
 * and hideLoading runs on error or completion. loadCorrectingQuantity and loadGoodsList instead
 * use applyDefault with a DataResultObserver and check the view for null before delivering.
 */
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 批改的提交、获取批改
 */
public class DtCorrectPresenter extends BasePresenter<CorrectContract.Model, CorrectContract.View2> {

    /**
     * Passes the model and the View2 view to BasePresenter; every method below reaches them only
     * through the inherited model and view fields.
     */
    public DtCorrectPresenter(CorrectContract.Model model, CorrectContract.View2 view) {
        super(model, view);
    }

    /**
     * 提交批改
     */
    public void submitCorrection(String earId, String content) {
        // showLoading runs in onSubscribe() next to addDisposable, and hideLoading runs in onNext, onError
        // and onComplete, so whichever comes first clears the indicator.
        model.saveCorrection(earId, content)
                .compose(RxSchedulers.<BaseResult>applyPaging(this.<BaseResult>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here, before any item arrives, lets the
                        // presenter hold this subscription together with those of its other calls.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        view.hideLoading();
                        // hideLoading runs before onSubmitResult, so the view handles the result
                        // with the indicator already cleared; onComplete then calls hideLoading
                        // once more, and the view receives that second call too.
                        view.onSubmitResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows e.getMessage(), which is null for a Throwable created
                        // without a message.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // If the model's stream completes without emitting, this is the only
                        // hideLoading on the success path and onSubmitResult is never called.
                        view.hideLoading();
                    }
                });
    }


    /**
     * Sends id to model.submitAppeal and passes the resulting BaseResult to view.onCancelResult.
     * Nothing here calls showLoading, yet onError and onComplete still call hideLoading, so this
     * call can clear an indicator that another request left on screen.
     */
    public void loadCorrectDetail(String id) {
        model.submitAppeal(id)
                .compose(RxSchedulers.<BaseResult>applyPaging(this.<BaseResult>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Each emitted BaseResult goes to onCancelResult; the indicator is left
                        // alone here and cleared only in onError or onComplete.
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
     * Sends id to model.cancelCorrect and gives the BaseResult to view.onSaveResult. As in
     * loadCorrectDetail, no indicator is shown, but hideLoading still runs when the stream ends
     * either way.
     */
    public void queryCorrectState(String id) {
        model.cancelCorrect(id)
                .compose(RxSchedulers.<BaseResult>applyPaging(this.<BaseResult>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
        // Uses applyDefault instead of applyPaging, with no explicit schedulers or loading calls.
        // subscribeWith returns the DataResultObserver itself, and that observer is what
        // addDisposable registers, unlike the other methods, which register the Disposable
        // received in onSubscribe. No onError is overridden here, so failures go to whatever
        // DataResultObserver does with them.
        addDisposable(model.getEssayQuantity()
                .compose(RxSchedulers.<CorrectingEssayQuantityBean>applyDefault())
                .subscribeWith(new DataResultObserver<CorrectingEssayQuantityBean>(view) {

                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable CorrectingEssayQuantityBean bean) {
                        // DtCorrectPresenter.this.view names the presenter's field explicitly from
                        // inside the anonymous observer, and the null check skips delivery when
                        // that field is null.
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
        // Same structure as loadCorrectingQuantity, typed to List<GoodsBean>. Whatever list
        // arrives, including a null one allowed by the Nullable parameter, is passed to
        // onGoodsList as received; an empty list is delivered like any other.
        addDisposable(model.getGoodsList()
                .compose(RxSchedulers.<List<GoodsBean>>applyDefault())
                .subscribeWith(new DataResultObserver<List<GoodsBean>>(view) {

                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable List<GoodsBean> goodsBeans) {
                        if (DtCorrectPresenter.this.view != null) {
                            DtCorrectPresenter.this.view.onGoodsList(goodsBeans);
                        }
                    }
                }));
    }

    /**
     * Passes type and corrected_id straight to getPaperAnswers. The indicator appears on subscribe
     * and, as in submitCorrection, is hidden in onNext before the PaperAnswerListBean reaches
     * onPaperAnswers.
     */
    public void loadPaperAnswers(String type, String corrected_id) {
        model.getPaperAnswers(type, corrected_id)
                .compose(RxSchedulers.<PaperAnswerListBean>applyPaging(this.<PaperAnswerListBean>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaperAnswerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
                        // The error path only toasts and hides; onPaperAnswers is not called, so
                        // the view keeps whatever it showed before.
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
        // Passes tab and paper_type to getPaperList. The indicator shown on subscribe is not
        // hidden in onNext, so it stays up until onComplete or onError.
        model.getPaperList(tab, paper_type)
                .compose(RxSchedulers.<PaperListBean>applyPaging(this.<PaperListBean>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaperListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(PaperListBean bean) {
                        // onPaperList runs while the indicator is still visible; it disappears
                        // only when the stream then completes.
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
     * This follows the same pattern as loadPaperList: shown in onSubscribe(), and kept up through onNext
     * until completion or error.
     */
    public void loadPaperParsing(String parsing_type, String corrected_id) {
        model.getPaperParsing(parsing_type, corrected_id)
                .compose(RxSchedulers.<PaperParsingBean>applyPaging(this.<PaperParsingBean>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaperParsingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
        // Sends title and tab to searchRecords. No indicator is shown on subscribe, yet onNext
        // calls hideLoading before handing the SearchListBean to onSearchResult, and the end of
        // the stream calls it again.
        model.searchRecords(title, tab)
                .compose(RxSchedulers.<SearchListBean>applyPaging(this.<SearchListBean>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
                        // Reached after onNext for a normal single-item stream, so hideLoading is
                        // issued twice on success.
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取正在批改排队列
     */
    public void loadWaitingPeople(String type) {
        // Passes type to getWaitingPeople and forwards the CorrectWaitePeople bean to
        // onWaitingPeople; it shows no indicator but hides one on error or completion.
        model.getWaitingPeople(type)
                .compose(RxSchedulers.<CorrectWaitePeople>applyPaging(this.<CorrectWaitePeople>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CorrectWaitePeople>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
        // Fetches with getCorrectRecords(type, id) and delivers the CorrectReCodeBean to
        // onCorrectRecords. showProgress is declared final because the anonymous Observer captures
        // it.
        model.getCorrectRecords(type, id)
                .compose(RxSchedulers.<CorrectReCodeBean>applyPaging(this.<CorrectReCodeBean>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CorrectReCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // With showProgress false the indicator is neither shown here nor hidden
                        // in onError, so a failed request leaves the view's loading state as it
                        // was.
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
                        // Unlike the calls in onSubscribe() and onError, this is not gated by showProgress,
                        // so it hides even when no indicator was requested.
                        view.hideLoading();
                    }
                });
    }

    /**
     * registrationation goes to getWechatPay unchanged as the second argument. Loading stays
     * visible from onSubscribe() until onError or onComplete, because onNext only hands the bean over.
     */
    public void payByWechat(String vipId, String registrationation) {
        model.getWechatPay(vipId, registrationation)
                .compose(RxSchedulers.<WechatPayBean>applyPaging(this.<WechatPayBean>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
     * Passes mallOrderId and cartList unchanged to getAliPay. Like payByWechat, the indicator
     * stays visible from subscribe until error or completion, and onAliPay receives the AliPayBean
     * while it is still showing.
     */
    public void payByAlipay(String mallOrderId, String cartList) {
        model.getAliPay(mallOrderId, cartList)
                .compose(RxSchedulers.<AliPayBean>applyPaging(this.<AliPayBean>asPagingView()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AliPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
