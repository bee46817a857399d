/*
 * Pairs a view that shows one PickPointBean with a model that loads it as an Observable keyed by a
 * special type and a unique id, emitting the bean itself rather than a NetResult wrapper.
 */
package com.solnovik.exampletest.ui.common.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;

import io.reactivex.Observable;

public interface PickPointContract {
    public interface PickPointView extends MvpView{
        public void showPickPoint(PickPointBean pickPoint);
    }
    public interface PickPointModel2 extends MvpModel{
        public Observable<PickPointBean> fetchPickPoint(String specialType,String uniqueId);
    }
}
