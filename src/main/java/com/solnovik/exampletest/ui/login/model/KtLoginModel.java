package com.solnovik.exampletest.ui.login.model;

import com.solnovik.exampletest.bean.common.KtLoginInfoBean;
import com.solnovik.exampletest.bean.postparam.LoginParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.login.contract.LoginContract;

import io.reactivex.Observable;

/**
 * Logs in with a LoginParam (SMS code, password, one-key token or the visitor's device id) and
 * sends and checks SMS codes through SmsModel.
 */
public class KtLoginModel extends SmsModel implements LoginContract.LoginModel {

    @Override
    public Observable<DataResult<KtLoginInfoBean>> login(LoginParam param) {
        return httpApi.login(param);
    }
}
