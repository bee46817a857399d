/*
 * Drives the daily-card screens by turning each model request into view updates. Every load method
 * moves the request onto a new thread, delivers callbacks on the Android main thread and forwards
 * the bean to the matching show method of the view. All three share one lifecycle. onSubscribe
 * registers the Disposable and shows loading. onNext hands over the result. onComplete or onError
 * hides loading, and an error also shows its message as a toast.
 */
package com.solnovik.exampletest.ui.dailycard.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.dailycard.DailyDetailBean;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.dailycard.DailyCardContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 成长打卡
 *
 */

public class DailyPresenter extends BasePresenter<DailyCardContract.DailyCardModel, DailyCardContract.DailyCardView> {

    /**
     * Model and view go to BasePresenter; the load methods then reach them through the inherited
     * model and view fields.
     */
    public DailyPresenter(DailyCardContract.DailyCardModel model, DailyCardContract.DailyCardView view) {
        super(model, view);
    }

    public void loadIndex(String json, boolean isAppend) {
        // The shared RxSchedulers transformer is applied first. subscribeOn then puts the request
        // on a fresh thread, and observeOn makes every callback below run on the main thread,
        // where view calls belong.
        model.requestIndex(json)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DailyIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is given to the base presenter through addDisposable
                        // before loading is shown, so the presenter holds it and can dispose it
                        // later.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(DailyIndexBean entity) {
                        // A server-side failure still arrives here as a bean; the activities check
                        // its state field themselves.
                        view.showIndex(entity);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so loading must be hidden
                        // here as well.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                });
    }

    /**
     * Same pipeline as loadIndex, but for the history list, delivered to showHistory.
     */
    public void loadHistory(String json, boolean isAppend) {
        model.requestHistory(json)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DailyHistoryCard>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(DailyHistoryCard entity) {
                        view.showHistory(entity);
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
     * Same pipeline again for one record's detail; DailyDetailActivity calls it with a JSON object
     * holding serialNumber.
     */
    public void loadDetail(String json, boolean isAppend) {
        model.requestDetail(json)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DailyDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(DailyDetailBean entity) {
                        view.showDetail(entity);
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
