/*
 * Runs five training-data queries from the model and passes each result to a matching view method.
 * Every load method follows the same path: the model's Observable runs its work on a fresh thread
 * from Schedulers.newThread() and delivers results on the Android main thread. The subscription is
 * handed to the base presenter through addDisposable, and the view's loading state is shown on
 * subscribe and hidden on either completion or error. The methods share no state besides model and
 * view, so they can be called in any order or concurrently, and each call creates its own
 * subscription.
 */
package com.solnovik.exampletest.ui.moreturn.training.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.ui.training.TrainingContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the training screens, typed on the TrainingContract model and view pair that the
 * base class stores as model and view.
 */
public class MornTurnPresenter extends BasePresenter<TrainingContract.TrainingModel, TrainingContract.TrainingView> {

  public MornTurnPresenter(TrainingContract.TrainingModel model, TrainingContract.TrainingView view) {
    super(model, view);
  }

  /**
   * Loads the course filter for a hierarchy and type; the other load methods below repeat this
   * exact subscribe lifecycle with a different model query and view callback.
   */
  public void loadCourseFilter(String hierarchy, String type) {
    // Schedulers.newThread() starts a new thread for every call rather than reusing a pool, and
    // observeOn moves all four callbacks onto the main thread so the view can be touched directly.
    model.getCourseFilter(hierarchy, type).subscribeOn(Schedulers.newThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<CourseFilter>() {
          @Override
          public void onSubscribe(Disposable d) {
            // The disposable is registered before anything else so the base presenter holds it
            // even if the request finishes or fails right away.
            addDisposable(d);
            view.showLoading();
          }

          @Override
          public void onNext(CourseFilter courseFilter) {
            // Called once per emitted item; if the source completes without emitting, the view
            // only sees showLoading followed by hideLoading.
            view.showCourseFilter(courseFilter);

          }

          @Override
          public void onComplete() {
            view.hideLoading();

          }

          // RxJava delivers either onComplete or onError, never both, so hideLoading must also run
          // here or the loading indicator would stay up after a failure. The toast text is the
          // throwable's message, which can be null.
          @Override
          public void onError(Throwable e) {
            view.showToast(e.getMessage());
            view.hideLoading();
          }
        });
  }

  public void loadTrainingChild(String hierarchy, String type) {
    model.getChildTraining(hierarchy, type).subscribeOn(Schedulers.newThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<TrainingChildBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
            view.showLoading();
          }

          @Override
          public void onNext(TrainingChildBean trainingChildBean) {
            view.showChildTraining(trainingChildBean);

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
   * needDaily is forwarded unchanged to the model; the callback lifecycle matches
   * loadCourseFilter.
   */
  public void loadTrainingIndex(String needDaily, String type) {
    model.getTrainingIndex(needDaily, type).subscribeOn(Schedulers.newThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<TrainingIndexBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
            view.showLoading();
          }

          @Override
          public void onNext(TrainingIndexBean trainingIndexBean) {
            view.showTrainingIndex(trainingIndexBean);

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
   * target_exam2 is passed through to the model as the first argument; same lifecycle as
   * loadCourseFilter.
   */
  public void loadTrainingThird(String target_exam2, String type) {
    model.getThirdTraining(target_exam2, type).subscribeOn(Schedulers.newThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<TrainingThirdBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
            view.showLoading();
          }

          @Override
          public void onNext(TrainingThirdBean trainingThirdBean) {
            view.showThirdTraining(trainingThirdBean);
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
   * The only query that takes just a type; results go to showIndexUpdate with the same loading and
   * error handling as the others.
   */
  public void loadTrainingIndexUpdate(String type) {
    model.getIndexUpdate(type).subscribeOn(Schedulers.newThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<TrainingIndexUpdateBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
            view.showLoading();
          }

          @Override
          public void onNext(TrainingIndexUpdateBean indexBean) {
            view.showIndexUpdate(indexBean);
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
