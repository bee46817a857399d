/*
 * Fetches one exposition for a type and option through the model and pushes it to the view. The
 * request runs on a new thread and results arrive on the Android main thread. The view shows a
 * loading state on subscribe and hides it on error or completion.
 */
package com.solnovik.exampletest.ui.training.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.ui.common.contract.ExpositionContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ExpositionPresenter extends BasePresenter<ExpositionContract.ExpositionModel2, ExpositionContract.ExpositionView> {

    public ExpositionPresenter(ExpositionContract.ExpositionModel2 model, ExpositionContract.ExpositionView view) {
        super(model, view);
    }

    public void loadExposition(String type, String optionA) {
        // The model call runs on a fresh thread and every callback below runs on the main thread,
        // so the view methods are touched only there.
        model.fetchExposition(type, optionA)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Exposition_Exam>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the presenter before the request starts.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Exposition_Exam expositionExam) {
                        view.showExposition(expositionExam);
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
