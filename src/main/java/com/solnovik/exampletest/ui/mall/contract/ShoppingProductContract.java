/*
 * Declares a product model that loads a sorted list for a type, loads one product's detail and
 * adds a favorite by buy id, each with a jwt. The view has a callback for each result.
 */
package com.solnovik.exampletest.ui.mall.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;

import io.reactivex.Observable;

/**
 * 分类页面
 *
 */
public interface ShoppingProductContract {

    interface Model extends MvpModel {

        Observable<ShoppingSortBean> getSortList(String jwt, String type);

        Observable<ShoppingDetailBean> getProductDetail(String jwt, String id);

        Observable<BaseResult> addFavorite(String jwt, String buyId);
    }

    interface View2 extends MvpView {

        void showProductDetail(ShoppingDetailBean detailBean);

        void onFavoriteResult(BaseResult resultBean);

        /**
         * isRefresh is not part of the model call; the caller supplies it when it passes the list
         * to the view.
         */
        void showSortList(ShoppingSortBean bean, boolean isRefresh);
    }
}
