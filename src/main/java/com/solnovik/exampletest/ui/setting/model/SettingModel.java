/*
 * Supplies the settings network calls as RxJava Observables built on Retrofit services. The
 * password change goes through the RetrofitClient singleton, and the status update goes through
 * the httpApi inherited from BaseModel.
 */
package com.solnovik.exampletest.ui.setting.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.setting.contract.SettingContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingModel extends BaseModel implements SettingContract.Model {

    @Override
    public Observable<BaseResult> changePassword(String phone, String password) {
        // Sends the phone and the password string, which goes verbatim as a request body typed as
        // JSON, through a service created on each call. The map step returns its input unchanged.
        return RetrofitClient.getInstance().createService(ApiService.class).postAssBase(phone, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), password)).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        });
    }

    @Override
    public Observable<DataResult<Object>> updateStatus(int state) {
        JsonObject jsonObject = new JsonObject();
        // Wraps the state as {"status": state}, so updateStatus(1) sends a body whose status is 1.
        jsonObject.addProperty("status", Integer.valueOf(state));
        return httpApi.updateStatus(jsonObject);
    }

}
