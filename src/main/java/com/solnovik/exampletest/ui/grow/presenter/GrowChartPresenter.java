/*
 * Drives the grow statistics screen by turning each load call into one model request whose result
 * goes to the matching show method on the view. All eighteen load methods register their
 * Disposable through addDisposable from BasePresenter. The two question-statistics loads use
 * DataResultObserver with RxSchedulers.applySchedulers. Eleven chart loads use a plain Observer
 * with applyBoundSchedulers, and five use a hand-built io-to-main chain with retry. Apart from the
 * DataResultObserver pair, they call showLoading when subscribed, hideLoading when finished and
 * showToast on error. The loads share only model, view and toastError, and do not depend on being
 * called in any order.
 */
package com.solnovik.exampletest.ui.grow.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean;
import com.solnovik.exampletest.bean.grow.Eight;
import com.solnovik.exampletest.bean.grow.First;
import com.solnovik.exampletest.bean.grow.Five;
import com.solnovik.exampletest.bean.grow.Fourth;
import com.solnovik.exampletest.bean.grow.GrowAllCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountTimeBean;
import com.solnovik.exampletest.bean.grow.GrowDateBean;
import com.solnovik.exampletest.bean.grow.GrowDetailBean;
import com.solnovik.exampletest.bean.grow.GrowIndexBean;
import com.solnovik.exampletest.bean.grow.GrowMonthBean;
import com.solnovik.exampletest.bean.grow.GrowShenlunRecodeBean;
import com.solnovik.exampletest.bean.grow.Second;
import com.solnovik.exampletest.bean.grow.Seven;
import com.solnovik.exampletest.bean.grow.Six;
import com.solnovik.exampletest.bean.grow.Third;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.grow.contract.GrowContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class GrowChartPresenter extends BasePresenter<GrowContract.GrowModel, GrowContract.GrowView> {
    /**
     * Hands model and view to BasePresenter; the load methods read them back as the inherited
     * fields model and view.
     */
    public GrowChartPresenter(GrowContract.GrowModel model, GrowContract.GrowView view) {
        super(model, view);
    }

    /**
     * The error half of the Consumer-based loads: the failure's message is shown as a toast.
     */
    private final Consumer<Throwable> toastError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            // getMessage can return null for a Throwable built without a message, and that null is
            // passed to showToast as is.
            view.showToast(throwable.getMessage());
        }
    };


    /**
     * 加载试题统计情况
     */
    public void loadQuestionStatistics(boolean showLoading) {
        // showLoading is forwarded to DataResultObserver. The Disposable returned by subscribeWith
        // is the one registered, so the base presenter can cancel the request; compose runs first
        // so the schedulers are in place before the observer sees any event.
        addDisposable(
                model.getQuestionStatistics().compose(RxSchedulers.applySchedulers())
                        .subscribeWith(
                                new DataResultObserver<QuestionStatisticsBean>(view, showLoading) {
                                    @Override
                                    public void onSuccess(@Nullable QuestionStatisticsBean data) {
                                        // view is checked for null before use, so a result that
                                        // arrives while the field is null is dropped instead of
                                        // throwing.
                                        if (view != null) {
                                            view.showQuestionStatistics(data);
                                        }
                                    }
                                }
                        )
        );
    }

    /**
     * 加载试题统计详情
     */
    public void loadQuestionDetails() {
        // Unlike loadQuestionStatistics, the observer is built without a showLoading flag, so
        // loading for this request follows DataResultObserver's own constructor. A null list is
        // handed to showQuestionDetails unchanged.
        addDisposable(
                model.getQuestionDetails().compose(RxSchedulers.applySchedulers())
                        .subscribeWith(
                                new DataResultObserver<List<QuestionStatisticsDetailBean>>(view) {
                                    @Override
                                    public void onSuccess(@Nullable List<QuestionStatisticsDetailBean> data) {
                                        if (view != null) {
                                            view.showQuestionDetails(data);
                                        }
                                    }
                                }
                        )
        );
    }

    /**
     * Template for the eleven Observer-based loads. applyBoundSchedulers receives this presenter
     * through asPagingView, and the anonymous Observer then drives the loading state and hands
     * each result to showEight.
     */
    public void loadEight(String params) {
        model.getEight(params).compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<Eight>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered before showLoading so the request can be
                        // cancelled from the moment it starts; this runs once per subscription,
                        // before any item arrives.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Eight six) {
                        // Called once per emitted Eight. If the endpoint completes without
                        // emitting, showEight is never called and only hideLoading runs.
                        view.showEight(six);
                    }

                    @Override
                    public void onComplete() {
                        // Only one of onComplete and onError runs for a subscription, so
                        // hideLoading is called once on either path.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before hideLoading. No retry is attached in this
                        // pattern, so a failed request stays failed until the load method is
                        // called again.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same Observer pattern as loadEight, delivering the First result to showFirst.
     */
    public void loadFirst(String params) {
        model.getFirst(params).compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<First>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(First six) {
                        view.showFirst(six);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same Observer pattern as loadEight, delivering the Five result to showFive.
     */
    public void loadFive(String params) {
        model.getFive(params).compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<Five>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Five fiv) {
                        view.showFive(fiv);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same Observer pattern as loadEight, delivering the Fourth result to showFourth.
     */
    public void loadFourth(String params) {
        model.getFourth(params).compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<Fourth>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Fourth six) {
                        view.showFourth(six);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * This chain differs from the observer-based loads. Loading is shown in the subscribe callback
     * and hidden by an Action. The view's provider and a new RetryWithDelay are attached for each
     * call. Results reach showCount through one Consumer and errors reach showToast through
     * toastError.
     */
    public void loadCount(String params) {
        // Operator order matters here. subscribeOn moves only the request to the io scheduler, and
        // observeOn switches later events to the main thread. retryWhen comes after doOnSubscribe,
        // doFinally and the view's provider, so each retry passes through all three again.
        model.getCount(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on every subscription attempt, not just the first: with one retry,
                        // two Disposables are registered and showLoading is called twice. Because
                        // it comes after subscribeOn in the chain, subscribeOn does not move this
                        // callback onto the io scheduler.
                        addDisposable(disposable);
                        view.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after an error, a completion or a dispose. Because it comes after
                        // observeOn, on completion or error it hides loading on the main thread.
                        // Because it sits above retryWhen, it also runs for each failed attempt,
                        // while doOnSubscribe runs again for each resubscription.
                        view.hideLoading();
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<GrowCountBean>() {
                    @Override
                    public void accept(GrowCountBean txsCountBen) throws Exception {
                        // Only values arrive here, on the main thread. Errors reach toastError
                        // only when the retryWhen handler ends with an error instead of
                        // resubscribing. If the Observable completes with no value, this is
                        // skipped and only hideLoading runs.
                        view.showCount(txsCountBen);
                    }
                }, toastError);
    }

    /**
     * Same chain as loadCount, delivering GrowDateBean to showDateData, with retries and loading
     * toggles behaving the same way.
     */
    public void loadDate(String params) {
        model.getDate(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<GrowDateBean>() {
                    @Override
                    public void accept(GrowDateBean txsCountBen) throws Exception {
                        view.showDateData(txsCountBen);
                    }
                }, toastError);
    }

    /**
     * Same Observer pattern as loadEight, for the GrowDetailBean from getDetail, shown through
     * showDetail.
     */
    public void loadDetail(String params) {
        model.getDetail(params)
                .compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<GrowDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(GrowDetailBean six) {
                        view.showDetail(six);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same Observer pattern as loadEight, delivering the GrowIndexBean to showIndex.
     */
    public void loadIndex(String params) {
        model.getIndex(params)
                .compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<GrowIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(GrowIndexBean six) {
                        view.showIndex(six);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same chain as loadCount, delivering GrowMonthBean to showMonth.
     */
    public void loadMonth(String params) {
        model.getMonth(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<GrowMonthBean>() {
                    @Override
                    public void accept(GrowMonthBean txsCountBen) throws Exception {
                        view.showMonth(txsCountBen);
                    }
                }, toastError);
    }

    /**
     * Same chain as loadCount, delivering GrowCountTimeBean to showCountTime.
     */
    public void loadCountTime(String params) {
        model.getCountTime(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<GrowCountTimeBean>() {
                    @Override
                    public void accept(GrowCountTimeBean txsCountBen) throws Exception {
                        view.showCountTime(txsCountBen);
                    }
                }, toastError);
    }

    /**
     * Same chain as loadCount, delivering GrowShenlunRecodeBean to showShenlunRecode.
     */
    public void loadShenlunRecord(String params) {
        model.getShenlunRecord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<GrowShenlunRecodeBean>() {
                    @Override
                    public void accept(GrowShenlunRecodeBean txsCountBen) throws Exception {
                        view.showShenlunRecode(txsCountBen);
                    }
                }, toastError);
    }

    /**
     * Same Observer pattern as loadEight, delivering GrowAllCountBean to showAllCount. Unlike
     * loadCount it has no retry, so one failure ends in a toast.
     */
    public void loadAllCount(String params) {
        model.getAllCount(params)
                .compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<GrowAllCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(GrowAllCountBean six) {
                        view.showAllCount(six);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same Observer pattern as loadEight, delivering the Second result to showSecond.
     */
    public void loadSecond(String params) {
        model.getSecond(params).compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<Second>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Second six) {
                        view.showSecond(six);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same Observer pattern as loadEight, delivering the Seven result to showSeven.
     */
    public void loadSeven(String params) {
        model.getSeven(params).compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<Seven>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Seven six) {
                        view.showSeven(six);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same Observer pattern as loadEight, delivering the Six result to showSix.
     */
    public void loadSix(String params) {
        model.getSix(params).compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<Six>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Six six) {
                        view.showSix(six);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same Observer pattern as loadEight, delivering the Third result to showThird.
     */
    public void loadThird(String params) {
        model.getThird(params).compose(RxSchedulers.applyBoundSchedulers(asPagingView()))
                .subscribe(new Observer<Third>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Third six) {
                        view.showThird(six);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }
}
