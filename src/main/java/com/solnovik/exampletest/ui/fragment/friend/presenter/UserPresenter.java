/*
 * Drives the user profile flow: each method asks UserConstract.Model for one request and reports
 * the outcome to UserConstract.View on the Android main thread. uploadPicture first wraps a File
 * into a one-part multipart form. requestUserDetail lets the caller choose whether to show a
 * loading indicator, and it hands an isFinish flag back with the user bean. Each subscription goes
 * through addSubscribe; success goes to a return callback, failure goes to showError, and
 * hideLoading runs on every terminal path. addHuanxingMember relies on the model's own transformer
 * instead of the RxSchedulers one built from the lifecycle provider.
 */
package com.solnovik.exampletest.ui.fragment.friend.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.ui.fragment.friend.constract.UserConstract;
import com.solnovik.exampletest.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserPresenter extends BasePresenter<UserConstract.Model, UserConstract.View> {


    public UserPresenter(UserConstract.Model mModel, UserConstract.View mView) {
        super(mModel, mView);
    }

    /**
     * 头像上传
     *
     * @param base62
     * @param file
     */
    public void uploadPicture(String base62, File file) {
        // file must not be null, because its name is read to label the part. The result is a form
        // with a single part named file, carrying the picture's bytes under the file's own name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody files_ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), files_);
        // The whole MultipartBody is passed, since upload takes a RequestBody rather than a list
        // of parts.
        mModel.upload(base62, builder.build())
                .compose(RxSchedulers.<BaseResult>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        mView.hideLoading();
                        mView.returnUploadResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 请求用户信息
     *
     * @param base62
     * @param jsonString
     * @param isFinish
     * @param showLoading
     */
    public void requestUserDetail(String base62, String jsonString, final boolean isFinish,final  boolean showLoading) {
        // The showLoading flag only controls whether the indicator appears at subscription.
        // hideLoading still runs on completion or error either way.
        mModel.request_userDetail(base62, jsonString)
                .compose(RxSchedulers.<MyUserBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if(showLoading){
                            mView.showLoading();
                        }

                    }

                    @Override
                    public void onNext(MyUserBean o) {
                        // Unlike the other callbacks, onNext does not hide loading, so the
                        // indicator stays up until onComplete. isFinish is returned unchanged for
                        // the view to act on.
                        mView.return_userDetail(o, isFinish);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 修改用户信息
     *
     * @param base62
     * @param jsonString
     */
    public void modifyUserDetail(String base62, String jsonString) {
        // Follows the same pattern as the other requests, with loading shown on subscribe and the
        // outcome reported through return_modifyUserDetail.
        mModel.request_modifyUserDetail(base62, jsonString)
                .compose(RxSchedulers.<BaseResult>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult o) {
                        mView.hideLoading();
                        mView.return_modifyUserDetail(o);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 实时将新用户添加至环信库
     *
     * @param base62
     * @param jsonString
     */
    public void addHuanxingMember(String base62, String jsonString) {
        // RxSchedulers.applySchedulers is not used here, because the model's chain already
        // composes RetrofitClient.schedulersTransformer. The observeOn that follows still delivers
        // the callbacks on the main thread.
        mModel.addHuanxingNumber(base62, jsonString)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseResult o) {
                        // Logs the server message from BaseResult under the tag testuser before
                        // updating the view.
                        LogUtil.e("testuser", o.getMsg() + "success");
                        mView.hideLoading();
                        mView.returnHuanxingResult(o);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path logs the exception message with the same tag and suffix
                        // before passing it to showError.
                        LogUtil.e("testuser", e.getMessage() + "success");
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
