/*
 * Drives the notebook summary screen. Each public method asks the model for one Observable, runs
 * the request on a new thread, and delivers results on the Android main thread to a matching
 * return method on the view. Every subscription is passed to addSubscribe from BasePresenter as
 * soon as it starts, and the lifecycle provider is applied through RxSchedulers. An error becomes
 * showError with the exception's message. The loading indicator is hidden on both error and
 * completion, so it is cleared whichever way a request ends.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTestDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.constract.SummaryConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The generics tie mModel and mView to the SummaryConstract contract, so every request and
 * callback below uses only that contract's methods.
 */
public class SummaryPresenter extends BasePresenter<SummaryConstract.Model, SummaryConstract.View> {

    /**
     * Passes both collaborators to BasePresenter, which exposes them as mModel and mView.
     */
    public SummaryPresenter(SummaryConstract.Model mModel, SummaryConstract.View mView) {
        super(mModel, mView);
    }


    /**
     * Loads the summary totals. Unlike the other requests, it takes no loading flag and never
     * calls showLoading, but it still calls hideLoading when the stream ends.
     */
    public void requestSummary(String userPhone,String accountType) {
        // subscribeOn moves the network call to a fresh thread, and observeOn moves every callback
        // to the main thread, where the view is updated.
        mModel.getSummaryBeanList(userPhone,accountType)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SummaryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered before any value or error is delivered.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(SummaryBean data) {
                            mView.returnSummaryBean(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may be null, and it is passed to the view as it is.
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    public void requestSummaryTitle(String userPhone,String accountType,boolean isShowLoading) {
        // accountType must be non-null here: calling toString on it throws a NullPointerException
        // before any request is built.
        mModel.getSummaryBeanTitle(userPhone,accountType.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SummaryTitle>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        // When isShowLoading is true, the indicator is shown as the subscription
                        // starts, before any result is delivered. When it is false, hideLoading is
                        // still called at the end.
                        if (isShowLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTitle data) {
                        mView.returnSummaryTitle(data);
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
     * Loads the tips detail into returnSummaryDetail. It uses the same flow, the same non-null
     * rule for accountType, and the same loading flag as requestSummaryTitle.
     */
    public void requestSummaryDetail(String userPhone,String accountType,boolean isShowLoading) {
        mModel.getSummaryDetailBean(userPhone,accountType.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SummaryTipsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (isShowLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTipsDetailBean data) {
                        mView.returnSummaryDetail(data);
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
     * Loads the test detail into returnSummaryTestDetail, following the same steps as
     * requestSummaryTitle.
     */
    public void requestSummaryTestDeatil(String userPhone,String accountType,boolean isShowLoading){
        mModel.getSummaryTestDetailBean(userPhone,accountType.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SummaryTestDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (isShowLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTestDetailBean data) {
                        mView.returnSummaryTestDetail(data);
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
     * Calls the model's getSummaryTrainingList, not its getSummaryTrainingBean. It delivers a
     * SummaryTrainingDetailBean to returnSummaryTrainingList.
     */
    public void getSummaryTrainingBean(String userPhone,String accountType,boolean isShowLoading){
        mModel.getSummaryTrainingList(userPhone, accountType.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SummaryTrainingDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (isShowLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTrainingDetailBean data) {
                        // The indicator is hidden as soon as the value arrives, before the view
                        // handles it. onComplete calls hideLoading again, so a successful request
                        // hides it twice.
                        mView.hideLoading();
                        mView.returnSummaryTrainingList(data);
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
     * Calls the model's getSummaryTrainingBean and hands the SummaryTrainingBean to
     * returnSummaryTrainingBean. accountType is passed without toString here.
     */
    public void requestSummaryTrainingBean(String userPhone,String accountType,boolean isShowLoading){
        // The operators run in the same order as in the other requests: lifecycle composition
        // first, then new-thread subscription, then main-thread observation.
        mModel.getSummaryTrainingBean(userPhone, accountType).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<SummaryTrainingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (isShowLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTrainingBean data) {
                        mView.hideLoading();
                        mView.returnSummaryTrainingBean(data);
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
     * Loads a SummaryTrainingDetailBean1 through the model's getSummaryTrainingDetailBean1 and
     * passes it to the view's returnSummaryTrainingDetailBean. The loading flag works as in the
     * other requests.
     */
    public void requestSummaryTrainingBean1(String userPhone,String accountType,boolean isShowLoading){
        mModel.getSummaryTrainingDetailBean1(userPhone, accountType).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<SummaryTrainingDetailBean1>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (isShowLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SummaryTrainingDetailBean1 data) {
                        mView.hideLoading();
                        // This method's view callback is named returnSummaryTrainingDetailBean but
                        // receives the SummaryTrainingDetailBean1 type.
                        mView.returnSummaryTrainingDetailBean(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // After a successful value this is the second hideLoading call, matching
                        // onNext above.
                        mView.hideLoading();
                    }
                });
    }
}
