/*
 * Runs each model request off the main thread and delivers its outcome to the view on the main
 * thread; all six methods follow one pattern. Subscribing registers the Disposable through
 * addSubscribe and shows the loading indicator, and a result goes to the matching return callback
 * of the view. The stream then ends in exactly one of onError, which shows the error message and
 * hides loading, or onComplete, which only hides loading. mModel and mView come from the
 * constructor and are shared by every request; nothing else is stored.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.presenter;

import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.constract.ShenlunConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShenlunPresenter extends BasePresenter<ShenlunConstract.Model, ShenlunConstract.View> {
    /**
     * Both collaborators are passed up to BasePresenter, which exposes them as mModel and mView
     * for the request methods.
     */
    public ShenlunPresenter(ShenlunConstract.Model mModel, ShenlunConstract.View mView) {
        super(mModel, mView);
    }

    public void requestShenlunVideoList(String token, String toString) {
        // subscribeOn(Schedulers.newThread()) starts a fresh thread for each network call, while
        // observeOn moves onNext, onError and onComplete to the main thread for view updates. Each
        // call subscribes anew, so calling twice sends two requests and shows loading twice.
        mModel.requestShenlunVideoList(token,toString)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunVideoListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that calls this method, before any
                        // scheduling, so showLoading also runs there and callers should be on the
                        // main thread; addSubscribe receives the Disposable so the base presenter
                        // holds it.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunVideoListBean shenlunVideoListBean) {
                        mView.returnShenlunVideoList(shenlunVideoListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, for example for an exception created without
                        // a message, and that null is passed to showError as is.
                        mView.showError(e.getMessage());
                        // Hiding here as well as in onComplete is needed because a failed stream
                        // never reaches onComplete; without it the loading indicator would stay
                        // visible.
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Reached after the single onNext of a successful response.
                        mView.hideLoading();
                    }
                });
    }

    public void requestShenlunIndexBean(String token, String toString) {
        // Forwards to the model's requestShenlunIntroduce and reports through
        // returnShenlunIntroduce, in the same flow as requestShenlunVideoList.
        mModel.requestShenlunIntroduce(token,toString)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunIntroduceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunIntroduceBean shenlunIntroduceBean) {
                        mView.returnShenlunIntroduce(shenlunIntroduceBean);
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

    public void requestShenlunFirstBean(String token, String toString) {
        // Same flow as the video-list request, delivering a ShenlunFirstBean to
        // returnShenlunFirst.
        mModel.requestShenlunFirst(token,toString)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunFirstBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunFirstBean shenlunFirstBean) {
                        mView.returnShenlunFirst(shenlunFirstBean);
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

    public void requestShenlunRecommendTopic(String token, String toString) {
        // The model method is requestShenlunTopic; the result reaches the view through
        // returnShenlunRecommendTopic.
        mModel.requestShenlunTopic(token,toString)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunRecommendTopic>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunRecommendTopic shenlunRecommendTopic) {
                        mView.returnShenlunRecommendTopic(shenlunRecommendTopic);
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

    public void requestShenlunMaterial(String token, String toString) {
        // Same flow; the material response arrives as S_MaterialBean through
        // returnShenlunMaterial.
        mModel.requestShenlunMaterial(token,toString)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<S_MaterialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(S_MaterialBean shenlunMaterialBean) {
                        mView.returnShenlunMaterial(shenlunMaterialBean);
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

    public void requestShenlunLogicPicture(String token, String toString) {
        // Same flow for the logic picture; error and completion both clear the loading state, as
        // in the other requests.
        mModel.requestShenlunLogicPicture(token,toString)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunLogicPicture>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunLogicPicture shenlunLogicPicture) {
                        mView.returnShenlunLogicPicture(shenlunLogicPicture);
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
