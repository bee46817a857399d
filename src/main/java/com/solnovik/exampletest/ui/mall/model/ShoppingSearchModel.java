package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.network.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

/**
 * Serves FragmentRecommend through ShoppingSearchPresenter: item lists, categories and course
 * purchase info.
 */
public class ShoppingSearchModel extends BaseModel implements CourseBuyContract.Model {

    @Override
    public b0<CourseBuyBean> getCourseBuyInfo(String requestJson) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        b0<CourseBuyBean> observable = RetrofitClient.getInstance().createService(ApiService.class).findOrderCourseId(requestBody).A3(new o_2<CourseBuyBean, CourseBuyBean>() {
            @Override
            public CourseBuyBean apply(CourseBuyBean courseBuyBean) throws Exception {
                return courseBuyBean;
            }
        });
        return observable;
    }

    @Override
    public b0<ShoppingCategoryBean> getCategoryList(String token, String requestJson) {

        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // Categories are posted with the token, and the response is passed on unchanged.
        b0<ShoppingCategoryBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingCategory(token, requestBody).A3(new o_2<ShoppingCategoryBean, ShoppingCategoryBean>() {
            @Override
            public ShoppingCategoryBean apply(ShoppingCategoryBean shoppingCategoryBean) throws Exception {
                return shoppingCategoryBean;
            }
        });
        return observable;

    }

    @Override
    public b0<ShoppingItemBean> getItemDetail(String token, String requestJson) {

        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), requestJson);
        // Item list for FragmentRecommend. The body carries category, page_size and page_number
        // exactly as loadRecommend built them.
        b0<ShoppingItemBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseItem(token, requestBody).A3(new o_2<ShoppingItemBean, ShoppingItemBean>() {
            // The mapping returns the item list unchanged, so paging decisions stay with the
            // fragment.
            @Override
            public ShoppingItemBean apply(ShoppingItemBean shoppingItemBean) throws Exception {
                return shoppingItemBean;
            }
        });
        return observable;
    }
}
