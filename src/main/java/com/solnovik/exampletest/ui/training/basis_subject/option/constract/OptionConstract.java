/*
 * Declares the MVP contract for the option-test list: the Model returns an Observable of
 * OptionTestBean for a token and a JSON string, and the View receives the loaded bean.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;

import io.reactivex.Observable;

public interface OptionConstract {
    interface View extends IView{
        void returnOptionalTestList(OptionTestBean bean);
    }
    interface Model extends IModel{
        Observable<OptionTestBean>getOptionalTestList(String token, String json);
    }
}
