/*
 * Contract for setting a password: the Model sends the password and its repeat and returns an
 * Observable of HttpResult, while the View is given a success flag and a message.
 */
package com.solnovik.exampletest.ui.account;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.net.HttpResult;

import io.reactivex.Observable;

public interface SetPwdConstract {
    interface Model extends IModel {
        Observable<HttpResult> setPwed(String pwd, String repwd);
    }

    interface View extends IView {
        void onSetPwdResult(boolean isSucces, String msg);
    }
}
