/*
 * Carries out the login request described by LoginConstract.Model. The body string is sent as a
 * JSON request body together with key through ApiService.login, the response is passed through
 * unchanged, and the stream is scheduled with the shared transformer. Nothing is sent until the
 * returned Observable is subscribed.
 */
package com.solnovik.exampletest.ui.login.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.login.LoginBean;
import com.solnovik.exampletest.ui.login.constract.LoginConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.ui.login.contract.LoginContract2;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements LoginConstract.Model, LoginContract2.LoginModel {
    @Override
    public Observable<LoginBean> login(String key, String body) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .login(key, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .map(new Function<LoginBean, LoginBean>() {
                    @Override
                    public LoginBean apply(LoginBean loginBean) throws Exception {
                        return loginBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer);//线程调度
    }

    /**
     * Left empty because this model keeps no subscriptions or other state of its own;
     * subscriptions to the returned Observable belong to the caller.
     */
    @Override
    public void onDestroy() {

    }
}
