package com.solnovik.exampletest.ui.dailycard.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.dailycard.DailyDetailBean;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.dailycard.DailyCardContract;

import g.b.e1.b;
import g.b.i0;
import g.b.u0.c;

/**
 * 成长打卡
 *
 */

public class DailyPresenter extends BasePresenter<DailyCardContract.DailyCardModel, DailyCardContract.DailyCardView> {

    /**
     * Model and view are handed to the base presenter, which exposes them as the model and view
     * fields used below.
     */
    public DailyPresenter(DailyCardContract.DailyCardModel model, DailyCardContract.DailyCardView view) {
        super(model, view);
    }

    /**
     * Loads the daily card index and sends the result to showIndex. Every call starts a new
     * request, even while an earlier one is still running.
     */
    public void loadIndex(String json, boolean isAppend) {
        model.requestIndex(json)
                .s0(RxSchedulers.transformer(asPagingView()))
                .J5(b.e())
                .b4(g.b.s0.d.a.c())
                .d(new i0<DailyIndexBean>() {
                    @Override
                    public void a(c d) {
                        // The subscription is registered with addDisposable before the loading
                        // indicator appears, so it is tracked from its very first callback.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(DailyIndexBean entity) {
                        view.showIndex(entity);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    // hideLoading is called here as well as in onComplete, so the indicator closes
                    // whichever way the request ends. getMessage() can be null, and then the toast
                    // receives null.
                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                });
    }

    /**
     * Same flow as loadIndex, with results going to showHistory.
     */
    public void loadHistory(String json, boolean isAppend) {
        model.requestHistory(json)
                .s0(RxSchedulers.transformer(asPagingView()))
                .J5(b.e())
                .b4(g.b.s0.d.a.c())
                .d(new i0<DailyHistoryCard>() {
                    @Override
                    public void a(c d) {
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
     * Same flow as loadIndex, with results going to showDetail.
     */
    public void loadDetail(String json, boolean isAppend) {
        model.requestDetail(json)
                .s0(RxSchedulers.transformer(asPagingView()))
                .J5(b.e())
                .b4(g.b.s0.d.a.c())
                .d(new i0<DailyDetailBean>() {
                    @Override
                    public void a(c d) {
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
