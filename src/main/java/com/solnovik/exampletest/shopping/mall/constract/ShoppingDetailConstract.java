package com.solnovik.exampletest.shopping.mall.constract;

import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

/**
 * Product-detail contract: detail, category browsing and adding to the cart.
 */
public interface ShoppingDetailConstract {

    /**
     * returnShoppingSort takes an extra boolean is that getShoppingSortBean does not produce. The
     * caller supplies it when passing the sort result on.
     */
    interface View extends IView {
        /**
         * 产品详情
         * @param shoppingDetailBean
         */
        void returnShoppingDetail(ShoppingDetailBean shoppingDetailBean);

        /**
         * 品类的分类浏览
         * @param shoppingSortBean
         * @param is
         */
        void returnShoppingSort(ShoppingSortBean shoppingSortBean,boolean is);

        /**
         * 返回添加的购物车
         * @param baseResult
         */
        void returnAddShoppingCart(BaseResult baseResult);
    }

    //M层
    interface Model extends IModel {

        /**
         * 商详页的数据
         * @param userId
         * @param token
         * @return
         */
        Observable<ShoppingDetailBean> getShoppingDetail(String userId, String token);

        /**
         * 产品品类的浏览
         * @param categaryId
         * @param token
         * @return
         */
        Observable<ShoppingSortBean> getShoppingSortBean(String categaryId, String token);


        /**
         *  加入购物车
         * @param categaryId
         * @param token
         * @return
         */
        Observable<BaseResult> saveShoppingCart(String categaryId, String token);
    }
}
