/*
 * Runs the two member requests from the model and drives the view through them. Each call
 * subscribes on a new thread and delivers on the Android main thread. The view gets showLoading,
 * then the result callback, then hideLoading on completion, or showError followed by hideLoading
 * on failure. Every Disposable goes to addSubscribe in BasePresenter, which also holds the mModel
 * and mView given to the constructor.
 */
package com.solnovik.exampletest.membercenter.presenter;

import com.solnovik.exampletest.membercenter.bean.MemberPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.membercenter.constract.MemberConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MemberCenterPresenter extends BasePresenter<MemberConstract.Model,MemberConstract.View> {
    public MemberCenterPresenter(MemberConstract.Model model, MemberConstract.View rootView) {
        super(model, rootView);
    }

    public void requestMemberDetail(String token,String jsonString){
        // Each call gets a fresh worker thread, while observeOn keeps every view callback on the
        // main thread; two calls in a row run as two independent requests, each showing loading.
        mModel.getMemberDetailBean(token,jsonString).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberSearchBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered with the base presenter before any result
                        // can arrive, and the loading indicator appears at the same point.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(MemberSearchBean value) {

                        mView.returnMemberDetailBean(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // hideLoading is repeated here because an Observer receives either onError
                        // or onComplete, never both.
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
     * Same flow as requestMemberDetail, but the MemberPayUrl result goes to returnMemberPayUrl.
     */
    public void payMemberUrl(String token,String jsonString){
        mModel.getMemberPayUrl(token,jsonString).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberPayUrl>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(MemberPayUrl value) {

                        mView.returnMemberPayUrl(value);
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
