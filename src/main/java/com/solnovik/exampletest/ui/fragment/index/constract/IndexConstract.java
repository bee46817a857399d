/*
 * Pairs the model and view roles for the index screen: the model supplies the reply as an
 * Observable, and the view receives the parsed result.
 */
package com.solnovik.exampletest.ui.fragment.index.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.fragment.index.bean.IndexBean;

import io.reactivex.Observable;

public interface IndexConstract {

    interface Model extends IModel {

        Observable<IndexBean> getIndex(String token, String request);

    }


    interface View extends IView {

        void returnIndexView(IndexBean request);
    }

}
