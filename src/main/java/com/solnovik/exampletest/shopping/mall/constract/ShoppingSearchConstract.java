/*
 * Declares the search screen's contract: the Model fetches a recommendation list and a category
 * list as Observables, each taking an order parameter and a token, and the View gets each result
 * in a callback of the same bean type.
 */
package com.solnovik.exampletest.shopping.mall.constract;

import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface ShoppingSearchConstract {

    /**
     * Despite the request prefix, these methods receive results rather than start requests.
     */
    interface View extends IView {
        /**
         * 返回推荐视图列表
         * @param shoppingItemBean
         */
        void requestShoppingRecommendList(ShoppingItemBean shoppingItemBean);

        /**
         * 分类浏览的视图列表
         * @param shoppingItemBean
         */
        void requestShoppingCategaryBean(ShoppingCategoryBean shoppingItemBean);

    }

    interface Model extends IModel {
        /**
         * 返回推荐列表
         * @param orderParam
         * @param token
         * @return
         */
        Observable<ShoppingItemBean> getShoppingRecommendList(String orderParam,String token);

        /**
         * 分类浏览的列表
         * @param orderParam
         * @param token
         * @return
         */
        Observable<ShoppingCategoryBean> getShoppingCategaryBean(String orderParam,String token);
    }
}
