/*
 * Declares the MVP contract for user data. Model exposes RxJava Observables for fetching, changing
 * and uploading user details and for adding a Huanxing account, and View receives each outcome
 * through a paired callback.
 */
package com.solnovik.exampletest.ui.fragment.friend.constract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.friend.MyUserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface UserConstract {

    /**
     * User details are fetched with both the target user id and the current user id, and changes
     * are sent as a JSON string.
     */
    interface Model extends IModel{
        //请求用户信息
        Observable<MyUserBean> request_userDetail(String userId , String currentUserId);

        //修改用户信息
        Observable<BaseResult> request_modifyUserDetail(String userId , String userDetailJson);

        //添加环信账号
        Observable<BaseResult> addHuanxingNumber(String hxNumber, String userName);

        /**
         * Sends a prebuilt OkHttp RequestBody for the given user rather than multipart parts.
         */
        Observable<BaseResult> upload(String userId, RequestBody body);
    }

    interface View extends IView{
        //获取用户详情
        void return_userDetail(MyUserBean myUserBean , boolean success);

        //修改用户详情
        void return_modifyUserDetail(BaseResult baseResult);

        //添加环信账号
        void returnHuanxingResult(BaseResult baseResult);

        /**
         * Receives the BaseResult emitted by upload.
         */
        void returnUploadResult(BaseResult baseResult);
    }
}
