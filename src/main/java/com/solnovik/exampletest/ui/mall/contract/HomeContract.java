/*
 * Declares a model that returns the home recommendations for a type and a page of news, both
 * needing a jwt, and a view that shows each result.
 */
package com.solnovik.exampletest.ui.mall.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;

import io.reactivex.Observable;

/**
 * 首页
 *
 */
public interface HomeContract {

    interface Model extends MvpModel {
        Observable<ShoppingRecommend> getHomeRecommend(String jwt, String type);

        /**
         * The page index is passed as a string, not as a number.
         */
        Observable<ShoppingNews> getNewsList(String jwt, String pageIndex);
    }

    interface View2 extends MvpView {
        void showHomeRecommend(ShoppingRecommend recommend);

        void showNewsList(ShoppingNews newsBean);
    }
}
