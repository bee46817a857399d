/*
 * Declares the order screen's contract: the Model creates a payment order and fetches order data
 * as Observables, and the View receives each result through a callback taking the same type.
 */
package com.solnovik.exampletest.shopping.mall.constract;

import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingPayBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface ShoppingOrderConstract {

    //V层
    interface View extends IView {

        void returnPayOrder(ShoppingPayBean shoppingPayBean);
        void returnShoppingOrderBean(ShoppingOrderBean shoppingOrderBean);

    }

    //M层
    interface Model extends IModel {

        Observable<ShoppingPayBean> createPayorder(String subject,String token);

        /**
         * Paging values are passed as strings, not numbers.
         */
        Observable<ShoppingOrderBean> createShoppingorderBean(String page, String limit);



    }
}
