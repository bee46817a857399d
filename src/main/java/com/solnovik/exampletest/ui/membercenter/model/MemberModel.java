/*
 * Implements the membership Model. Each method turns a JSON body string into an OkHttp request
 * body and calls the matching endpoint on a service obtained from the shared RetrofitClient. All
 * five methods follow the same steps: create the service, wrap the body with a JSON UTF-8 media
 * type, call the endpoint, and pass the result through an identity map. The resulting Observable
 * is returned without subscribing to it, so scheduling threads and subscribing are both left to
 * the caller. The two pay-URL requests and the introduce request send only the body, while search
 * and choose also pass the caller's token to the endpoint.
 */
package com.solnovik.exampletest.ui.membercenter.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.membercenter.MemberAliPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberChoose;
import com.solnovik.exampletest.bean.membercenter.MemberIntroduce;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.bean.membercenter.MemberWechatPayUrl;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.membercenter.contract.MemberContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MemberModel extends BaseModel implements MemberContract.Model {

    @Override
    public Observable<MemberAliPayUrl> requestAliPayUrl(String body) {
        // A new service is created on every call rather than being kept in a field.
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        // The string is sent as given and is not checked to be valid JSON here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Observable<MemberAliPayUrl> observable = service.purchaseMembershipAliPay(requestBody)
                .map(new Function<MemberAliPayUrl, MemberAliPayUrl>() {
                    @Override
                    public MemberAliPayUrl apply(MemberAliPayUrl aliPayUrl) throws Exception {
                        // This map returns its input unchanged, so the item emitted is the same
                        // object the service produced.
                        return aliPayUrl;
                    }
                });
        return observable;
    }

    @Override
    public Observable<MemberIntroduce> requestIntroduce(String body) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        // Same steps as requestAliPayUrl, but against the introduce endpoint.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Observable<MemberIntroduce> observable = service.findMemberIntroduce(requestBody)
                .map(new Function<MemberIntroduce, MemberIntroduce>() {
                    @Override
                    public MemberIntroduce apply(MemberIntroduce memberIntroduce) throws Exception {
                        return memberIntroduce;
                    }
                });
        return observable;
    }

    @Override
    public Observable<MemberSearchBean> searchMembers(String token, String body) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        // The token is passed to the endpoint as a separate argument from the body, and it is not
        // checked here.
        Observable<MemberSearchBean> observable = service.postUserMemberSearch(token, requestBody)
                .map(new Function<MemberSearchBean, MemberSearchBean>() {
                    @Override
                    public MemberSearchBean apply(MemberSearchBean memberSearchBean) throws Exception {
                        return memberSearchBean;
                    }
                });
        return observable;
    }

    @Override
    public Observable<MemberWechatPayUrl> requestWechatPayUrl(String body) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        // The WeChat payment request is sent through purchaseMembershipWechat, while Alipay uses
        // purchaseMembershipAliPay.
        Observable<MemberWechatPayUrl> observable = service.purchaseMembershipWechat(requestBody)
                .map(new Function<MemberWechatPayUrl, MemberWechatPayUrl>() {
                    @Override
                    public MemberWechatPayUrl apply(MemberWechatPayUrl wechatPayUrl) throws Exception {
                        // Identity map, so subscribers receive the pay-URL object exactly as the
                        // service returned it.
                        return wechatPayUrl;
                    }
                });
        return observable;
    }

    @Override
    public Observable<MemberChoose> requestChoose(String token, String body) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        // Like searchMembers, this passes the token separately from the JSON body.
        Observable<MemberChoose> observable = service.postUserMemberChoose(token, requestBody)
                .map(new Function<MemberChoose, MemberChoose>() {
                    @Override
                    public MemberChoose apply(MemberChoose memberChoose) throws Exception {
                        // Identity map; a failed request reaches the subscriber as an error, since
                        // this map never runs for it.
                        return memberChoose;
                    }
                });
        return observable;
    }
}
