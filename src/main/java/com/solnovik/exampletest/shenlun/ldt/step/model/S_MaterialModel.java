/*
 * Requests small-essay material for a user from the ApiService method find_small_essay_material
 * and returns the reply as an Observable. Nothing is sent until the material presenter subscribes,
 * and the presenter also chooses the threads.
 */
package com.solnovik.exampletest.shenlun.ldt.step.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.shenlun.ldt.step.constract.S_Material_Constract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class S_MaterialModel implements S_Material_Constract.Model {
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<S_MaterialBean> getS_MaterialList(String uid, String ids_numbers){
        // A service proxy is built from the shared RetrofitClient on every call. ids_numbers is
        // sent unchanged as a UTF-8 JSON body, so the caller must already have formatted it as
        // JSON.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.1:9092")
                .create(ApiService.class)
                .find_small_essay_material(uid, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ids_numbers))
                .map(new Function<S_MaterialBean, S_MaterialBean>() {
                    @Override
                    public S_MaterialBean apply(S_MaterialBean s_materialBean) throws Exception {
                        return s_materialBean;
                    }
                });
        }
}
