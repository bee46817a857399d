/*
 * Fetches essay topics. getShenlunTopicList posts the caller's data string as a UTF-8 JSON body,
 * with tokennumber, to the ApiService method find_XingceTraingBean. It returns that call's
 * Observable of ShenlunTraingBean. The class holds no state, so onDestroy is empty.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunTopic_Constarct;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShenlunTopicModel implements ShenlunTopic_Constarct.Model {
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<ShenlunTraingBean> getShenlunTopicList(String tokennumber, String data) {
        // A fresh ApiService is created from RetrofitClient on each call using the application
        // context, and data is sent as the body without any checks.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_XingceTraingBean(tokennumber, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8")
                        , data))
                .map(new Function<ShenlunTraingBean, ShenlunTraingBean>() {
                    // Returns each ShenlunTraingBean unchanged, so subscribers get exactly the
                    // object the API method parsed.
                    @Override
                    public ShenlunTraingBean apply(ShenlunTraingBean shenlunTraingBean) throws Exception {
                        return shenlunTraingBean;
                    }
                });
    }
}
