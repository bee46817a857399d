/*
 * Defines the member screen's view and model roles. The model turns a JSON parameter string plus a
 * request URL into an RxJava Observable of a result. The view receives each finished result
 * through a matching return method.
 */
package com.solnovik.exampletest.membercenter.constract;

import com.solnovik.exampletest.membercenter.bean.MemberPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface MemberConstract {

    interface View extends IView {

        void returnMemberDetailBean(MemberSearchBean memberBean);

        void returnMemberPayUrl(MemberPayUrl cipherbaseBean);
    }


    interface Model extends IModel {

        Observable<MemberSearchBean> getMemberDetailBean(String jsonParams,String requestUrl);

        Observable<MemberPayUrl> getMemberPayUrl(String jsonParams,String requestUrl);
    }
}
