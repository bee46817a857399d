/*
 * Drives the correction View. Each public method asks the Model for one Observable, composes
 * RxSchedulers.applySchedulers with the lifecycle provider, subscribes on a new thread, observes
 * on the Android main thread, and passes the result to the matching View method. Every
 * subscription registers its Disposable with addSubscribe from BasePresenter and shows loading in
 * onSubscribe. onNext, onError and onComplete then hide loading and report either the result or
 * the error message. The methods share no state except mModel, mView and the View's single loading
 * indicator.
 */
package com.solnovik.exampletest.correct.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.correct.bean.InsertCorrectBean;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.correct.constract.DtCorrectConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DtCorrectPresenter extends BasePresenter<DtCorrectConstract.Model,DtCorrectConstract.View> {
    /**
     * Both arguments go to BasePresenter, which exposes them as the mModel and mView fields that
     * every method here uses.
     */
    public DtCorrectPresenter(DtCorrectConstract.Model mModel, DtCorrectConstract.View mView) {
        super(mModel, mView);
    }

    /**
     * Sends the token and JSON text to getAllsearchListBeanList and delivers the SearchListBean to
     * returnSearchListBeanList.
     */
    public void getSearchListBeanList(String token, String baseBean) {
        // observeOn comes last, so onNext, onError and onComplete run on the main thread where
        // View calls belong. subscribeOn(Schedulers.newThread()) only applies if applySchedulers
        // does not already set one, because the subscribeOn nearest the source wins.
        mModel.getAllsearchListBeanList(token, baseBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered before anything else so the request can be
                        // cancelled through BasePresenter. onSubscribe runs synchronously during
                        // subscribe on the calling thread, not on the main-thread scheduler.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(SearchListBean s) {
                        // Loading is hidden here and again in onComplete, so for one successful
                        // response hideLoading runs twice and the View must accept repeated calls.
                        mView.hideLoading();
                        mView.returnSearchListBeanList(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null, and it is passed to showError unchanged.
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same pattern as getSearchListBeanList: it calls getPaperList and delivers the PaperListBean
     * to returnPaperList.
     */
    public void getPaperListBean(String token, String baseBean) {

        mModel.getPaperList(token, baseBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaperListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(PaperListBean s) {
                        mView.hideLoading();
                        mView.returnPaperList(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same pattern: it calls getPaperAnswerList and delivers the PaperAnswerListBean to
     * returnPaperAnswerList.
     */
    public void getPaperAnswerList(String token, String baseBean) {
        mModel.getPaperAnswerList(token, baseBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaperAnswerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(PaperAnswerListBean s) {
                        mView.hideLoading();
                        mView.returnPaperAnswerList(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same pattern: it calls the Model's insert_correcting and delivers the InsertCorrectBean to
     * returnInsertCorrecting.
     */
    public void insert_correcting(String token, String baseBean) {
        mModel.insert_correcting(token, baseBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InsertCorrectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(InsertCorrectBean s) {
                        mView.hideLoading();
                        mView.returnInsertCorrecting(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same pattern: it calls getCorrectRecodeBean and delivers the CorrectReCodeBean to
     * returnCorrectRecodeBean.
     */
    public void get_Correcting_List(String token, String baseBean) {
        mModel.getCorrectRecodeBean(token, baseBean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CorrectReCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(CorrectReCodeBean s) {
                        mView.hideLoading();
                        mView.returnCorrectRecodeBean(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same pattern: it calls getPaperParsingBean and delivers the result to
     * returnPaperParsingBean, except that onNext leaves loading visible.
     */
    public void getPaperParsingBean(String token, String bean) {

        mModel.getPaperParsingBean(token, bean)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaperParsingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(PaperParsingBean s) {
                        // Unlike the other methods, onNext does not hide loading here. The
                        // indicator stays visible after returnPaperParsingBean runs until
                        // onComplete or onError hides it.
                        mView.returnPaperParsingBean(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Sends json through insertCustomCorrecting and hands the BaseResult to
     * returnCustomCorrecting, with the same loading and error handling as the other methods.
     */
    public void commitOptionCorrect(String token, String json) {

        mModel.insertCustomCorrecting(token, json)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.hideLoading();
                        mView.returnCustomCorrecting(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // A stream that ends without error always reaches this point, so loading
                        // is hidden even if onNext was never called.
                        mView.hideLoading();
                    }
                });

    }
}
