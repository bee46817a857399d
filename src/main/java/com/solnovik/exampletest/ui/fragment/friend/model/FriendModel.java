/*
 * Wraps the friend-circle endpoints of ApiService as RxJava Observables for the presenter. Each
 * request method gets a client from RetrofitClient.getInstance with the application context and
 * one shared base address, creates an ApiService proxy and calls one endpoint. JSON text is sent
 * as a UTF-8 application/json body, while publishing forwards multipart parts built by the caller.
 * None of these chains picks a thread, so FriendCirclePresenter applies schedulers before
 * subscribing. The model keeps no fields, which is why onDestroy has nothing to release.
 */
package com.solnovik.exampletest.ui.fragment.friend.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;
import com.solnovik.exampletest.ui.fragment.friend.constract.FriendConstract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FriendModel implements FriendConstract.Model {

    /**
     * 请求朋友圈列表
     *
     * @param base62
     * @param jsonString
     * @return
     */
    @Override
    public Observable<FriendCircleBean> getFriendCircle(String base62, String jsonString) {
        // The list query goes out as a JSON body. OkHttp encodes jsonString with the charset named
        // in the media type, so non-ASCII text arrives as UTF-8.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class)
                .find_moments(base62, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .map(new Function<FriendCircleBean, FriendCircleBean>() {
                    @Override
                    public FriendCircleBean apply(FriendCircleBean bean) throws Exception {
                        return bean;
                    }
                });
    }

    /**
     * 发布朋友圈动态
     *
     * @param base
     * @param parts
     * @return
     */
    @Override
    public Observable<BaseResult> publishFriendCircle(String base, List<MultipartBody.Part> parts) {
        // Unlike the other methods, the body arrives already split into multipart parts, so this
        // method only forwards them with the base token.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class)
                .publishFriendCircle(base, parts)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    /**
     * 新增评论
     *
     * @param base62
     * @param jsonString
     * @return
     */
    @Override
    public Observable<BaseResult> insertComment(String base62, String jsonString) {
        // The comment is sent as a UTF-8 JSON body to the insert_comment endpoint.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class).
                insert_comment(base62, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    /**
     * 删除评论
     *
     * @param base62
     * @param jsonString
     * @return
     */
    @Override
    public Observable<BaseResult> deleteComment(String base62, String jsonString) {
        // The request goes through the delete_moments endpoint, so jsonString must be in the form
        // that endpoint expects.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class).
                delete_moments(base62, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }

    /**
     * 移动端点赞
     *
     * @param base
     * @param jsonString
     * @return
     */
    @Override
    public Observable<BaseResult> parse(String base, String jsonString) {
        // Posts to comment_like. Whether this likes or unlikes is not decided here; the presenter
        // keeps its own flag for that.
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class).
                comment_like(base, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }


    /**
     * Uses the same JSON-body pattern, calling the ApiService endpoint of the same name.
     */
    @Override
    public Observable<BaseResult> relyFriendCircle(String base, String jsonString) {
        return RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class).
                relyFriendCircle(base, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                });
    }


    /**
     * Left empty because the model holds no fields. Its Observables only start work when
     * subscribed, and the presenter registers those subscriptions.
     */
    @Override
    public void onDestroy() {

    }
}
