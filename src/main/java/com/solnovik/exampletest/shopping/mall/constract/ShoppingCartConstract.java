package com.solnovik.exampletest.shopping.mall.constract;

import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

/**
 * Shopping-cart contract. The View receives what the Model Observables emit.
 */
public interface ShoppingCartConstract {

    /**
     * returnDeleteShoppingCart gets shoppingItemId along with the result, so the view can tell
     * which cart item the result belongs to.
     */
    interface View extends IView {
        /**
         * 返回购物车列表
         * @param shoppingCartBean
         */
        void returnGetShoppingCartList(ShoppingCartBean shoppingCartBean);

        /**
         * 返回加入购物车
         * @param baseResult
         */
        void returnAddShoppingCart(BaseResult baseResult);

        /**
         * 返回保存收货地址
         * @param baseResult
         */
        void returnSaveShoppingAddress(BaseResult baseResult);

        /**
         * 删除购物车
         * @param baseResult
         * @param shoppingItemId
         */
        void returnDeleteShoppingCart(BaseResult baseResult, int shoppingItemId);
    }

    /**
     * saveShoppingCart and save_ShoppingAddress emit ShoppingRecommend, while delete_shopping_cart
     * emits BaseResult. Each takes two Strings, so argument order is not checked by type.
     */
    interface Model extends IModel {

        /**
         * 购物车和产品列表
         * @param orderNo
         * @param token
         * @return
         */
        Observable<ShoppingCartBean> getShoppingCartList(String orderNo,String token);

        /**
         * 加入购物车
         * @param userID
         * @param token
         * @return
         */
        Observable<ShoppingRecommend> saveShoppingCart(String userID,String token);

        /**
         * 删除购物车内容
         * @param userID
         * @param token
         * @return
         */
        Observable<BaseResult> delete_shopping_cart(String userID,String token);


        /**
         * 保存收货地址
         * @param userID
         * @param token
         * @return
         */
        Observable<ShoppingRecommend> save_ShoppingAddress(String userID, String token);
    }
}
