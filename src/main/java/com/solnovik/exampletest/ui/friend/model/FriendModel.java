/*
 * Sends the friend-circle requests to the server and hands back the parsed responses as RxJava
 * Observables. Every method gets the shared RetrofitClient instance, creates an ApiService from it
 * and calls one endpoint. The string payloads go out unchanged as a JSON request body, and the
 * image upload passes its multipart parts straight through. The map step in each chain returns its
 * input as is, so each Observable emits the endpoint's own response type. No scheduler is applied
 * here, so the presenter that subscribes chooses the threads for the request and its callbacks.
 */
package com.solnovik.exampletest.ui.friend.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.social.FriendCircleContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * createService is called again on every request and nothing is kept between calls, so the methods
 * can be called in any order and any number of times.
 */
public class FriendModel extends BaseModel implements FriendCircleContract.FriendCircleModel {

    @Override
    public Observable<BaseResult> likeFriendCircle(String taskCode, String RequestParam) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssAction34(taskCode, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), RequestParam))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult BaseResult) throws Exception {
                        return BaseResult;
                    }
                });
    }

    @Override
    public Observable<FriendCircleBean> getFriendCircle(String taskCode, String replyParam) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postFriendCircle(taskCode, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), replyParam))
                .map(new Function<FriendCircleBean, FriendCircleBean>() {
                    @Override
                    public FriendCircleBean apply(FriendCircleBean friendCircleBean) throws Exception {
                        return friendCircleBean;
                    }
                });
    }

    @Override
    public Observable<BaseResult> commentFriendCircle(String taskCode, String commentParam) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssAction16(taskCode, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commentParam))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult BaseResult) throws Exception {
                        return BaseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> deleteFriendCircle(String taskCode, String deleteParam) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssAction35(taskCode, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), deleteParam))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult BaseResult) throws Exception {
                        return BaseResult;
                    }
                });
    }

    @Override
    public Observable<BaseResult> replyComment(String taskCode, String replyParam) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssAction26(taskCode, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), replyParam))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult BaseResult) throws Exception {
                        return BaseResult;
                    }
                });
    }


    @Override
    public Observable<BaseResult> uploadImages(String taskCode, List<MultipartBody.Part> partList) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .uploadMultipart(taskCode, partList)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult BaseResult) throws Exception {
                        return BaseResult;
                    }
                });
    }

    @Override
    public Observable<FriendCircleDetailBean> getFriendCircleDetail(String replyParam) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findFriendMoment( RequestBody.create(MediaType.parse("application/json; charset=utf-8"), replyParam))
                .map(new Function<FriendCircleDetailBean, FriendCircleDetailBean>() {
                    @Override
                    public FriendCircleDetailBean apply(FriendCircleDetailBean friendCircleDetailBean) throws Exception {
                        return friendCircleDetailBean;
                    }
                });
    }

    @Override
    public void release() {

    }
}
