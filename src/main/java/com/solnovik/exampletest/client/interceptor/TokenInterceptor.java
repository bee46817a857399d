package com.solnovik.exampletest.client.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.login.LoginBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;

import g.b.i0;
import g.b.u0.c;
import g.b.x0.o_2;

import java.io.IOException;
import java.util.Objects;

import l.a0;
import l.b0;
import l.f0;
import l.g0;
import l.h0;
import l.v;
import l.y;
import l.z;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements z {

    /**
     * 静默登录
     */
    private void relogin() {

        // Silent login runs only when both the stored username and password are non-empty.
        boolean shouldContinue = false;

        //判断用户名密码是否存在
        if (TextUtils.isEmpty(PrefsHelper.getDefaultInstance().getString("username")) || TextUtils.isEmpty(PrefsHelper.getDefaultInstance().getString("password"))) {

            LogUtils.logDebugTagged("rerrr", "ssssss" + PrefsHelper.getDefaultInstance().getString("username") + "dddd");
        } else {

            shouldContinue = true;
        }
        if (shouldContinue) {
            ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
            JSONObject object = new JSONObject();

            // A JSONException is only printed, so the login body may lack a field.
            try {
                object.put("login_name", PrefsHelper.getDefaultInstance().getString("username"));
                object.put("login_password", PrefsHelper.getDefaultInstance().getString("password"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            g0 body = g0.create(a0.i("application/json; charset=utf-8"), (object.toString()));
            apiService.postLogin(ApiConstants.LOGIN, body).A3(new o_2<LoginBean, LoginBean>() {
                @Override
                public LoginBean apply(LoginBean loginBean) throws Exception {
                    return loginBean;
                }
            })
                    .s0(RetrofitClient.schedulersTransformer).d(new i0<LoginBean>() {

                @Override
                public void a(c d) {

                }

                @Override
                public void onNext(LoginBean loginBean) {

                    // State 1 stores the new token and the name of the first user_information
                    // entry, so that list must hold at least one entry.
                    if (loginBean.getState() == 1) {
                        //正确返回
                        LogUtils.logDebugTagged("sssssssssaddfas", "token");
                        PrefsHelper.getDefaultInstance().putString("token", loginBean.getData().getApp_token());
                        PrefsHelper.getDefaultInstance().putString("username", loginBean.getData().getUser_information().get(0).getName_());

                    } else {
                        //用户名密码重新登录也失败，用户名密码改变
                        LogUtils.logDebugTagged("sssssssssaddfas", "失败");
                        // Clearing the username makes later relogin calls skip the login until
                        // credentials are saved again.
                        PrefsHelper.getDefaultInstance().putString("username", "");

                    }
                }

                @Override
                public void onError(Throwable e) {

                    // A failed login call also clears the username, with the same effect as a
                    // rejected login.
                    PrefsHelper.getDefaultInstance().putString("username", "");
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    private f0 addQueryParams(f0 request) {
        v headers = (v) request.f();
        v.a newBuilder = new v.a();
        for (int i = 0; i < headers.size(); i++) {
            newBuilder.b(headers.b(i), headers.c(i));
        }
        newBuilder.b("version", "1.0.0");
        newBuilder.b("client", "saas_android");
        v addQueryHeaders = newBuilder.c();
        return request.n().p(request.m(), addQueryHeaders).D(request.q()).b();
    }

    private f0 addHeaders(f0 request) {
        y.a httpBuilder = Objects.requireNonNull(request).q().H();
        httpBuilder.M(request.q().X());
        httpBuilder.x(request.q().F());

        httpBuilder.g("version", "1.0.0");
        httpBuilder.g("client", "saas_android");
        return request.n().p(request.m(), Objects.requireNonNull(request).f()).D(httpBuilder.h()).b();
    }

    private f0 addFormParams(b0 form, f0 request) {
        b0.a newBuilder = new b0.a();
        newBuilder.g(b0.j);
        newBuilder.a("version", "1.0.0");
        newBuilder.a("client", "saas_android");
        for (int i = 0; i < form.size(); i++) {
            newBuilder.d(form.e(i));
        }
        return Objects.requireNonNull(request).n().p(request.m(), newBuilder.f()).D(Objects.requireNonNull(request).q()).b();
    }

    @Override
    public h0 intercept(z.a chain) throws IOException {

        f0.a requestBuilder = chain.request().n();

        // app_token is the stored token only when logged in and that token is non-blank; otherwise
        // the visitor token is sent. The same rule is applied to the retry and to the returned
        // response.
        requestBuilder.a("from", "android11").a("version", "3.6.4");
        if (AppPrefs.isLoggedIn() && StringUtils.isNotBlank(AppPrefs.getToken())) {
            requestBuilder.a("app_token", AppPrefs.getToken());
        } else {
            requestBuilder.a("app_token", AppPrefs.getVisitorToken());
        }
        h0 response = chain.proceed(requestBuilder.b());
        l.i0 body1 = response.w();
        // The body text is read once into cache. Every path after this either rebuilds the
        // response from cache or returns a new response.
        String cache = Objects.requireNonNull(body1).string();

        try {
            Gson extra = new Gson();
            // Any parse failure, including an empty body for which Gson returns null, is caught
            // and falls through to return the first response.
            BaseResult result = extra.fromJson(cache, BaseResult.class);

            // State 9 triggers relogin and one repeat of the original request. The repeat's
            // app_token is read after relogin returns, so it carries whatever token is stored at
            // that moment.
            if (result.getState() == 9) {

                relogin();

                f0.a requestBuilder2 = chain.request().n();
                requestBuilder2.a("from", "android").a("version", "3.6.4").b();

                if (AppPrefs.isLoggedIn() && StringUtils.isNotBlank(AppPrefs.getToken())) {
                    requestBuilder2.a("app_token", AppPrefs.getToken());
                } else {
                    requestBuilder2.a("app_token", AppPrefs.getVisitorToken());
                }
                h0 response1 = chain.proceed(requestBuilder2.b());

                return response1;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The new body keeps the original content type and is built from cache.
        a0 mediaType = Objects.requireNonNull(response.w()).contentType();
        h0.a newResponseBuilder = response.Y0().b(l.i0.create(mediaType, cache))
                .a("from", "android22").a("version", "3.6.4");

        if (AppPrefs.isLoggedIn() && StringUtils.isNotBlank(AppPrefs.getToken())) {
            newResponseBuilder.a("app_token", AppPrefs.getToken());
        } else {
            newResponseBuilder.a("app_token", AppPrefs.getVisitorToken());
        }

        return newResponseBuilder.c();
    }

}
