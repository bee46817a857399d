/*
 * Connects the material screen's view to the model's requests. Each public method subscribes to
 * one model Observable and hands the subscription to addDisposable. It shows a loading indicator
 * on subscribe, forwards the result to a matching view callback, and hides the indicator on error
 * or completion. Errors reach the user only as a toast carrying the exception message. Scheduling
 * comes from RxSchedulers.applySchedulers, using the paging-view form of the view.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialBeanUpdate;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.material.AnswerContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AlltruePresenter extends BasePresenter<AnswerContract.MaterialModel, AnswerContract.MaterialView> {

    public AlltruePresenter(AnswerContract.MaterialModel model, AnswerContract.MaterialView view) {
        super(model, view);
    }

    public void fetchMaterial(String url, String body) {
        // Whatever threads applySchedulers chooses, the trailing observeOn makes every Observer
        // callback below run on the Android main thread, where the view calls belong.
        model.fetchMaterial(url, body)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Allmaterial_bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passing the Disposable to addDisposable ties this request to the
                        // presenter's disposable tracking.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Allmaterial_bean dataResult) {
                        // Loading is hidden as soon as data arrives, before showMaterial renders
                        // it; onComplete hides it again.
                        view.hideLoading();
                        view.showMaterial(dataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message reaches the user; getMessage can be null for some
                        // exceptions, and that null goes straight to showToast.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends the same request as fetchMaterial, except that onNext leaves the loading indicator up;
     * it is cleared only by onComplete or onError, so it stays visible while showMaterial runs.
     */
    public void fetchMaterialQuietly(String url, String body) {
        model.fetchMaterial(url, body)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Allmaterial_bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Allmaterial_bean dataResult) {
                        view.showMaterial(dataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void updateMaterial(String url, String body) {
        // Unlike the other methods, no subscribeOn or observeOn follows compose, so the callback
        // threads are whatever applySchedulers sets.
        model.updateMaterial(url, body)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribe(new Observer<AllmaterialBeanUpdate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(AllmaterialBeanUpdate dataResult) {
                        // The update result goes to showUpdate; loading is hidden only when the
                        // stream completes or fails.
                        view.showUpdate(dataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void submitResult(String url, String body) {
        // The body string is handed to submitAnswer unchanged and becomes the whole JSON request.
        model.submitAnswer(url, body)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult dataResult) {
                        view.hideLoading();
                        // The BaseResult is passed to showResult with no status check in this
                        // method.
                        view.showResult(dataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
