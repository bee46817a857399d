/*
 * Pairs the view callbacks with the model requests for the account flow. Each Model method returns
 * an Observable of a reply type, and the matching View method receives that reply. The reply types
 * are the bean.login classes, not the same-named classes in ui.account.bean.
 */
package com.solnovik.exampletest.ui.account.constract;

import com.solnovik.exampletest.bean.login.CheckUser;
import com.solnovik.exampletest.bean.login.VerificationCode;
import com.solnovik.exampletest.bean.login.VerifyResult;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface AccountConstract {

    interface View extends IView {
        void onCheckUser(CheckUser data);

        void returnVerificationCode(VerificationCode data);

        void checkVerificationCode(VerifyResult data);

        void returnSetPwd(BaseResult data);

        void returnHuanxingResult(BaseResult data);
    }

    interface Model extends IModel {

        /**
         * The second String is posted as the request body, so callers pass JSON text here, not a
         * bare login name.
         */
        Observable<CheckUser> checkUser(String token, String loginName);

        Observable<VerificationCode> requestVerificationCode(String token, String loginName);

        Observable<VerifyResult> loginByVerificationCode(String token, String verificationCode);

        Observable<BaseResult> setPwd(String token, String json);

        Observable<BaseResult> addHuanxingNumber(String token, String json);
    }

}
