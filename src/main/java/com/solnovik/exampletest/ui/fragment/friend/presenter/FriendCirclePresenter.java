/*
 * Drives the friend-circle screen: each public method asks FriendConstract.Model for one request,
 * subscribes, and reports the outcome to FriendConstract.View. Every chain composes
 * RxSchedulers.applySchedulers with the lifecycle provider, subscribes on a new thread and
 * observes on the Android main thread. Each subscription is registered through addSubscribe, and
 * every method except requestFriendCircle calls showLoading when subscribing. On success the view
 * receives the result, and hideLoading runs again on completion. On failure the view gets
 * showError with the exception message.
 */
package com.solnovik.exampletest.ui.fragment.friend.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;
import com.solnovik.exampletest.ui.fragment.friend.constract.FriendConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FriendCirclePresenter extends BasePresenter<FriendConstract.Model, FriendConstract.View> {


    /**
     * Passes both collaborators to BasePresenter; the methods below read them back as the
     * inherited mModel and mView.
     */
    public FriendCirclePresenter(FriendConstract.Model mModel, FriendConstract.View mView) {
        super(mModel, mView);
    }

    /**
     * 请求朋友圈列表
     *
     * @param base
     * @param jsonString
     */
    public void requestFriendCircle(String base, String jsonString) {
        // There is no showLoading here, yet the hideLoading calls below still run, so any
        // indicator the view started before calling gets cleared.
        mModel.getFriendCircle(base, jsonString)
                .compose(RxSchedulers.<FriendCircleBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendCircleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription through addSubscribe as soon as it starts,
                        // before any result can arrive.
                        addSubscribe(d);

                    }

                    @Override
                    public void onNext(FriendCircleBean o) {
                        // hideLoading runs here and again in onComplete, so on success it is
                        // called twice.
                        mView.hideLoading();
                        mView.returnFriendCircle(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null for exceptions created without a message, and
                        // that null is passed to showError as is.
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
     * 发布朋友圈
     *
     * @param base
     * @param content
     * @param file
     */
    public void publishFriendCircle(String base, String content, List<File> file) {
        // The text part content_ is always added first, so the form has at least one part even
        // when there are no files.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).
                addFormDataPart("content_", content);
        // A null list skips the loop, and an empty list has the same effect. For example, two
        // files give three parts in order: content_, then a file part for the first file, then one
        // for the second, each carrying its File's name.
        if (file != null) {
            for (int i = 0; i < file.size(); i++) {
                File files = file.get(i);
                // This body streams the file's bytes when the request is written, not at this
                // point.
                RequestBody files_ = RequestBody.create(MediaType.parse("multipart/form-data"), files);
                builder.addFormDataPart("file", files.getName(), files_);
            }
        }
        // Only the parts list goes on, because the model's publishFriendCircle takes parts rather
        // than a whole body.
        List<MultipartBody.Part> parts = builder.build().parts();
        mModel.publishFriendCircle(base, parts)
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
                        mView.returnPublishFriendCircle(o);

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
     * Sends the JSON through the model's relyFriendCircle and reports via returnRelyFriendCircle,
     * with the same loading and error handling as the other calls.
     */
    public void relyFriendCircle(String base, String jsonString) {
        mModel.relyFriendCircle(base, jsonString)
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
                        mView.returnRelyFriendCircle(o);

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
     * 新增评论
     *
     * @param base
     * @param jsonString
     */
    public void sendComment(String base, String jsonString) {
        // Posts a new comment through insertComment, and the view gets the raw BaseResult in
        // returnInsertComment.
        mModel.insertComment(base, jsonString)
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
                        mView.returnInsertComment(o);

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
     * 点赞
     *
     * @param base
     * @param jsonString
     * @param isParse
     */
    public void parse(String base, String jsonString, final boolean isParse) {
        // isParse is final so the anonymous Observer can capture it. It is handed back unchanged
        // with the result, so the view receives the same flag it was called with.
        mModel.parse(base, jsonString)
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
                        mView.returnParseResult(o, isParse);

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
     * 删除评论
     *
     * @param base
     * @param jsonString
     */
    public void deleteComment(String base, String jsonString) {

        // The result goes to the view's deleteComment, which shares this method's name but
        // receives the BaseResult instead of making a request.
        mModel.deleteComment(base, jsonString)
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
                        mView.deleteComment(o);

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
}
