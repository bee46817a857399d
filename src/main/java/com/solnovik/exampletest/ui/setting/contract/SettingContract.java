/*
 * Declares the settings screen's MVP pair: a model returning RxJava Observables for a password
 * change and a status update, and a view that receives the logout result.
 */
package com.solnovik.exampletest.ui.setting.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

public interface SettingContract {

    interface Model extends MvpModel {
        Observable<BaseResult> changePassword(String phone, String password);

        Observable<DataResult<Object>> updateStatus(int state);
    }

    interface View2 extends MvpView {
        void onLogoutResult(BaseResult response);
    }
}
