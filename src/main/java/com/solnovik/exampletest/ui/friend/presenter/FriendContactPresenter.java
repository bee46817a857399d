/*
 * Requests OfficialGroupBean and RemarkBean data for the contact screens and hands each result to
 * the OfficialGroupView. Both methods follow one path. The model request is composed with
 * RxSchedulers.bindView(asPagingView()), runs on the io scheduler, delivers on the main thread,
 * and registers its Disposable with the presenter when subscribed. Neither request shows a loading
 * indicator, yet both call hideLoading when they complete or fail. A failure is reported as a
 * toast of the exception message.
 */
package com.solnovik.exampletest.ui.friend.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.friend.OfficialGroupBean;
import com.solnovik.exampletest.bean.login.RemarkBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.social.OfficialGroupContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FriendContactPresenter extends BasePresenter<OfficialGroupContract.OfficialGroupModel, OfficialGroupContract.OfficialGroupView> {

    public FriendContactPresenter(OfficialGroupContract.OfficialGroupModel model, OfficialGroupContract.OfficialGroupView view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadOfficialGroup(String replyParam) {
        // The view receives the OfficialGroupBean exactly as the model emits it; the presenter
        // does no filtering or checking.
        model.getOfficialGroup(replyParam)
                .compose(RxSchedulers.<OfficialGroupBean>bindView(asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficialGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OfficialGroupBean response) {
                        view.showOfficialGroup(response);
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
    public void loadRemark(String replyParam) {
        // This load is independent of loadOfficialGroup. The two requests can run at the same
        // time, each with its own Disposable, and whichever finishes first calls hideLoading.
        model.getRemark(replyParam)
                .compose(RxSchedulers.<RemarkBean>bindView(asPagingView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RemarkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RemarkBean response) {
                        view.showRemark(response);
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
