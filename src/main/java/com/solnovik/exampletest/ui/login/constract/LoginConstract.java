/*
 * Pairs the login screen's view and model contracts: the model's login returns an Observable of
 * LoginBean, and the view receives the result through returnloginResult.
 */
package com.solnovik.exampletest.ui.login.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.login.LoginBean;

import io.reactivex.Observable;

public interface LoginConstract {
    interface View extends IView{
        void returnloginResult(LoginBean result);
    }

    interface Model extends IModel{
        Observable<LoginBean> login(String key, String body);
    }
}
