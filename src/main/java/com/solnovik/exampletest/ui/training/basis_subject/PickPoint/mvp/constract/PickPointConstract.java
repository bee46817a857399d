/*
 * Declares the MVP contract for the pick-point screen. The model turns a token and a JSON string
 * into an observable PickPointBean, and the view receives that bean.
 */
package com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;

import io.reactivex.Observable;

public interface PickPointConstract {
    interface Model extends IModel {
        Observable<PickPointBean> getPickPointList(String token,String json);
    }
    interface View extends IView {
        void returnPickPointBean(PickPointBean basicBean);
    }
}
