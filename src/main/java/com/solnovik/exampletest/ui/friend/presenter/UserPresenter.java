/*
 * Connects the user-profile view to UserInfoContract.UserInfoModel, starting one request per
 * public method and routing each result to a view callback. Two styles are mixed. The
 * Observer-based methods add subscribeOn(io) and observeOn(main) and show or hide loading in their
 * own callbacks. loadUserInfo, loadQuestionStatistics, updateUserInfo and uploadAvatar compose
 * RxSchedulers.schedulersTransformer() and pass the view, and in two cases a loading flag, to a
 * DataResultObserver subclass that only overrides onSuccess. Every subscription is registered
 * through addDisposable; sendUserAction and checkMember are the only chains not composed with
 * bindView.
 */
package com.solnovik.exampletest.ui.friend.presenter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.MyUserInfoBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.friend.IsMember;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.bean.postparam.UpdateUserInfoParam;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.social.UserInfoContract;
import com.solnovik.exampletest.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;


public class UserPresenter extends BasePresenter<UserInfoContract.UserInfoModel, UserInfoContract.UserInfoView> {
    public UserPresenter(UserInfoContract.UserInfoModel model, UserInfoContract.UserInfoView view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void sendUserAction(String taskCode, String RequestParam) {
        // This subscription is not bound to the view but is added to the presenter's disposables,
        // so it lives until the request ends or the presenter disposes it. The model has already
        // applied schedulersTransformer to it.
        model.updateSignature(taskCode, RequestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult response) {
                        // hideLoading runs here before showSignatureResult and again in
                        // onComplete, so the indicator is cleared as soon as the response arrives.
                        LogUtils.logDebugTagged("jdoe",response.getMsg()+"success");
                        view.hideLoading();
                        view.showSignatureResult(response);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logDebugTagged("jdoe",e.getMessage()+"success");
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    public void loadUserInfo(boolean isShowLoading) {
        // subscribeWith returns the DataResultObserver itself, and that observer is what gets
        // registered with addDisposable; isShowLoading is handed to the observer and not used by
        // this method.
        addDisposable(model.getMyUserInfo().compose(RxSchedulers.schedulersTransformer())
                .subscribeWith(new DataResultObserver<MyUserInfoBean>(view, isShowLoading) {

                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable MyUserInfoBean data) {
                        // view is checked for null when the result arrives, so showMyUserInfo is
                        // skipped if the presenter no longer holds a view; data may be null, as
                        // its annotation allows, and is passed on as is.
                        if (view != null) {
                            view.showMyUserInfo(data);
                        }
                    }
                }));
    }


    public void loadQuestionStatistics(boolean isShowLoading) {
        // Same shape as loadUserInfo, with the result going to showStatistics.
        addDisposable(model.getQuestionStatistics().compose(RxSchedulers.schedulersTransformer())
                .subscribeWith(new DataResultObserver<QuestionStatisticsBean>(view, isShowLoading) {

                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable QuestionStatisticsBean data) {
                        if (view != null) {
                            view.showStatistics(data);
                        }
                    }
                }));
    }


    @SuppressLint("CheckResult")
    public void saveSetting(String TaskCode, String RequestParam) {
        // Sends the payload through the model's updateNickname; as in sendUserAction, hideLoading
        // runs before showUpdateResult and again on completion.
        model.updateNickname(TaskCode, RequestParam)
                .compose(RxSchedulers.<BaseResult>bindView(asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult response) {
                        view.hideLoading();
                        view.showUpdateResult(response);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void checkMember(String TaskCode) {
        // The TaskCode argument becomes the model's JSON request body. This chain is not composed
        // with bindView, shows no loading, does nothing on completion, and on error only toasts
        // the message.
        model.checkMember(TaskCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsMember>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IsMember response) {
                        view.showMemberStatus(response);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadMyUser(String taskCode, String replyParam, boolean fromFriend, boolean showProgress) {
        // showProgress gates both showLoading and hideLoading here, unlike
        // FriendCirclePresenter.loadFriendCircle, so a silent load never touches the indicator.
        // fromFriend is not sent to the server and is only handed back to showUserInfo with the
        // result.
        model.getMyUser(taskCode,replyParam).compose(RxSchedulers.<MyUserBean>bindView(asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showProgress) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(MyUserBean myUserBean) {
                        view.showUserInfo(myUserBean,fromFriend);
                    }

                    @Override
                    public void onComplete() {
                        if (showProgress) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        if (showProgress) {
                            view.hideLoading();
                        }
                    }
                });
    }


    /**
     * 更新用户信息
     */
    public void updateUserInfo(UpdateUserInfoParam param) {
        // This observer is built without a loading flag, and on success it calls showLoading2 on
        // the view.
        addDisposable(model.updateUserInfo(param).compose(RxSchedulers.schedulersTransformer())
                .subscribeWith(new DataResultObserver<Object>(view) {

                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable Object data) {
                        if (view != null) {
                            view.showLoading2();
                        }
                    }
                }));
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(File path) {
        // The File goes to the model, which uploads it as a single multipart part; on success the
        // view's hideLoading2 is called.
        addDisposable(model.uploadAvatar(path).compose(RxSchedulers.schedulersTransformer())
                .subscribeWith(new DataResultObserver<Object>(view) {

                    @Override
                    public void onSuccess(@Nullable Object data) {
                        if (view != null) {
                            view.hideLoading2();
                        }
                    }
                }));
    }


}
