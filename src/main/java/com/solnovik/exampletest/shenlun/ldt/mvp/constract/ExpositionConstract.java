/*
 * Declares the contract for loading an exposition exam: the model turns a token and a JSON string
 * into an Observable of Exposition_Exam, and the view receives the resulting bean.
 */
package com.solnovik.exampletest.shenlun.ldt.mvp.constract;

import com.solnovik.exampletest.bean.course.Exposition_Exam;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface ExpositionConstract {
    interface Model extends IModel {
        Observable<Exposition_Exam> requestExpositionList(String token,String json);
    }

    interface View extends IView{
        void returnExpositionList(Exposition_Exam bean);
    }
}
