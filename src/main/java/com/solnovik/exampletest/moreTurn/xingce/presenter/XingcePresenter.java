/*
 * Connects the Model's request Observables to the View for the xingce screens. Each public method
 * subscribes to one request and shows a loading indicator on subscribe. It then hands the result
 * to the matching View callback, or shows the error message on failure. Every disposable is
 * registered through addSubscribe. Callbacks are delivered on the Android main thread, where the
 * View is touched. The four requests are independent, so several may be in flight at once, and
 * each one calls showLoading and hideLoading on the same view.
 */
package com.solnovik.exampletest.moreTurn.xingce.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.moreTurn.xingce.constract.XingceConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.CourseFilter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class XingcePresenter extends BasePresenter<XingceConstract.Model, XingceConstract.View> {
    public XingcePresenter(XingceConstract.Model mModel, XingceConstract.View mView) {
        super(mModel, mView);
    }
    /**
     * 获取行测首页内容
     */
    public void requestXingceIndex(String Authorization,String json) {
        mModel.requestOrderBeanList(Authorization,json)
                .compose(RxSchedulers.<XingceIndexBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XingceIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        // Loading is shown only after the disposable has been registered, so the
                        // request is tracked before any UI change.
                        mView.showLoading();
                    }
                    @Override
                    public void onNext(XingceIndexBean result) {
                        // This request hides the indicator on the result as well as on completion,
                        // so a successful call runs hideLoading twice.
                        mView.hideLoading();
                        mView.returnXingCeIndex(result);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        // An error ends the stream without onComplete, so the indicator must be
                        // hidden here. getMessage can return null for exceptions created without a
                        // message, and showError then receives null.
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    /**
     * 获取行测子模块首页
     */
    public void requestXingceChildIndex(String Authorization, String json) {
        mModel.requestOrderBeanChildList(Authorization, json)
                .compose(RxSchedulers.<XingceIndexChildBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XingceIndexChildBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        mView.showLoading();
                    }
                    @Override
                    public void onNext(XingceIndexChildBean result) {
                        // Unlike the index request, the loading indicator stays visible until
                        // onComplete fires after this result.
                        mView.returnXingCeChildIndex(result);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
    /**
     * 获取行测题目内容
     */
    public void requestXingceTestList(String Authorization, String json) {
        mModel.requestXingceTestList(Authorization, json)
                .compose(RxSchedulers.<XingceTestBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XingceTestBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        mView.showLoading();
                    }
                    @Override
                    public void onNext(XingceTestBean result) {
                        // The question data goes straight to the view, and hiding the loading
                        // indicator is left to onComplete.
                        mView.returnXingceTestList(result);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 获取用户课程状态
     */
    public void requestCourseFilter(String Authorization, String json) {
        // This chain is not composed with applySchedulers, so only the new-thread subscription and
        // the main-thread delivery written here apply to it.
        mModel.requestCourseFilter(Authorization, json)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseFilter>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                        mView.showLoading();
                    }
                    @Override
                    public void onNext(CourseFilter result) {
                        mView.returnCourseFilter(result);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
