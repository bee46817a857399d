/*
 * Implements the contract's three network calls. Each one gets an ApiService from RetrofitClient
 * for the same fixed base URL, wraps info as a JSON request body, sends it with token, and returns
 * the resulting Observable. The trailing map in each method passes every item through unchanged,
 * so callers receive exactly what the service returns.
 */
package com.solnovik.exampletest.shenlun.step1.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.shenlun.step1.constract.L_Shenlun_Constract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class L_Shenlun_Model implements L_Shenlun_Constract.Model {

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<L_Shenlun_Title_Bean> getShenlun_TitleList(String token, String info) {

        // info is sent as is, so it must already be JSON text; it is labelled as UTF-8 JSON and
        // nothing here checks or builds it.
        final Observable<L_Shenlun_Title_Bean> listcall = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class)
                .find_big_essay_title(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info));

        // Identity mapping: each item is passed on unchanged and errors still reach the
        // subscriber, so changing the response shape means changing this function.
        return listcall.map(new Function<L_Shenlun_Title_Bean, L_Shenlun_Title_Bean>() {
            @Override
            public L_Shenlun_Title_Bean apply(L_Shenlun_Title_Bean shenlun_title_bean) throws Exception {
                return shenlun_title_bean;
            }
        });
    }

    @Override
    public Observable<S_MaterialBean> getS_MaterialList(String token, String info) {

        // Same request pattern as above, but sent to find_small_essay_material and typed as
        // S_MaterialBean.
        final Observable<S_MaterialBean> listcall = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class)
                .find_small_essay_material(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info));

        return listcall.map(new Function<S_MaterialBean, S_MaterialBean>() {
            @Override
            public S_MaterialBean apply(S_MaterialBean s_material_bean) throws Exception {

                return s_material_bean;
            }
        });
    }

    @Override
    public Observable<L_ShenlunData> getShenlunParsingData(String token, String info) {

        // Posts to find_big_essay_introduction; the L_ShenlunData type used here is the one
        // imported from the bean.shenlun.step1 package.
        final Observable<L_ShenlunData> call = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class)
                .find_big_essay_introduction(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info));

        return call.map(new Function<L_ShenlunData, L_ShenlunData>() {
            @Override
            public L_ShenlunData apply(L_ShenlunData shenlun_parsing_data) throws Exception {
                return shenlun_parsing_data;
            }
        });
    }


}
