/*
 * Builds the member-detail and member-payment-URL network calls. Each method wraps the caller's
 * JSON string in an OkHttp request body, gets an ApiService from the shared RetrofitClient for the
 * app context and a fixed base URL, and returns the Retrofit Observable without subscribing.
 * Threading and subscription are left to the presenter.
 */
package com.solnovik.exampletest.membercenter.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.membercenter.bean.MemberPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.membercenter.constract.MemberConstract;
import com.solnovik.exampletest.ui.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MemberModel implements MemberConstract.Model {

    @Override
    public Observable<MemberSearchBean> getMemberDetailBean(String token, String memberdetail) {
        // The string is sent exactly as given; nothing here checks that it is valid JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), memberdetail);
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class).getMemberDetail(token,body)
                .map(new Function<MemberSearchBean, MemberSearchBean>() {
                    @Override
                    public MemberSearchBean apply(MemberSearchBean memberSearchBean) throws Exception {
                        return memberSearchBean;
                    }
                });
    }

    @Override
    public Observable<MemberPayUrl> getMemberPayUrl(String token,String jsonString) {
        // Same request shape as getMemberDetailBean, aimed at the pay-URL endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class).getMemberPayUrl(token,body)
                .map(new Function<MemberPayUrl, MemberPayUrl>() {
                    @Override
                    public MemberPayUrl apply(MemberPayUrl memberPayUrl) throws Exception {
                        return memberPayUrl;
                    }
                });
    }

    /**
     * The model holds no resources of its own, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
