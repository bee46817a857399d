/*
 * Pairs a view that shows a ShenlunTraingBean with a model that fetches it as an Observable from a
 * father code and an id. The bean arrives with no NetResult wrapper.
 */
package com.solnovik.exampletest.ui.shenlun.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.training.ShenlunTraingBean;

import io.reactivex.Observable;

public class ShenlunTrainingContract {

    public interface ShenlunTrainingView extends MvpView {
        public void showShenlunTraining(ShenlunTraingBean trainings);
    }

    public interface ShenlunTrainingModel extends MvpModel {
        public Observable<ShenlunTraingBean> fetchShenlunTraining(String fatherCode, String id);
    }
}
