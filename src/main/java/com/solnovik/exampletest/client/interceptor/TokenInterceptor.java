/*
 * Adds fixed "from" and "version" headers plus an app_token header to every request, then reads
 * the whole response body into a string. If that string parses as a BaseResult whose state is 9,
 * it runs a blocking login with the stored username and password and resends the original request
 * with freshly chosen headers. Otherwise it rebuilds the response around the buffered string and
 * adds headers to it. relogin and intercept share state only through the stored preferences that
 * relogin writes and the token lookups in intercept read.
 */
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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {

    /**
     * 静默登录
     */
    private void relogin() {

        // Login is attempted only when both the stored username and the stored password are
        // non-empty; otherwise the method logs and returns without changing any stored value.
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

            // A JSONException from put is only printed, so the request is still sent with whatever
            // fields were added before the failure.
            try {
                object.put("login_name", PrefsHelper.getDefaultInstance().getString("username"));
                object.put("login_password", PrefsHelper.getDefaultInstance().getString("password"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (object.toString()));
            // blockingSubscribe holds the interceptor thread until the login call finishes, so the
            // token is stored before intercept builds the retried request.
            apiService.postLogin(ApiConstants.LOGIN, body).map(new Function<LoginBean, LoginBean>() {
                @Override
                public LoginBean apply(LoginBean loginBean) throws Exception {
                    return loginBean;
                }
            })
                    .compose(RetrofitClient.schedulersTransformer).blockingSubscribe(new Observer<LoginBean>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(LoginBean loginBean) {

                    // State 1 counts as success: the app token and the name of the first
                    // user_information entry are stored.
                    if (loginBean.getState() == 1) {
                        //正确返回
                        LogUtils.logDebugTagged("sssssssssaddfas", "token");
                        PrefsHelper.getDefaultInstance().putString("token", loginBean.getData().getApp_token());
                        PrefsHelper.getDefaultInstance().putString("username", loginBean.getData().getUser_information().get(0).getName_());

                    } else {
                        //用户名密码重新登录也失败，用户名密码改变
                        LogUtils.logDebugTagged("sssssssssaddfas", "失败");
                        // Any other state clears the stored username, so later relogin calls skip
                        // the login at the emptiness check until a username is stored again.
                        PrefsHelper.getDefaultInstance().putString("username", "");

                    }
                }

                @Override
                public void onError(Throwable e) {

                    // A failed login call clears the username in the same way as a rejected login.
                    PrefsHelper.getDefaultInstance().putString("username", "");
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    /**
     * Casts the body to FormBody, so the request must carry a form body. Every original field is
     * copied in order and "version" and "client" are appended after them.
     */
    private Request addQueryParams(Request request) {
        FormBody headers = (FormBody) request.body();
        FormBody.Builder newBuilder = new FormBody.Builder();
        for (int i = 0; i < headers.size(); i++) {
            newBuilder.add(headers.name(i), headers.value(i));
        }
        newBuilder.add("version", "1.0.0");
        newBuilder.add("client", "saas_android");
        FormBody addQueryHeaders = newBuilder.build();
        return request.newBuilder().method(request.method(), addQueryHeaders).url(request.url()).build();
    }

    /**
     * Adds "version" and "client" as URL query parameters; the method and body of the request are
     * kept as they are.
     */
    private Request addHeaders(Request request) {
        HttpUrl.Builder httpBuilder = Objects.requireNonNull(request).url().newBuilder();
        httpBuilder.scheme(request.url().scheme());
        httpBuilder.host(request.url().host());

        httpBuilder.addQueryParameter("version", "1.0.0");
        httpBuilder.addQueryParameter("client", "saas_android");
        return request.newBuilder().method(request.method(), Objects.requireNonNull(request).body()).url(httpBuilder.build()).build();
    }

    /**
     * Rebuilds the body as a multipart FORM with the "version" and "client" parts first, followed
     * by each original part in its original order.
     */
    private Request addFormParams(MultipartBody form, Request request) {
        MultipartBody.Builder newBuilder = new MultipartBody.Builder();
        newBuilder.setType(MultipartBody.FORM);
        newBuilder.addFormDataPart("version", "1.0.0");
        newBuilder.addFormDataPart("client", "saas_android");
        for (int i = 0; i < form.size(); i++) {
            newBuilder.addPart(form.part(i));
        }
        return Objects.requireNonNull(request).newBuilder().method(request.method(), newBuilder.build()).url(Objects.requireNonNull(request).url()).build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request.Builder requestBuilder = chain.request().newBuilder();

        requestBuilder.addHeader("from", "android11").addHeader("version", "3.6.4");
        // The user token is sent only when the user is logged in and that token is not blank; in
        // every other case the visitor token is sent.
        if (AppPrefs.isLoggedIn() && StringUtils.isNotBlank(AppPrefs.getToken())) {
            requestBuilder.addHeader("app_token", AppPrefs.getToken());
        } else {
            requestBuilder.addHeader("app_token", AppPrefs.getVisitorToken());
        }
        Response response = chain.proceed(requestBuilder.build());
        okhttp3.ResponseBody body1 = response.body();
        // string() reads and consumes the whole body, so the response returned at the end must
        // carry a new body built from this cached string.
        String cache = Objects.requireNonNull(body1).string();

        try {
            Gson extra = new Gson();
            // A body that is not JSON makes fromJson throw, and an empty body makes it return
            // null, so result.getState() throws. The catch block below handles both cases, and the
            // buffered response is returned.
            BaseResult result = extra.fromJson(cache, BaseResult.class);

            // The retried response is returned without a state check, so each call triggers at
            // most one relogin.
            if (result.getState() == 9) {

                relogin();

                // The retried request is rebuilt from the original request, so it does not carry
                // the headers added to the first attempt, and the token check runs again after
                // relogin has updated it.
                Request.Builder requestBuilder2 = chain.request().newBuilder();
                requestBuilder2.addHeader("from", "android").addHeader("version", "3.6.4").build();

                if (AppPrefs.isLoggedIn() && StringUtils.isNotBlank(AppPrefs.getToken())) {
                    requestBuilder2.addHeader("app_token", AppPrefs.getToken());
                } else {
                    requestBuilder2.addHeader("app_token", AppPrefs.getVisitorToken());
                }
                // Calling proceed a second time on the same chain is allowed for an OkHttp
                // application interceptor; OkHttp rejects it when the interceptor is registered as
                // a network interceptor.
                return chain.proceed(requestBuilder2.build());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The new body keeps the content type of the consumed body and wraps the cached string, so
        // callers can still read the body.
        MediaType mediaType = Objects.requireNonNull(response.body()).contentType();
        Response.Builder newResponseBuilder = response.newBuilder().body(okhttp3.ResponseBody.create(mediaType, cache))
                .addHeader("from", "android22").addHeader("version", "3.6.4");

        // The response receives the same token choice as the request, made again at this point.
        if (AppPrefs.isLoggedIn() && StringUtils.isNotBlank(AppPrefs.getToken())) {
            newResponseBuilder.addHeader("app_token", AppPrefs.getToken());
        } else {
            newResponseBuilder.addHeader("app_token", AppPrefs.getVisitorToken());
        }

        return newResponseBuilder.build();
    }

}
