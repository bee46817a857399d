/*
 * Loads member-center data for the MVP view. Each public method asks the model for one request's
 * observable, runs it on a new thread and delivers the result on the Android main thread. Every
 * subscription has the same lifecycle: onSubscribe hands the Disposable to the base class through
 * addDisposable and shows the loading indicator. onNext passes the bean to the matching view
 * method, and onComplete or onError hides the indicator again. Errors reach the view only as a
 * toast of the throwable's message; no retry or fallback value is sent.
 */
package com.solnovik.exampletest.ui.membercenter.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.membercenter.MemberAliPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberChoose;
import com.solnovik.exampletest.bean.membercenter.MemberIntroduce;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.bean.membercenter.MemberWechatPayUrl;
import com.solnovik.exampletest.ui.membercenter.contract.MemberContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * desc ${会员中心}
 */
public class MemberCenterPresenter extends BasePresenter<MemberContract.Model, MemberContract.View> {

    /**
     * Both collaborators go to the base presenter, which supplies the model and view fields that
     * every load method below uses.
     */
    public MemberCenterPresenter(MemberContract.Model model, MemberContract.View view) {
        super(model, view);
    }

    /**
     * Requests the member choice data for a user and selection type and shows it through
     * showChoose; both strings go to the model unchanged, so an empty or null value is left for
     * the model to handle.
     */
    public void loadMemberChoose(String user_id, String select_type) {
        model
                .requestChoose(user_id, select_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberChoose>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered first so the base presenter tracks this
                        // request, and the loading indicator appears before any result can arrive.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(MemberChoose data) {
                        view.showChoose(data);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden on completion rather than in onNext, so a stream that
                        // emits and then fails still hides it in onError.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable with no detail message yields null here, and that null is
                        // what showToast receives.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Fetches the AliPay URL bean for an order number and passes it to showAliPayUrl, following
     * the same steps as loadMemberChoose.
     */
    public void loadAliPayUrl(String order_number) {
        model
                .requestAliPayUrl(order_number)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberAliPayUrl>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(MemberAliPayUrl data) {
                        view.showAliPayUrl(data);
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
     * Same flow for the WeChat pay URL bean, delivered through showWechatPayUrl.
     */
    public void loadWechatPayUrl(String order_number) {
        model
                .requestWechatPayUrl(order_number)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberWechatPayUrl>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(MemberWechatPayUrl data) {
                        view.showWechatPayUrl(data);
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
     * Each call starts an independent subscription, so two quick searches can both reach
     * showSearchResult, in whichever order they complete.
     */
    public void searchMembers(String user_id, String condition) {
        model
                .searchMembers(user_id, condition)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberSearchBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(MemberSearchBean data) {
                        view.showSearchResult(data);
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
     * Loads the member introduction for the given type into showIntroduce, with the same loading
     * and error handling as the other requests.
     */
    public void loadMemberIntroduce(String type) {
        model
                .requestIntroduce(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberIntroduce>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(MemberIntroduce introduce) {
                        view.showIntroduce(introduce);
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
