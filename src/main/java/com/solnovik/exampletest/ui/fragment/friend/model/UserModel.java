/*
 * Wraps the user-profile endpoints of ApiService as RxJava Observables for UserPresenter: picture
 * upload, reading and editing user details, and addHuanxingNumber. Each call gets a client from
 * RetrofitClient.getInstance with the application context and a shared base address, then calls
 * one endpoint, and string payloads go out as UTF-8 JSON bodies. Only addHuanxingNumber applies
 * threading itself, through RetrofitClient.schedulersTransformer; the rest leave that to the
 * presenter. No fields are kept.
 */
package com.solnovik.exampletest.ui.fragment.friend.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.ui.fragment.friend.constract.UserConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserModel implements UserConstract.Model {


    /**
     * 上传图片
     *
     * @param base62
     * @param file
     * @return
     */
    @Override
    public Observable<BaseResult> upload(String base62, RequestBody file) {
        // file becomes the whole request body. UserPresenter passes a built MultipartBody, which
        // is a RequestBody, so no extra wrapping happens here.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).upload_picture(base62, file)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    /**
     * 请求用户信息
     *
     * @param base62
     * @param jsonString
     * @return
     */
    @Override
    public Observable<MyUserBean> request_userDetail(String base62, String jsonString) {
        // The JSON query goes to find_user_message, and the map below passes each MyUserBean
        // through unchanged.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).find_user_message(base62, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .map(new Function<MyUserBean, MyUserBean>() {
                    @Override
                    public MyUserBean apply(MyUserBean result) throws Exception {
                        return result;
                    }
                });
    }

    /**
     * 修改用户信息
     *
     * @param base62
     * @param jsonString
     * @return
     */
    @Override
    public Observable<BaseResult> request_modifyUserDetail(String base62, String jsonString) {
        // The edited fields are sent as a UTF-8 JSON body to edit_user_message.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class).
                edit_user_message(base62, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });

    }

    /**
     * 实时将新用户添加至环信库
     *
     * @param base62
     * @param jsonString
     * @return
     */
    @Override
    public Observable<BaseResult> addHuanxingNumber(String base62, String jsonString) {
        // This is the only method here that ends with RetrofitClient.schedulersTransformer, so its
        // Observable already carries that transformer's threading.
        // UserPresenter.addHuanxingMember, unlike the other presenter methods, adds no
        // RxSchedulers.applySchedulers on top of it.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class).addHuanxingNumber(base62, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer);

    }

    /**
     * Empty because the model holds no resources of its own.
     */
    @Override
    public void onDestroy() {

    }


}
