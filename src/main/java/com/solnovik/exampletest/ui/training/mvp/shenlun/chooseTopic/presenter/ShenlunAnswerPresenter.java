/*
 * Issues three requests for an essay topic through the model and hands each result to the view:
 * the answer list, the answer commit and the idol data. Every method follows the same path: the
 * model's Observable is composed with RxSchedulers.applySchedulers using the presenter's lifecycle
 * provider, subscribed on a new thread and observed on the Android main thread, then consumed by
 * an anonymous Observer. mModel and mView come from BasePresenter and are shared by all three
 * methods. No method depends on another having run first.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunAnswer_Constract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShenlunAnswerPresenter extends BasePresenter<ShenlunAnswer_Constract.Model,ShenlunAnswer_Constract.View> {
    public ShenlunAnswerPresenter(ShenlunAnswer_Constract.Model mModel, ShenlunAnswer_Constract.View mView) {
        super(mModel, mView);
    }

    /**
     * Fetches the answer list for the given id. Calling id.toString() on a null id throws
     * NullPointerException before any request is made, so callers must pass a non-null id.
     */
    public void returnShenlunAnswer(String token, String id) {
        // observeOn(mainThread) is the last scheduler step, so each callback below that touches
        // mView runs on the Android main thread.
        mModel.getShenlunAnswerList(token,id.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunAnswer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to BasePresenter.addSubscribe before loading is
                        // shown, so the base class receives it as soon as the subscription starts.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunAnswer entity) {
                        // For a normal single-item response hideLoading runs here and again in
                        // onComplete, so the view's hideLoading must tolerate two calls in a row.
                        mView.hideLoading();
                        mView.returnShenlunAnswer(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null for exceptions created without a message, and
                        // that null reaches showError unchanged. onComplete does not follow an
                        // error, so the hideLoading below is the only place loading ends on
                        // failure.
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
     * Commits the answer for id and passes the raw BaseResult to the view, with the same
     * scheduling and loading handling as returnShenlunAnswer.
     */
    public void commitShenglunAnswer(String token,String id) {
        mModel.getCommitShenlunAnswer(token,id.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult entity) {
                        mView.hideLoading();
                        mView.requstCommitShenlunAnswer(entity);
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
     * Requests the idol data via getCommitShenlunIdol and delivers it through the view's
     * requstCommitShenlunIdol callback. Loading ends in onNext, onError or onComplete, as in the
     * methods above.
     */
    public void requestShenlunIdol(String token,  String id) {
        mModel.getCommitShenlunIdol(token,id.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShenlunIdol>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ShenlunIdol entity) {
                        mView.hideLoading();
                        mView.requstCommitShenlunIdol(entity);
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
