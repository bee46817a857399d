/*
 * Implements the list screen Model: each method sends the request string as a UTF-8 JSON body,
 * with the token, to one ApiService endpoint at the fixed base URL, and returns the Observable for
 * the presenter to subscribe to.
 */
package com.solnovik.exampletest.xingce.alltrue.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_Constract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class XinCe_Model implements XinCe_Constract.Model {

    @Override
    public Observable<XinCeTestListBean> getAutilList(String token, String jsonString) {

        // getAutil_List receives the string untouched; the identity map leaves the
        // XinCeTestListBean exactly as ApiService emits it.
        Observable<XinCeTestListBean> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .getAutil_List(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonString))
                .map(new Function<XinCeTestListBean, XinCeTestListBean>() {
                    @Override
                    public XinCeTestListBean apply(XinCeTestListBean bean) throws Exception {
                        return bean;
                    }
                });

        return observable;
    }

    @Override
    public Observable<ProvinceListBean> getProvinceList(String token, String jsonString) {

        // Same chain against getProvince_List, emitting a ProvinceListBean that the presenter
        // hands to returnProvinceList.
        Observable<ProvinceListBean> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .getProvince_List(token,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonString))
                .map(new Function<ProvinceListBean, ProvinceListBean>() {
                    @Override
                    public ProvinceListBean apply(ProvinceListBean bean) throws Exception {
                        return bean;
                    }
                });

        return observable;
    }

    /**
     * Holds no state, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
