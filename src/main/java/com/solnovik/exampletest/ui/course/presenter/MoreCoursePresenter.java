/*
 * Presenter that loads "more course" and "more training" data for a pid and subjectId. Both
 * methods follow one path: the request runs on a new thread, the result goes to the view on the
 * main thread, and an error becomes a toast of its message. isLoading chooses only whether the
 * indicator is shown at the start, while hideLoading is called on completion or error either way.
 * Subscriptions are registered with addDisposable from onSubscribe, because subscribe(Observer)
 * returns nothing.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.MoreCourseBean;
import com.solnovik.exampletest.bean.course.MoreTrainingBean;
import com.solnovik.exampletest.ui.course.contract.MoreCourseContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MoreCoursePresenter extends BasePresenter<MoreCourseContract.MoreCourseModel2, MoreCourseContract.MoreCourseView> {

    public MoreCoursePresenter(MoreCourseContract.MoreCourseModel2 model, MoreCourseContract.MoreCourseView view) {
        super(model, view);
    }

    /**
     * Example: with isLoading false, no indicator is shown, but hideLoading still runs when the
     * stream ends. The view therefore gets a hide with no show before it.
     */
    public void loadMoreCourses(String pid, String subjectId, boolean isLoading) {
        model.loadMoreCourse(pid, subjectId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MoreCourseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                        if (isLoading) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(MoreCourseBean moreCourseBean) {
                        // Each emitted bean goes to the view as it arrives, before onComplete
                        // hides the indicator.
                        view.showMoreCourse(moreCourseBean);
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
     * Follows the same pattern as loadMoreCourses, calling loadMoreTraining on the model and
     * delivering to showMoreTraining.
     */
    public void loadMoreTraining(String pid, String subjectId, boolean isLoading) {
        model.loadMoreTraining(pid, subjectId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MoreTrainingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                        if (isLoading) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(MoreTrainingBean moreTrainingBean) {
                        // The training bean goes to the view unchanged; no filtering happens in
                        // the presenter.
                        view.showMoreTraining(moreTrainingBean);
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
