/*
 * Fetches essay titles. getShenlunTitleList builds an ApiService from RetrofitClient, posts the
 * data string as a UTF-8 JSON body with tokennumber to find_essay_title, and returns its
 * Observable of ShenlunTitle. The class holds no state, so onDestroy has nothing to release.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunTitle;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunTitle_Constract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShenlunTitleModel implements ShenlunTitle_Constract.Model {
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<ShenlunTitle> getShenlunTitleList(String tokennumber, String data) {
        // data goes into the body verbatim without checks, so callers must pass ready-made JSON
        // text. A new service instance is requested on every call.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class)
                .find_essay_title (tokennumber, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8")
                        , data))
                .map(new Function<ShenlunTitle, ShenlunTitle>() {
                    // Identity mapping: each ShenlunTitle passes through unchanged, so the emitted
                    // type matches what the View callback accepts.
                    @Override
                    public ShenlunTitle apply(ShenlunTitle shenlunTitle) throws Exception {
                        return shenlunTitle;
                    }
                });
    }
}
