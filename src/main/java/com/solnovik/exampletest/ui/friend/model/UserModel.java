/*
 * Builds the user-profile requests and returns them as Observables for UserPresenter. Some calls
 * go through the shared RetrofitClient's ApiService with a JSON string body, in the same way as
 * FriendModel. The others go through the httpApi inherited from BaseModel and return
 * DataResult-wrapped results. Only updateSignature attaches a scheduler transformer itself; every
 * other Observable is returned without one, so the subscriber must choose its threads.
 */
package com.solnovik.exampletest.ui.friend.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.MyUserInfoBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.friend.IsMember;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.bean.postparam.UpdateUserInfoParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.social.UserInfoContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserModel extends BaseModel implements UserInfoContract.UserInfoModel {

    @Override
    public void release() {

    }

    @Override
    public Observable<DataResult<Object>> uploadAvatar(File path) {
        // Builds a multipart/form-data body with one part named file, whose file name is the
        // File's last path segment; for example, a File at /cache/a.jpg is sent as a.jpg.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // OkHttp reads the file's bytes when the request body is written, not when this line runs,
        // so the file must still exist when the request executes.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), path);
        builder.addFormDataPart("file", path.getName(), requestFile);
        // The finished body goes out through httpApi's findTrainingIndexPage call, and that
        // Observable is returned as is.
        return httpApi.findTrainingIndexPage(builder.build());
    }

    @Override
    public Observable<BaseResult> updateNickname(String taskCode, String RequestParam) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAssBase(taskCode, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), RequestParam))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult BaseResult) throws Exception {
                        return BaseResult;
                    }
                });
    }

    @Override
    public Observable<IsMember> checkMember(String RequestParam) {
        // Only the JSON body is sent here; there is no taskCode argument.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findMemberIsOpen( RequestBody.create(MediaType.parse("application/json; charset=utf-8"), RequestParam))
                .map(new Function<IsMember, IsMember>() {
                    @Override
                    public IsMember apply(IsMember isMember) throws Exception {
                        return isMember;
                    }
                });
    }

    @Override
    public Observable<MyUserBean> getMyUser(String taskCode, String RequestParam) {
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postMyUser(taskCode, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), RequestParam))
                .map(new Function<MyUserBean, MyUserBean>() {
                    @Override
                    public MyUserBean apply(MyUserBean myUserBean) throws Exception {
                        return myUserBean;
                    }
                });
    }

    @Override
    public Observable<BaseResult> updateSignature(String taskCode, String RequestParam) {
        // This is the only chain in the file that composes RetrofitClient.schedulersTransformer;
        // UserPresenter.sendUserAction still adds its own subscribeOn and observeOn on top of it.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .postAppAssAction(taskCode, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), RequestParam))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult BaseResult) throws Exception {
                        return BaseResult;
                    }
                }).compose(RetrofitClient.schedulersTransformer);
    }

    @Override
    public Observable<DataResult<MyUserInfoBean>> getMyUserInfo() {
        // This call and the two below return httpApi's DataResult Observables unchanged, with no
        // threading applied; UserPresenter composes RxSchedulers.schedulersTransformer() before
        // subscribing.
        return httpApi.getMyUserInfo();
    }

    @Override
    public Observable<DataResult<QuestionStatisticsBean>> getQuestionStatistics() {
        return httpApi.getQuestionStatistics();
    }

    @Override
    public Observable<DataResult<Object>> updateUserInfo(UpdateUserInfoParam param) {
        return httpApi.updateUserInfo(param);
    }
}
