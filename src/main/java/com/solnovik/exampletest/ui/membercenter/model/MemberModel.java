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

import g.b.b0;
import g.b.x0.o_2;

import l.a0;
import l.g0;

/**
 * Each request builds the service from the shared client and sends the caller's string as the
 * body.
 */
public class MemberModel extends BaseModel implements MemberContract.Model {

    @Override
    public b0<MemberAliPayUrl> requestAliPayUrl(String body) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        // The body is passed on unchanged, so callers must already have serialised it as JSON to
        // match the declared media type.
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), body);
        // The function returns each response unchanged, so subscribers get the service's own
        // response object.
        b0<MemberAliPayUrl> observable = service.purchaseMembershipAliPay(requestBody)
                .A3(new o_2<MemberAliPayUrl, MemberAliPayUrl>() {
                    @Override
                    public MemberAliPayUrl apply(MemberAliPayUrl aliPayUrl) throws Exception {
                        return aliPayUrl;
                    }
                });
        return observable;
    }

    @Override
    public b0<MemberIntroduce> requestIntroduce(String body) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), body);
        b0<MemberIntroduce> observable = service.findMemberIntroduce(requestBody)
                .A3(new o_2<MemberIntroduce, MemberIntroduce>() {
                    @Override
                    public MemberIntroduce apply(MemberIntroduce memberIntroduce) throws Exception {
                        return memberIntroduce;
                    }
                });
        return observable;
    }

    @Override
    public b0<MemberSearchBean> searchMembers(String token, String body) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), body);
        // The token goes to the service as a separate argument and is not put into the body.
        b0<MemberSearchBean> observable = service.postUserMemberSearch(token, requestBody)
                .A3(new o_2<MemberSearchBean, MemberSearchBean>() {
                    @Override
                    public MemberSearchBean apply(MemberSearchBean memberSearchBean) throws Exception {
                        return memberSearchBean;
                    }
                });
        return observable;
    }

    @Override
    public b0<MemberWechatPayUrl> requestWechatPayUrl(String body) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), body);
        // The WeChat payment request is sent through purchaseMembership, while Alipay uses
        // purchaseMembershipAliPay.
        b0<MemberWechatPayUrl> observable = service.purchaseMembership(requestBody)
                .A3(new o_2<MemberWechatPayUrl, MemberWechatPayUrl>() {
                    @Override
                    public MemberWechatPayUrl apply(MemberWechatPayUrl wechatPayUrl) throws Exception {
                        return wechatPayUrl;
                    }
                });
        return observable;
    }

    @Override
    public b0<MemberChoose> requestChoose(String token, String body) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), body);
        b0<MemberChoose> observable = service.postUserMemberChoose(token, requestBody)
                .A3(new o_2<MemberChoose, MemberChoose>() {
                    @Override
                    public MemberChoose apply(MemberChoose memberChoose) throws Exception {
                        return memberChoose;
                    }
                });
        return observable;
    }
}
