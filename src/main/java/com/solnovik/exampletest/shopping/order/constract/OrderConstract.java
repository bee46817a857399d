/*
 * Pairs the model and view sides of the order screens. The model returns Observables for the order
 * list and for one order's detail, each built from a URL and a parameter string. The view takes
 * the matching result objects, so a presenter links each model request to its view callback.
 */
package com.solnovik.exampletest.shopping.order.constract;

import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface OrderConstract {


    interface Model extends IModel {

        /**
         * The param string is passed through as given; AllOrderFragment1 sends a JSON object
         * serialized with toString.
         */
        Observable<OrderBean> requestOrderBeanList(String url, String param);

        Observable<OrderDetailBean> requestDetailBeanList(String url, String param);
    }

    interface View extends IView {
        /**
         * Receives the list result; implementers read its state and rows to decide what to show.
         */
        void returnOrderBeanList(OrderBean orderBeanList);

        void returnOrderBeanDetailList(OrderDetailBean orderDetailBeanList);
    }


}
