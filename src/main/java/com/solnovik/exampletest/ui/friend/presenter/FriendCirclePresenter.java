/*
 * Drives the friend-circle screen: each public method starts one model request and reports the
 * outcome to the FriendCircleView. Every chain follows the same path. The model Observable is
 * composed with RxSchedulers.bindView(asPagingView()), the request runs on the io scheduler, and
 * the callbacks run on the Android main thread, so view methods are called only there. Each
 * subscription is registered with addDisposable in onSubscribe, before any result arrives, so the
 * presenter can dispose pending requests. On error the exception message is shown as a toast and
 * loading is hidden; a stream that succeeds hides loading in onComplete.
 */
package com.solnovik.exampletest.ui.friend.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.social.FriendCircleContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class FriendCirclePresenter extends BasePresenter<FriendCircleContract.FriendCircleModel, FriendCircleContract.FriendCircleView> {
    /**
     * model and view are inherited from BasePresenter and set through this constructor; every
     * method below uses both directly, so they must be set before any call.
     */
    public FriendCirclePresenter(FriendCircleContract.FriendCircleModel model, FriendCircleContract.FriendCircleView view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadFriendCircle(String taskCode, String replyParam, boolean showProgress) {
        // showProgress only decides whether loading is shown; hideLoading still runs on completion
        // and on error either way, so a silent refresh also clears an indicator that is already
        // showing.
        model.getFriendCircle(taskCode,replyParam).compose(RxSchedulers.<FriendCircleBean>bindView(asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendCircleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showProgress) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(FriendCircleBean friendCircleBean) {
                        view.showFriendCircle(friendCircleBean);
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
    public void updateFriend(String taskCode, String commentParam, int position) {
        // Posts the comment payload through commentFriendCircle and hands position back to
        // showUploadResult unchanged, together with the response.
        model.commentFriendCircle(taskCode,commentParam)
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
                        view.showUploadResult(response, position);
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
    public void updateFriendCircle(String taskCode, String replyParam) {
        // Sends the payload through replyComment, keeps loading shown for the whole request, and
        // passes the response to showReplyResult.
        model.replyComment(taskCode, replyParam)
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
                        view.showReplyResult(response);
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
    public void handleFriendAction(String TaskCode, String RequestParam, boolean isPressed, int position) {
        // No loading indicator is shown for this request, but hideLoading still runs when it ends.
        // isPressed and position are not sent to the server; they are only handed back with the
        // response, so a call with isPressed true and position 4 yields showLikeResult(response,
        // true, 4).
        model.likeFriendCircle(TaskCode, RequestParam)
                .compose(RxSchedulers.<BaseResult>bindView(asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResult response) {
                        view.showLikeResult(response, isPressed,position);
                    }

                    @Override
                    public void onComplete() {
                        // This runs even though the method never called showLoading, so it also
                        // clears an indicator started by another request.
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
    public void submitAction(String taskCode, String RequestParam) {
        // Uses the same model call as handleFriendAction, likeFriendCircle, but shows loading and
        // hands the response to showDeleteResult.
        model.likeFriendCircle(taskCode, RequestParam)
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
                        view.showDeleteResult(response);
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
    public void uploadImages(String taskCode,List<MultipartBody.Part> mList) {
        // Here the second argument to showUploadResult is the number of parts sent; for example,
        // three image parts give showUploadResult(response, 3). In updateFriend the same argument
        // carries a list position, so the view receives a count in one case and a position in the
        // other.
        model.uploadImages(taskCode, mList)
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
                        // mList is read when the response arrives, so the count is the list's size
                        // at that moment, not when the request was sent.
                        view.showUploadResult(response, mList.size());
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
    public void loadFriendCircleDetail(String replyParam) {
        // Takes only the JSON payload, because the model's detail request carries no taskCode, and
        // always shows loading.
        model.getFriendCircleDetail(replyParam)
                .compose(RxSchedulers.<FriendCircleDetailBean>bindView(asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendCircleDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(FriendCircleDetailBean response) {
                        view.showFriendCircleDetail(response);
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
}
