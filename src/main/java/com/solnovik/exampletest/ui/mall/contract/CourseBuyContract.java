/*
 * Declares a model with three requests: course purchase info, a category list and an item detail.
 * Each returns an Observable of its bean, and the view has one display method for each result.
 */
package com.solnovik.exampletest.ui.mall.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;

import io.reactivex.Observable;

/**
 * 课程购买信息
 *
 */
public interface CourseBuyContract {

    interface Model extends MvpModel {

        Observable<CourseBuyBean> getCourseBuyInfo(String body);

        /**
         * Unlike getCourseBuyInfo, this method and getItemDetail also take a jwt string as their
         * first argument.
         */
        Observable<ShoppingCategoryBean> getCategoryList(String jwt,String body);

        Observable<ShoppingItemBean> getItemDetail(String jwt,String id);

    }

    interface View2 extends MvpView {

        void showItemDetail(ShoppingItemBean itemDetail);

        void showCourseBuyInfo(CourseBuyBean courseBuyBean);

        void showCategoryList(ShoppingCategoryBean categoryBean);
    }
}
