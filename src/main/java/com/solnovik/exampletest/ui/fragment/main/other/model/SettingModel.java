/*
 * Sends the logout request. It gets a RetrofitClient for a fixed base address, wraps the JSON
 * string as a UTF-8 application/json body and calls ApiService.logout with the given url path.
 */
package com.solnovik.exampletest.ui.fragment.main.other.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.other.constract.SettingConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingModel implements SettingConstract.Model {
    @Override
    public Observable<BaseResult> logout(String url, String json) {
        // The map returns each result as it arrived, so the Observable emits exactly what
        // ApiService.logout emits; nothing subscribes here, so the request starts only when the
        // presenter subscribes.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class).logout(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
