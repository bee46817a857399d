/*
 * Sends course and shopping search requests: course purchase info, the category list and item
 * lists. Each method wraps the JSON string in an application/json UTF-8 body and posts it through
 * the shared RetrofitClient's ApiService. It returns an Observable of the reply, which map passes
 * on unchanged. FragmentRecommend builds its presenter with this model.
 */
package com.solnovik.exampletest.ui.mall.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingSearchModel extends BaseModel implements CourseBuyContract.Model {

    @Override
    public Observable<CourseBuyBean> getCourseBuyInfo(String requestJson) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<CourseBuyBean> observable = RetrofitClient.getInstance().createService(ApiService.class).findOrderCourseId(requestBody).map(new Function<CourseBuyBean, CourseBuyBean>() {
            @Override
            public CourseBuyBean apply(CourseBuyBean courseBuyBean) throws Exception {
                return courseBuyBean;
            }
        });
        return observable;
    }

    @Override
    public Observable<ShoppingCategoryBean> getCategoryList(String token, String requestJson) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<ShoppingCategoryBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postShoppingCategory(token, requestBody).map(new Function<ShoppingCategoryBean, ShoppingCategoryBean>() {
            @Override
            public ShoppingCategoryBean apply(ShoppingCategoryBean shoppingCategoryBean) throws Exception {
                return shoppingCategoryBean;
            }
        });
        return observable;

    }

    @Override
    public Observable<ShoppingItemBean> getItemDetail(String token, String requestJson) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Observable<ShoppingItemBean> observable = RetrofitClient.getInstance().createService(ApiService.class).postCourseShoppingItem(token, requestBody).map(new Function<ShoppingItemBean, ShoppingItemBean>() {
            @Override
            public ShoppingItemBean apply(ShoppingItemBean shoppingItemBean) throws Exception {
                return shoppingItemBean;
            }
        });
        return observable;
    }
}
