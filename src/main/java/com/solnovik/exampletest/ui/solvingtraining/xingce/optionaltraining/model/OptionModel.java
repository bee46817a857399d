/*
 * Sends an option-test request through the shared Retrofit client and returns the parsed
 * OptionTestBean as an Observable for the presenter to subscribe to.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.solvingtraining.contract.OptionTestContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OptionModel extends BaseModel implements OptionTestContract.OptionTestModel {


    @Override
    public Observable<OptionTestBean> loadOptionTest(String str, String postdata) {
        // A new service proxy is built on every call. The first argument goes to
        // postTrainingOptionTest unchanged. postdata must already be JSON text, because it is
        // wrapped as is into a UTF-8 JSON request body.
        return RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postTrainingOptionTest(str,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postdata))
                .map(new Function<OptionTestBean, OptionTestBean>() {
                    @Override
                    public OptionTestBean apply(OptionTestBean lists) throws Exception {
                        return lists;
                    }
                });
    }
}
