/*
 * Runs the model's exposition request off the main thread and reports the result to the view, with
 * a loading state shown while the request runs.
 */
package com.solnovik.exampletest.shenlun.ldt.mvp.presenter;

import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.shenlun.ldt.mvp.constract.ExpositionConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExpositionPresenter extends BasePresenter<ExpositionConstract.Model, ExpositionConstract.View> {

    public ExpositionPresenter(ExpositionConstract.Model model, ExpositionConstract.View view) {
        super(model, view);
    }

    public void requestExpositionList(String token,String json) {
        // The request runs on a new thread and the callbacks run on the Android main thread, so
        // the view methods below can touch widgets.
        mModel.requestExpositionList(token,json)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Exposition_Exam>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to BasePresenter's addSubscribe before the
                        // loading state is shown.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(Exposition_Exam bean) {
                        mView.returnExpositionList(bean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers either onError or onComplete, never both, so hideLoading
                        // has to be called here as well as in onComplete.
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
