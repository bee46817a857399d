/*
 * Builds the account network requests. Each method posts its String argument as a JSON body to an
 * ApiService endpoint and returns the reply as an Observable. The five contract methods get a
 * client for one fixed base URL and apply RetrofitClient.schedulersTransformer. Three of the four
 * ResetPwdContract methods only forward to a contract method, while setPassword uses a separate
 * client and service from the rx and network packages. The class declares no fields of its own.
 */
package com.solnovik.exampletest.ui.account.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.SetPwdBean;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.ui.account.constract.AccountConstract;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.login.contract.ResetPwdContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The account requests. It is also the older login screens' ResetPwdModel (ui.login's
 * AccountPresenter): the same requests under that contract's names.
 */
public class AccountModel extends BaseModel implements AccountConstract.Model, ResetPwdContract.ResetPwdModel {
    /**
     * There is nothing to release, because the class holds no fields or subscriptions of its own.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<CheckUser> checkUser(String token, String loginName) {
        // The same base URL literal is repeated in each of the five contract methods, so a host
        // change must be made in all of them.
        String baseUrl = "https://203.0.113.10:9092";
        // The loginName argument is sent verbatim as a UTF-8 JSON body. The presenter passes a
        // serialized object such as {"login_name":"abc"}, not a raw name.
        Observable<CheckUser> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), baseUrl)
                .create(ApiService.class)
                .checkUser(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginName))
                .map(new Function<CheckUser, CheckUser>() {
                    @Override
                    public CheckUser apply(CheckUser data) throws Exception {
                        return data;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer);
        return observable;
    }

    @Override
    public Observable<VerificationCode> requestVerificationCode(String token, String loginName) {
        String baseUrl = "https://203.0.113.10:9092";
        // Same body handling as checkUser; only the endpoint, verify_code, differs.
        Observable<VerificationCode> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), baseUrl)
                .create(ApiService.class)
                .verify_code(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginName))
                .map(new Function<VerificationCode, VerificationCode>() {
                    @Override
                    public VerificationCode apply(VerificationCode verify) throws Exception {
                        return verify;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer);
        return observable;
    }

    @Override
    public Observable<VerifyResult> loginByVerificationCode(String token, String verificationCode) {
        String baseUrl = "https://203.0.113.10:9092";
        // The argument carries both login_name and verify_code as one JSON object built by the
        // presenter.
        Observable<VerifyResult> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), baseUrl)
                .create(ApiService.class)
                .verify_register(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), verificationCode))
                .map(new Function<VerifyResult, VerifyResult>() {
                    @Override
                    public VerifyResult apply(VerifyResult verify) throws Exception {
                        return verify;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer);
        return observable;
    }

    @Override
    public Observable<BaseResult> setPwd(String token, String json) {
        String baseUrl = "https://203.0.113.10:9092";
        // The json may hold new_password alone or new_password together with old_password,
        // depending on how the presenter builds it.
        Observable<BaseResult> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), baseUrl)
                .create(ApiService.class)
                .setPassword(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult verify) throws Exception {
                        return verify;
                    }

                })
                .compose(RetrofitClient.schedulersTransformer);
        return observable;
    }

    @Override
    public Observable<BaseResult> addHuanxingNumber(String token, String json) {
        String baseUrl = "https://203.0.113.10:9092";
        // Here the caller supplies the whole JSON body, and the presenter passes it on unchanged.
        Observable<BaseResult> observable = RetrofitClient.getInstance(AppApplication.getAppContext(), baseUrl)
                .create(ApiService.class)
                .addHuanxingNumber(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult verify) throws Exception {
                        return verify;
                    }

                })
                .compose(RetrofitClient.schedulersTransformer);
        return observable;
    }

    /**
     * Forwards to requestVerificationCode, so a ResetPwd caller gets the same endpoint, URL and
     * transformer.
     */
    @Override
    public Observable<VerificationCode> sendVerificationCode(String token, String json) {
        return requestVerificationCode(token, json);
    }

    /**
     * Same request as loginByVerificationCode, with json sent as the body.
     */
    @Override
    public Observable<VerifyResult> verifyCode(String token, String json) {
        return loginByVerificationCode(token, json);
    }

    /**
     * Unlike the other methods, this one uses the no-argument client from the rx package and the
     * network ApiService, takes no base URL here and has no map step. Only the transformer is
     * shared with the rest.
     */
    @Override
    public Observable<SetPwdBean> setPassword(String token, String json) {
        return com.solnovik.exampletest.rx.RetrofitClient.getInstance()
                .create(com.solnovik.exampletest.network.ApiService.class)
                .postUserSetPwd(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .compose(RetrofitClient.schedulersTransformer);
    }

    /**
     * Reuses setPwd, so the reset request goes to the same setPassword endpoint and returns a
     * BaseResult rather than a SetPwdBean.
     */
    @Override
    public Observable<BaseResult> sendResetRequest(String token, String json) {
        return setPwd(token, json);
    }
}
