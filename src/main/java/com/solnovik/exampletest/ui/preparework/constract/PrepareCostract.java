/*
 * Declares the model and view pair for the prepare screen. The model turns a url and a parameter
 * string into an RxJava Observable of a bean. The view takes each kind of bean back through its
 * matching return callback.
 */
package com.solnovik.exampletest.ui.preparework.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.preparework.bean.PrepareBean;
import com.solnovik.exampletest.ui.preparework.bean.PrepareItemBean;

import io.reactivex.Observable;

public interface PrepareCostract {

    interface Model extends IModel{

        Observable<PrepareBean> requestPrepareBean(String url, String parameter);

        Observable<PrepareItemBean> requestPrepareItemBean(String url, String parameter);

    }


    interface View extends IView{

        void returnPrepareBean(PrepareBean bean);

        void returnPrepareItemBean(PrepareItemBean bean);
    }

}
