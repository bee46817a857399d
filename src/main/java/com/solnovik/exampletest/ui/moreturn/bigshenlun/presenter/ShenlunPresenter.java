/*
 * Connects ShenlunModel2 requests to the view's show methods for each course section. Most load
 * methods call one model method, apply RxSchedulers.applySchedulers with the paging view, and pass
 * the single result to the matching show method. Each subscription is handed to addDisposable as
 * soon as it starts, the loading indicator is shown at subscribe time and hidden on completion or
 * error, and errors reach the user only as a toast of the throwable's message.
 * loadLogicPictureWithProgress instead sets its own threads, applies the view's transformer, and
 * retries with RetryWithDelay before reporting a failure.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ShenlunPresenter extends BasePresenter<ShenlunContract.ShenlunModel2, ShenlunContract.ShenlunView> {
    /**
     * Passes both to BasePresenter; the model and view used in every load method are read from
     * there.
     */
    public ShenlunPresenter(ShenlunContract.ShenlunModel2 model, ShenlunContract.ShenlunView view) {
        super(model, view);
    }

    /**
     * 课程首页
     */
    public  void loadFirst(String url,String data){
        model.getFirst(url,data)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribe(new Observer<ShenlunFirstBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the base presenter cancel this request
                        // later; showLoading runs at subscribe time, before any result arrives.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunFirstBean shenlunFirstBean) {

                        view.showFirst(shenlunFirstBean);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext, so the view already has the data when the
                        // indicator is hidden.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        // onComplete is not called after onError, so without this the loading
                        // indicator would stay visible after a failure.
                        view.hideLoading();
                    }
                });

    }

    /**
     * 课程详情--课程介绍
     */
    public  void loadIntroduce(String url, String data){
        // Same subscribe pattern as loadFirst; the result goes to showIntroduce.
        model.getIntroduce(url,data)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribe(new Observer<ShenlunIntroduceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunIntroduceBean shenlunIntroduceBean) {
                        view.showIntroduce(shenlunIntroduceBean);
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

    /**
     * 课程详情--逻辑图
     */
    public  void loadLogicPicture(String url, String data){
        // Single attempt with no retry, unlike loadLogicPictureWithProgress below; both feed
        // showLogicPicture.
        model.getLogicPicture(url,data)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribe(new Observer<ShenlunLogicPicture>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunLogicPicture shenlunLogicPicture) {
                        view.showLogicPicture(shenlunLogicPicture);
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

    /**
     * Fetches the same logic picture as loadLogicPicture but builds the chain by hand instead of
     * using RxSchedulers, adding a retry and a hide that runs however the stream ends.
     */
    public void loadLogicPictureWithProgress(String url, String data) {
        model.getLogicPicture(url,data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable d) throws Exception {
                        addDisposable(d);
                        view.showLoading();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Guards the case where the view is already null when the stream ends, for
                        // example after disposal.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<ShenlunLogicPicture>() {
                    @Override
                    public void accept(ShenlunLogicPicture logicPictureBean) throws Exception {
                        view.showLogicPicture(logicPictureBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * 课程详情--参考资料
     */
    public  void loadMaterial(String url, String data){
        // Same subscribe pattern; the material bean goes to showMaterial.
        model.getMaterial(url,data)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribe(new Observer<S_MaterialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(S_MaterialBean shenlunMaterialBean) {
                        view.showMaterial(shenlunMaterialBean);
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

    /**
     * 课程详情--推荐题目
     */
    public  void loadRecommendTopic(String url, String data){
        // Same subscribe pattern; each call issues a new request even if one is already running.
        model.getRecommendTopic(url,data)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribe(new Observer<ShenlunRecommendTopic>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunRecommendTopic shenlunRecommendTopic) {
                        view.showRecommendTopic(shenlunRecommendTopic);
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


    /**
     * 课程详情--视频列表
     */
    public  void loadVideoList(String url, String data){
        // Same subscribe pattern; the video list goes to showVideoList, and a failure only shows a
        // toast and hides loading.
        model.getVideoList(url,data)
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribe(new Observer<ShenlunVideoListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunVideoListBean shenlunVideoListBean) {
                        view.showVideoList(shenlunVideoListBean);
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
