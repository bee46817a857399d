/*
 * Defines the two roles in the logout flow. The model returns an Observable of the server's
 * BaseResult, and the view receives that result through returnLogoutResult.
 */
package com.solnovik.exampletest.ui.fragment.main.other.constract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface SettingConstract {
    interface View extends IView {
        /**
         * 返回退出登录的结果，state为1的时候说明退出登录成功
         */
        void returnLogoutResult(BaseResult result);
    }

    interface Model extends IModel {
        /**
         * 退出登录
         */
        Observable<BaseResult> logout(String url, String json);
    }
}
