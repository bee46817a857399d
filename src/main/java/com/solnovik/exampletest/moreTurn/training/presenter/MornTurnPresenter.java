/*
 * Drives the four training requests. Each public method calls the matching Model method, runs the
 * request on a new thread, switches its results to the Android main thread and forwards them to
 * the View. All four share one observer pattern: subscribing hands the Disposable to addSubscribe
 * and shows the loading indicator, a delivered item goes to the View's return method, and either
 * error or completion hides the indicator. Since RxJava ends a stream with at most one of onError
 * or onComplete, hideLoading runs once for each request that terminates.
 */
package com.solnovik.exampletest.moreTurn.training.presenter;

import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.moreTurn.training.constract.MoreTurnConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.CourseFilter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MornTurnPresenter extends BasePresenter<MoreTurnConstract.Model, MoreTurnConstract.View> {

    /**
     * Model and view go to BasePresenter, which exposes them here as mModel and mView.
     */
    public MornTurnPresenter(MoreTurnConstract.Model model, MoreTurnConstract.View view) {
        super(model, view);
    }
    public void requestTrainingIndexBean(String token, String json){
        // Schedulers.newThread() starts a fresh thread for each call. onSubscribe still runs on
        // the thread that calls this method, while onNext, onError and onComplete are delivered on
        // the main thread.
        mModel.requestTrainingIndexBean(token, json).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrainingIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to addSubscribe before anything else, so the
                        // presenter holds the running request even if a later View call fails.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(TrainingIndexBean trainingIndexBean) {
                        // If the stream completes without an item, this is never called and only
                        // onComplete runs.
                        mView.returnTrainingIndexBean(trainingIndexBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null for some exceptions, in which case showError
                        // receives null.
                        mView.showError(e.getMessage());
                        // Loading must be hidden here as well, because onComplete is not called
                        // after an error.
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    public void requestTrainingChildBean(String token, String json) {
        mModel.requestTrainingChildBean(token, json).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrainingChildBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(TrainingChildBean trainingChildBean) {
                        // Same flow as requestTrainingIndexBean, delivering the child node
                        // response instead.
                        mView.returnTrainingChildBean(trainingChildBean);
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

    public void requestTrainingThirdBean(String token, String json) {
        // Calls the Model's requestTrianingThirdBean, whose spelling differs from this method's
        // name, so search for both when renaming.
        mModel.requestTrianingThirdBean(token, json).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrainingThirdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(TrainingThirdBean trainingChildBean) {
                        mView.returnTrainingThirdBean(trainingChildBean);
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
    public void requestCourseFilter(String token, String json) {
        // The course filter request follows the same threading and loading rules as the three
        // training requests.
        mModel.requestCourseFilter(token, json).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseFilter>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(CourseFilter trainingChildBean) {
                        mView.returnCourseFilter(trainingChildBean);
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
