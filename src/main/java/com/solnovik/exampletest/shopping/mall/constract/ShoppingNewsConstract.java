/*
 * Declares the news screen's contract: the Model returns Observables of ShoppingNews and
 * ShoppingRecommend, and the View has one callback taking each of those types, so each Model
 * result can be passed straight to the matching View method.
 */
package com.solnovik.exampletest.shopping.mall.constract;

import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

/**
 * 资讯
 */
public interface ShoppingNewsConstract {

    //V层
    interface View extends IView {
        void returnShoppingRecommend(ShoppingRecommend shoppingRecommend);
        void returnShoppingNews(ShoppingNews shoppingNews);
    }

    //M层
    interface Model extends IModel {
        //资讯的情况
        Observable<ShoppingNews> getShoppingNews(String peopleNum,String token);

        //推荐的商品
        Observable<ShoppingRecommend> getShoppingRecommend(String obtain,String token);

    }
}
