package com.solnovik.exampletest.ui.moreturn.training.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.bean.moreturn.training.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.ui.training.TrainingContract;

import g.b.e1.b;
import g.b.i0;
import g.b.u0.c;

/**
 * Presenter for the training screens. Each load method follows the same pattern: the disposable
 * given to a() is registered with addDisposable, and the loading indicator is shown in a() and
 * hidden on both the complete and the error path.
 */
public class MornTurnPresenter extends BasePresenter<TrainingContract.TrainingModel, TrainingContract.TrainingView> {

  public MornTurnPresenter(TrainingContract.TrainingModel model, TrainingContract.TrainingView view) {
    super(model, view);
  }

  /**
   * Shows the loading indicator, hands the fetched CourseFilter to the view, and hides the
   * indicator on completion or error.
   */
  public void loadCourseFilter(String hierarchy, String type) {
    model.getCourseFilter(hierarchy, type).J5(b.e())
        .b4(g.b.s0.d.a.c())
        .d(new i0<CourseFilter>() {
          @Override
          public void a(c d) {
            addDisposable(d);
            view.showLoading();
          }

          @Override
          public void onNext(CourseFilter courseFilter) {
            view.showCourseFilter(courseFilter);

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
   * Same flow as loadCourseFilter, delivering TrainingChildBean to showChildTraining.
   */
  public void loadTrainingChild(String hierarchy, String type) {
    model.getChildTraining(hierarchy, type).J5(b.e())
        .b4(g.b.s0.d.a.c())
        .d(new i0<TrainingChildBean>() {
          @Override
          public void a(c d) {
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
   * Same flow, delivering TrainingIndexBean to showTrainingIndex. needDaily is passed to the model
   * unchanged.
   */
  public void loadTrainingIndex(String needDaily, String type) {
    model.getTrainingIndex(needDaily, type).J5(b.e())
        .b4(g.b.s0.d.a.c())
        .d(new i0<TrainingIndexBean>() {
          @Override
          public void a(c d) {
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
   * Same flow, delivering TrainingThirdBean to showThirdTraining.
   */
  public void loadTrainingThird(String target_exam2, String type) {
    model.getThirdTraining(target_exam2, type).J5(b.e())
        .b4(g.b.s0.d.a.c())
        .d(new i0<TrainingThirdBean>() {
          @Override
          public void a(c d) {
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
   * Same flow, delivering TrainingIndexUpdateBean to showIndexUpdate. Only type is sent.
   */
  public void loadTrainingIndexUpdate(String type) {
    model.getIndexUpdate(type).J5(b.e())
        .b4(g.b.s0.d.a.c())
        .d(new i0<TrainingIndexUpdateBean>() {
          @Override
          public void a(c d) {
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
