/*
 * Drives the feature's screen. Each public method asks the model for one request's Observable,
 * applies the shared lifecycle scheduling, delivers results on the Android main thread and
 * forwards them to the matching view callback. All six methods use the same observer pattern:
 * onSubscribe registers the Disposable with the base presenter and may show a loading indicator,
 * onNext hands the result to the view, and onError reports the exception message. The indicator is
 * hidden on error or on completion, and some methods also hide it in onNext.
 */
package com.solnovik.exampletest.daythink.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.daythink.contract.JinLianConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class JinLianPresenter extends BasePresenter<JinLianConstract.Model, JinLianConstract.View> {

    /**
     * Both references go to the base presenter, and the request methods below read them back as
     * mModel and mView.
     */
    public JinLianPresenter(JinLianConstract.Model mModel, JinLianConstract.View mView) {
        super(mModel, mView);
    }

    /**
     * Loads the detail list. isShowDialog only decides whether the loading indicator appears; the
     * request is made either way.
     */
    public void getJinLianDetailList(String path, String json, final boolean isShowDialog){
        // observeOn the main thread makes the onNext, onError and onComplete callbacks below run
        // on the thread where view updates are allowed.
        mModel.requestJinLianDetailList(path, json).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JinLianDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered before anything else, so the base presenter
                        // holds it and can dispose of the request.
                        addSubscribe(d);
                        if (isShowDialog) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(JinLianDetailBean jinLianDetailBean) {
                        // Hiding before delivery means the indicator is already gone when the view
                        // handles the data. hideLoading runs again in onComplete, so the view's
                        // hideLoading is called twice on success.
                        mView.hideLoading();
                        mView.returnJinLianDetailList(jinLianDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, and in that case it is passed to showError
                        // as is.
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
     * Loads the updated detail data, with the same loading and error handling as the detail list.
     */
    public void getJinLianDetailUpdate(String path, String json, final boolean isShowDialog){
        mModel.requestJinLianDetailUpdate(path, json).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JinLianUpdateDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (isShowDialog) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(JinLianUpdateDetailBean jinLianUpdateDetailBean) {
                        mView.returnJinLianDetailListUpdate(jinLianUpdateDetailBean);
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
     * Loads the top-level list. The flow matches getJinLianDetailList: hide the indicator, then
     * deliver the result.
     */
    public void getJinLianList(String path, String json, final boolean isShowDialog){
        mModel.requestJinLianList(path, json).compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JinLianList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (isShowDialog) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(JinLianList jinLianList) {
                        mView.hideLoading();
                        mView.returnJinLianList(jinLianList);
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
     * Posts a new comment using a body the caller has already built, because the model forwards it
     * without wrapping.
     */
    public void insertComment(String path, RequestBody json, final boolean isShowDialog){
        mModel.insertMoment(path, json).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (isShowDialog) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.hideLoading();
                        mView.returnMoment(baseResult);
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
     * Deletes a comment. As in getJinLianDetailUpdate, onNext delivers the result without hiding
     * the indicator, so it stays up until onComplete or onError.
     */
    public void deleteComment(String path, String json, final boolean isShowDialog){
        mModel.deleteMoment(path, json).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (isShowDialog) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.returnDeleteMoment(baseResult);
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
     * Sends a like. Unlike the other methods, it always shows the loading indicator, and isParse
     * is not used for the request; it is only returned with the result.
     */
    public void parse(String path, String json, boolean isParse) {
        mModel.parse(path, json).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribeOn(Schedulers.newThread())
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
                        // For example, parse(path, json, true) calls returnParseResult(result,
                        // true), so the view gets back the flag it started with, paired with the
                        // server's reply.
                        mView.returnParseResult(baseResult, isParse);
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
}
