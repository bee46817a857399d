/*
 * Declares a shopping cart model for hot and general recommendations, adding to the cart and
 * loading the cart list, all taking a jwt and a body string. The view shows the cart and reacts to
 * changes in it.
 */
package com.solnovik.exampletest.ui.mall.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;

import io.reactivex.Observable;

/**
 * 购物车
 *
 */
public interface ShoppingCartContract {

    interface Model extends MvpModel {

        Observable<ShoppingRecommend> getHotRecommend(String jwt, String body);

        Observable<BaseResult> addToCart(String jwt, String body);

        Observable<ShoppingCartBean> getCartList(String jwt, String body);

        Observable<ShoppingRecommend> getRecommend(String jwt, String body);

    }

    interface View2 extends MvpView {

        void showCart(ShoppingCartBean bean);

        void onCartUpdated(BaseResult bean);

        /**
         * The position tells the view which cart item this result belongs to.
         */
        void onCartItemUpdated(BaseResult bean, int position);

        void onCartDeleted(BaseResult bean);

    }
}
