/*
 * Declares the MVP pair for an option test: the model returns an untyped Observable keyed by user
 * id and course id, and the view displays the resulting OptionTestBean.
 */
package com.solnovik.exampletest.ui.solvingtraining.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;

import io.reactivex.Observable;

public interface OptionTestContract {
    interface OptionTestModel extends MvpModel{
        Observable loadOptionTest(String userId,String courseId);
    }
    interface OptionTestView extends MvpView{
        void showOptionTest(OptionTestBean optionTestBean);
    }
}
