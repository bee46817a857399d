/*
 * Loads summary data from the model and passes each result to a matching view callback. Every load
 * method takes an action name and a JSON request string, gets an Observable from the corresponding
 * model method, and composes it with RxSchedulers.bindToLifecycle for the paging view. The request
 * runs on a new thread and the callbacks run on the Android main thread. Each subscription is
 * passed to addDisposable as soon as it starts, and errors go to showError followed by
 * hideLoading. All loaders except loadSummary can show a loading indicator on subscribe.
 */
package com.solnovik.exampletest.ui.notebook.summary.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.bean.summary.SummaryTestDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SummaryPresenter extends BasePresenter<SummaryContract.Model, SummaryContract.View2> {
    public SummaryPresenter(SummaryContract.Model model, SummaryContract.View2 rootView) {
        super(model, rootView);

    }


    /**
     * Fetches the summary list. Unlike the other loaders it has no showLoading flag and never
     * shows an indicator itself, but it still calls hideLoading on completion or error.
     */
    public void loadSummary(String action, String json) {
        // subscribeOn with newThread starts a fresh thread for each call to run the model request.
        // observeOn then moves every callback onto the main thread, so the view methods below can
        // update widgets directly.
        model.getSummaryList(action,json).
                compose(RxSchedulers.bindToLifecycle(asPagingView())).
                subscribeOn(Schedulers.newThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<SummaryBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed over before any result can arrive, so the
                        // request is registered even if it finishes immediately.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SummaryBean summaryBean) {
                        view.onSummaryListLoaded(summaryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null when the throwable carries no message.
                        // hideLoading is called here because RxJava does not call onComplete after
                        // onError.
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Fetches summary titles. When showLoading is true, the indicator appears as soon as the
     * subscription starts, before the request finishes. When it is false, only hideLoading runs at
     * the end.
     */
    public void loadSummaryTitle(String action, String json,boolean showLoading) {
        // json.toString() on a String returns the same string. A null json throws
        // NullPointerException here, before any request is made.
        model.getSummaryTitle(action,json.toString()).
                compose(RxSchedulers.bindToLifecycle(asPagingView())).
                subscribeOn(Schedulers.newThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<SummaryTitle>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // showLoading is the method parameter, captured by the anonymous observer
                        // and read once when the subscription starts.
                        if(showLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTitle summaryTitle) {
                        view.onSummaryTitleLoaded(summaryTitle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same flow as loadSummaryTitle, but it requests the tips detail and delivers a
     * SummaryTipsDetailBean to onTipsDetailLoaded.
     */
    public void loadTipsDetail(String action, String json,boolean showLoading) {
        model.getTipsDetail(action,json.toString()).
                compose(RxSchedulers.bindToLifecycle(asPagingView())).
                subscribeOn(Schedulers.newThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<SummaryTipsDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if(showLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTipsDetailBean summaryDetailbean) {
                        view.onTipsDetailLoaded(summaryDetailbean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same flow for test details, delivering a SummaryTestDetailBean to onTestDetailLoaded.
     */
    public void loadTestDetail(String action, String json, boolean showLoading){
        model.getTestDetail(action,json.toString()).
                compose(RxSchedulers.bindToLifecycle(asPagingView())).
                subscribeOn(Schedulers.newThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<SummaryTestDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if(showLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTestDetailBean summaryTestDetailBean) {
                        view.onTestDetailLoaded(summaryTestDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Requests training details. Unlike the title, tips and test loaders, it hides the indicator
     * in onNext before handing the data over, and onComplete then calls hideLoading a second time.
     */
    public void loadTrainingDetail(String action, String json, boolean showLoading){
        model.getTrainingDetail(action,json.toString()).
                compose(RxSchedulers.bindToLifecycle(asPagingView())).
                subscribeOn(Schedulers.newThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<SummaryTrainingDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if(showLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTrainingDetailBean summaryTrainingDetailBean) {
                        // Hiding first means the view receives the data with the indicator already
                        // dismissed.
                        view.hideLoading();
                        view.onTrainingDetailLoaded(summaryTrainingDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Requests the training list. It passes json to the model unchanged, so a null json reaches
     * the model instead of failing here. The result goes to onTrainingLoaded after the indicator
     * is hidden.
     */
    public void loadTrainingList(String action, String json,boolean showLoading) {
        model.getTrainingList(action,json).
                compose(RxSchedulers.bindToLifecycle(asPagingView())).
                subscribeOn(Schedulers.newThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<SummaryTrainingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if(showLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTrainingBean summaryTrainingBean) {
                        view.hideLoading();
                        view.onTrainingLoaded(summaryTrainingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Variant of loadTrainingDetail that calls model.getTrainingDetail1 and delivers the different
     * response type SummaryTrainingDetailBean1 to onTrainingDetail1Loaded. The indicator is
     * handled the same way as in loadTrainingDetail.
     */
    public void loadTrainingDetailAlt(String action, String json, boolean showLoading){
        model.getTrainingDetail1(action,json).
                compose(RxSchedulers.bindToLifecycle(asPagingView())).
                subscribeOn(Schedulers.newThread()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<SummaryTrainingDetailBean1>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if(showLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTrainingDetailBean1 summaryTrainingBean) {
                        // As in the other training loaders, the indicator is dismissed before the
                        // view handles the data.
                        view.hideLoading();
                        view.onTrainingDetail1Loaded(summaryTrainingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
