/*
 * Pairs the answer-sheet requests with their results: Presenter declares two loads that return
 * Observables of the sheet and exercise beans, and View2 receives each result through a matching
 * show method.
 */
package com.solnovik.exampletest.ui.answersheet.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.ashore.ExercisesBean;

import io.reactivex.Observable;

public interface AnswerSheetContract {

  interface Presenter extends MvpModel {

    Observable<AnswerSheetBean> loadAnswerSheet(String interviewCourseId);
    Observable<ExercisesBean> loadExercises(String interviewCourseId);
  }

  interface View2 extends MvpView {

    void showAnswerSheet(AnswerSheetBean bean);
    void showExercises(ExercisesBean bean);
  }
}
