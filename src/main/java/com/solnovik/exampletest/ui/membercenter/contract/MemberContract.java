/*
 * Declares the MVP pair for the membership screens. Each Model method takes a request body string
 * and returns an RxJava Observable of one response type. The View has one display callback for
 * each of those response types. Search and choose also take a token, while the other three
 * requests take only the body.
 */
package com.solnovik.exampletest.ui.membercenter.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.membercenter.MemberAliPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberChoose;
import com.solnovik.exampletest.bean.membercenter.MemberIntroduce;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.bean.membercenter.MemberWechatPayUrl;

import io.reactivex.Observable;

public interface MemberContract {

    interface Model extends MvpModel {

        Observable<MemberIntroduce> requestIntroduce(String json);

        Observable<MemberWechatPayUrl> requestWechatPayUrl(String json);

        Observable<MemberAliPayUrl> requestAliPayUrl(String json);

        Observable<MemberSearchBean> searchMembers(String token, String body);

        Observable<MemberChoose> requestChoose(String token, String body);
    }

    interface View extends MvpView {

        void showIntroduce(MemberIntroduce introduce);

        void showWechatPayUrl(MemberWechatPayUrl wechatPayUrl);

        void showAliPayUrl(MemberAliPayUrl aliPayUrl);

        void showSearchResult(MemberSearchBean searchBean);

        void showChoose(MemberChoose choose);
    }
}
