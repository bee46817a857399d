/*
 * Pairs the main screen's view callbacks with the model requests that feed them. Each Model method
 * returns an RxJava Observable of DataResult, and the View has one show method for each loaded
 * bean. Within this contract, the user info request has no matching View callback.
 */
package com.solnovik.exampletest.ui.main.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.CommonConfigBean;
import com.solnovik.exampletest.bean.common.MyUserInfoBean;
import com.solnovik.exampletest.bean.common.VersionBean;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

/**
 * The main screen: common config, the popup image, the update check and the user's info.
 */
public interface MainContract {

    /**
     * Each show method receives a bean of the type that the matching Model request wraps in
     * DataResult.
     */
    interface View extends MvpView {

        void showCommonConfig(CommonConfigBean bean);

        void showPopupImage(BannerBean bean);

        void showUpdateVersion(VersionBean bean);

        /**
         * Also called when the update check fails.
         */
        void noUpdateVersion();

        void onShowThinkDialog();

        void onProgressUpdated(int progress);
    }

    interface Model extends MvpModel {

        Observable<DataResult<CommonConfigBean>> getCommonConfig();

        Observable<DataResult<BannerBean>> getPopupImage();

        Observable<DataResult<VersionBean>> getUpdateVersion();

        Observable<DataResult<MyUserInfoBean>> getUserInfo();
    }
}
