/*
 * Drives the step-one loads. Each fetch method subscribes to the matching model Observable,
 * composes it with RxSchedulers.bindToView, runs the request on a new thread and delivers results
 * on the Android main thread. Each subscription is registered through addDisposable. The view
 * shows a spinner on subscribe and hides it on the first item, on completion or on error, and
 * shows the error message as a toast. The three fetches are independent: if two run at once,
 * whichever ends first hides the shared spinner while the other is still pending.
 */
package com.solnovik.exampletest.ui.shenlun.step1.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.shenlun.contract2.ShenlunStep1Contract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class L_Shenlun_Presenter extends BasePresenter<ShenlunStep1Contract.Model, ShenlunStep1Contract.View2> {

    public L_Shenlun_Presenter(ShenlunStep1Contract.Model model, ShenlunStep1Contract.View2 view) {
        super(model, view);
    }

    public void fetchMaterial(String examId, String material) {
        // subscribeOn affects the upstream wherever it sits, so the request runs on a fresh
        // thread; observeOn puts the observer's onNext, onComplete and onError on the main thread
        // so the view may touch widgets.
        model.loadMaterial(examId,material)
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .subscribe(new Observer<S_MaterialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe is called synchronously on the thread that calls subscribe,
                        // before the request starts, so addDisposable and showLoading run there
                        // rather than through the main-thread scheduler.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(S_MaterialBean bean) {
                        // On success hideLoading runs here and again in onComplete, so the view
                        // must tolerate being hidden twice.
                        view.hideLoading();
                        view.showMaterial(bean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null for exceptions built without a message, so
                        // showToast may get null.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    public void fetchData(String examId, String topic_id) {
        model.loadData(examId,topic_id)
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .subscribe(new Observer<L_ShenlunData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(L_ShenlunData bean) {
                        view.hideLoading();
                        view.showData(bean);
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

    public void fetchTitle(String examId, String topic_id) {
        // topic_id.toString() returns the same string but throws NullPointerException when
        // topic_id is null, so a null id fails here before any request is built.
        model.loadTitle(examId,topic_id.toString())
                .compose(RxSchedulers.bindToView(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .subscribe(new Observer<L_Shenlun_Title_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(L_Shenlun_Title_Bean bean) {
                        view.hideLoading();
                        view.showTitle(bean);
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
